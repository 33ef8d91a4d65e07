/*
 * Shows a Compose dialog that calls onClose when dismissed, by default via back press or an
 * outside tap.
 */
package com.quariria.ui.call.video.ui.dialog

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

@Composable
fun BuyJewelDialog(
    showDialog: Boolean,
    onClose: () -> Unit
) {
    Dialog(
        onDismissRequest = { onClose() }
    ) {
        Surface {
        }
    }
}
