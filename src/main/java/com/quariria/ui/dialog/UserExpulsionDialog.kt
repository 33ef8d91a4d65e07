/*
 * Shows a dialog that cannot be cancelled, with a styled message and an expulsion reason under its
 * title, from the dialog_user_expulsion layout. The init block stores the constructor values.
 * onCreate inflates the layout and binds this dialog into it. Only button_confirm dismisses it,
 * and no callback reaches the caller.
 */
package com.quariria.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.quariria.R
import com.quariria.databinding.DialogUserExpulsionBinding

class UserExpulsionDialog( context : Context
                             , dialogId : Int
                             , message : SpannableStringBuilder
                             , expulsionReasonTitle : String
                             , expulsionReason : String
) : Dialog( context ) {

    companion object {
        // 다이얼로그ID
        const val USER_OUT_DIALOG = 4001
        // 닫기 ID
        const val USER_OUT_DIALOG_CLOSE_ID = 4002
    }

    /**
     * Set only in onCreate; it is null before that.
     */
    private var mBinding : DialogUserExpulsionBinding? = null

    /** 다이얼로그ID  */
    private var mDialogId : Int = USER_OUT_DIALOG_CLOSE_ID

    /**
     * These values are only stored; this class never puts them into views itself.
     */
    var message : SpannableStringBuilder? = null

    var expulsionReasonTitle : String? = null
    var expulsionReason : String? = null

    override fun onCreate( savedInstanceState : Bundle? ) {
        super.onCreate( savedInstanceState )

        this.window?.setBackgroundDrawable( ColorDrawable( Color.TRANSPARENT ) )//background를 투명하게 만듭니다.

        mBinding = DataBindingUtil.inflate( LayoutInflater.from(context), R.layout.dialog_user_expulsion, null, false )
        mBinding?.dialog = this
        setContentView( mBinding!!.root )
        setCanceledOnTouchOutside( false )
        // The back key and outside taps are ignored, so button_confirm is the only exit.
        setCancelable( false )
    }

    init {
        mDialogId = dialogId
        this.message = message
        this.expulsionReasonTitle = expulsionReasonTitle
        this.expulsionReason = expulsionReason

    }

    /**
     * There is no repeat-click guard here, unlike ScreenBlockDialog, and other view ids do
     * nothing.
     */
    val onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.button_confirm -> {
                dismiss()
            }
        }
    }

}
