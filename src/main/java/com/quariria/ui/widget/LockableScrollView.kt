/*
 * ScrollView that starts locked: while isScrollable is false it refuses each ACTION_DOWN in both
 * touch handling and interception, so a gesture never begins, and later events in that gesture
 * reach super unchanged. Calling setScrollingEnabled(true) restores normal scrolling.
 */
package com.quariria.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class LockableScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ScrollView(context, attrs, defStyleAttr){
    var isScrollable = false
        private set

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if(ev.action == MotionEvent.ACTION_DOWN){
            if(isScrollable) super.onTouchEvent(ev) else false
        } else {
            super.onTouchEvent(ev)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if(ev.action == MotionEvent.ACTION_DOWN){
            if(isScrollable) super.onInterceptTouchEvent(ev) else false
        }else{
            super.onInterceptTouchEvent(ev)
        }
    }

    fun setScrollingEnabled(enable: Boolean){
        isScrollable = enable
    }
}
