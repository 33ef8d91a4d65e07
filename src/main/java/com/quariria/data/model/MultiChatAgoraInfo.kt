package com.quariria.data.model

/** rcvAgoraInfo: the RTC channel of a media room and the local encoder/beauty settings. */
data class MultiChatAgoraInfo(
    val appId: String = "",
    val token: String? = null,
    val channel: String = "",
    val memNo: Int = 0,
    val audioProfile: Int = 0,
    val audioScenario: Int = 0,
    val videoWidth: Int = 480,
    val videoHeight: Int = 640,
    val videoFrameRate: Int = 15,
    val lowQualityVideoProfile: String? = "",
    val lighteningLevel: Float = 0f,
    val smoothnessLevel: Float = 0f,
    val rednessLevel: Float = 0f
)
