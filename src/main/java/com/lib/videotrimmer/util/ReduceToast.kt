/*
 * Shows short messages one at a time: each call cancels the toast still on screen and shows the
 * new one, always on the main thread.
 */
package com.lib.videotrimmer.util

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One toast at a time: a new message cancels the one still showing instead of queueing behind it.
 */
object ReduceToast {
    /**
     * Touched only inside launches on Dispatchers.Main, so reads and writes do not race.
     */
    private var toast: Toast? = null

    /**
     * GlobalScope ties the toast to no screen's lifecycle, so it still shows when the caller is
     * cleared right after.
     */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun showToast(context: Context, message: String, duration: Int): Job = GlobalScope.launch(Dispatchers.Main) {
        toast?.cancel()
        // The application context keeps the toast from holding an activity.
        toast = Toast.makeText(context.applicationContext, message, duration).also { it.show() }
    }
}
