/*
 * Supplies the CreationExtras for creating a ViewModel. A producer given by the caller wins, and
 * the activity's default extras are used otherwise.
 */
package com.quariria.ui.call.video.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class FuegoExtrasProvider3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer
        // With no producer, the extras come from the activity's defaultViewModelCreationExtras.
        return if (factoryPromise != null) {
            factoryPromise() ?: activity.defaultViewModelCreationExtras
        } else {
            activity.defaultViewModelCreationExtras
        }
    }
}
