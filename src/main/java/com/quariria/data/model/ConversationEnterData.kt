/*
 * Carries what is needed to enter a conversation with a partner: member and partner details,
 * server addresses, the crystal balance and per-minute cost, and call settings. Gson fills it from
 * JSON, and some fields accept an alternate key. It travels between Android components as a
 * Parcelable. The getters below derive the partner's age, city, distance and sex from raw fields,
 * mostly from the slash-separated summary info. writeToParcel and CREATOR must handle the fields
 * in exactly the constructor order, and a nullable Int or CallType is written after a 0/1 presence
 * flag.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable
import com.quariria.data.CallType
import com.google.gson.annotations.SerializedName

/**
 * The -1, "" and null defaults mean a value is missing; checkValidation and isSamePartner treat a
 * non-positive membership number as absent.
 */
data class ConversationEnterData(
    @SerializedName("memNo") val memberMembershipNumber: Int = -1,
    @SerializedName("memId") val memberId: String? = "",
    @SerializedName("memChatName") val memberNickname: String? = "",
    @SerializedName("memSex") private val memSex: String? = "",
    @SerializedName(value = "memJewelCnt", alternate = ["memRemainJewel"])
    var memberAmountOfCrystal: Int = -1,
    @SerializedName("ptrNo") val partnerMembershipNumber: Int = -1,
    @SerializedName(value = "ptrChatName", alternate = ["ptrNick"]) val partnerNickname: String? = "",
    @SerializedName("ptrSex") val partnerSex: String = "m",
    @SerializedName("ptrAge") private val ptrAge: Int? = -1,
    @SerializedName("ptrLoc") val partnerLocation: String? = "",
    @SerializedName("ptrInfo") val partnerSummaryInfo: String? = "",
    @SerializedName("ptrImgUrl") val partnerProfileImageUrl: String? = "",
    @SerializedName("ptrImgUrl2") val newPartnerProfileImageUrl: String? = "",
    @SerializedName("ptrChatCont") val partnerIntroductionMessage: String? = "",
    @SerializedName("tokServ") val tokServerUrl: String = "",
    @SerializedName("lobServ") val lobbyServerUrl: String? = "",
    @SerializedName("referer") val referer: String = "",
    @SerializedName("host") val host: String? = "",
    @SerializedName("distance") private val ptrDistance: String? = "",
    @SerializedName(value = "ptrSetJewelCnt", alternate = ["ptrJewelPerMin"])
    val useCrystalPerMinute: Int = -1,
    @SerializedName("advWord") val tip: String? = "",
    @SerializedName("retbuyurl") val purchaseUrl: String? = "",
    @SerializedName("receiverRoomType") val roomType: String? = "11",
    @SerializedName("favorYn") val favorite: String? = "n",
    @SerializedName("reqMode") val reqMode: String? = "",
    @SerializedName("tokType") var tokType: CallType? = null,
    @SerializedName("msgTitle") val msgTitle: String? = null,
    @SerializedName("photoUploadUrl") val photoUploadUrl: String?,
    @SerializedName("ptrVipSlct") val partnerVipSlct: String? = "",
    @SerializedName("memAlimSlct") val appSoundSetting: String? = "n",
    @SerializedName("setTimer") val connectionTime: Int? = 15,
    var isFake: Boolean = false,
) : Parcelable {

    // Falls back to the age part of the summary info, e.g. "25세" -> 25.
    val partnerAge: Int get() = ptrAge?.takeIf { it > 0 } ?: getSplitInfo()?.run {
        // Sizes 2 and 3 both read index 1. For example, "(F/25세)" splits into ["F", "25세"] and
        // gives 25. A non-numeric segment makes toInt throw NumberFormatException.
        if (size == 2) {
            get(1).replace("세", "").toInt()
        } else if (size == 3) {
            get(1).replace("세", "").toInt()
        } else {
            // Any other size, including 1 when the summary has no "/", gives 0. A null summary
            // reaches the outer elvis and also gives 0.
            0
        }
    } ?: 0

    // With three segments, such as "F/25세/Seoul", the city is the third one. Otherwise
    // partnerLocation is used. A null summary gives "" without consulting partnerLocation.
    fun getPartnerCity(): String = getSplitInfo()?.run {
        if (size == 3) {
            get(2)
        } else if (!partnerLocation.isNullOrEmpty()) {
            // Expects at least one '>' and takes the segment after the first, e.g. "A>B" -> "B".
            // Without a '>', this gives "".
            partnerLocation.split(">").getOrElse(1) { "" }
        } else {
            ""
        }
    } ?: ""

    // Null or empty text means unknown and gives -1f. Non-numeric text makes toFloat throw.
    val distance: Float get() = if (ptrDistance.isNullOrEmpty()) -1f else ptrDistance.toFloat()
    // When memSex is null or the lookup finds no match, the result is UserSex.UNKNOWN.
    val memberSex: UserSex get() = if (memSex != null) UserSex.getUserSexWithStringValue(memSex) ?: UserSex.UNKNOWN else UserSex.UNKNOWN
    val stringMemberSex: String get() = memSex ?: ""
    val isPartnerMan: Boolean get() = partnerSex == "m"
    // Only the exact value "randReq" gives true; null, empty or any other value gives false.
    fun isQuickVideoRequestMode(): Boolean = reqMode?.takeIf { it.isNotEmpty() }?.let { it == "randReq" } ?: false
    // A non-positive argument never matches, so two default -1 numbers are not treated as the same
    // partner.
    fun isSamePartner(partnerMembershipNumber: Int): Boolean = partnerMembershipNumber > 0 && this.partnerMembershipNumber == partnerMembershipNumber
    // "a" and "b" separate the two VIP levels; any other value, including empty, is not VIP.
    fun isVip(): Boolean = partnerVipSlct == "a"
    fun isVVip(): Boolean = partnerVipSlct == "b"
    fun isVipUser(): Boolean = isVip() || isVVip()

    // Both numbers must be positive, so data still holding the -1 defaults is rejected.
    fun checkValidation(): Boolean = memberMembershipNumber > 0 && partnerMembershipNumber > 0

    // Summary info without parentheses, split on "/".
    private fun getSplitInfo(): List<String>? = partnerSummaryInfo?.replace("(", "")?.replace(")", "")?.split("/")

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationEnterData> = object : Parcelable.Creator<ConversationEnterData> {
            override fun createFromParcel(parcel: Parcel): ConversationEnterData {
                // Arguments are read positionally in the same order writeToParcel writes them. The
                // non-null String fields partnerSex, tokServerUrl and referer use !! to match
                // their types. Each nullable Int or CallType first reads its presence flag and
                // reads the value only when the flag is non-zero.
                return ConversationEnterData(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else CallType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ConversationEnterData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(memberMembershipNumber)
        dest.writeString(memberId)
        dest.writeString(memberNickname)
        dest.writeString(memSex)
        dest.writeInt(memberAmountOfCrystal)
        dest.writeInt(partnerMembershipNumber)
        dest.writeString(partnerNickname)
        dest.writeString(partnerSex)
        // writeInt cannot carry null, so a 0/1 flag comes first and the age follows only when it
        // is present.
        if(ptrAge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ptrAge)
        }
        dest.writeString(partnerLocation)
        dest.writeString(partnerSummaryInfo)
        dest.writeString(partnerProfileImageUrl)
        dest.writeString(newPartnerProfileImageUrl)
        dest.writeString(partnerIntroductionMessage)
        dest.writeString(tokServerUrl)
        dest.writeString(lobbyServerUrl)
        dest.writeString(referer)
        dest.writeString(host)
        dest.writeString(ptrDistance)
        dest.writeInt(useCrystalPerMinute)
        dest.writeString(tip)
        dest.writeString(purchaseUrl)
        dest.writeString(roomType)
        dest.writeString(favorite)
        dest.writeString(reqMode)
        // The enum is stored by name. CallType.valueOf on the reading side throws if no constant
        // has that name.
        if(tokType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(tokType!!.name)
        }
        dest.writeString(msgTitle)
        dest.writeString(photoUploadUrl)
        dest.writeString(partnerVipSlct)
        dest.writeString(appSoundSetting)
        // Same flag scheme as ptrAge, so a null timer survives the round trip instead of falling
        // back to the default of 15.
        if(connectionTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(connectionTime)
        }
        // The boolean is encoded as 1 or 0; any non-zero value reads back as true.
        dest.writeInt(if(isFake) 1 else 0)
    }
}
