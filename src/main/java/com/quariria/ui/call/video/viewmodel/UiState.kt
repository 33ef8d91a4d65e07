/*
 * Three states are singletons, while CoachMarkState carries two flags and, as a data class,
 * compares by value.
 */
package com.quariria.ui.call.video.viewmodel

/**
 * 用於紀錄目前通話畫面的狀態，主要有四大狀態，DetailState、ChattingState、CoachMarkState、SimpleState
 */
sealed class UiState {
    object DetailState : UiState()
    object ChattingState : UiState()
    data class CoachMarkState(val isMale: Boolean, val isTease: Boolean) : UiState()
    object SimpleState : UiState()
}
