/*
 * Card record read from snake_case JSON by Gson and passed between Android components as a
 * Parcelable.
 */
package com.quariria.data.model

import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CardDetail(
    @SerializedName("auto_no") val autoNo: Int,
    @SerializedName("mem_no") val memNo: Int,
    @SerializedName("mem_id") val memId: String,
    @SerializedName("mem_card_no") val memCardNo: String,
    @SerializedName("mem_card_id") val cardId: String,
    @SerializedName("mem_card_cpn") val cardCpn: String,
    @SerializedName("mem_card_kind") val cardKind: String,
    @SerializedName("mem_birth") val memBirth: String,
    @SerializedName("auto_bill_key") val autoBillingKey: String,
    @SerializedName("auto_pay_slct") val autoPaySlct: String,
    @SerializedName("color_code") val colorCode: String
) : Parcelable
