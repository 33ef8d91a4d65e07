/*
 * Lets the chooser dialog pass the back key to whichever screen is on top. Screens push a listener
 * when their view appears and pop it when the view goes, in stack order.
 */
package com.lib.videotrimmer.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Shared by the chooser dialog and its screens: a stack of back-press listeners, the screen on top
 * answers the back key.
 */
class SharedViewModel : ViewModel() {
    interface BackPressedListener {
        fun onBackPressed()
    }

    /**
     * The last element is the top. Since a listener's onBackPressed returns Unit, the key counts
     * as handled whenever any listener is present.
     */
    private val backPressedListeners = ArrayDeque<BackPressedListener>()

    fun addBackPressedListener(listener: BackPressedListener) = backPressedListeners.addLast(listener)

    /**
     * Popping an empty stack does nothing.
     */
    fun popStackBackPressedListener() {
        backPressedListeners.removeLastOrNull()
    }

    /** False when no screen listens, so the caller handles the key itself. */
    fun onBackPressed(): Boolean = backPressedListeners.lastOrNull()?.onBackPressed() != null
}
