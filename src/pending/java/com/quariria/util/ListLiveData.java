package com.quariria.util;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/** A live list: adding, removing or clearing an element notifies the observers with the same list. */
public class ListLiveData<T> extends MutableLiveData<List<T>> {
    public ListLiveData() {
        super(new ArrayList<>());
    }

    public void add(T item) {
        getValue().add(item);
        setValue(getValue());
    }

    public void remove(T item) {
        getValue().remove(item);
        setValue(getValue());
    }

    public void clear() {
        getValue().clear();
        setValue(getValue());
    }
}
