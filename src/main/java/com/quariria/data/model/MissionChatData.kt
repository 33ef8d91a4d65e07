/*
 * Wraps a mission chat message from JSON and turns it into a ChatData for display by mapping the
 * short server type code to a Chat message type. It is also Parcelable, writing type, msg and the
 * bold list in the same order that the Parcel constructor reads them back.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MissionChatData(
    @SerializedName("type") var type: String,
    @SerializedName("msg") val msg: String? = "",
    @SerializedName("boldList") var colorMsg: List<String>? = null
) : Parcelable {

    /**
     * A new ChatData is built on each read, and the mapped code is passed as both type and
     * chatType.
     */
    val chatData: ChatData
        get() = ChatData(type = setChatType(),
            chatType = setChatType(),
            msg = msg,
            colorMsg = colorMsg)

    private fun setChatType(): Int {
        // Any code not listed falls back to the same result as "dt1h" rather than failing.
        return when (this.type) {
            "dt" -> Chat.PROMO_MISSION_DAY_TIME_MESSAGE.type
            "wt" -> Chat.PROMO_MISSION_WEEK_TIME_MESSAGE.type
            "wa" -> Chat.PROMO_MISSION_WEEK_ALL_MESSAGE.type
            "ma" -> Chat.PROMO_MISSION_MONTH_ALL_MESSAGE.type
            "mg" -> Chat.PROMO_MISSION_MONTH_GIFT_MESSAGE.type
            "da" -> Chat.PROMO_MISSION_DAY_ALL_MESSAGE.type
            "mt" -> Chat.PROMO_MISSION_MONTH_TIME_MESSAGE.type
            "wg" -> Chat.PROMO_MISSION_WEEK_GIFT_MESSAGE.type
            "dg" -> Chat.PROMO_MISSION_DAY_GIFT_MESSAGE.type
            "ec" -> Chat.PROMO_MISSION_DAY_BONUS_MESSAGE.type
            "nt" -> Chat.PROMO_MISSION_NIGHT_TIME_MESSAGE.type
            "dt1h" -> Chat.PROMO_MISSION_DAY_TIME_1H_MESSAGE.type
            else -> Chat.PROMO_MISSION_DAY_TIME_1H_MESSAGE.type
        }
    }

    /**
     * type is read with !!, so a null there throws, while msg and the list may come back null. A
     * list written as null is read back as null rather than as an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(msg)
        parcel.writeStringList(colorMsg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MissionChatData> {
        override fun createFromParcel(parcel: Parcel): MissionChatData {
            return MissionChatData(parcel)
        }

        override fun newArray(size: Int): Array<MissionChatData?> {
            return arrayOfNulls(size)
        }
    }
}
