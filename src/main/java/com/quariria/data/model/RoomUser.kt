/*
 * Models a room member parsed from JSON by Gson keys such as mem_no and chat_name, and moves it
 * between Android components as a Parcelable. writeToParcel and CREATOR handle all twelve
 * properties in the same sequence, so adding or reordering a field means changing both. The raw
 * sex string is private and is reached only through getUserSex.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RoomUser(
    @SerializedName("mem_no")
    val membershipNumber: Int = -1,
    @SerializedName("mem_id")
    val memberId: String = "",
    @SerializedName("mem_sex")
    private var sex: String? = "",
    @SerializedName("mem_age")
    var age: Int = -1,
    @SerializedName("chat_name")
    var nickname: String = "",
    @SerializedName("send_mem_jewel")
    var giftCrystalCount: Int = -1,
    @SerializedName("tot_gift_jewel_cnt")
    var totalGiftCrystalCount: Int = -1,
    @SerializedName("fan_end_date")
    var fanExpireDate: String = "",
    @SerializedName("mem_jewel")
    var remainCrystalCount: Int = -1,
    @SerializedName("locStr")
    var location: String = "",
    @SerializedName("camera")
    var camera: String? = "n",
    @SerializedName("isCaller")
    val isCaller: String? = "n"
): Parcelable {
    /**
     * Delegates the mapping to UserSex.getUserSexWithStringValue and falls back to UserSex.UNKNOWN
     * when sex is null or the mapping returns null.
     */
    fun getUserSex(): UserSex {
        return sex?.run { UserSex.getUserSexWithStringValue(this) } ?: UserSex.UNKNOWN
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(writer: Parcel, flags: Int) {
        writer.run {
            writeInt(membershipNumber)
            writeString(memberId)
            writeString(sex)
            writeInt(age)
            writeString(nickname)
            writeInt(giftCrystalCount)
            writeInt(totalGiftCrystalCount)
            writeString(fanExpireDate)
            writeInt(remainCrystalCount)
            writeString(location)
            writeString(camera)
            writeString(isCaller)
        }
    }

    companion object CREATOR : Parcelable.Creator<RoomUser> {
        /**
         * Only memberId, nickname, fanExpireDate and location are asserted non-null on read; sex,
         * camera and isCaller may come back null, matching their nullable types.
         */
        override fun createFromParcel(reader: Parcel) = reader.run {
            RoomUser(
                membershipNumber = readInt(),
                memberId = readString()!!,
                sex = readString(),
                age = readInt(),
                nickname = readString()!!,
                giftCrystalCount = readInt(),
                totalGiftCrystalCount = readInt(),
                fanExpireDate = readString()!!,
                remainCrystalCount = readInt(),
                location = readString()!!,
                camera = readString(),
                isCaller = readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<RoomUser>(size)
    }
}
