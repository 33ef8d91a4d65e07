/*
 * Filters Logger output by build type alone; priority and tag are ignored.
 */
package com.quariria

import com.orhanobut.logger.AndroidLogAdapter

/** The app's Logger adapter: logs in debug builds only. */
class BaseLogAdapter : AndroidLogAdapter() {
    override fun isLoggable(priority: Int, tag: String?): Boolean = BuildConfig.DEBUG
}
