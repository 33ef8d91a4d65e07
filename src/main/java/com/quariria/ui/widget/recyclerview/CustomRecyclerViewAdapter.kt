/*
 * Base adapter whose subclasses must accept a new list of Parcelable items to show.
 */
package com.quariria.ui.widget.recyclerview

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView

abstract class CustomRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    abstract fun <T: Parcelable> replaceData(list: List<T>)
}
