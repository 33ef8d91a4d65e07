package com.quariria.ui.call.video.ui

import com.quariria.ui.call.video.viewmodel.UiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies each emitted UiState to the activity; other states leave the screen as it is.
 */
internal class UiStateCollector(private val activity: VideoTokFuegoActivity) : FlowCollector<UiState> {
    override suspend fun emit(state: UiState) {
        if (state is UiState.DetailState) {
            activity.moveToCenter(true)
            activity.setUiMode(true)
            activity.setSmallVideoStateBlock(false)
        } else if (state is UiState.ChattingState) {
            activity.moveToCenter(false)
            activity.setUiMode(true, true)
            activity.setSmallVideoStateBlock(true, true)
        } else if (state is UiState.SimpleState) {
            activity.setSmallVideoStateBlock(true, true)
            activity.setUiMode(false)
        }
    }
}
