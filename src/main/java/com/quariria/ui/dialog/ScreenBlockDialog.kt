/*
 * Shows a dialog that cannot be cancelled, with a message and a countdown in minutes and seconds,
 * built from the dialog_abuse_chat layout. The init block stores the constructor values. onCreate
 * inflates the layout, binds this dialog into it and shows the stored time. setTimer refreshes the
 * time later. The click listener reports a close to the caller once and then dismisses.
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
import com.quariria.databinding.DialogAbuseChatBinding

class ScreenBlockDialog( context : Context
                         , dialogId : Int
                         , message : String
                         , minuteText : String
                         , secondText : String
                         , listener : OnExitClickListener?
) : Dialog( context ) {

    companion object {
        // 다이얼로그ID
        const val SCREEN_BLOCK_DIALOG = 3001
        // 닫기 ID
        const val SCREEN_BLOCK_DIALOG_CLOSE_ID = 3002
    }

    /**
     * Stays null until onCreate inflates the layout; setTimer relies on this to skip view updates
     * before then.
     */
    private var mBinding : DialogAbuseChatBinding? = null

    /** Callback 리스너 */
    private var mListener : OnExitClickListener? = null

    /** 다이얼로그ID  */
    private var mDialogId : Int = SCREEN_BLOCK_DIALOG_CLOSE_ID

    /** 버튼 중복 클릭 */
    private var isClickBtn : Boolean = false

    //  타이머 카운트
    var minute : String? = null
    var second : String? = null

    /**
     * Only stored; nothing in this class writes it to a view directly.
     */
    var message : String? = null

    override fun onCreate( savedInstanceState : Bundle? ) {
        super.onCreate( savedInstanceState )

        this.window?.setBackgroundDrawable( ColorDrawable( Color.TRANSPARENT ) )//background를 투명하게 만듭니다.

        // init has already run by now, so minute and second hold the constructor's text when the
        // views are filled.
        mBinding = DataBindingUtil.inflate( LayoutInflater.from(context), R.layout.dialog_abuse_chat, null, false )
        mBinding?.dialog = this
        // the starting minutes and seconds show before the first tick
        mBinding?.textTimerMinute?.text = minute
        mBinding?.textTimerSecond?.text = second
        setContentView( mBinding!!.root )
        setCanceledOnTouchOutside( false )
        // The back key and outside taps do nothing, so a view using onClickListener is the only
        // way the dialog closes.
        setCancelable( false )
    }

    init {
        mListener = listener
        mDialogId = dialogId
        this.message = message
        this.minute = minuteText
        this.second = secondText
    }

    /**
     * 닫기 클릭 콜백
     */
    interface OnExitClickListener {
        fun onClickExit( id : Int )
    }

    /**
     * isClickBtn is set on the first click and never reset, so every later click is ignored.
     */
    val onClickListener = View.OnClickListener {
        if (!isClickBtn) {
            isClickBtn = true

            when (it.id) {
                // 닫기
                R.id.text_close -> {
                    if (mListener != null) {
                        // The listener gets the dialogId passed to the constructor, not the id of
                        // the clicked view.
                        mListener!!.onClickExit(mDialogId)
                    }
                }
            }
            // 클릭 flag 제어
            if (isClickBtn) {
                // The flag is always true here, so any view using this listener dismisses the
                // dialog, not only text_close.
                dismiss()
            }
        }
    }

    /**
     * time is in seconds. For example, 125 gives "02" and "05". Before onCreate, only the fields
     * change, because mBinding is still null; onCreate then shows them.
     */
    fun setTimer(time : Int) {
        minute = String.format("%02d", (time / 60))
        second = String.format("%02d", (time % 60))

        mBinding?.textTimerMinute?.setText(minute)
        mBinding?.textTimerSecond?.setText(second)
    }

}
