/*
 * Abstract callbacks with no default bodies, so every subclass must answer all six events, for the
 * outer animation and its Lottie part.
 */
package com.quariria.ui.widget.animation

/**
 * What the multi-gift animation view reports: the whole animation's start, end and cancel, and
 * the start, end and load of the Lottie part inside it.
 */
abstract class CustomMultiGiftAnimationListener {
    abstract fun onStartAnimation()
    abstract fun onEndAnimation()
    abstract fun onCancelAnimation()
    abstract fun onStartLottieAnimation()
    abstract fun onEndLottieAnimation()
    abstract fun onLoadedLottieAnimation()
}
