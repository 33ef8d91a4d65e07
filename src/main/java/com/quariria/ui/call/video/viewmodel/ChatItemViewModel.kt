/*
 * Keeps the chat message list behind a list view and works out whether a new-message badge should
 * show. addItem marks a new message, and showNewBadge is true only while such a message exists and
 * scrollBottom is false.
 */
package com.quariria.ui.call.video.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.quariria.data.model.ChatData
import com.quariria.util.PairLiveData

class ChatItemViewModel : ViewModel() {
    private val chatItems: ArrayList<ChatData> = ArrayList()
    private val _haveNewChatMessage = MutableLiveData(false)
    val scrollBottom = MutableLiveData(false)
    val showNewBadge: LiveData<Boolean>
        get() = PairLiveData(_haveNewChatMessage, scrollBottom).map {
            it.first!! && !it.second!!
        }
    var onClickChat: ((ChatData) -> Unit)? = null
    var isAudioCall: Boolean = false

    fun getLayoutType(position: Int): Int {
        return chatItems[position].viewType
    }

    fun getChatSize(): Int {
        return chatItems.size
    }

    fun getItem(position: Int): ChatData {
        return chatItems[position]
    }

    fun setItems(itemList: ArrayList<ChatData>?) {
        this.chatItems.clear()

        // A null list leaves the chat list empty.
        if (itemList != null) {
            for (it in itemList) {
                this.chatItems.add(it)
            }
        }
    }

    fun addItem(chatData: ChatData): Int {
        chatItems.add(chatData)
        setHaveNewMessage(true)
        // indexOf returns the first equal element, so an equal earlier item yields that earlier
        // index.
        return chatItems.indexOf(chatData)
    }

    fun setHaveNewMessage(have: Boolean) {
        _haveNewChatMessage.postValue(have)
    }

    fun removeItem(position: Int) {
        chatItems.removeAt(position)
    }
}
