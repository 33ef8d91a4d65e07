/*
 * Shows a permission prompt whose title and message come from FlavorString values resolved in
 * onCreate. When the message contains the bracketed text built from
 * PermissionVersionOption.getNeedEachPermissions, setSpanText colors the first occurrence black. A
 * null leftButtonId hides the left button. Button taps go through onClickListener and a cancel
 * goes through the cancel listener, and both report _dialogId to the navigator.
 */
package com.quariria.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.quariria.R
import com.quariria.databinding.DialogPermissionBinding
import com.quariria.util.FlavorString
import com.quariria.util.permission.PermissionVersionOption

class PermissionDialog(
    private val activity: Context,
    private val _dialogId: Int = 0,
    val title: FlavorString,
    private val message: FlavorString,
    val leftButtonId: Int?,
    val rightButtonId: Int,
    private val navigator: PermissionDialogNavigator?
) : Dialog(activity) {

    private var isClickBtn: Boolean = false

    /**
     * isClickBtn is never reset, so only the first tap reaches the navigator; every handled tap
     * dismisses, whatever the view.
     */
    val onClickListener = View.OnClickListener { view: View ->
        if (isClickBtn) {
            return@OnClickListener
        } else {
            isClickBtn = true
        }
        when (view.id) {
            R.id.dialog_left_btn -> {
                navigator?.onClickLeftButton(_dialogId)
            }
            R.id.dialog_right_btn -> {
                navigator?.onClickRightButton(_dialogId)
            }
        }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DataBindingUtil.inflate<DialogPermissionBinding>(
            LayoutInflater.from(context), R.layout.dialog_permission, null, false
        )
        binding.dialog = this
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        // A cancel, such as the back key, is reported as a left-button tap. dismiss() from a
        // button doesn't fire this listener, so one tap gives one callback.
        setOnCancelListener {
            navigator?.onClickLeftButton(_dialogId)
        }
        binding.tvTitle.text = title.getString(activity)
        val messageText = message.getString(activity)
        val permissionString = "[" +PermissionVersionOption.getNeedEachPermissions + "]"

        // ボタン設定
        if(leftButtonId == null){
            // A null leftButtonId removes the left button entirely, leaving only the right one.
            binding.dialogLeftBtn.visibility = View.GONE
        } else {
            // leftButtonId is used as a string resource id here.
            binding.dialogLeftBtn.text = activity.getString(leftButtonId)
        }
        // Without the bracketed text, the message is shown unstyled.
        binding.tvText.setText(if(messageText.contains(permissionString)) setSpanText(messageText, permissionString) else messageText)
    }

    private fun setSpanText(string: String, targetString: String): SpannableString {
        val spannableStringBuilder = SpannableString(string)
        // Only the first occurrence is colored: for "Allow [X] now" and the target "[X]",
        // startIndex is 6 and endIndex is 9.
        val startIndex = string.indexOf(targetString)
        val endIndex = startIndex + targetString.length
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(activity,R.color.black)),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }
}
