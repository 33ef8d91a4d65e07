/*
 * Shows a one-button or two-button message dialog whose content depends on which secondary
 * constructor is used. Constructors given an OnSingleClickListener turn on isSingleVisible, those
 * given a SimpleDialogNavigator turn on isPairVisible, and two of them also turn on the gray
 * message or the box text. Every secondary constructor ends in the private primary one and then
 * fills the public fields. onCreate inflates the data-binding layout with this dialog as its
 * variable, and onClickListener forwards the first tap with mDialogId before dismissing.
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
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.quariria.R
import com.quariria.databinding.DialogMultiPurposeBinding
import com.quariria.util.asLiveData

/**
 * [OnSingleClickListener]が指定された場合は、[centerBtnRes]のボタンが表示されるレイアウトが選択される<br>
 * [SimpleDialogNavigator]が指定された場合は、[leftBtnRes],[rightBtnRes]のボタンが表示されるレイアウトが選択される
 */

class MultiPurposeDialog private constructor(context: Context) :
    Dialog(context) {

    /**
     * The flags start false and a constructor sets a button flag true only for a non-null listener
     * or navigator, so passing null leaves both button flags false.
     */
    private val _isSingleVisible = MutableLiveData(false)
    val isSingleVisible = _isSingleVisible.asLiveData()
    private val _isPairVisible = MutableLiveData(false)
    val isPairVisible = _isPairVisible.asLiveData()
    private val _isBoxTextVisible = MutableLiveData(false)
    val isBoxTextVisible = _isBoxTextVisible.asLiveData()
    private val _isGrayMessageVisible = MutableLiveData(false)
    val isGrayMessageVisible = _isGrayMessageVisible.asLiveData()

    /**
     * Stays null until onCreate inflates the layout.
     */
    private var mBinding: DialogMultiPurposeBinding? = null
    private var mListener:OnSingleClickListener? = null

    private var mNavigator:SimpleDialogNavigator? = null
    /**
     * Set on the first handled tap and never cleared, so one dialog instance dispatches at most
     * one button callback.
     */
    private var isClickBtn = false
    /**
     * Passed back in every callback so a single handler can tell dialogs apart; each secondary
     * constructor replaces this default.
     */
    private var mDialogId = PAGE_CLOSE_DIALOG_ID

    var message:String? = null
    var spannableStringBuilder:SpannableStringBuilder? = null
    var msgBoldText:Boolean? = false
    var leftBtnRes = R.string.common_cancel
    var rightBtnRes = R.string.common_confirm
    var centerBtnRes = R.string.common_confirm
    private var _leftBtnTextColorRes: Int? = null
    /**
     * Despite the Res name, the getter returns a resolved color int: either the stored value or
     * color_gray_light_13 through ContextCompat.getColor, so it never reads as null. The
     * constructors store colors that are already resolved, not resource ids.
     */
    var leftBtnTextColorRes: Int?
        get() {
            return _leftBtnTextColorRes
                ?: ContextCompat.getColor(context, R.color.color_gray_light_13)
        }
        set(value){
            _leftBtnTextColorRes = value
        }
    private var _rightBtnTextColorRes: Int? = null
    /**
     * Same pattern as the left color, falling back to black.
     */
    var rightBtnTextColorRes: Int?
        get() {
            return _rightBtnTextColorRes
                ?: ContextCompat.getColor(context, R.color.black)
        }
        set(value){
            _rightBtnTextColorRes = value
        }
    private var _centerBtnTextColorRes: Int? = null
    var centerBtnTextColorRes: Int?
        get() {
            return _centerBtnTextColorRes
                ?: ContextCompat.getColor(context, R.color.black)
        }
        set(value){
            _centerBtnTextColorRes = value
        }

    /**
     * Only the two grayMessage constructors set these, and only the one that also shows the box
     * text fills spannableStringBuilder2.
     */
    var grayMessage:String? = null
    var spannableStringBuilder2:SpannableStringBuilder? = null

    /*** SingleDialog ******************************************************************************/

    /**
     * 1ボタン
     * @param dialogId ハンドラ用ID
     * @param message 本文
     * @param msgBoldText 本文太字
     * @param centerBtnRes ボタンテキスト
     * @param singleListener タップしたときの動作
     */
    constructor(context: Context, dialogId: Int, message: String, msgBoldText: Boolean, centerBtnRes: Int, singleListener:OnSingleClickListener?) : this(context) {
        // Base single-button setup that the other single-button constructors delegate to;
        // isSingleVisible is true only when a listener is given.
        mListener = singleListener
        mDialogId = dialogId
        this.message = message
        this.msgBoldText = msgBoldText
        this.centerBtnRes = centerBtnRes
        _isSingleVisible.value = singleListener != null
    }
    /**
     * 1ボタン
     * @param msg 本文
     * @param msgBoldText 本文太字
     * @param centerBtnTextColorRes センターボタンの文字色のカラーリソースID
     * @param singleListener タップしたときの動作
     */
    constructor(context: Context, dialogId: Int, msg: String, msgBoldText: Boolean, centerBtnTextColorRes: Int? = null, singleListener:OnSingleClickListener?) : this(context,dialogId,msg,msgBoldText,R.string.common_confirm,singleListener) {
        // Delegates with the common_confirm label. A null color leaves the backing field null, so
        // the getter falls back to black; a non-null value is treated as a color resource id and
        // resolved here.
        _isSingleVisible.value = singleListener != null
        this.centerBtnTextColorRes = centerBtnTextColorRes?.let { ContextCompat.getColor(context, it) }
    }
    /**
     * 1ボタン
     * @param ssb 本文
     * @param singleListener タップしたときの動作
     */
    constructor(context: Context, dialogId: Int, ssb: SpannableStringBuilder, singleListener:OnSingleClickListener?) : this(context,dialogId,"",false,R.string.common_confirm, singleListener) {
        // The message is the empty string and the styled text is kept in spannableStringBuilder
        // instead, with bold left false.
        spannableStringBuilder = ssb
        _isSingleVisible.value = singleListener != null
    }

    /*** PairDialog ********************************************************************************/

    /**
     * 2ボタン
     * @param dialogId ハンドラ用ID
     * @param msg 本文
     * @param msgBoldText 本文太字
     * @param rightBtnRes ボタンテキスト右
     * @param navigator タップしたときの動作
     */
    constructor(context: Context, dialogId: Int, msg: String, msgBoldText: Boolean, rightBtnRes: Int, navigator: SimpleDialogNavigator?) : this(context,dialogId,msg,msgBoldText,R.string.common_cancel,rightBtnRes, navigator) {
        // Delegates with common_cancel as the left label.
        _isPairVisible.value = navigator != null
    }
    /**
     * 2ボタン
     * @param dialogId ハンドラ用ID
     * @param message 本文
     * @param msgBoldText 本文太字
     * @param leftBtnRes ボタンテキスト左
     * @param rightBtnRes ボタンテキスト右
     * @param navigator タップしたときの動作
     */
    constructor(context: Context, dialogId: Int, message: String, msgBoldText: Boolean, leftBtnRes: Int, rightBtnRes: Int, navigator: SimpleDialogNavigator?) : this(context) {
        // Base two-button setup that the shorter pair constructors delegate to.
        mNavigator = navigator
        mDialogId = dialogId
        this.message = message
        this.msgBoldText = msgBoldText
        this.leftBtnRes = leftBtnRes
        this.rightBtnRes = rightBtnRes
        _isPairVisible.value = navigator != null
    }
    /**
     * 2ボタン
     * @param dialogId ハンドラ用ID
     * @param msg 本文
     * @param msgBoldText 本文太字
     * @param navigator タップしたときの動作
     */
    constructor(context: Context, dialogId: Int, msg: String, msgBoldText: Boolean, navigator: SimpleDialogNavigator?) : this(context,dialogId,msg,msgBoldText,R.string.common_cancel,R.string.common_confirm, navigator) {
        // Uses common_cancel and common_confirm as the left and right labels.
        _isPairVisible.value = navigator != null
    }
    /**
     * 2ボタン
     * @param ssb 本文
     * @param rightBtnRes ボタンテキスト右
     * @param navigator タップしたときの動作
     */
    constructor(context: Context, dialogId: Int, ssb: SpannableStringBuilder, msgBoldText: Boolean, rightBtnRes: Int, navigator: SimpleDialogNavigator?) : this(context,dialogId,"",msgBoldText,R.string.common_cancel,rightBtnRes, navigator) {
        // Keeps the styled body in spannableStringBuilder and passes an empty message.
        spannableStringBuilder = ssb
        _isPairVisible.value = navigator != null
    }

    /**
     * 2ボタン, rightBtnTextColor
     * @param message 本文
     * @param msgBoldText 本文太字
     * @param leftBtnRes ボタンテキスト左
     * @param rightBtnRes ボタンテキスト右
     * @param rightBtnTextColorRes 右ボタンの文字色のカラーリソースID
     * @param navigator タップしたときの動作
     */
    constructor(context: Context,dialogId: Int, message: String, msgBoldText: Boolean, leftBtnRes: Int, rightBtnRes: Int, rightBtnTextColorRes: Int, navigator: SimpleDialogNavigator?) :
            this(context) {
        mNavigator = navigator
        mDialogId = dialogId
        this.message = message
        this.msgBoldText = msgBoldText
        this.leftBtnRes = leftBtnRes
        this.rightBtnRes = rightBtnRes
        // The resource id is resolved to a color int here, matching what the getter returns.
        this.rightBtnTextColorRes = ContextCompat.getColor(context, rightBtnTextColorRes)
        _isPairVisible.value = navigator != null
    }

    /**
     * 2ボタン
     * @param dialogId ハンドラ用ID
     * @param message 本文
     * @param grayMessage 灰色本文
     * @param rightBtnRes ボタンテキスト右
     * @param navigator タップしたときの動作
     */
    constructor(context: Context, dialogId: Int, message: String, grayMessage: String, rightBtnRes: Int, navigator: SimpleDialogNavigator?) : this(context) {
        // The left label and the bold flag keep their defaults, common_cancel and false.
        mNavigator = navigator
        mDialogId = dialogId
        this.message = message
        this.grayMessage = grayMessage
        this.rightBtnRes = rightBtnRes
        _isPairVisible.value = navigator != null
        // Shows the gray message without the box text.
        this._isBoxTextVisible.value = false
        this._isGrayMessageVisible.value = true
    }

    /**
     * 2ボタン
     * @param dialogId ハンドラ用ID
     * @param message 本文
     * @param grayMessage 灰色本文
     * @param ssb 本文SpannableStringBuilder
     * @param rightBtnRes ボタンテキスト右
     * @param navigator タップしたときの動作
     */
    constructor(context: Context, dialogId: Int, message: String, grayMessage: String, ssb: SpannableStringBuilder, rightBtnRes: Int, navigator: SimpleDialogNavigator?) : this(context) {
        mNavigator = navigator
        mDialogId = dialogId
        this.message = message
        this.grayMessage = grayMessage
        // The styled text goes to spannableStringBuilder2, not spannableStringBuilder, and both
        // the box text and the gray message are shown.
        this.spannableStringBuilder2 = ssb
        this.rightBtnRes = rightBtnRes
        _isPairVisible.value = navigator != null
        this._isBoxTextVisible.value = true
        this._isGrayMessageVisible.value = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = window
        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_multi_purpose, null, false
        )
        // The binding variable is set before setContentView, so the layout's expressions can read
        // this dialog's fields.
        mBinding?.dialog = this
        setContentView(mBinding!!.root)
        // Outside taps don't close the dialog. No cancel listener is registered here, so a
        // back-key cancel closes it without calling the listener or the navigator.
        setCanceledOnTouchOutside(false)
    }

    /**
     * Property initializers run at construction, so this listener exists before onCreate even
     * though it is declared after it.
     */
    val onClickListener = View.OnClickListener { view: View ->
        if (isClickBtn)
            return@OnClickListener
        else
            isClickBtn = true

        // A second rapid tap returns above and never reaches here. An id matching none of the
        // three branches calls nothing but still dismisses.
        when (view.id) {
            R.id.btn_left -> {
                mNavigator?.onClickLeftButton(mDialogId)
            }
            R.id.btn_right -> {
                mNavigator?.onClickRightButton(mDialogId)
            }
            R.id.btn_center -> {
                mListener?.onSingleBtnClick(mDialogId)
            }
        }

        // The dismiss runs after the callback, so the callback runs while the dialog is still
        // showing.
        if (isClickBtn)
            dismiss()
    }

    /**
     * Ids that callers pass as dialogId; PAGE_CLOSE_DIALOG_ID is also the default value of
     * mDialogId.
     */
    companion object {
        const val MUlTI_CHAT_DIALOG_ID = 2001
        const val PAGE_CLOSE_DIALOG_ID = 2002
        const val VIDEO_TOK_DIALOG_ID = 2003
    }
}
