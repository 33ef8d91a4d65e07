package com.quariria.util.keyboardobserver

interface OnKeyboardListener {
    fun onKeyboardState(isShown: Boolean)
}
