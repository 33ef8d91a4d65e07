/*
 * Connects a permission check to the dialog's tok navigator, so a grant goes straight to doAccept.
 */
package com.quariria.ui.call

import com.quariria.util.permission.PermissionListener

/**
 * Accept button of a receive dialog: once the call permissions are granted the call is accepted;
 * when they are denied the dialog stays up and its countdown keeps running.
 */
class OnClickAcceptPermissionListener(private val dialog: BaseCallReceiveDialog<*, *>) : PermissionListener {
    override fun onPermissionGranted() {
        // When mNavigatorTok is null the grant does nothing.
        dialog.mNavigatorTok?.doAccept()
    }

    override fun onPermissionDenied() {}
}
