/*
 * Holds the app id, channel name, token and uid for joining a call channel. It is Parcelable, so
 * writeToParcel and Creator.createFromParcel must keep the same field order.
 */
package com.quariria.call.videoconfig

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Stable

@Stable
data class AgoraConfig(
    val APP_ID: String,
    val CHANNEL_NAME: String,
    override val TOKEN: String,
    val uid: Int,
) : BaseVideoConfig(TOKEN), Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(APP_ID)
        out.writeString(CHANNEL_NAME)
        out.writeString(TOKEN)
        out.writeInt(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgoraConfig> = Creator()
    }

    class Creator : Parcelable.Creator<AgoraConfig> {
        /**
         * Reads fields in the order writeToParcel wrote them. Each !! throws if a string was
         * written as null.
         */
        override fun createFromParcel(parcel: Parcel) = AgoraConfig(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<AgoraConfig?> {
            return arrayOfNulls(size)
        }
    }
}
