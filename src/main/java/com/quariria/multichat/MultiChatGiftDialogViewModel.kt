/*
 * Holds the gift dialog's state: a filtered list of gift items, the code of the one selected item,
 * and a palette of combo text colors. initItems and initColors must run before lookups, selection
 * or coloring. Selecting raises comboCount on the stored item, deselecting resets it, and
 * getComboTextColor turns a count into a color from the palette.
 */
package com.quariria.multichat

import android.graphics.Color
import androidx.lifecycle.ViewModel
import com.quariria.data.model.GiftData

class MultiChatGiftDialogViewModel : ViewModel() {
    private val items = mutableListOf<GiftData>()
    /**
     * An empty string means no item is selected.
     */
    private var selectedItemCode = ""

    fun initItems(itemList: List<GiftData>) {
        items.clear()

        // Keeps items whose useYn is "y" and itemDefaultYn is not "y", both compared
        // case-insensitively, and drops pages 0 and 99.
        itemList
            .filter { it.useYn.equals("y", true) && !it.itemDefaultYn.equals("y", true) }
            .forEach {
                if (it.page != 0 && it.page != 99) {
                    items.add(it)
                }
            }
    }

    /**
     * itemId is a position in the filtered list, not an item code.
     */
    fun getItemsById(itemId: Int): GiftData {
        return items[itemId]
    }

    fun itemSize(): Int {
        return items.size
    }

    fun deselectItem(giftItemCode: String? = null) {
        // With no code the current selection is reset and cleared; with a code only that item's
        // combo is reset and the selection stays.
        if (giftItemCode == null) {
            getSelectedItem()?.let {
                it.comboCount = 0
                selectedItemCode = ""
            }
        } else {
            // first throws NoSuchElementException when no stored item has this code.
            val itemCode = items.first { it.itemCode == giftItemCode }.itemCode
            items.first { it.itemCode == itemCode }.comboCount = 0
        }

    }

    fun selectedItemWithCombo(giftItem: GiftData) {
        val maxCount = if (giftItem.comboYn.equals("y", true)) 100 else 1

        items.first { it.itemCode == giftItem.itemCode }?.apply {
            // The step is 1 below 10 and 10 from then on: combo items go 1..10, then 20, 30 up to
            // 100, after which 100+10 exceeds the cap and is refused; non-combo items stop at 1.
            val count = if (comboCount >= 10) 10 else 1
            if (itemCode == giftItem.itemCode && (comboCount + count) <= maxCount) {
                comboCount += count
                selectedItemCode = this.itemCode
            }
        }
    }

    fun getSelectedItem(): GiftData? {
        return if (!itemSelected()) null else items.first { it.itemCode == selectedItemCode }
    }

    fun getSelectItemPosition(): Int? {
        return if (!itemSelected()) null else items.indexOf(getSelectedItem())
    }

    private fun itemSelected(): Boolean {
        return selectedItemCode.isNotEmpty()
    }

    private var colors: Array<String> = arrayOf()

    fun getComboTextColor(comboCount: Int, itemType: Int): Int {
        val colorStr =
            if (itemType == GiftData.ITEM_TYPE_WEBP || itemType == GiftData.ITEM_TYPE_LOTTIE || itemType == GiftData.ITEM_TYPE_LUXURY_LOTTIE) {
                // Counts 1 to 9 each get their own color, each decade 10 to 99 shares one (25 uses
                // colors[10]), and 100 uses colors[18], so at least 19 colors are needed.
                when (comboCount) {
                    0 -> "#ffffff"
                    1 -> colors[0]
                    2 -> colors[1]
                    3 -> colors[2]
                    4 -> colors[3]
                    5 -> colors[4]
                    6 -> colors[5]
                    7 -> colors[6]
                    8 -> colors[7]
                    9 -> colors[8]
                    in 10..19 -> colors[9]
                    in 20..29 -> colors[10]
                    in 30..39 -> colors[11]
                    in 40..49 -> colors[12]
                    in 50..59 -> colors[13]
                    in 60..69 -> colors[14]
                    in 70..79 -> colors[15]
                    in 80..89 -> colors[16]
                    in 90..99 -> colors[17]
                    100 -> colors[18]
                    else -> "#ffffff"
                }
            } else {
                // Count n uses colors[n-1] and 0 uses colors[0]; an index past the palette falls
                // back to white, e.g. count 3 with two colors.
                val index = if (comboCount > 0) comboCount - 1 else 0
                (if (colors.size <= index) null else colors)?.get(index) ?: "#ffffff"
            }
        // parseColor throws IllegalArgumentException for a string it cannot read.
        return Color.parseColor(colorStr)
    }

    fun initColors(comboColors: Array<String>) {
        colors = comboColors
    }
}
