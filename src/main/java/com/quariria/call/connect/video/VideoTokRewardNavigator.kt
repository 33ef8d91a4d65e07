/*
 * Lets a view model close the finished conversation or open an event URL.
 */
package com.quariria.call.connect.video

/**
 * What the reward screen's view model asks of the reward screen after a call.
 */
interface VideoTokRewardNavigator {
    fun finishConversation()
    fun goToEventUrl(eventUrl: String)
}
