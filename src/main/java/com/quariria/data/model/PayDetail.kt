/*
 * Holds one payment-settings record that Gson fills from snake_case JSON keys and that is passed
 * between Android components as a Parcelable. A Parcel carries no field names, so writeToParcel
 * and the Parcel constructor must use the same field order and types. CREATOR, used by Android and
 * by PayInfo, rebuilds each instance through that constructor.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PayDetail(
    @SerializedName("url")
    val url: String,
    @SerializedName("mem_no")
    val memNo: Int,
    @SerializedName("mem_id")
    val memId: String,
    @SerializedName("card_seq_no")
    val cardSequenceNo: Int,
    @SerializedName("auto_pay_slct")
    val autoPaySlct: String,
    @SerializedName("fast_pay_pw")
    val payPassword: String,
    @SerializedName("fast_pw_err_cnt")
    val passwordErrorCount: Int,
    @SerializedName("auto_pay_yn")
    val isAutoPay: String,
    @SerializedName("one_touch_pay_yn")
    val useOneTouchPay: String
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Each string slot must be
     * non-null, because the !! throws instead of building a PayDetail.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Adding or reordering a field here needs the same change in the Parcel constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(memNo)
        parcel.writeString(memId)
        parcel.writeInt(cardSequenceNo)
        parcel.writeString(autoPaySlct)
        parcel.writeString(payPassword)
        parcel.writeInt(passwordErrorCount)
        parcel.writeString(isAutoPay)
        parcel.writeString(useOneTouchPay)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PayDetail> {
            override fun createFromParcel(parcel: Parcel): PayDetail {
                return PayDetail(parcel)
            }

            override fun newArray(size: Int): Array<PayDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
