/*
 * Gson fills three parallel name lists, and a hand-written Parcelable writes and reads them in one
 * fixed order.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The files of a photo upload answer: the names to show, the stored names and their URLs. */
data class PhotoFileInfo(
    @SerializedName("viewNames")
    val viewNames: ArrayList<String> = arrayListOf(),
    @SerializedName("fileNames")
    val fileNames: ArrayList<String> = arrayListOf(),
    @SerializedName("urls")
    val urls: ArrayList<String> = arrayListOf()
) : Parcelable {
    /**
     * A null list from the parcel becomes an empty one, so these properties are never null after
     * unparcelling.
     */
    private constructor(parcel: Parcel) : this(
        parcel.createStringArrayList() ?: arrayListOf(),
        parcel.createStringArrayList() ?: arrayListOf(),
        parcel.createStringArrayList() ?: arrayListOf()
    )

    /**
     * The order must match the parcel constructor: viewNames, fileNames, then urls.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(viewNames)
        parcel.writeStringList(fileNames)
        parcel.writeStringList(urls)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhotoFileInfo> {
            override fun createFromParcel(parcel: Parcel): PhotoFileInfo = PhotoFileInfo(parcel)
            override fun newArray(size: Int): Array<PhotoFileInfo?> = arrayOfNulls(size)
        }
    }
}
