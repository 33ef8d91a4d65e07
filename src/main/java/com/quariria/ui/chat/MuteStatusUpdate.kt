/*
 * Applies a member's new mute status as a no-arg callable, first to the open profile dialog, then
 * in floating mode to that member's floating view.
 */
package com.quariria.ui.chat

import com.quariria.data.model.MultiConversationUserInfo
import com.quariria.ui.chat.dialog.ProfileInChatDialog
import com.quariria.ui.widget.MultiMediaFloatingView

class MuteStatusUpdate(
    private val info: MultiConversationUserInfo,
    private val fragment: MultiChatFragment,
    private val muteStatus: Int,
) : () -> Unit {
    override fun invoke() {
        (fragment.mProfileDialog as? ProfileInChatDialog)
            ?.also {
                // The dialog only takes the new avStatus when it shows the same member;
                // profileInfo must be non-null.
                if (it.profileInfo!!.memNo == info.memNo) {
                    it.avStatus = info.avStatus
                }
            }
        val isFloating = fragment.mService?.isFloating?.value
        // Without floating mode, a service, or a view matching memNo, the icon update is skipped.
        if (isFloating != true) return
        var view: MultiMediaFloatingView? = null
        for (o in fragment.mFrameLayoutList) {
            if (o.mUid != null && o.mUid == info.memNo) {
                view = o
                break
            }
        }
        if (view == null) return
        view.setManagerMuteStateImage(
            muteStatus,
            true
        )
    }

}
