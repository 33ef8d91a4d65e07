/*
 * Registers itself for the tok_cancel_monitor broadcast as soon as it is built, and turns each
 * matching broadcast into one onCanceled call on the current listener. unregisterTokCancelMonitor
 * clears the listener before detaching, so no callback reaches it afterwards.
 */
package com.quariria.util.monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

class CallCancelMonitor(val context: Context, var listener: CallCancelMonitorListener?) : BroadcastReceiver() {
    private val mFilter: IntentFilter = IntentFilter(TOK_CANCEL_MONITOR)

    private fun registerTokCancelMonitor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13, RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this
            // receiver.
            context.registerReceiver(this, mFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(this, mFilter)
        }
    }

    fun unregisterTokCancelMonitor() {
        listener = null
        context.unregisterReceiver(this)
    }

    init {
        registerTokCancelMonitor()
    }

    override fun onReceive(context: Context?, intent: Intent?) {

        // Any other action is ignored, as is a null intent.
        when (intent?.action) {
            TOK_CANCEL_MONITOR -> {
                listener?.onCanceled()
            }
        }
    }

    interface CallCancelMonitorListener {
        fun onCanceled()
    }

    companion object {
        const val TOK_CANCEL_MONITOR = "tok_cancel_monitor"
    }
}
