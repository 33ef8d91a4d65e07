/*
 * A dialog click listener that ignores the button click entirely.
 */
package com.quariria.ui.chat

import com.quariria.ui.dialog.OnSingleClickListener

class SimpleDialogClickListener : OnSingleClickListener {
    override fun onSingleBtnClick(id: Int) {

    }
}
