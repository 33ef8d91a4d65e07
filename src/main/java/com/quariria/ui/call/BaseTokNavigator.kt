/*
 * Shared base of the audio and video tok navigators, which both extend it.
 */
package com.quariria.ui.call

import com.quariria.data.model.GiftData

/**
 * What the gift animations of a call screen ask of it.
 */
interface BaseTokNavigator {
    fun getGiftItemByItemCode(itemCode: String): GiftData?
    fun isPlayingItemLottie(): Boolean
}
