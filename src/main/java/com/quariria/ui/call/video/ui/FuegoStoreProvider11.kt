/*
 * Returns the activity's ViewModelStore on each call, so ViewModels kept there are scoped to that
 * activity.
 */
package com.quariria.ui.call.video.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FuegoStoreProvider11(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
