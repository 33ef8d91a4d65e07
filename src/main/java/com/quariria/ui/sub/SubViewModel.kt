/*
 * Holds the popup-style flag and the requested web view size for SubActivity and derives LiveData
 * values from them for data binding. In popup style, the mapped getters give the rounded
 * background, the translucent colour and the stored size. Otherwise they give the transparent
 * colour and a null size.
 */
package com.quariria.ui.sub

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.quariria.R
import com.quariria.ui.base.BaseNavigator
import com.quariria.ui.base.BaseViewModel

class SubViewModel: BaseViewModel() {
    /**
     * Set by SubActivity in initDataBinding; until then closePopUp does nothing.
     */
    private var mNavigator: BaseNavigator? = null

    private val _isPopupView =  MutableLiveData(false)
    private val _width = MutableLiveData<Int?>(null)
    private val _height = MutableLiveData<Int?>(null)

    fun isPopupStyle(): LiveData<Boolean> = _isPopupView

    fun getBackgroundColorId(): LiveData<Int> = _isPopupView.map {
        when (it) {
            true -> R.color.color_black_trans_3
            else -> R.color.color_black_trans_0
        }
    }

    fun getBackgroundResId(): LiveData<Int> = _isPopupView.map {
        when (it) {
            true -> R.drawable.bg_radius_10
            else -> R.color.color_black_trans_0
        }
    }

    // The size only applies in popup style
    fun getWebViewWidth(): LiveData<Int?> = _isPopupView.map {
        // Only a change of the popup flag triggers this map, and it reads _width as it is at that
        // moment; calling setWebViewSize alone emits nothing.
        when (it) {
            true -> _width.value

            else -> null
        }
    }

    fun getWebViewHeight(): LiveData<Int?> = _isPopupView.map {
        when (it) {
            true -> _height.value

            else -> null
        }
    }

    fun isPopupStyle(isPopup: Boolean) {
        _isPopupView.value =  isPopup
    }

    fun setWebViewSize(width: Int?, height: Int?) {
        _width.value = width
        _height.value = height
    }

    fun closePopUp() {
        // Outside popup style, closing is ignored.
        if (_isPopupView.value!!) {
            mNavigator?.finishActivity(false)
        }
    }

    fun setNavigator(navigator: BaseNavigator) {
        this.mNavigator = navigator
    }
}
