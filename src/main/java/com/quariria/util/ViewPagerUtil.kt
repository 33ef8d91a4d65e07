/*
 * Animates a ViewPager2 to another page over a chosen time by driving a fake drag from a
 * ValueAnimator; the Java-facing function only passes through to the extension.
 */
package com.quariria.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2

object ViewPagerUtil {
    /**
     * Scrolls to [position] over [duration] ms by a fake drag (ViewPager2's own smooth scroll has
     * no duration). A page that does not exist is not scrolled to.
     */
    fun ViewPager2.setCurrentItemWithAnimation(position: Int, duration: Long = 500L) {
        val itemCount = adapter?.itemCount ?: 0
        // Out-of-range positions, the current page and a fake drag already running end the call
        // without scrolling; an empty or missing adapter gives itemCount 0, so no position passes.
        if (position !in 0 until itemCount || position == currentItem || isFakeDragging) return
        val pageWidth = width - paddingLeft - paddingRight
        // From page 1 to page 3 on a pager 1000 px wide without padding the distance is 2000 px;
        // going back gives a negative distance.
        val distance = pageWidth * (position - currentItem)
        var previous = 0
        ValueAnimator.ofInt(0, distance).apply {
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Int
                // Each frame drags only by the step since the last one; the sign is flipped
                // because a negative drag offset moves toward later pages.
                fakeDragBy(-(value - previous).toFloat())
                previous = value
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) { beginFakeDrag() }
                override fun onAnimationEnd(animation: Animator) { endFakeDrag() }
            })
            start()
        }
    }

    @JvmName("setCurrentItemWithAnimationOf")
    fun setCurrentItemWithAnimation(viewPager: ViewPager2, position: Int, duration: Long = 500L) =
        viewPager.setCurrentItemWithAnimation(position, duration)
}
