// Stand-in for richutilskt's RPermission (pyxis.uzuki.live.richutilskt, not served by the registry):
// checks runtime permissions, and asks the user for the missing ones through RPermissionActivity
// (declared in the app's manifest), reporting the answer to the caller's callback.
package pyxis.uzuki.live.richutilskt.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

class RPermission private constructor() {
    private val pending = HashMap<Int, (Int, List<String>) -> Unit>()
    private var nextRequestCode = 1

    fun checkPermissionGranted(context: Context, array: Array<String>): Boolean {
        return deniedOf(context, array).isEmpty()
    }

    /**
     * Calls callback with PERMISSION_GRANTED at once when every permission is held; otherwise asks
     * for the missing ones, then calls it with the outcome and the permissions still denied.
     */
    fun checkPermission(context: Context, array: Array<String>, callback: (Int, List<String>) -> Unit) {
        val denied = deniedOf(context, array)
        if (denied.isEmpty()) {
            callback(PERMISSION_GRANTED, denied)
            return
        }
        val requestCode = synchronized(pending) {
            val code = nextRequestCode++
            pending[code] = callback
            code
        }
        val intent = Intent(context, RPermissionActivity::class.java)
            .putExtra(RPermissionActivity.EXTRA_PERMISSIONS, denied.toTypedArray())
            .putExtra(RPermissionActivity.EXTRA_REQUEST_CODE, requestCode)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    internal fun onResult(requestCode: Int, denied: List<String>) {
        val callback = synchronized(pending) { pending.remove(requestCode) } ?: return
        callback(if (denied.isEmpty()) PERMISSION_GRANTED else PERMISSION_DENIED, denied)
    }

    private fun deniedOf(context: Context, array: Array<String>): List<String> {
        return array.filter { context.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
    }

    companion object {
        const val PERMISSION_GRANTED = 1
        private const val PERMISSION_DENIED = 2

        val instance: RPermission by lazy { RPermission() }
    }
}
