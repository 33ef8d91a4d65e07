package com.quariria.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class ManyLiveData<T>(liveData: List<LiveData<T>>) : MediatorLiveData<List<T>>() {
    init {
        liveData.forEach { source ->

            // T 결과목록을 List<T>로 변환
            val listOfT = ArrayList<T>(liveData.size).apply {
                // Sources that hold no value yet during construction are skipped.
                liveData.forEach { item ->
                    item.value?.let { add(it) }
                }
            }

            // 소스가 변경될 때마다 value 세팅 (the sources' current values, not those at construction),
            // once every source holds a value
            addSource(source) {
                value = liveData.map { it.value ?: return@addSource }
            }
        }
    }

}
