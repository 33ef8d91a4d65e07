/*
 * Holds a crystal count together with two fixed settings, an exhaust period and an amount per
 * period, and can be passed between Android components as a Parcel. Only currentCrystalCount can
 * change after construction, through updateCurrentCrystalCount.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable

data class CrystalData(
    val exhaustPeriod: Int = 0,
    val exhaustCrystalCountPerPeriod: Int = 0,
    var currentCrystalCount: Int = 0
) : Parcelable {
    /**
     * Reads the three ints in the same order writeToParcel writes them, so reordering either side
     * would silently swap values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    fun getCurrentCrystalCountText(): String {
        return "$currentCrystalCount"
    }

    fun updateCurrentCrystalCount(currentCrystalCount: Int) {
        this.currentCrystalCount = currentCrystalCount
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(exhaustPeriod)
        parcel.writeInt(exhaustCrystalCountPerPeriod)
        parcel.writeInt(currentCrystalCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CrystalData> {
        override fun createFromParcel(parcel: Parcel): CrystalData {
            return CrystalData(parcel)
        }

        override fun newArray(size: Int): Array<CrystalData?> {
            return arrayOfNulls(size)
        }
    }
}
