/*
 * One callback; hosts tell their dialogs apart by comparing the id.
 */
package com.quariria.ui.dialog

/** The button of ConfirmDialog; [id] is the dialog's id. */
interface ConfirmDialogNavigator {
    fun onClickButton(id: Int)
}
