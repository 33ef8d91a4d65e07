/*
 * Returns the activity's view-model store on each call, so a lazy view-model lookup can read it
 * later.
 */
package com.quariria.ui.call.video.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
