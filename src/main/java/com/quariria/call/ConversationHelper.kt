/*
 * Holds the running call as three fields that change together: mCallType, mConnectHelper and
 * mInstanceData. startConversation sets them, and clearConversation returns them to UNCONNECTED
 * with an UnconnectedHelper. Every request or receive path goes through startConversation, which
 * refuses while a call runs, so only one call exists at a time. Each helper gets clearConversation
 * as its stop callback; a dialog or service ending the call therefore resets this object. Answer
 * callbacks always reach mConnectHelper, which is never null.
 */
package com.quariria.call

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.quariria.BaseApplication
import com.quariria.call.connect.base.BaseConnectHelper
import com.quariria.call.connect.base.BaseReceiveNavigator
import com.quariria.call.connect.base.BaseRequestNavigator
import com.quariria.call.connect.base.UnconnectedHelper
import com.quariria.call.data.AudioInstance
import com.quariria.call.data.VideoInstance
import com.quariria.call.data.base.BaseInstance
import com.quariria.data.CallType
import com.quariria.data.model.ConversationEnterData
import com.quariria.service.call.floating.AudioFloatingForegroundService
import com.quariria.service.call.floating.VideoFloatingForegroundService
import com.quariria.service.call.receive.AudioReceiveForegroundService
import com.quariria.service.call.receive.VideoReceiveForegroundService
import com.quariria.ui.base.BaseNavigator
import com.quariria.ui.chat.dialog.BaseCallReceiveInChatDialog
import org.json.JSONObject

/**
 * The one 1:1 call of the app: which call type runs, its connect helper (request and receive
 * dialogs, receive services, call screen) and its instance data (timers, rewards), from the
 * request or the incoming call until clearConversation.
 *
 * Entry points: the bridge (pmchatCallSend/callplusCall -> requestVideoTok/requestAudioTok,
 * pmchatCallReq/callplusReq -> receiveVideoTok/receiveAudioTok, *Accept -> acceptedTok,
 * *Refuse -> refusedTok, *Block -> blockedTok, *Cancel -> canceledTok), the call pushes
 * (receiveVideoTokFromPush, receiveAudioTokFromPush, canceledTok, acceptedTok) and the chat
 * profile (requestVideoTokInChat).
 */
class ConversationHelper : ConversationFactory {

    private var mCallType = CallType.UNCONNECTED
    private var mConnectHelper: BaseConnectHelper<BaseRequestNavigator, BaseReceiveNavigator> = UnconnectedHelper()
    private var mInstanceData: BaseInstance? = null

    /**
     * A safe cast, so it is null when no call runs or the call is of the other type.
     */
    val videoData: VideoInstance?
        get() = mInstanceData as? VideoInstance
    val audioData: AudioInstance?
        get() = mInstanceData as? AudioInstance

    fun checkIsInConversation(): Boolean = mCallType != CallType.UNCONNECTED

    /**
     * A FAKE call counts as a video call.
     */
    fun checkIsInVideoConversation(): Boolean = mCallType == CallType.VIDEO_TOK || mCallType == CallType.FAKE

    /** Sets up the helper and the instance data of a new call; null while another call runs. */
    private fun startConversation(enterData: ConversationEnterData, isCaller: Boolean, data: JSONObject?): BaseConnectHelper<BaseRequestNavigator, BaseReceiveNavigator>? {
        // Returns null without changing state when the type is missing, a call already runs, or
        // the type is UNCONNECTED. A second incoming call while one is running is therefore
        // dropped.
        val type = enterData.tokType ?: return null
        if (checkIsInConversation() || type == CallType.UNCONNECTED) return null
        mCallType = type
        // The enter data is set on the helper before it is returned, because the helper's request
        // and receive methods stop the call when that data is missing.
        mConnectHelper = createConnectHelper(type).also { it.mConversationEnterData = enterData }
        // The instance data may be null. A caller passes null data, while a callee passes the call
        // JSON.
        mInstanceData = createConnectInstanceData(type)?.apply { create(isCaller, data) }
        return mConnectHelper
    }

    private fun parseEnterData(data: JSONObject, type: CallType): ConversationEnterData =
        Gson().fromJson(data.toString(), ConversationEnterData::class.java).apply { if (tokType == null) tokType = type }

    fun requestVideoTok(activityContext: Context, data: JSONObject, navigator: BaseNavigator?) =
        requestTok(activityContext, parseEnterData(data, CallType.VIDEO_TOK), navigator)

    fun requestAudioTok(activityContext: Context, data: JSONObject, navigator: BaseNavigator?) =
        requestTok(activityContext, parseEnterData(data, CallType.AUDIO_TOK), navigator)

