/*
 * Lottie view that loads animation JSON from a file path on disk and renders it in hardware mode.
 * It remembers the last path it loaded, so setting the same path again only signals the listener.
 */
package com.quariria.ui.widget.animation

import android.content.Context
import android.util.AttributeSet

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.RenderMode
import com.quariria.R

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream

class CustomJsonStreamLottieAnimationView : BaseLottieAnimationView {
    private var lastSource = ""
    constructor(context: Context)                                   : this(context, null)
    constructor(context: Context, attrs: AttributeSet?)             : super(context, attrs)              { initView(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleRes: Int) : super(context, attrs, defStyleRes) { initView(attrs) }

    override fun initView(attributeSet: AttributeSet?) {
        val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.lottieAnimationAttr)
        sourceLottieAnimation = typeArray.getString(R.styleable.lottieAnimationAttr_sourceLottieAnimation)
        setRenderMode(RenderMode.HARDWARE) // 하드웨어 렌더링
    }

    override fun setAnimationResource(source: String?) {
        if(source.isNullOrEmpty()) return
        // A path that does not exist is skipped silently, with no listener call.
        if(!File(source).exists()) return

        // lastSource is set only after a successful load, so a path whose load failed is tried
        // again rather than treated as loaded.
        if(lastSource == source) {
            mAnimationListener?.onLoadedAnimation()
            return
        }

        // The stream is buffered in 1024-byte chunks, and the null cache key keeps the result out
        // of Lottie's composition cache.
        LottieCompositionFactory.fromJsonInputStream(BufferedInputStream(FileInputStream(source), 1024), null).addListener {
            this.removeAllAnimatorListeners()
            this.addAnimatorListener(this)
            this.setComposition(it)
            this.progress = 0f
            lastSource = source
            mAnimationListener?.onLoadedAnimation()
        }
    }
}
