package com.quariria.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** rcvMyInfo: the local member in the room. memType "p" is the room manager, mgrYn "y" an admin. */
@Parcelize
data class MultiChatUserInfo(
    val memNo: Int = 0,
    val memType: String? = MemberType.NORMAL.memType,
    val mgrYn: String? = "n",
    val hasPackage: String? = "n",
    val chatName: String? = "",
    val memSex: String? = "",
    val memPhoto: String? = ""
) : Parcelable
