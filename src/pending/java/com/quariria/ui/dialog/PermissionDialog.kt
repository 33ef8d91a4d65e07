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
    private val _context: Context,
    private val _dialogId: Int,
    val _title: FlavorString,
    private val _message: FlavorString,
    val leftBtnText: Int?,
    val rightBtnText: Int,
    private val _navigator: PermissionDialogNavigator?
) : Dialog(_context) {

    private var isClickBtn: Boolean = false

    /**
     * Only the first tap is handled, and any handled tap dismisses the dialog.
     */
    val onClickListener = View.OnClickListener { view: View ->
        if (isClickBtn) {
            return@OnClickListener
        } else {
            isClickBtn = true
        }
        when (view.id) {
            R.id.dialog_left_btn -> {
                _navigator?.onClickLeftButton(_dialogId)
            }
            R.id.dialog_right_btn -> {
                _navigator?.onClickRightButton(_dialogId)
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
        // A back-key cancel is reported as the left button, even when that button is hidden.
        // dismiss() after a button tap does not trigger this listener.
        setOnCancelListener {
            _navigator?.onClickLeftButton(_dialogId)
        }
        binding.tvTitle.text = _title.getString(_context)
        val message = _message.getString(_context)
        // The message is recolored only when it contains this bracketed text.
        val permissionString = "[" +PermissionVersionOption.getNeedEachPermissions + "]"

        // ボタン設定
        if(leftBtnText == null){
            // A null leftBtnText removes the left button entirely, leaving only the right one.
            binding.dialogLeftBtn.visibility = View.GONE
        } else {
            binding.dialogLeftBtn.text = _context.getString(leftBtnText)
        }
        binding.tvText.setText(if(message.contains(permissionString)) setSpanText(message, permissionString) else message)
    }

    /**
     * Colors only the first occurrence. The caller checked contains, so indexOf is never -1. For a
     * target of length 8 found at index 5, the span covers indices 5 up to 13.
     */
    private fun setSpanText(string: String, targetString: String): SpannableString {
        val spannableStringBuilder = SpannableString(string)
        val startIndex = string.indexOf(targetString)
        val endIndex = startIndex + targetString.length
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(_context,R.color.black)),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }
}
