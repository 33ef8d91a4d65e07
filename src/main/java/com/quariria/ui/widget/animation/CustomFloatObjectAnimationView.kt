/*
 * Float version of the object animation view: the start and end strings are parsed as floats and
 * animate the named property of this view between them.
 */
package com.quariria.ui.widget.animation

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet

import com.quariria.R

import pyxis.uzuki.live.richutilskt.utils.isEmpty

open class CustomFloatObjectAnimationView: BaseObjectAnimationView<Float?> {
    constructor(context: Context)                                   : this(context, null)
    constructor(context: Context, attrs: AttributeSet?)             : super(context, attrs)               { initView(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle)   { initView(attrs) }


    /* ==============================================
     *  Override Method
     * ============================================== */
    override fun initView(attributeSet: AttributeSet?) {
        val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.objectAnimationAttr)
        startValueObjectAnimation = typeArray.getString(R.styleable.objectAnimationAttr_startValueObjectAnimation)
        endValueObjectAnimation = typeArray.getString(R.styleable.objectAnimationAttr_endValueObjectAnimation)
    }

    /**
     * Equal start and end, including both null, keep the existing animator. Each elvis return
     * below also keeps it: an attribute name that is null or fails the isEmpty check, or a value
     * that is null or that toFloatOrNull rejects.
     */
    override fun settingAnimation(attributeName: String?, startValue: String?, endValue: String?) {
        // 시작 값과 끝 값이 같으면 애니메이터를 새로 만들지 않음
        if (startValue == endValue) return
        // For attribute "alpha" with start "0" and end "1", this builds an animator that calls
        // setAlpha from 0f to 1f; an end of "1,5" parses to null, so nothing is built.
        mObjectAnimator = ObjectAnimator.ofFloat(this, attributeName?.takeIf { !it.isEmpty() }?: return, convertValue(startValue?:return)?:return , convertValue(endValue?:return)?:return)
        mObjectAnimator?.apply {
            removeAllListeners()
            addListener(this@CustomFloatObjectAnimationView)
        }
        // Fires on every rebuild, so the listener hears it each time a property change produces a
        // new animator.
        mAnimationListener?.onLoadedAnimation()
    }

    override fun convertValue(value: String)    = value.toFloatOrNull()

}
