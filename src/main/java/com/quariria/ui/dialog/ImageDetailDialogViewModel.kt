/*
 * Keeps an array of image URLs and the selected index for an image detail dialog, and exposes a
 * counter string built from them. initData stores the count and the array, then calls selectItem.
 * selectItem sets the 1-based number, the URL at that index and the stored position, and textInfo
 * maps the number and the count to text.
 */
package com.quariria.ui.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.quariria.util.PairLiveData

class ImageDetailDialogViewModel : ViewModel() {

    private val _imageMaxCount = MutableLiveData(0)
    private val _currentImageNumber = MutableLiveData(0)
    private val _currentImageUrl = MutableLiveData("")
    /**
     * Each read of this property builds a new mapped LiveData, so every read returns a distinct
     * object.
     */
    val textInfo: LiveData<String>
        get() = PairLiveData(_currentImageNumber, _imageMaxCount).map { pair ->
            "${pair.first}/${pair.second}"
        }

    private var mImageList: Array<String> = arrayOf()
    private var mSelectItemPosition: Int = -1

    fun initData(itemList: Array<String>, initPosition: Int) {
        _imageMaxCount.value = itemList.size
        mImageList = itemList
        selectItem(initPosition)
    }

    val itemSize: Int
        get() = mImageList.size

    fun getItem(position: Int): String {
        return mImageList[position]
    }

    val selectedItem: Int?
        get() = if ( mSelectItemPosition < 0) null else mSelectItemPosition

    /**
     * A negative position returns null and leaves every value unchanged. Any other position must
     * be inside the array, because getItem indexes it directly, and the displayed number is the
     * index plus one.
     */
    fun selectItem(position: Int): Int? {
        if(position < 0) return null

        _currentImageNumber.value = position + 1
        _currentImageUrl.value = getItem(position)
        mSelectItemPosition = position
        return position
    }
}
