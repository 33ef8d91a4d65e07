/*
 * Holds push message fields that Gson maps from JSON keys, some stored under different property
 * names, and passes them between Android components as a Parcelable. writeToParcel emits the
 * fields in constructor order, and createFromParcel reads them back in that same order. Any added
 * or moved field must therefore change both methods. Each of the two nullable Int fields is
 * preceded in the parcel by a presence marker int.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Gson finds properties whose names differ from their JSON keys, such as tokServerUrl and
 * chatMaxCount, by the SerializedName value. Renaming such a property leaves parsing unchanged.
 */
data class PushMessageData(
        @SerializedName("ptrMemNick")
        val ptrMemNick: String,
        @SerializedName("ptrMemPhotoUrl")
        val ptrMemPhotoUrl: String? = "",
        @SerializedName("msgTitleHighlight")
        val msgTitleHighlight: String,
        @SerializedName("msgTitle")
        val msgTitle: String,
        @SerializedName("msgConts")
        val msgConts: String? = "",
        @SerializedName("redirectUrl")
        val redirectUrl: String? = "",
        @SerializedName("roomNo")
        val roomNo: Int?,
        @SerializedName("tokServ") //토큰발행서버주소
        val tokServerUrl: String? = "",
        @SerializedName("referer")
        val referer: String? = "",
        @SerializedName("isGhost")
        val isGhost: String? = "n",
        @SerializedName("autoNo")
        val autoNo: String? = "",
        @SerializedName("ptrMemNo")
        val ptrMemNo: String? = "",
        @SerializedName("limitChatRows")
        val chatMaxCount: Int? = 500,
        @SerializedName("isShowUpdate")
        val isShowUpdate: String? = "n"
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushMessageData> = object : Parcelable.Creator<PushMessageData> {
            override fun createFromParcel(parcel: Parcel): PushMessageData? {
                // The !! calls make the three non-null String fields throw if the parcel holds
                // null at their position. For each nullable Int, a first readInt of 0 means null;
                // otherwise a second readInt supplies the value.
                return PushMessageData(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PushMessageData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ptrMemNick)
        parcel.writeString(ptrMemPhotoUrl)
        parcel.writeString(msgTitleHighlight)
        parcel.writeString(msgTitle)
        parcel.writeString(msgConts)
        parcel.writeString(redirectUrl)
        // For example, roomNo = 12 writes 1 and then 12, while a null roomNo writes only 0,
        // matching the reads in createFromParcel.
        if(roomNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(roomNo)
        }
        parcel.writeString(tokServerUrl)
        parcel.writeString(referer)
        parcel.writeString(isGhost)
        parcel.writeString(autoNo)
        parcel.writeString(ptrMemNo)
        // chatMaxCount uses the same presence marker. A null written here reads back as null, not
        // as the 500 default.
        if(chatMaxCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chatMaxCount)
        }
        parcel.writeString(isShowUpdate)
    }

    override fun describeContents(): Int {
        return 0
    }
}
