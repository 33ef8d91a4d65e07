/*
 * Holds mic, speaker and front-camera choices for a call, and passes mic and speaker up to the
 * base.
 */
package com.quariria.call.videoconfig

import androidx.compose.runtime.Stable

@Stable
data class AgoraPreference(
    override val isOnMic: Boolean,
    override val isOnSpeaker: Boolean,
    val cameraFront: Boolean
) : BaseVideoPreference(isOnMic, isOnSpeaker)
