/*
 * Shows a system message framed by two divider views, all tinted with one color picked from the
 * room type.
 */
package com.quariria.multichat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.quariria.R
import com.quariria.data.model.MultiChatData
import com.quariria.data.model.RoomType

class MultiChatSystemHyphenChatHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
                .inflate(R.layout.item_multi_chat_system_chat_hyphen, parent, false)) {
    private val systemChatHyphenFirst: View = itemView.findViewById(R.id.view_system_chat_hyphen_first)
    private val systemChatHyphenSecond: View = itemView.findViewById(R.id.view_system_chat_hyphen_second)
    private val systemChatHyphen: TextView = itemView.findViewById(R.id.text_system_chat_hyphen)

    fun bind(chatData: MultiChatData, roomType: String) {
        // The resource is resolved to a color int once, because the same value feeds both
        // setBackgroundColor and setTextColor below. Video and audio rooms get white; all others
        // get the system message color.
        val color = if (roomType == RoomType.VIDEO.roomType || roomType == RoomType.AUDIO.roomType)
            ContextCompat.getColor(itemView.context, R.color.white)
        else ContextCompat.getColor(itemView.context, R.color.multi_chat_system_message)

        // setBackgroundColor replaces whatever background the divider views had before.
        systemChatHyphenFirst.setBackgroundColor(color)
        systemChatHyphenSecond.setBackgroundColor(color)
        systemChatHyphen.setTextColor(color)
        systemChatHyphen.text = chatData.message
    }
}
