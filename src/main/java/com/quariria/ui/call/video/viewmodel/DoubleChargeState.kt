/*
 * Each constant carries the socket's code in type, 1 through 6 in declaration order, with the
 * three male states first.
 */
package com.quariria.ui.call.video.viewmodel

/**
 * The double charge ("scale") button states the call socket sends as rcvScaleButton type: 1 basic
 * and 2 in use for the paying man, then the states to come and the woman's accumulating states.
 */
enum class DoubleChargeState(val type: Int) {
    MALE_BASIC(1),
    MALE_IN_USE(2),
    MALE_TO_BE_USED(3),
    FEMALE_BASIC(4),
    FEMALE_IN_ACCUMULATE(5),
    FEMALE_TO_BE_ACCUMULATED(6)
}
