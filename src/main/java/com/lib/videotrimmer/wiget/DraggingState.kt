/*
 * The parts of the range view a drag can hold; the trim view model pauses on Left and Right.
 */
package com.lib.videotrimmer.wiget

/** Which part of the range view the finger holds. */
sealed class DraggingState {
    object Idle : DraggingState()
    object Left : DraggingState()
    object Right : DraggingState()
    object SeekBar : DraggingState()
    object DragEnd : DraggingState()
}
