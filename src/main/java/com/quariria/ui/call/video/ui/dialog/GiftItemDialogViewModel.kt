/*
 * Backs a paged gift picker whose pager wraps around. initItems groups usable gifts by page and
 * pads the page order so that both ends hold copies of real pages, and the getters then read pages
 * and items by pager position. currentPage is written from outside and drives the jump and
 * indicator math. Combo counts live on the GiftData objects in items, and selection and
 * getComboTextColor both read and change those same objects.
 */
package com.quariria.ui.call.video.ui.dialog

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quariria.data.model.GiftData
import com.quariria.util.asLiveData

class GiftItemDialogViewModel : ViewModel() {

    private val _isShowItem = MutableLiveData<Boolean>(false)
    val isShowItem: LiveData<Boolean> = _isShowItem.asLiveData()

    fun setIsShowItem(isShow: Boolean) {
        _isShowItem.postValue(isShow)
    }

    /**
     * Pager position in the padded pages list, not a page number; nothing here writes it.
     */
    var currentPage: Int = 0

    private var fakePageSize: Int = 0
    var realPageSize: Int = 0
    private var pages = ArrayList<Int>()
    private val items = HashMap<Int, ArrayList<GiftData>>()
    private var selectedItemPage: Int = -1
    private var selectedItemCode: String = ""
    var tmpAddPageSize: Int = 2

    private var colors: Array<String> = arrayOf()

    /**
     * Throws if a non-empty suggestItemCode matches no item. The suggested item starts at combo 1
     * and becomes the selection.
     */
    fun initItems(itemList: List<GiftData>, suggestItemCode: String) {
        if (suggestItemCode != "") {
            val suggestItem = itemList.first { it.itemCode == suggestItemCode }
            suggestItem.apply {
                comboCount = 1
            }
            selectedItemPage = suggestItem.page
            selectedItemCode = suggestItem.itemCode
        }
        pages.clear()
        this.items.clear()
        // Keeps items whose useYn is "y" and whose itemDefaultYn is not, ignoring case; pages of 0
        // or less are dropped, and pages keep their first-seen order.
        itemList.filter {
            !it.useYn.equals("y", true)
                .not() && !it.itemDefaultYn.equals("y", true)
        }.let {
            it.forEach { item ->
                val page = item.page
                if (page > 0) {
                    if (this.items.containsKey(page)) {
                        this.items[page]?.add(item)
                    } else {
                        pages.add(page)
                        this.items[page] = arrayListOf()
                        this.items[page]?.add(item)
                    }
                }
            }
        }
        realPageSize = pages.size
        fakePageSize = realPageSize + tmpAddPageSize
        pages = transformList(pages)
    }

    /**
     * Entry i is itemList[(i + n - tmpAddPageSize) % n]; for pages [1,2,3] with 2 added this gives
     * [2,3,1,2,3], so the first real page sits at position 2 and each end mirrors the other.
     */
    private fun transformList(itemList: ArrayList<Int>): ArrayList<Int> {
        if (itemList.isEmpty()) return ArrayList()
        val outputSize = itemList.size + tmpAddPageSize
        val result = ArrayList<Int>(outputSize)
        for (i in 0 until outputSize) {
            result.add(itemList[(i + itemList.size - tmpAddPageSize) % itemList.size])
        }
        return result
    }

    fun getPage(position: Int) = pages[position]
    fun getItemsById(page: Int, itemId: Int) = this.items[page]?.get(itemId)
    fun getPageSize() = pages.size
    fun itemSize(page: Int) = this.items[page]?.size ?: 0

    /**
     * Without a code, clears the selection and its combo if an item is selected; with a code, only
     * that item's combo resets, the selection stays, and first throws if no item has the code.
     */
    fun deselectItem(giftItemCode: String? = null) {
        if (giftItemCode == null) {
            this.getSelectItem()?.apply {
                comboCount = 0
                selectedItemPage = -1
                selectedItemCode = ""
            }
        } else {
            val giftItem = this.items.values.flatten().first { it.itemCode == giftItemCode }
            this.items[giftItem.page]?.first {
                it.itemCode == giftItem.itemCode
            }?.apply {
                comboCount = 0
            }
        }
    }

