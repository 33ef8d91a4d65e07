/*
 * Wraps an optional profile member for Parcelable transfer, writing a 0/1 presence flag and then
 * the member's own parcel data when present.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MultiChatProfileData(
    @SerializedName("member")
    val member: MultiChatProfileMemberData? = null

    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiChatProfileData> =
            object : Parcelable.Creator<MultiChatProfileData> {
                override fun createFromParcel(source: Parcel): MultiChatProfileData = MultiChatProfileData(source)
                override fun newArray(size: Int): Array<MultiChatProfileData?> = arrayOfNulls(size)
            }
    }

    /**
     * A nonzero flag means member data follows, so it is read through the member's CREATOR; a 0
     * leaves member null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { MultiChatProfileMemberData.CREATOR.createFromParcel(parcel) }
    )


    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            member?.let {
                writeInt(1)
                // Delegates to the member's writeToParcel after the flag, matching the read order
                // in the private constructor.
                it.writeToParcel(this, flags)
            } ?: writeInt(0)

        }


    }
}
