/*
 * Binding adapters that drive view animations from layout attributes. A tween animation or an
 * AnimationDrawable background starts when its condition becomes true and stops when it becomes
 * false. Custom animation listeners are passed only to views that implement the matching binding
 * interface. The view's own state (its attached animation, or whether the drawable is running)
 * decides whether anything changes, so binding the same value again does nothing.
 */
package com.quariria.ui.adapter

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.quariria.ui.widget.animation.BindingCustomAnimationListener
import com.quariria.ui.widget.animation.BindingCustomMultiGiftAnimationListener
import com.quariria.ui.widget.animation.CustomAnimationListener
import com.quariria.ui.widget.animation.CustomMultiGiftAnimationListener
import kotlin.jvm.JvmStatic

object AnimationBindingAdapter {

    @JvmStatic
    @BindingAdapter(
        value = ["animationRes", "animationCondition", "animationListener"],
        requireAll = false
    )
    fun setAnimation(
        view: View,
        animationRes: Int,
        animationCondition: Boolean,
        animationListener: Animation.AnimationListener?
    ) {

        // The attached animation is the only state used. A non-null value means an animation was
        // started here and not yet cleared, so a true condition while one is attached does not
        // restart it.
        val viewAnimation = view.animation

        if (viewAnimation == null && animationCondition) {
            AnimationUtils.loadAnimation(view.context, animationRes).apply {
                setAnimationListener(animationListener)
            }.also {
                view.startAnimation(it)
            }
        } else if (!animationCondition && viewAnimation != null) {
            // With requireAll = false, a missing animationCondition arrives as false and takes
            // this branch. Clearing view.animation lets the next true value load a fresh
            // animation.
            viewAnimation.cancel()
            viewAnimation.setAnimationListener(null)
            view.animation = null
        }
    }


    @JvmStatic
    @BindingAdapter("backgroundAnimationCondition")
    fun playBackgroundAnimation(
        view: ImageView,
        animationCondition: Boolean
    ) {
        // Any other background is ignored. The isRunning checks keep start() from restarting a
        // running drawable and keep stop() from acting on a stopped one.
        if (view.background !is AnimationDrawable) return

        (view.background as AnimationDrawable).apply {
            if (!isRunning && animationCondition) {
                start()
            } else if (!animationCondition && isRunning) {
                stop()
            }
        }
    }

    @JvmStatic
    @BindingAdapter("customAnimationListener")
    fun setCustomAnimationListener(
        animationView: View,
        customAnimationListener: CustomAnimationListener?
    ) {
        // Views that do not implement the binding interface are skipped. A null listener is still
        // passed through to bindAnimationListener.
        if (animationView is BindingCustomAnimationListener) {
            animationView.bindAnimationListener(customAnimationListener)
        } else {
            return
        }
    }


    @JvmStatic
    @BindingAdapter("customMultiGiftAnimationListener")
    fun setCustomAnimationListener(
        animationView: View,
        customMultiGiftAnimationListener: CustomMultiGiftAnimationListener?
    ) {
        if (animationView is BindingCustomMultiGiftAnimationListener) {
            animationView.bindAnimationListener(customMultiGiftAnimationListener)
        } else {
            return
        }
    }
}
