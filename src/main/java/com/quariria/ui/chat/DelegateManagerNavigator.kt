/*
 * Answers the two buttons of a simple dialog opened for one user-list row.
 */
package com.quariria.ui.chat

import com.quariria.data.model.MultiChatUser
import com.quariria.ui.dialog.SimpleDialogNavigator

/** The delegate-owner confirmation of a user-list row: the right button hands the room to [item]. */
internal class DelegateManagerNavigator(
    private val adapter: MultiChatUserAdapter,
    private val item: MultiChatUser
) : SimpleDialogNavigator {
    /**
     * The left button sends no request.
     */
    override fun onClickLeftButton(id: Int) {}

    override fun onClickRightButton(id: Int) {
        // No request goes out while the adapter's list navigator is null.
        adapter.mMultiChatUserListNavigator?.requestOwnerDelegate(item.memNo)
    }
}
