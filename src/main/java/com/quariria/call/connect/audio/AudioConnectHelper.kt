/*
 * Drives one audio call through navigator objects built per request or per incoming call, which
 * close the dialog and end the call through onStopConversation. For the callee, an in-app call
 * shows a dialog, while a push starts the receive service. Acceptance sets startConversation and
 * opens AudioTokActivity, either here or in the service. Every ending path except a cancel by the
 * caller reports a state to notifyCallEnd with time 0.
 */
package com.quariria.call.connect.audio

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.quariria.R
import com.quariria.call.connect.base.BaseConnectHelper
import com.quariria.call.connect.base.BaseReceiveNavigator
import com.quariria.call.connect.base.BaseRequestNavigator
import com.quariria.service.call.base.BaseTokReceiveForegroundService
import com.quariria.service.call.receive.AudioReceiveForegroundService
import com.quariria.ui.base.BaseNavigator
import com.quariria.ui.call.audio.dialog.AudioTokReceiveDialog
import com.quariria.ui.call.audio.dialog.AudioTokRequestDialog
import com.quariria.ui.call.audio.ui.AudioTokActivity
import com.quariria.ui.chat.dialog.AudioTokReceiveInChatDialog
import com.quariria.util.ReduceToast
import org.json.JSONObject

/**
 * 1:1 audio call: the request dialog for the caller, the receive dialog or the receive service's
 * notification for the callee, and the audio call screen once the call is accepted.
 */
class AudioConnectHelper : BaseConnectHelper<BaseRequestNavigator, BaseReceiveNavigator>() {

    override fun requestTok(activityContext: Context, navigator: BaseNavigator?, onStopConversation: () -> Unit) {
        // Without enter data, the call is ended at once.
        val enterData = mConversationEnterData ?: return onStopConversation()
        val navigatorTok = object : AudioTokRequestNavigator {
            override fun doCancel() = endRequest(activityContext, "cancel", null, onStopConversation)
            override fun doAutoCancel() = endRequest(activityContext, "autoCancel", R.string.dialog_quick_audio_auto_reject, onStopConversation)
            override fun refused() = endRequest(activityContext, "refuse", R.string.dialog_video_request_callee_reject, onStopConversation)
            override fun blocked() = endRequest(activityContext, "block", R.string.dialog_video_request_callee_reject, onStopConversation)
            override fun accepted() {
                // accepted does not call onStopConversation, so the call stays registered while
                // the call screen runs.
                startConversation = true
                requestDialog?.dismiss()
                requestDialog = null
                startConversationActivity(activityContext)
            }
        }
        // Stored so the partner's answer, which the helper reports, reaches this navigator.
        requestNavigator = navigatorTok
        requestDialog = AudioTokRequestDialog(activityContext, navigatorTok, enterData).apply { show() }
    }

    private fun endRequest(context: Context, state: String, messageResId: Int?, onStopConversation: () -> Unit) {
        requestDialog?.dismiss()
        requestDialog = null
        // The toast uses the application context, so it can outlive the dialog's activity. A
        // caller's own cancel shows no toast.
        messageResId?.let { ReduceToast.showToast(context.applicationContext, it) }
        notifyCallEnd(state, 0)
        // Stopping comes last, so the end is reported before the call state is cleared.
        onStopConversation()
    }

    override fun receiveTok(context: Context, isInApp: Boolean, data: JSONObject?, onStopConversation: () -> Unit, onAcceptTok: () -> Unit) {
        val enterData = mConversationEnterData ?: return onStopConversation()
        // Answers from a push go through the service, so fromService is the opposite of isInApp.
        val navigatorTok = receiveNavigator(context, !isInApp, onStopConversation, onAcceptTok)
        if (isInApp) {
            receiveDialog = AudioTokReceiveDialog(context, navigatorTok, enterData).apply { show() }
        } else {
            // Without a payload, an empty JSON object is passed.
            BaseTokReceiveForegroundService.startService(context.applicationContext, enterData, data ?: JSONObject(), AudioReceiveForegroundService::class.java)
        }
    }

    override fun receiveTokInChat(context: Context, data: JSONObject?, onStopConversation: () -> Unit, onAcceptTok: () -> Unit) {
        val enterData = mConversationEnterData ?: return onStopConversation()
        receiveDialog = AudioTokReceiveInChatDialog(context, receiveNavigator(context, false, onStopConversation, onAcceptTok), enterData).apply { show() }
    }

    /**
     * The callee's answer, from a receive dialog or (fromService) from the receive service's
     * status broadcast; the service opens the call screen itself on accept.
     */
    private fun receiveNavigator(context: Context, fromService: Boolean, onStopConversation: () -> Unit, onAcceptTok: () -> Unit): AudioTokReceiveNavigator {
        val applicationContext = context.applicationContext
        // The receiver is registered for each incoming call on the application context, before any
        // answer can arrive.
        registerReceiver(applicationContext)
        val navigatorTok = object : AudioTokReceiveNavigator {
            override fun doAccept() {
                startConversation = true
                closeReceive()
                // With fromService, the service opens the call screen itself; starting it here
                // would open it twice.
                if (!fromService) startConversationActivity(context)
                onAcceptTok()
            }

            override fun doReject() = endReceive("reject", null)
            override fun doBlock() = endReceive("block", R.string.dialog_quick_audio_block_caller)
            override fun doAutoReject() = endReceive("autoReject", null)

            override fun canceled() {
                // When this check returns true, nothing else happens: the receive dialog stays and
                // the call is not ended.
                if (ifQuickAfterStartConversationSendMessage(applicationContext)) return
                BaseTokReceiveForegroundService.canceledTok(applicationContext, AudioReceiveForegroundService::class.java)
                // A null state skips notifyCallEnd, because the caller ended the call.
                endReceive(null, R.string.dialog_video_receive_caller_cancel)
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
        activityContext.startActivity(Intent(activityContext, AudioTokActivity::class.java).apply {
            // A context that is not an Activity, such as the application context on the push path,
            // needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (activityContext !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("extra_conversation_enter_data", mConversationEnterData)
        })
    }

    override fun callFromAppEndUpTok(callTime: Int, fromFloating: Boolean, showTimeSale: Boolean?) {
        notifyCallEnd("end", callTime)
    }

    override fun rejectFromActivity() {
        // Rejecting through the navigator closes the dialog, reports "reject" and ends the call,
        // as a tap would. Nothing happens when no receive navigator is set.
        receiveNavigator?.doReject()
    }
}
