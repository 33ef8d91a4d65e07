package com.quariria.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** On each USB state broadcast, tells the listener when USB debugging runs over a connected cable. */
class UsbDebugDetectReceiver(private val listener: OnAdbUsbListener) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.getBooleanExtra("connected", false) && intent.getBooleanExtra("adb", false)) {
            listener.onAdbUsbConnected(context)
        }
    }
}
