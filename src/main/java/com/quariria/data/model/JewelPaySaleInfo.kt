/*
 * Pairs a sale description with its payment details and parcels them by delegating to each child's
 * own writer and CREATOR.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class JewelPaySaleInfo(
    @SerializedName("saleInfo") val saleInfo: JewelSaleInfo,

    @SerializedName("payInfo") val payInfo: PayInfo
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JewelPaySaleInfo> {
            override fun createFromParcel(parcel: Parcel): JewelPaySaleInfo = JewelPaySaleInfo(
                JewelSaleInfo.CREATOR.createFromParcel(parcel),
                PayInfo.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<JewelPaySaleInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * The children are written back to back with no separator or null marker, so createFromParcel
     * must read saleInfo before payInfo.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        saleInfo.writeToParcel(dest, flags)
        payInfo.writeToParcel(dest, flags)
    }
}
