/*
 * ViewHolder that binds its item view to a generated binding class once, when constructed, and
 * gives subclasses an empty hook to push data into that binding.
 */
package com.quariria.ui.widget.recyclerview

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * DataBinding을 사용하기 위한 ViewHolder
 */

open class DataBindingViewHolder<out T : ViewDataBinding>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Created once per holder, so each updateView call reuses this same binding.
     */
    val binding: T? = DataBindingUtil.bind(itemView)
    open fun <D> updateView(data: D) {}
}
