/*
 * Callbacks for channel join and leave, remote users joining or going offline (with no uid),
 * errors, and audio state or mute changes.
 */
package com.quariria.call.engine

/**
 * What the audio engine reports to the call screen or the floating service.
 */
interface AgoraAudioEngineListener {
    fun onError(err: Int)
    fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int)
    fun onUserJoined(uid: Int)
    fun onUserOffline()
    fun onLeaveChannel()
    fun onLocalAudioStateChanged(state: Int, error: Int)
    fun onUserMuteAudio(uid: Int, muted: Boolean)
}
