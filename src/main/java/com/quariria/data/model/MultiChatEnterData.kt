package com.quariria.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Entering an existing room: the page's starChatRoomEnter values. */
@Parcelize
data class MultiChatEnterData(
    val roomNumber: String = "",
    val roomType: String = RoomType.CHAT.roomType,
    val maxUserCount: String = "",
    val chatMaxCount: Int = 100,
    val tokServerUrl: String? = null,
    val referer: String? = null,
    val isGhost: String = "n",
    val fromInvite: Boolean = false
) : Parcelable
