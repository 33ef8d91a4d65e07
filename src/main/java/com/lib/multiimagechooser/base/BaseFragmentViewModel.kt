/*
 * ViewModel that is also a coroutine scope on the main dispatcher. Its job's parent is
 * viewModelScope's job, so work launched here is cancelled when the ViewModel clears. It also
 * keeps a separate IO context and stores a navigator handed to init.
 */
package com.lib.multiimagechooser.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

open class BaseFragmentViewModel : ViewModel(), CoroutineScope {

    private var m_baseNavigator: BaseFragmentNavigator? = null

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    open var job: Job = Job(viewModelScope.coroutineContext[Job])

    protected val ioDispatcherContext: CoroutineContext by lazy {
        Dispatchers.IO + Job()
    }

    override fun onCleared() {
        // The IO context's Job has no parent, so nothing else cancels it; it is cancelled here
        // explicitly.
        ioDispatcherContext.takeIf { it.isActive }?.cancel()
        super.onCleared()
    }

    protected fun init(_navigator: BaseFragmentNavigator) {
        m_baseNavigator = _navigator
    }
}
