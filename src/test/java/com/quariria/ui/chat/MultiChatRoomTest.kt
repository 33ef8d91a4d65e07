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
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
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
    private val peers = ArrayList<Socket>()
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
        URL("${url}standin/setup?memNo=$me&jewel=1000").readText()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        System.setProperty("robolectric.bindRealServices", "true")

        screen = MainScreen()
        // The page logs in once the web view stands (its first start clears the cookies).
        CookieManager.getInstance().setCookie(AppConfig.URL_COOKIE_HOST, "memNo=$me")
        val make = JSONObject().put("title", "Room").put("roomType", "v").put("maxUserCount", "4")
            .put("tokServerUrl", url).put("referer", url)
        screen.send(message("starChatRoomMake", JSONObject().put("isEnterData", false).put("makeData", make)))
        idle(1000)
    }

    @After
    fun close() {
        // The service's flags and the chat socket outlive the activity in this process.
        screen.close()
        SessionHelper.disconnectSession2()
        MultiChatBindService.presentRoomNo = 0
        MultiChatBindService.isServiceRunning = false
        peers.forEach { it.close() }
        server?.destroy()
    }

    private fun service() = waitFor { screen.activity.mService }

    private fun chat() = screen.activity.supportFragmentManager.findFragmentById(R.id.frame) as MultiChatFragment

    private fun join(memNo: Int, roomNo: Int = waitFor { MultiChatBindService.presentRoomNo.takeIf { it > 0 } }): Socket =
        IO.socket(url, IO.Options().apply { query = "memNo=$memNo"; forceNew = true }).apply {
            on("message") { args -> heard += (args[0] as JSONObject).put("to", memNo) }
            connect()
            emit("message", JSONObject().put("cmd", "reqRoomEnter").put("roomNo", roomNo))
            peers += this
        }

    private fun peerHeard(cmd: String, memNo: Int = other, test: (JSONObject) -> Boolean = { true }) =
        waitFor { heard.firstOrNull { it.optString("cmd") == cmd && it.getInt("to") == memNo && test(it) } }

    private fun send(message: MultiChatSendMessage, data: JSONObject) = SessionHelper.sendIfConnected2(message, data)

    @Test
    fun twoMembersChatLikeGiftAndSeats() {
        val service = service()
        val peer = join(other)
        // Both members sit, in the service and on the seats of the video grid.
        waitFor { service.multiConUserList.value?.takeIf { list -> list.map { it.memNo }.toSet() == setOf(me, other) } }
        val grid = (screen.activity.supportFragmentManager.findFragmentById(R.id.frame_multi_video) as MultiMediaFragment)
            .requireView().findViewById<androidx.gridlayout.widget.GridLayout>(R.id.layout_video_grid)
        waitFor { (0 until grid.childCount).mapNotNull { (grid.getChildAt(it) as MultiMediaView).mUid }.toSet().takeIf { it == setOf(me, other) } }

        chat().sendChatMessage("hello")
        assertEquals(me, peerHeard("rcvChatMsg") { it.optString("msg") == "hello" }.getInt("mem_no"))
        peer.emit("message", JSONObject().put("cmd", "sendChatMsg").put("msg", "hi"))
        waitFor { service.chatList.firstOrNull { it.message == "hi" && it.memberNumber == other } }

        chat().mBinding.btnMultiChatLike.performClick()
        peerHeard("rcvLikeCount") { it.getInt("count") == 1 }
        waitFor { service.mLikeCount.value?.takeIf { it == 1 } }

        send(MultiChatSendMessage.REQUEST_SEND_GIFT, JSONObject().put("toNo", JSONArray(listOf(other))).put("itemCode", "G002").put("combo", 1))
        peerHeard("rcvGiftChatMsg")
        val gift = waitFor { service.chatList.firstOrNull { it.itemCode == "G002" } }
        assertEquals("[m, member501, m, member502, Heart, 1]", gift.message)
        assertEquals(970, JSONObject(URL("${url}standin/member?memNo=$me").readText()).getInt("jewel"))
    }

    @Test
    fun enterRequestsMuteBlockAndDelegation() {
        val service = service()
        val third = 503
        // The owner lets members in one by one; a request waits in the owner's list with its timer.
        waitFor { MultiChatBindService.presentRoomNo.takeIf { it > 0 } }
        service.updateRoomInfo(JSONObject().put("title", "Room").put("roomEnterAckYn", "y"))
        waitFor { service.mChatRoomInfoData.value?.takeIf { it.isEnterRequestRoom } }
        join(other)
        val request = waitFor { service.requestEnterUserList.value?.firstOrNull { it.memNo == other } }
        assertEquals(true, request.timerState != null)
        send(MultiChatSendMessage.SEND_ENTER_REQUEST_DENY, JSONObject().put("memNo", other))
        peerHeard("rcvChatOut")
        waitFor { service.requestEnterUserList.value?.takeIf { list -> list.none { it.memNo == other } } }
        join(third)
        waitFor { service.requestEnterUserList.value?.firstOrNull { it.memNo == third } }
        send(MultiChatSendMessage.SEND_ENTER_REQUEST_ALLOW, JSONObject().put("memNo", third))
        waitFor { service.getMultiConUserItemByMemNo(third) }

        // A member's own mute reaches the owner's seat list; the owner's mute of a member sets the owner bit.
        peers.last().emit("message", JSONObject().put("cmd", "sendMuteAudio").put("mute", "y"))
        RtcEngine.create(screen.app, "", object : IRtcEngineEventHandler() {})
            .apply { joinChannel(null, service.mAgInfoData.channel, "", third); muteLocalAudioStream(true) }
        waitFor { service.getMultiConUserItemByMemNo(third)?.takeIf { it.isSelfAudioMute } }
        send(MultiChatSendMessage.SEND_MUTE_VIDEO, JSONObject().put("toNo", third).put("mute", "y"))
        peerHeard("rcvSetMuteVideo", third)
        waitFor { service.getMultiConUserItemByMemNo(third)?.takeIf { it.isOwnerVideoMute } }

        // A blocked member leaves its seat and cannot come back.
        send(MultiChatSendMessage.REQUEST_USER_BLOCK, JSONObject().put("toNo", third))
        waitFor { service.multiConUserList.value?.takeIf { list -> list.none { it.memNo == third } } }
        heard.clear()
        join(third)
        assertEquals("You were blocked from this room", peerHeard("rcvChatOut", third).getString("msg"))

        // The owner hands the room to another member.
        service.updateRoomInfo(JSONObject().put("title", "Room").put("roomEnterAckYn", "n"))
        join(other)
        waitFor { service.getMultiConUserItemByMemNo(other) }
        send(MultiChatSendMessage.REQUEST_DELEGATE_OWNER, JSONObject().put("toNo", other))
        waitFor { service.chatList.firstOrNull { it.message == "member502 is the new owner" } }
    }
}
