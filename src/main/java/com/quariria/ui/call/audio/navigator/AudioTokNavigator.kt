/*
 * Adds mic and speaker toggles to the gift lookups of BaseTokNavigator.
 */
package com.quariria.ui.call.audio.navigator

import com.quariria.ui.call.BaseTokNavigator

/**
 * What the audio call instance asks of the audio call screen.
 */
interface AudioTokNavigator : BaseTokNavigator {
    fun setMicOn(isOn: Boolean)
    fun setSpeakerModeOn(isOn: Boolean)
}
