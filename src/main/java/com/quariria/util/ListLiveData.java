package com.quariria.util;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * A live list: adding, removing or clearing an element changes the list at once and notifies the
 * observers on the main thread, so it may be changed from any thread.
 */
public class ListLiveData<T> extends MutableLiveData<List<T>> {
    public ListLiveData() {
        super(new ArrayList<>());
    }

    public void add(T item) {
        getValue().add(item);
        postValue(getValue());
    }

    public void remove(T item) {
        getValue().remove(item);
        postValue(getValue());
    }

    public void clear() {
        getValue().clear();
        postValue(getValue());
    }
}
