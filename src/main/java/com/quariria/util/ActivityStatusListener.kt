/*
 * Per-activity lifecycle callbacks, each given the activity concerned; only create, resume, pause
 * and destroy are reported.
 */
package com.quariria.util

import android.app.Activity

/** Told of each activity's lifecycle by ApplicationLifeCycleCallback. */
interface ActivityStatusListener {
    fun onActivityCreated(_activity: Activity)
    fun onActivityResumed(_activity: Activity)
    fun onActivityPaused(_activity: Activity)
    fun onActivityDestroyed(_activity: Activity)
}
