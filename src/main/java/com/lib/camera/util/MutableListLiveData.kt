/*
 * Keeps a private mutable list and publishes a fresh copy after every change, so observers never
 * hold the list that is being changed.
 */
package com.lib.camera.util

import androidx.lifecycle.LiveData

/** A list in a LiveData: every change publishes the new list. Set from the main thread. */
class MutableListLiveData<T> : LiveData<List<T>>(emptyList()) {
    private val list = mutableListOf<T>()

    fun add(item: T) {
        list.add(item)
        value = list.toList()
    }

    fun removeLast() {
        // On an empty list nothing is removed, yet an empty list is still published.
        list.removeLastOrNull()
        value = list.toList()
    }

    /** The last item, or defaultValue when the list is empty. */
    fun last(defaultValue: T): T = list.lastOrNull() ?: defaultValue

    /** Empties the list; observers hear of it only with notify. */
    fun clear(notify: Boolean) {
        list.clear()
        if (notify) value = emptyList()
    }
}
