/*
 * Any list of Parcelable items can be passed in; BindingAdapter.setList passes MediaInfo items.
 */
package com.lib.multiimagechooser.activity.adapter.base

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView

/** A list adapter that the binding adapter's setList can feed. */
abstract class CustomRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    abstract fun <T : Parcelable?> setList(list: List<T>?)
}
