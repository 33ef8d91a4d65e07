package com.quariria.util

import android.content.Context
import android.view.Gravity
import android.widget.Toast

/** Shows one toast at a time: a new message replaces the one on screen instead of queueing behind it. */
object ReduceToast {
    private var mToast: Toast? = null

    fun showToast(context: Context, message: String?, duration: Int? = null, isCenter: Boolean = false) {
        if (message.isNullOrBlank()) return
        mToast?.cancel()
        mToast = Toast.makeText(context.applicationContext, message, duration ?: Toast.LENGTH_SHORT).apply {
            if (isCenter) setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }

    fun showToast(context: Context, stringRes: Int, duration: Int? = null, isCenter: Boolean = false) {
        if (stringRes == 0) return
        showToast(context, context.getString(stringRes), duration, isCenter)
    }
}
