/*
 * Applies a member's microphone mute change to their seat view. If the open profile dialog is
 * showing that same member, it also copies the new av status into the dialog. When
 * isOwnerAudioMute is set, only the volume step below runs.
 */
package com.quariria.ui.chat

import com.quariria.data.model.MultiConversationUserInfo
import com.quariria.ui.chat.dialog.ProfileInChatDialog
import com.quariria.ui.widget.MultiMediaFloatingView

internal class OnUserMuteAudioAction(private val muted: Boolean,
                                     private val targetSeat: MultiMediaFloatingView,
                                     private val userInfo: MultiConversationUserInfo,
                                     private val fragment: MultiChatFragment) : () -> Unit {

    override fun invoke() {
        // Only a mute turns the volume indicator off. An unmute leaves it as it was.
        if (muted) targetSeat.setVolumeIndicationInVideoRoom(!muted)
        userInfo.takeIf { !userInfo.isOwnerAudioMute }?.also {
            if (fragment.mProfileDialog is ProfileInChatDialog) {
                val shownProfile = (fragment.mProfileDialog as ProfileInChatDialog).profileInfo!!
                if (shownProfile.memNo == userInfo.memNo) {
                    (fragment.mProfileDialog as ProfileInChatDialog).also {
                        it.avStatus = userInfo.avStatus
                    }
                }
            }
            //單獨用戶麥克風是否被靜音
            if (fragment.mService?.isFloating()?.value == true) {
                targetSeat.setSelfAudioMuteStateImage(muted)
            }
        }
    }
}
