/*
 * Holds one member of a multi-user chat room; Gson reads it from JSON using the SerializedName
 * keys, and it can be passed between Android components as a Parcelable. Its distance helpers turn
 * the stored distance string into a number and then into display text, falling back to a location
 * name.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading code from the constructor properties.
 */
@Parcelize
data class MultiChatUser(
    @SerializedName("mem_type")
    val memType: String,
    @SerializedName("room_no")
    val roomNo: String,
    @SerializedName("mem_no")
    val memNo: Int,
    @SerializedName("mem_id")
    val memId: String? = "",
    @SerializedName("mem_sex")
    val memSex: String? = "",
    @SerializedName("chat_name")
    val chatName: String? = "",
    @SerializedName("mem_age")
    val memAge: String? = "",
    @SerializedName("mem_photo")
    val memPhoto: String? = "",
    @SerializedName("mem_photo_url")
    val memPhotoUrl: String? = "",
    @field:SerializedName("distance")
    val distance: String? = "",
    @SerializedName("ins_date")
    val insDate: String? = "",
    @SerializedName("send_mem_jewel")
    val sendMemJewel: Int? = 0,
    @SerializedName("mem_loc")
    val memLoc: String? = "",
    @SerializedName("mem_l_code")
    val memLCode: String? = "",
    @SerializedName("mem_loc_name")
    val memLocName: String? = "",
    @SerializedName("mem_loc_detail_name")
    val memLocDetailName: String? = "",
    @field:SerializedName("memAppearance")
    val memAppearance: String
) : Parcelable {

    // Numeric distance, or -1 when none is known
    fun getDistance(): Float = if (distance.isNullOrEmpty()) -1f else distance.toFloat()

    /**
     * Own entries show the location name, or "0 km" if it is null; others with a distance above 0
     * and below 1000 show "<value> km", so "12.5" gives "12.5 km"; a missing, zero or negative
     * distance stays "0 km".
     */
    fun getDistanceValue(isMine: Boolean = false,): String {

        var distance = "0 km"
        if (isMine) {
            distance = memLocName ?: distance
        } else if (getDistance() > 0f) {
            if (getDistance() < 1000) {
                distance = "${getDistance()} km"
            } else {
                // A distance of 1000 or more shows the location name instead, or an empty string
                // if it is null.
                distance = memLocName ?: ""
            }
        }
        return distance
    }
}
