/*
 * Maps payment methods to their type strings and back.
 */
package com.quariria.data.model

enum class PayWay(val type: String) {
    NONE("none"),
    CARD("card"),
    CELL_PHONE("hp"),
    KAKAO_PAY("kakao"),
    ACCOUNT("cvs"),
    QUICK_PAY("fast_pay");

    companion object {
        /**
         * Matches exactly and case-sensitively, so any unknown string such as "x" yields CARD
         * rather than NONE.
         */
        fun fromType(type: String): PayWay {
            for (payWay in values()) {
                if (payWay.type == type) {
                    return payWay
                }
            }
            return CARD
        }
    }
}
