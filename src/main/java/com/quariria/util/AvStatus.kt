/*
 * Flags are powers of two, so a status sums them: 5 is self audio plus owner audio.
 */
package com.quariria.util

/**
 * Mute bits of a media-room member (the chat socket's muteStatus): muted by the member self or by
 * the room owner, audio and video.
 */
enum class AvStatus(val status: Int) {
    AVSTATE_NONE(0),
    AVSTATE_SELF_AUDIO(1),
    AVSTATE_SELF_VIDEO(2),
    AVSTATE_OWNER_AUDIO(4),
    AVSTATE_OWNER_VIDEO(8)
}
