/*
 * Renders the payment bottom sheet for one jewel product: a header with back and close buttons, a
 * product summary card, a choice between quick pay (a carousel of registered cards) and normal pay
 * (a grid of payment methods), and a pay button that shows the price. selectedPaymentWay is the
 * single source of truth: it decides which radio is on (through isQuickPayButtonClicked), the pay
 * button colors, and which callback the button fires. selectedQuickPayMethod saves the normal
 * method in effect when quick pay was chosen, so switching back can restore it. selectedCardIndex
 * holds the chosen card for onClickQuickPay. PaymentWayBox is one grid cell that reports its own
 * PayWay when tapped.
 */
package com.quariria.ui.dialog.component.jewelpurchase

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.quariria.R
import com.quariria.data.model.CardDetail
import com.quariria.data.model.JewelSaleItemData
import com.quariria.data.model.JewelTimeSaleItemData
import com.quariria.data.model.PayInfo
import com.quariria.data.model.PayWay
import com.quariria.data.model.UserType
import com.quariria.ui.compose.component.ClubFontWeight
import com.quariria.ui.compose.component.ClubText
import com.quariria.ui.compose.theme.borderGray
import com.quariria.ui.compose.theme.clubBlack
import com.quariria.ui.compose.theme.clubCommonPink
import com.quariria.ui.compose.theme.discountMoneyGray
import com.quariria.ui.compose.theme.gray77
import com.quariria.ui.compose.theme.gray94
import com.quariria.ui.compose.theme.grayF7
import com.quariria.ui.compose.theme.payButtonGray
import com.quariria.ui.compose.theme.pinkWhite
import com.quariria.ui.compose.theme.thickGray
import com.quariria.ui.compose.theme.vVipBrownBackground
import com.quariria.ui.compose.theme.vipNavyBackground
import com.quariria.ui.compose.util.singleClick
import com.quariria.ui.compose.util.StringUtil
import com.quariria.util.ConverterUtil
import kotlinx.coroutines.launch

