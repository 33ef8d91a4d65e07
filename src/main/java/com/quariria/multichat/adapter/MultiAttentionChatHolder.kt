/*
 * Binds one attention-type chat row: it inflates the layout once, caches its views, and on each
 * bind fills the round photo, a sex badge, the name, the age, a distance or location label and the
 * message. The caller's nullable click callback receives the bound item when the message container
 * is tapped.
 */
package com.quariria.multichat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

import com.quariria.R
import com.quariria.data.model.MultiChatData
import com.quariria.util.image.ImageUtil

class MultiAttentionChatHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
                .inflate(R.layout.item_multi_chat_attention_chat, parent, false)) {

    private val profileImage: ImageView = itemView.findViewById(R.id.image_multi_chat_profile)
    private val profileBadge: ImageView = itemView.findViewById(R.id.image_profile_badge)
    private val chatContainer: ConstraintLayout = itemView.findViewById(R.id.container_attention_message)
    private val profileLocationName: TextView = itemView.findViewById(R.id.text_multi_chat_distance)
    private val profileName: TextView = itemView.findViewById(R.id.text_multi_chat_profile_name)
    private val profileAge: TextView = itemView.findViewById(R.id.text_multi_chat_age)
    private val chat: TextView = itemView.findViewById(R.id.text_multi_chat)

    fun bind(chatData: MultiChatData, onClick: ((MultiChatData) -> Unit)?) {
        chatData.memberPhoto?.let {
            ImageUtil.setImageRound(profileImage.context, profileImage, it, 8)
        }
        // Holders are reused, so when there is no photo, any image left from an earlier row is
        // cleared.
        if (chatData.memberPhoto == null) Glide.with(profileImage.context).clear(profileImage)

        // Only "m" selects the men icon; any other value, including empty, gets the women icon.
        profileBadge.setImageResource(if (chatData.memberSex == "m") R.drawable.icon_type_men else R.drawable.icon_type_women)

        chatContainer.setOnClickListener {
            onClick?.invoke(chatData)
        }

        profileName.text = chatData.memberName
        profileAge.text = "· " + chatData.memberAge + "세"

        // An empty distance reads as 0; any other text must parse as a float, or toFloat throws.
        val distanceNumber = if (chatData.distance != "") chatData.distance.toFloat() else 0.0f
        val distance = String.format("%.1f", distanceNumber)

        // Example: "3.46" shows "3.5km", "0.4" shows "0km", and "1200" or an empty distance falls
        // back to memberLocation.
        if (chatData.distance != "" && !(distanceNumber >= 1000)) {
            if (distanceNumber >= 1) {
                profileLocationName.text = "${distance}km"
            } else profileLocationName.text = "0km"
        } else profileLocationName.text = chatData.memberLocation

        chat.text = chatData.message
    }

}
