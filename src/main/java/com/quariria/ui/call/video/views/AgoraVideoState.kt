/*
 * Holds the three flags that AgoraVideoView saves and restores as one snapshot.
 */
package com.quariria.ui.call.video.views

data class AgoraVideoState (
    val isMine: Boolean,
    val isInit: Boolean,
    val isPlay: Boolean)
