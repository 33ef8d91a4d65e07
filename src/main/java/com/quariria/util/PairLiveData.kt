package com.quariria.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** Emits both sources' values on any change; a source that has not emitted yet gives null. */
class PairLiveData<A, B>(first: LiveData<A>, second: LiveData<B>) : MediatorLiveData<Pair<A?, B?>>() {
    init {
        addSource(first) { valueA -> value = Pair(valueA, second.value) }
        addSource(second) { valueB -> value = Pair(first.value, valueB) }
    }
}
