/*
 * Turns phone call state changes into started and ended callbacks, registering as soon as it is
 * built. From Android 12 (S) it uses TelephonyCallback, and on older releases PhoneStateListener;
 * both pass the raw state to setCallState. The callStarted flag links the two events, so onEnded
 * fires only after a ringing state was seen. unregisterCallStateMonitor nulls both callbacks and
 * detaches whichever listener was registered.
 */
package com.quariria.util.monitor

import android.content.Context
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi

class CallStateMonitor(val context: Context, var onStarted: (() -> Unit)?, var onEnded: (() -> Unit)?) {
    private var phoneStateListener: PhoneStateListener? = null
    private var telephonyCallback: TelephonyCallback? = null
    private val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    /**
     * Set on RINGING and cleared on IDLE; this pairs each end with an earlier ring.
     */
    private var callStarted: Boolean = false

    init {
        registerCallStateMonitor()
    }


    private fun registerCallStateMonitor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            registerTelephonyCallback()
        } else {
            registerPhoneStateListener()
        }
    }

    fun unregisterCallStateMonitor() {
        onStarted = null
        onEnded = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The fields are null if registration never ran on this path, so let skips the call.
            telephonyCallback?.let { telephonyManager.unregisterTelephonyCallback(it) }
        } else {
            // LISTEN_NONE stops all events for this listener on pre-S releases.
            phoneStateListener?.let { telephonyManager.listen(it, PhoneStateListener.LISTEN_NONE) }
        }
    }

    @RequiresApi(Build.VERSION_CODES.S)
    private fun registerTelephonyCallback() {
        val telephonyCallbackListener = object : TelephonyCallback(), TelephonyCallback.CallStateListener {
            override fun onCallStateChanged(state: Int) {
                setCallState(state)
            }
        }
        telephonyCallback = telephonyCallbackListener
        // context.mainExecutor delivers state changes on the main thread.
        telephonyManager.registerTelephonyCallback(context.mainExecutor, telephonyCallback!!)
    }

    private fun registerPhoneStateListener() {
        val callStateListener = object : PhoneStateListener() {
            @Deprecated("Deprecated in Java")
            override fun onCallStateChanged(state: Int, incommingNum: String?) {
                setCallState(state)
            }
        }
        phoneStateListener = callStateListener
        telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE)
    }

    /**
     * Trace: RINGING fires onStarted and sets the flag; IDLE then fires onEnded and clears it; a
     * second IDLE fires nothing. CALL_STATE_OFFHOOK matches no branch, so IDLE, OFFHOOK, IDLE
     * fires neither callback, and two RINGING states fire onStarted twice.
     */
    private fun setCallState(state: Int) {
        when (state) {
            TelephonyManager.CALL_STATE_IDLE -> {
                if (callStarted) onEnded?.invoke()
                callStarted = false
            }

            TelephonyManager.CALL_STATE_RINGING -> {
                callStarted = true
                onStarted?.invoke()
            }
        }
    }
}
