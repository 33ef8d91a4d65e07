/*
 * Describes one purchasable jewel package, with properties mapped from JSON keys by Gson, and
 * serializes it for Android parcels. writeToParcel and CREATOR.createFromParcel must stay in step
 * field by field. Strings go through writeString and readString, and required ones are asserted
 * non-null on read. The one nullable Int uses a presence flag.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class JewelSaleItemData(
    @SerializedName("key")
    val key: String,
    @SerializedName("isFirstBuyYn")
    val isFirstBuyYn: String,
    @SerializedName("itemImgUrl")
    val jewelImgUrl: String,
    @SerializedName("price")
    val itemPrice: Int,
    @SerializedName("orgPrice")
    val itemOriginalPrice: Int?,
    @SerializedName("vatPrice")
    val itemVatPrice: Int,
    @SerializedName("name")
    val itemName: String,
    @SerializedName("detail")
    val itemDetail: String?,
    @SerializedName("orgCnt")
    val itemOriginalCount: String,
    @SerializedName("bnsCnt")
    val bonusCount: String,
    @SerializedName("bnsPnt")
    val bonusPoint: String,
    @SerializedName("bnsRate")
    val bonusRate: String,
    @SerializedName("gradeLevel")
    val gradeLevel: String? = "normal"
): Parcelable{
    companion object CREATOR : Parcelable.Creator<JewelSaleItemData> {
        override fun createFromParcel(parcel: Parcel): JewelSaleItemData {
            // Arguments are read by position in constructor order, which matches the write order
            // below. itemDetail and gradeLevel are the only strings read without !!, because those
            // two properties are nullable.
            return JewelSaleItemData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        /**
         * Part of the Parcelable.Creator contract; returns an array of nulls of the requested
         * size.
         */
        override fun newArray(size: Int): Array<JewelSaleItemData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(isFirstBuyYn)
        parcel.writeString(jewelImgUrl)
        parcel.writeInt(itemPrice)

        // presence flag (1) followed by the value, or a single 0 when absent
        parcel.writeInt(
            itemOriginalPrice
                ?.let{ parcel.writeInt(1); it }
                ?: 0
        )
        // The optional price block before this line takes one int when absent and two when
        // present, for example 1 then 5000. The reader must consume the same count before reaching
        // this value.
        parcel.writeInt(itemVatPrice)
        parcel.writeString(itemName)
        parcel.writeString(itemDetail)
        parcel.writeString(itemOriginalCount)
        parcel.writeString(bonusCount)
        parcel.writeString(bonusPoint)
        parcel.writeString(bonusRate)
        // gradeLevel is nullable, so a null is written as-is and readString returns it as null.
        parcel.writeString(gradeLevel)
    }
}
