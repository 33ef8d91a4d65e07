/*
 * Sealed with two singleton objects, so a when over ScreenState needs no else branch.
 */
package com.quariria.ui.call.video.viewmodel

/**
 * 用於紀錄目前通話畫面的狀態，主要有兩大狀態，FullScreenState 和 SplitScreenState
 *      FullScreenState：全螢幕狀態
 *      SplitScreenState：分割螢幕狀態
 */
sealed class ScreenState {
    object FullScreenState : ScreenState()

    object SplitScreenState : ScreenState()
}
