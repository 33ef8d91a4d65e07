/*
 * Renders a pink label that shakes sideways each time trigger becomes true, by animating a
 * remembered horizontal offset and applying it at draw time. The onPlaying callback runs once per
 * true trigger.
 */
package com.quariria.ui.dialog.component.password

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

import com.quariria.ui.compose.component.ClubText
import com.quariria.ui.compose.theme.pinkFF

import kotlinx.coroutines.launch

@Composable
internal fun InteractionText(
    text: String,
    trigger: Boolean,
    onPlaying: () -> Unit
) {
    val offsetX = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()

    // The effect restarts whenever trigger changes, but the shake runs in the composition scope,
    // so it continues even if trigger flips back mid-shake.
    LaunchedEffect(trigger) {
        if (trigger) {
            scope.launch {
                // Three ±10 swings plus the return make seven 100 ms tweens, about 700 ms in
                // total.
                repeat(times = 3) {
                    offsetX.animateTo(
                        targetValue = 10f, animationSpec = tween(100, easing = LinearEasing)
                    )
                    offsetX.animateTo(
                        targetValue = -10f, animationSpec = tween(100, easing = LinearEasing)
                    )
                }
                offsetX.animateTo(
                    targetValue = 0f,
                    animationSpec = tween(
                        100, easing = LinearEasing
                    )
                )
            }
            // This runs as soon as launch returns, so it fires when the shake starts, not when it
            // ends.
            onPlaying()
        }
    }

    ClubText(
        text = text,
        color = pinkFF,
        fontSize = 15.dp,
        modifier = Modifier
            .wrapContentSize()
            .graphicsLayer {
                // The offset is read inside the layer block, so each frame redraws without
                // recomposing.
                translationX = offsetX.value
            },
    )
}
