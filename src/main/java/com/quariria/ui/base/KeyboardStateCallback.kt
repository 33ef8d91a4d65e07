/*
 * Passes keyboard open and close changes, which the KeyboardEventCallback base watches on the
 * given activity, to the owner's callbackKeyBoardOpened.
 */
package com.quariria.ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.util.keyboardobserver.KeyboardEventCallback

/** Hands the keyboard's open/closed changes to the fragment's or dialog's callbackKeyBoardOpened. */
class KeyboardStateCallback(private val owner: Fragment, activity: FragmentActivity) : KeyboardEventCallback(activity) {
    override fun onChangeKeyboardStateCallBack(isOpen: Boolean) {
        // Only the two base types get the state; any other Fragment owner falls through the when,
        // which has no else branch, so the change is dropped.
        when (owner) {
            is BaseFragment<*, *> -> owner.callbackKeyBoardOpened(isOpen)
            is BaseDialogFragment<*> -> owner.callbackKeyBoardOpened(isOpen)
        }
    }
}
