/*
 * Binds one promotional chat row, picking its icon, background and message styling from the row's
 * chat type, and forwards taps on the row background to a caller-supplied callback. It extends
 * IconChatHolder and reuses that class's backgroundView, textView, giftIconView and
 * paybackIconView, together with its setDrawables, setGiftDrawables and setSpannableMessage
 * helpers. Each bind first hides the gift and payback icons. The matching branch of the when then
 * turns on only what that type needs, so a holder bound again with different data does not keep an
 * icon from the earlier data.
 */
package com.quariria.ui.call.video.adapters

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.quariria.R
import com.quariria.data.model.Chat
import com.quariria.data.model.ChatData
import com.quariria.util.resource.ResourceHelper
import java.io.File

class IconChatWithActionHolder(
    parent: ViewGroup
) : IconChatHolder(parent) {

    /**
     * Every branch sends a tap on backgroundView to onClick with this chatData, and the safe call
     * makes a tap do nothing when onClick is null. A chatType that no branch matches only gets the
     * two icons hidden, so its listener, drawables and text stay as an earlier bind left them.
     */
    fun bind(chatData: ChatData, onClick: ((ChatData) -> Unit)?) {
        // Both optional icons are reset before branching because only PROMO_PAYBACK_MESSAGE and
        // PROMO_ASK_MESSAGE switch one of them back on.
        giftIconView.visibility = View.GONE
        paybackIconView.visibility = View.GONE
        when (chatData.chatType) {
            Chat.PROMO_CHAT_GIFT_WITH_POPUP_ACTION_MESSAGE.type -> {
                backgroundView.setOnClickListener {
                    onClick?.invoke(chatData)
                }

                setDrawables(
                    itemView.context,
                    R.drawable.ico_gift_msg,
                    R.drawable.activity_video_call_icon_chat_promo_gift_background
                )

                // A null msg goes to setSpannableMessage as an empty string, and colorMsg is
                // passed through as colorMessages, with white for both the font and the highlight.
                textView.text = setSpannableMessage(
                    context = textView.context,
                    message = chatData.msg ?: "",
                    fontColor = R.color.white,
                    highlightColor = R.color.white,
                    colorMessages = chatData.colorMsg
                )
            }

            Chat.PROMO_MESSAGE_LIKE.type -> {
                backgroundView.setOnClickListener {
                    onClick?.invoke(chatData)
                }

                setDrawables(
                    itemView.context,
                    R.drawable.ico_msg_like,
                    R.drawable.activity_video_call_icon_chat_promo_like_background
                )

                textView.text = setSpannableMessage(
                    context = textView.context,
                    message = chatData.msg ?: "",
                    fontColor = R.color.white,
                    highlightColor = R.color.white,
                    colorMessages = chatData.colorMsg
                )
            }

            Chat.PROMO_RANKING_PARTICIPATE.type -> {
                backgroundView.setOnClickListener {
                    onClick?.invoke(chatData)
                }

                setDrawables(
                    itemView.context,
                    R.drawable.ranking,
                    R.drawable.bg_radius_8_ranking_system_message
                )

                textView.text = setSpannableMessage(
                    context = textView.context,
                    message = chatData.msg ?: "",
                    fontColor = R.color.white,
                    highlightColor = R.color.white,
                    colorMessages = chatData.colorMsg
                )
            }

            // Unlike the other branches, this one sets the background drawable directly rather
            // than through setDrawables, and it writes msg as plain text with no spans, so a null
            // msg shows no text.
            Chat.PROMO_PAYBACK_MESSAGE.type -> {
                paybackIconView.visibility = View.VISIBLE
                with(backgroundView) {
                    background = ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.bg_radius_8_pay_back
                    )
                    setOnClickListener {
                        onClick?.invoke(chatData)
                    }
                }
                with(textView) {
                    // Place the message text right after the payback icon
                    val layoutParams =
                        layoutParams as ConstraintLayout.LayoutParams
                    // Constrains the text's start edge to the end of the payback icon zone so the
                    // message sits after that icon; the existing LayoutParams object is changed in
                    // place.
                    layoutParams.startToEnd =
                        itemView.findViewById<View>(R.id.image_payback_icon_zone).id
                    setTextColor(context.getColor(R.color.white))
                    text = chatData.msg
                }
            }

            Chat.PROMO_SUGGEST_ASK_MESSAGE.type -> {
                backgroundView.setOnClickListener {
                    onClick?.invoke(chatData)
                }

                setDrawables(
                    context = itemView.context,
                    iconResId = R.drawable.ico_gift_msg,
                    backgroundResId = R.drawable.activity_video_call_icon_chat_suggest_ask_background
                )
                // The text colour is set to white explicitly here before the spanned text is
                // assigned.
                textView.setTextColor(textView.context.getColor(R.color.white))

                textView.text = setSpannableMessage(
                    context = textView.context,
                    message = chatData.msg ?: "",
                    fontColor = R.color.white,
                    highlightColor = R.color.white,
                    colorMessages = chatData.colorMsg
                )
            }

            Chat.PROMO_ASK_MESSAGE.type -> {
                backgroundView.setOnClickListener {
                    onClick?.invoke(chatData)
                }
                giftIconView.visibility = View.VISIBLE

                // imagePath is null when the chat has no itemCode or when ResourceHelper returns
                // no slot image path for it.
                val imagePath = chatData.itemCode?.let { itemCode ->
                    ResourceHelper.getResourcePathOrNull(
                        itemCode = itemCode,
                        type = ResourceHelper.ResourceType.GIFT_ITEM_IMAGE_SLOT
                    )
                }

                // The gift image is set only for a non-empty path, passed as a file Uri built from
                // that path. Otherwise setGiftDrawables is skipped, and this branch sets no
                // background of its own either.
                if (!imagePath.isNullOrEmpty()) {
                    val file = File(imagePath)
                    val imageUri = file.toUri()

                    setGiftDrawables(
                        context = itemView.context,
                        giftResUri = imageUri,
                        backgroundResId = R.drawable.activity_video_call_icon_chat_suggest_ask_background
                    )
                }

                textView.text = setSpannableMessage(
                    context = textView.context,
                    message = chatData.msg ?: "",
                    fontColor = R.color.white,
                    highlightColor = R.color.white,
                    colorMessages = chatData.colorMsg
                )
            }
        }
    }
}
