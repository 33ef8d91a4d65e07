/*
 * Carries two nullable keys that Gson fills from the JSON fields jewelList and timeSaleList, and
 * can be sent through a Parcel.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DefaultSelectItem (
    @SerializedName("jewelList")
    val normalJewelKey: String?,
    @SerializedName("timeSaleList")
    val timeSaleJewelKey: String?
) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them, normal key first; a null written
     * by writeString reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(normalJewelKey)
        parcel.writeString(timeSaleJewelKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DefaultSelectItem> {
        override fun createFromParcel(parcel: Parcel): DefaultSelectItem {
            return DefaultSelectItem(parcel)
        }

        override fun newArray(size: Int): Array<DefaultSelectItem?> {
            return arrayOfNulls(size)
        }
    }
}
