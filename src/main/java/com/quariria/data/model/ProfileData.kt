/*
 * Parcels the optional member and photo parts by handing each to that part's own CREATOR and
 * writeToParcel.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A member's mini profile (miniProfileGet / getMiniProfile). */
data class ProfileData(
    @SerializedName("member")
    val member: ProfileMemberData? = null,
    @SerializedName("photo")
    val photo: ProfilePhotoData? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileData> = object : Parcelable.Creator<ProfileData> {
            override fun createFromParcel(source: Parcel): ProfileData = ProfileData(source)
            override fun newArray(size: Int): Array<ProfileData?> = arrayOfNulls(size)
        }
    }

    /** Each part is preceded by a flag, 0 for none. */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { ProfileMemberData.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { ProfilePhotoData.CREATOR.createFromParcel(parcel) }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // With member null and photo present, the parcel holds 0, then 1 and the photo's fields;
        // the constructor reads the same sequence and yields a null member.
        member?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        photo?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }
}
