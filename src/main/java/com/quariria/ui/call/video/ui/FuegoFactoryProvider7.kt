/*
 * Returns the activity's default ViewModelProvider.Factory, reading it at call time rather than
 * when this object is constructed.
 */
package com.quariria.ui.call.video.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FuegoFactoryProvider7(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
