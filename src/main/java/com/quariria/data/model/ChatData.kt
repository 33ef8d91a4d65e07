/*
 * Models one chat message parsed by Gson from JSON keys, then classified for display in two steps.
 * initAndSetChatType gives it a fresh id from a counter shared by all instances, and derives
 * chatType from the raw type, the like flag and whether the sender is the given member.
 * setLayoutType then maps that chatType to a viewType bucket, so it must run afterward. Gift
 * details are attached separately through setItemInfo. The Parcelable code writes and reads the
 * constructor fields in one fixed order, with a presence flag before each nullable Int.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChatData(
    @SerializedName("type")
    var type: Int, // 對應 chatType sequence
    @SerializedName("chatType")
    var chatType: Int? = -1, //Initial is -1, so make default value is -1.
    @SerializedName("id")
    var id: Int? = -1,
    @SerializedName("msg")
    val msg: String? = "",
    @SerializedName("photo")
    val photo: String? = null,
    @SerializedName(value = "from", alternate = ["fromChatName"])
    val from: String? = "",
    @SerializedName("fromMemNo")
    val membershipNumber: Int? = -1,
    @SerializedName("boldList")
    var colorMsg: List<String>? = null,
    @SerializedName("isLike")
    val isLike: String? = "n",
    @SerializedName("itemCode")
    val itemCode: String? = "",
    @SerializedName("combo")
    val itemCombo: Int? = -1,
    @SerializedName("fromMemPhoto")
    var fromMemPhoto: String? = "",
    @SerializedName("fromMemSex")
    val fromMemSex: String? = "n",
) : Parcelable {

    /**
     * Stays -1 until setLayoutType runs; like giftData it is not written to the parcel, so a
     * recreated instance starts at -1 again.
     */
    var viewType: Int = -1 // 對應 View 的 type switch

    var giftData: GiftData? = null

    companion object {
        /**
         * Shared by every ChatData in the process; starting at -1 makes the first id handed out 0.
         */
        @Volatile
        private var autoGenerator = -1
        @JvmStatic
        fun getNextId(): Int {
            // Increment and read happen under one lock on the companion, so concurrent callers
            // never receive the same id.
            synchronized(this) { autoGenerator++
                return autoGenerator
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatData> {
            override fun createFromParcel(parcel: Parcel): ChatData {
                return ChatData(
                    type = parcel.readInt(),
                    chatType = if (parcel.readInt() == 0) null else parcel.readInt(),
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    msg = parcel.readString(),
                    photo = parcel.readString(),
                    from = parcel.readString(),
                    membershipNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
                    colorMsg = parcel.createStringArrayList(),
                    isLike = parcel.readString(),
                    itemCode = parcel.readString(),
                    itemCombo = if (parcel.readInt() == 0) null else parcel.readInt(),
                    fromMemPhoto = parcel.readString(),
                    fromMemSex = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ChatData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 有生成的 id 當作新物件在初始化。
     * 即使用記憶體快取 自動生成 id。
     */
    fun initAndSetChatType(memberMembershipNumber: Int) {
        // Overwrites any id that came from JSON or a parcel, so calling this again gives the
        // message a new id.
        id = getNextId()

        val chat = Chat.fromInt(type)
        // A null membershipNumber never matches, so such messages take the not-mine branches.
        val sameMembershipNumber = this.membershipNumber == memberMembershipNumber
        // For example, with memberMembershipNumber 42, a USER_MESSAGE from member 42 becomes
        // MY_MESSAGE while one from member 7 stays USER_MESSAGE; a SYSTEM_MESSAGE with isLike "Y"
        // becomes SYSTEM_MESSAGE_LIKE because the comparison ignores case, and a null isLike
        // counts as not liked. Other kinds keep chat.type.
        val chatType1 = when {
            (chat == Chat.SYSTEM_MESSAGE &&
                !isLike.equals("y",true)) -> Chat.SYSTEM_MESSAGE.type

            (chat == Chat.SYSTEM_MESSAGE &&
                isLike.equals("y",true)) -> Chat.SYSTEM_MESSAGE_LIKE.type

            (chat == Chat.USER_MESSAGE &&
                sameMembershipNumber) -> Chat.MY_MESSAGE.type

            (chat == Chat.USER_MESSAGE && !sameMembershipNumber) -> Chat.USER_MESSAGE.type

            (chat == Chat.USER_IMAGE_MESSAGE &&
                sameMembershipNumber) -> Chat.MY_IMAGE_MESSAGE.type

            (chat == Chat.USER_IMAGE_MESSAGE &&
                !sameMembershipNumber) -> Chat.USER_IMAGE_MESSAGE.type

            else -> { chat.type }
        }
        this.chatType = chatType1
    }

    /**
     * 取得 ChatType 設定 ViewType
     */
    fun setLayoutType() {
        // Groups chat types into buckets 0 to 5: text 0, notices 1, promotions 2 or 5, images 3,
        // gifts 4. It reads chatType as it stands, so it reflects initAndSetChatType only if that
        // ran first; a null or unlisted value yields 0.
        viewType = when (chatType) {
            Chat.MY_MESSAGE.type -> 0
            Chat.USER_MESSAGE.type -> 0

            //公告
            Chat.SYSTEM_MESSAGE.type -> 1

            Chat.SYSTEM_MESSAGE_LIKE.type -> 1

            Chat.AUDIO_SYSTEM_MESSAGE_LIKE.type -> 1

            Chat.PROMO_MESSAGE.type -> 2
            Chat.PROMO_MISSION_DAY_TIME_1H_MESSAGE.type -> 2
            Chat.PROMO_MISSION_DAY_TIME_MESSAGE.type -> 2
            Chat.PROMO_MISSION_DAY_GIFT_MESSAGE.type -> 2
            Chat.PROMO_MISSION_DAY_BONUS_MESSAGE.type -> 2
            Chat.PROMO_MISSION_DAY_ALL_MESSAGE.type -> 2
            Chat.PROMO_MISSION_NIGHT_TIME_MESSAGE.type -> 2
            Chat.PROMO_MISSION_WEEK_TIME_MESSAGE.type -> 2
            Chat.PROMO_MISSION_WEEK_GIFT_MESSAGE.type -> 2
            Chat.PROMO_MISSION_WEEK_ALL_MESSAGE.type -> 2
            Chat.PROMO_MISSION_MONTH_TIME_MESSAGE.type -> 2
            Chat.PROMO_MISSION_MONTH_GIFT_MESSAGE.type -> 2
            Chat.PROMO_MISSION_MONTH_ALL_MESSAGE.type -> 2
            Chat.PROMO_ASK_DONE_MESSAGE.type -> 2
            Chat.PROMO_PAYBACK_MESSAGE.type -> 5
            Chat.PROMO_RANKING_PARTICIPATE.type -> 5
            Chat.PROMO_MESSAGE_LIKE.type -> 5
            Chat.PROMO_CHAT_GIFT_WITH_POPUP_ACTION_MESSAGE.type -> 5
            Chat.PROMO_SUGGEST_ASK_MESSAGE.type -> 5
            Chat.PROMO_ASK_MESSAGE.type -> 5

            //聊天訊息
            Chat.MY_IMAGE_MESSAGE.type -> 3
            Chat.USER_IMAGE_MESSAGE.type -> 3
            Chat.ITEM_GIFT_MESSAGE.type -> 4
            else -> 0
        }
    }

    fun setItemInfo(giftData: GiftData?) {
        this.giftData = giftData
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        // A 1 or 0 flag precedes each nullable Int so createFromParcel can restore null.
        chatType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(msg)
        parcel.writeString(photo)
        parcel.writeString(from)
        membershipNumber?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // A null colorMsg is written as a null list, which createStringArrayList reads back as
        // null.
        parcel.writeStringList(colorMsg)
        parcel.writeString(isLike)
        parcel.writeString(itemCode)
        itemCombo?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(fromMemPhoto)
        parcel.writeString(fromMemSex)
    }
}
