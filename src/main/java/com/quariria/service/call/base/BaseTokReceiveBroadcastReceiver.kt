/*
 * onReceive keeps only the "tok_status_change" action and reads the CallAction extra, typed on API
 * 33 and later and by cast before. It passes the action to the listener set through
 * setOnChangeStatusListener. Other actions, a missing extra or an unset listener drop the
 * broadcast.
 */
package com.quariria.service.call.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.quariria.service.call.CallAction

/**
 * Receives the "tok_status_change" broadcasts of the receive services (accept, reject, block,
 * auto reject) and hands the call action to the listener.
 */
class BaseTokReceiveBroadcastReceiver : BroadcastReceiver() {

    interface OnChangeStatusListener {
        fun onChangeTokStatus(action: CallAction)
    }

    /**
     * Holds a single listener that each set call replaces; null detaches it.
     */
    private var mChangeStatusListener: OnChangeStatusListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != "tok_status_change") return
        val callAction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("call_action", CallAction::class.java)
        } else {
            intent.getSerializableExtra("call_action") as? CallAction
        }
        callAction?.let { mChangeStatusListener?.onChangeTokStatus(it) }
    }

    fun setOnChangeStatusListener(listener: OnChangeStatusListener?) {
        mChangeStatusListener = listener
    }
}
