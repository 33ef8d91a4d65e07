/*
 * Bundles an item view's width and height with a list of points and a count.
 */
package com.quariria.data.model

import android.graphics.Point
import java.util.ArrayList

data class MultiGiftItemViewData(
    val itemViewWidth: Int,
    val itemViewHeight: Int,
    val itemViewPointerList: ArrayList<Point>,
    val itemViewCount: Int,
)
