package com.quariria.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs named jobs after a delay on the main thread. Starting a name again replaces its pending
 * job; all jobs end with the observed lifecycle.
 */
class RepeatJobHelper : DefaultLifecycleObserver {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val jobs = HashMap<String, Job>()

    fun startJob(name: String, delayMillis: Long, action: () -> Unit) {
        jobs[name]?.cancel()
        jobs[name] = scope.launch {
            delay(delayMillis)
            jobs.remove(name)
            action()
        }
    }

    fun cancelJob(name: String) {
        jobs.remove(name)?.cancel()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        jobs.clear()
        scope.cancel()
    }
}
