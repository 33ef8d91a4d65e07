/*
 * Counts call duration in whole seconds with a Runnable that reposts itself on the main looper
 * every second. Each tick adds one second only while both pause flags are false. start counts from
 * zero, restart continues from the current count, stop removes the task, and clear also zeroes the
 * count.
 */
package com.quariria.call

import android.os.Handler
import android.os.Looper

class ConversationTimer {

    private val TAG = "ConversationTimer"

    private var mListener: TimerListener? = null
    private var mTime = 0
    private var mMarkedTime = 0

    private var mPaused = false
    /**
     * A second, separate pause flag, so time advances only when both flags are false; start and
     * restart do not reset it.
     */
    private var ptrPaused = false
    private val mTimerInterval = 1000L

    /**
     * 통화 시간을 1초 간격으로 측정하기 위한 main looper handler.
     * 일시정지 중에도 task 는 계속 반복되며 시간만 증가하지 않습니다.
     */
    val handler:Handler = Handler(Looper.getMainLooper())
    private val handlerTask = object : Runnable {
        override fun run() {
            if (!mPaused && !ptrPaused) {
                mTime++
                mListener?.onTimer(mTime)
            }
            handler.postDelayed(this, mTimerInterval)
        }
    }

    fun getTime():Int = mTime

    fun start(listener: TimerListener?) {
        mPaused = false
        mTime = 0
        mListener = listener
        // Removing the task before posting keeps a single tick chain, so repeated calls never tick
        // twice per second.
        handler.removeCallbacks(handlerTask)
        handler.post(handlerTask)
    }

    fun restart(listener: TimerListener?, timerCallback: ((mTime: Int) -> Unit)? = null) {
        mPaused = false
        mListener = listener
        handler.removeCallbacks(handlerTask)
        handler.post(handlerTask)
        timerCallback?.invoke(mTime)
    }

    fun stop() {
        mPaused = true
        mListener = null
        handler.removeCallbacks(handlerTask)
    }

    fun clear() {
        stop()
        mTime = 0
    }

    /**
     * Example: markTime at 30, called at 45, gives 15, then the mark is reset to 0, so calling
     * again without a new mark gives the whole count.
     */
    fun getDiffFromMarkTime() = (mTime - mMarkedTime).also {
        mMarkedTime = 0
    }

    fun markTime() {
        mMarkedTime = mTime
    }

    fun pause(isPause: Boolean) {
        this.mPaused = isPause
    }

    fun ptrPause(isPause: Boolean) {
        this.ptrPaused = isPause
    }

    fun sync(time:Int) {
        mTime = time
    }

    interface TimerListener {
        fun onTimer(time: Int)
    }
}
