/*
 * Exposes click, visibility and seek bar listener attributes to layouts; a null listener clears
 * the one set before, and false visibility means GONE, which takes the view out of the layout.
 */
package com.lib.videotrimmer.binding

import android.view.View
import android.widget.SeekBar
import androidx.databinding.BindingAdapter

object CommonBindingAdapter {
    @JvmStatic
    @BindingAdapter("clickListener")
    fun setClickListener(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    @JvmStatic
    @BindingAdapter("visibility")
    fun setVisibility(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("changeListener")
    fun setChangeListener(view: SeekBar, listener: SeekBar.OnSeekBarChangeListener?) {
        view.setOnSeekBarChangeListener(listener)
    }
}
