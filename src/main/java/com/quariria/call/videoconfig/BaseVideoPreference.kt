/*
 * Base type for call preferences, holding mic and speaker on/off flags.
 */
package com.quariria.call.videoconfig

import androidx.compose.runtime.Stable

@Stable
abstract class BaseVideoPreference(
    open val isOnMic: Boolean,
    open val isOnSpeaker: Boolean
)
