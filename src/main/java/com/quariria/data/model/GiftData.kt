/*
 * Describes one giftable item as the server returns it, with Gson mapping each JSON key to a
 * property, and lets the item pass between Android components as a Parcelable. writeToParcel
 * flattens every property, including the local comboCount, in a fixed order, and
 * CREATOR.createFromParcel rebuilds the object by reading the same types back in that exact order.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GiftData(
    @SerializedName("jewelItemCode") val itemCode: String,
    @SerializedName("jewelItemName") val itemName: String,
    @SerializedName("itemType") val itemType: Int, //아이템 타입 (1: webp, 2: lottie, 3: luxury lottie)
    @SerializedName("itemJewel") val itemCrystal: Int,
    @SerializedName("itemGrp") val page: Int,
    @SerializedName("itemCnt") val count: Int,
    @SerializedName("itemOrd") val itemOrder: Int,
    @SerializedName("itemAmt") val itemSavings: Int,
    @SerializedName("itemReplayCnt") val itemPlayCount: Int,
    @SerializedName("itemDefaultYn") val itemDefaultYn: String,
    @SerializedName("useYn") val useYn: String,
    @SerializedName("itemConts") val itemDesc: String,
    @SerializedName("insDate") val insertDate: String,
    @SerializedName("updDate") val updateDate: String,
    @SerializedName("comboYn") var comboYn: String,
    @SerializedName("comboMaxCnt") val itemMaxCombo: Int,
    var comboCount: Int = 0
) : Parcelable
{
    // Returns the stored play count minus one, e.g. itemPlayCount 3 gives 2 and 0 gives -1; no
    // lower bound is applied.
    fun getItemReplayCount() : Int { return itemPlayCount - 1 }

    companion object {

        //아이템 타입
        const val ITEM_TYPE_WEBP: Int = 1
        const val ITEM_TYPE_LOTTIE: Int = 2
        const val ITEM_TYPE_LUXURY_LOTTIE: Int = 3

        @JvmField
        val CREATOR = object : Parcelable.Creator<GiftData> {

            override fun createFromParcel(parcel: Parcel): GiftData {
                // Positional reads of two strings, seven ints, six strings and two ints, matching
                // writeToParcel, with the last int filling comboCount; a string read back as null
                // makes the !! throw.
                return GiftData(
                    parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<GiftData?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    // Any field added or reordered here must be mirrored in createFromParcel, because the parcel
    // holds no keys and a mismatched order silently shifts values into the wrong properties.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(itemCode)
        dest.writeString(itemName)
        dest.writeInt(itemType)
        dest.writeInt(itemCrystal)
        dest.writeInt(page)
        dest.writeInt(count)
        dest.writeInt(itemOrder)
        dest.writeInt(itemSavings)
        dest.writeInt(itemPlayCount)
        dest.writeString(itemDefaultYn)
        dest.writeString(useYn)
        dest.writeString(itemDesc)
        dest.writeString(insertDate)
        dest.writeString(updateDate)
        dest.writeString(comboYn)
        dest.writeInt(itemMaxCombo)
        dest.writeInt(comboCount)
    }


}
