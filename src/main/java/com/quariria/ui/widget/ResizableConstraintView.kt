package com.quariria.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The video call's big-video and split containers: setLayoutHeight sizes the view to half the
 * screen height, the part the split video takes.
 */
class ResizableConstraintView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    fun setLayoutHeight() {
        layoutParams?.let {
            it.height = resources.displayMetrics.heightPixels / 2
            layoutParams = it
        }
    }
}
