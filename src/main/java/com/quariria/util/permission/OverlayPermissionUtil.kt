/*
 * Runs a one-shot check of the draw-over-other-apps permission and reports the outcome to a
 * PermissionListener. easyOverlayPermission reports at once if the permission is granted.
 * Otherwise it sends the user to the system overlay settings screen, optionally after a
 * PermissionDialog, and rechecks in onOverlayActivityResult when ResultObserver delivers the
 * return. State lives in this singleton, so only one check runs at a time and each listener is
 * called at most once.
 */
package com.quariria.util.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.quariria.R
import com.quariria.ui.dialog.PermissionDialog
import com.quariria.ui.dialog.PermissionDialogNavigator
import com.quariria.util.ResultObserver

object OverlayPermissionUtil {
    private var mOverlayPermissionListener: PermissionListener? = null
    private var mIsChecking = false

    fun easyOverlayPermission(activity: Activity, permissionListener: PermissionListener?, observer : ResultObserver, isShowDialog: Boolean = false) {

        // A call made while a check is in progress is ignored, and its listener never hears back.
        // mIsChecking is reset only by a grant, a denial or clear.
        if (mIsChecking) {
            return
        }

        mIsChecking = true
        mOverlayPermissionListener = permissionListener

        if (doCheckOverlayPermission(activity)) {

            onPermissionGranted()

        } else if (isShowDialog) {

            val dialog =
                PermissionDialog(
                    activity,
                    0,
                    PermissionConstants.OverlayPermissions.getPermissionDesc().title,
                    PermissionConstants.OverlayPermissions.getPermissionDesc().message,
                    R.string.common_cancel,
                    R.string.common_confirm,
                    object : PermissionDialogNavigator {
                        override fun onClickRightButton(id: Int) {
                            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${activity.packageName}"))
                            // Whatever the settings screen returns, the outcome comes from
                            // re-reading Settings.canDrawOverlays.
                            observer.startActivity(intent) { onOverlayActivityResult(activity) }
                        }

                        override fun onClickLeftButton(id: Int) {
                            onPermissionDenied()
                        }
                    }
                )

            dialog.show()

        } else {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${activity.packageName}"))
            observer.startActivity(intent) { onOverlayActivityResult(activity) }
        }

    }


    private fun doCheckOverlayPermission(context: Context): Boolean {
        return Settings.canDrawOverlays(context)
    }

    fun onOverlayActivityResult(activity: Activity) {
        if (doCheckOverlayPermission(activity)) {
            onPermissionGranted()
        } else {
            onPermissionDenied()
        }
    }

    private fun onPermissionGranted() {
        mIsChecking = false
        mOverlayPermissionListener?.onPermissionGranted()
        // Nulling the listener after the call stops a second result from reporting twice and
        // releases the caller's reference.
        mOverlayPermissionListener = null
    }

    private fun onPermissionDenied() {
        mIsChecking = false
        mOverlayPermissionListener?.onPermissionDenied()
        mOverlayPermissionListener = null
    }

    /**
     * Resets the guard without calling the listener, so the owner can end a flow that will never
     * reach a grant or a denial.
     */
    fun clear() {
        mIsChecking = false
        mOverlayPermissionListener = null
    }
}
