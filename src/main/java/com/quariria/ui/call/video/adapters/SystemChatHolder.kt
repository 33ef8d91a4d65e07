/*
 * Inflates the system-chat row and shows a ChatData message only when its chatType is one of the
 * three system message types.
 */
package com.quariria.ui.call.video.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quariria.R
import com.quariria.data.model.Chat
import com.quariria.data.model.ChatData

class SystemChatHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_video_call_system_chat, parent, false
        )
    ) {
    private val textView: TextView = itemView.findViewById(R.id.text_message)

    fun bind(chatData: ChatData) {
        // Any other chatType leaves the text unchanged, so a reused holder keeps showing its
        // previous message.
        when(chatData.chatType) {
            Chat.SYSTEM_MESSAGE.type,
            Chat.SYSTEM_MESSAGE_LIKE.type,
            Chat.AUDIO_SYSTEM_MESSAGE_LIKE.type-> {
                textView.text = chatData.msg
            }
        }

    }
}
