/*
 * Defines three fixed user levels, NORMAL, VIP and VVIP, with no attached data.
 */
package com.quariria.data.model

enum class UserType {
    NORMAL, VIP, VVIP,
}
