/*
 * Shows a payment password keypad dialog. initData reads the sale info, card detail, key list and
 * purchase fields from the arguments and hands them to a Compose keypad. When the keypad reports a
 * full entry, the entry goes to VideoTokApi.checkPasswordOrDirectPay, which has three outcomes: a
 * failed check updates the shown error count, a successful payment reports true through
 * dismissCallback, and a failed payment opens a simple dialog whose button closes this one.
 * Closing through the keypad reports false plus the current error count, under the same
 * ERROR_COUNT key that initData reads.
 */
package com.quariria.ui.call.video.ui.dialog

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.quariria.R
import com.quariria.data.model.CardDetail
import com.quariria.data.model.JewelPaySaleInfo
import com.quariria.databinding.DialogPayPassPasswordBinding
import com.quariria.ui.base.BaseNavigator
import com.quariria.ui.call.video.api.VideoTokApi
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.ui.dialog.OnSingleClickListener
import com.quariria.ui.dialog.component.password.PayPasswordDialogContent
import com.quariria.util.ReduceToast
import pyxis.uzuki.live.richutilskt.utils.put

/**
 * 支付密码
 *
 */
class PayPasswordDialog : BaseDialogFragment<DialogPayPassPasswordBinding>() {

    /**
     * The screen behind stays undimmed, and taps outside the dialog do not close it.
     */
    init {
        dimBehind = false
        canceledOnTouchOutside = false
    }

    /**
     * These are the keys of the bundle that initData reads. BUNDLE_KEY and ERROR_COUNT also key
     * the result bundle passed to dismissCallback.
     */
    companion object {
        val TAG = "PayPasswordDialog"
        val BUNDLE_KEY = "bundleKey"
        val DATA = "data"
        val CARD_DETAIL = "cardDetail"
        val KEY_LIST = "randomKeyList"
        val BUY_SELECT = "buySlct"
        val ITEM_KEY = "itemKey"
        val CASE = "case"
        val SESSION_ID = "sessionId"
        val ERROR_COUNT = "passwordErrorCount"
    }

    override fun getLayoutResourceId(): Int = R.layout.dialog_pay_pass_password

    override fun initView() {

    }

    /**
     * Set in initData by casting the host activity, so a host that is not a BaseNavigator throws
     * ClassCastException there.
     */
    lateinit var navigator: BaseNavigator

    @Suppress("DEPRECATION")
    override fun initData(args: Bundle?) {
        mBinding.dialog = this
        mBinding.lifecycleOwner = viewLifecycleOwner
        navigator = activity as BaseNavigator

        args?.let {
            // The typed getParcelable overload exists from API 33 (TIRAMISU). Older releases use
            // the untyped overload, which the DEPRECATION suppression covers.
            val data =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) args.getParcelable(
                    DATA,
                    JewelPaySaleInfo::class.java
                )
                else args.getParcelable(DATA)

            val cardDetail =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) args.getParcelable(
                    CARD_DETAIL,
                    CardDetail::class.java
                )
                else args.getParcelable(CARD_DETAIL)

            // Missing strings become empty strings, so the API call never receives null for these
            // fields.
            val slctBuy = args.getString(BUY_SELECT) ?: ""
            val itemKey = args.getString(ITEM_KEY) ?: ""
            val case = args.getString(CASE) ?: ""

            val passwordList = args.getIntegerArrayList(KEY_LIST)?.toList()
            val sessionId = args.getString(SESSION_ID) ?: ""

            // getInt returns 0 when the key is absent, so a first showing starts with no errors
            // counted.
            val errorCount = args.getInt(ERROR_COUNT)

            mBinding.composeView.setContent {
                // If any required argument is missing, the content emits nothing and the compose
                // view stays empty.
                if (data == null || cardDetail == null || passwordList == null || data.payInfo.payDetail == null)
                    return@setContent
                // clearPwd turns true as soon as an entry is submitted and back to false when the
                // check or the payment fails. The keypad receives its current value on each
                // recomposition.
                val clearPwd = remember { mutableStateOf(false) }
                val passwordErrorCount = remember { mutableIntStateOf(errorCount) }
                PayPasswordDialogContent(
                    passwordList,
                    clearPwd.value,
                    passwordErrorCount.intValue,
                    passwordComplete = { pswList ->
                        clearPwd.value = true
                        VideoTokApi.checkPasswordOrDirectPay(
                            sessionId,
                            "directJewelPay",
                            cardDetail.autoNo.toString(),
                            slctBuy,
                            itemKey,
                            case,
                            pswList,
                            onCheckPasswordFail = { errorCount ->
                                if (errorCount.isNotBlank()) {
                                    // The count arrives as a string, so "3" shows 3 errors. A
                                    // blank value keeps the previous count.
                                    passwordErrorCount.intValue = errorCount.toInt()
                                }
                                clearPwd.value = false
                            },
                            onPaySuccess = { message ->
                                ReduceToast.showToast(requireContext(), message)
                                val bundle = Bundle()
                                bundle.put(BUNDLE_KEY, true)
                                dismissCallback.invoke(bundle)
                                dismiss()
                            }, onPayFail = { msg ->
                                navigator.showSimpleDialog(
                                    2003,
                                    msg,
                                    msgBoldText = false,
                                    centerBtnTextColorRes = R.color.color_ranking_score_text2,
                                    listener = object : OnSingleClickListener {
                                        // This path closes the keypad without calling
                                        // dismissCallback, so the caller gets no result bundle
                                        // after a failed payment.
                                        override fun onSingleBtnClick(requestCode: Int) {
                                            dismiss()
                                        }
                                    }
                                )
                                clearPwd.value = false
                            })
                    },
                    onClickClose = { errorCount ->
                        val bundle = Bundle()
                        bundle.put(BUNDLE_KEY, false)
                        bundle.put(ERROR_COUNT, errorCount)
                        dismissCallback.invoke(bundle)
                        dismiss()
                    }
                )
            }
        }
    }
}
