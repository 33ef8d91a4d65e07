/*
 * Feeds a chat RecyclerView from MultiChatItemViewModel, which owns the list. The row count,
 * layout types, data, blind state, room type, admin flags and click callbacks all come from it.
 * getItemViewType returns the model's layout type, and onCreateViewHolder maps that type to one of
 * six holder classes. onBindViewHolder then passes each holder only the arguments its bind takes.
 * The model can ask for a single row to be redrawn through a callback set at construction.
 */
package com.quariria.multichat.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quariria.multichat.MultiChatItemViewModel

class MultiChatListAdapter(
        private val chatItemViewModel: MultiChatItemViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These values must match what the view model's getLayoutType returns, since they pick both
     * the holder class and the bind branch.
     */
    companion object {
        const val TYPE_MULTI_CHAT_MESSAGE = 0
        const val TYPE_MULTI_SYSTEM_CHAT_MESSAGE = 1
        const val TYPE_MULTI_SYSTEM_CHAT_HYPHEN_MESSAGE = 2
        const val TYPE_MULTI_PHOTO_CHAT_MESSAGE = 3
        const val TYPE_MULTI_ITEM_CHAT_MESSAGE = 4
        const val TYPE_MULTI_ATTENTION_MESSAGE = 5
    }

    init {
        // Lets the model redraw one position by index; this replaces any earlier onItemChanged
        // value.
        chatItemViewModel.onItemChanged = { notifyItemChanged(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Unknown types get the basic text holder rather than failing.
        return when (viewType) {
            TYPE_MULTI_CHAT_MESSAGE -> BasicMultiChatHolder(parent)
            TYPE_MULTI_SYSTEM_CHAT_MESSAGE -> MultiChatSystemChatHolder(parent)
            TYPE_MULTI_SYSTEM_CHAT_HYPHEN_MESSAGE -> MultiChatSystemHyphenChatHolder(parent)
            TYPE_MULTI_PHOTO_CHAT_MESSAGE -> MultiPhotoChatHolder(parent)
            TYPE_MULTI_ITEM_CHAT_MESSAGE -> MultiItemChatHolder(parent)
            TYPE_MULTI_ATTENTION_MESSAGE -> MultiAttentionChatHolder(parent)
            else -> BasicMultiChatHolder(parent)
        }
    }

    override fun getItemCount() = chatItemViewModel.getMultiChatSize()

    override fun getItemViewType(position: Int): Int {
        return chatItemViewModel.getLayoutType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = chatItemViewModel.getItem(position)
        val chatState = chatItemViewModel.getChatBlindState(position)
        // A null flag value counts as false, and either role is enough.
        val isAdminOrManager = chatItemViewModel.isAdmin.value == true || chatItemViewModel.isManager.value == true
        val roomType = chatItemViewModel.mRoomType

        // Called with every item just before it is bound.
        chatItemViewModel.initData(data)

        // The as? casts make a holder of another class skip binding instead of throwing.
        when (holder.itemViewType) {
            TYPE_MULTI_CHAT_MESSAGE -> {
                (holder as? BasicMultiChatHolder)?.bind(
                        data, roomType, isAdminOrManager, chatState, chatItemViewModel.onClickChat, chatItemViewModel.onClickChatBlind)
            }

            TYPE_MULTI_SYSTEM_CHAT_MESSAGE -> {
                (holder as? MultiChatSystemChatHolder)?.bind(data, roomType)
            }

            TYPE_MULTI_SYSTEM_CHAT_HYPHEN_MESSAGE -> {
                (holder as? MultiChatSystemHyphenChatHolder)?.bind(data, roomType)
            }

            TYPE_MULTI_PHOTO_CHAT_MESSAGE -> {
                (holder as? MultiPhotoChatHolder)?.bind(
                        data, roomType, isAdminOrManager, chatState, chatItemViewModel.onClickChat, chatItemViewModel.onClickImage, chatItemViewModel.onClickChatBlind)
            }

            TYPE_MULTI_ITEM_CHAT_MESSAGE -> {
                (holder as? MultiItemChatHolder)?.bind(data)
            }

            TYPE_MULTI_ATTENTION_MESSAGE -> {
                (holder as? MultiAttentionChatHolder)?.bind(data, chatItemViewModel.onClickChat)
            }
        }
    }
}
