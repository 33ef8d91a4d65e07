package com.quariria.ui.chat

import android.Manifest
import android.webkit.CookieManager
import com.quariria.MainScreen
import com.quariria.MainScreen.Companion.idle
import com.quariria.MainScreen.Companion.message
import com.quariria.MainScreen.Companion.waitFor
import com.quariria.R
import com.quariria.call.session.SessionHelper
import com.quariria.multichat.BaseMultiChatControlSession.MultiChatSendMessage
import com.quariria.service.multichat.MultiChatBindService
import com.quariria.ui.multivideo.MultiMediaFragment
import com.quariria.ui.widget.MultiMediaView
import com.quariria.util.AppConfig
import com.quariria.util.PreferenceManager
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A video chat room against the stand-in server: the app is member [me] and makes the room through
 * the bridge; member [other] is a plain socket.io client.
 */
@RunWith(RobolectricTestRunner::class)
class MultiChatRoomTest {
    private val me = 501
    private val other = 502
    private var server: Process? = null
    private var peer: Socket? = null
    private val heard = CopyOnWriteArrayList<JSONObject>()
    private lateinit var url: String
    private lateinit var screen: MainScreen

    @Before
    fun openRoom() {
        val port = ServerSocket(0).use { it.localPort }
        server = ProcessBuilder("node", "stubs/server/server.js", port.toString()).inheritIO().start()
        url = "http://127.0.0.1:$port/"
        waitFor { runCatching { java.net.Socket("127.0.0.1", port).close() }.getOrNull() }
        val app = RuntimeEnvironment.getApplication()
        listOf(AppConfig.PREF_KEY_WEB_URL, AppConfig.PREF_KEY_API_URL, AppConfig.PREF_KEY_PHOTO_URL, AppConfig.PREF_KEY_BILLING_URL)
            .forEach { PreferenceManager.getInstance(app).put(it, url) }
        AppConfig.init(app)
        CookieManager.getInstance().setCookie(AppConfig.URL_COOKIE_HOST, "memNo=$me")
        URL("${url}standin/setup?memNo=$me&jewel=1000").readText()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        System.setProperty("robolectric.bindRealServices", "true")

        screen = MainScreen()
        screen.load()
        val make = JSONObject().put("title", "Room").put("roomType", "v").put("maxUserCount", "4")
            .put("tokServerUrl", url).put("referer", url)
        screen.send(message("starChatRoomMake", JSONObject().put("isEnterData", false).put("makeData", make)))
        idle(1000)
    }

    @After
    fun close() {
        peer?.close()
        server?.destroy()
    }

    private fun service() = waitFor { screen.activity.mService }

    private fun chat() = screen.activity.supportFragmentManager.findFragmentById(R.id.frame) as MultiChatFragment

    private fun join(memNo: Int, roomNo: Int = waitFor { MultiChatBindService.presentRoomNo.takeIf { it > 0 } }) {
        peer = IO.socket(url, IO.Options().apply { query = "memNo=$memNo"; forceNew = true }).apply {
            on("message") { args -> heard += args[0] as JSONObject }
            connect()
            emit("message", JSONObject().put("cmd", "reqRoomEnter").put("roomNo", roomNo))
        }
    }

    private fun peerHeard(cmd: String, test: (JSONObject) -> Boolean = { true }) =
        waitFor { heard.firstOrNull { it.optString("cmd") == cmd && test(it) } }

    @Test
    fun twoMembersChatLikeGiftAndSeats() {
        val service = service()
        join(other)
        // Both members sit, in the service and on the seats of the video grid.
        waitFor { service.multiConUserList.value?.takeIf { list -> list.map { it.memNo }.toSet() == setOf(me, other) } }
        val grid = (screen.activity.supportFragmentManager.findFragmentById(R.id.frame_multi_video) as MultiMediaFragment)
            .requireView().findViewById<android.widget.GridLayout>(R.id.layout_video_grid)
        waitFor { (0 until grid.childCount).mapNotNull { (grid.getChildAt(it) as MultiMediaView).mUid }.toSet().takeIf { it == setOf(me, other) } }

        chat().sendChatMessage("hello")
        assertEquals(me, peerHeard("rcvChatMsg") { it.optString("msg") == "hello" }.getInt("mem_no"))
        peer!!.emit("message", JSONObject().put("cmd", "sendChatMsg").put("msg", "hi"))
        waitFor { service.chatList.firstOrNull { it.message == "hi" && it.memberNumber == other } }

        chat().mBinding.btnMultiChatLike.performClick()
        peerHeard("rcvLikeCount") { it.getInt("count") == 1 }
        waitFor { service.mLikeCount.value?.takeIf { it == 1 } }

        SessionHelper.sendIfConnected2(MultiChatSendMessage.REQUEST_SEND_GIFT,
            JSONObject().put("toNo", JSONArray(listOf(other))).put("itemCode", "G002").put("combo", 1))
        peerHeard("rcvGiftChatMsg")
        val gift = waitFor { service.chatList.firstOrNull { it.itemCode == "G002" } }
        assertEquals("[m, member501, m, member502, Heart, 1]", gift.message)
        assertEquals(970, JSONObject(URL("${url}standin/member?memNo=$me").readText()).getInt("jewel"))
    }
}