    fun requestVideoTokInChat(context: Context, conversationEnterData: ConversationEnterData) =
        requestTok(context, conversationEnterData.apply { if (tokType == null) tokType = CallType.VIDEO_TOK }, context as? BaseNavigator)

    private fun requestTok(activityContext: Context, enterData: ConversationEnterData, navigator: BaseNavigator?) {
        startConversation(enterData, true, null)?.requestTok(activityContext, navigator) { clearConversation() }
    }

    /** An incoming call the page reports while the app is open: a receive dialog (in chat when a chat room runs). */
    fun receiveVideoTok(context: Context, data: JSONObject) = receiveTok(context, true, data, CallType.VIDEO_TOK) {}

    fun receiveAudioTok(context: Context, data: JSONObject) = receiveTok(context, true, data, CallType.AUDIO_TOK) {}

    /** An incoming call push ("etc" holds the call data): the receive service's notification. */
    fun receiveVideoTokFromPush(pushData: JSONObject, onAcceptTok: () -> Unit) =
        receiveTok(BaseApplication.applicationContext(), false, pushData, CallType.VIDEO_TOK, onAcceptTok)

    fun receiveAudioTokFromPush(pushData: JSONObject, onAcceptTok: () -> Unit) =
        receiveTok(BaseApplication.applicationContext(), false, pushData, CallType.AUDIO_TOK, onAcceptTok)

    private fun receiveTok(context: Context, isInApp: Boolean, data: JSONObject, type: CallType, onAcceptTok: () -> Unit) {
        // A push carries the call as a JSON string under "etc", which is parsed when it starts
        // with "{". Any other payload, including one without "etc", is used as it stands.
        val callData = data.optString("etc").takeIf { it.startsWith("{") }?.let { JSONObject(it) } ?: data
        val helper = startConversation(parseEnterData(callData, type), false, callData) ?: return
        // The in-chat dialog is used only in the app, and only when the context is a navigator
        // with a non-empty multi-chat state. Pushes always take the service path.
        if (isInApp && (context as? BaseNavigator)?.getMultiChatState()?.isNotEmpty() == true) {
            // The helper gets the original payload, not the unwrapped callData.
            helper.receiveTokInChat(context, data, { clearConversation() }, onAcceptTok)
        } else {
            helper.receiveTok(context, isInApp, data, { clearConversation() }, onAcceptTok)
        }
    }

    /** The partner accepted our request. */
    fun acceptedTok(data: JSONObject?) = mConnectHelper.acceptTok()

    /** The partner refused our request. */
    fun refusedTok(data: JSONObject?) = mConnectHelper.rejectTok()

    /** The partner blocked us. */
    fun blockedTok(data: JSONObject?) = mConnectHelper.blockTok()

    /** The caller cancelled the call we are receiving. */
    fun canceledTok(data: JSONObject?) = mConnectHelper.cancelTok()

    fun rejectFromActivity() = mConnectHelper.rejectFromActivity()

    fun callFromAppEndUpTok(callTime: Int, fromFloating: Boolean, showTimeSale: Boolean? = null) =
        mConnectHelper.callFromAppEndUpTok(callTime, fromFloating, showTimeSale)

    /** Ends the call: helper and instance data are released; a new call may start. */
    fun clearConversation() {
        // The old helper stops before it is replaced, and the instance data clears before it is
        // dropped.
        mConnectHelper.stopConversation()
        mConnectHelper = UnconnectedHelper()
        mInstanceData?.clear()
        mInstanceData = null
        mCallType = CallType.UNCONNECTED
    }

    fun dismissRequestDialog() {
        mConnectHelper.requestDialog?.dismiss()
    }

    fun dismissReceiveDialog() {
        mConnectHelper.receiveDialog?.dismiss()
    }

    /** The chat room closes: its in-chat receive dialog goes with it. */
    fun releaseReceiveDialogInChat() {
        (mConnectHelper.receiveDialog as? BaseCallReceiveInChatDialog<*, *>)?.dismiss()
    }

    /** Closing the app: dialogs, receive and floating services and the call itself end. */
    fun killAllProcess(context: Context) {
        // Dialogs are dismissed before clearConversation because they are reached through the
        // current helper, which clearConversation replaces.
        dismissRequestDialog()
        dismissReceiveDialog()
        // All four services are stopped whatever the call type.
        listOf(VideoReceiveForegroundService::class.java, AudioReceiveForegroundService::class.java,
            VideoFloatingForegroundService::class.java, AudioFloatingForegroundService::class.java)
            .forEach { context.stopService(Intent(context, it)) }
        clearConversation()
    }

    companion object {
        /**
         * A single shared instance; getInstance gives Java callers a method alongside the field.
         */
        @JvmField
        val instance = ConversationHelper()

        fun getInstance(): ConversationHelper = instance
    }
}
