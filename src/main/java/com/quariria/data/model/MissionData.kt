package com.quariria.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Progress of one mission period from the call socket's rcvMissionStats: call seconds, the 1-hour
 * daily goal, the encore (bonus) seconds and sent jewels, each against its goal. endDate is in
 * epoch seconds.
 */
@Parcelize
data class MissionData(
    @SerializedName("timeCurrentSecond") val timeCurrentSecond: Int = 0,
    @SerializedName("timeMaxSecond") val timeMaxSecond: Int = 0,
    @SerializedName("time1hCurrentSecond") val time1hCurrentSecond: Int = 0,
    @SerializedName("time1hMaxSecond") val time1hMaxSecond: Int = 0,
    @SerializedName("timeEncoreCurrent") val timeEncoreCurrent: Int = 0,
    @SerializedName("timeEncoreMax") val timeEncoreMax: Int = 0,
    @SerializedName("jewelCurrentCount") val jewelCurrentCount: Int = 0,
    @SerializedName("jewelMaxCount") val jewelMaxCount: Int = 0,
    @SerializedName("timeReward") val timeReward: String = "",
    @SerializedName("time1hReward") val time1hReward: String = "",
    @SerializedName("encoreReward") val encoreReward: String = "",
    @SerializedName("allReward") val allReward: String = "",
    @SerializedName("endDate") val endDate: String = "0",
    @SerializedName("imgUrl") val imgUrl: String? = null
) : Parcelable
