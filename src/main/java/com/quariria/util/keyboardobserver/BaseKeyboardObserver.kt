package com.quariria.util.keyboardobserver

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the activity's content for the soft keyboard: when the visible frame is more than a
 * quarter of the screen shorter than the content, the keyboard counts as shown. Only changes are
 * reported.
 */
abstract class BaseKeyboardObserver(private val activity: Activity) {

    protected fun internalListen(onKeyboardListener: OnKeyboardListener) {
        val rootView = activity.findViewById<View>(android.R.id.content)
        var isShown = false
        rootView.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val frame = Rect()
            rootView.getWindowVisibleDisplayFrame(frame)
            val screenHeight = rootView.rootView.height
            val shown = screenHeight > 0 && screenHeight - frame.bottom > screenHeight / 4
            if (shown != isShown) {
                isShown = shown
                onKeyboardListener.onKeyboardState(shown)
            }
        })
    }
}
