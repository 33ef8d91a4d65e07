/*
 * Binds a gift-item chat row for either a video call or an audio call. The isAudioCall flag picks
 * the background, the sender's profile frame and the text colours. The sender's photo, nickname
 * and combo count, plus the gift's image and name, come from ChatData. The profile photo is loaded
 * circle-cropped through updateImageUrl, and the gift image is looked up as a local slot file by
 * item code, with a bundled default image when no path is found.
 */
package com.quariria.ui.call.video.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quariria.R
import com.quariria.data.model.ChatData
import com.quariria.util.image.ImageUtil
import com.quariria.util.resource.ResourceHelper
import java.io.File

class ItemChatHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_video_call_item_chat, parent, false)
) {

    private val profileBoarderView: ImageView = itemView.findViewById(R.id.image_boarder)
    private val profileView: ImageView = itemView.findViewById(R.id.image_profile)
    private val nicknameView: TextView = itemView.findViewById(R.id.text_nickname)
    private val itemTitleView: TextView = itemView.findViewById(R.id.text_item_title)
    private val imageItemView: ImageView = itemView.findViewById(R.id.image_item)
    private val comboTextView: TextView = itemView.findViewById(R.id.text_combo)
    private val backgroundView: ConstraintLayout = itemView.findViewById(R.id.background_icon_chat)

    fun bind(
        chatData: ChatData,
        isAudioCall: Boolean = false
    ) {
        // nicknameColor is black for audio calls and white for video calls, and it is reused for
        // the item title below so both texts match.
        val nicknameColor = ContextCompat.getColor(
            nicknameView.context,
            if (isAudioCall) R.color.black else R.color.white
        )


        backgroundView.setBackgroundResource(
            if (isAudioCall) {
                R.drawable.activity_audio_call_item_chat_background
            } else {
                R.drawable.activity_video_call_item_chat_background
            }
        )

        // The frame is chosen from a two-by-two table: audio calls use the profile_frame pair and
        // video calls use the boarder_video_call_profile pair. A fromMemSex equal to "m" selects
        // male, and any other value, null included, selects female.
        val profileBoarder = if (isAudioCall) {
            if (chatData.fromMemSex == "m") {
                R.drawable.profile_frame_male
            } else {
                R.drawable.profile_frame_female
            }
        } else {
            if (chatData.fromMemSex == "m") {
                R.drawable.boarder_video_call_profile_male
            } else {
                R.drawable.boarder_video_call_profile_female
            }
        }

        profileBoarderView.setImageResource(profileBoarder)

        // This is called on every bind, even when there is no photo URL, so the profile view is
        // always reloaded for the current chat.
        updateImageUrl(
            url = chatData.fromMemPhoto,
            defaultRes = 0
        )

        nicknameView.text = chatData.from
        nicknameView.setTextColor(nicknameColor)

        val comboColor = ContextCompat.getColor(
            nicknameView.context,
            if (isAudioCall) R.color.dialog_quick_audio_combo_text_color else R.color.white
        )

        // The combo count is prefixed with x, so an itemCombo of 3 is shown as x3.
        comboTextView.text = "x${chatData.itemCombo}"
        comboTextView.setTextColor(comboColor)

        // When giftData is null, the item image and title are left untouched and keep whatever an
        // earlier bind set.
        chatData.giftData?.let { giftData ->
            val imagePath = ResourceHelper.getResourcePathOrNull(
                itemCode = giftData.itemCode,
                type = ResourceHelper.ResourceType.GIFT_ITEM_IMAGE_SLOT
            )

            if (!imagePath.isNullOrEmpty()) {
                val file = File(imagePath)
                val imageUri = file.toUri()

                // The slot image is loaded from the local file with DiskCacheStrategy.NONE,
                // Glide's setting that writes nothing to its disk cache.
                ImageUtil.setImage(
                    context = imageItemView.context,
                    imageView = imageItemView,
                    uri = imageUri,
                    diskCacheFlag = DiskCacheStrategy.NONE
                )
            } else {
                // With no slot image path for this item code, the bundled default slot image is
                // shown instead.
                ImageUtil.setImage(
                    context = imageItemView.context,
                    imageView = imageItemView,
                    resID = R.drawable.image_default_item_slot
                )
            }

            itemTitleView.text = giftData.itemName
            itemTitleView.setTextColor(nicknameColor)
        }
    }

    /**
     * Both paths end in setCircleCropImage with the same default id. A null or empty url is
     * replaced by an empty string, so a missing fromMemPhoto and an empty one are handled the same
     * way.
     */
    private fun updateImageUrl(url: String?, @DrawableRes defaultRes: Int) {
        url
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                ImageUtil.setCircleCropImage(
                    context = profileView.context,
                    imageView = profileView,
                    url = it,
                    defaultResId = defaultRes
                )
            }
            ?: ImageUtil.setCircleCropImage(
                context = profileView.context,
                imageView = profileView,
                url = "",
                defaultResId = defaultRes
            )
    }


}
