package com.quariria.util

import androidx.lifecycle.LiveData

/**
 * Hands a mutable live data out read-only (the view model keeps the mutable one private), also as
 * a live data of a wider value type (a MutableList one as LiveData<List>).
 */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<out T>.asLiveData(): LiveData<T> = this as LiveData<T>

@JvmName("asLiveDataOf")
fun <T> asLiveData(liveData: LiveData<out T>): LiveData<T> = liveData.asLiveData()
