/*
 * Draws the KakaoPay grid cell, shown as selected while the shared state holds KAKAO_PAY.
 */
package com.quariria.ui.dialog.component.jewelpurchase

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.quariria.data.model.PayWay

/**
 * 카카오페이 결제수단 아이템
 */
@Composable
fun LazyGridItemScope.PaymentWayKakaoPayItem(paymentWay: MutableState<PayWay>) {

    // Keyed on the state object, so one handler survives recomposition; passing KAKAO_PAY while it
    // is held clears the choice to NONE.
    PaymentWayBox(isSelected = paymentWay.value == PayWay.KAKAO_PAY, payWay = PayWay.KAKAO_PAY, onClick = remember(paymentWay) { PaymentWaySelectionHandler(paymentWay) })
}
