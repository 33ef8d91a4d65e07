/*
 * Server sex codes, with UNKNOWN as the fallback.
 */
package com.quariria.data.model

/** A member's sex as the server sends it ("m" / "f"). */
enum class UserSex(val stringValue: String) {
    MALE("m"),
    FEMALE("f"),
    UNKNOWN("");

    companion object {
        /**
         * Only "m" and "f" match; null or any other value gives UNKNOWN.
         */
        fun getUserSexWithStringValue(value: String?): UserSex = entries.firstOrNull { it.stringValue == value && it != UNKNOWN } ?: UNKNOWN
    }
}
