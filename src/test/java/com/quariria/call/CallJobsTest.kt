package com.quariria.call

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.quariria.MainScreen.Companion.idle
import com.quariria.MainScreen.Companion.waitFor
import com.quariria.R
import com.quariria.StandInServer
import com.quariria.call.data.VideoInstance
import com.quariria.call.session.SessionHelper
import com.quariria.data.socket.SocketSession
import com.quariria.service.call.CallAction
import com.quariria.service.call.base.BaseTokReceiveForegroundService
import com.quariria.service.call.floating.AudioFloatingForegroundService
import com.quariria.service.call.floating.VideoFloatingForegroundService
import com.quariria.service.call.receive.AudioReceiveForegroundService
import com.quariria.service.call.receive.VideoReceiveForegroundService
import com.quariria.ui.call.audio.dialog.AudioTokRequestDialog
import com.quariria.ui.call.audio.reward.AudioTokRewardActivity
import com.quariria.ui.call.audio.ui.AudioTokActivity
import com.quariria.ui.call.video.ui.VideoTokActivity
import com.quariria.ui.call.video.ui.VideoTokRewardActivity
import com.quariria.ui.call.video.ui.dialog.JewelPurchaseDialog
import com.quariria.ui.call.video.ui.dialog.VideoTokRequestDialog
import com.quariria.util.permission.OverlayPermissionUtil
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 1:1 calls against the stand-in server, from the request to the reward screen. The app [me] is
 * mostly the callee; the [partner] is a plain socket.io client with an RTC engine of its
 * own (the app holds one call and one control session at a time, so it cannot be both sides).
 */
@RunWith(RobolectricTestRunner::class)
class CallJobsTest {
    private val me = 902
    private val partner = 901
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A singleton, so call state would carry into the next test if stop did not clear it.
     */
    private val helper = ConversationHelper.getInstance()
    private lateinit var server: StandInServer
    private var peer: Socket? = null
    private var peerEngine: RtcEngine? = null
    /**
     * Filled from the socket's event thread while waitFor reads it on the test thread, hence a
     * copy-on-write list.
     */
    private val heard = CopyOnWriteArrayList<JSONObject>()

    @Before
    fun startServer() {
        server = StandInServer()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Both members exist on the server before each test: the partner with 10000 jewels and sex
        // m, the app's member with sex f.
        server.standin("setup", partner, "&jewel=10000&memSex=m")
        server.standin("setup", me, "&memSex=f")
    }

    @After
    fun stop() {
        // The partner goes down first, then the app's engines, control socket and conversation,
        // then the server.
        peerEngine?.leaveChannel()
        peer?.close()
        SessionHelper.destroyEngines()
        SocketSession.socketDisconnect("key_control_session")
        helper.clearConversation()
        OverlayPermissionUtil.clear()
        server.close()
        // the control sessions share one connecting flag: the old socket's disconnect must land before the next call
        waitFor { SessionHelper.isControlSessionConnecting().takeIf { !it } }
    }

    /**
     * cmd is put into data in place, and everything goes out on the one message event the partner
     * also listens on.
     */
    private fun peerSend(cmd: String, data: JSONObject = JSONObject()) = peer!!.emit("message", data.put("cmd", cmd))

    /**
     * Polls the partner's received messages for the first one with that cmd that also passes test;
     * the default test takes any.
     */
    private fun peerHeard(cmd: String, test: (JSONObject) -> Boolean = { true }) =
        waitFor { heard.firstOrNull { it.optString("cmd") == cmd && test(it) } }