    /**
     * Caps the count at 1, or at 100 for combo items. Steps are 1 below 10 and 10 from then on (9
     * -> 10 -> 20 ... 100); a step past the cap is ignored and the selection stays as it was.
     */
    fun selectItemWithCombo(giftItem: GiftData) {
        val maxCombo = if (giftItem.comboYn.equals("y", true)) 100 else 1
        this.items[giftItem.page]?.first { it.itemCode == giftItem.itemCode }?.apply {
            val addNum = if (this.comboCount < 10) 1 else 10
            if (this.itemCode == giftItem.itemCode && comboCount + addNum <= maxCombo) {
                this.comboCount = this.comboCount + addNum
                selectedItemPage = giftItem.page
                selectedItemCode = this.itemCode

            }
        }
    }

    fun getSelectItem() = if (itemSelected()) {
        this.items[selectedItemPage]?.first { it.itemCode == selectedItemCode }
    } else {
        null
    }

    fun getSelectItemPosition() = if (itemSelected()) {
        this.items[selectedItemPage]?.indexOf(getSelectItem())
    } else {
        null
    }

    /**
     * Maps each edge copy to its real twin; with three pages fakePageSize is 5, so position 0
     * gives 3, position 4 gives 1, and other positions give null.
     */
    fun getImmediatelyMovePage() = when (currentPage) {
        0 -> fakePageSize - tmpAddPageSize
        fakePageSize - 1 -> tmpAddPageSize - 1
        else -> null
    }

    private fun itemSelected() = selectedItemCode.isNotEmpty()

    /**
     * For types 1 to 3, counts 1 to 9 use colors 0 to 8, each block of ten from 10 to 99 shares
     * one color (35 -> 11) and 100 uses 18; other counts give white. Other types use index
     * comboCount - 1 (0 for counts of 0 or below), and white when that index is out of range.
     */
    fun getComboTextColor(comboCount: Int, itemType: Int): Int {
        return Color.parseColor(
            when (itemType) {
                1, 2, 3 -> {
                    when (comboCount) {
                        0 -> "#ffffff"
                        1 -> this.colors?.get(0) ?: "#ffffff"
                        2 -> this.colors?.get(1) ?: "#ffffff"
                        3 -> this.colors?.get(2) ?: "#ffffff"
                        4 -> this.colors?.get(3) ?: "#ffffff"
                        5 -> this.colors?.get(4) ?: "#ffffff"
                        6 -> this.colors?.get(5) ?: "#ffffff"
                        7 -> this.colors?.get(6) ?: "#ffffff"
                        8 -> this.colors?.get(7) ?: "#ffffff"
                        9 -> this.colors?.get(8) ?: "#ffffff"
                        in 10..19 -> this.colors?.get(9) ?: "#ffffff"
                        in 20..29 -> this.colors?.get(10) ?: "#ffffff"
                        in 30..39 -> this.colors?.get(11) ?: "#ffffff"
                        in 40..49 -> this.colors?.get(12) ?: "#ffffff"
                        in 50..59 -> this.colors?.get(13) ?: "#ffffff"
                        in 60..69 -> this.colors?.get(14) ?: "#ffffff"
                        in 70..79 -> this.colors?.get(15) ?: "#ffffff"
                        in 80..89 -> this.colors?.get(16) ?: "#ffffff"
                        in 90..99 -> this.colors?.get(17) ?: "#ffffff"
                        100 -> this.colors?.get(18) ?: "#ffffff"
                        else -> "#ffffff"
                    }
                }
                else -> {
                    val colorPosition = if (comboCount > 0) comboCount - 1 else 0
                    this.colors?.getOrNull(colorPosition) ?: "#ffffff"
                }
            }
        )
    }

    /**
     * From position 2 up the result is currentPage - tmpAddPageSize (4 -> 2 with two pages added);
     * positions 0 and 1 count back from fakePageSize.
     */
    fun getIndicatorPage() = currentPage.let {
        if (it == 0) {
            fakePageSize - tmpAddPageSize
        } else if (it == 1) {
            fakePageSize - tmpAddPageSize - 1
        } else {
            it - tmpAddPageSize
        }
    }


    fun initColors(comboColors: Array<String>) {
        this.colors = comboColors
    }
}
