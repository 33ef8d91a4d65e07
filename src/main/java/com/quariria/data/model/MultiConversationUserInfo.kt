/*
 * Mute state lives only in the avStatus bit field. The getters decode it through AvStatusHelper on
 * every read, so they always reflect the latest setMute or clearMute.
 */
package com.quariria.data.model

import com.quariria.util.AvStatus
import com.quariria.util.AvStatusHelper

/**
 * A member seated in a media room (rcvUserSeated). avStatus holds the AvStatus mute bits: self
 * and owner (manager) mute, audio and video.
 */
data class MultiConversationUserInfo(
    val memNo: Int,
    val seatNumber: Int,
    val memType: String? = MemberType.NORMAL.memType,
    val chatName: String? = "",
    val memSex: String? = "",
    val memPhoto: String? = "",
    val frameItemCode: String? = "",
    var avStatus: Int = AvStatus.AVSTATE_NONE.status,
    var isSelected: Boolean? = false
) {
    val isSelfAudioMute get() = AvStatusHelper.isSelfAudioMute(avStatus)
    val isOwnerAudioMute get() = AvStatusHelper.isOwnerAudioMute(avStatus)
    val isSelfVideoMute get() = AvStatusHelper.isSelfVideoMute(avStatus)
    val isOwnerVideoMute get() = AvStatusHelper.isOwnerVideoMute(avStatus)
    val isAudioMuted get() = AvStatusHelper.isAudioMuted(avStatus)
    val isVideoMuted get() = AvStatusHelper.isVideoMuted(avStatus)

    /** Sets or clears the given AvStatus bits of this member (memNo must be this member's). */
    fun setMute(memNo: Int, muteState: Int, isMute: Boolean) {
        // A memNo that isn't this member's leaves avStatus unchanged, so the same call can be made
        // on every seat and only the matching member changes.
        if (memNo == this.memNo) avStatus = AvStatusHelper.setMute(avStatus, muteState, isMute)
    }

    fun clearMute(memNo: Int) {
        // Clears every bit at once: audio and video, self and owner.
        if (memNo == this.memNo) avStatus = AvStatus.AVSTATE_NONE.status
    }
}
