/*
 * Shows an alert through the fragment as a no-arg callable: with a color phrase it shows the
 * message with that phrase span-colored through showSimpleDialog3, otherwise the plain text
 * through showSimpleDialog2.
 */
package com.quariria.ui.chat

import com.quariria.R
import com.quariria.util.ConverterUtil

class AlertMessageDialogAction(
    private val colorMessages: ArrayList<String>?,
    private val fragment: MultiChatFragment,
    private val alertMessage: String
) : () -> Unit {
    override fun invoke() {
        // Only the first entry of colorMessages is highlighted; the rest are ignored.
        if (colorMessages != null && colorMessages.isNotEmpty()) {
            fragment.showSimpleDialog3(
                ConverterUtil.setSpannableText(
                    fragment.requireContext(),
                    alertMessage, R.color.multi_chat_span_color,
                    colorMessages[0]
                )
            )
        } else {
            fragment.showSimpleDialog2(alertMessage)
        }
    }

}
