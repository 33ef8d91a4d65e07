/*
 * Shows a jewel-purchase dialog that first lets the user pick a normal or time-sale jewel item and
 * then pay for it. initData takes the sale info, request type and member number from the bundle it
 * receives, grabs the current call's video data and hands a Compose tree to the binding's compose
 * view. SetContent keeps the selection and screen state in remembered values and switches between
 * a selection screen and a payment screen. Payment goes one of three ways: one-touch pay through
 * VideoTokApi, a PayPasswordDialog opened by showPayPasswordDialog, or a web payment whose post
 * string is returned through dismissCallback. When a running call's remaining timer reaches zero,
 * the dialog stops closing on outside taps and ignores the back key.
 */
package com.quariria.ui.call.video.ui.dialog

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.core.os.BundleCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quariria.R
import com.quariria.call.ConversationHelper
import com.quariria.call.data.VideoInstance
import com.quariria.data.model.CardDetail
import com.quariria.data.model.JewelPaySaleInfo
import com.quariria.data.model.JewelSaleItemData
import com.quariria.data.model.JewelTimeSaleItemData
import com.quariria.data.model.RequestPurchaseType
import com.quariria.databinding.DialogJewelPurchaseBinding
import com.quariria.ui.base.BaseNavigator
import com.quariria.ui.call.video.api.VideoTokApi
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.ui.dialog.component.jewelpurchase.PayDialogContent
import com.quariria.ui.dialog.component.jewelpurchase.PurchaseJewelDialogContent
import com.quariria.util.AppConfig
import com.quariria.util.ReduceToast
import pyxis.uzuki.live.richutilskt.utils.RichUtils

class JewelPurchaseDialog : BaseDialogFragment<DialogJewelPurchaseBinding>() {
    /**
     * Read from MEM_NO in initData and used only when logging that the payment screen was opened.
     */
    private var memNo: Int = 0
    /**
     * Set by casting the hosting activity, so an activity that is not a BaseNavigator makes
     * initData throw ClassCastException.
     */
    private lateinit var navigator: BaseNavigator

    /**
     * Stays null when ConversationHelper has no video data, which sends SetContent down its
     * fixed-title branch.
     */
    private var videoInstanceData: VideoInstance? = null

    /**
     * The dialog starts dimmed and cancellable by an outside tap; dimClicked turns off the
     * outside-tap cancel later if call time runs out.
     */
    init {
        dimBehind = true
        canceledOnTouchOutside = true
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_jewel_purchase
    }

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.dialog = this
        mBinding.lifecycleOwner = viewLifecycleOwner

        // The field is only overwritten when video data exists, so it keeps its previous value
        // otherwise.
        ConversationHelper.getInstance().videoData?.let { videoInstanceData = it }

        navigator = activity as BaseNavigator
        // With a null bundle nothing is read and setContent is never called, so the dialog shows
        // no Compose content.
        savedInstanceState?.apply {
            val data = BundleCompat.getParcelable(this, JEWEL_INFO, JewelPaySaleInfo::class.java)
            // The typed getSerializable overload exists only from API 33 (TIRAMISU), so older
            // versions use the untyped call and a cast.
            val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(CALL_TYPE, RequestPurchaseType::class.java)
            } else {
                getSerializable(CALL_TYPE) as RequestPurchaseType
            }
            memNo = getInt(MEM_NO)

            // Every type except LACK_DURING_CALL blocks the back key at once; during a call
            // SetContent blocks it later, once the timer reaches zero.
            if (type != RequestPurchaseType.LACK_DURING_CALL) {
                disableBackPress()
            }

