/*
 * Binds an image chat row: it shows the sender's nickname, decodes the Base64 photo in the chat
 * data into a bitmap and draws it with rounded corners, and forwards taps on the row background to
 * an optional callback. The badge is visible only when chatType is MY_IMAGE_MESSAGE and hidden for
 * every other type.
 */
package com.quariria.ui.call.video.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quariria.R
import com.quariria.data.model.Chat
import com.quariria.data.model.ChatData
import com.quariria.util.CommonUtil
import com.quariria.util.ConverterUtil
import com.quariria.util.image.ImageUtil

class ImageChatHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.item_video_call_image_chat, parent, false)
) {

    private val backgroundView: ConstraintLayout = itemView.findViewById(R.id.container_background)
    private val badgeView: ImageView = itemView.findViewById(R.id.badge_my)
    private val nicknameView: TextView = itemView.findViewById(R.id.text_nickname)
    private val imageView: ImageView = itemView.findViewById(R.id.image)

    fun bind(
        chatData: ChatData,
        onClick: ((ChatData) -> Unit)?
    ) {
        badgeView.visibility =
            if (chatData.chatType == Chat.MY_IMAGE_MESSAGE.type) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // With a null onClick the listener is still installed, but the safe call turns a tap into
        // a no-op.
        backgroundView.setOnClickListener {
            onClick?.invoke(chatData)
        }

        nicknameView.text = chatData.from

        // If the conversion returns null, setImageRound is not called and the ImageView keeps
        // whatever it showed before.
        ConverterUtil.convertBase64StringToImage(
            encodedImage = chatData.photo
        )?.let {
            // The corner radius comes from CommonUtil.doDpToPx applied to 3.5f with the image
            // view's context.
            ImageUtil.setImageRound(
                context = imageView.context,
                imageView = imageView,
                bitmap = it,
                radius = CommonUtil.doDpToPx(
                    imageView.context,
                    3.5f
                ),
                originSize = true
            )
        }
    }
}
