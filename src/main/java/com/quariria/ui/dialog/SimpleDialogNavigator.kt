/*
 * Same shape as PermissionDialogNavigator; DelegateManagerNavigator implements it.
 */
package com.quariria.ui.dialog

/** The buttons of MultiPurposeDialog / FuegoMultiPurposeDialog; [id] is the dialog's id. */
interface SimpleDialogNavigator {
    fun onClickLeftButton(id: Int)
    fun onClickRightButton(id: Int)
}
