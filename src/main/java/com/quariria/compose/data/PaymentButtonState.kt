package com.quariria.compose.data

// 결제 화면에서 돈 선택시 버튼 status
enum class PaymentButtonState {
    /**
     * Reordering these constants changes their ordinal values and compareTo results.
     */
    NOT_SELECTED, SELECTED, LOADING
}
