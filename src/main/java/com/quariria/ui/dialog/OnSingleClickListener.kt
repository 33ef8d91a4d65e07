/*
 * A fun interface, so a lambda can stand in for it.
 */
package com.quariria.ui.dialog

/** The one button of MultiPurposeDialog / FuegoMultiPurposeDialog; [id] is the dialog's id. */
fun interface OnSingleClickListener {
    fun onSingleBtnClick(id: Int)
}
