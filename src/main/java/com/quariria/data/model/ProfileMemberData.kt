/*
 * Holds one member's profile summary, parsed from the JSON keys given in the SerializedName
 * annotations, and flattens it into an Android Parcel and back. writeToParcel and createFromParcel
 * walk the fields in the same fixed order. A field added, removed or moved in one must be matched
 * in the other, or every later value is read from the wrong position.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

data class ProfileMemberData (

    @SerializedName(value = "chat_conts")
    val chatConts: String? = "",

    @SerializedName(value = "chat_name")
    val chatName: String? = "",

    @SerializedName(value = "dataInsYn")
    val dataInsYn: String? = "n",

    @SerializedName(value = "mem_sex")
    val memSex: String? = "m",

    @SerializedName(value = "mem_age")
    val memAge: Int = 0,

    @SerializedName(value = "totLikeCnt")
    val likeCnt: String = "",

    @SerializedName(value = "loc")
    val location: String = "",

    @SerializedName(value = "l_code")
    val location2: String = "",

    @SerializedName(value = "distance")
    val distance: String? = "",

    @SerializedName(value = "rank_no")
    val rankNo: Int? = 0,

    @SerializedName(value = "rcv_favor_cnt")
    val favorCnt: String? = "0",

    @SerializedName(value = "favorYn")
    val favorYn: String? = "",

    @SerializedName(value = "distInfo")
    val distanceInfo: String? = "",

    @SerializedName(value = "newMemYn")
    val isNewMember: String? = "n"

) : Parcelable
{
    companion object {
        /**
         * Exposed as a static field so the Android framework can find the creator by reflection
         * when unparceling this type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileMemberData> = object : Parcelable.Creator<ProfileMemberData> {
            // Reads fields by position. The !! on likeCnt, location and location2 holds only
            // because those properties are non-null, so writeToParcel wrote non-null strings for
            // them.
            override fun createFromParcel(parcel: Parcel): ProfileMemberData = with(parcel) {
                ProfileMemberData(
                    chatConts = readString(),
                    chatName = readString(),
                    dataInsYn = readString(),
                    memSex = readString(),
                    memAge = readInt(),
                    likeCnt = readString()!!,
                    location = readString()!!,
                    location2 = readString()!!,
                    distance = readString(),
                    // presence flag first, value only when the flag is set
                    rankNo = if (readInt() == 0) null else readInt(),
                    favorCnt = readString(),
                    favorYn = readString(),
                    distanceInfo = readString(),
                    isNewMember = readString()
                )
            }

            override fun newArray(size: Int): Array<ProfileMemberData?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Zero means the parcel carries no file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(chatConts)
            writeString(chatName)
            writeString(dataInsYn)
            writeString(memSex)
            writeInt(memAge)
            writeString(likeCnt)
            writeString(location)
            writeString(location2)
            writeString(distance)
            // A nullable Int has no direct Parcel form, so a flag goes before it. A rankNo of 3
            // writes 1 then 3, while null writes only 0, and the reader checks that flag before
            // reading a second int.
            if (rankNo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(rankNo)
            }
            writeString(favorCnt)
            writeString(favorYn)
            writeString(distanceInfo)
            writeString(isNewMember)
        }
    }
}
