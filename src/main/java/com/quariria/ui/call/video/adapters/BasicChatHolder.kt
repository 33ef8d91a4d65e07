/*
 * Renders one plain chat line as styled HTML in a text view: a bold, coloured nickname followed by
 * the message, with a badge image before the user's own messages. bind chooses the badge flag from
 * the chat type. setChatMessage builds the markup, resolves the badge through an image getter and
 * sets the spanned text.
 */
package com.quariria.ui.call.video.adapters

import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quariria.R
import com.quariria.data.model.Chat
import com.quariria.data.model.ChatData

class BasicChatHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_video_call_chat, parent, false)
) {
    private val textView: TextView = itemView.findViewById(R.id.text_message)

    fun bind(chatData: ChatData) {
        // Chat types other than the two handled here leave the text view unchanged.
        when (chatData.chatType) {
            Chat.MY_MESSAGE.type -> {
                textView.background = itemView.context.resources.getDrawable(R.drawable.activity_video_call_chat_background, null)
                setChatMessage(true, chatData.from ?: "", chatData.msg ?: "")
            }
            Chat.USER_MESSAGE.type -> {
                textView.background = itemView.context.resources.getDrawable(R.drawable.activity_video_call_chat_background, null)
                setChatMessage(false, chatData.from ?: "", chatData.msg ?: "")
            }
        }
    }

    private fun setChatMessage(showBadge: Boolean, nickname: String, message: String) {
        // User text is escaped so it cannot inject markup (e.g. unknown <img> sources)
        val source = "<strong><font color='" + NICKNAME_TEXT_COLOR_CODE + "'>" + TextUtils.htmlEncode(nickname) + " </font></strong>" +
                "<font color='" + CHAT_MESSAGE_TEXT_COLOR_CODE + "'>" + TextUtils.htmlEncode(message) + "</font>"

        // The badge name must match a drawable resource in this package for the image getter to
        // find it.
        val finalSource = if (showBadge) "<img src='my_badge'> " + source else source

        // Resolves <img src='...'> names to drawable resources of this package
        val imageGetter = Html.ImageGetter { itemViewBadge ->
            val id = itemView.context.resources.getIdentifier(itemViewBadge, "drawable", itemView.context.packageName)
            val drawable = itemView.context.resources.getDrawable(id, null)
            // Html only draws an image that has non-empty bounds, so the drawable's intrinsic size
            // is applied here.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable
        }

        // Android N added the overload that takes flags, and older releases fall back to the
        // deprecated form, which is why the warning is suppressed.
        @Suppress("DEPRECATION")
        textView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(finalSource, Html.FROM_HTML_MODE_LEGACY, imageGetter, null)
        else
            Html.fromHtml(finalSource, imageGetter, null)
    }

    companion object {
        private const val CHAT_MESSAGE_TEXT_COLOR_CODE = "#ffffff"
        private const val NICKNAME_TEXT_COLOR_CODE = "#fff08e"
    }
}
