/*
 * Rebuilds the two jewel-shortage warning texts for a given jewel count and sets them on the
 * binding's two warning views. Each text joins the first template line with the second. Every
 * asterisk in the second line is replaced by the count. That filled line goes to
 * ConverterUtil.setSpannableText together with the accent colour.
 */
package com.quariria.ui.call.video.ui

import com.quariria.R
import com.quariria.data.model.JewelLackMessageInfo
import com.quariria.databinding.ActivityVideoCallBinding
import com.quariria.util.ConverterUtil

internal class LayerTextUpdater(
    private val messageData: JewelLackMessageInfo,
    private val activity: VideoTokActivity,
    private val binding: ActivityVideoCallBinding
) : (Int) -> Unit {

    override fun invoke(jewelCount: Int) {
        // Both message lists need at least two entries, or indexing throws. For example, a count
        // of 30 turns "need * more" into "need 30 more".
        val expandedSecondText = messageData.expandMessage[1].replace("*", jewelCount.toString())
        val expandedText = "${messageData.expandMessage[0]}\n$expandedSecondText"
        val collapsedSecondText = messageData.notExpandMessage[1].replace("*", jewelCount.toString())
        // The collapsed text joins its two parts with a space, where the expanded text uses a
        // newline.
        val collapsedText = "${messageData.notExpandMessage[0]} $collapsedSecondText"

        // The strings are built on the calling thread. Only span creation and setText run on the
        // UI thread.
        activity.runOnUiThread {
            val expandedSpannable = ConverterUtil.setSpannableText(
                binding.textWarningJewelLack.context,
                expandedText,
                R.color.multi_chat_push_accent_color,
                expandedSecondText
            )

            val collapsedSpannable = ConverterUtil.setSpannableText(
                binding.textWarningJewelLack2.context,
                collapsedText,
                R.color.multi_chat_push_accent_color,
                collapsedSecondText
            )

            binding.textWarningJewelLack.setText(expandedSpannable)
            binding.textWarningJewelLack2.setText(collapsedSpannable)
        }
    }
}
