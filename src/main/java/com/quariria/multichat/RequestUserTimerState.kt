/*
 * Runs a countdown in a scope the caller passes in and publishes each remaining value, then
 * OnDone, through the timer StateFlow. Starting again cancels the running countdown, and the
 * generation counter lets only the newest one emit OnDone and clear job.
 */
package com.quariria.multichat

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class RequestUserTimerState {
    private var job: Job? = null
    private val _timer = MutableStateFlow<RequestUserTimeState>(RequestUserTimeState.OnTime(0))
    val timer: StateFlow<RequestUserTimeState> = _timer.asStateFlow()
    private val currentTime = AtomicInteger(0)
    /**
     * Incremented on each start, so every countdown can tell whether it is still the latest.
     */
    private val generation = AtomicInteger(0)

    fun startRequestUserTimer(
        timerScope: CoroutineScope,
        time: Int = 0,
        period: Long = 1000L
    ) {
        job?.cancel()
        val gen = generation.incrementAndGet()
        // The range gives one tick per count. Time 3 emits 3 at the start, then 2, 1 and 0 one
        // period apart, then OnDone; a time of 0 or less emits only the start value and then
        // OnDone.
        job = (time downTo 1).asFlow()
            .onStart {
                currentTime.set(time)
                _timer.emit(RequestUserTimeState.OnTime(currentTime.get()))
            }
            .onEach {
                // 주기마다 남은 시간을 1씩 줄여 알린다
                delay(period)
                _timer.emit(RequestUserTimeState.OnTime(currentTime.decrementAndGet()))
            }
            .onCompletion {
                // onCompletion also runs on cancellation or failure, so OnDone is emitted then
                // too, unless a newer countdown has replaced this one.
                if (generation.get() == gen) {
                    _timer.emit(RequestUserTimeState.OnDone)
                    job?.cancel()
                    job = null
                }
            }
            .launchIn(timerScope)
    }
}
