/*
 * Holds mutable per-index state: optional uid, SurfaceView, active flag, sound state and user
 * info.
 */
package com.quariria.data.model

import android.view.SurfaceView

data class MultiVideoInfoData(
    val index: Int,
    var uid: Int? = null,
    var view: SurfaceView?,
    var isActive: Boolean = false,
    var soundState: Int? = -1,
    var userInfo: MultiConversationUserInfo? = null
)
