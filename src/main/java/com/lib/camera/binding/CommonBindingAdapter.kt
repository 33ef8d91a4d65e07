/*
 * Binding adapters of the camera layouts: "visibility" shows a view on true and sets it GONE on
 * false, so the view gives up its space, and "text" sets a TextView's text, where null clears it.
 */
package com.lib.camera.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

object CommonBindingAdapter {
    @JvmStatic
    @BindingAdapter("visibility")
    fun setVisibility(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("text")
    fun setText(view: TextView, text: CharSequence?) {
        view.text = text
    }
}
