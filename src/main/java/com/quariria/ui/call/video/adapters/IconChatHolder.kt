/*
 * Binds one row of system chat shown during a call. The message type picks an icon, a background
 * drawable and two colors, and the text is styled so that each occurrence of each listed phrase is
 * bold and drawn in a highlight color. bind() is the entry point. It resets the badge and the gift
 * icon, runs the type match, and then calls setDrawables or setGiftDrawables along with
 * setSpannableMessage. The view references are looked up once per inflated row and reused across
 * binds, so any view that a branch leaves untouched keeps what an earlier bind set.
 */
package com.quariria.ui.call.video.adapters

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.quariria.R
import com.quariria.data.model.Chat
import com.quariria.data.model.ChatData
import com.quariria.util.resource.ResourceHelper

import java.io.File

/**
 * Row holder for icon-style system chat in a call. Each bind() hides the badge and the gift icon,
 * then sets the icon, the background, the styled text and what the branch shows.
 */
@Suppress("MemberVisibilityCanBePrivate")
open class IconChatHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_video_call_icon_chat, parent, false)
) {
    /**
     * Both drawable helpers replace this view's background, so it is the view whose look changes
     * with the audio-call flag.
     */
    protected val backgroundView = itemView.findViewById<ConstraintLayout>(R.id.container_icon_chat)
    private val textBadge = itemView.findViewById<TextView>(R.id.text_badge)
    /**
     * Only setDrawables writes this icon. The gift-request branch leaves it as it was.
     */
    private val iconView = itemView.findViewById<ImageView>(R.id.image_icon)
    /**
     * Shown only by the PROMO_ASK_DONE_MESSAGE branch. It is hidden at the start of every bind, so
     * a recycled row of another type never shows it.
     */
    protected val giftIconView = itemView.findViewById<ImageView>(R.id.image_gift_icon)
    protected val paybackIconView = itemView.findViewById<ImageView>(R.id.image_payback_icon)
    /**
     * Every matched branch gives this view a SpannableStringBuilder, not a plain string.
     */
    protected val textView = itemView.findViewById<TextView>(R.id.text_message)

    /**
     * isAudioCall only swaps the background in branches that pass chatBackground. The GIFT,
     * DAY_BONUS, PROMO_MESSAGE and PROMO_ASK_DONE branches pick their own background whatever the
     * flag.
     */
    fun bind(chatData: ChatData, isAudioCall: Boolean = false) {
        var chatBackground = R.drawable.activity_video_call_icon_chat_white_background
        if (isAudioCall) chatBackground = R.drawable.system_msg_background_white_trans_90 // 소리로 통화할때만 배경색 투명처리

        // chatType is compared with the type value of each Chat entry in turn.
        val chatType = chatData.chatType
        val chatMessage = chatData.msg ?: ""
        // Both views are reset before the match, so a recycled row starts with them hidden. Only
        // the night-time branch turns the badge back on, and only the gift-request branch shows
        // the gift icon.
        textBadge.visibility = View.GONE
        giftIconView.visibility = View.GONE

        // The first matching type wins. An unknown chatType matches no branch, so the row keeps
        // the icon, background and text it showed before.
        when {
            // Each mission branch pairs an icon for its period with a highlight color for that
            // period. Monthly, weekly, daily and night each have their own color, and the body
            // text is black.
            chatType == Chat.PROMO_MISSION_MONTH_ALL_MESSAGE.type -> {
                setDrawables(
                    itemView.context,
                    R.drawable.item_chat_mission_message_monthly_bonus,
                    chatBackground
                )

                textView.text = setSpannableMessage(
                    context = textView.context,
                    message = chatMessage,
                    fontColor = R.color.black,
                    highlightColor = R.color.mission_monthly_point_text_color,
                    colorMessages = chatData.colorMsg
                )

                textBadge.visibility = View.GONE
            }

            // GIFT variants use the non-audio white background even during an audio call.
            chatType == Chat.PROMO_MISSION_MONTH_GIFT_MESSAGE.type -> {
                setDrawables(
                    itemView.context,
                    R.drawable.item_chat_mission_message_monthly_crystal,
                    R.drawable.activity_video_call_icon_chat_white_background
                )

                textView.text = setSpannableMessage(
                    context = textView.context,
                    message = chatMessage,
                    fontColor = R.color.black,
                    highlightColor = R.color.mission_monthly_point_text_color,
                    colorMessages = chatData.colorMsg
                )

                textBadge.visibility = View.GONE
            }

            chatType == Chat.PROMO_MISSION_MONTH_TIME_MESSAGE.type -> {
                setDrawables(
                    itemView.context,
                    R.drawable.item_chat_mission_message_monthly_time,
                    chatBackground
                )

                textView.text = setSpannableMessage(
                    context = textView.context,
                    message = chatMessage,
                    fontColor = R.color.black,
                    highlightColor = R.color.mission_monthly_point_text_color,
                    colorMessages = chatData.colorMsg
                )

                textBadge.visibility = View.GONE
            }

            chatType == Chat.PROMO_MISSION_WEEK_ALL_MESSAGE.type -> {
                setDrawables(
                    itemView.context,
                    R.drawable.item_chat_mission_message_weekly_bonus,
                    chatBackground
                )

                textView.text = setSpannableMessage(
                    context = textView.context,
                    message = chatMessage,
                    fontColor = R.color.black,
                    highlightColor = R.color.mission_weekly_point_text_color,
                    colorMessages = chatData.colorMsg
                )

                textBadge.visibility = View.GONE
            }

            chatType == Chat.PROMO_MISSION_WEEK_GIFT_MESSAGE.type -> {
                setDrawables(
                    itemView.context,
                    R.drawable.item_chat_mission_message_weekly_crystal,
                    R.drawable.activity_video_call_icon_chat_white_background
                )

                textView.text = setSpannableMessage(
                    context = textView.context,
                    message = chatMessage,
                    fontColor = R.color.black,
                    highlightColor = R.color.mission_weekly_point_text_color,
                    colorMessages = chatData.colorMsg
                )

                textBadge.visibility = View.GONE
            }

            chatType == Chat.PROMO_MISSION_WEEK_TIME_MESSAGE.type -> {
                setDrawables(
                    itemView.context,
                    R.drawable.item_chat_mission_message_weekly_time,
                    chatBackground
                )

                textView.text = setSpannableMessage(
                    context = textView.context,
                    message = chatMessage,
                    fontColor = R.color.black,
                    highlightColor = R.color.mission_weekly_point_text_color,
                    colorMessages = chatData.colorMsg
                )

                textBadge.visibility = View.GONE
            }

            chatType == Chat.PROMO_MISSION_DAY_ALL_MESSAGE.type -> {
                setDrawables(
                    itemView.context,
                    R.drawable.item_chat_mission_message_daily_bonus,
                    chatBackground
                )

                textView.text = setSpannableMessage(
                    context = textView.context,
                    message = chatMessage,
                    fontColor = R.color.black,
                    highlightColor = R.color.mission_daily_point_text_color,
                    colorMessages = chatData.colorMsg
                )

                textBadge.visibility = View.GONE
            }

            chatType == Chat.PROMO_MISSION_DAY_GIFT_MESSAGE.type -> {
                setDrawables(
                    itemView.context,
                    R.drawable.item_chat_mission_message_daily_crystal,
                    R.drawable.activity_video_call_icon_chat_white_background
                )

                textView.text = setSpannableMessage(
                    context = textView.context,
                    message = chatMessage,
                    fontColor = R.color.black,
                    highlightColor = R.color.mission_daily_point_text_color,
                    colorMessages = chatData.colorMsg
                )

                textBadge.visibility = View.GONE
            }

            // Uses the 1h icon with the fixed white background. It has no badge line of its own
            // and relies on the reset above to keep the badge GONE.
            chatType == Chat.PROMO_MISSION_DAY_BONUS_MESSAGE.type -> {
                setDrawables(
                    itemView.context,
                    R.drawable.item_chat_mission_message_daily_time_1h,
                    R.drawable.activity_video_call_icon_chat_white_background
                )

                textView.text = setSpannableMessage(
                    context = textView.context,
                    message = chatMessage,
                    fontColor = R.color.black,
                    highlightColor = R.color.mission_daily_point_text_color,
                    colorMessages = chatData.colorMsg
                )
            }

            chatType == Chat.PROMO_MISSION_DAY_TIME_MESSAGE.type -> {
                setDrawables(
                    itemView.context,
                    R.drawable.item_chat_mission_message_daily_time,
                    chatBackground
                )

                textView.text = setSpannableMessage(
                    context = textView.context,
                    message = chatMessage,
                    fontColor = R.color.black,
                    highlightColor = R.color.mission_daily_point_text_color,
                    colorMessages = chatData.colorMsg
                )

                textBadge.visibility = View.GONE
            }

            // Same icon as DAY_BONUS, but this branch follows the audio-call background choice.
            chatType == Chat.PROMO_MISSION_DAY_TIME_1H_MESSAGE.type -> {
                setDrawables(
                    itemView.context,
                    R.drawable.item_chat_mission_message_daily_time_1h,
                    chatBackground
                )

                textView.text = setSpannableMessage(
                    context = textView.context,
                    message = chatMessage,
                    fontColor = R.color.black,
                    highlightColor = R.color.mission_daily_point_text_color,
                    colorMessages = chatData.colorMsg
                )

                textBadge.visibility = View.GONE
            }

            // This is the only branch that leaves textBadge visible.
            chatType == Chat.PROMO_MISSION_NIGHT_TIME_MESSAGE.type -> {
                setDrawables(
                    itemView.context,
                    R.drawable.item_chat_mission_message_night_event,
                    chatBackground
                )

                textView.text = setSpannableMessage(
                    context = textView.context,
                    message = chatMessage,
                    fontColor = R.color.black,
                    highlightColor = R.color.mission_night_point_text_color,
                    colorMessages = chatData.colorMsg
                )

                textBadge.visibility = View.VISIBLE
            }

            // Font and highlight colors are both white, so listed phrases stand out from the rest
            // only through the bold span.
            chatType == Chat.PROMO_MESSAGE.type -> {
                setDrawables(
                    itemView.context,
                    R.drawable.ico_gift_msg,
                    R.drawable.activity_video_call_icon_chat_promo_gift_background
                )

                textView.text = setSpannableMessage(
                    context = textView.context,
                    message = chatMessage,
                    fontColor = R.color.white,
                    highlightColor = R.color.white,
                    colorMessages = chatData.colorMsg
                )

                textBadge.visibility = View.GONE
            }

            // This branch does not call setDrawables, so iconView keeps the drawable from the
            // row's previous bind. The background changes only when a gift image path is found.
            chatType == Chat.PROMO_ASK_DONE_MESSAGE.type -> {
                giftIconView.visibility = View.VISIBLE

                // Null when itemCode is null. Otherwise it is whatever ResourceHelper resolves for
                // the gift-slot image type, which may also be null.
                val path =
                    chatData.itemCode?.let {
                        ResourceHelper.getResourcePathOrNull(
                            it,
                            ResourceHelper.ResourceType.GIFT_ITEM_IMAGE_SLOT
                        )
                    }

                // A null or empty path skips both the image and the background update. The gift
                // view is still made visible but keeps its earlier content.
                if (!path.isNullOrEmpty()) {
                    // Turns the local file path into a file-scheme Uri for ImageView.setImageURI.
                    val resUri = Uri.fromFile(File(path))

                    setGiftDrawables(
                        itemView.context,
                        resUri,
                        R.drawable.activity_video_call_icon_chat_suggest_ask_background
                    )
                }

                textView.text = setSpannableMessage(
                    context = textView.context,
                    message = chatMessage,
                    fontColor = R.color.white,
                    highlightColor = R.color.white,
                    colorMessages = chatData.colorMsg
                )
            }
        }
    }

    /**
     * Resolves both resource ids through the context, then replaces the row background and the
     * main icon.
     */
    protected fun setDrawables(context: Context, iconResId: Int, backgroundResId: Int) {
        backgroundView.background = ContextCompat.getDrawable(context, backgroundResId)
        iconView.setImageDrawable(ContextCompat.getDrawable(context, iconResId))
    }

    /**
     * Unlike setDrawables, this loads the gift image from a Uri into giftIconView and leaves
     * iconView alone.
     */
    protected fun setGiftDrawables(context: Context, giftResUri: Uri, backgroundResId: Int) {
        backgroundView.background = ContextCompat.getDrawable(context, backgroundResId)
        giftIconView.setImageURI(giftResUri)
    }

    /**
     * fontColor and highlightColor are color resource ids resolved with ContextCompat.getColor,
     * not ARGB values. The result has a base color over the whole message, plus a highlight color
     * and bold over each match of each colorMessages entry.
     */
    protected fun setSpannableMessage(
        context: Context,
        message: String,
        fontColor: Int,
        highlightColor: Int,
        colorMessages: List<String>?
    ): SpannableStringBuilder {
        // The base color span covers the full message and is added before any highlight spans on
        // the same text.
        val spannableString =
            SpannableStringBuilder(message).apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, fontColor)),
                    0,
                    message.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        // A null or empty list returns the message with only the base color.
        if (colorMessages.isNullOrEmpty().not()) {
            for (colorMessage in colorMessages!!) {
                // an empty pattern would never advance the search
                if (colorMessage.isEmpty()) continue
                // from is where the next search starts, so matches are found left to right and
                // never overlap. For example, "aa" in "aaa" matches only at index 0.
                var from = 0
                // With the message "Get 100 points now, 100 more" and colorMessage "100", the
                // first search finds index 4 and moves from to 7. The second finds 20 and moves
                // from to 23, and the third returns -1 and ends the loop.
                while (message.indexOf(colorMessage, from) > -1) {
                    val index = message.indexOf(colorMessage, from)
                    // from also serves as the exclusive end of the span, so 4 + 3 = 7 covers
                    // characters 4 to 6.
                    from = index + colorMessage.length
                    if (index > -1) {
                        // Each match gets a fresh span object, because passing an already attached
                        // span to setSpan moves it instead of adding a second one.
                        spannableString.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    highlightColor
                                )
                            ),
                            index,
                            from,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Bold is applied over the same range, so highlighted phrases are both
                        // recolored and bold.
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            index,
                            from,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }

        // Callers assign this builder directly to textView.text.
        return spannableString
    }
}
