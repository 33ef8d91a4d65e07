/*
 * Describes one animation to play: an item code, a combo count, a sender seat and a list of target
 * seats, which Gson reads from JSON and which is passed on as a Parcelable. The target list goes
 * into the parcel as its size followed by each seat number. The sender image and name are never
 * written, so after a parcel round trip both are null.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RcvPlayAnimation(
    @SerializedName(value = "itemCode")
    val itemCode: String,
    @SerializedName(value = "combo")
    val combo: Int,
    @SerializedName(value = "fromSeatNumber")
    val fromSeatNum: Int,
    @SerializedName(value = "toSeatNumbers")
    val toSeatNumbers: ArrayList<Int>
): Parcelable {
    /** The sender's picture and name, shown with the animation (not parcelled). */
    @SerializedName(value = "fromMemberImage")
    var fromMemberImage: String? = null
    @SerializedName(value = "fromMemberName")
    var fromMemberName: String? = null


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RcvPlayAnimation> = object : Parcelable.Creator<RcvPlayAnimation> {
            override fun createFromParcel(parcel: Parcel): RcvPlayAnimation {
                val itemCode = parcel.readString()!!
                val combo = parcel.readInt()
                val fromSeatNum = parcel.readInt()
                // The size prefix tells how many ints follow. A size of zero gives an empty list
                // and reads nothing more.
                val listSize = parcel.readInt()
                val toSeatNumbers = ArrayList<Int>(listSize)
                for (i in 0 until listSize) {
                    toSeatNumbers.add(parcel.readInt())
                }
                return RcvPlayAnimation(itemCode, combo, fromSeatNum, toSeatNumbers)
            }

            override fun newArray(size: Int): Array<RcvPlayAnimation?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(itemCode)
        dest.writeInt(combo)
        dest.writeInt(fromSeatNum)
        // The size has to come before the entries so the reader knows how many ints to read.
        val listSize = toSeatNumbers.size
        dest.writeInt(listSize)
        for (seatNumber in toSeatNumbers) {
            dest.writeInt(seatNumber)
        }
    }

}