    /**
     * The partner asks for a call through the REST API ([cmd]); the app takes the call push, its
     * receive service shows the notification and the user accepts there; the partner joins the call
     * socket and, once the server pairs them, the RTC channel. Returns the call screen.
     */
    private fun <A : Activity> takeCall(cmd: String, receive: Class<out BaseTokReceiveForegroundService>, screen: Class<A>): A {
        // retcode 1 is the server's success answer; the pending hook then returns the push that
        // this request left for the app's member.
        assertEquals("1", JSONObject(URL("${server.url}api?cmd=$cmd&memNo=$partner&ptrNo=$me").readText()).getString("retcode"))
        val push = server.standin("pending", me).getJSONObject("data")
        // The push JSON goes in as a string under etc, with a title and a message, the same shape
        // ConversationHelperTest uses.
        val pushData = JSONObject().put("etc", push.toString()).put("title", "${push.getString("ptrChatName")} calls").put("msg", "call")
        if (screen == AudioTokActivity::class.java) helper.receiveAudioTokFromPush(pushData) {} else helper.receiveVideoTokFromPush(pushData) {}
        // Robolectric only records the start, so the receive service's intent is taken from the
        // shadow and the service is built and started by hand.
        val service = Robolectric.buildService(receive, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
        // A second start command with DO_ACCEPT plays the user's accept on the notification.
        service.onStartCommand(Intent().putExtra("call_action", CallAction.DO_ACCEPT), 0, 2)
        idle(100)
        // isCaller y: the partner asked for the call, so it joins the call socket as caller.
        connectPeer("y")
        return openCall(screen)
    }

    private fun connectPeer(isCaller: String) {
        // forceNew gives a fresh connection each time instead of a cached one; the query tells the
        // server who this side is and whom it calls.
        peer = IO.socket(server.url, IO.Options().apply { query = "isCaller=$isCaller&chatMember=$me&memNo=$partner"; forceNew = true }).apply {
            // Every incoming message object is kept for peerHeard.
            on("message") { args -> heard += args[0] as JSONObject }
            connect()
        }
    }

    /** The call screen the app started; the partner joins the RTC channel once the server pairs them. */
    private fun <A : Activity> openCall(screen: Class<A>): A {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(screen.name, intent.component?.className)
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        // The partner's getConnectionInfo message carries the channel name used for the RTC join
        // below.
        val info = peerHeard("getConnectionInfo")
        waitFor { SessionHelper.isControlSessionConnecting().takeIf { it } }   // the app's side of the control socket is up
        // Video is enabled for every screen but the audio one, and the partner joins under its own
        // member number as uid.
        peerEngine = RtcEngine.create(app, "", object : IRtcEngineEventHandler() {}).apply {
            if (screen != AudioTokActivity::class.java) enableVideo()
            joinChannel(null, info.getString("channel"), "", partner)
        }
        idle(1000)   // the screen's single clicks drop what comes within 600 ms of the start
        return activity
    }

    /**
     * A click is followed by 700 ms of looper time, longer than the 600 ms window in which the
     * screens drop repeated clicks.
     */
    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle(700)
    }

    /**
     * Ending takes two steps: the done button opens a confirm dialog, and its positive button ends
     * the call.
     */
    private fun confirmEnd(activity: Activity) {
        activity.click(R.id.btn_call_done)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(100)
    }

    /**
     * True only if the video call's chat list holds a message with exactly that text; false while
     * there is no video call.
     */
    private fun chatHolds(text: String) = helper.videoData?.chatItemList?.any { it.msg == text } == true

    @Test
    fun anAcceptedVideoCallTalksAndEndsOnTheRewardScreen() {
        val screen = takeCall("pmchatAppReq", VideoReceiveForegroundService::class.java, VideoTokActivity::class.java)
        val call = helper.videoData!!
        waitFor { call.rewardData?.takeIf { it.timeReward > 0 } }

        // Chat runs both ways: the app's text reaches the partner as receiveMessage, and the
        // partner's sendMessage lands in the call's chat list.
        screen.mBinding.editTextChat.setText("hello")
        screen.click(R.id.btn_send)
        peerHeard("receiveMessage") { it.optString("msg") == "hello" }
        peerSend("sendMessage", JSONObject().put("msg", "hi there"))
        waitFor { chatHolds("hi there").takeIf { it } }
        // A like goes out to the partner as a receiveMessage with isLike y.
        screen.click(R.id.btn_like)
        peerHeard("receiveMessage") { it.optString("isLike") == "y" }
        screen.click(R.id.btn_split_mode)
        assertTrue(call.mIsSplitScreen)
        // the two halves show, and the button offers the full screen back
        assertEquals(View.VISIBLE, screen.mBinding.containerVideoCallSplitMode.visibility)
        // createdFromResId shows which drawable the button holds now: in split mode it offers the
        // full-mode icon.
        assertEquals(R.drawable.btn_full_mode, shadowOf(screen.findViewById<ImageView>(R.id.btn_split_mode).drawable).createdFromResId)

        confirmEnd(screen)
        // As callee, ending starts the video reward screen; the started intent is read from the
        // shadow.
        val reward = shadowOf(app).nextStartedActivity
        assertEquals(VideoTokRewardActivity::class.java.name, reward.component?.className)
        assertTrue(screen.isFinishing && !helper.checkIsInConversation())
        assertFalse(SessionHelper.isSessionConnecting)   // the RTC side of the call is over too
        // The reward screen is built so its own start-up runs; the partner then hears getAlert.
        Robolectric.buildActivity(VideoTokRewardActivity::class.java, reward).setup()
        peerHeard("getAlert")
    }

