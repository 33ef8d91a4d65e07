/*
 * Plain enum of five placements with no fields, so callers compare constants directly.
 */
package com.quariria.ui.adapter

/** Where a video view sits in its frame (ScreenFrameBindingAdapter). */
enum class ScreenFrameType {
    BIG,
    SMALL,
    HIDDEN,
    UPPER,
    LOWER
}
