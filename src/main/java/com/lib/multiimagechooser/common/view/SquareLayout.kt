/*
 * Keeps grid cells square by measuring with the width spec for both dimensions.
 */
package com.lib.multiimagechooser.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** A grid cell as tall as it is wide. */
class SquareLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    /**
     * Passing the width spec as the height spec ties the height to the parent's width limit, so a
     * cell 300px wide measures 300x300.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
