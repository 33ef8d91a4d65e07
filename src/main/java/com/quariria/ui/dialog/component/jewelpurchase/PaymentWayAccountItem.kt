/*
 * Draws the account-transfer grid cell, shown as selected while the shared state holds ACCOUNT.
 */
package com.quariria.ui.dialog.component.jewelpurchase

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.quariria.data.model.PayWay

/**
 * 계좌이체 결제수단 아이템
 */
@Composable
fun LazyGridItemScope.PaymentWayAccountItem(paymentWay: MutableState<PayWay>) {

    // The handler is remembered per state object, so recomposition keeps one instance; a handler
    // given the way already held resets the choice to NONE.
    PaymentWayBox(isSelected = paymentWay.value == PayWay.ACCOUNT, payWay = PayWay.ACCOUNT, onClick = remember(paymentWay) { PaymentWaySelectionHandler(paymentWay) })
}
