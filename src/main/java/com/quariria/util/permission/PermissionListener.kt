package com.quariria.util.permission

interface PermissionListener {
    fun onPermissionGranted()
    fun onPermissionDenied()
}
