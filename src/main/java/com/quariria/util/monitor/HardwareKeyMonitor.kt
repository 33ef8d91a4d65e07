/*
 * Listens for the system's close-system-dialogs broadcast and reads its reason extra to tell a
 * home press from a recent-apps press. The receiver is registered in init, after the filter
 * priority is set. Home presses are limited to one callback per second. The mRegistered flag lets
 * unregisterHardwareKeyMonitor be called more than once without unregistering twice.
 */
package com.quariria.util.monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.quariria.util.DebugLog

class HardwareKeyMonitor(val context: Context, var onHomePressed: (() -> Unit)?, var onRecentAppsPressed: (() -> Unit)?) :
    BroadcastReceiver() {
    private val mFilter: IntentFilter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
    /**
     * Time of the last accepted home press; 0 lets the first press through.
     */
    private var mHomeKeyTime: Long = 0L
    private var mRegistered = false

    private fun registerHardwareKeyMonitor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // From Android 14 (UPSIDE_DOWN_CAKE), an explicit export flag is passed; this receiver
            // is registered as exported.
            context.registerReceiver(this, mFilter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(this, mFilter)
        }
        mRegistered = true
    }

    fun unregisterHardwareKeyMonitor() {
        onHomePressed = null
        onRecentAppsPressed = null
        if (mRegistered) {
            context.unregisterReceiver(this)
        }
        mRegistered = false
    }

    init {
        // The priority must be set before registration so the registered filter carries it.
        mFilter.priority = 1000
        registerHardwareKeyMonitor()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        if (action != null) {
            if (action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
                // A missing reason becomes an empty string and falls to the logging branch.
                val reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY) ?: ""
                when (reason) {
                    SYSTEM_DIALOG_REASON_HOME_KEY -> {
                        // Home key pressed.
                        if (mHomeKeyTime + 1000 < System.currentTimeMillis()) {
                            mHomeKeyTime = System.currentTimeMillis()
                            onHomePressed?.invoke()
                        }
                    }

                    SYSTEM_DIALOG_REASON_RECENT_APPS -> {
                        // Recent apps key pressed.
                        onRecentAppsPressed?.invoke()
                    }

                    else -> {
                        DebugLog.i(TAG, "action:$action,reason:$reason")
                    }
                }
            }
        }
    }

    companion object {
        const val SYSTEM_DIALOG_REASON_KEY = "reason"
        const val SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps"
        const val SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"

        const val TAG = "HardwareKeyWatcher"
    }
}
