/*
 * Listens for a broadcast whose action is the companion constant and forwards it to
 * ActivityFinishListener.finishActivity. Building an instance registers it with the given context
 * at once, so the owner must later call unregisterRewardActivityFinishMonitor while that context
 * is still set.
 */
package com.quariria.util.monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

class RewardActivityFinishMonitor(var context: Context?, var listener: ActivityFinishListener?) : BroadcastReceiver() {

    companion object {
        const val TOK_REWARD_ACTIVITY_FINISH_MONITOR = "tok_reward_activity_finish_monitor"
    }

    private val mFilter = IntentFilter(TOK_REWARD_ACTIVITY_FINISH_MONITOR)

    init {
        registerRewardActivityFinishMonitor()
    }

    interface ActivityFinishListener {
        fun finishActivity()
    }

    private fun registerRewardActivityFinishMonitor() {
        // From API 33, RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out. A null context
        // skips registration on either path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context?.registerReceiver(this,mFilter,Context.RECEIVER_NOT_EXPORTED)
        } else {
            context?.let {
                it.registerReceiver(this,mFilter)
            }
        }
    }

    fun unregisterRewardActivityFinishMonitor() {
        // Clearing the listener first means any later onReceive call does nothing.
        listener = null
        context?.unregisterReceiver(this)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = if (intent != null) intent.action else null

        if (action != null) {
            if (action == TOK_REWARD_ACTIVITY_FINISH_MONITOR) {
                listener?.finishActivity()
            }
        }
    }
}
