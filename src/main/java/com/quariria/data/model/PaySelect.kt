/*
 * Two-valued choice, PAY or NORMAL, with no attached data.
 */
package com.quariria.data.model

enum class PaySelect {
    PAY, NORMAL
}
