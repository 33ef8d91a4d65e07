/*
 * Countdown states published by the timer: a remaining count, or finished.
 */
package com.quariria.multichat

sealed class RequestUserTimeState {
    data class OnTime(val time: Int) : RequestUserTimeState()
    object OnDone : RequestUserTimeState()
}