            // The content is composed only when both the sale info and the request type were found
            // in the bundle.
            mBinding.composeView.setContent {
                if (data != null && type != null) {
                    SetContent(data, type)
                }
            }
        }
    }

    /**
     * Builds the selection or payment screen from the sale info, keeping the user's choices in
     * remembered state so they survive recomposition.
     */
    @Composable
    fun SetContent(data: JewelPaySaleInfo, type: RequestPurchaseType) {
        val saleInfo = data.saleInfo
        val payInfo = data.payInfo

        // 보석 구매 결제 화면 보기로 넘어갔는지 여부
        var isPurchase by remember { mutableStateOf(false) }

        // 일반 보석인지, 타임세일 보석인지
        var isNormalJewel by remember { mutableStateOf<Boolean?>(saleInfo.timeSaleJewelList?.isEmpty() ?: true) }

        // 선택된 일반 보석
        var normalJewel by remember {
            // Preselects the normal item whose key equals defaultSelect.normalJewelKey; this is
            // null when the list is null or no key matches.
            mutableStateOf<JewelSaleItemData?>(saleInfo.jewelSaleList?.firstOrNull { it.key == saleInfo.defaultSelect.normalJewelKey })
        }

        // 선택된 타임세일 보석
        var timeSaleJewel by remember {
            mutableStateOf<JewelTimeSaleItemData?>(saleInfo.timeSaleJewelList?.firstOrNull { it.key == saleInfo.defaultSelect.timeSaleJewelKey })
        }

        // 상단 타이틀
        var titleText by remember { mutableStateOf("") }

        // 상단 서브 타이틀
        var subTitleText by remember { mutableStateOf("") }

        // 비밀번호 입력 오류 횟수
        var passwordErrorCount by remember { mutableIntStateOf(payInfo.payDetail?.passwordErrorCount ?: 0) }

        // 통화 중에만 true
        var isCallingLackJewel by remember { mutableStateOf(type == RequestPurchaseType.LACK_DURING_CALL) }

        // Restarts whenever isPurchase changes, so a "b" layer log is sent each time the user
        // moves to the payment screen, not on the way back.
        LaunchedEffect(key1 = isPurchase) {
            if (isPurchase) {
                VideoTokApi.insertJewelSaleLayerLog(
                    memNo = memNo, select = "b", case = type.type
                )
            }
        }

        // Collecting the call's remaining-time flow recomposes this block on every tick, so the
        // titles and the lock below are recomputed each time.
        videoInstanceData?.let { data ->
            val remainTimer by data.callRemainTimerCount.collectAsStateWithLifecycle()

            // For example, a remaining time of 30 keeps the in-call titles, while 0 switches to
            // the timer-finished titles.
            isCallingLackJewel = remainTimer > 0
            titleText = when (type) {
                RequestPurchaseType.LACK_DURING_CALL -> if (isCallingLackJewel) stringResource(R.string.jewel_conversion_rate_lack_during_call_title)
                else stringResource(R.string.jewel_conversion_rate_lack_during_call_timer_finish_title)

                RequestPurchaseType.EXHAUSTED_FREE_TICKET -> stringResource(R.string.jewel_conversion_rate_exhausted_free_ticket_title)
                else -> ""
            }
            subTitleText = when (type) {
                // The remaining time is formatted into the sub-title, so a remaining time of 30
                // appears as 30 in the text.
                RequestPurchaseType.LACK_DURING_CALL -> if (isCallingLackJewel) String.format(stringResource(R.string.jewel_conversion_rate_lack_during_call_sub_title), remainTimer)
                else stringResource(R.string.jewel_conversion_rate_lack_during_call_timer_finish_sub_title)

                RequestPurchaseType.EXHAUSTED_FREE_TICKET -> stringResource(R.string.jewel_conversion_rate_lack_during_call_timer_finish_sub_title)
                else -> ""
            }
            // This check runs for any request type while video data exists: at zero remaining time
            // the dialog stops closing on outside taps and ignores the back key.
            if (isCallingLackJewel.not()) {
                dimClicked()
                disableBackPress()
            }
        } ?: run {
            // Without call data the same fixed title and sub-title are shown whatever the request
            // type.
            titleText = stringResource(R.string.jewel_conversion_rate_lack_during_call_title)
            subTitleText = stringResource(R.string.jewel_conversion_rate_lack_during_call_timer_finish_sub_title)
        }


        // onClickPay stores the items chosen on the selection screen before switching, and
        // timeSaleEnd switches the selection back to normal jewels.
        if (isPurchase.not()) {
            PurchaseJewelDialogContent(
                jewelItemData = saleInfo,
                isNormalJewel = isNormalJewel,
                selectedNormalJewelItem = normalJewel,
                selectedTimeSaleJewelItem = timeSaleJewel,
                titleText = titleText,
                subtitleText = subTitleText,
                onClick = { dismiss() },
                onClickPay = { normalJewelItem, timeSaleJewelItem ->
                    normalJewel = normalJewelItem
                    timeSaleJewel = timeSaleJewelItem
                    isPurchase = true
                },
                timeSaleEnd = { isNormalJewel = true }
            )
        } else {
            // The discount flag is true for a normal item whose isFirstBuyYn is "y", or whenever a
            // time-sale item is selected.
            PayDialogContent(
                selectedNormalJewelItem = normalJewel,
                selectedTimeSaleJewelItem = timeSaleJewel,
                payInfoData = payInfo,
                isNormalItem = isNormalJewel!!,
                isDiscountItem = normalJewel?.isFirstBuyYn == "y" || isNormalJewel == false,
                subTitleText = subTitleText,
                onClickDismiss = { dismiss() },
                onClickBack = { isPurchase = false },
                onClickQuickPay = { cardDetail ->
                    val buySelectType = if (isNormalJewel == true) "jewelDirect" else "jewelTimeSale"
                    val itemKey = if (isNormalJewel == true) normalJewel?.key else timeSaleJewel?.key

                    payInfo.payDetail?.let { payDetail ->
                        if (payDetail.useOneTouchPay == "y") {
                            // One-touch pay fetches a session id and sends the card's autoNo
                            // directly; the second callback shows its message and closes the
                            // dialog, the third only shows its message. Nothing happens when
                            // payInfo.payDetail is null.
                            VideoTokApi.getRandomDigit { _, sessionId ->
                                VideoTokApi.checkPasswordOrDirectPay(
                                    sessionId,
                                    "directJewelPay",
                                    cardDetail.autoNo.toString(),
                                    buySelectType,
                                    itemKey ?: "",
                                    type.type,
                                    null,
                                    {
                                    },
                                    {
                                        ReduceToast.showToast(requireContext(), it)
                                        dismiss()
                                    },
                                    {
                                        ReduceToast.showToast(requireContext(), it)
                                    }
                                )
                            }
                        } else {
                            // The callback stores the error count returned by the password dialog,
                            // so opening it again passes on the updated count.
                            showPayPasswordDialog(
                                data = data,
                                passwordErrorCount = passwordErrorCount,
                                selectedCardDetail = cardDetail,
                                buySlct = buySelectType,
                                itemKey = itemKey ?: "",
                                case = type.type
                            ) { passwordErrorCount = it }
                        }
                    }
                },
                onClickNormalPay = { payType ->
                    val buySelect: String
                    val itemKey: String?
                    val url: String
                    val postValue: String

                    if (isNormalJewel == true) {
                        // Both branches use the same buyUrl; only the buySlct value and the key
                        // source differ, giving for example
                        // buySlct=jewelDirect&key=K&payWay=P&case=C.
                        buySelect = "jewelDirect"
                        itemKey = normalJewel?.key
                        url = saleInfo.buyUrl
                        postValue = "buySlct=${buySelect}&key=${itemKey}&payWay=${payType.type}&case=${type.type}"
                    } else {
                        buySelect = "jewelTimeSale"
                        itemKey = timeSaleJewel?.key
                        url = saleInfo.buyUrl
                        postValue = "buySlct=${buySelect}&key=${itemKey}&payWay=${payType.type}&case=${type.type}"
                    }

                    if (type == RequestPurchaseType.LACK_BEFORE_CALL) {
                        // The web payment is opened here only for LACK_BEFORE_CALL; for other
                        // types the caller gets the post string through dismissCallback and
                        // handles it.
                        navigator.callWebViewActivity(
                            url,
                            AppConfig.IS_DIRECT_PAY,
                            "",
                            "",
                            "pay",
                            null,
                            postValue
                        )
                    }

                    // 결제 요청 정보를 dismissCallback 으로 전달
                    val bundle = Bundle().apply {
                        // BUNDLE_KEY set to true tells the dismissCallback receiver that a payment
                        // was requested, with the post string beside it.
                        RichUtils.put(this, BUNDLE_KEY, true)
                        RichUtils.put(this, "postValue", postValue)
                    }
                    dismissCallback.invoke(bundle)
                    dismiss()
                }
            )
        }
    }

    /**
     * Only the outside-tap cancel is turned off; the dimming set in init stays.
     */
    private fun dimClicked() {
        dialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * The listener returns true only for the back key's ACTION_UP event, which consumes it so the
     * dialog does not close on back; any other key passes through. Each call replaces the previous
     * key listener.
     */
    private fun disableBackPress() {
        dialog?.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        }
    }

    /**
     * Fetches a key list and session id for password entry, bundles them with the purchase details
     * and the current error count, and opens PayPasswordDialog.
     */
    fun showPayPasswordDialog(
        data: JewelPaySaleInfo,
        passwordErrorCount: Int,
        selectedCardDetail: CardDetail,
        buySlct: String,
        itemKey: String,
        case: String,
        dismissErrorCount: (Int) -> Unit,
    ) {
        VideoTokApi.getRandomDigit { keyList, sessionId ->
            val bundle = Bundle().apply {
                RichUtils.put(this, PayPasswordDialog.DATA, data)
                RichUtils.put(this, PayPasswordDialog.CARD_DETAIL, selectedCardDetail)
                RichUtils.put(this, PayPasswordDialog.BUY_SELECT, buySlct)
                RichUtils.put(this, PayPasswordDialog.ITEM_KEY, itemKey)
                RichUtils.put(this, PayPasswordDialog.CASE, case)
                RichUtils.put(this, PayPasswordDialog.KEY_LIST, keyList)
                RichUtils.put(this, PayPasswordDialog.SESSION_ID, sessionId)
                RichUtils.put(this, PayPasswordDialog.ERROR_COUNT, passwordErrorCount)
            }
            // The result is read only if showDialogFragment returns a dialog; a true BUNDLE_KEY in
            // the result closes this dialog, otherwise the new error count is passed back to the
            // caller.
            navigator.showDialogFragment(PayPasswordDialog.TAG, PayPasswordDialog::class.java, bundle)?.dismissCallback = {
                it?.let {
                    if (it.getBoolean(PayPasswordDialog.BUNDLE_KEY)) {
                        // 결제 성공
                        dismiss()
                    } else {
                        // 결제 실패, 비밀번호 틀린 횟수 업데이트
                        val errorCount = it.getInt(PayPasswordDialog.ERROR_COUNT)
                        dismissErrorCount.invoke(errorCount)
                    }
                }
            }
        }
    }

    /**
     * Bundle keys shared with the code that opens this dialog, plus the tag it is shown under.
     */
    companion object {
        val TAG = "JewelPurchaseDialog"
        val JEWEL_INFO = "jewelInfo"
        val CALL_TYPE = "callType"
        val REMAIN_TIME = "remainTime"
        val BUNDLE_KEY = "bundleKey"
        val MEM_NO = "memNo"
    }
}
