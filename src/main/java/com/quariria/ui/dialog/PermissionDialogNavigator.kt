/*
 * Left and right report separately; one host can serve several dialogs by their ids.
 */
package com.quariria.ui.dialog

/** The buttons of PermissionDialog / ContractPermissionDialog; [id] is the dialog's id. */
interface PermissionDialogNavigator {
    fun onClickLeftButton(id: Int)
    fun onClickRightButton(id: Int)
}
