/*
 * Shows a small dialog whose blind button reports this dialog's id to a listener, and closes it
 * after the first click.
 */
package com.quariria.ui.chat.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.quariria.R
import com.quariria.databinding.DialogChatBlindBinding

/**
 * The constructor is private, so callers must use the secondary one, which sets the id and the
 * listener.
 */
class ChatBlindDialog private constructor(context: Context) : Dialog(context) {
    private var mBinding: DialogChatBlindBinding? = null
    private var mListener: OnClickListener? = null
    /**
     * The id stays at the close constant unless the caller passes another one.
     */
    private var mDialogId: Int = CHAT_BLIND_DIALOG_CLOSE_ID
    /**
     * This latch stays true for good, so any later clicks are ignored.
     */
    private var isClickBtn: Boolean = false

    constructor(context: Context, dialogId: Int, listener: OnClickListener?) : this(context) {
        this.mDialogId = dialogId
        this.mListener = listener
    }

    interface OnClickListener {
        fun onClickBlind(id: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Colour 0 is fully transparent, so only the inflated layout is visible.
        window?.setBackgroundDrawable(ColorDrawable(0))
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_chat_blind, null, false)
        // This exposes the dialog to the layout, which binds its buttons to onClickListener.
        mBinding?.dialog = this
        setContentView(mBinding!!.root)
    }

    /**
     * Only the blind button notifies the listener, but a first click on any bound view still
     * dismisses the dialog.
     */
    val onClickListener = View.OnClickListener {
        if (!isClickBtn) {
            isClickBtn = true
            when (it.id) {
                R.id.button_blind_chat -> {
                    mListener?.onClickBlind(mDialogId)
                }
            }
            if (isClickBtn) {
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Callers use these ids to tell which dialog a click came from.
         */
        const val CHAT_BLIND_DIALOG = 5001
        const val CHAT_BLIND_DIALOG_CLOSE_ID = 5002
    }
}
