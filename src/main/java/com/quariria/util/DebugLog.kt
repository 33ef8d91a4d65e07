/*
 * Thin wrappers over android.util.Log at debug, info and error level, gated on the build type.
 */
package com.quariria.util

import android.util.Log
import com.quariria.BuildConfig

/** Logcat output for debug builds only. */
object DebugLog {
    fun d(tag: String, message: String?) {
        // Log rejects a null message, so null is written as the text null.
        if (BuildConfig.DEBUG) Log.d(tag, message ?: "null")
    }

    fun i(tag: String, message: String?) {
        if (BuildConfig.DEBUG) Log.i(tag, message ?: "null")
    }

    fun e(tag: String, message: String?) {
        if (BuildConfig.DEBUG) Log.e(tag, message ?: "null")
    }
}
