/*
 * Interface only: the room screen implements it, and the view models call it for chat, web pages,
 * gift lookups and profiles.
 */
package com.quariria.ui.chat

import com.quariria.data.model.GiftData

/** What the room's view models ask of the room screen (MultiChatFragment). */
interface MultiChatNavigator {
    fun sendChatMessage(message: String)
    fun loadWebView(url: String)
    fun getItemByItemCode(itemCode: String): GiftData?
    fun isPlayingItemLottie(): Boolean
    fun showProfileDialog(memNo: Int, fromVideoView: Boolean)
}
