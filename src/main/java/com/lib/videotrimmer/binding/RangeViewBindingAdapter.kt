/*
 * Forwards layout attributes to RangeView: listener, thumbnails, seek position and mode.
 */
package com.lib.videotrimmer.binding

import android.graphics.Bitmap
import androidx.databinding.BindingAdapter
import com.lib.videotrimmer.wiget.RangeView
import com.lib.videotrimmer.wiget.RangeViewMode

object RangeViewBindingAdapter {
    @JvmStatic
    @BindingAdapter("rangeViewListener")
    fun setRangeViewListener(view: RangeView, listener: RangeView.OnRangeViewListener?) {
        // A null listener clears the one set before.
        view.rangeViewListener = listener
    }

    @JvmStatic
    @BindingAdapter("thumbnails")
    fun setThumbnails(view: RangeView, list: List<Bitmap>?) {
        // A null or empty list is skipped, so thumbnails set earlier stay in place.
        if (!list.isNullOrEmpty()) view.setThumbnails(list)
    }

    @JvmStatic
    @BindingAdapter("seekPosition")
    fun setSeekPosition(view: RangeView, position: Float) = view.setPositionValue(position)

    @JvmStatic
    @BindingAdapter("mode")
    fun setMode(view: RangeView, mode: RangeViewMode?) {
        // A null mode leaves the current mode as it was.
        mode?.let { view.setMode(it) }
    }
}
