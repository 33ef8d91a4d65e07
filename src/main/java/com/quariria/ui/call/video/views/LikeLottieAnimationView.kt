/*
 * Plays a Lottie animation in two phases: a timed progress segment, then a pump segment that marks
 * the view as ready to like. playProgress runs a linear ValueAnimator that steps the frames from a
 * start frame to PROGRESS_END_FRAME over the rest of interval. When that animator ends,
 * playEndProgressLottie hands the pump frames to Lottie's own playback and sets canLike.
 * getElapsedTime reports how far along the view is, and resetAnimation cancels the progress
 * animator and can restart it from zero.
 */
package com.quariria.ui.call.video.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent

import com.airbnb.lottie.LottieAnimationView

class LikeLottieAnimationView : LottieAnimationView, LifecycleOwner, LifecycleObserver  {
    private val TAG = "LikeLottieAnimationView"

    var initLike = false

    /**
     * Set to true only by playEndProgressLottie. Set to false when progress starts and when the
     * animation is reset.
     */
    var canLike = false

    /**
     * Length in milliseconds of the whole progress segment.
     */
    var interval = DEFAULT_INTERVAL

    private var progressAnimator: ValueAnimator? = null

    /**
     * The progress animator's end is what starts the pump segment.
     */
    private val progressAnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            playEndProgressLottie()
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }

    private val lottieAnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {}

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }

    override val lifecycle: Lifecycle get() = LifecycleRegistry(this)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    fun initView(attrs: AttributeSet?) {
        addAnimatorListener(lottieAnimatorListener)
    }

    /**
     * Example: with interval 6000 and startTime 3000, the start frame is 25, so frames 25 to 41
     * play over 3000 ms. A startTime at or past interval jumps straight to the pump.
     */
    fun playProgress(startTime: Long) {
        when {
            startTime >= interval -> {
                playEndProgressLottie()
                return
            }
            else -> {
                canLike = false
                val startFrame = calculateStartFrame(startTime)
                // Limits Lottie's frame range so the frames set by the animator stay inside the
                // progress segment.
                setMinAndMaxFrame(startFrame, PROGRESS_END_FRAME)
                progressAnimator = ValueAnimator.ofInt(startFrame, PROGRESS_END_FRAME).apply {
                    duration = interval - startTime
                    interpolator = LinearInterpolator()
                    addUpdateListener { setFrame(it.animatedValue as Int) }
                    addListener(progressAnimatorListener)
                }
                progressAnimator?.start()
            }
        }
    }

    /**
     * Returns the full interval once liking is allowed, otherwise the animator's play time, or 0
     * when no animator exists.
     */
    fun getElapsedTime(): Long {
        return if (canLike) interval else progressAnimator?.currentPlayTime ?: 0
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        removeAllAnimatorListeners()
        resetAnimation()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {

    }

    /**
     * canLike becomes true before the pump plays, not after the pump finishes.
     */
    fun playEndProgressLottie() {
        canLike = true
        setMinAndMaxFrame(PUMP_START_FRAME, MAX_FRAME)
        playAnimation()
    }

    fun resetAnimation(restart: Boolean = false) {
        canLike = false
        progressAnimator?.run {
            // The listeners are removed before cancel because a cancelled ValueAnimator also
            // reports an end, and that would otherwise start the pump.
            removeAllListeners()
            removeAllUpdateListeners()
            cancel()
        }
        progressAnimator = null
        if (restart) playProgress(0)
    }

    // Maps the elapsed time onto the progress segment of the animation
    private fun calculateStartFrame(startTime: Long): Int {
        // Only reached with startTime below interval, so progress stays under PROGRESS_FRAME.
        // Example: 1500 of 6000 ms gives 0.25 × 32 = 8, so frame 17.
        val progress = (startTime.toFloat() / interval) * PROGRESS_FRAME
        return progress.toInt() + PROGRESS_START_FRAME
    }

    companion object {
        const val DEFAULT_INTERVAL = 6000L
        const val PROGRESS_START_FRAME = 9
        const val PROGRESS_END_FRAME = 41
        const val PUMP_START_FRAME = 61
        const val MAX_FRAME = 95

        /**
         * 32 frames, which calculateStartFrame spreads across interval.
         */
        const val PROGRESS_FRAME = PROGRESS_END_FRAME - PROGRESS_START_FRAME
    }

}
