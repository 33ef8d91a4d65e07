/*
 * Turns each UI state emitted by a flow into a fixed series of activity calls. These calls set the
 * UI mode, the centering, small-video blocking and the jewel-buy layer position.
 */
package com.quariria.ui.call.video.ui

import com.quariria.ui.call.video.viewmodel.UiState
import kotlinx.coroutines.flow.FlowCollector

internal class UiStateCollector(
    private val activity: VideoTokActivity
) : FlowCollector<UiState> {

    override suspend fun emit(value: UiState) {
        if (value is UiState.DetailState) {
            activity.moveToCenter(true)
            activity.setUiMode(true)
            activity.setSmallVideoStateBlock(false)
            activity.jewelBuyLayerMove(true)
        } else if (value is UiState.ChattingState) {
            activity.moveToCenter(false)
            activity.setUiMode(true, true)
            activity.setSmallVideoStateBlock(true)
        } else if (value is UiState.CoachMarkState) {
            // The coach-mark state passes its sex and tease flags to setUiMode, saves the sex in
            // the view model and then disables the coach mark there.
            activity.setUiMode(true, false, true, value.isMale, value.isTease)
            activity.mViewModel.setUserSex(value.isMale)
            activity.setSmallVideoStateBlock(false)
            activity.mViewModel.setEnableCoachMark(false)
        } else if (value is UiState.SimpleState) {
            // The simple state also collapses the jewel-lack layer. Any unmatched state changes
            // nothing.
            activity.setSmallVideoStateBlock(true)
            activity.setUiMode(false)
            activity.jewelBuyLayerMove(false)
            activity.mViewModel.setJewelLackLayerExpand(false)
        }
    }
}
