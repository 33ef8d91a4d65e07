/*
 * Extends the gift lookups of BaseTokNavigator with chat sending, keyboard hiding and the reward
 * detail toggle.
 */
package com.quariria.ui.call.video.navigator

import com.quariria.ui.call.BaseTokNavigator

/**
 * What the video call view model asks of the video call screen.
 */
interface VideoTokNavigator : BaseTokNavigator {
    fun sendChatMessage(chatMessage: String)
    fun hideKeyboard()
    fun showRewardDetail(show: Boolean)
}
