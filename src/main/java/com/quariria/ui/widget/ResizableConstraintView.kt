/*
 * Pins its own height to the display's pixel height on request.
 */
package com.quariria.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The video call's big-video area: setLayoutHeight fixes the view at the screen's height, so the
 * videos in it (inside a locked scroll view) keep their size while the keyboard is open.
 */
class ResizableConstraintView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    fun setLayoutHeight() {
        layoutParams?.let {
            // Does nothing while no layout params exist, as before a parent adds the view;
            // assigning them back requests a new layout.
            it.height = resources.displayMetrics.heightPixels
            layoutParams = it
        }
    }
}
