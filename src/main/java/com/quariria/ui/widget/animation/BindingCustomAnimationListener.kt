/*
 * Contract an animation view offers to layout bindings: a playing flag and a nullable listener
 * slot.
 */
package com.quariria.ui.widget.animation

/**
 * An animation view that takes a [CustomAnimationListener] from a layout's
 * customAnimationListener binding and tells whether it is playing.
 */
interface BindingCustomAnimationListener {
    var isPlaying: Boolean
    fun bindAnimationListener(listener: CustomAnimationListener?)
}
