/*
 * Wraps LottieAnimationView so layout attributes and bindings drive playback through nullable
 * properties whose setters act before the value is stored. The source goes to the subclass's
 * setAnimationResource, and play, cancel and repeat count go to the view itself. Subclasses
 * register the view as its own animator listener; its callbacks keep isPlaying current and forward
 * each event to one bound CustomAnimationListener.
 */
package com.quariria.ui.widget.animation

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet

import com.airbnb.lottie.LottieAnimationView
import com.quariria.R

abstract class BaseLottieAnimationView : LottieAnimationView, BindingCustomAnimationListener, Animator.AnimatorListener {

    protected var mAnimationListener: CustomAnimationListener? = null

    var sourceLottieAnimation: String? = null
        set(source) {
            setAnimationResource(source)
            field = source
        }

    var playLottieAnimation: Boolean?    = null
        set(isPlay) {
            playAnimation(isPlay)
            field = isPlay
        }

    var cancelLottieAnimation : Boolean? = null
        set(isCancel) {
            cancelAnimation(isCancel)
            field = isCancel
        }

    var repeatCountLottieAnimation : Int? = null
        set(repeatCount) {
            setRepeatTimes(repeatCount)
            field = repeatCount
        }

    constructor(context: Context)                                   : this(context, null)
    constructor(context: Context, attrs: AttributeSet?)             : super(context, attrs)              { initView(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleInt: Int) : super(context, attrs, defStyleInt) { initView(attrs) }

    /**
     * Defaults are play false and cancel false, which do nothing, and a repeat count of 1, which
     * replays the animation once after the first run.
     */
    open fun initView(attributeSet: AttributeSet?) {
        val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.lottieAnimationAttr)
        playLottieAnimation = typeArray.getBoolean(R.styleable.lottieAnimationAttr_playLottieAnimation,false)
        cancelLottieAnimation = typeArray.getBoolean(R.styleable.lottieAnimationAttr_cancelLottieAnimation,false)
        repeatCountLottieAnimation = typeArray.getInt(R.styleable.lottieAnimationAttr_repeatCountLottieAnimation,1)
    }

    /**
     * 애니메이션 실행
     * @param [isPlay] 애니메이션 실행
     */
    fun playAnimation(isPlay: Boolean?) {
        // Only true starts playback; false and null are ignored, so setting false does not stop a
        // running animation.
        isPlay?.takeIf { it }?.let {
            this.playAnimation()
        }
    }


    /**
     * 애니메이션 취소
     * @param [isCancel] 애니메이션 취소
     */
    fun cancelAnimation(isCancel: Boolean?) {
        isCancel?.takeIf { it }?.let {
            this.cancelAnimation()
        }
    }


    /**
     * 지속 횟수
     * @param [repeatTimes] 지속 횟수
     */
    fun setRepeatTimes(repeatTimes: Int?) {
        // A null count leaves the view's current repeat count in place.
        repeatTimes?.let {
            this.repeatCount = it
        }
    }

    abstract fun setAnimationResource(source: String?)

    override fun onAnimationStart(animation: Animator) {
        // Set before notifying, so onStartAnimation already sees isPlaying as true; end and cancel
        // clear it only after notifying.
        isPlaying = true

        mAnimationListener?.onStartAnimation()
    }

    override fun onAnimationEnd(animation: Animator) {
        mAnimationListener?.onEndAnimation()

        isPlaying = false
    }

    override fun onAnimationCancel(animation: Animator) {
        mAnimationListener?.onCancelAnimation()

        isPlaying = false
    }

    /**
     * Repeat leaves isPlaying unchanged because the animation keeps running.
     */
    override fun onAnimationRepeat(animation: Animator) {
        mAnimationListener?.onRepeatAnimation()
    }

    override var isPlaying = false
    /**
     * Only one listener is held: a new one replaces the old, and null stops notifications.
     */
    override fun bindAnimationListener(listener: CustomAnimationListener?) { this.mAnimationListener = listener }
}
