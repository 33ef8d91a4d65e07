/*
 * Playing flag as getter and setter, plus a nullable listener slot, for the multi-gift animation
 * view.
 */
package com.quariria.ui.widget.animation

/**
 * The multi-gift animation view as the customMultiGiftAnimationListener binding sees it.
 */
interface BindingCustomMultiGiftAnimationListener {
    fun isPlaying(): Boolean
    fun setPlaying(isPlaying: Boolean)
    fun bindAnimationListener(l: CustomMultiGiftAnimationListener?)
}
