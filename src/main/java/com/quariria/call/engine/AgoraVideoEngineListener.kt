/*
 * Repeats the audio listener's join, leave, error and audio callbacks and adds video ones: remote
 * video state, a local video change, a snapshot's path and error code, and remote video mute or
 * enable toggles.
 */
package com.quariria.call.engine

/**
 * What the video engine reports to the call screen or the floating service.
 */
interface AgoraVideoEngineListener {
    fun onError(err: Int)
    fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int)
    fun onUserJoined(uid: Int)
    fun onUserOffline()
    fun onLeaveChannel()
    fun onRemoteVideoStateChanged(uid: Int, state: Int)
    fun onLocalVideoStateChanged()
    fun onSnapshotTaken(uid: Int, path: String?, errCode: Int)
    fun onUserMuteVideo(uid: Int, muted: Boolean)
    fun onUserEnableVideo(uid: Int, enabled: Boolean)
    fun onUserMuteAudio(uid: Int, muted: Boolean)
    fun onLocalAudioStateChanged(state: Int, error: Int)
}
