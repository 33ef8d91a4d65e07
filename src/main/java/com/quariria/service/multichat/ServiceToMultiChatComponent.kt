/*
 * Callbacks from the chat service to the chat screen. Many mirror the session listener but carry
 * different arguments. Seat and blind callbacks take the affected MultiConversationUserInfo or
 * MultiChatData where the session gives only numbers or the blind payload. Mute commands from a
 * manager arrive as Boolean instead of the session's string.
 */
package com.quariria.service.multichat

import com.quariria.data.model.MultiChatData
import com.quariria.data.model.MultiConversationUserInfo
import com.quariria.data.model.RcvBlindChatMessage
import com.quariria.data.model.RcvEnterRequestAdd
import com.quariria.data.model.RcvPlayAnimation

/** What MultiChatBindService tells the chat screen (MultiChatFragment). */
interface ServiceToMultiChatComponent {
    fun onSocketDisconnect()
    fun onGetPlayAnimation(itemCode: String, combo: Int)
    fun onGetPlayAnimationV2(animationData: RcvPlayAnimation)
    fun onGetPlayEnterAni(itemCode: String, userImage: String, userName: String)
    fun onGetRemainJewelCount(remainJewel: Int)
    fun onGetPlayRandomAnimation(itemCode: String, combo: Int)
    fun onGetToastMessage(message: String)
    fun onGetAlertMessage(alertMessage: String, colorMessages: ArrayList<String>?)
    fun onGetChatPauseTimer1(banTime: Int, placeHolder: String)
    fun onGetChatPauseTimer2(banTime: Int)
    fun onGetChatPauseTimerAlert(message: String, banTime: Int)
    fun onGetReceiveChatOut(alertMessage: String, alertList: ArrayList<String>?)
    fun initMessage()
    fun onGetPlayPaperAnimation(count: Int, isPlayAni: String)
    /**
     * Gets both the blind payload and the chat line it applies to.
     */
    fun onGetBlindChatMessage(blindChatData: RcvBlindChatMessage, targetChatData: MultiChatData)
    fun onGetBlindPhotoChatMessage(blindPhotoChatData: RcvBlindChatMessage, targetChatData: MultiChatData)
    /**
     * Two extra flags beside the user tell the screen what kind of seat change this is.
     */
    fun onGetUserSeated(userInfo: MultiConversationUserInfo, isChange: Boolean, itemChangeUser: Boolean)
    fun onGetUserUnSeated(userInfo: MultiConversationUserInfo)
    /**
     * A Boolean, while the session callback passes the raw "mute" string.
     */
    fun onGetMuteAudioFromManager(muted: Boolean)
    fun onGetMuteVideoFromManager(muted: Boolean)
    fun onGetMuteStatus(muteStatus: Int, userInfo: MultiConversationUserInfo)
    fun onUserMuteAudio(muted: Boolean, userInfo: MultiConversationUserInfo)
    fun onUserMuteVideo(muted: Boolean, userInfo: MultiConversationUserInfo)
    /**
     * Also fed by the media engine rather than the chat session, keyed by engine uid.
     */
    fun onAudioVolumeIndication(uid: Int, isSound: Boolean)
    fun onGetAttentionMessage(message: MultiChatData)
    fun onGetDeleteAttentionMessage()
    fun onGetChatPauseStatus(memNo: Int, second: Int)
    fun onGetEnterRequestAdd(userData: RcvEnterRequestAdd)
    fun onGetEnterRequestDel(memNo: Int)
    fun onGetAttentionButtonStatus(isShow: String)
    fun onStopService()
    /**
     * A separate path from onStopService, for the service ending on an error.
     */
    fun onDestroyByOnError()
}
