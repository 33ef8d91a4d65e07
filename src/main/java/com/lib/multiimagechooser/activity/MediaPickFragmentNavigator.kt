/*
 * Declares what a media pick screen's host must provide: the folder popup, edit and trim screens
 * for an item by index, camera choice, the permission dialog and upload results.
 */
package com.lib.multiimagechooser.activity

import com.lib.multiimagechooser.base.BaseFragmentNavigator
import com.lib.multiimagechooser.common.model.FolderVo

interface MediaPickFragmentNavigator : BaseFragmentNavigator {
    fun showListPopupWindow()
    fun callUploadResult(resultJson: String)
    fun openEditPickPhoto(index : Int)
    fun createListPopupWindow(folderList : List<FolderVo>, title: String)
    fun showCameraSelectDialog(type : String)

    fun openTrimPickVideo(index : Int)
    fun showPermissionManageDialog()
}
