/*
 * Merges three LiveData into one Triple and re-emits whenever any source changes. The changed slot
 * takes the new value, and the others take their sources' current values, which may be null.
 */
package com.quariria.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class TripleLiveData<A, B, C>(
    first: LiveData<A>,
    second: LiveData<B>,
    third: LiveData<C>
) : MediatorLiveData<Triple<A?, B?, C?>>() {

    init {
        addSource(first) { valueA -> value = Triple(valueA, second.value, third.value) }
        addSource(second) { valueB -> value = Triple(first.value, valueB, third.value) }
        addSource(third) { valueC -> value = Triple(first.value, second.value, valueC) }
    }
}
