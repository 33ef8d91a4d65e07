/*
 * Holds a numeric code with two strings, fname and sname, which Gson reads from JSON and which is
 * passed on as a Parcelable. writeToParcel writes code, fname and sname in that order, and CREATOR
 * reads them back in the same order. A null string read back throws through !!.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReportData(
    @SerializedName(value = "code")
    val code: Int,
    @SerializedName(value = "fname")
    val fname: String,
    @SerializedName(value = "sname")
    val sname: String
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportData> = object : Parcelable.Creator<ReportData> {
            override fun createFromParcel(parcel: Parcel): ReportData {
                return ReportData(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ReportData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Changing this order requires the same change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
        dest.writeString(fname)
        dest.writeString(sname)
    }
}
