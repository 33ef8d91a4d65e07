/*
 * Draws the mobile-phone grid cell, shown as selected while the shared state holds CELL_PHONE.
 */
package com.quariria.ui.dialog.component.jewelpurchase

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.quariria.data.model.PayWay

/**
 * 휴대폰 결제수단 아이템
 */
@Composable
fun LazyGridItemScope.PaymentWayCellPhoneItem(paymentWay: MutableState<PayWay>) {

    // Keyed on the state object, so one handler survives recomposition; passing CELL_PHONE while
    // it is held clears the choice to NONE.
    PaymentWayBox(isSelected = paymentWay.value == PayWay.CELL_PHONE, payWay = PayWay.CELL_PHONE, onClick = remember(paymentWay) { PaymentWaySelectionHandler(paymentWay) })
}
