/*
 * Lottie view whose source attribute names a file in the app's assets, which is loaded
 * asynchronously and shown from its first frame.
 */
package com.quariria.ui.widget.animation

import android.content.Context
import android.util.AttributeSet

import com.airbnb.lottie.LottieCompositionFactory
import com.quariria.R

class CustomAssetLottieAnimationView : BaseLottieAnimationView {

    constructor(context: Context)                                   : this(context, null)
    constructor(context: Context, attrs: AttributeSet?)             : super(context, attrs)              { initView(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleRes: Int) : super(context, attrs, defStyleRes) { initView(attrs) }

    override fun initView(attributeSet: AttributeSet?) {
        val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.lottieAnimationAttr)
        sourceLottieAnimation = typeArray.getString(R.styleable.lottieAnimationAttr_sourceLottieAnimation)
    }

    /**
     * Null or empty names are ignored and the current composition stays. On a successful load, all
     * animator listeners are removed before this view is added again, so its callbacks run once
     * per event across several loads, though listeners added elsewhere are dropped too.
     */
    override fun setAnimationResource(source: String?) {
        if(source.isNullOrEmpty()) return
        LottieCompositionFactory.fromAsset(context, source).addListener {
            this.removeAllAnimatorListeners()
            this.addAnimatorListener(this)
            this.setComposition(it)
            this.progress = 0f
            mAnimationListener?.onLoadedAnimation()
        }
    }
}
