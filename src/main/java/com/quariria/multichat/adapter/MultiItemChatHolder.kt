/*
 * Renders a gift event row. The gift image comes from a local file looked up by item code. The
 * sender, receiver, gift name and count are read by position from the comma-separated message, and
 * each party gets a men or women icon from its sex field.
 */
package com.quariria.multichat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quariria.R
import com.quariria.data.model.MultiChatData
import com.quariria.util.image.ImageUtil
import com.quariria.util.resource.ResourceHelper

import java.io.File

class MultiItemChatHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
                .inflate(R.layout.item_multi_chat_gift_item, parent, false)) {
    private val giftImage: ImageView = itemView.findViewById(R.id.image_gift)
    private val giftFrom: TextView = itemView.findViewById(R.id.text_gift_from)
    private val giftTo: TextView = itemView.findViewById(R.id.text_gift_to)
    private val giftName: TextView = itemView.findViewById(R.id.text_gift_name)
    private val giftCount: TextView = itemView.findViewById(R.id.text_gift_count)

    fun bind(chatData: MultiChatData) {
        // Null when itemCode is null or the helper finds no path for it.
        val path = chatData.itemCode?.let { ResourceHelper.getResourcePathOrNull(it, ResourceHelper.ResourceType.GIFT_ITEM_IMAGE_SLOT) }
        // A plain let, not ?.let, so the block also runs for null and falls back to the default
        // slot image.
        path.let {
            if (it.isNullOrEmpty()) {
                ImageUtil.setImage(giftImage.context, giftImage, R.drawable.image_default_item_slot)
            } else {
                // Disk caching is turned off for this local file.
                ImageUtil.setImage(giftImage.context, giftImage, File(it).toUri(), DiskCacheStrategy.NONE)
            }
        }

        // message must be non-null, and the parsed list needs at least six fields or indexing
        // throws. For "[m,A,w,B,Rose,3]" the fields are m, A, w, B, Rose and 3, and spaces inside
        // names are removed too.
        val message = getGiftMessage(chatData.message!!)
        giftFrom.apply {
            // Only "m" gives the men icon; any other value gets the women icon.
            if (message[0] == "m") setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_type_men, 0, 0, 0)
            else setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_type_women, 0, 0, 0)
            text = message[1]
        }
        giftTo.apply {
            if (message[2] == "m") setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_type_men, 0, 0, 0)
            else setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_type_women, 0, 0, 0)
            text = message[3]
        }
        giftName.apply {
            setTextColor(ContextCompat.getColor(context, R.color.multi_chat_gift_item_name_color))
            text = message[4]
        }
        giftCount.text = message[5]
    }

    // Strips brackets and spaces, then splits the gift fields on commas.
    private fun getGiftMessage(message: String) = message.replace("[", " ").replace("]", "").replace(" ", "").split(",")
}