    /** The app calls: the partner takes the request push and accepts by joining the call socket; the server hands the accept on. */
    @Test
    fun theAppsVideoRequestIsAcceptedAndTheCallEnds() {
        // Here the app's member asks (memNo is me), and the request data returned is what the
        // app's request dialog is opened with.
        val request = JSONObject(URL("${server.url}api?cmd=pmchatAppReq&memNo=$me&ptrNo=$partner").readText()).getJSONObject("data")
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        helper.requestVideoTok(page, request, null)
        val dialog = ShadowDialog.getLatestDialog() as VideoTokRequestDialog
        idle(100)
        // 15 or 14 both pass, since a second can tick between showing the dialog and reading its
        // timer.
        assertTrue(dialog.mBinding.textDialogVideoRequestTimer.text.matches(Regex("1[45] s left")))
        // The server now holds a request pending for the partner, with the app's member as its
        // ptrNo.
        assertEquals(me, server.standin("pending", partner).getJSONObject("data").getInt("ptrNo"))
        // isCaller n: the partner joins as callee, and joining is its accept.
        connectPeer("n")
        // The accept the server hands on to the app's member is read from the pending hook and
        // passed to acceptedTok, which closes the dialog.
        helper.acceptedTok(waitFor { server.standin("pending", me).optJSONObject("data") })
        assertFalse(dialog.isShowing)
        val screen = openCall(VideoTokActivity::class.java)
        assertTrue(helper.videoData!!.isCaller)
        waitFor { helper.videoData?.rewardData?.takeIf { it.timeReward > 0 } }
        confirmEnd(screen)
        assertNull(shadowOf(app).nextStartedActivity)   // the caller never sees a reward (VideoInstance.checkShowReward)
        assertTrue(screen.isFinishing && !helper.checkIsInConversation())
        peerHeard("getAlert")
    }

    @Test
    fun theAppsAudioRequestShowsTheBalanceThePriceAndTheSecondsLeft() {
        // A fixed balance of 700 makes the balance line checkable.
        server.standin("setup", me, "&jewel=700")
        val request = JSONObject(URL("${server.url}api?cmd=callplusReq&memNo=$me&ptrNo=$partner").readText()).getJSONObject("data")
        helper.requestAudioTok(Robolectric.buildActivity(Activity::class.java).setup().get(), request, null)
        val dialog = ShadowDialog.getLatestDialog() as AudioTokRequestDialog
        idle(100)
        assertEquals("You have 700 crystals", dialog.mBinding.textDialogAudioRequestCurrentCrystal.text.toString())
        assertEquals("50 crystals a minute", dialog.mBinding.textDialogAudioRequestDescCrystalUse.text.toString())
        // Either 30 or 29 passes, for a tick between showing the dialog and reading it.
        assertTrue(dialog.mBinding.textDialogAudioRequestTimeRemaining.text.matches(Regex("(30|29) s left")))
    }

