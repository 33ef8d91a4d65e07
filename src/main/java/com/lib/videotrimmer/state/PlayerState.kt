/*
 * The two states the trim view model switches between for play and pause.
 */
package com.lib.videotrimmer.state

/** What the trim screen's player is doing; the play button shows while it is paused. */
sealed class PlayerState {
    object Play : PlayerState()
    object Pause : PlayerState()
}
