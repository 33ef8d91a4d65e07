/*
 * Small helpers for the trimmer: scaling by the screen density, cancelling a coroutine only while
 * it still runs, and short toasts that go through ReduceToast so a new one replaces the one
 * showing.
 */
package com.lib.videotrimmer.extensions

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.lib.videotrimmer.util.ReduceToast
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

/** Pixels of this many dp on the device's screen. */
fun Int.toDp(): Float = this * Resources.getSystem().displayMetrics.density

/**
 * Same scaling for fractions: 2.5f on a density-2 screen gives 5f.
 */
fun Float.toDp(): Float = this * Resources.getSystem().displayMetrics.density

/**
 * Cancels only while active, so calling it after the work ended does nothing.
 */
fun CoroutineContext.cancelIfActive() {
    if (isActive) cancel()
}

fun Job.cancelIfActive() {
    if (isActive) cancel()
}

/**
 * The string resource is resolved here; the returned job is ReduceToast's launch of the toast, not
 * the toast itself.
 */
fun makeToast(context: Context, @StringRes message: Int): Job =
    ReduceToast.showToast(context, context.getString(message), Toast.LENGTH_SHORT)

/**
 * requireContext throws when the fragment is not attached, so call it only while the fragment is
 * attached.
 */
fun Fragment.makeToast(message: String): Job =
    ReduceToast.showToast(requireContext(), message, Toast.LENGTH_SHORT)
