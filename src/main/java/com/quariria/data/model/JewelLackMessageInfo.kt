/*
 * Holds two server-supplied message lists and a seconds value, parcelled as list, list, int in
 * that order.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class JewelLackMessageInfo(
    @SerializedName("msgType1") val expandMessage:  List<String>,

    @SerializedName("msgType2") val notExpandMessage: List<String>,

    @SerializedName("sec") val second:Int
    ) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JewelLackMessageInfo> {

            // Reads back in write order; a list written as null comes back null from
            // createStringArrayList, so the !! throws instead of producing a null property.
            override fun createFromParcel(parcel: Parcel): JewelLackMessageInfo =
                JewelLackMessageInfo(
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readInt()
                )

            override fun newArray(size: Int): Array<JewelLackMessageInfo?> = arrayOfNulls(size)
        }
    }


    override fun describeContents() = 0

    /**
     * This order must stay in step with createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(expandMessage)
        dest.writeStringList(notExpandMessage)
        dest.writeInt(second)
    }

}
