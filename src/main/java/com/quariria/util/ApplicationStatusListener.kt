/*
 * App-wide foreground and background callbacks, without the activity involved.
 */
package com.quariria.util

/** Told when the whole app goes to the foreground or the background. */
interface ApplicationStatusListener {
    fun onForeground()
    fun returnToForeground()
    fun onBackground()
}
