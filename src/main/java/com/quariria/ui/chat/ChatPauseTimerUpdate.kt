/*
 * Updates the chat input button with the remaining ban countdown as a no-arg callable, coloring
 * the seconds figure inside the formatted string resource.
 */
package com.quariria.ui.chat

import com.quariria.R
import com.quariria.util.ConverterUtil

class ChatPauseTimerUpdate(
    private val fragment: MultiChatFragment,
    private val banTime: Int
) : () -> Unit {
    override fun invoke() {
        val msgFormat =
            fragment.requireContext().resources.getString(R.string.multi_chat_abuse_timer1)
        val msg = String.format(msgFormat, banTime)
        // For banTime 5, the span target is the number 5 with its unit suffix, so that substring
        // is highlighted in msg.
        val target = String.format("%d초", banTime)
        fragment.mBinding.btnInputChat.text = ConverterUtil.setSpannableText(
            fragment.requireContext(),
            msg,
            R.color.multi_chat_span_color_edit_text,
            target
        )
        // Abuse state is cleared on every tick and set true only when banTime reaches 0, which
        // also resets the button label.
        fragment.mViewModel.setAbuseState(false)
        if (banTime == 0) {
            fragment.mViewModel.setAbuseState(true)
            fragment.mBinding.btnInputChat.text = "채팅하기"
        }
    }
}
