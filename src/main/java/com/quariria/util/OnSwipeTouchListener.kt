/*
 * Turns raw touch events into click and swipe callbacks by feeding them through a GestureDetector
 * built on the application context. Subclasses override the open hook methods, which do nothing by
 * default. A null view or event is never consumed.
 */
package com.quariria.util

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.quariria.BaseApplication
import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
open class OnSwipeTouchListener : View.OnTouchListener {
    companion object {
        private const val SWIPE_DISTANCE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }

    private val gestureDetector = GestureDetector(BaseApplication.applicationContext(), GestureListener())

    override fun onTouch(v: View?, event: MotionEvent?) : Boolean {
        return if (v != null && event != null) { gestureDetector.onTouchEvent(event) } else { false }
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true from onDown lets the detector keep tracking the gesture so that flings
         * and tap confirmations can fire later.
         */
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onClick()
            return super.onSingleTapConfirmed(e)
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
            if (e1 != null && e2 != null) {
                val averageX = e2.x - e1.x
                val averageY = e2.y - e1.y

                // A horizontal swipe needs the x travel to exceed the y travel, 100 px of distance
                // and 100 px/s of velocity. For example, dx = 150, dy = 40 and velocityX = 500
                // calls onSwipeToRight.
                if (abs(averageX) > abs(averageY) &&
                    abs(averageX) > SWIPE_DISTANCE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (averageX > 0) {
                        onSwipeToRight()
                    } else {
                        onSwipeToLeft()
                    }

                    return true
                } else if (abs(averageY) > abs(averageX) &&
                    abs(averageY) > SWIPE_DISTANCE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    // Downward flings that pass the checks are consumed with no callback; only
                    // upward ones (negative dy) call onSwipeToTop.
                    if (averageY < 0) {
                        onSwipeToTop()
                    }

                    return true
                }
            }

            return false
        }
    }

    open fun onClick() { }

    open fun onSwipeToLeft() { }
    open fun onSwipeToRight() { }

    open fun onSwipeToTop() { }
}
