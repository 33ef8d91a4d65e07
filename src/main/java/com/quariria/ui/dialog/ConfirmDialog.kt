/*
 * Shows a confirmation Dialog whose data-binding layout reads message, btnText, showCloseBtn and
 * onClickListener straight from this object. The Builder lazily creates one instance, fills these
 * fields and hands it out, and dialogId chooses how the back key behaves and is passed to the
 * navigator when the button is pressed.
 */
package com.quariria.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.quariria.R
import com.quariria.databinding.DialogConfirmBinding

class ConfirmDialog(context: Context) : Dialog(context) {
    var message = ""
    var btnText = ""
    var showCloseBtn = false
    private var dialogId: Int? = null
    private var navigator: ConfirmDialogNavigator? = null
    private var isClickBtn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val binding = DataBindingUtil.inflate<DialogConfirmBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_confirm,
                null,
                false)
        setContentView(binding.root)
        // onCreate runs when the dialog is first shown, so Builder values must be set before show.
        binding.dialog = this
        setCanceledOnTouchOutside(false)
    }

    val onClickListener: View.OnClickListener = View.OnClickListener { view: View ->
        if (isClickBtn) {
            return@OnClickListener
        }
        isClickBtn = true
        // Only dialog_btn notifies the navigator; any other view using this listener just
        // dismisses.
        if (view.id == R.id.dialog_btn) {
            onClickButton()
        }
        dismiss()
    }

    override fun onBackPressed() {
        // PAGE_CLOSE_DIALOG_ID notifies the navigator and then closes, DISABLE_BACK_BUTTON_ID
        // keeps the dialog open, and any other id just closes.
        when (dialogId) {
            PAGE_CLOSE_DIALOG_ID -> onClickButton()
            DISABLE_BACK_BUTTON_ID -> return
            else -> {
            }
        }
        super.onBackPressed()
    }

    private fun onClickButton() {
        if (navigator != null) {
            // Requires setDialogId whenever a navigator is set, since the id is unwrapped with !!.
            navigator!!.onClickButton(dialogId!!)
        }
    }

    class Builder(private val context: Context) {
        /**
         * Lazy, so every setter and each build call on one Builder work on the same ConfirmDialog.
         */
        private val dialog by lazy {
            ConfirmDialog(context)
        }

        fun setDialogId(dialogId: Int): Builder {
            dialog.dialogId = dialogId
            return this
        }

        fun setMessage(message: Int): Builder {
            dialog.message = context.getString(message)
            return this
        }

        fun setButtonText(btnText: Int): Builder {
            dialog.btnText = context.getString(btnText)
            return this
        }

        fun setShowCloseButton(showCloseBtn: Boolean): Builder {
            dialog.showCloseBtn = showCloseBtn
            return this
        }

        fun setNavigator(navigator: ConfirmDialogNavigator): Builder {
            dialog.navigator = navigator
            return this
        }

        fun build(): ConfirmDialog {
            return dialog
        }
    }

    companion object {
        const val CONFIRM_DIALOG_ID = 1001
        const val PAGE_CLOSE_DIALOG_ID = 1002
        const val LOGIN_DIALOG_ID = 1003
        const val DISABLE_BACK_BUTTON_ID = 1004
    }
}
