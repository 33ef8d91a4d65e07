/*
 * Removing the listener before the action runs means a click during the action cannot run it
 * again.
 */
package com.lib.multiimagechooser.extensions

import android.view.View

/** Runs the action for the first click only; later clicks while the screen stays are ignored. */
fun View.setFirstClickEvent(action: (View) -> Unit) {
    setOnClickListener { view ->
        setOnClickListener(null)
        action(view)
    }
}
