/*
 * Models a push notification that Gson fills from JSON and Android passes between components as a
 * Parcelable. The raw message can hold two backspace-separated parts, from which the shown message
 * and a fallback image URL are derived. writeToParcel and CREATOR must keep the same field order.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NotificationData(
    @SerializedName("type")
    val type: Int = -1,

    @SerializedName("title")
    val title: String,

    @SerializedName("msg")
    private val rawMessage: String,

    @SerializedName("imgUrl")
    private val rawImageUrl: String?,

    @SerializedName("alimSlct")
    val alarm: String = "s",

    @SerializedName("label")
    val label: String? = "",

    @SerializedName("pushArea")
    val rawPushArea: Int?= 2,

    @SerializedName("isHeadUp")
    val rawIsHeadUp: String?= "y"
) : Parcelable {

    // 분할된 메시지의 두 번째 항목, 분할되지 않으면 원본 메시지
    fun getMessage(): String = if (messages.size > 1) messages[1] else rawMessage

    // imgUrl이 비어 있지 않으면 그대로 사용하고, 비어 있으면 분할된 메시지의 첫 항목, 그것도 없으면 빈 문자열
    fun getImageUrl(): String = when {
        // A non-empty imgUrl takes priority over any image part embedded in the message.
        !rawImageUrl.isNullOrEmpty() -> rawImageUrl
        messages.size > 1 -> messages[0]
        else -> ""
    }

    // Push 영역 반환
    fun getPushArea(): PushArea = when (rawPushArea) {
        // Codes 1 to 3 map to their own areas; null or any other code falls back to SoundArea, the
        // same area as the default value 2.
        1 -> PushArea.ConversationArea
        2 -> PushArea.SoundArea
        3 -> PushArea.SilentArea
        else -> PushArea.SoundArea
    }

    // Heads-Up 표시 여부
    fun isHeadUp(): Boolean = rawIsHeadUp == "y"

    // Custom Layout 사용 여부는 항상 true
    val isCustomLayout: Boolean
        get() = true

    /**
     * Splits on the backspace character on every access, so "img\bhello" gives ["img", "hello"],
     * while a message without it gives a one-element list.
     */
    private val messages: List<String>
        get() = rawMessage.split("\b")

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeString(rawMessage)
        parcel.writeString(rawImageUrl)
        parcel.writeString(alarm)
        parcel.writeString(label)
        // Writes a 1 before the value or a lone 0 for null, so createFromParcel can restore a null
        // push area.
        rawPushArea?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(rawIsHeadUp)
    }

    companion object CREATOR : Parcelable.Creator<NotificationData> {
        override fun createFromParcel(parcel: Parcel): NotificationData {
            // Reads fields in exactly the write order; title, message and alarm are unwrapped with
            // !!, so a null written for any of them throws here.
            val noti = NotificationData(
                type = parcel.readInt(),
                title = parcel.readString()!!,
                rawMessage = parcel.readString()!!,
                rawImageUrl = parcel.readString(),
                alarm = parcel.readString()!!,
                label = parcel.readString(),
                rawPushArea = if (parcel.readInt() == 0) null else parcel.readInt(),
                rawIsHeadUp = parcel.readString()
            )
            return noti
        }

        override fun newArray(size: Int): Array<NotificationData?> {
            return arrayOfNulls(size)
        }
    }
}
