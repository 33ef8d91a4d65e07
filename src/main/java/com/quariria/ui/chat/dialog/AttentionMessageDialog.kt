/*
 * Lets the user type a short attention message for a multi-chat and send it through SessionHelper
 * as JSON under the key "msg". The base dialog calls initData, initView and initFragment to bind
 * the layout, cap input at 50 characters, open the keyboard and register a keyboard-state
 * listener. clickListener handles close, refocus and send, and textWatcher refreshes the character
 * count. Closing the keyboard dismisses the dialog.
 */
package com.quariria.ui.chat.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import com.quariria.R
import com.quariria.call.session.SessionHelper
import com.quariria.databinding.DialogMultiChatInputAttentionMessageBinding
import com.quariria.multichat.BaseMultiChatControlSession
import com.quariria.ui.base.BaseNavigator
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.util.DebugLog
import org.json.JSONObject

class AttentionMessageDialog : BaseDialogFragment<DialogMultiChatInputAttentionMessageBinding>() {

    companion object {
        val TAG = AttentionMessageDialog::class.java.simpleName
    }

    private var mNavigator: BaseNavigator? = null

    /**
     * These options are set when the dialog is constructed, so they are in place before the base
     * dialog builds its window.
     */
    init {
        setDimBehind(true)
        setBottomSlideAnimation(false)
        setShowKeyboardInput(true)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_multi_chat_input_attention_message
    }

    override fun initData(arguments: Bundle?) {
        mBinding.run {
            setLifecycleOwner(viewLifecycleOwner)
            // Passes this dialog to the binding so the layout can reach its public members, such
            // as clickListener and textWatcher.
            setDialog(this@AttentionMessageDialog)
        }
    }

    override fun initView() {
        // The host activity must implement BaseNavigator, or this cast throws.
        mNavigator = activity as BaseNavigator
        setEditTextFilters()
    }

    override fun initFragment() {
        showKeyboard()
        addKeyboardCallback()
    }

    private fun setEditTextFilters() {
        mBinding.editTextInputAttentionMessage.run {
            // += appends to any filters already on the field instead of replacing them, and caps
            // input at 50 characters.
            filters += InputFilter.LengthFilter(50)
        }
    }

    val clickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.btn_close -> {
                dismiss()
            }
            R.id.container_input_attention_message -> {
                showKeyboard()
            }
            R.id.btn_send_attention_message -> {
                sendAttentionMessage()
            }
        }
    }

    private fun sendAttentionMessage() {
        mBinding.run {
            // Whitespace-only input is not sent, but the field is still cleared.
            if (!editTextInputAttentionMessage.text?.trim().isNullOrEmpty()) {
                val msg = editTextInputAttentionMessage.text?.trim().toString()
                // The sent text is trimmed; for example, "  hi " goes out as {"msg":"hi"}.
                SessionHelper.sendChatIfConnected(
                    BaseMultiChatControlSession.MultiChatSendMessage.SEND_ATTENTION_MESSAGE
                    , JSONObject().put("msg", msg)
                )
                dismiss()
                DebugLog.i(TAG, "sendMessage ${editTextInputAttentionMessage.text?.trim()}")
                editTextInputAttentionMessage.text.clear()
            } else {
                DebugLog.i(TAG, "sendMessage 내용 없음")
                editTextInputAttentionMessage.text.clear()
            }
        }
    }

    private fun showKeyboard() {
        mBinding.editTextInputAttentionMessage.run {
            requestFocus()
            // SOFT_INPUT_STATE_ALWAYS_VISIBLE asks the window to show the soft keyboard when it
            // gains focus.
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    private fun addKeyboardCallback() {
        mBinding.run {
            isCallbackKeyboardState = true
            // Hiding the keyboard closes the whole dialog, so the input is never left open without
            // a keyboard.
            callbackKeyBoardOpened = { isKeyboardOpened ->
                if (!isKeyboardOpened) {
                    dismiss()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Focus is dropped before the base class dismiss runs.
        mBinding.editTextInputAttentionMessage.clearFocus()
        super.onDismiss(dialog)
    }

    val textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            s?.let {
                // Blank text skips the update, so the last count stays shown; the count uses the
                // untrimmed length, so "hi " shows 3.
                if (!it.isBlank()) {
                    val text = String.format(getString(R.string.multi_chat_attention_message_count), "${s.length}")
                    mBinding.tvTextCount.text = text
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
}
