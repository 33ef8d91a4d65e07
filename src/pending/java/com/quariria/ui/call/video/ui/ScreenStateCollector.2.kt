package com.quariria.ui.call.video.ui

import android.view.View
import com.quariria.ui.call.video.viewmodel.ScreenState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the split container's visibility and the view model's small-video block flag in step;
 * other states do nothing.
 */
internal class ScreenStateCollector(private val activity: VideoTokFuegoActivity) : FlowCollector<ScreenState> {
    override suspend fun emit(state: ScreenState) {
        if (state is ScreenState.FullScreenState) {
            activity.mViewModel.setSmallVideoStateBlock(false)
            activity.mBinding.splitVideoViewContainer.visibility = View.GONE
        } else if (state is ScreenState.SplitScreenState) {
            activity.mViewModel.setSmallVideoStateBlock(true)
            activity.mBinding.splitVideoViewContainer.visibility = View.VISIBLE
        }
    }
}
