/*
 * Two one-line extensions set a view's visibility to VISIBLE or GONE.
 */
package com.quariria.imagecrop.util.extensions

import android.view.View

/** Shows the view. */
fun View.visible() {
    visibility = View.VISIBLE
}

/** Hides the view and frees its space. */
fun View.gone() {
    visibility = View.GONE
}
