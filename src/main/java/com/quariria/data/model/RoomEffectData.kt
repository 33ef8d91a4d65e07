/*
 * Carries two JSON-mapped strings, effects and effectSlctInfo, and passes them through a Parcel by
 * writing and reading them in the same order.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RoomEffectData(
        @SerializedName("effects")
        val effectsInfo: String,
        @SerializedName("effectSlctInfo")
        val effectSlctInfo: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(writer: Parcel, flags: Int) {
        writer.run {
            writeString(effectsInfo)
            writeString(effectSlctInfo)
        }
    }

    companion object CREATOR : Parcelable.Creator<RoomEffectData> {
        override fun createFromParcel(reader: Parcel): RoomEffectData {
            return reader.run {
                // The non-null assertions throw NullPointerException if either string was written
                // as null, since both properties are non-nullable.
                RoomEffectData(effectsInfo = readString()!!, effectSlctInfo = readString()!!)
            }
        }

        override fun newArray(size: Int): Array<RoomEffectData?> {
            return arrayOfNulls(size)
        }
    }
}
