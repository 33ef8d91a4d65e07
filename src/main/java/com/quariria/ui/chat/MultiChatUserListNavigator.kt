/*
 * Both calls take the member's memNo as the only key.
 */
package com.quariria.ui.chat

/** The user list's rows ask the list dialog (MultiChatUserListDialog) to act on a member. */
interface MultiChatUserListNavigator {
    fun requestOwnerDelegate(memNo: Int)
    fun showProfileDialog(memNo: Int)
}
