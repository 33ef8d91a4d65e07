/*
 * Lists the call states: unconnected, video, audio, or FAKE.
 */
package com.quariria.data

enum class CallType {
    UNCONNECTED, VIDEO_TOK, AUDIO_TOK, FAKE;
}
