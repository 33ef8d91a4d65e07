/*
 * Callback set an animation view invokes over one animation's life, each method without arguments
 * or result.
 */
package com.quariria.ui.widget.animation

/**
 * What an animation view reports while it plays: loaded, start, repeat, end, cancel.
 */
interface CustomAnimationListener {
    fun onLoadedAnimation()
    fun onStartAnimation()
    fun onRepeatAnimation()
    fun onEndAnimation()
    fun onCancelAnimation()
}
