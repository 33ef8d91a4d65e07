/*
 * Holds jewel shop sale data mapped from JSON keys by Gson and passes it between Android
 * components as a Parcelable. writeToParcel lays the fields out in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order. Each nested item is handed to
 * its own class's parcel code. Adding or reordering a field therefore means changing both methods
 * together.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class JewelSaleInfo(
    @SerializedName("jewelList")
    val jewelSaleList: List<JewelSaleItemData>? = emptyList(),
    @SerializedName("timeSaleList")
    val timeSaleJewelList: List<JewelTimeSaleItemData>? = emptyList(),
    @SerializedName("buyUrl")
    val buyUrl: String = "",
    @SerializedName("defaultSelect")
    val defaultSelect: DefaultSelectItem,
    @SerializedName("isJewelBnsEvt")
    val isJewelBonusEvent: Boolean,
    @SerializedName("isFirstBuyEvt")
    val isFirstBuyEvent: Boolean,

    @SerializedName("timeSaleNoticeMsg")
    val timeSaleTitleMsg: List<String>?

): Parcelable {
    companion object CREATOR : Parcelable.Creator<JewelSaleInfo> {
        override fun createFromParcel(parcel: Parcel): JewelSaleInfo {
            return JewelSaleInfo(
                if(parcel.readInt() == 0) null else {
                    // A 0 flag restores a null list. Otherwise the next int is the element count:
                    // flag 1 and count 2 are followed by two JewelSaleItemData records, read one
                    // after another.
                    val list = arrayListOf<JewelSaleItemData>()
                    parcel.readInt().also { readInt ->
                        for(i in 0 until readInt) {
                            list.add(JewelSaleItemData.CREATOR.createFromParcel(parcel))
                        }
                    }
                    list
                },
                if(parcel.readInt() == 0) null else {
                    // Uses the same flag, count and items layout as the first list, here for
                    // time-sale entries.
                    val list = arrayListOf<JewelTimeSaleItemData>()
                    parcel.readInt().also { readInt ->
                        for(i in 0 until readInt) {
                            list.add(JewelTimeSaleItemData.CREATOR.createFromParcel(parcel))
                        }
                    }
                    list
                },
                parcel.readString()!!,
                DefaultSelectItem.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<JewelSaleInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Lists are written as a presence flag, then the size, then each element, matching the
        // reader. An empty list still writes flag 1 and size 0, so it comes back empty rather than
        // null.
        if(this.jewelSaleList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(this.jewelSaleList.size)
            this.jewelSaleList.forEach { it.writeToParcel(parcel, flags) }
        }
        if(this.timeSaleJewelList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(this.timeSaleJewelList.size)
            this.timeSaleJewelList.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(buyUrl)
        // defaultSelect is non-null and written inline with no presence flag, so the reader always
        // expects its record at this position.
        this.defaultSelect.writeToParcel(parcel, flags)
        // Booleans travel as the ints 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if(isJewelBonusEvent) 1 else 0  )
        parcel.writeInt(if(isFirstBuyEvent) 1 else 0)
        // writeStringList handles a null list itself and createStringArrayList returns null for
        // it, so no separate flag is needed.
        parcel.writeStringList(this.timeSaleTitleMsg)
    }
}
