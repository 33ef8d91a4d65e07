/*
 * Describes a member asking to enter, parsed from mem_* and chat_name JSON keys, plus a countdown
 * value and timer state that are not part of that JSON. The object is parcelled field by field,
 * with the constructor order matching the write order.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable
import com.quariria.multichat.RequestUserTimerState
import com.google.gson.annotations.SerializedName

data class RcvEnterRequestAdd(
    @SerializedName("mem_no") val memNo: Int,
    @SerializedName("mem_photo") val memberPhoto: String? = "",
    @SerializedName("mem_sex") val memSex: String? = "",
    @SerializedName("mem_age") val memAge: String? = "",
    @SerializedName("mem_loc_name") var memberLocation: String? = "",
    @SerializedName("chat_name") var memberName: String? = "",
    var time: Int = 30,
    var timerState: RequestUserTimerState? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(memNo)
        parcel.writeString(memberPhoto)
        parcel.writeString(memSex)
        parcel.writeString(memAge)
        parcel.writeString(memberLocation)
        parcel.writeString(memberName)
        // time defaults to 30 and is parcelled like the other fields, so a running value carries
        // over to the copy.
        parcel.writeInt(time)
        // writeValue stores a type tag with the value and accepts null, which lets readValue
        // rebuild timerState or return null.
        parcel.writeValue(timerState)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RcvEnterRequestAdd> {
        override fun createFromParcel(parcel: Parcel): RcvEnterRequestAdd {
            // readValue loads the stored class through this class's class loader. The cast fails
            // with ClassCastException if the stored value is not a RequestUserTimerState.
            return RcvEnterRequestAdd(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readValue(RcvEnterRequestAdd::class.java.classLoader) as RequestUserTimerState?
            )
        }

        override fun newArray(size: Int): Array<RcvEnterRequestAdd?> {
            return arrayOfNulls(size)
        }
    }
}
