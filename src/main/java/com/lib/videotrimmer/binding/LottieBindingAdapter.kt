/*
 * Lets a layout expression run or stop a Lottie animation; every rebind calls playAnimation or
 * cancelAnimation again for the current value.
 */
package com.lib.videotrimmer.binding

import com.airbnb.lottie.LottieAnimationView
import androidx.databinding.BindingAdapter

object LottieBindingAdapter {
    /** Plays the loading animation while isPlay, stops it otherwise. */
    @JvmStatic
    @BindingAdapter("playAnimation")
    fun playAnimation(view: LottieAnimationView, isPlay: Boolean) {
        if (isPlay) view.playAnimation() else view.cancelAnimation()
    }
}
