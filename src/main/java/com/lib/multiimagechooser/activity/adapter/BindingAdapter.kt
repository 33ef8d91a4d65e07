/*
 * Connects layout attributes of the chooser to view state: counts drive visibility and the send
 * button, uris load through Glide, and setList hands a list to the RecyclerView's adapter.
 * setSelectMark carries no binding annotation and is called from code.
 */
package com.lib.multiimagechooser.activity.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lib.multiimagechooser.R
import com.lib.multiimagechooser.activity.adapter.base.CustomRecyclerViewAdapter
import com.lib.videotrimmer.model.MediaInfo

/** Binding adapters of the chooser's layouts. */
object BindingAdapter {

    /** The selected strip shows only while something is selected. */
    @JvmStatic
    @androidx.databinding.BindingAdapter("layoutVisibility")
    fun setLayoutVisibility(view: View, count: Int) {
        view.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /** The send button shows the count and is only active with a selection. */
    @JvmStatic
    @androidx.databinding.BindingAdapter("sendButtonColor")
    fun sendButtonColor(view: TextView, count: Int) {
        // A count of 3 gives the ok text plus " 3"; a count of 0 gives the ok text alone.
        view.text = view.context.getString(R.string.text_ok) + if (count > 0) " $count" else ""
        view.setTextColor(if (count > 0) Color.parseColor("#FF3D7BF7") else Color.GRAY)
        view.isEnabled = count > 0
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("list")
    fun setList(view: RecyclerView, list: List<MediaInfo>?) {
        (view.adapter as? CustomRecyclerViewAdapter)?.setList(list)
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("glideImage", "placeholder")
    fun setGlideImage(view: ImageView, uri: Uri?, placeholder: Drawable?) {
        // The placeholder shows while loading, and img_damaged shows when loading fails.
        Glide.with(view).load(uri).placeholder(placeholder).centerCrop().error(R.drawable.img_damaged).into(view)
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("glideImageEdit")
    fun setGlideImageEdit(view: ImageView, uri: Uri?) {
        // fitCenter keeps the whole image visible for editing; there is no placeholder or error
        // image.
        Glide.with(view).load(uri).fitCenter().into(view)
    }

    /** The folder that is shown gets the check mark. */
    @JvmStatic
    @androidx.databinding.BindingAdapter("indicatorCheck")
    fun setIndicatorCheck(view: ImageView, isCheck: Boolean) {
        // INVISIBLE, unlike GONE, keeps the mark's space, so the row does not shift.
        view.visibility = if (isCheck) View.VISIBLE else View.INVISIBLE
    }

    /** A grid item's selection number; an unselected item shows an empty circle. */
    @JvmStatic
    fun setSelectMark(mark: TextView, mask: View, index: Int) {
        // index is 1-based: 0 or less means unselected.
        mark.text = if (index > 0) index.toString() else ""
        mark.isSelected = index > 0
        mask.visibility = if (index > 0) View.VISIBLE else View.GONE
    }
}
