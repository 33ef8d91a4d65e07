/*
 * Ends the multi chat as a no-arg callable, optionally showing a notice first. A non-empty
 * alertList drives the expulsion dialog with its first entry span-colored around a fixed literal;
 * otherwise a non-empty alertMessage goes to showSimpleDialog4.
 */
package com.quariria.ui.chat

import com.quariria.R
import com.quariria.ui.dialog.UserExpulsionDialog
import com.quariria.util.ConverterUtil

class ChatOutDialogAction(
    private val alertList: ArrayList<String>?,
    private val fragment: MultiChatFragment,
    private val alertMessage: String
) : () -> Unit {
    override fun invoke() {
        // alertList needs at least three entries here, since indices 1 and 2 are read.
        if (alertList != null && alertList.isNotEmpty()) {
            fragment.showUserOutDialog(
                UserExpulsionDialog.USER_OUT_DIALOG,
                ConverterUtil.setSpannableText(
                    fragment.requireContext(),
                    alertList[0], R.color.multi_chat_span_color,
                    "강퇴"
                ), alertList[1], alertList[2]
            )
            // Every branch calls closeMultiChat after any dialog request.
            fragment.closeMultiChat()
        } else {
            if (alertMessage.isNotEmpty()) {
                fragment.showSimpleDialog4(alertMessage)
                fragment.closeMultiChat()
            } else fragment.closeMultiChat()
        }

    }
}
