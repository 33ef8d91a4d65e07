/*
 * Groups thousands: 1234567 becomes "1,234,567", with separators from the default locale.
 */
package com.quariria.util

import java.text.DecimalFormat

object StringUtil {

    private const val TAG = "StringUtil"

    fun formatComma(number: Int): String {
        return DecimalFormat("#,###").format(number)
    }

}