@Composable
fun PayDialogContent(
    selectedNormalJewelItem: JewelSaleItemData?,
    selectedTimeSaleJewelItem: JewelTimeSaleItemData?,
    payInfoData: PayInfo,
    isNormalItem: Boolean,
    isDiscountItem: Boolean,
    subTitleText: String,
    onClickDismiss: () -> Unit,
    onClickBack: () -> Unit,
    onClickNormalPay: (PayWay) -> Unit,
    onClickQuickPay: (CardDetail) -> Unit,
) {
    val productName = if (isNormalItem) {
        selectedNormalJewelItem?.itemName
    } else {
        selectedTimeSaleJewelItem?.itemName
    }

    // 선택된 결제 수단을 추적하는 상태 변수
    val selectedPaymentWay = remember { mutableStateOf(PayWay.fromType(payInfoData.cardInfo?.lastPayWay ?: "none")) }

    // 간편결제로 바꾸기 전 마지막으로 선택된 일반 결제 수단
    val selectedQuickPayMethod = remember { mutableStateOf<PayWay>(PayWay.NONE) }
    // Seeded from the initial payment way so the first frame already shows the right radio. After
    // that, only the LaunchedEffect below writes it.
    val isQuickPayButtonClicked = remember { mutableStateOf(selectedPaymentWay.value == PayWay.QUICK_PAY) }

    // 선택된 카드 인덱스
    val selectedCardIndex = remember { mutableIntStateOf(0) }

    // Passed to each CardSelectionHandler. The scope is cancelled when this composable leaves the
    // composition.
    val coroutineScope = rememberCoroutineScope()

    // 결제 수단이 바뀔 때마다 간편결제 선택 상태 갱신
    LaunchedEffect(selectedPaymentWay.value) {
        // The effect is keyed on the payment way, so it runs again after every change and keeps
        // the radio flag equal to "way is QUICK_PAY". Both radios read this flag, not
        // selectedPaymentWay.
        isQuickPayButtonClicked.value = selectedPaymentWay.value == PayWay.QUICK_PAY
    }

    // Only the normal item's gradeLevel is checked: "vvip" gives VVIP and "vip" gives VIP. Any
    // other value, including null, gives NORMAL, and time-sale items are always NORMAL.
    val userType = if (isNormalItem) {
        when(selectedNormalJewelItem?.gradeLevel) {
            "vvip" -> UserType.VVIP
            "vip" -> UserType.VIP
            else -> UserType.NORMAL
        }
    } else {
        UserType.NORMAL
    }

    // Tints the summary card by grade. For example, a normal item with gradeLevel "vip" gets
    // vipNavyBackground, while every time-sale item stays pinkWhite.
    val saleColor = if (isNormalItem) {
        when (userType) {
            UserType.NORMAL -> pinkWhite
            UserType.VIP -> vipNavyBackground
            UserType.VVIP -> vVipBrownBackground
        }
    } else {
        pinkWhite
    }

    // While no payment way is chosen, the button is grayed and tapping it does nothing (see the
    // NONE branch of the click handler).
    val payButtonColor = if (selectedPaymentWay.value == PayWay.NONE) payButtonGray else clubBlack
    val payButtonTextColor = if (selectedPaymentWay.value == PayWay.NONE) thickGray else Color.White

    // The outer box fills the screen and pins the white sheet to the bottom edge.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Color.White,
                    shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                )
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)
        ) {
            // 뒤로가기, 제목, 닫기 버튼
            Image(painter = painterResource(id = R.drawable.btn_prev_pay), contentDescription = "뒤로가기", modifier = Modifier.align(Alignment.TopStart).singleClick { onClickBack() })
            // The back button, title and close button share the sheet's top row by aligning inside
            // the same Box. The Column below adds 24dp of top padding so it starts under that row.
            ClubText(text = stringResource(R.string.pay), modifier = Modifier.align(Alignment.TopCenter), color = clubBlack, fontSize = 20.dp, fontWeight = ClubFontWeight.Bold)
            Image(painter = painterResource(id = R.drawable.btn_close_black), contentDescription = "닫기", modifier = Modifier.align(Alignment.TopEnd).singleClick { onClickDismiss() })

            Column(modifier = Modifier.padding(top = 24.dp).fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                ClubText(text = subTitleText, modifier = Modifier.padding(top = 4.dp), color = clubCommonPink, fontSize = 16.dp, fontWeight = ClubFontWeight.Medium)

                // Summary card: a badge, jewel icon and product name, then one line of bonus text
                // chosen by item type.
                Box(modifier = Modifier.padding(top = 24.dp).background(saleColor, shape = RoundedCornerShape(16.dp)).fillMaxWidth()) {
                    Column(modifier = Modifier.align(Alignment.Center)) {
                        Row(modifier = Modifier.padding(top = 10.dp).align(Alignment.CenterHorizontally)) {
                            VipBadgeImage(Modifier.padding(end = 4.dp).align(Alignment.CenterVertically), userType)
                            Image(painter = painterResource(id = R.drawable.img_jewel_pay), contentDescription = "보석", modifier = Modifier.align(Alignment.CenterVertically))
                            // Throws if productName is null, meaning the item matching
                            // isNormalItem was not supplied.
                            ClubText(text = productName!!, modifier = Modifier.padding(start = 4.dp), color = clubBlack, fontSize = 20.dp, fontWeight = ClubFontWeight.Bold)
                        }

                        if (isNormalItem) {
                            // For a first purchase, only "y" counts. The bonus rate is formatted
                            // into the first-buy message instead of showing item detail text.
                            if (selectedNormalJewelItem?.isFirstBuyYn == "y") {
                                val text = stringResource(R.string.jewel_conversion_rate_info_first_buy, selectedNormalJewelItem.bonusRate)
                                ClubText(text = text, modifier = Modifier.padding(start = 0.dp, top = 6.dp, end = 0.dp, bottom = 10.dp), color = clubCommonPink, fontSize = 15.dp, fontWeight = ClubFontWeight.Bold)
                            } else {
                                // Uses itemDetail as the full line. When it is empty, the line is
                                // built from itemName and bonusCount, e.g. "100 + Bonus 10개".
                                val totalPayStringFull = selectedNormalJewelItem?.itemDetail ?: ""
                                val defaultText = if (totalPayStringFull.isEmpty()) "${selectedNormalJewelItem?.itemName} + Bonus ${selectedNormalJewelItem?.bonusCount}개" else totalPayStringFull
                                // "+" 이후의 보너스 문구를 강조
                                val totalPayString = if (totalPayStringFull.isEmpty()) "+ Bonus ${selectedNormalJewelItem?.bonusCount}개" else totalPayStringFull.substring(totalPayStringFull.indexOf("+").let { if (it < 0) totalPayStringFull.length else it }).trim()
                                val annotatedString = StringUtil.spannableAll(defaultText, totalPayString, SpanStyle(color = clubCommonPink, fontWeight = FontWeight.Bold))
                                ClubText(text = annotatedString, modifier = Modifier.padding(start = 0.dp, top = 6.dp, end = 0.dp, bottom = 10.dp), color = clubBlack, fontSize = 15.dp)
                            }
                        } else {
                            // A missing time-sale rate is formatted as an empty string rather than
                            // failing.
                            val saleBonusText = selectedTimeSaleJewelItem?.timeSaleRate ?: ""
                            val text = stringResource(R.string.jewel_conversion_rate_info_time_sale, saleBonusText)
                            ClubText(text = text, modifier = Modifier.padding(start = 0.dp, top = 6.dp, end = 0.dp, bottom = 10.dp), color = clubCommonPink, fontSize = 15.dp, fontWeight = ClubFontWeight.Bold)
                        }
                    }
                }

                ClubText(text = stringResource(R.string.payment_way), modifier = Modifier.align(Alignment.Start).padding(top = 24.dp), color = clubBlack, fontSize = 16.dp)
                Spacer(modifier = Modifier.height(16.dp))

                Box(modifier = Modifier.fillMaxWidth().wrapContentHeight().background(grayF7, shape = RoundedCornerShape(16.dp))) {
                    Column(modifier = Modifier.padding(vertical = 20.dp)) {
                        // 간편결제 (등록된 카드가 있을 때만)
                        if (payInfoData.cardDetail != null && payInfoData.cardInfo != null) {
                            val quickRadio = if (isQuickPayButtonClicked.value) R.drawable.pay_radio_button_on else R.drawable.pay_radio_button_off
                            val quickTextColor = if (isQuickPayButtonClicked.value) clubBlack else gray77
                            Column {
                                Row(
                                    modifier = Modifier.singleClick {
                                        // The guard stops repeated taps from overwriting the saved
                                        // method with QUICK_PAY. Without it, switching back to
                                        // normal pay could not restore the earlier choice.
                                        if (selectedPaymentWay.value != PayWay.QUICK_PAY) {
                                            selectedQuickPayMethod.value = selectedPaymentWay.value
                                            selectedPaymentWay.value = PayWay.QUICK_PAY
                                        }
                                    },
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Spacer(modifier = Modifier.width(20.dp))
                                    Image(painter = painterResource(id = quickRadio), contentDescription = "radio")
                                    Spacer(modifier = Modifier.width(6.dp))
                                    ClubText(text = stringResource(R.string.fast_pay), color = quickTextColor, fontSize = 15.dp, fontWeight = ClubFontWeight.Bold)
                                    Spacer(modifier = Modifier.width(8.dp))
                                    Image(painter = painterResource(id = R.drawable.badge_qpay), contentDescription = "pay_badge")
                                }
                                Spacer(modifier = Modifier.height(12.dp))

                                if (isQuickPayButtonClicked.value) {
                                    // selectedCard is remembered inside this branch. Its state is
                                    // discarded when quick pay is hidden and starts again from the
                                    // first card when it is shown.
                                    val cardList: List<CardDetail> = payInfoData.cardDetail
                                    val selectedCard = remember { mutableStateOf(cardList[0]) }
                                    // The page count comes from the live card list, so the pager
                                    // has one page per registered card.
                                    val pagerState = rememberPagerState(pageCount = { payInfoData.cardDetail.size })
                                    PayCardList(
                                        pagerState,
                                        { index ->
                                            selectedCard.value = cardList[index]
                                            // This callback sets both the card used for the
                                            // highlight and the index read by the pay button,
                                            // keeping them in step for the given index.
                                            selectedCardIndex.intValue = index
                                        }
                                    ) { index ->
                                        PayCardLayout(payInfoData.cardInfo, cardList[index], selectedCard.value == cardList[index],
                                            remember(index) { CardSelectionHandler(index, coroutineScope, selectedCard, selectedCardIndex, pagerState) })
                                    }
                                    Spacer(modifier = Modifier.height(24.dp))
                                }
                            }
                        }

                        // 일반결제
                        Column {
                            // The normal radio is the inverse of the quick-pay flag, so exactly
                            // one of the two radios is on.
                            val normalRadio = if (!isQuickPayButtonClicked.value) R.drawable.pay_radio_button_on else R.drawable.pay_radio_button_off
                            val normalTextColor = if (!isQuickPayButtonClicked.value) clubBlack else gray77
                            Row(
                                modifier = Modifier.singleClick {
                                    // This acts only when leaving quick pay, and restores the
                                    // saved normal method. If none was chosen before quick pay,
                                    // that is NONE, and the pay button goes back to gray.
                                    if (selectedPaymentWay.value == PayWay.QUICK_PAY) {
                                        selectedPaymentWay.value = selectedQuickPayMethod.value
                                    }
                                },
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Spacer(modifier = Modifier.width(20.dp))
                                Image(painter = painterResource(id = normalRadio), contentDescription = "radio")
                                Spacer(modifier = Modifier.width(6.dp))
                                ClubText(text = stringResource(R.string.normal_pay), color = normalTextColor, fontSize = 15.dp, fontWeight = ClubFontWeight.Bold)
                            }

                            // The grid is hidden while quick pay is selected. It has four fixed
                            // items in two columns, so two rows. Scrolling is off, so the grid
                            // sizes to its content inside the sheet.
                            if (!isQuickPayButtonClicked.value) {
                                LazyVerticalGrid(
                                    columns = GridCells.Fixed(2),
                                    modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp),
                                    verticalArrangement = Arrangement.spacedBy(8.dp),
                                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                                    userScrollEnabled = false
                                ) {
                                    // Each cell writes its PayWay straight into the shared state.
                                    // Choosing a method here does not change
                                    // selectedQuickPayMethod, which is written only when switching
                                    // to quick pay.
                                    item { PaymentWayBox(isSelected = selectedPaymentWay.value == PayWay.CARD, payWay = PayWay.CARD) { selectedPaymentWay.value = it } }
                                    item { PaymentWayBox(isSelected = selectedPaymentWay.value == PayWay.CELL_PHONE, payWay = PayWay.CELL_PHONE) { selectedPaymentWay.value = it } }
                                    item { PaymentWayBox(isSelected = selectedPaymentWay.value == PayWay.KAKAO_PAY, payWay = PayWay.KAKAO_PAY) { selectedPaymentWay.value = it } }
                                    item { PaymentWayBox(isSelected = selectedPaymentWay.value == PayWay.ACCOUNT, payWay = PayWay.ACCOUNT) { selectedPaymentWay.value = it } }
                                }
                            }
                        }
                    }
                }

                // The Spacer and the notice below sit under the payment-method box, ahead of the
                // pay button.
                Spacer(modifier = Modifier.height(19.dp))
                ClubText(text = stringResource(R.string.pay_info_text), modifier = Modifier.align(Alignment.CenterHorizontally), color = gray94, fontSize = 13.dp)

                // 결제하기 버튼
                Box(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .background(payButtonColor, shape = RoundedCornerShape(8.dp))
                        .fillMaxWidth()
                        .height(48.dp)
                        .singleClick {
                            // Dispatches on the current way: QUICK_PAY sends the card at
                            // selectedCardIndex, NONE does nothing, and every other way goes to
                            // onClickNormalPay.
                            when (selectedPaymentWay.value) {
                                PayWay.QUICK_PAY -> {
                                    if (payInfoData.cardDetail != null) {
                                        // Reads the index state rather than selectedCard, so the
                                        // index must be updated whenever the card changes.
                                        onClickQuickPay(payInfoData.cardDetail[selectedCardIndex.intValue])
                                    }
                                }
                                PayWay.NONE -> {}
                                else -> onClickNormalPay(selectedPaymentWay.value)
                            }
                        }
                ) {
                    Row(modifier = Modifier.align(Alignment.Center)) {
                        // Discounted items show the struck-through original price before the
                        // button text. The normal branch uses itemOriginalPrice, which may be
                        // null, and the time-sale branch uses itemVatOriginalPrice.
                        if (isDiscountItem) {
                            if (isNormalItem) {
                                selectedNormalJewelItem?.let { item ->
                                    val originalPrice = item.itemOriginalPrice?.let { ConverterUtil.numberToMoney(it) ?: "" } ?: ""
                                    val price = ConverterUtil.numberToMoney(item.itemVatPrice) ?: ""
                                    val buttonText = String.format(stringResource(R.string.jewel_conversion_rate_pay_button_text), price)
                                    ClubText(text = originalPrice, modifier = Modifier.align(Alignment.CenterVertically), color = discountMoneyGray, fontSize = 14.dp, style = TextStyle(textDecoration = TextDecoration.LineThrough))
                                    ClubText(text = buttonText, modifier = Modifier.padding(start = 4.dp), color = payButtonTextColor, fontSize = 16.dp, fontWeight = ClubFontWeight.Bold)
                                }
                            } else {
                                selectedTimeSaleJewelItem?.let { item ->
                                    val originalPrice = ConverterUtil.numberToMoney(item.itemVatOriginalPrice) ?: ""
                                    val price = ConverterUtil.numberToMoney(item.itemVatPrice) ?: ""
                                    // Both discount branches format the VAT price into the same
                                    // button string resource; only the original-price field
                                    // differs.
                                    val buttonText = String.format(stringResource(R.string.jewel_conversion_rate_pay_button_text), price)
                                    ClubText(text = originalPrice, modifier = Modifier.align(Alignment.CenterVertically), color = discountMoneyGray, fontSize = 14.dp, style = TextStyle(textDecoration = TextDecoration.LineThrough))
                                    ClubText(text = buttonText, modifier = Modifier.padding(start = 4.dp), color = payButtonTextColor, fontSize = 16.dp, fontWeight = ClubFontWeight.Bold)
                                }
                            }
                        } else {
                            // Without a discount, only the normal item is read. A time-sale item
                            // therefore shows price text on the button only when isDiscountItem is
                            // true.
                            selectedNormalJewelItem?.let { item ->
                                val price = ConverterUtil.numberToMoney(item.itemVatPrice)
                                val buttonText = String.format(stringResource(R.string.jewel_conversion_rate_pay_button_text), price)
                                ClubText(text = buttonText, modifier = Modifier.padding(start = 4.dp), color = payButtonTextColor, fontSize = 16.dp, fontWeight = ClubFontWeight.Bold)
                            }
                        }
                    }
                }
            }
        }
    }
}

