/*
 * Implementers return the owner that observers bind to, and a Boolean that callers check before
 * acting.
 */
package com.lib.multiimagechooser.extensions

import androidx.lifecycle.LifecycleOwner

/** A screen that names the lifecycle its observers follow and tells whether it is in front. */
interface LifecycleOwnerWrapper {
    fun initLifecycleOwner(): LifecycleOwner
    fun lifecycleCheck(): Boolean
}
