/*
 * Two click modifiers built with composed, so each place that uses them keeps its own remembered
 * state.
 */
package com.quariria.ui.compose.util

import android.os.SystemClock
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** A click that is dropped when it comes within [interval] ms of the last accepted one. */
fun Modifier.singleClick(interval: Long = 600L, onClick: () -> Unit): Modifier = composed {
    // A one-element array keeps the last accepted time across recompositions, and writing to it
    // triggers no recomposition.
    val lastClickTime = remember { longArrayOf(0L) }
    clickable {
        val now = SystemClock.elapsedRealtime()
        // With the default 600 ms, a tap at 1000 ms is accepted, one at 1500 ms is dropped, and
        // one at 1600 ms is accepted again.
        if (now - lastClickTime[0] >= interval) {
            lastClickTime[0] = now
            onClick()
        }
    }
}

/** A click without the ripple. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick
    )
}
