/*
 * Shows the selected media as a strip in which each item's close button deselects it. Items arrive
 * through setList into mSelectedPhotoList, and deselection writes back into the shared view
 * model's mediaList so the grid's selection state stays in step.
 */
package com.lib.multiimagechooser.activity.adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lib.multiimagechooser.R
import com.lib.multiimagechooser.activity.MediaPickFragmentViewModel
import com.lib.multiimagechooser.activity.adapter.base.CustomRecyclerViewAdapter
import com.lib.multiimagechooser.activity.adapter.base.DataBindingViewHolder
import com.lib.multiimagechooser.databinding.ListItemSelectedphotoBinding
import com.lib.videotrimmer.model.MediaInfo

class SelectedPhotoListAdapter(private val mViewModel: MediaPickFragmentViewModel) : CustomRecyclerViewAdapter() {

    private val mSelectedPhotoList = ArrayList<MediaInfo>()

    override fun getItemCount(): Int {
        return mSelectedPhotoList.size
    }

    override fun getItemId(position: Int): Long {
        return mSelectedPhotoList[position].mediaId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = layoutInflater.inflate(R.layout.list_item_selectedphoto, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as DataBindingViewHolder<*>).binding as ListItemSelectedphotoBinding
        binding.mediaInfo = mSelectedPhotoList[position]

        // The handler captures the position at bind time; notifyDataSetChanged in removePhotos
        // rebinds the remaining rows with their new positions.
        binding.containerCloseImage.setOnClickListener { removePhotos(position) }
    }

    override fun <T : Parcelable?> setList(list: List<T>?) {
        // A longer list is treated as the old one plus appended items, so only entries from
        // oldSize on are copied; going from 2 to 5 adds entries 2 to 4, reported as 3 inserted at
        // position 2. A null list changes nothing, and any other size replaces the contents.
        list?.let {
            val oldSize = mSelectedPhotoList.size
            val newSize = list.size
            if (newSize > oldSize) {
                for (i in oldSize until newSize) {
                    val item = list[i] as MediaInfo
                    mSelectedPhotoList.add(item)
                }
                notifyItemRangeInserted(oldSize, newSize - oldSize)
            }
            else {
                mSelectedPhotoList.clear()
                mSelectedPhotoList.addAll(list as List<MediaInfo>)
            }
        }
        notifyDataSetChanged()
    }

    private fun removePhotos(position: Int) {
        // indexOf finds the item in mediaList by equals, and setting its index to 0 deselects it
        // there before the sort and the grid refresh.
        val index = mViewModel.mediaList.indexOf(mSelectedPhotoList[position])
        mViewModel.mediaList[index].index = 0
        mViewModel.setListSort(mViewModel.mediaList)
        mViewModel.setRecyclerData()
        mSelectedPhotoList.removeAt(position)
        notifyDataSetChanged()
    }

}
