package com.quariria.ui.call.video.ui

import com.quariria.call.data.VideoInstance

internal class ReconnectCallEndAction(
    private val activity: VideoTokActivity
) : () -> Unit {

    override fun invoke() {
        // Requires mInstantData to be a VideoInstance, or the !! throws. While the purchase dialog
        // shows, only callEnd is flagged.
        if ((activity.mInstantData as? VideoInstance)?.showJewelPurchaseDialog!!) {
            (activity.mInstantData as? VideoInstance)?.isCallEnd = true
        }

        // The call is ended here only when neither the purchase dialog nor the time sale is showing
        if (!(activity.mInstantData as? VideoInstance)?.showJewelPurchaseDialog!! &&
            !(activity.mInstantData as? VideoInstance)?.showTimeSale!!
        ) {
            activity.endUpCall()
        }
    }
}
