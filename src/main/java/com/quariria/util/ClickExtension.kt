package com.quariria.util

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs [action] for the first click; clicks while it runs and for [interval] ms after are dropped.
 * [isConsumed] runs at each tap; true (e.g. the tap only closed a pop-up) leaves the action out.
 */
fun View.setFirstClickEvent(scope: CoroutineScope, isConsumed: () -> Boolean = { false }, interval: Long = 600L, action: () -> Unit) {
    var job: Job? = null
    setOnClickListener {
        if (isConsumed() || job?.isActive == true) return@setOnClickListener
        job = scope.launch {
            action()
            delay(interval)
        }
    }
}
