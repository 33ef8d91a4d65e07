/*
 * Carries one chat message received under the JSON keys uid, msg, photo, floatMsg and isBlind, and
 * parcels it as five strings in declaration order.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RcvBlindChatMessage(
    @SerializedName("uid") val uniqueId: String,
    @SerializedName("msg") val message: String? = "",
    @SerializedName("photo") val photoMessage: String? = "",
    @SerializedName("floatMsg") val floatMessage: String,
    @SerializedName("isBlind") val isBlind: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // This write order must match the read order in createFromParcel.
            writeString(uniqueId)
            writeString(message)
            writeString(photoMessage)
            writeString(floatMessage)
            writeString(isBlind)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RcvBlindChatMessage> {
        override fun createFromParcel(parcel: Parcel): RcvBlindChatMessage {
            // The !! reads for uniqueId, floatMessage and isBlind hold for parcels from
            // writeToParcel, since those fields are non-null. message and photoMessage may come
            // back null.
            return RcvBlindChatMessage(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<RcvBlindChatMessage?> {
            return arrayOfNulls(size)
        }
    }
}
