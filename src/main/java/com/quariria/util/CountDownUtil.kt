/*
 * Runs one shared countdown on a java.util.Timer; startTimer cancels any earlier run first. Ticks
 * start at once, so a duration of 3 reports 2, 1, 0 and then calls onDone, all on the timer's
 * thread.
 */
package com.quariria.util

import java.util.Timer
import java.util.TimerTask

object CountDownUtil{
    private var timer: Timer? = null
    private var remainingTime: Long = 0

    fun startTimer(durationSeconds: Long, callback: (progress: Long) -> Unit, onDone: () -> Unit) {
        stopTimer()
        remainingTime = durationSeconds * 1000
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                remainingTime -= 1000
                callback((remainingTime / 1000))

                if (remainingTime <= 0) {
                    onDone()
                    stopTimer()
                }
            }
        }, 0, 1000)
    }

    fun stopTimer() {
        timer?.cancel()
        timer = null
        remainingTime = 0
    }
}
