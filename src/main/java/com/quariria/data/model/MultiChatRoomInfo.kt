package com.quariria.data.model

/** rcvRoomInfo: the room's state. createDate is in seconds. */
data class MultiChatRoomInfo(
    val roomNo: Int = 0,
    val roomTitle: String? = "",
    val roomType: String? = "",
    val connUserCnt: Int? = 0,
    val createDate: Long? = 0,
    val roomEnterAckYn: String? = "n"
) {
    /** The owner lets members in one by one (enter requests). */
    val isEnterRequestRoom get() = roomEnterAckYn == "y"
}
