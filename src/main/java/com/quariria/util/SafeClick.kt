/*
 * Drops clicks that arrive within defaultInterval ms of the last accepted one, measured with
 * elapsedRealtime. For example, with 600 ms and a click accepted at 1000, a click at 1400 is
 * ignored and one at 1700 passes.
 */
package com.quariria.util

import android.os.SystemClock
import android.view.View

class SafeClick(private var defaultInterval: Long = 600, private var onSafeClick: OnSafeClickListener? = null) :
    View.OnClickListener {

    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }else {
            // Ignored clicks don't move this timestamp.
            lastTimeClicked = SystemClock.elapsedRealtime()
            onSafeClick?.onClick(v)
        }
    }

    fun interface OnSafeClickListener {
        fun onClick(v: View)
    }
}
