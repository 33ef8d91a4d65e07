package com.quariria.util

import androidx.lifecycle.LiveData

/** Hands a mutable live data out read-only (the view model keeps the mutable one private). */
fun <T> LiveData<T>.asLiveData(): LiveData<T> = this

@JvmName("asLiveDataOf")
fun <T> asLiveData(liveData: LiveData<T>): LiveData<T> = liveData
