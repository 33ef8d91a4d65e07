/*
 * Abstract base for helpers that run an outgoing or incoming call flow. Subclasses implement the
 * request and receive steps and assign the navigators that acceptTok, rejectTok, blockTok and
 * cancelTok forward to. While it is registered, one broadcast receiver turns CallAction broadcasts
 * into calls on the receive navigator. notifyCallEnd reads mConversationEnterData, so it must run
 * before stopConversation clears that field, or it falls back to defaults.
 */
package com.quariria.call.connect.base

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.quariria.data.model.ConversationEnterData
import com.quariria.data.model.EventBusData
import com.quariria.service.call.CallAction
import com.quariria.service.call.base.BaseTokReceiveBroadcastReceiver
import com.quariria.ui.base.BaseNavigator
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

abstract class BaseConnectHelper<RQN : BaseRequestNavigator, RCN : BaseReceiveNavigator> {

    /**
     * Both navigators stay null until a subclass assigns them, and every forwarding call below
     * does nothing while they are null.
     */
    protected var requestNavigator: RQN? = null
    protected var receiveNavigator: RCN? = null

    /**
     * When true, ifQuickAfterStartConversationSendMessage broadcasts a cancel and reports true;
     * stopConversation does not reset it.
     */
    var startConversation = false

    /** The dialog shown for the outgoing request, and the one for the incoming call. */
    var requestDialog: Dialog? = null
    var receiveDialog: Dialog? = null

    abstract fun requestTok(
        activityContext: Context,
        navigator: BaseNavigator? = null,
        onStopConversation: () -> Unit
    )

    abstract fun receiveTok(
        context: Context,
        isInApp: Boolean,
        data: JSONObject?,
        onStopConversation: () -> Unit,
        onAcceptTok: () -> Unit
    )

    /**
     * 채팅방에서 통화를 수신하는 경우
     */
    abstract fun receiveTokInChat(
        context: Context,
        data: JSONObject?,
        onStopConversation: () -> Unit,
        onAcceptTok: () -> Unit
    )

    protected abstract fun startConversationActivity(activityContext: Context)

    abstract fun callFromAppEndUpTok(callTime: Int, fromFloating: Boolean, showTimeSale: Boolean? = null)

    abstract fun rejectFromActivity()

    open fun stopConversation() {
        // Unregisters only if registerReceiver recorded a context, because Android throws
        // IllegalArgumentException when an unregistered receiver is unregistered; clearing the
        // context afterwards lets registerReceiver run again.
        receiverContext?.let { unregisterReceiver(it) }
        receiverContext = null
        requestNavigator = null
        receiveNavigator = null
        mConversationEnterData = null
    }

    fun acceptTok() {
        requestNavigator?.accepted()
    }

    fun rejectTok() {
        requestNavigator?.refused()
    }

    fun blockTok() {
        requestNavigator?.blocked()
    }

    fun cancelTok() {
        receiveNavigator?.canceled()
    }

    private val receiver = BaseTokReceiveBroadcastReceiver()
    private var receiverContext: Context? = null

    protected open fun registerReceiver(applicationContext: Context) {
        // A second call while registered is ignored, even with a different context, until
        // stopConversation clears receiverContext.
        if (receiverContext != null) return
        receiverContext = applicationContext
        receiver.setOnChangeStatusListener(object : BaseTokReceiveBroadcastReceiver.OnChangeStatusListener {
            override fun onChangeTokStatus(action: CallAction) {
                // Only the four DO_ actions reach the receive navigator; any other CallAction is
                // dropped.
                when (action) {
                    CallAction.DO_ACCEPT -> receiveNavigator?.doAccept()
                    CallAction.DO_REJECT -> receiveNavigator?.doReject()
                    CallAction.DO_BLOCK -> receiveNavigator?.doBlock()
                    CallAction.DO_AUTO_REJECT -> receiveNavigator?.doAutoReject()
                    else -> {}
                }
            }
        })

        val intentFilter = IntentFilter("tok_status_change")
        // From API 33 the exported flag can be passed, and RECEIVER_NOT_EXPORTED stops broadcasts
        // from other apps reaching this receiver; older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            applicationContext.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            applicationContext.registerReceiver(receiver, intentFilter)
        }
    }

    protected open fun unregisterReceiver(applicationContext: Context) {
        receiver.setOnChangeStatusListener(null)
        applicationContext.unregisterReceiver(receiver)
    }

    protected fun ifQuickAfterStartConversationSendMessage(context: Context): Boolean {
        if (startConversation) {
            val intent = Intent("tok_cancel_monitor")
            context.sendBroadcast(intent)

            return true
        }

        return false
    }

    var mConversationEnterData: ConversationEnterData? = null

    /**
     * Tells the main web page ($.endPhoneCall, through the EventBus from the service side) how the
     * call ended: "end" with the call time, or the request/receive outcome.
     */
    protected fun notifyCallEnd(state: String, callTime: Int) {
        // With no enter data, state "end" and callTime 30 give
        // {"state":"end","callTime":30,"tokType":"","ptrNo":-1}.
        val data = JSONObject().put("state", state).put("callTime", callTime)
            .put("tokType", mConversationEnterData?.tokType?.name ?: "")
            .put("ptrNo", mConversationEnterData?.partnerMembershipNumber ?: -1)
        EventBus.getDefault().post(EventBusData(EventBusData.HANDLER_SERVICE, EventBusData.HANDLER_ACTIVITY, data))
    }
}