// 결제 수단 선택 박스
@Composable
fun PaymentWayBox(isSelected: Boolean, payWay: PayWay, onClick: (PayWay) -> Unit) {
    // Maps the four grid methods to their labels. Any other value, such as NONE or QUICK_PAY,
    // falls back to the card label.
    val paymentWay = when (payWay) {
        PayWay.CARD -> stringResource(id = R.string.payment_card)
        PayWay.CELL_PHONE -> stringResource(id = R.string.payment_cell_phone)
        PayWay.KAKAO_PAY -> stringResource(id = R.string.payment_kakao_pay)
        PayWay.ACCOUNT -> stringResource(id = R.string.payment_account)
        else -> stringResource(id = R.string.payment_card)
    }

    // A selected box gets bold text and a black border; an unselected one gets regular weight and
    // a gray border.
    val fontWeight = if (isSelected) ClubFontWeight.Bold else ClubFontWeight.Regular
    val borderColor = if (isSelected) clubBlack else borderGray
    // The box has a fixed 160x52dp size, and tapping it reports this box's own payWay to the
    // caller, which decides the selection.
    Box(modifier = Modifier.size(160.dp, 52.dp).background(Color.White, shape = RoundedCornerShape(8.dp)).border(1.dp, borderColor, shape = RoundedCornerShape(8.dp)).singleClick { onClick(payWay) }, contentAlignment = Alignment.TopStart) {
        ClubText(text = paymentWay, modifier = Modifier.align(Alignment.Center), color = clubBlack, fontSize = 15.dp, fontWeight = fontWeight)
    }
}
