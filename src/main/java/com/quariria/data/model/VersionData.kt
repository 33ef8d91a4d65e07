/*
 * Holds a version record read from JSON (a code, an integer version, a download URL and a creation
 * time) and passes it through a Parcel in one fixed field order shared by writeToParcel and
 * CREATOR.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VersionData(
        @SerializedName("code")
        val code: String,
        @SerializedName("version")
        val version: Int,
        @SerializedName("download")
        val downloadUrl: String,
        @SerializedName("createTime")
        val createTime: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(writer: Parcel, flags: Int) {
        writer.run {
            writeString(code)
            writeInt(version)
            writeString(downloadUrl)
            writeLong(createTime)
        }
    }

    companion object CREATOR : Parcelable.Creator<VersionData> {
        override fun createFromParcel(reader: Parcel) = reader.run {
            // Reads code, version, downloadUrl and createTime back in write order; a null string
            // for code or downloadUrl throws at the non-null assertion.
            VersionData(
                code = readString()!!,
                version = readInt(),
                downloadUrl = readString()!!,
                createTime = readLong()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<VersionData>(size)
    }
}
