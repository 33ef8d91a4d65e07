/*
 * Decides when the splash screen hides and sends the app on to the main web view once the
 * notification permission step ends. The splash hides only when three flags agree: the web view
 * has finished, the permission step is done, and a three second delay has passed. Navigation goes
 * through a navigator that setNavigator must supply first, or those calls do nothing.
 */
package com.quariria.ui.main

import android.os.Build
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.quariria.ui.base.BaseViewModel
import com.quariria.util.AppConfig
import com.quariria.util.permission.PermissionConstants
import com.quariria.util.permission.PermissionListener

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {

    var isDebug = false

    private var mNavigator: MainNavigator? = null

    private var obsVisibilitySplash = MutableLiveData(true)
    private var obsCheckPermission = MutableLiveData(false)
    private var obsSplashDelayEnd = MutableLiveData(false)

    val onClickTestListener = View.OnClickListener {
        mNavigator?.goToTestActivity()
    }

    // Splash stays visible until the web view is complete, the permission check is done and the delay has ended
    fun getVisibilitySplash(): LiveData<Boolean> {
        // it[0], it[1] and it[2] follow the list order, so reordering the list changes the result.
        // For example, with values false, true, true the result is false and the splash hides.
        return listOf(obsVisibilitySplash, obsCheckPermission, obsSplashDelayEnd).combine().map {
            it[0] || !it[1] || !it[2]
        }
    }

    fun checkNotificationPermission() {
        // Below Android 13 the value is null, so the elvis branch goes straight to the web view.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionConstants.NotificationPermission
        } else {
            null
        }
        // If mNavigator is null, let yields null and the elvis branch still runs.
        permission?.let {
            mNavigator?.checkPermissions(
                it,
                object : PermissionListener {
                    override fun onPermissionGranted() {
                        goToMainWebView()
                    }

                    override fun onPermissionDenied() {
                        goToMainWebView()
                    }
                },
            )
        } ?: goToMainWebView()
    }

    private fun goToMainWebView() {
        obsCheckPermission.value = true
        mNavigator?.goToMainWebView()
        AppConfig.IS_FIRST_PERMISSION_FINISH = true
    }

    fun webViewComplete() {
        obsVisibilitySplash.value = false
    }

    fun splashDelayEnd() {
        viewModelScope.launch {
            // This runs in viewModelScope, so clearing the ViewModel cancels it and the flag stays
            // false.
            delay(3000)
            obsSplashDelayEnd.value = true
        }
    }

    fun setNavigator(navigator: MainNavigator) {
        mNavigator = navigator
    }
}
