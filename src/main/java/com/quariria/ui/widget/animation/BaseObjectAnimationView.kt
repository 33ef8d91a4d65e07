/*
 * Animates a property of this ConstraintLayout with an ObjectAnimator that a subclass builds from
 * string settings. Changing the attribute name, start value or end value rebuilds the animator
 * through settingAnimation, using the new value and the other two stored ones. Duration, repeat
 * count and repeat mode are applied to whatever animator exists at that moment. Playback starts
 * and stops only on true flags, and the view's own AnimatorListener callbacks keep isPlaying in
 * step and forward events to one bound CustomAnimationListener.
 */
package com.quariria.ui.widget.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.quariria.R

abstract class BaseObjectAnimationView<T> : ConstraintLayout, BindingCustomAnimationListener, Animator.AnimatorListener {
    protected var mObjectAnimator: ObjectAnimator ? = null
    protected var mInterpolator: TimeInterpolator ? = null
    protected var mAnimationListener: CustomAnimationListener? = null

    /**
     * Each of these three setters returns early on an unchanged value and passes the new value in
     * directly, because the field is assigned only after settingAnimation runs; reading the
     * property there would still give the old value.
     */
    var endValueObjectAnimation: String? = null
        set(endValue) {
            if(field == endValue) return

            settingAnimation(attributeObjectAnimation, startValueObjectAnimation, endValue)
            field = endValue
        }

    var startValueObjectAnimation: String? = null
        set(startValue) {

            if(field == startValue) return

            settingAnimation(attributeObjectAnimation, startValue, endValueObjectAnimation)
            field = startValue
        }

    var attributeObjectAnimation: String? = null
        set(attributeName) {
            if(field == attributeName) return

            settingAnimation(attributeName, startValueObjectAnimation, endValueObjectAnimation)
            field = attributeName
        }

    /**
     * Duration, repeat count and repeat mode only touch the animator that exists now; an animator
     * built later by settingAnimation does not get them unless they are set again.
     */
    var durationObjectAnimation: Int? = null
        set(duration) {
            settingDuration(duration)
            field = duration
        }

    var repeatCountObjectAnimation : Int? = null
        set(repeatCount) {
            settingRepeatCount(repeatCount)
            field = repeatCount
        }

    var repeatModeObjectAnimation : Int? = null
        set(repeatMode) {
            settingRepeatMode(repeatMode)
            field = repeatMode
        }


    var playObjectAnimation: Boolean?    = null
        set(isPlay) {
            playAnimation(isPlay)
            field = isPlay
        }


    /* ==============================================
     *  Constructor
     * ============================================== */

    constructor(context: Context)                                   : this(context, null)
    constructor(context: Context, attrs: AttributeSet?)             : super(context, attrs)               { initView(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle)   { initView(attrs) }


    /**
     * Defaults are a 0 ms duration, a repeat count of 1 (one replay after the first run) and
     * repeat mode 1, which is ValueAnimator.RESTART.
     */
    open fun initView(attributeSet: AttributeSet?) {
        val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.objectAnimationAttr)

        attributeObjectAnimation = typeArray.getString(R.styleable.objectAnimationAttr_attributeObjectAnimation)
        durationObjectAnimation = typeArray.getInt(R.styleable.objectAnimationAttr_durationObjectAnimation,0)
        repeatCountObjectAnimation = typeArray.getInt(R.styleable.objectAnimationAttr_repeatCountObjectAnimation,1)
        repeatModeObjectAnimation = typeArray.getInt(R.styleable.objectAnimationAttr_repeatModeObjectAnimation, 1)
        // Play is read last, so it starts the animator the values above have set up.
        playObjectAnimation = typeArray.getBoolean(R.styleable.objectAnimationAttr_playObjectAnimation,false)
    }

    /**
     * 애니메이션 실행
     * @param [isPlay] 애니메이션 실행
     */
    fun playAnimation(isPlay: Boolean?) {
        // Only true starts the animator; false and null do nothing, and so does true before any
        // animator has been built.
        isPlay?.takeIf { it }?.let {
            mObjectAnimator?.start()
        }
    }


    /**
     * 애니메이션 취소
     * @param [isCancel] 애니메이션 취소
     */
    fun cancelAnimation(isCancel: Boolean?) {
        isCancel?.takeIf { it }?.let {
            mObjectAnimator?.cancel()
        }
    }

    fun settingDuration(duration: Int?) {
        duration?.let { mObjectAnimator?.apply {
            // The attribute is an Int of milliseconds, widened to the Long that ObjectAnimator
            // takes.
            this.duration = it.toLong()
        } }
    }

    fun settingRepeatCount(repeatCount: Int?) {
        repeatCount?.let { mObjectAnimator?.apply {
            this.repeatCount = it
        } }
    }

    fun settingRepeatMode(repeatMode: Int?) {
        repeatMode?.let { mObjectAnimator?.apply {
            this.repeatMode = it
        } }
    }

    /**
     * isPlaying is set before notifying and cleared after, so the listener sees true inside every
     * one of these callbacks.
     */
    override fun onAnimationStart(animation: Animator) {
        isPlaying = true
        mAnimationListener?.onStartAnimation()
    }

    override fun onAnimationEnd(animation: Animator) {

        mAnimationListener?.onEndAnimation()

        isPlaying = false
    }

    /**
     * Android animators call onAnimationEnd after onAnimationCancel, so a cancel reaches the
     * listener as onCancelAnimation followed by onEndAnimation.
     */
    override fun onAnimationCancel(animation: Animator) {
        mAnimationListener?.onCancelAnimation()

        isPlaying = false

    }

    override fun onAnimationRepeat(animation: Animator) {
        mAnimationListener?.onRepeatAnimation()
    }

    /**
     * Receives the attribute name and both raw strings; convertValue turns one string into T, or
     * null when it cannot be parsed.
     */
    abstract fun settingAnimation(attributeName: String?, startValue: String?, endValue: String?)
    abstract fun convertValue(value: String): T?

    override var isPlaying = false
    /**
     * Only one listener is kept: binding another replaces it, and null stops notifications.
     */
    override fun bindAnimationListener(listener: CustomAnimationListener?) { this.mAnimationListener = listener }
}
