/*
 * Holds a profile's photo summary and its list of photo entries, mapped from the JSON keys in the
 * SerializedName annotations, and moves it through an Android Parcel. Scalar fields are written
 * and read in one fixed order. The list is then encoded as a presence flag, a count and each
 * entry, with each entry handed to ProfilePhotoDetailData's own parcel code.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import kotlin.jvm.JvmField

data class ProfilePhotoData(

    @SerializedName(value = "avataUrl")
    val avataUrl: String? = "",

    @SerializedName(value = "avataYn")
    val avataYn: String? = "n",

    @SerializedName(value = "certYn")
    val certYn: String? = "n",

    @SerializedName(value = "cnt")
    val cnt: Int = 0,

    @SerializedName(value = "defPhoto")
    val defPhoto: String? = "",

    @SerializedName(value = "maxCnt")
    val maxCnt: Int = 0,

    @SerializedName(value = "photoCertCnt")
    val photoCertCnt: Int = 0,

    @SerializedName(value = "photoDir")
    val photoDir: String? = "",

    @SerializedName(value = "photoList")
    val photoList: ArrayList<ProfilePhotoDetailData>? = arrayListOf()

    ) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProfilePhotoData> = object : Parcelable.Creator<ProfilePhotoData> {

            override fun createFromParcel(parcel: Parcel): ProfilePhotoData = with(parcel) {
                ProfilePhotoData(
                    avataUrl = readString(),
                    avataYn = readString(),
                    certYn = readString(),
                    cnt = readInt(),
                    defPhoto = readString(),
                    maxCnt = readInt(),
                    photoCertCnt = readInt(),
                    photoDir = readString(),
                    // presence flag, then the size, then each item
                    photoList = if (readInt() == 0) {
                        null
                    } else {
                        // The count bounds the loop, so each entry's creator must read exactly
                        // what its writeToParcel produced, or the entries after it go out of step.
                        val size = readInt()
                        val list = ArrayList<ProfilePhotoDetailData>(size)
                        for (i in 0 until size) {
                            list.add(ProfilePhotoDetailData.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                )
            }

            // Returns an array of nulls for the framework to fill when it unparcels arrays of this
            // type.
            override fun newArray(size: Int): Array<ProfilePhotoData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(avataUrl)
            writeString(avataYn)
            writeString(certYn)
            writeInt(cnt)
            writeString(defPhoto)
            writeInt(maxCnt)
            writeInt(photoCertCnt)
            writeString(photoDir)
            // A null list writes just 0. An empty list writes 1 then 0 and comes back as an empty
            // list, not null. Two photos write 1, then 2, then both entries in order.
            if (photoList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(photoList.size)
                for (data in photoList) {
                    data.writeToParcel(this, flags)
                }
            }
        }
    }
}
