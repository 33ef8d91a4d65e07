/*
 * Carries a photo result of five strings, a return code and message plus photo URL, photo info and
 * file info, which Gson reads from camelCase keys. It is passed between components as a
 * Parcelable. Fields are written and read in declaration order with no names, so the constructor
 * and writeToParcel must stay aligned.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PhotoFileData(
    @SerializedName("retCode")
    val retCode: String,
    @SerializedName("photoUrl")
    val photoUrl: String,
    @SerializedName("photoInfo")
    val photoInfo: String,
    @SerializedName("fileInfo")
    val fileInfo: String,
    @SerializedName("retMsg")
    val retMsg: String
) : Parcelable {
    /**
     * Every slot must hold a non-null string, because the !! throws on null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(retCode)
        parcel.writeString(photoUrl)
        parcel.writeString(photoInfo)
        parcel.writeString(fileInfo)
        parcel.writeString(retMsg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhotoFileData> {
            override fun createFromParcel(parcel: Parcel): PhotoFileData {
                return PhotoFileData(parcel)
            }

            override fun newArray(size: Int): Array<PhotoFileData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
