/*
 * Returns the activity's default view-model factory, reading the activity property again on every
 * call instead of keeping its own copy.
 */
package com.quariria.ui.call.video.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FactoryProvider3(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
