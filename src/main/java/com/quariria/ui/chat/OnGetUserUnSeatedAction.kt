/*
 * Clears the seat of a member who left. It looks through the fragment's seat views for one whose
 * mUid equals the member number and returns quietly if none matches. Otherwise it removes that
 * view's user info and video.
 */
package com.quariria.ui.chat

import com.quariria.data.model.MultiConversationUserInfo
import com.quariria.ui.widget.MultiMediaFloatingView

internal class OnGetUserUnSeatedAction(private val fragment: MultiChatFragment,
                                       private val userInfo: MultiConversationUserInfo) : () -> Unit {

    override fun invoke() {
        //遍歷所有view找到用戶已離席的那個view
        val seatViewRemoveTarget =
                fragment.mFrameLayoutList.find { (it as MultiMediaFloatingView).mUid == userInfo.memNo } as MultiMediaFloatingView?
                        ?: return

        //列表下麥
        seatViewRemoveTarget.removeUserInfo(fragment.mUserCount)
        seatViewRemoveTarget.removeVideoView()
    }
}
