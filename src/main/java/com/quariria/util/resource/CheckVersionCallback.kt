package com.quariria.util.resource

import android.content.Context
import com.quariria.data.model.BaseData
import com.quariria.data.model.VersionData
import com.quariria.util.PreferenceManager

/**
 * The answer to ResourceHelper.checkVersion: a version other than the one stored downloads the
 * resources again, then stores it; the same version is ready at once.
 */
class CheckVersionCallback(
    private val listener: ResourceHelper.CheckVersionListener?,
    private val context: Context
) : (BaseData<VersionData>) -> Unit {

    override fun invoke(result: BaseData<VersionData>) {
        val versionData = result.data
        if (result.code != "1" || versionData == null) {
            listener?.onFail(result.message)
            return
        }
        ResourceHelper.initResourceFolder()

        val preference = PreferenceManager.getInstance(context)
        val versionKey = PREF_KEY_RESOURCE_VERSION + versionData.code
        if (preference.getInt(versionKey, -1) == versionData.version) {
            listener?.onSuccess()
            return
        }
        if (ResourceHelper.mIsDownloading) return

        ResourceHelper.mIsDownloading = true
        ResourceHelper.downloadRes(context, versionData.downloadUrl) {
            preference.put(versionKey, versionData.version)
            listener?.onSuccess()
        }
    }

    companion object {
        const val PREF_KEY_RESOURCE_VERSION = "resourceVersion_"
    }
}
