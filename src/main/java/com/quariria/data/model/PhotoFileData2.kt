/*
 * Holds a photo result with lowercase JSON keys and a nested PhotoFileInfo object, and is
 * parcelable so it can be passed between components.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PhotoFileData2(
    @SerializedName("retcode")
    val retCode: String,
    @SerializedName("retmsg")
    val retMsg: String,
    @SerializedName("files")
    val fileInfo: PhotoFileInfo
) : Parcelable {
    /**
     * The nested PhotoFileInfo is read inline with no null flag, so it must follow the two strings
     * and can never be null here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        PhotoFileInfo.CREATOR.createFromParcel(parcel)
    )

    /**
     * fileInfo is written last to match the constructor's read order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(retCode)
        parcel.writeString(retMsg)
        fileInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhotoFileData2> {
            override fun createFromParcel(parcel: Parcel): PhotoFileData2 {
                return PhotoFileData2(parcel)
            }

            override fun newArray(size: Int): Array<PhotoFileData2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
