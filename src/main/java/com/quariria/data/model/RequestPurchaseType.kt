/*
 * Defines three constants, each holding a short string code in type.
 */
package com.quariria.data.model

enum class RequestPurchaseType(val type: String) {
    LACK_DURING_CALL("a"),
    LACK_BEFORE_CALL("b"),
    EXHAUSTED_FREE_TICKET("c")
}
