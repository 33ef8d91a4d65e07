package com.quariria.ui.chat

import androidx.recyclerview.widget.RecyclerView
import com.quariria.data.model.MultiChatData
import com.quariria.multichat.adapter.MultiChatListAdapter

/**
 * Reacts to appended chat items by scrolling down, or by flagging a new message when the user has
 * scrolled up.
 */
class ChatItemInsertObserver(
    private val recyclerView: RecyclerView,
    private val fragment: MultiChatFragment
) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // Does nothing until a layout manager is attached.
        recyclerView.layoutManager?.let { layoutManager ->
            val endItems = fragment.mChatViewModel.getLastItems(itemCount)
            // A batch counts as the user's own if any inserted item matches the current member
            // number.
            var isMyItem = false
            for (item in endItems) {
                if (item.memberNumber == fragment.mUserInfo?.memNo) {
                    isMyItem = true
                    break
                }
            }
            // Own messages or a list already at the bottom scroll down; otherwise the newest message is flagged as new
            if (isMyItem || fragment.isScrollBottom) {
                fragment.scrollToBottom()
            } else {
                // Scans newest first, and only chat, photo and item messages can raise the
                // new-message flag.
                for (i in endItems.indices.reversed()) {
                    val item = endItems[i]
                    if (item.viewType == MultiChatListAdapter.TYPE_MULTI_PHOTO_CHAT_MESSAGE || item.viewType == MultiChatListAdapter.TYPE_MULTI_CHAT_MESSAGE || item.viewType == MultiChatListAdapter.TYPE_MULTI_ITEM_CHAT_MESSAGE) {
                        fragment.mChatViewModel.setHaveNewMessage(item)
                        break
                    }
                }
            }
        }
    }

}
