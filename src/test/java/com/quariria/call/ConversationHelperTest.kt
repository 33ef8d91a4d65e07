/*
 * Tests ConversationHelper on its own, with no server. One fixed call JSON serves as both the
 * request data and the push data. receiveFromPush plays the callee's incoming push and builds the
 * receive service by hand. The tests then accept the call, let it time out or cancel it; as
 * caller, they open and close the request dialogs. One test checks the audio reward screen from
 * its intent alone. clear runs after each test because the helper is a singleton.
 */
package com.quariria.call

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.quariria.service.call.CallAction
import com.quariria.service.call.receive.VideoReceiveForegroundService
import com.quariria.ui.call.audio.dialog.AudioTokRequestDialog
import com.quariria.ui.call.audio.reward.AudioTokRewardActivity
import com.quariria.ui.call.audio.ui.AudioTokActivity
import com.quariria.ui.call.video.ui.VideoTokActivity
import com.quariria.ui.call.video.ui.dialog.VideoTokRequestDialog
import com.quariria.databinding.ActivityAudioTokRewardBinding
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** 1:1 calls through ConversationHelper: request, receive service, accept, time-out, cancel, reward. */
@RunWith(RobolectricTestRunner::class)
class ConversationHelperTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val helper = ConversationHelper.getInstance()
    /**
     * memNo 1 calls ptrNo 2, and setTimer is 15; as a push, the same object goes in as a string
     * under etc.
     */
    private val call = JSONObject("""{"memNo":1,"memSex":"m","ptrNo":2,"ptrChatName":"Mina","ptrSex":"f","ptrAge":25,"tokServ":"http://127.0.0.1:1","referer":"http://127.0.0.1:1/","setTimer":15}""")

    @After
    fun clear() = helper.clearConversation()

    /** The video request push of the callee starts the receive service; returns it after RECEIVED. */
    private fun receiveFromPush(): VideoReceiveForegroundService {
        helper.receiveVideoTokFromPush(JSONObject().put("etc", call.toString()).put("title", "Mina calls you").put("msg", "Mina calls")) {}
        val start = shadowOf(app).nextStartedService
        // The first command carries RECEIVED; accept and cancel come later as further commands to
        // the same service class.
        assertEquals(CallAction.RECEIVED, start.getSerializableExtra("call_action"))
        return Robolectric.buildService(VideoReceiveForegroundService::class.java, start).create().startCommand(0, 1).get()
    }

    @Test
    fun aVideoRequestShowsTheRequestDialogAndCancelEndsIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        helper.requestVideoTok(activity, call, null)
        val dialog = ShadowDialog.getLatestDialog() as VideoTokRequestDialog
        assertTrue(dialog.isShowing && helper.checkIsInVideoConversation())
        // The dialog's cancel listener is called directly, with no view.
        dialog.onClickCancel.onClick(null)
        assertFalse(dialog.isShowing || helper.checkIsInConversation())
    }

    @Test
    fun aCallPushDuringACallIsIgnored() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        helper.requestVideoTok(activity, call, null)
        // A second call push while the video request is open starts no service and leaves the
        // caller's video call as it was.
        helper.receiveAudioTokFromPush(JSONObject().put("etc", call.toString()).put("title", "Mina calls you")) {}
        assertNull(shadowOf(app).nextStartedService)
        assertTrue(helper.checkIsInVideoConversation() && helper.videoData!!.isCaller)
    }

    @Test
    fun anAcceptedAudioRequestOpensTheAudioCallScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        helper.requestAudioTok(activity, call, null)
        val dialog = ShadowDialog.getLatestDialog() as AudioTokRequestDialog
        // acceptedTok(null) still closes the dialog and opens the audio screen, so this path needs
        // no partner data.
        helper.acceptedTok(null)
        assertFalse(dialog.isShowing)
        assertEquals(AudioTokActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(helper.audioData!!.isCaller)
    }

    @Test
    fun acceptFromTheNotificationOpensTheVideoCallScreen() {
        val service = receiveFromPush()
        // A positive notification id shows that the service went to the foreground.
        shadowOf(service).apply { assertTrue(lastForegroundNotificationId > 0) }
        service.onStartCommand(Intent().putExtra("call_action", CallAction.DO_ACCEPT), 0, 2)
        ShadowLooper.idleMainLooper()
        val screen = shadowOf(app).nextStartedActivity
        assertEquals(VideoTokActivity::class.java.name, screen.component?.className)
        // The call screen gets the partner from the push's ptrNo, 2.
        assertEquals(2, (screen.getParcelableExtra<com.quariria.data.model.ConversationEnterData>("extra_conversation_enter_data"))!!.partnerMembershipNumber)
        assertTrue(helper.checkIsInConversation() && !helper.videoData!!.isCaller)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun anUnansweredCallIsRejectedAfter25Seconds() {
        val service = receiveFromPush()
        // At 24 s the call still stands; 2 s more passes the 25 s mark, so the call is rejected
        // and the service stops itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(24))
        assertTrue(helper.checkIsInConversation())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(helper.checkIsInConversation())
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun theCallerCancellingStopsTheReceiveService() {
        receiveFromPush()
        // The caller's cancel reaches the receive service as a CANCELED command, and the
        // conversation is cleared.
        helper.canceledTok(call)
        assertEquals(CallAction.CANCELED, shadowOf(app).nextStartedService.getSerializableExtra("call_action"))
        assertFalse(helper.checkIsInConversation())
    }

    @Test
    fun theAudioRewardScreenShowsTheCallTimeAndRewards() {
        // 125 s of talk and the reward JSON go in as extras; the screen's reward lines then begin
        // with 30 and 50.
        val intent = Intent(app, AudioTokRewardActivity::class.java).putExtra("key_audio_tok_reward_chat_time", 125)
            .putExtra("key_audio_tok_reward_data", """{"timeReward":30,"crystalReward":20,"totalReward":50}""")
        val activity = Robolectric.buildActivity(AudioTokRewardActivity::class.java, intent).setup().get()
        // mBinding is cast to the audio reward binding to reach its views.
        val binding = activity.mBinding as ActivityAudioTokRewardBinding
        assertTrue(binding.textDialogCallRewardMoneyValue.text.startsWith("30"))
        assertTrue(binding.textDialogAudioRewardTotalMoneyValue.text.startsWith("50"))
        binding.btnDialogAudioRewardConfirm.performClick()
        assertTrue(activity.isFinishing)
    }
}
