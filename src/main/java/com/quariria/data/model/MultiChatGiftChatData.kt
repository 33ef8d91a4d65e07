/*
 * Holds one gift chat message that Gson fills from the keys named in @SerializedName, and lets it
 * pass between Android components as a Parcelable. writeToParcel and the private Parcel
 * constructor must use the same field order. Each nullable Int is written as a 0/1 presence flag,
 * and its value follows only when the flag is 1. getMultiChatData copies the shared fields into a
 * MultiChatData.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MultiChatGiftChatData(
    @SerializedName("itemCode")
    val itemCode: String? = "",
    @SerializedName("at")
    var time: Int?,
    @SerializedName("msg")
    var giftMessage: List<String>? = null,
    @SerializedName("chatType")
    val chatType: Int? = -1,
    @SerializedName("floatMsg")
    val floatMessage: String? = "",
    @SerializedName("mem_no")
    var memberNumber: Int? = -1,
    @SerializedName("mem_photo")
    var memberPhoto: String? = "",
    @SerializedName("mem_sex")
    var memberSex: String? = "",
    @SerializedName("chat_name")
    var memberName: String? = "",

    ) : Parcelable {

    private fun setChatType() = MultiChat.GIFT_MESSAGE.type

    /**
     * Maps this message onto a MultiChatData without time; message gets the list's string form, so
     * listOf("a", "b") becomes "[a, b]".
     */
    fun getMultiChatData(): MultiChatData {
        return MultiChatData(
            message = giftMessage.toString(),
            chatType = chatType,
            memberNumber = memberNumber,
            memberSex = memberSex,
            memberPhoto = memberPhoto,
            memberName = memberName,
            itemCode = itemCode,
            floatMsg = floatMessage
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiChatGiftChatData> =
            object : Parcelable.Creator<MultiChatGiftChatData> {
                override fun createFromParcel(source: Parcel): MultiChatGiftChatData = MultiChatGiftChatData(source
                )

                override fun newArray(size: Int): Array<MultiChatGiftChatData?> = arrayOfNulls(size)
            }
    }

    /**
     * Reads in exactly the order writeToParcel writes; for each nullable Int the first readInt is
     * the flag, and a 0 yields null without reading a value.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let { parcel ->
            parcel.writeString(itemCode)
            // The flag is 1 when time is set and 0 when it is null, so the reader knows whether a
            // value follows.
            parcel.writeInt(time?.let {
                return@let 1

            } ?: kotlin.run {
                return@run 0
            })
            time?.let {
                parcel.writeInt(it)
            }
            parcel.writeStringList(giftMessage)
            parcel.writeInt(chatType?.let {
                return@let 1

            } ?: kotlin.run {
                return@run 0
            })
            chatType?.let {
                parcel.writeInt(it)
            }
            parcel.writeString(floatMessage)
            parcel.writeInt(memberNumber?.let {
                return@let 1

            } ?: kotlin.run {
                return@run 0
            })
            memberNumber?.let {
                parcel.writeInt(it)
            }
            parcel.writeString(memberPhoto)
            parcel.writeString(memberSex)
            parcel.writeString(memberName)

        }
    }
}
