/*
 * Shows a short toast-like dialog whose message has chosen substrings in a highlight color and
 * bold, then closes itself after a given number of seconds. initData reads the message, the
 * substrings and the duration from the arguments. It then builds the styled text in
 * setSpannableMessage and starts the countdown. The timer is cancelled whenever the dialog is
 * dismissed or its view is destroyed.
 */
package com.quariria.ui.call.video.ui.dialog

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.quariria.R
import com.quariria.databinding.DialogLikeToastBinding
import com.quariria.ui.dialog.BaseDialogFragment

class LikeToastDialog : BaseDialogFragment<DialogLikeToastBinding>() {
    private var countDownTimer: CountDownTimer? = null
    /**
     * Styled result; replaced, not edited, each time setSpannableMessage runs.
     */
    var message = SpannableStringBuilder()
    private var toastMessage = ""
    private var boldMessageList: ArrayList<String> = arrayListOf()
    private var duration = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_INPUT keeps the dialog from taking touches or input focus.
        setStyle(
            STYLE_NO_INPUT,
            R.style.CustomNoAnimationDialog
        )
    }

    override fun initData(arguments: Bundle?) {
        arguments?.let { bundle ->
            toastMessage = bundle.getString(KEY_LIKE_TOAST_MESSAGE) ?: run {
                this@LikeToastDialog.dismissAllowingStateLoss()
                return
            }
            boldMessageList = bundle.getStringArrayList(KEY_BOLD_MESSAGE_LIST) ?: run {
                this@LikeToastDialog.dismissAllowingStateLoss()
                return
            }
            // In seconds; absent means -1.
            duration = bundle.getInt(KEY_LIKE_TOAST_DURATION, -1)
            setSpannableMessage()
            startTimer()
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_like_toast
    }

    override fun initView() {
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.dialog = this
    }
    private fun setSpannableMessage() {
        context ?: return
        // 將 boldMessageList 中每個字串在訊息裡的所有出現位置標上顏色與粗體
        message = SpannableStringBuilder(toastMessage)
        boldMessageList.forEach { boldString ->
            if (boldString.isEmpty()) return@forEach
            var startIndex = 0
            var endIndex: Int
            // Searching resumes at the end of each match, so matches never overlap. In "A likes B,
            // A" the string "A" is styled at 0–1 and 11–12, while "aa" in "aaa" is styled only at
            // 0–2.
            while (toastMessage.indexOf(boldString, startIndex) > -1) {
                startIndex = toastMessage.indexOf(boldString, startIndex)
                endIndex = startIndex + boldString.length
                if (startIndex > -1) {
                    // 字體顏色改變
                    message.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.dialog_like_toast_bold_color
                            )
                        ),
                        startIndex, endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // 字體變粗
                    message.setSpan(
                        StyleSpan(Typeface.BOLD),
                        startIndex, endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                startIndex = endIndex
            }
        }
    }

    private fun startTimer() {
        // Only onFinish does work. A duration of 0, or the -1 default, gives a non-positive
        // length, which CountDownTimer finishes immediately on start.
        countDownTimer = object : CountDownTimer((duration * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                dismissAllowingStateLoss()
            }
        }
        countDownTimer!!.start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cancelling stops a pending onFinish from dismissing again after the dialog is gone.
        countDownTimer?.cancel()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    companion object {
        val TAG = "LikeToastDialog"

        const val KEY_LIKE_TOAST_MESSAGE = "likeToastMessage"
        const val KEY_BOLD_MESSAGE_LIST = "boldMessageList"
        const val KEY_LIKE_TOAST_DURATION = "likeToastDuration"
    }
}
