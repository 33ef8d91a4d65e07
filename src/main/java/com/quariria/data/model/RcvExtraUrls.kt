/*
 * Holds a set of server page URLs that Gson fills from the JSON keys in the SerializedName
 * annotations, and that Android components pass to each other as a Parcelable. initUrls rewrites
 * most of the fields in place by dropping their first character and putting AppConfig.URL_WEB in
 * front. jewelBuyUrl is kept exactly as received. photoUploadUrl only gains a "?dev=1" query when
 * AppConfig.isDevUrl accepts the web base. setRoomModifyUrl and setInviteUrl then add a room
 * number to the rewritten values.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable
import com.quariria.util.AppConfig
import com.google.gson.annotations.SerializedName

// Relative URLs from the server are turned into absolute ones by initUrls()
data class RcvExtraUrls(
    @SerializedName(value = "photoUploadUrl")
    var photoUploadUrl: String,
    @SerializedName(value = "chatList")
    var chatListUrl: String,
    @SerializedName(value = "paper")
    var paperUrl: String,
    @SerializedName(value = "roomModify")
    var roomModifyUrl: String,
    @SerializedName(value = "invite")
    var inviteUrl: String,
    @SerializedName(value = "paperList")
    var paperListUrl: String,
    @SerializedName(value = "profile")
    var profileUrl: String,
    @SerializedName(value = "jewelBuyUrl")
    var jewelBuyUrl: String,
    @SerializedName(value = "packageBuyUrl")
    var packageBuyUrl: String? = null,
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RcvExtraUrls> = object : Parcelable.Creator<RcvExtraUrls> {
            // Reads the nine strings in the same order that writeToParcel writes them. The first
            // eight use !!, so a null there throws, while packageBuyUrl may come back null.
            override fun createFromParcel(parcel: Parcel): RcvExtraUrls {
                return RcvExtraUrls(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RcvExtraUrls?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A second call drops one more leading character and adds the base again, so call this once
     * after deserializing and not again on a copy rebuilt from a parcel. For example, with URL_WEB
     * "B/", "/room" becomes "B/room". An empty field makes removeRange(0, 1) throw.
     */
    fun initUrls() {
        profileUrl = AppConfig.URL_WEB + profileUrl.removeRange(0, 1).toString()
        chatListUrl = AppConfig.URL_WEB + chatListUrl.removeRange(0, 1).toString()
        roomModifyUrl = AppConfig.URL_WEB + roomModifyUrl.removeRange(0, 1).toString()
        inviteUrl = AppConfig.URL_WEB + inviteUrl.removeRange(0, 1).toString()
        paperUrl = AppConfig.URL_WEB + paperUrl.removeRange(0, 1).toString()
        paperListUrl = AppConfig.URL_WEB + paperListUrl.removeRange(0, 1).toString()
        // A null packageBuyUrl stays null; any other value gets the same rewrite as the fields
        // above.
        packageBuyUrl = if (packageBuyUrl != null) AppConfig.URL_WEB + packageBuyUrl?.removeRange(0, 1).toString() else { null }
        photoUploadUrl = if (AppConfig.isDevUrl(AppConfig.URL_WEB)) photoUploadUrl + "?dev=1" else photoUploadUrl
    }

    /**
     * This is plain concatenation: "B/modify?no=" and 12 give "B/modify?no=12". The roomModifyUrl
     * field itself is not changed.
     */
    fun setRoomModifyUrl(roomNo: Int): String {
        return roomModifyUrl + roomNo
    }

    fun setInviteUrl(roomNo: Int): String {
        return inviteUrl + roomNo
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel, or values land in the
     * wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(photoUploadUrl)
        dest.writeString(chatListUrl)
        dest.writeString(paperUrl)
        dest.writeString(roomModifyUrl)
        dest.writeString(inviteUrl)
        dest.writeString(paperListUrl)
        dest.writeString(profileUrl)
        dest.writeString(jewelBuyUrl)
        dest.writeString(packageBuyUrl)
    }

}
