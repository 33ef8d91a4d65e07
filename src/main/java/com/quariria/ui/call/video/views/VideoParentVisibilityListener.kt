/*
 * VideoParentView calls it with its isShown value on each visibility change.
 */
package com.quariria.ui.call.video.views

/**
 * Told when the view holding a video surface is shown or hidden.
 */
interface VideoParentVisibilityListener {
    fun onVideoParentVisibilityChanged(isShown: Boolean)
}
