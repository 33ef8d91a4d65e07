/*
 * Keeps a copy-on-write list that synchronized mutators swap and getValue returns directly, while
 * postValue carries each new list to observers.
 */
package com.quariria.util;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * A live list: adding, removing or clearing an element changes the list at once and notifies the
 * observers on the main thread, so it may be changed from any thread. Each change makes a new
 * list, so a list already handed out is not changed by add, remove or clear.
 */
public class ListLiveData<T> extends MutableLiveData<List<T>> {
    private volatile List<T> items = new ArrayList<>();

    public ListLiveData() {
        // Gives LiveData an initial empty list so observers get a value before any change.
        super(new ArrayList<>());
    }

    /** The list as of the last change, also before the observers hear of it. */
    @Override
    public List<T> getValue() {
        return items;
    }

    public synchronized void add(T item) {
        List<T> changed = new ArrayList<>(items);
        changed.add(item);
        items = changed;
        // postValue dispatches later on the main thread; several changes before then reach
        // observers only as the last list.
        postValue(changed);
    }

    public synchronized void remove(T item) {
        List<T> changed = new ArrayList<>(items);
        // Removes the first equal element only; a missing item still posts an unchanged copy.
        changed.remove(item);
        items = changed;
        postValue(changed);
    }

    public synchronized void clear() {
        items = new ArrayList<>();
        postValue(items);
    }
}
