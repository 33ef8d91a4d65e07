package com.quariria.ui.chat

import android.Manifest
import android.webkit.CookieManager
import com.quariria.MainScreen
import com.quariria.StandInServer
import com.quariria.MainScreen.Companion.idle
import com.quariria.MainScreen.Companion.message
import com.quariria.MainScreen.Companion.waitFor
import com.quariria.R
import com.quariria.call.ConversationHelper
import com.quariria.call.session.SessionHelper
import com.quariria.multichat.BaseMultiChatControlSession.MultiChatSendMessage
import com.quariria.service.multichat.MultiChatBindService
import com.quariria.ui.multivideo.MultiMediaFragment
import com.quariria.ui.widget.MultiMediaView
import com.quariria.util.AppConfig
import com.quariria.util.AvStatusHelper
import com.quariria.util.PreferenceManager
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.socket.client.IO
import io.socket.client.Socket
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.quariria.multichat.GiftItemDialog
import com.quariria.ui.chat.dialog.ManageMultiChatUserDialog
import com.quariria.ui.chat.dialog.ManageMultiUserDialog
import com.quariria.ui.chat.dialog.ProfileInChatDialog
import com.quariria.ui.chat.dialog.AttentionMessageDialog
import com.quariria.ui.chat.dialog.ChatBlindDialog
import com.quariria.ui.chat.dialog.GetRequestCallDialog
import com.quariria.ui.chat.dialog.PushInChatDialog
import com.quariria.ui.dialog.MultiPurposeDialog
import com.quariria.util.resource.ResourceHelper
import org.json.JSONArray
import org.robolectric.shadows.ShadowDialog
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
    private lateinit var server: StandInServer
    private val peers = ArrayList<Socket>()
    private val heard = CopyOnWriteArrayList<JSONObject>()
    private lateinit var url: String
    private lateinit var screen: MainScreen

    @Before
    fun start() {
        server = StandInServer()
        url = server.url
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getInstance(app).put(AppConfig.PREF_KEY_WEB_URL, url)
        AppConfig.init(app)
        URL("${url}standin/setup?memNo=$me&jewel=1000").readText()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        System.setProperty("robolectric.bindRealServices", "true")

        screen = MainScreen()
        // The page logs in once the web view stands (its first start clears the cookies).
        CookieManager.getInstance().setCookie(AppConfig.URL_COOKIE_HOST, "memNo=$me")
    }

    /** The page makes a room of [roomType] ("v" video, "c" chat) through the bridge. */
    private fun open(roomType: String) {
        val make = JSONObject().put("title", "Room").put("roomType", roomType).put("maxUserCount", "4")
            .put("tokServerUrl", url).put("referer", url)
        screen.send(message("starChatRoomMake", JSONObject().put("isEnterData", false).put("makeData", make)))
        idle(1000)
    }

    @After
    fun close() {
        // The service's flags and the chat socket outlive the activity in this process.
        screen.close()
        SessionHelper.disconnectChatSession()
        MultiChatBindService.presentRoomNo = 0
        MultiChatBindService.isServiceRunning = false
        ConversationHelper.getInstance().clearConversation()
        peers.forEach { it.close() }
        server.close()
    }

    private fun service() = waitFor { screen.activity.mService }

    private fun chat() = screen.activity.supportFragmentManager.findFragmentById(R.id.frame) as MultiChatFragment

    private fun media() = screen.activity.supportFragmentManager.findFragmentById(R.id.frame_multi_video) as MultiMediaFragment

    /** The seats of the video grid, in grid order. */
    private fun seats(): List<MultiMediaView> {
        val grid = media().requireView().findViewById<androidx.gridlayout.widget.GridLayout>(R.id.layout_video_grid)
        return (0 until grid.childCount).map { grid.getChildAt(it) as MultiMediaView }
    }

    private fun join(memNo: Int, roomNo: Int = waitFor { MultiChatBindService.presentRoomNo.takeIf { it > 0 } },
                     request: JSONObject = JSONObject().put("cmd", "reqRoomEnter").put("roomNo", roomNo)): Socket =
        IO.socket(url, IO.Options().apply { query = "memNo=$memNo"; forceNew = true }).apply {
            on("message") { args -> heard += (args[0] as JSONObject).put("to", memNo) }
            connect()
            emit("message", request)
            peers += this
        }

    private fun doubleTap(seat: View) {
        val t = SystemClock.uptimeMillis()
        listOf(0L to MotionEvent.ACTION_DOWN, 50L to MotionEvent.ACTION_UP, 150L to MotionEvent.ACTION_DOWN, 200L to MotionEvent.ACTION_UP)
            .forEach { (dt, action) -> seat.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, 10f, 10f, 0)) }
    }

    private fun peerHeard(cmd: String, memNo: Int = other, test: (JSONObject) -> Boolean = { true }) =
        waitFor { heard.firstOrNull { it.optString("cmd") == cmd && it.getInt("to") == memNo && test(it) } }

    private fun send(message: MultiChatSendMessage, data: JSONObject) = SessionHelper.sendChatIfConnected(message, data)

    @Test
    fun twoMembersChatLikeGiftAndSeats() {
        open("v")
        val service = service()
        val peer = join(other)
        // Both members sit, in the service and on the seats of the video grid.
        waitFor { service.multiConUserList.value?.takeIf { list -> list.map { it.memNo }.toSet() == setOf(me, other) } }
        waitFor { seats().mapNotNull { it.mUid }.toSet().takeIf { it == setOf(me, other) } }
        // a double tap on a seat enlarges it over the grid; the enlarged seat's close button puts it back
        val media = media()
        doubleTap(seats().first { it.mUid == other })
        val enlarged = media.requireView().findViewById<View>(R.id.container_full_screen)
        waitFor { enlarged.takeIf { it.visibility == View.VISIBLE } }
        media.requireView().findViewById<View>(R.id.image_close_zoom).performClick()
        waitFor { enlarged.takeIf { it.visibility == View.GONE } }
        // a video room has the mic and camera buttons
        assertEquals(View.VISIBLE, chat().mBinding.btnAudioControl.visibility)
        // the member who came in takes its seat in the room's floating grid too
        waitFor { chat().mFrameLayoutList.firstOrNull { it.mUid == other } }

        chat().sendChatMessage("hello")
        assertEquals(me, peerHeard("rcvChatMsg") { it.optString("msg") == "hello" }.getInt("mem_no"))
        // a line that comes while I read further up raises the new-message button
        waitFor { service.chatList.firstOrNull { it.message == "hello" } }
        idle(200)
        chat().isScrollBottom = false
        peer.emit("message", JSONObject().put("cmd", "sendChatMsg").put("msg", "hi"))
        waitFor { service.chatList.firstOrNull { it.message == "hi" && it.memberNumber == other } }
        waitFor { chat().mChatViewModel.newChatMessage.value?.takeIf { it == "hi" } }

        chat().mBinding.btnMultiChatLike.performClick()
        peerHeard("rcvLikeCount") { it.getInt("count") == 1 }
        waitFor { service.mLikeCount.value?.takeIf { it == 1 } }

        send(MultiChatSendMessage.REQUEST_SEND_GIFT, JSONObject().put("toNo", JSONArray(listOf(other))).put("itemCode", "G002").put("combo", 1))
        peerHeard("rcvGiftChatMsg")
        val gift = waitFor { service.chatList.firstOrNull { it.itemCode == "G002" } }
        assertEquals("[m, member501, m, member502, Heart, 1]", gift.message)
        assertEquals(970, JSONObject(URL("${url}standin/member?memNo=$me").readText()).getInt("jewel"))
        // the gift flies from my seat to the receiver's on the seats' animation layer
        val seats = chat().mBinding.layoutUiAnimation.animationMultiGiftItem
        waitFor { seats.isPlaying().takeIf { it } }
        waitFor { seats.mLottieAnimationView.composition }
        seats.mLottieAnimationView.drawable.setVisible(true, false) // as in the chat room's gift test
        waitFor { seats.takeIf { !it.isPlaying() } }
    }

    @Test
    fun aDoubleTapOnASeatWithNoVideoLeavesGiftAnimationsOn() {
        // another member makes the video room; I come in as a ghost, who gets no RTC channel, so no seat has video
        join(other, 0, JSONObject().put("cmd", "reqRoomMake").put("roomType", "v").put("maxUserCnt", "4"))
        val enter = JSONObject().put("roomNumber", peerHeard("rcvRoomInfo").getInt("roomNo").toString()).put("roomType", "v")
            .put("maxUserCount", "4").put("tokServerUrl", url).put("referer", url).put("isGhost", "y")
        screen.send(message("starChatRoomEnter", JSONObject().put("isEnterData", true).put("enterData", enter)))
        idle(1000)
        val service = service()
        join(503)
        val seat = waitFor { seats().firstOrNull { it.mUid == 503 } }
        assertEquals(null, seat.mSurface)
        doubleTap(seat)
        idle(100)
        assertEquals(true, service.multiGiftAnimationEnable.value)
    }

    @Test
    fun enterRequestsMuteBlockAndDelegation() {
        open("v")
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
        // the owner's mute while the room floats shows on the member's floating tile
        screen.activity.onBackPressed()
        idle(100)
        send(MultiChatSendMessage.SEND_MUTE_VIDEO, JSONObject().put("toNo", third).put("mute", "y"))
        peerHeard("rcvSetMuteVideo", third)
        waitFor { service.getMultiConUserItemByMemNo(third)?.takeIf { it.isOwnerVideoMute } }
        val tile = chat().mFrameLayoutList.first { it.mUid == third }
        waitFor { tile.findViewById<View>(R.id.image_multi_video_floating_video_mute_status_by_manager).takeIf { it.visibility == View.VISIBLE } }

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
        // The new owner mutes me: the server's alert shows with its colour word.
        peers.last().emit("message", JSONObject().put("cmd", "sendMuteAudio").put("toNo", me).put("mute", "y"))
        val alert = waitFor { (ShadowDialog.getLatestDialog() as? MultiPurposeDialog)?.findViewById<TextView>(R.id.text_black)?.text?.takeIf { it.startsWith("The owner") } } as Spanned
        assertEquals("microphone", alert.getSpans(0, alert.length, ForegroundColorSpan::class.java).single().let { alert.substring(alert.getSpanStart(it), alert.getSpanEnd(it)) })
        // The new owner pauses my chat: the input shows the seconds left.
        peers.last().emit("message", JSONObject().put("cmd", "sendChatPause").put("toNo", me).put("pause", "30"))
        waitFor { chat().mBinding.btnInputChat.text.toString().takeIf { it.startsWith("30초") } }
        // The new owner expels me: my side closes the room.
        peers.last().emit("message", JSONObject().put("cmd", "reqUserBlock").put("toNo", me))
        waitFor { (screen.activity.supportFragmentManager.findFragmentById(R.id.frame) == null).takeIf { it } }
    }

    @Test
    fun aGiftToMePlaysItsAnimationInAChatRoom() {
        open("c")
        service()
        URL("${url}standin/setup?memNo=$other&jewel=100").readText()
        val peer = join(other)
        peerHeard("rcvRoomInfo")
        waitFor { ResourceHelper.getResourcePathOrNull("G002", ResourceHelper.ResourceType.GIFT_ITEM_ANIMATION_JSON) }
        waitFor { chat().getItemByItemCode("G002") }
        peer.emit("message", JSONObject().put("cmd", "reqSendGift").put("toNo", JSONArray(listOf(me))).put("itemCode", "G002").put("combo", 1))
        val lottie = chat().mBinding.layoutUiAnimation.animationGiftItemLottie
        // the view gets the gift's animation file and is told to play it
        waitFor { lottie.composition }
        waitFor { lottie.playLottieAnimation?.takeIf { it } }
        // Robolectric leaves the window's visibility GONE, so the drawable is shown here as a shown window shows it.
        lottie.drawable.setVisible(true, false)
        waitFor { lottie.isPlaying.takeIf { it } }
        assertEquals("Heart", chat().mBinding.layoutUiAnimation.textVideoTokNewAnimationItemName.text.toString())
        // it plays once (itemReplayCnt 1), then hides
        waitFor { lottie.takeIf { !it.isPlaying && it.visibility != View.VISIBLE } }
    }

    @Test
    fun aGiftToTwoSeatsPlaysTheAnimationOfEachSeatInAnAudioRoom() {
        open("a")
        val service = service()
        val third = 503
        join(other)
        join(third)
        waitFor { service.multiConUserList.value?.takeIf { list -> list.map { it.memNo }.toSet() == setOf(me, other, third) } }
        waitFor { ResourceHelper.getResourcePathOrNull("G002", ResourceHelper.ResourceType.GIFT_ITEM_ANIMATION_JSON) }
        waitFor { chat().getItemByItemCode("G002") }
        var plays = 0
        chat().mAnimationViewModel.playLottieAnimation.observeForever { if (it) plays++ }
        send(MultiChatSendMessage.REQUEST_SEND_GIFT, JSONObject().put("toNo", JSONArray(listOf(other, third))).put("itemCode", "G002").put("combo", 1))
        // an audio room plays the gift's animation once for each receiving seat, one after the other
        val lottie = chat().mBinding.layoutUiAnimation.animationGiftItemLottie
        waitFor { lottie.composition?.let { lottie.drawable.setVisible(true, false) }; plays.takeIf { it == 2 } }
    }

    @Test
    fun photoBlindAndAttentionMessages() {
        open("c")
        val service = service()
        val peer = join(other)
        peerHeard("rcvRoomInfo")
        // a photo: uploaded to the room's upload address, then sent
        val png = File(screen.app.cacheDir, "photo.png")
        png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        waitFor { service.isUrlListIsInitialized().takeIf { it } }
        chat().mViewModel.sendPhotoMessage(service.mUrlListData.photoUploadUrl, "", Uri.fromFile(png).toString())
        // the upload runs on a background thread: give it longer than one wait
        val photo = waitFor { runCatching { peerHeard("rcvPhotoChatMsg") }.getOrNull() }.getString("photo")
        waitFor { service.chatList.firstOrNull { it.photo == photo } }

        // the owner long-presses a member's line and blinds it for everyone
        peer.emit("message", JSONObject().put("cmd", "sendChatMsg").put("msg", "rude"))
        val line = waitFor { service.chatList.firstOrNull { it.message == "rude" } }
        val list = chat().mBinding.recyclerViewMultiChat
        val row = waitFor {
            list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 900, 1600)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.text_multi_chat)?.text?.toString() == "rude" }
        }
        row.findViewById<View>(R.id.container_chat).performLongClick()
        idle(100)
        (ShadowDialog.getLatestDialog() as ChatBlindDialog).findViewById<View>(R.id.button_blind_chat).performClick()
        peerHeard("rcvBlindChatMsg")
        waitFor { line.isBlind?.takeIf { it == "y" } }

        // an attention message stands above the chat for everyone
        chat().showAttentionMessageDialog()
        idle(100)
        val attention = screen.activity.supportFragmentManager.findFragmentByTag(AttentionMessageDialog.TAG) as AttentionMessageDialog
        attention.mBinding.editTextInputAttentionMessage.setText("look here")
        attention.mBinding.btnSendAttentionMessage.performClick()
        assertEquals("look here", peerHeard("rcvAttnMsg").getString("msg"))
        waitFor { chat().mViewModel.isAttnMessageShow.value?.takeIf { it } }
        // a tap on its size button leaves its one-line short form
        chat().mBinding.btnChangeAttentionMessageSize.performClick()
        waitFor { chat().mBinding.tvAttentionMessageNotExpand.takeIf { it.visibility == View.VISIBLE && it.text.toString() == "look here" } }
        assertEquals(View.GONE, chat().mBinding.tvAttentionMessageExpand.visibility)
        // its size button turns to the state that opens it again
        assertEquals(R.drawable.bullet_arrow_d, shadowOf(chat().mBinding.btnChangeAttentionMessageSize.drawable).createdFromResId)
        // a chat room has no mic, camera or gift button
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), chat().mBinding.run { listOf(btnAudioControl, btnVideoControl, btnBottomGift).map { it.visibility } })
    }

    @Test
    fun pushAndRequestedCallDialogsInTheRoom() {
        open("c")
        val service = service()
        // a message push in the room: tapping it opens its page and puts the room in its floating view
        screen.send(message("receiveMsg", JSONObject().put("ptrMemNick", "member502").put("msgTitleHighlight", "member502")
            .put("msgTitle", "sent you a message").put("redirectUrl", "/paper/502")))
        val push = ShadowDialog.getLatestDialog() as PushInChatDialog
        push.onSwipeTouchListener.onClick()
        idle(100)
        assertEquals(AppConfig.URL_WEB + "paper/502", screen.fragment.mViewModel.getUrl().value)
        assertEquals(true, service.isFloating.value)
        // the page brings the room back to full mode
        screen.send(message("isStarFullMode", JSONObject().put("mode", "y")))
        assertEquals("y", screen.answer("cb_isStarFullMode").getString("mode"))
        assertEquals(View.VISIBLE, chat().mBinding.wrapperMultiChat.visibility)

        // a requested audio call that the server refuses (I am short of jewels) starts nothing
        URL("${url}standin/setup?memNo=$other&memSex=f").readText()
        URL("${url}standin/setup?memNo=$me&jewel=0").readText()
        screen.send(message("callPlusAppReq", JSONObject().put("memNo", me).put("ptrNo", other).put("tokType", "AUDIO_TOK")))
        (ShadowDialog.getLatestDialog() as GetRequestCallDialog).findViewById<View>(R.id.btn_call).performClick()
        Thread.sleep(500)
        idle(100)
        assertEquals(false, ConversationHelper.getInstance().checkIsInConversation())
        URL("${url}standin/setup?memNo=$me&jewel=1000").readText()
        // a requested call: calling from its dialog starts the 1:1 video request and floats the room
        screen.send(message("pmchatAppReq", JSONObject().put("memNo", me).put("ptrNo", other).put("tokType", "VIDEO_TOK")))
        val request = ShadowDialog.getLatestDialog() as GetRequestCallDialog
        request.findViewById<View>(R.id.btn_call).performClick()
        waitFor { ConversationHelper.getInstance().checkIsInVideoConversation().takeIf { it } }
        assertEquals(true, service.isFloating.value)
    }

    @Test
    fun aPushWithAnEmptyPageOnlyFloatsTheRoom() {
        open("c")
        val service = service()
        val page = screen.fragment.mViewModel.getUrl().value
        screen.send(message("receiveMsg", JSONObject().put("ptrMemNick", "member502").put("msgTitleHighlight", "member502")
            .put("msgTitle", "sent you a message").put("redirectUrl", "")))
        val push = ShadowDialog.getLatestDialog() as PushInChatDialog
        push.onSwipeTouchListener.onClick()
        idle(100)
        assertEquals(page, screen.fragment.mViewModel.getUrl().value)
        assertEquals(true, service.isFloating.value)
    }

    @Test
    fun thePageUpdatesTheRoomAndTheMemberLeavesIt() {
        open("c")
        service()
        join(other)
        peerHeard("rcvRoomInfo")
        screen.send(message("starChatRoomUpdate", JSONObject().put("title", "New title")))
        waitFor { chat().mViewModel.roomTitle.value?.takeIf { it == "New title" } }

        // back puts the room in its floating view, whose out button leaves the room
        screen.activity.onBackPressed()
        idle(100)
        // the floating window shows (its layer was hidden with it)
        assertEquals(true, chat().mBinding.includeUiFloating.containerUiFloating.isShown)
        chat().mBinding.includeUiFloating.imageChatOut.performClick()
        idle(100)
        (ShadowDialog.getLatestDialog() as MultiPurposeDialog).findViewById<View>(R.id.btn_right).performClick()
        peerHeard("rcvSystemMsg") { it.toString().contains("member501 left the room") }
        screen.send(message("isStarFullMode"))
        assertEquals("", screen.answer("cb_isStarFullMode").getString("mode"))
    }

    @Test
    fun aMembersProfileGiftReportWithSnapshotManageExpelAndVideoRequest() {
        open("v")
        val service = service()
        URL("${url}standin/setup?memNo=$other&memSex=f").readText()
        join(other)
        waitFor { service.getMultiConUserItemByMemNo(other) }
        waitFor { service.isUrlListIsInitialized().takeIf { it } }
        val fm = screen.activity.supportFragmentManager
        fun profile(): ProfileInChatDialog {
            (fm.findFragmentByTag(ProfileInChatDialog.TAG) as? DialogFragment)?.dismiss()
            idle(100)
            chat().showProfileDialog(other, false)
            return waitFor { fm.findFragmentByTag(ProfileInChatDialog.TAG) as? ProfileInChatDialog }
        }
        fun click(dialog: DialogFragment, id: Int) {
            idle(600) // a second tap within 600 ms is dropped
            dialog.requireView().findViewById<View>(id).performClick()
            idle(200)
        }

        // a gift picked in the profile's gift dialog, once the profile knows the member's jewels
        val withJewels = profile()
        waitFor { ViewModelProvider(withJewels)[MultiChatViewModel::class.java].crystalCount?.takeIf { it > 0 } }
        click(withJewels, R.id.btn_gift)
        val gifts = waitFor { fm.findFragmentByTag(GiftItemDialog.getTAG()) as? GiftItemDialog }
        val grid = gifts.requireView().findViewById<RecyclerView>(R.id.recycler_view_item)
        val cell = waitFor {
            grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY))
            grid.layout(0, 0, 900, 900)
            grid.findViewHolderForAdapterPosition(0)
        }.itemView.findViewById<View>(R.id.container_gift)
        val now = SystemClock.uptimeMillis()
        cell.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        cell.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        click(gifts, R.id.button_item_send)
        assertEquals(me, peerHeard("rcvGiftChatMsg").getInt("mem_no"))

        // the owner's manage menu: a chat pause, then a report that carries the seat's snapshot
        click(profile(), R.id.btn_manage)
        click(fm.findFragmentByTag(ManageMultiUserDialog.TAG) as DialogFragment, R.id.btn_chatting_ban)
        peerHeard("rcvChatPauseTimer1")
        click(profile(), R.id.btn_manage)
        click(fm.findFragmentByTag(ManageMultiUserDialog.TAG) as DialogFragment, R.id.btn_audio_control)
        peerHeard("rcvSetMuteAudio") { it.optString("mute") == "y" }
        // the open profile follows the mute, so its manage menu offers to unmute
        waitFor { (fm.findFragmentByTag(ProfileInChatDialog.TAG) as ProfileInChatDialog).avStatus.takeIf { AvStatusHelper.isOwnerAudioMute(it) } }
        click(profile(), R.id.btn_manage)
        // the member's phone sends video, so its seat can be caught in a snapshot
        RtcEngine.create(screen.app, "", object : IRtcEngineEventHandler() {}).apply { enableVideo(); joinChannel(null, service.mAgInfoData.channel, "", other) }
        click(fm.findFragmentByTag(ManageMultiUserDialog.TAG) as DialogFragment, R.id.btn_siren)
        val report = waitFor { fm.findFragmentByTag(ManageMultiChatUserDialog.TAG) as? ManageMultiChatUserDialog }
        waitFor { File(report.requireArguments().getString("snapshotFilePath")!!).takeIf { it.length() > 0 } }
        report.mBinding.radioGroup.check(report.mBinding.radioGroup.getChildAt(0).id)
        click(report, R.id.btn_confirm)
        waitFor { fm.findFragmentByTag(ManageMultiChatUserDialog.TAG)?.let { null } ?: true }
        // once the owner covers the member's video, a report carries no snapshot
        click(profile(), R.id.btn_manage)
        click(fm.findFragmentByTag(ManageMultiUserDialog.TAG) as DialogFragment, R.id.btn_video_control)
        waitFor { service.getMultiConUserItemByMemNo(other)?.takeIf { it.isVideoMuted } }
        click(profile(), R.id.btn_manage)
        click(fm.findFragmentByTag(ManageMultiUserDialog.TAG) as DialogFragment, R.id.btn_siren)
        val muted = waitFor { fm.findFragmentByTag(ManageMultiChatUserDialog.TAG) as? ManageMultiChatUserDialog }
        assertEquals("", muted.requireArguments().getString("snapshotFilePath"))
        muted.dismiss()

        // expelled through the manage menu's out button and its confirmation
        click(profile(), R.id.btn_manage)
        click(fm.findFragmentByTag(ManageMultiUserDialog.TAG) as DialogFragment, R.id.btn_out)
        (ShadowDialog.getLatestDialog() as MultiPurposeDialog).findViewById<View>(R.id.btn_right).performClick()
        assertEquals("You were blocked from this room", peerHeard("rcvChatOut").getString("msg"))

        // a 1:1 video request from the profile reaches the calls and floats the room
        click(profile(), R.id.btn_video_tok)
        waitFor { ConversationHelper.getInstance().checkIsInVideoConversation().takeIf { it } }
        assertEquals(true, chat().mBinding.includeUiMediaFloating.containerMediaFloating.isShown)
    }
}
