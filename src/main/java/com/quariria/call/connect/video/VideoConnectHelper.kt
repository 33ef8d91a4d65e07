/*
 * Drives one video call through navigator objects built per request or per incoming call, which
 * close the dialog and end the call through onStopConversation. The build flags choose variants:
 * ISFUEGO picks the preview request dialog, the head-up receive dialog, the Fuego call screen and
 * its messages, and ISTONGTONG picks the block message. A fake request shows a dialog fragment and
 * ends the call without reporting an end state. Acceptance sets startConversation and opens the
 * call screen, either here or in the receive service.
 */
package com.quariria.call.connect.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.quariria.BuildConfig
import com.quariria.R
import com.quariria.call.connect.base.BaseConnectHelper
import com.quariria.call.connect.base.BaseReceiveNavigator
import com.quariria.call.connect.base.BaseRequestNavigator
import com.quariria.service.call.base.BaseTokReceiveForegroundService
import com.quariria.service.call.receive.VideoReceiveForegroundService
import com.quariria.ui.base.BaseNavigator
import com.quariria.ui.call.video.ui.VideoTokActivity
import com.quariria.ui.call.video.ui.VideoTokFuegoActivity
import com.quariria.ui.call.video.ui.dialog.FakeVideoTokDialogFragment
import com.quariria.ui.call.video.ui.dialog.VideoTokReceiveDialog
import com.quariria.ui.call.video.ui.dialog.VideoTokReceiveHeadUpDialog
import com.quariria.ui.call.video.ui.dialog.VideoTokRequestDialog
import com.quariria.ui.call.video.ui.dialog.VideoTokRequestPreviewDialog
import com.quariria.ui.chat.dialog.VideoTokReceiveInChatDialog
import com.quariria.util.ReduceToast
import org.json.JSONObject

/**
 * 1:1 video call: the request dialog for the caller, the receive dialog or the receive service's
 * notification for the callee, and the video call screen once the call is accepted.
 */
class VideoConnectHelper : BaseConnectHelper<BaseRequestNavigator, BaseReceiveNavigator>() {

    override fun requestTok(activityContext: Context, navigator: BaseNavigator?, onStopConversation: () -> Unit) {
        val enterData = mConversationEnterData ?: return onStopConversation()
        val navigatorTok = object : VideoTokRequestNavigator {
            override fun doCancel() = endRequest(activityContext, "cancel", null, onStopConversation)
            // An auto cancel shows no toast here, unlike the audio call.
            override fun doAutoCancel() = endRequest(activityContext, "autoCancel", null, onStopConversation)
            // Only the refusal message has a Fuego variant; a block always shows the plain reject
            // message.
            override fun refused() = endRequest(activityContext, "refuse", if (BuildConfig.ISFUEGO) R.string.dialog_video_request_callee_reject_fuego else R.string.dialog_video_request_callee_reject, onStopConversation)
            override fun blocked() = endRequest(activityContext, "block", R.string.dialog_video_request_callee_reject, onStopConversation)
            override fun accepted() {
                startConversation = true
                requestDialog?.dismiss()
                requestDialog = null
                startConversationActivity(activityContext)
            }

            // A fake request turns into the fake call screen.
            override fun showFakeDialog() {
                requestDialog?.dismiss()
                requestDialog = null
                navigator?.showDialogFragment(FakeVideoTokDialogFragment.TAG, FakeVideoTokDialogFragment::class.java,
                    bundleOf(FakeVideoTokDialogFragment.CONVERSATION_DATA to enterData))
                // Calling onStopConversation without notifyCallEnd clears the call state while the
                // fake screen stays. When the navigator is null, no fake screen is shown.
                onStopConversation()
            }
        }
        requestNavigator = navigatorTok
        // The dialog choice is fixed per build by ISFUEGO.
        requestDialog = (if (BuildConfig.ISFUEGO) VideoTokRequestPreviewDialog(activityContext, navigatorTok, enterData)
        else VideoTokRequestDialog(activityContext, navigatorTok, enterData)).apply { show() }
    }

    private fun endRequest(context: Context, state: String, messageResId: Int?, onStopConversation: () -> Unit) {
        requestDialog?.dismiss()
        requestDialog = null
        // The toast uses the application context so it outlives the dialog.
        messageResId?.let { ReduceToast.showToast(context.applicationContext, it) }
        notifyCallEnd(state, 0)
        onStopConversation()
    }

