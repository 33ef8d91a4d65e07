package com.quariria.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Making a room: the page's starChatRoomMake values. */
@Parcelize
data class MultiChatRoomMakeData(
    val title: String = "",
    val desc: String = "",
    val roomImgName: String = "",
    val isPrivate: String = "false",
    val password: String = "",
    val roomType: String = RoomType.CHAT.roomType,
    val maxUserCount: String = "",
    val requestEnterYn: String = "n",
    val chatMaxCount: Int = 100,
    val tokServerUrl: String? = null,
    val referer: String? = null,
    val isGhost: String = "n"
) : Parcelable
