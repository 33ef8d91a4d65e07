/*
 * Shows the heart-shortage layer, suspends the calling coroutine for 3000 ms, then collapses its
 * expanded state.
 */
package com.quariria.ui.call.video.ui.base

import kotlinx.coroutines.delay

/**
 * ハート不足の通知枠を表示し、3秒後に展開を閉じる。
 */
suspend fun BaseVideoTokActivity<*>.showJewelLackLayerBriefly() {
    mViewModel.setJewelLackLayer(true)
    delay(3000)
    mViewModel.setJewelLackLayerExpand(false)
}
