/*
 * Receives call broadcasts and reads a CallAction and a boolean result from their extras. It
 * forwards them to a single registered listener, but only for the TOK_STATUS_CHANGE action. The
 * listener can be replaced or cleared at any time with setOnChangeStatusListener.
 */
package com.quariria.ui.test

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.quariria.service.call.CallAction

class TestBroadcastReceiver : BroadcastReceiver() {
    companion object {
        const val TOK_STATUS_CHANGE = "tok_status_change"
    }

    interface OnChangeStatusListener {
        fun onChangeTokStatus(action: CallAction, result: Boolean)
    }

    /**
     * When this is null, matching broadcasts are read and then silently dropped.
     */
    private var mChangeStatusListener: OnChangeStatusListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        // API 33 and above use the typed overload. Older versions cast the untyped extra with as?,
        // so a value of the wrong type becomes null.
        val callAction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getSerializableExtra("call_action", CallAction::class.java)
        } else {
            intent?.getSerializableExtra("call_action") as? CallAction
        }
        // A null intent or a missing extra both give false.
        val serviceResult = intent?.getBooleanExtra("service_result_flag", false) ?: false

        if (callAction != null) {
            // only status change broadcasts are forwarded to the listener
            when (action) {
                TOK_STATUS_CHANGE -> {

                }

                else-> null
            } ?: return
            mChangeStatusListener?.onChangeTokStatus(callAction, result = serviceResult)
        }
    }

    fun setOnChangeStatusListener(listener: OnChangeStatusListener?) {
        mChangeStatusListener = listener
    }
}
