/*
 * Insets every cell equally on all four sides, using the display's pixel width read on each call.
 */
package com.quariria.multichat

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even gaps between the cells of the gift grid (1/40 of the list's width). */
class GiftItemDecoration(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Integer division: a 1080-pixel-wide display gives 13 per side, so neighbouring cells sit
        // 26 apart.
        val gap = recyclerView.resources.displayMetrics.widthPixels / 80
        outRect.set(gap, gap, gap, gap)
    }
}
