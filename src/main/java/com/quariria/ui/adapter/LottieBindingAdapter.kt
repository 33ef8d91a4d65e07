/*
 * Binding adapters for LottieAnimationView. One adds an animator listener, and the other plays or
 * cancels the animation from a boolean.
 */
package com.quariria.ui.adapter

import android.animation.Animator
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import kotlin.jvm.JvmStatic

/**
 * LottieAnimationView binding
 */
object LottieBindingAdapter {

    @JvmStatic
    @BindingAdapter("lottieListener")
    fun setListener(view: LottieAnimationView, listener: Animator.AnimatorListener) {
        view.addAnimatorListener(listener)
    }

    @JvmStatic
    @BindingAdapter("lottiePlay")
    fun playAni(view: LottieAnimationView, isPlay: Boolean) {
        // Each rebinding calls playAnimation() or cancelAnimation() again, because no
        // running-state check is made here.
        if (isPlay) {
            view.playAnimation()
        } else {
            view.cancelAnimation()
        }
    }
}
