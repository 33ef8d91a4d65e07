/*
 * Starts property animations on a view through view.animate() and can run a callback when each one
 * ends. The view returns the same animator on every call, so each method sets its own listener on
 * it. fadeIn and slideDown first force alpha 0 and VISIBLE. fadeOut and slideUp leave the view
 * VISIBLE at alpha 0.
 */
package com.quariria.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

object AnimationUtil {

    /**
     * A zero duration makes the fade end at once.
     */
    const val SHORT_FADE_DURATION = 0L
    const val FADE_DURATION = 600L
    const val SCALE_DURATION = 800L
    const val SLIDE_DURATION = 400L

    /**
     * Both fades start together with the same duration; onDone is tied to the outgoing view's
     * fade.
     */
    fun crossFade(fromView: View, toView: View, duration: Long = FADE_DURATION, onDone: (() -> Unit)? = null) {
        fadeIn(toView, duration)
        fadeOut(fromView, duration, onDone)
    }

    fun fadeIn(view: View, duration: Long = FADE_DURATION, onDone: (() -> Unit)? = null) {
        view.alpha = 0f
        view.visibility = View.VISIBLE

        view.animate().run {
            // alpha() returns the same animator, so this sets the whole animation's duration.
            alpha(1f).duration = duration
            setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onDone?.invoke()
                }
            })
        }
    }

    fun fadeOut(view: View, duration: Long = FADE_DURATION, onDone: (() -> Unit)? = null) {
        view.animate().run {
            alpha(0f).duration = duration
            setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onDone?.invoke()
                }
            })
        }
    }

    fun slideDown(view: View, duration: Long = SLIDE_DURATION, size: Float, onDone: (() -> Unit)? = null) {
        view.alpha = 0f
        view.visibility = View.VISIBLE

        view.animate().run {
            // translationY sets an absolute target, so with size 100 the view ends at 100 and
            // slideUp later moves it to -100, not back to 0.
            alpha(1f).translationY(size).duration = duration
            setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onDone?.invoke()
                }
            })
        }
    }

    fun slideUp(view: View, duration: Long = SLIDE_DURATION, size: Float, onDone: (() -> Unit)? = null) {
        view.animate().run {
            alpha(0f).translationY(-size).duration = duration
            setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onDone?.invoke()
                }
            })
        }
    }

    fun scaleAndTranslate(view: View, scale: Float, transX: Float, transY: Float, duration: Long = SCALE_DURATION, onDone: (() -> Unit)? = null) {
        view.animate().run {
            translationX(transX)
            translationY(transY)
            scaleX(scale)
            scaleY(scale)
            // The parameter shadows the animator's duration property, so this. is needed to set
            // it.
            this.duration = duration
            setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onDone?.invoke()
                }
            })
        }
    }

    fun scale(view: View, scale: Float, onDone: (() -> Unit)? = null) {
        // No duration is set here, so the animation uses whatever duration was last set on this
        // view's animator.
        view.animate().run {
            scaleX(scale)
            scaleY(scale)
            setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onDone?.invoke()
                }
            })
        }
    }
}
