/*
 * Shows short toasts from a View or a FragmentActivity by routing both through one private helper
 * to ReduceToast.showToast and returning its Job. It also opens the system app-details settings
 * page for the activity's own package.
 */
package com.lib.multiimagechooser.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.lib.videotrimmer.util.ReduceToast
import kotlinx.coroutines.Job

fun View.makeShortToast(msg : String): Job = makeShortToast(this.context, msg)

fun FragmentActivity.makeShortToast(msg : String): Job = makeShortToast(this, msg)

private fun makeShortToast(context: Context, msg: String): Job = ReduceToast.showToast(
    context = context, message = msg, duration = Toast.LENGTH_SHORT
)

@SuppressLint("UseRequireInsteadOfGet")
fun FragmentActivity.goToPermissionSetting() {
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        // The package: URI picks which app's details page opens, here this activity's own.
        data = Uri.parse("package:${this@goToPermissionSetting.packageName}")
        startActivity(this)
    }
}
