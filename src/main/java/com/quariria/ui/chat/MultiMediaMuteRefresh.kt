/*
 * Syncs a floating media view's self-mute and manager-mute icons with the service's user entry for
 * that view's uid, as a no-arg callable.
 */
package com.quariria.ui.chat

import com.quariria.ui.widget.MultiMediaFloatingView

class MultiMediaMuteRefresh(
    private val fragment: MultiChatFragment,
    private val view: MultiMediaFloatingView
) : () -> Unit {
    override fun invoke() {
        // A null mUid throws here.
        val info = fragment.mService?.getMultiConUserItemByMemNo(view.mUid!!)

        if (info != null) {
            view.setSelfAudioMuteStateImage(info.isSelfAudioMute)
        }
        if (info != null) {
            view.setManagerMuteStateImage(info.avStatus)
        }
    }
}
