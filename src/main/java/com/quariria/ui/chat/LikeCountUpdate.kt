/*
 * Shows or hides the like counter and sets its text as a no-arg callable, comma-formatting counts
 * from 1 to 99999 and abbreviating the rest in thousands.
 */
package com.quariria.ui.chat

import android.view.View
import com.quariria.util.StringUtil

class LikeCountUpdate(
    private val count: Int,
    private val fragment: MultiChatFragment
) : () -> Unit {
    override fun invoke() {
        if (count > 0) {
            fragment.mBinding.containerLikeCount.visibility = View.VISIBLE
        } else {
            fragment.mBinding.containerLikeCount.visibility = View.GONE
        }
        // Example: 123456 gives 123k because integer division drops the remainder; zero or
        // negative counts also reach the else branch while hidden.
        if (count in 1..99999) {
            fragment.mBinding.textLikeCount.text =
                StringUtil.formatComma(count)
        } else {
            fragment.mBinding.textLikeCount.text = "${
                StringUtil.formatComma(
                    count / 1000
                )
            }k"
        }
    }

}
