/*
 * Collects screen-state values from a flow. Each value sets the small-video block flag in the
 * activity's view model and shows or hides the split-mode container.
 */
package com.quariria.ui.call.video.ui

import android.view.View
import com.quariria.ui.call.video.viewmodel.ScreenState
import kotlinx.coroutines.flow.FlowCollector

internal class ScreenStateCollector(
    private val activity: VideoTokActivity
) : FlowCollector<ScreenState> {

    /**
     * Split screen blocks the small video state and shows the split container. Full screen
     * reverses both.
     */
    override suspend fun emit(value: ScreenState) {
        // Any other ScreenState subtype falls through both branches and leaves the flag and the
        // visibility unchanged.
        if (value is ScreenState.FullScreenState) {
            activity.mViewModel.setSmallVideoStateBlock(false)
            activity.mBinding.containerVideoCallSplitMode.visibility =
                View.GONE
        } else if (value is ScreenState.SplitScreenState) {
            activity.mViewModel.setSmallVideoStateBlock(true)
            activity.mBinding.containerVideoCallSplitMode.visibility =
                View.VISIBLE
        }
    }
}
