package com.lib.multiimagechooser.activity.adapter.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** Holds the binding of a data binding row. */
class DataBindingViewHolder<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)

/** The holder of a row inflated from a data binding layout. */
fun DataBindingViewHolder(view: View): DataBindingViewHolder<ViewDataBinding> =
    DataBindingViewHolder(DataBindingUtil.bind<ViewDataBinding>(view)!!)
