/*
 * View model that is itself a coroutine scope running on the main dispatcher under its own job,
 * with separate IO and Default contexts that each carry an independent Job. onCleared cancels all
 * three.
 */
package com.lib.videotrimmer.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.lib.videotrimmer.extensions.cancelIfActive
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseViewModel(application: Application) : AndroidViewModel(application), CoroutineScope {

    /**
     * Read through a getter, so an overridden job is picked up.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    open val ioDispatcherContext: CoroutineContext by lazy { Dispatchers.IO + Job() }
    open val defaultDispatcherContext: CoroutineContext by lazy { Dispatchers.Default + Job() }
    open val job: Job = Job()
    open val context: Context
        get() = getApplication<Application>().applicationContext

    /**
     * Touching the lazy contexts here creates them if they were never used, then cancels them.
     */
    override fun onCleared() {
        ioDispatcherContext.cancelIfActive()
        defaultDispatcherContext.cancelIfActive()
        job.cancelIfActive()
        super.onCleared()
    }
}
