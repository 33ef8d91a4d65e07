/*
 * Holds five integer reward counts that can be overwritten in place and passed between Android
 * components as a Parcelable. Values are written and read back in one fixed order, so
 * writeToParcel and CREATOR must change together.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable

data class RewardData(
        var timeReward: Int = 0,
        var crystalReward: Int = 0,
        var bonusReward: Int = 0,
        var roomReward: Int = 0,
        var totalReward: Int = 0,
): Parcelable {
    /**
     * Overwrites every field at once; a caller that omits bonusReward sets it to 0 rather than
     * keeping its previous value.
     */
    fun updateRewardInfo(
            timeReward: Int,
            crystalReward: Int,
            roomReward: Int,
            totalReward: Int,
            bonusReward: Int = 0
    ) {
        this.timeReward = timeReward
        this.crystalReward = crystalReward
        this.roomReward = roomReward
        this.bonusReward = bonusReward
        this.totalReward = totalReward
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(writer: Parcel, flags: Int) {
        writer.run {
            writeInt(timeReward)
            writeInt(crystalReward)
            writeInt(bonusReward)
            writeInt(roomReward)
            writeInt(totalReward)
        }
    }

    companion object CREATOR : Parcelable.Creator<RewardData> {
        /**
         * Reads in the same order writeToParcel wrote: time, crystal, bonus, room, total.
         */
        override fun createFromParcel(reader: Parcel) = reader.run {
            RewardData(
                    timeReward = readInt(),
                    crystalReward = readInt(),
                    bonusReward = readInt(),
                    roomReward = readInt(),
                    totalReward = readInt()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<RewardData>(size)
    }
}
