/*
 * Gson fills the serialized fields from a chat message's JSON. Every constructor parameter has a
 * default, so Kotlin supplies a no-argument constructor and a key missing from the JSON keeps its
 * default; for example, isBlind stays "n".
 */
package com.quariria.data.model

import com.google.gson.annotations.SerializedName

/**
 * One line of the room chat as the chat socket sends it (rcvChatMsg, rcvPhotoChatMsg,
 * rcvSystemMsg, rcvGiftChatMsg, rcvAttnChatMsg ...). viewType is the list layout
 * (MultiChatListAdapter.TYPE_*), set by the session from the message's cmd.
 */
data class MultiChatData(
    @SerializedName("msg")
    var message: String? = null,
    @SerializedName("chatType")
    val chatType: Int? = -1,
    @SerializedName("mem_no")
    val memberNumber: Int? = -1,
    @SerializedName("mem_sex")
    val memberSex: String? = "",
    @SerializedName("mem_photo")
    val memberPhoto: String? = "",
    @SerializedName("chat_name")
    val memberName: String? = "",
    @SerializedName("itemCode")
    val itemCode: String? = "",
    @Transient
    private val floatMsg: String? = null,
    @SerializedName("photo")
    var photo: String? = null,
    @SerializedName("uid")
    val uniqueId: String? = null,
    @SerializedName("isBlind")
    var isBlind: String? = "n",
    @SerializedName("isStartMsg")
    val isStartMsg: String? = "n",
    @SerializedName("mem_id")
    val memId: String? = "",
    @SerializedName("mem_age")
    val memberAge: String? = "",
    @SerializedName("distance")
    val distance: String = "",
    @SerializedName("mem_loc_name")
    val memberLocation: String? = "",
    @SerializedName("chatBalloonCode")
    val chatBalloonCode: String? = null,
    @SerializedName("at")
    val time: Int? = null,
    var viewType: Int = 0,
    var id: Int? = null
) {
    @SerializedName("floatMsg")
    var floatMessage: String? = floatMsg
    /**
     * Declared outside the constructor, so equals, hashCode and toString ignore it and copy()
     * resets it to false.
     */
    var isContinue: Boolean = false
    /**
     * Also outside the constructor, so copy() resets it to null.
     */
    var cornerImage: List<String>? = null

    /** A line with a speech-balloon effect (chatBalloonCode) shows that balloon's corner images. */
    val isEffectChatting: Boolean get() = !chatBalloonCode.isNullOrEmpty()
}
