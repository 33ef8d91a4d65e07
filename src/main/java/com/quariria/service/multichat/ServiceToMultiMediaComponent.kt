/*
 * The seat screen's subset of the service callbacks: seat, mute and speaking changes, plus
 * onUserOffline by engine uid.
 */
package com.quariria.service.multichat

import com.quariria.data.model.MultiConversationUserInfo

/** What MultiChatBindService tells the seats screen (MultiMediaFragment). */
interface ServiceToMultiMediaComponent {
    fun onSocketDisconnect()
    fun onGetUserUnseated(userInfo: MultiConversationUserInfo)
    /**
     * Two flags beside the user, one of them about the local user's own mute state.
     */
    fun onGetUserSeated(userInfo: MultiConversationUserInfo, isAvMuteChange: Boolean, isMyAvMute: Boolean)
    fun onUserMuteVideo(isMuted: Boolean, userInfo: MultiConversationUserInfo)
    fun onUserMuteAudio(isMuted: Boolean, userInfo: MultiConversationUserInfo)
    fun onGetMuteStatus(muteStatus: Int, userInfo: MultiConversationUserInfo)
    fun onGetMuteVideoFromManager(isMuted: Boolean)
    fun onGetMuteAudioFromManager(isMuted: Boolean)
    fun onUserOffline(uid: Int)
    fun onAudioVolumeIndication(uid: Int, isSpeaking: Boolean)
}
