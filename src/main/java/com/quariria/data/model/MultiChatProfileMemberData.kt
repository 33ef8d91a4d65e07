/*
 * Profile data that Gson parses and that is parcelled by hand. The private parcel constructor must
 * read the thirteen fields in exactly the order writeToParcel writes them, so a new field goes
 * into both at the same position.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** getStarProfile's member: the profile shown by ProfileInChatDialog. */
data class MultiChatProfileMemberData(
    val memNo: Int = 0,
    val roomNo: Int = 0,
    val chatName: String? = "",
    val memSex: String? = "",
    val memAge: Int? = 0,
    val memPhotoUrl: String? = "",
    val memAllPhotoUrl: List<String>? = null,
    val distance: Float = 0f,
    val memLocName: String? = "",
    val memLocDetailName: String? = "",
    @SerializedName("isMe") private val me: String? = "n",
    @SerializedName("isAvata") private val avata: String? = "n",
    val starNotiEnable: String? = "n"
) : Parcelable {
    /** The room's chat, for a report's recent lines; not parcelled. */
    var chatList: ArrayList<MultiChatData>? = null

    /**
     * Returns the raw "isMe" flag string, default "n", rather than a Boolean.
     */
    fun isMe() = me
    fun isAvata() = avata

    /**
     * Arguments follow the primary constructor's order; memAge uses readValue to match writeValue,
     * so a null age survives the round trip.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?, parcel.readString(),
        parcel.createStringArrayList(), parcel.readFloat(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(memNo)
        parcel.writeInt(roomNo)
        parcel.writeString(chatName)
        parcel.writeString(memSex)
        parcel.writeValue(memAge)
        parcel.writeString(memPhotoUrl)
        // A null list is written as length -1, and createStringArrayList turns that back into
        // null.
        parcel.writeStringList(memAllPhotoUrl)
        parcel.writeFloat(distance)
        parcel.writeString(memLocName)
        parcel.writeString(memLocDetailName)
        parcel.writeString(me)
        parcel.writeString(avata)
        parcel.writeString(starNotiEnable)
    }

    /**
     * The parcel holds no file descriptors, so the flags are 0.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiChatProfileMemberData> = object : Parcelable.Creator<MultiChatProfileMemberData> {
            override fun createFromParcel(source: Parcel) = MultiChatProfileMemberData(source)
            override fun newArray(size: Int): Array<MultiChatProfileMemberData?> = arrayOfNulls(size)
        }
    }
}
