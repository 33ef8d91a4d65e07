/*
 * A view model that exposes a Spanned text as read-only LiveData and keeps the navigator and
 * context it is given in init.
 */
package com.quariria.ui.test

import android.content.Context
import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quariria.ui.base.BaseViewModel
import com.quariria.util.asLiveData

class TestViewModel : BaseViewModel() {
    private val _htmlText = MutableLiveData<Spanned>()
    val htmlText: LiveData<Spanned> = _htmlText.asLiveData()

    private var mNavigator: TestNavigator? = null
    private var activityContext: Context? = null

    fun setHtmlText(text: Spanned) {
        // postValue may be called from any thread. If several posts arrive before the main thread
        // runs, only the last one is delivered.
        _htmlText.postValue(text)
    }

    fun init(navigator: TestNavigator, context: Context) {
        mNavigator = navigator
        activityContext = context
    }
}
