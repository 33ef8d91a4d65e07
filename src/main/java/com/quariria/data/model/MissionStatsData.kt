package com.quariria.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The call socket's rcvMissionStats: the daily mission always, the others while they run.
 */
@Parcelize
data class MissionStatsData(
    @SerializedName("dayMission") val dayMission: MissionData = MissionData(),
    @SerializedName("weekMission") val weekMission: MissionData? = null,
    @SerializedName("monthMission") val monthMission: MissionData? = null,
    @SerializedName("nightMission") val nightMission: MissionData? = null
) : Parcelable
