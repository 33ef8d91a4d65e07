package com.quariria.util

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.quariria.R

/**
 * Tells a single tap (once it is sure no second tap follows) from a double tap. Set it as the
 * view's touch listener; each view keeps its own gesture detector.
 */
interface OnDoubleClickListener : View.OnTouchListener {
    fun onSingleClick(view: View): Boolean
    fun onDoubleClick(view: View): Boolean

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val detector = view.getTag(R.id.tag_double_click_detector) as? GestureDetector
            ?: GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onDown(e: MotionEvent): Boolean = true
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean = onSingleClick(view)
                override fun onDoubleTap(e: MotionEvent): Boolean = onDoubleClick(view)
            }).also { view.setTag(R.id.tag_double_click_detector, it) }
        return detector.onTouchEvent(event)
    }
}
