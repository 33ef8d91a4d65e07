package com.quariria.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the page hands to a room start (bridge starChatRoomEnter / starChatRoomMake): enter an
 * existing room (isEnterData, enterData) or make one (makeData).
 */
@Parcelize
data class MultiChatStartData(
    val isEnterData: Boolean,
    val enterData: MultiChatEnterData? = null,
    val makeData: MultiChatRoomMakeData? = null
) : Parcelable {
    /** Video and audio rooms have seats, shown by MultiMediaFragment. */
    val isMultiMedia: Boolean
        get() = RoomType.isMediaRoomType(if (isEnterData) enterData?.roomType else makeData?.roomType)
}
