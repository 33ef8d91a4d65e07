/*
 * Adapts a ChatItemViewModel's chat list to a RecyclerView; the model supplies the items, the
 * layout type for each position and the click handlers. Each layout type maps to its own holder
 * class for both creation and binding. Callers change the model's list inside changeDataItemSet or
 * insertItem, so the matching notify call runs after the change.
 */
package com.quariria.ui.call.video.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quariria.ui.call.video.viewmodel.ChatItemViewModel

class ChatListAdapter(private val itemViewModel: ChatItemViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // TYPE_CHAT_MESSAGE (0) and any unknown value fall through to BasicChatHolder.
        return when (viewType) {
            TYPE_SYSTEM_CHAT_MESSAGE -> SystemChatHolder(parent)
            TYPE_ICON_CHAT_MESSAGE -> IconChatHolder(parent)
            TYPE_IMAGE_CHAT_MESSAGE -> ImageChatHolder(parent)
            TYPE_ITEM_CHAT_MESSAGE -> ItemChatHolder(parent)
            TYPE_ICON_CHAT_WITH_ACTION_MESSAGE -> IconChatWithActionHolder(parent)
            else -> BasicChatHolder(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return itemViewModel.getLayoutType(position)
    }

    override fun getItemCount(): Int {
        return itemViewModel.getChatSize()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentData = itemViewModel.getItem(position)

        // Because of the safe casts, a holder that does not match its type is skipped rather than
        // throwing.
        when (holder.itemViewType) {
            TYPE_SYSTEM_CHAT_MESSAGE -> {
                (holder as? SystemChatHolder)?.bind(currentData)
            }
            TYPE_ICON_CHAT_MESSAGE -> {
                (holder as? IconChatHolder)?.bind(currentData, itemViewModel.isAudioCall)
            }
            TYPE_IMAGE_CHAT_MESSAGE -> {
                (holder as? ImageChatHolder)?.bind(currentData, itemViewModel.onClickChat)
            }
            TYPE_ITEM_CHAT_MESSAGE -> {
                (holder as? ItemChatHolder)?.bind(currentData, itemViewModel.isAudioCall)
            }
            TYPE_ICON_CHAT_WITH_ACTION_MESSAGE -> {
                (holder as? IconChatWithActionHolder)?.bind(currentData, itemViewModel.onClickChat)
            }
            else -> {
                (holder as? BasicChatHolder)?.bind(currentData)
            }
        }

    }

    fun changeDataItemSet(performChanges: () -> Unit) {
        performChanges()
        // Notifying after the lambda runs makes the RecyclerView read the count and items again
        // from the changed list.
        notifyDataSetChanged()
    }

    fun insertItem(performInsert: () -> Int) {
        // The lambda must insert the item and return its index, for example 5 after appending to a
        // list of five.
        notifyItemInserted(performInsert())
    }

    companion object {
        const val TYPE_CHAT_MESSAGE = 0
        const val TYPE_SYSTEM_CHAT_MESSAGE = 1
        const val TYPE_ICON_CHAT_MESSAGE = 2
        const val TYPE_IMAGE_CHAT_MESSAGE = 3
        const val TYPE_ITEM_CHAT_MESSAGE = 4
        const val TYPE_ICON_CHAT_WITH_ACTION_MESSAGE = 5
    }
}
