/*
 * Toggles one shared payment choice: passing the way already held clears it to NONE, and any other
 * way replaces it, so CARD then CARD gives NONE.
 */
package com.quariria.ui.dialog.component.jewelpurchase

import androidx.compose.runtime.MutableState
import com.quariria.data.model.PayWay

internal class PaymentWaySelectionHandler(private val paymentWay: MutableState<PayWay>) : (PayWay) -> Unit {
    override fun invoke(currentPaymentWay: PayWay) {
        paymentWay.value = if (paymentWay.value == currentPaymentWay) PayWay.NONE else currentPaymentWay
    }
}
