/*
 * Binds one text chat line into a recycled row. bind fills the profile, the text or blind notice
 * and the corner images, and sets click and long-click handlers. A long press by a manager or
 * admin leads to showBlindDialog, which sends the blind request and then calls back. The request
 * cmd comes from blindMessage, so a subclass that overrides it reuses the same dialog flow for
 * another kind of line. The dialog last shown by any holder is kept in the companion's
 * chatBlindDialog.
 */
package com.quariria.multichat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quariria.R
import com.quariria.call.session.SessionHelper
import com.quariria.multichat.BaseMultiChatControlSession
import com.quariria.ui.chat.dialog.ChatBlindDialog
import org.json.JSONObject
import com.quariria.data.model.MultiChatData
import com.quariria.data.model.RoomType
import com.quariria.util.image.ImageUtil

/**
 * A member's text line: profile (hidden on a continued line), the text, or the blind notice when
 * the owner hid it. A room manager or admin long-presses a line to blind it.
 */
open class BasicMultiChatHolder(parent: ViewGroup, layout: Int = R.layout.item_multi_chat_chat) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(layout, parent, false)) {
    private val wrapperProfile: View = itemView.findViewById(R.id.wrapper_profile)
    private val profileImage: ImageView = itemView.findViewById(R.id.image_multi_chat_profile)
    private val profileBadge: ImageView = itemView.findViewById(R.id.image_profile_badge)
    private val profileName: TextView = itemView.findViewById(R.id.text_multi_chat_profile_name)
    private val profileAge: TextView = itemView.findViewById(R.id.text_multi_chat_age)
    private val profileDistance: TextView = itemView.findViewById(R.id.text_multi_chat_distance)
    protected val chatContainer: View = itemView.findViewById(R.id.container_chat)
    private val blindContainer: View = itemView.findViewById(R.id.container_blind_chat)
    private val blindText: TextView = itemView.findViewById(R.id.tv_blind_chat)
    private val chat: TextView? = itemView.findViewById(R.id.text_multi_chat)
    /**
     * Only the corner ids found in the inflated layout are kept. Their list position matches the
     * index into chatData.cornerImage.
     */
    private val corners = listOf(R.id.image_corner1, R.id.image_corner2, R.id.image_corner3, R.id.image_corner4)
        .mapNotNull { itemView.findViewById<ImageView>(it) }

    fun bind(chatData: MultiChatData, roomType: String, isAdminOrManager: Boolean, isBlind: Boolean,
             onClick: ((MultiChatData) -> Unit)?, onClickBlind: ((MultiChatData) -> Unit)?) {
        // A continued line hides the whole profile block: photo, badge, name, age and distance.
        wrapperProfile.isVisible = !chatData.isContinue
        chatData.memberPhoto?.let { ImageUtil.setImageRound(profileImage.context, profileImage, it, 8) }
        // Without a photo, the pending Glide load is cleared, so a recycled row does not keep the
        // previous member's picture.
        if (chatData.memberPhoto == null) Glide.with(profileImage.context).clear(profileImage)
        // Any memberSex other than "m", null included, gets the women icon.
        profileBadge.setImageResource(if (chatData.memberSex == "m") R.drawable.icon_type_men else R.drawable.icon_type_women)
        profileName.text = chatData.memberName
        profileAge.text = chatData.memberAge
        profileDistance.text = chatData.memberLocation
        val isMedia = RoomType.isMediaRoomType(roomType)
        // Media room types draw the name in white, all others in black.
        profileName.setTextColor(ContextCompat.getColor(itemView.context, if (isMedia) R.color.white else R.color.black))

        // The view is optional: a layout without text_multi_chat skips the text.
        chat?.apply {
            text = chatData.message
            isVisible = !isBlind
        }
        // The blind notice is shown exactly when the text is hidden, so one of the two is always
        // visible.
        blindContainer.isVisible = isBlind
        blindText.text = chatData.floatMessage
        // Every corner is set on each bind so that recycled rows lose stale corners. For example,
        // two paths show corners 1 and 2 and hide 3 and 4; a null cornerImage hides all four.
        corners.forEachIndexed { i, view ->
            val path = chatData.cornerImage?.getOrNull(i)
            view.isVisible = path != null
            path?.let { ImageUtil.setImage(view.context, view, it) }
        }

        chatContainer.setOnClickListener { onClick?.invoke(chatData) }
        chatContainer.setOnLongClickListener {
            // An already blinded line opens no dialog.
            if (isAdminOrManager && !isBlind) showBlindDialog(chatData, onClickBlind)
            // The return value consumes the long press for managers and admins even when no dialog
            // opens; for others it is not consumed.
            isAdminOrManager
        }
    }

    /** The manager's blind question; yes asks the server to hide the line for everyone. */
    private fun showBlindDialog(chatData: MultiChatData, onClickBlind: ((MultiChatData) -> Unit)?) {
        // The new dialog replaces whatever reference the companion held before.
        chatBlindDialog = ChatBlindDialog(itemView.context, ChatBlindDialog.CHAT_BLIND_DIALOG, object : ChatBlindDialog.OnClickListener {
            override fun onClickBlind(id: Int) {
                // The request carries the line's uniqueId as "uid". onClickBlind runs right after
                // the send call, in the same tap.
                SessionHelper.sendChatIfConnected(blindMessage, JSONObject().put("uid", chatData.uniqueId))
                onClickBlind?.invoke(chatData)
            }
        }).apply { show() }
    }

    /**
     * Read when the dialog is confirmed, so a subclass override decides which request is sent.
     */
    protected open val blindMessage = BaseMultiChatControlSession.MultiChatSendMessage.REQUEST_BLIND_CHAT_MESSAGE

    companion object {
        /**
         * One reference shared by every holder and subclass; it points at the dialog shown last.
         */
        internal var chatBlindDialog: ChatBlindDialog? = null
        fun getChatBlindDialog() = chatBlindDialog
    }
}
