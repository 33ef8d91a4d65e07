/*
 * Shows missions in a RecyclerView by asking MissionItemViewModel for each position's key and then
 * for the Mission under that key. Every row is a MissionItemHolder wired to the shared onClick.
 */
package com.quariria.ui.call.video.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quariria.data.model.Mission
import com.quariria.data.model.MissionType
import com.quariria.ui.call.video.viewmodel.MissionItemViewModel

class MissionListAdapter(private val itemViewModel: MissionItemViewModel, private val onClick: (MissionType) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MissionItemHolder(parent, onClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val key = itemViewModel.getPage(position)
        val item: Mission? = itemViewModel.getItemById(key)
        // A key with no Mission leaves the holder as it was last bound.
        item?.let {
            (holder as? MissionItemHolder)?.bind(item)
        }
    }

    override fun getItemId(position: Int): Long {
        // Uses the same key that onBindViewHolder looks up as the item id.
        return itemViewModel.getPage(position).toLong()
    }

    override fun getItemCount(): Int {
        return itemViewModel.getPageSize()
    }

    override fun getItemViewType(position: Int): Int {
        // RecyclerView pools holders by view type, so this keeps a holder from being reused for a
        // different position.
        return position // 각 포지션별로 viewType이 달라야 함
    }
}
