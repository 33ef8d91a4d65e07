// Part of the richutilskt RPermission stand-in (pyxis.uzuki.live.richutilskt, not served): a window
// with no content that asks the platform for permissions and hands the answer back to RPermission.
package pyxis.uzuki.live.richutilskt.utils

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle

class RPermissionActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS) ?: emptyArray()
            requestPermissions(permissions, intent.getIntExtra(EXTRA_REQUEST_CODE, 0))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // An interrupted request answers with empty arrays: then every permission stays denied.
        val requested = intent.getStringArrayExtra(EXTRA_PERMISSIONS) ?: emptyArray()
        val denied = requested.filter { permission ->
            grantResults.getOrNull(permissions.indexOf(permission)) != PackageManager.PERMISSION_GRANTED
        }
        RPermission.instance.onResult(requestCode, denied)
        finish()
    }

    companion object {
        const val EXTRA_PERMISSIONS = "permissions"
        const val EXTRA_REQUEST_CODE = "requestCode"
    }
}
