/*
 * Holds ranking score values that Gson fills from JSON keys such as totPt and totLikePt, and lets
 * them travel between Android components as a Parcelable. writeToParcel writes the six nullable
 * Int fields in declaration order and createFromParcel reads them back in that same order into the
 * constructor. Field order, write order, read order and constructor parameter order must all stay
 * aligned, or values shift into the wrong fields.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable Int defaulting to 0, so null is a separate state from 0, and the
 * parcel format keeps that difference.
 */
data class RankStatsData(
    @SerializedName("totPt") var totalScore: Int? = 0,
    @SerializedName("totJewelPt") var crystalScore: Int? = 0,
    @SerializedName("totChatPt") var timeScore: Int? = 0,
    @SerializedName("totLikePt") var likeScore: Int? = 0,
    @SerializedName("rankIcon") var rankIcon: Int? = 0,
    @SerializedName("scorePosition") var scorePosition: Int? = 0
) : Parcelable {

    // Each nullable value is written as a presence flag (0/1) followed by the value itself
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy is needed because a mutable var property cannot be smart-cast to Int
        // after the null check.
        val totalScore = totalScore
        // A null value writes only the flag, for example [0], while 5 writes [1, 5], so the reader
        // knows whether a second int follows.
        if (totalScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalScore)
        }
        val crystalScore = crystalScore
        if (crystalScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(crystalScore)
        }
        val timeScore = timeScore
        if (timeScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timeScore)
        }
        val likeScore = likeScore
        if (likeScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(likeScore)
        }
        val rankIcon = rankIcon
        if (rankIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rankIcon)
        }
        val scorePosition = scorePosition
        if (scorePosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(scorePosition)
        }
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankStatsData> {
        override fun createFromParcel(parcel: Parcel): RankStatsData {
            // Kotlin evaluates arguments left to right, so each flag read is followed by its value
            // read. A 0 flag skips the value read, as the writer did, giving null instead of 0.
            return RankStatsData(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Called by the framework to size arrays of this type, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<RankStatsData?> {
            return arrayOfNulls(size)
        }
    }
}
