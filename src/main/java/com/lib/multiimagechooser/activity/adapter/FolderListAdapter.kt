/*
 * Feeds the folder popup's ListView from a fixed list, reusing the binding of each recycled row.
 */
package com.lib.multiimagechooser.activity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.lib.multiimagechooser.common.model.FolderVo
import com.lib.multiimagechooser.databinding.ListItemImagefolderBinding

/** Rows of the folder popup: cover, name, count and the mark of the folder shown. */
class FolderListAdapter(private val folderList: List<FolderVo>) : BaseAdapter() {
    override fun getCount(): Int = folderList.size

    override fun getItem(position: Int): FolderVo = folderList[position]

    override fun getItemId(position: Int): Long = folderList[position].folderId

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is rebound through its binding; if it has none, a new row is inflated.
        val binding = convertView?.let { DataBindingUtil.getBinding<ListItemImagefolderBinding>(it) }
            ?: ListItemImagefolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.folderData = folderList[position]
        // Applied now because the ListView measures the returned row before any deferred rebind
        // would run.
        binding.executePendingBindings()
        return binding.root
    }
}
