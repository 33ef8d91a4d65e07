/*
 * Wraps an activity-for-result launcher and a multiple-permission launcher behind callback-style
 * methods for one lifecycle owner. Both launchers are registered in onCreate, so startActivity and
 * checkMultiplePermission can run only after this observer has been added to a lifecycle that has
 * reached created; before that the lateinit launchers are unset. Each launch replaces the single
 * stored callback, so a second launch before the first result arrives sends both results to the
 * newer callback.
 */
package com.quariria.util

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

// launcher 只在 onCreate 註冊一次，callback 另存於欄位，每次 launch 前再設定
class ResultObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {
    lateinit var getIntentContent : ActivityResultLauncher<Intent>
    var intentCallback: ((result: ActivityResult) -> Unit)? = null
    lateinit var locationPermissionRequest: ActivityResultLauncher<Array<String>>
    var permissionCallback: ((result: Map<String, Boolean>) -> Unit)? = null

    override fun onCreate(owner: LifecycleOwner) {
        // Registering with the owner lets the registry unregister this launcher when the owner is
        // destroyed.
        this.getIntentContent = registry.register("intentKey",owner, ActivityResultContracts.StartActivityForResult()) {
            // With no callback set the result is dropped.
            this.intentCallback?.invoke(it)
        }
        this.locationPermissionRequest = registry.register("test", ActivityResultContracts.RequestMultiplePermissions()) {
            this.permissionCallback?.invoke(it)
        }
    }

    fun startActivity(intent: Intent, _callback: (ActivityResult) -> Unit) {
        this.intentCallback = _callback
        getIntentContent.launch(intent)
    }

    fun checkMultiplePermission(permissions: Array<String>,_callBack: (Map<String, Boolean>) -> Unit){
        this.permissionCallback  = _callBack
        this.locationPermissionRequest.launch(permissions)
    }
}
