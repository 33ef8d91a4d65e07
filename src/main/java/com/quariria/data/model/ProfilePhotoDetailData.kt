/*
 * Holds one photo record that Gson fills from the JSON keys in each annotation, and that Android
 * passes between components as a Parcelable. Every constructor parameter has a default, so Kotlin
 * also generates a no-argument constructor. The parcel is a fixed, positional sequence of ints and
 * strings, so writeToParcel and createFromParcel must list fields in the same order.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProfilePhotoDetailData(
    @SerializedName("autoNo")
    val autoNo: Int = 0,
    @SerializedName("certYn")
    val certYn: String? = "n",
    @SerializedName("width")
    val width: Int = 0,
    @SerializedName("height")
    val height: Int = 0,
    @SerializedName("memNo")
    val memNo: Int = 0,
    @SerializedName("rprsnYn")
    val rprsnYn: String? = "n",
    @SerializedName("url")
    var url: String? = "",
    @SerializedName("viewname")
    val viewname: String? = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfilePhotoDetailData> = object : Parcelable.Creator<ProfilePhotoDetailData> {
            // Reads fields by position in exactly the order writeToParcel writes them: one int,
            // one string, three ints, then three strings.
            override fun createFromParcel(parcel: Parcel): ProfilePhotoDetailData? {
                return ProfilePhotoDetailData(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ProfilePhotoDetailData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Prepends "https:" to url in place. Each call adds the prefix again, so it should run only
     * once per instance.
     */
    fun setUrl() {
        url = "https:" + url
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(autoNo)
        parcel.writeString(certYn)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(memNo)
        parcel.writeString(rprsnYn)
        parcel.writeString(url)
        parcel.writeString(viewname)
    }

    override fun describeContents(): Int {
        return 0
    }
}
