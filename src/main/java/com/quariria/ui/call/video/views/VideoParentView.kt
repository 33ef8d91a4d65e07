/*
 * Reports the frame's shown state to one listener whenever the frame's own visibility, or an
 * ancestor's, changes.
 */
package com.quariria.ui.call.video.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * The frame a video surface is added to; reports its own shown state so the surface follows it.
 */
class VideoParentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var mListener: VideoParentVisibilityListener? = null

    /**
     * Passing null stops the reports.
     */
    fun setListener(listener: VideoParentVisibilityListener?) {
        mListener = listener
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // isShown is sent rather than the visibility argument, so a hidden ancestor reports false
        // even while this view is VISIBLE.
        mListener?.onVideoParentVisibilityChanged(isShown)
    }
}
