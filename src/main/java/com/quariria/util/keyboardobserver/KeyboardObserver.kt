/*
 * Adds two listen entry points over BaseKeyboardObserver; the lambda form wraps the function in an
 * OnKeyboardListener, and both hand it to internalListen.
 */
package com.quariria.util.keyboardobserver

import android.app.Activity

class KeyboardObserver(activity: Activity) : BaseKeyboardObserver(activity) {

    fun listen(onKeyboardListener: OnKeyboardListener) {
        return internalListen(onKeyboardListener)
    }

    fun listen(action: (isKeyboardShown: Boolean) -> Unit) {
        val onKeyboardListener = object : OnKeyboardListener {
            override fun onKeyboardState(isShown: Boolean) = action(isShown)
        }

        return internalListen(onKeyboardListener)
    }
}
