/*
 * Bundles the optional payment settings, card list and card info from one JSON response, and
 * parcels them by hand so that each part can be null. Each part is preceded by an int flag, 0 for
 * null and 1 for present. CREATOR reads the flags back in the same order, so the write and read
 * sides must change together.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

data class PayInfo(
    @SerializedName("pay")
    val payDetail: PayDetail?,
    @SerializedName("cards")
    val cardDetail: List<CardDetail>?,
    @SerializedName("info")
    val cardInfo: CardInfo?
) : Parcelable {

    /**
     * For example, a payDetail, two cards and no cardInfo are written as 1, the PayDetail fields,
     * 1, 2, card, card, 0.
     */
    override fun writeToParcel(pParcel: Parcel, pFlags: Int) {
        if (payDetail == null) {
            pParcel.writeInt(0)
        } else {
            pParcel.writeInt(1)
            payDetail.writeToParcel(pParcel, pFlags)
        }
        if (cardDetail == null) {
            pParcel.writeInt(0)
        } else {
            pParcel.writeInt(1)
            // The size is written after the presence flag, so an empty list is read back as empty
            // and not as null.
            pParcel.writeInt(cardDetail.size)
            cardDetail.forEach {
                it.writeToParcel(pParcel, pFlags)
            }
        }
        if (cardInfo == null) {
            pParcel.writeInt(0)
        } else {
            pParcel.writeInt(1)
            cardInfo.writeToParcel(pParcel, pFlags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PayInfo> {
            override fun createFromParcel(parcel: Parcel): PayInfo {
                return PayInfo(
                    if (parcel.readInt() == 0) null else PayDetail.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val readInt = parcel.readInt()
                        // Presizes the list from the stored count and reads each card through the
                        // CREATOR that parcelableCreator returns for CardDetail.
                        ArrayList<CardDetail>(readInt).apply {
                            repeat(readInt) {
                                add(parcelableCreator<CardDetail>().createFromParcel(parcel))
                            }
                        }
                    },
                    if (parcel.readInt() == 0) null else parcelableCreator<CardInfo>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PayInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
