/*
 * Supplies view-model creation extras on demand, preferring the caller's producer over the
 * activity defaults.
 */
package com.quariria.ui.call.video.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The fallback applies only when no producer was given, since a given producer cannot
        // return null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