    override fun receiveTok(context: Context, isInApp: Boolean, data: JSONObject?, onStopConversation: () -> Unit, onAcceptTok: () -> Unit) {
        val enterData = mConversationEnterData ?: return onStopConversation()
        // fromService is true only on the push path, where the service opens the call screen on
        // accept.
        val navigatorTok = receiveNavigator(context, !isInApp, onStopConversation, onAcceptTok)
        if (isInApp) {
            // Fuego builds show a head-up dialog instead of the full receive dialog.
            receiveDialog = (if (BuildConfig.ISFUEGO) VideoTokReceiveHeadUpDialog(context, navigatorTok, enterData)
            else VideoTokReceiveDialog(context, navigatorTok, enterData)).apply { show() }
        } else {
            BaseTokReceiveForegroundService.startService(context.applicationContext, enterData, data ?: JSONObject(), VideoReceiveForegroundService::class.java)
        }
    }

    override fun receiveTokInChat(context: Context, data: JSONObject?, onStopConversation: () -> Unit, onAcceptTok: () -> Unit) {
        val enterData = mConversationEnterData ?: return onStopConversation()
        receiveDialog = VideoTokReceiveInChatDialog(context, receiveNavigator(context, false, onStopConversation, onAcceptTok), enterData).apply { show() }
    }

    /**
     * The callee's answer, from a receive dialog or (fromService) from the receive service's
     * status broadcast; the service opens the call screen itself on accept.
     */
    private fun receiveNavigator(context: Context, fromService: Boolean, onStopConversation: () -> Unit, onAcceptTok: () -> Unit): VideoTokReceiveNavigator {
        val applicationContext = context.applicationContext
        // The receiver is registered before any answer can arrive, once per incoming call.
        registerReceiver(applicationContext)
        val navigatorTok = object : VideoTokReceiveNavigator {
            override fun doAccept() {
                startConversation = true
                closeReceive()
                // This is skipped on the push path so the screen does not open twice.
                if (!fromService) startConversationActivity(context)
                onAcceptTok()
            }

            override fun doReject() = endReceive("reject", null)
            // A block always reports "block", and the message depends only on ISTONGTONG.
            override fun doBlock() = endReceive("block", if (BuildConfig.ISTONGTONG) R.string.dialog_video_receive_block_caller_inTong else R.string.dialog_video_receive_block_caller)
            override fun doAutoReject() = endReceive("autoReject", null)

            override fun canceled() {
                // When this check returns true, the dialog stays and the call is not ended.
                if (ifQuickAfterStartConversationSendMessage(applicationContext)) return
                BaseTokReceiveForegroundService.canceledTok(applicationContext, VideoReceiveForegroundService::class.java)
                // A null state skips notifyCallEnd, because the caller ended the call.
                endReceive(null, if (BuildConfig.ISFUEGO) R.string.dialog_video_receive_caller_cancel_fuego else R.string.dialog_video_receive_caller_cancel)
            }

            private fun closeReceive() {
                receiveDialog?.dismiss()
                receiveDialog = null
            }

            private fun endReceive(state: String?, messageResId: Int?) {
                closeReceive()
                messageResId?.let { ReduceToast.showToast(applicationContext, it) }
                state?.let { notifyCallEnd(it, 0) }
                onStopConversation()
            }
        }
        receiveNavigator = navigatorTok
        return navigatorTok
    }

    override fun startConversationActivity(activityContext: Context) {
        val activityClass = if (BuildConfig.ISFUEGO) VideoTokFuegoActivity::class.java else VideoTokActivity::class.java
        activityContext.startActivity(Intent(activityContext, activityClass).apply {
            // Starting from a non-Activity context, such as the application context on the push
            // path, needs FLAG_ACTIVITY_NEW_TASK.
            if (activityContext !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("extra_conversation_enter_data", mConversationEnterData)
        })
    }

    override fun callFromAppEndUpTok(callTime: Int, fromFloating: Boolean, showTimeSale: Boolean?) {
        // The end is reported with the elapsed call time, unlike the other endings, which report
        // 0.
        notifyCallEnd("end", callTime)
    }

    override fun rejectFromActivity() {
        // Rejecting through the navigator closes the dialog, reports "reject" and ends the call.
        // Nothing happens when no receive navigator is set.
        receiveNavigator?.doReject()
    }
}
