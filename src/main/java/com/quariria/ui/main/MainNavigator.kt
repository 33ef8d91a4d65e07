/*
 * Extends BaseNavigator with launches of the main web view and the test screen, and two permission
 * checks that report back through a PermissionListener.
 */
package com.quariria.ui.main

import com.quariria.ui.base.BaseNavigator
import com.quariria.util.permission.PermissionConstants
import com.quariria.util.permission.PermissionListener

/** What MainViewModel asks of the main screen. */
interface MainNavigator : BaseNavigator {
    fun goToMainWebView()
    fun goToTestActivity()
    fun checkPermissions(permissionConstants: PermissionConstants, permissionListener: PermissionListener)
    fun checkOverlayPermission(_permissionListener: PermissionListener)
}
