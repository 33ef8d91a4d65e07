package com.quariria.util.permission

import android.Manifest

/**
 * The permissions a call needs, by the name the user sees, and what the last check found missing
 * ([needPermissionMap], set by PermissionUtil.checkEachPermissions); the settings dialog names those.
 */
object PermissionVersionOption {
    private const val NAME_CAMERA = "카메라"
    private const val NAME_MIC = "마이크"

    var needPermissionMap: Map<String, Array<String>> = mapOf()

    /** The name of the feature asking (e.g. video call), shown in the dialog title. */
    var requestTitle: String = ""

    val getRequestTitle: String
        get() = requestTitle

    val getNeedEachPermissions: String
        get() = needPermissionMap.keys.joinToString(", ")

    /** [type] "video" needs camera and microphone, "audio" the microphone; added to [baseMap] if given. */
    fun makeNeedPermissionMap(baseMap: Map<String, Array<String>>? = null, type: String): Map<String, Array<String>> {
        val map = LinkedHashMap(baseMap ?: mapOf())
        if (type == "video") map[NAME_CAMERA] = arrayOf(Manifest.permission.CAMERA)
        map[NAME_MIC] = arrayOf(Manifest.permission.RECORD_AUDIO)
        return map
    }
}
