package com.quariria.util

import android.content.Context

/** Told when USB debugging is seen with a USB connection. */
interface OnAdbUsbListener {
    fun onAdbUsbConnected(context: Context)
}
