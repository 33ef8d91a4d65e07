/*
 * Photo chat row built on the text row with the image layout. Its bind overload runs the base bind
 * first, then shows the photo unless the line is blinded and sets the photo tap. The blindMessage
 * override makes the shared blind dialog send the photo blind request.
 */
package com.quariria.multichat.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import com.quariria.R
import com.quariria.multichat.BaseMultiChatControlSession
import com.quariria.data.model.MultiChatData
import com.quariria.util.image.ImageUtil

/** A member's photo line: like a text line, with the photo instead of the text; a tap opens it. */
class MultiPhotoChatHolder(parent: ViewGroup) : BasicMultiChatHolder(parent, R.layout.item_multi_chat_image_chat) {
    private val photo: ImageView = itemView.findViewById(R.id.image_chat_photo)

    fun bind(chatData: MultiChatData, roomType: String, isAdminOrManager: Boolean, isBlind: Boolean,
             onClick: ((MultiChatData) -> Unit)?, onClickImage: ((MultiChatData) -> Unit)?,
             onClickBlind: ((MultiChatData) -> Unit)?) {
        bind(chatData, roomType, isAdminOrManager, isBlind, onClick, onClickBlind)
        photo.isVisible = !isBlind
        // A photo path is loaded only when it is non-empty, with rounded corners.
        chatData.photo?.takeIf { it.isNotEmpty() }?.let { ImageUtil.setImageRound(photo.context, photo, it, 8) }
        photo.setOnClickListener { onClickImage?.invoke(chatData) }
    }

    override val blindMessage = BaseMultiChatControlSession.MultiChatSendMessage.REQUEST_BLIND_PHOTO_CHAT_MESSAGE

    companion object {
        /**
         * Returns the same companion reference as the base holder; there is no separate photo
         * dialog.
         */
        fun getPhotoChatBlindDialog() = chatBlindDialog
    }
}