    @Test
    fun theVideoCallGoesFloatingAndBackToTheScreen() {
        val screen = takeCall("pmchatAppReq", VideoReceiveForegroundService::class.java, VideoTokActivity::class.java)
        waitFor { helper.videoData?.rewardData }
        // Overlay drawing is allowed before the pip click; the test then expects the floating
        // service to start.
        ShadowSettings.setCanDrawOverlays(true)
        screen.click(R.id.btn_pip_mode)
        assertTrue(screen.isFinishing)
        val start = shadowOf(app).nextStartedService
        assertEquals(VideoFloatingForegroundService::class.java.name, start.component?.className)
        // Built by hand from the recorded intent, like the receive service; the partner's chat
        // still lands in the call's chat list while it runs.
        val floating = Robolectric.buildService(VideoFloatingForegroundService::class.java, start).create().startCommand(0, 1).get()
        peerSend("sendMessage", JSONObject().put("msg", "while floating"))
        waitFor { chatHolds("while floating").takeIf { it } }

        // The intent back to the call screen carries call_from_floating, and the rebuilt screen
        // keeps the same call.
        floating.startFullModeActivity()
        val back = shadowOf(app).nextStartedActivity
        assertTrue(back.getBooleanExtra("call_from_floating", false))
        val again = Robolectric.buildActivity(VideoTokActivity::class.java, back).setup().get()
        peerSend("sendMessage", JSONObject().put("msg", "welcome back"))
        waitFor { chatHolds("welcome back").takeIf { it } }
        assertTrue(helper.checkIsInVideoConversation() && !again.isFinishing)

        // a hang-up while the jewel purchase is open waits for it to close (ReconnectCallEndAction)
        idle(700)   // clicks within 600 ms of the start are dropped
        again.click(R.id.btn_go_to_charge)
        // Taken only once the dialog is resumed, so the hang-up below reaches it while it is on
        // screen.
        val purchase = waitFor { again.supportFragmentManager.findFragmentByTag(JewelPurchaseDialog.TAG)?.takeIf { it.isResumed } as? JewelPurchaseDialog }
        // Closing the partner's socket is the hang-up: the call is marked ended, yet the screen
        // stays open until the purchase dialog is dismissed.
        peer!!.close()
        waitFor { helper.videoData?.isCallEnd?.takeIf { it } }
        assertFalse(again.isFinishing)
        purchase.dismiss()
        waitFor { again.isFinishing.takeIf { it } }
    }

    @Test
    fun anAcceptedAudioCallEndsOnTheAudioRewardScreen() {
        val screen = takeCall("callplusReq", AudioReceiveForegroundService::class.java, AudioTokActivity::class.java)
        waitFor { helper.audioData?.rewardData?.takeIf { it.timeReward > 0 } }
        // Two seconds of looper time let the call timer tick; it reads as 00: followed by two
        // digits.
        idle(2000)
        assertTrue(screen.mBinding.textAudioTokCallTimer.text.matches(Regex("00:\\d\\d")))
        confirmEnd(screen)
        val reward = shadowOf(app).nextStartedActivity
        assertEquals(AudioTokRewardActivity::class.java.name, reward.component?.className)
        assertFalse(helper.checkIsInConversation())
        assertFalse(SessionHelper.isSessionConnecting)
        peerHeard("getAlert")
    }

    @Test
    fun theAudioCallGoesFloatingAndBackAndEndsWhenThePartnerHangsUp() {
        val screen = takeCall("callplusReq", AudioReceiveForegroundService::class.java, AudioTokActivity::class.java)
        waitFor { helper.audioData?.rewardData?.takeIf { it.timeReward > 0 } }
        ShadowSettings.setCanDrawOverlays(true)
        screen.click(R.id.voice_phone_tit_floating)
        val start = shadowOf(app).nextStartedService
        assertEquals(AudioFloatingForegroundService::class.java.name, start.component?.className)
        val floating = Robolectric.buildService(AudioFloatingForegroundService::class.java, start).create().startCommand(0, 1).get()

        floating.startFullModeActivity()
        val back = shadowOf(app).nextStartedActivity
        // Going back to full screen also has the floating service stop itself.
        assertTrue(back.getBooleanExtra("call_from_floating", false) && shadowOf(floating).isStoppedBySelf)
        Robolectric.buildActivity(AudioTokActivity::class.java, back).setup()
        idle(500)
        assertTrue(helper.checkIsInConversation())
        peer!!.close()
        // No confirm here: the partner's hang-up alone leads to the audio reward screen, which is
        // polled for because the hang-up arrives on the socket thread.
        waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == AudioTokRewardActivity::class.java.name } }
        assertFalse(helper.checkIsInConversation())
    }
}
