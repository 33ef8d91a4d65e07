/*
 * Shows one system message line, with a text color that depends on the room type.
 */
package com.quariria.multichat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.quariria.R
import com.quariria.data.model.MultiChatData
import com.quariria.data.model.RoomType

class MultiChatSystemChatHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
                .inflate(R.layout.item_multi_chat_system_chat, parent, false)) {
    private val systemChat: TextView = itemView.findViewById(R.id.text_system_chat)

    fun bind(chatData: MultiChatData, roomType: String) {
        // Video and audio rooms get white text; every other room type, including unknown strings,
        // gets the standard system message color.
        val color = if (roomType == RoomType.VIDEO.roomType || roomType == RoomType.AUDIO.roomType) R.color.white else R.color.multi_chat_system_message
        systemChat.setTextColor(ContextCompat.getColor(itemView.context, color))
        systemChat.text = chatData.message
    }
}
