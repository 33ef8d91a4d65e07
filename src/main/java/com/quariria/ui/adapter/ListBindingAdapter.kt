/*
 * Feeds a bound list into a RecyclerView through replaceData. The RecyclerView's adapter must
 * already be a CustomRecyclerViewAdapter.
 */
package com.quariria.ui.adapter

import android.os.Parcelable
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quariria.ui.widget.recyclerview.CustomRecyclerViewAdapter
import kotlin.jvm.JvmStatic

/**
 * RecyclerView binding
 */
object ListBindingAdapter {

    @JvmStatic
    @BindingAdapter("listItems")
    fun <T : Parcelable> setList(view: View, items: List<T>?) {

        var adapter: CustomRecyclerViewAdapter? = null

        // A null list, or a view that is not a RecyclerView, leaves the adapter untouched.
        if (view is RecyclerView && items != null) {

            adapter = view.adapter as CustomRecyclerViewAdapter
        }

        items?.let { adapter?.replaceData(it) }
    }


}
