/*
 * The object holds only the StreamState enum and keeps no state of its own.
 */
package com.quariria.ui.call.video.ui.dialog

/**
 * Whether the media room's video streams are shown; the star-shot gift prompt takes them off
 * screen and puts them back.
 */
object CallProtoManager {
    enum class StreamState {
        STATE_ONSCREEN,
        STATE_OFFSCREEN
    }
}
