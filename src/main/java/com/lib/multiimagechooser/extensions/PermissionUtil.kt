/*
 * Reports whether the app has only partial photo access: READ_MEDIA_IMAGES is denied while
 * READ_MEDIA_VISUAL_USER_SELECTED is granted.
 */
package com.lib.multiimagechooser.extensions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat

object PermissionUtil {

    // 전체 접근 권한 없이 선택한 사진만 접근 허용된 상태인지 확인
    fun checkGalleryPermission(context: Context):Boolean{

        val fullAccessPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES)
        val userSelectPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        Log.d("woong", "일반 : $fullAccessPermission 선택 : $userSelectPermission")

        // Returns false when full access is granted, even if selected-photo access is also
        // granted, and false when both are denied.
        return (fullAccessPermission == PackageManager.PERMISSION_DENIED && userSelectPermission == PackageManager.PERMISSION_GRANTED)

    }

}
