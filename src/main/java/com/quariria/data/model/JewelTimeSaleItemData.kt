/*
 * Holds one time-sale item that Gson parses from the JSON keys named in the annotations, and lets
 * it be passed between components through a Parcel. The secondary constructor reads the fields in
 * exactly the order writeToParcel writes them, three strings and then five ints, so any added or
 * reordered field must change in both places together.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class JewelTimeSaleItemData(
    @SerializedName("key")
    val key: String,

    @SerializedName("name")
    val itemName: String,

    @SerializedName("saleRate")
    val timeSaleRate: String,

    @SerializedName("price")
    val itemPrice: Int,

    @SerializedName("orgPrice")
    val itemOriginalPrice: Int,

    @SerializedName("vatPrice")
    val itemVatPrice: Int,

    @SerializedName("vatOrgPrice")
    val itemVatOriginalPrice: Int,
    // 타임세일 아이템 종료시간
    @SerializedName("endTs")
    val endTimeSale: Int
) : Parcelable {
    /**
     * Each string read uses !!, so a null string in that position throws a NullPointerException
     * instead of building an item.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(itemName)
        parcel.writeString(timeSaleRate)
        parcel.writeInt(itemPrice)
        parcel.writeInt(itemOriginalPrice)
        parcel.writeInt(itemVatPrice)
        parcel.writeInt(itemVatOriginalPrice)
        parcel.writeInt(endTimeSale)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when unparcelling; newArray only allocates
     * an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<JewelTimeSaleItemData> {
        override fun createFromParcel(parcel: Parcel): JewelTimeSaleItemData {
            return JewelTimeSaleItemData(parcel)
        }

        override fun newArray(size: Int): Array<JewelTimeSaleItemData?> {
            return arrayOfNulls(size)
        }
    }
}
