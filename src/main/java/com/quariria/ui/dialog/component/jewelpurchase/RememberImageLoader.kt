/*
 * Keeps the loader in the composition keyed by the current Context, so a new loader is built only
 * when the Context changes.
 */
package com.quariria.ui.dialog.component.jewelpurchase

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader

/**
 * One Coil image loader per composition, for the card logos that PayCardLayout loads.
 */
@Composable
fun rememberImageLoader(): ImageLoader {
    val context = LocalContext.current
    return remember(context) { ImageLoader(context) }
}
