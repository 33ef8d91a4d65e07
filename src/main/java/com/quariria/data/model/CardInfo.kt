/*
 * Card image path, prefix and suffix plus last payment way from JSON, Parcelable; only lastPayWay
 * is declared nullable.
 */
package com.quariria.data.model

import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CardInfo(
    @SerializedName("card_img_path") val imagePath: String,
    @SerializedName("card_img_prefix") val imagePrefix: String,
    @SerializedName("card_img_suffix") val imageSuffix: String,
    @SerializedName("last_pay_way") val lastPayWay: String?
) : Parcelable
