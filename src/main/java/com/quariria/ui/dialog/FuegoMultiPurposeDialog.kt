/*
 * A confirmation dialog that runs in one of two modes, chosen by its public constructors. In
 * single-button mode it reports to an OnSingleClickListener. In two-button mode it reports to a
 * SimpleDialogNavigator and can also take a reserves text and a right-button label. The
 * constructors store the text and set three LiveData flags. onCreate then inflates a data-bound
 * layout and passes it the dialog itself, so the layout can read those flags, the texts and
 * onClickListener. Every click routed through the listener dismisses the dialog after forwarding.
 */
package com.quariria.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quariria.R
import com.quariria.databinding.DialogFuegoMultiPurposeBinding
import com.quariria.util.asLiveData

class FuegoMultiPurposeDialog : Dialog {

    companion object {
        const val DIALOG_ID_PAGE_CLOSE = 6001
    }

    /**
     * Identifies this dialog to the listener or navigator. Each public constructor overwrites this
     * default.
     */
    private var mDialogId: Int = DIALOG_ID_PAGE_CLOSE

    private var mBinding: DialogFuegoMultiPurposeBinding? = null
    private var mNavigator: SimpleDialogNavigator? = null
    private var mListener: OnSingleClickListener? = null

    /**
     * Flipped by the first click so that at most one callback is sent, even if a second tap
     * arrives before the dialog closes.
     */
    private var isClickBtn: Boolean = false

    var message: String? = null
    var purpleText: String? = null
    @get:StringRes
    var rightBtnRes: Int = R.string.multi_chat_buy_crystal

    private val _isNormalDialog = MutableLiveData<Boolean>(false)
    private val _isSingleDialog = MutableLiveData<Boolean>(false)
    private val _isReservesExist = MutableLiveData<Boolean>(false)

    var isNormalDialog: LiveData<Boolean> = _isNormalDialog.asLiveData()
    var isSingleDialog: LiveData<Boolean> = _isSingleDialog.asLiveData()
    var isReservesExist: LiveData<Boolean> = _isReservesExist.asLiveData()


    val onClickListener = View.OnClickListener {

        if (!isClickBtn) {
            isClickBtn = true

            when (it.id) {
                // Each constructor sets only one of mNavigator and mListener. A button belonging
                // to the other mode therefore calls nothing, but it still dismisses the dialog.
                R.id.btn_cancel_have_background, R.id.btn_left_normal -> mNavigator?.onClickLeftButton(mDialogId)
                R.id.btn_purchase, R.id.btn_right_normal -> mNavigator?.onClickRightButton(mDialogId)
                R.id.btn_confirm_purple, R.id.btn_confirm_normal -> mListener?.onSingleBtnClick(mDialogId)
            }

            if (isClickBtn)
                dismiss()
        }
    }

    /**
     * Private, so callers must pick a mode through one of the constructors below.
     */
    private constructor(context: Context) : super(context)

    constructor(
        context: Context,
        dialogId: Int,
        msg: String,
        isNormal: Boolean,
        listener: OnSingleClickListener?
    ) : this(context) {

        mListener = listener
        mDialogId = dialogId
        message = msg

        // LiveData setValue must run on the main thread, so these constructors must be called
        // there.
        _isNormalDialog.value = isNormal
        _isSingleDialog.value = true
    }

    constructor(
        context: Context,
        dialogId: Int,
        msg: String,
        isNormal: Boolean,
        navigator: SimpleDialogNavigator?
    ) : this(context) {

        mNavigator = navigator
        mDialogId = dialogId
        message = msg

        _isNormalDialog.value = isNormal
        _isSingleDialog.value = false
    }

    constructor(
        context: Context,
        dialogId: Int,
        msg: String,
        isNormal: Boolean,
        reserves: String?,
        @StringRes rightBtnRes: Int,
        navigator: SimpleDialogNavigator?
    ) : this(context) {

        mNavigator = navigator
        mDialogId = dialogId
        message = msg
        purpleText = reserves
        this@FuegoMultiPurposeDialog.rightBtnRes = rightBtnRes

        // A null reserves string turns this flag off and also leaves purpleText null.
        _isReservesExist.value = reserves != null
        _isNormalDialog.value = isNormal
        _isSingleDialog.value = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_fuego_multi_purpose, null, false)
        mBinding?.let {
            it.dialog = this
        }

        // The binding is assigned just above, so the non-null assertion holds.
        setContentView(mBinding!!.root)
        setCanceledOnTouchOutside(false)
    }

}
