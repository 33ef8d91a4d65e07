/*
 * Draws the credit-card grid cell, shown as selected while the shared state holds CARD.
 */
package com.quariria.ui.dialog.component.jewelpurchase

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.quariria.data.model.PayWay

/**
 * 신용카드 결제수단 아이템
 */
@Composable
fun LazyGridItemScope.PaymentWayCardItem(paymentWay: MutableState<PayWay>) {

    // Keyed on the state object, so one handler survives recomposition; passing CARD while CARD is
    // held clears it to NONE.
    PaymentWayBox(isSelected = paymentWay.value == PayWay.CARD, payWay = PayWay.CARD, onClick = remember(paymentWay) { PaymentWaySelectionHandler(paymentWay) })
}
