/*
 * The two modes the trim view model switches with its trim and thumbnail buttons.
 */
package com.lib.videotrimmer.wiget

/** TRIM_MODE shows both range toggles; THUMBNAIL_MODE only the seek bar to pick a cover frame. */
enum class RangeViewMode {
    TRIM_MODE,
    THUMBNAIL_MODE
}
