/*
 * Carries what is needed to join an Agora channel: app id, channel, user id, two tokens, audio
 * profile and scenario, video size, frame rate and low-quality profile, and three beauty levels.
 * Gson fills it from JSON by the SerializedName keys, so the JSON key uid lands in memNo. As a
 * Parcelable, writeToParcel writes all fifteen fields in declaration order, and
 * Creator.createFromParcel reads them back in that same order.
 */
package com.quariria.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Stable

import com.google.gson.annotations.SerializedName

//Agora 채널 연결을 위한 객체
@Stable
data class AgoraInfo(
    @SerializedName("engine") val engine : String,
    @SerializedName("appId") val appId: String,
    @SerializedName("channel") val channel: String, //채널명
    @SerializedName("uid")  val memNo: Int, //agora channel user id
    @SerializedName("token") val token: String,
    @SerializedName("agoraToken") val agoraToken: String,
    @SerializedName("audioProfile") val audioProfile: Int,
    @SerializedName("audioScenario") val audioScenario: Int,
    @SerializedName("videoWidth") val videoWidth: Int, //동영상 화면 가로 크기
    @SerializedName("videoHeight") val videoHeight: Int, //동영상 화면 세로 크기
    @SerializedName("videoFrameRate") val videoFrameRate: Int,
    @SerializedName("lowQualityVideoProfile") val lowQualityVideoProfile: String,
    @SerializedName("lighteningLevel") val lighteningLevel: Float,
    @SerializedName("smoothnessLevel") val smoothnessLevel: Float,
    @SerializedName("rednessLevel") val rednessLevel: Float,
) : Parcelable {
    /**
     * A Parcel stores no field names. Swapping two writes of the same type, such as token and
     * agoraToken, would silently swap their values on the reading side.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(engine)
        out.writeString(appId)
        out.writeString(channel)
        out.writeInt(memNo)
        out.writeString(token)
        out.writeString(agoraToken)
        out.writeInt(audioProfile)
        out.writeInt(audioScenario)
        out.writeInt(videoWidth)
        out.writeInt(videoHeight)
        out.writeInt(videoFrameRate)
        out.writeString(lowQualityVideoProfile)
        out.writeFloat(lighteningLevel)
        out.writeFloat(smoothnessLevel)
        out.writeFloat(rednessLevel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AgoraInfo> = Creator()
    }

    class Creator : Parcelable.Creator<AgoraInfo> {
        /**
         * Argument order mirrors writeToParcel. Each readString uses !!, so a null written for any
         * String field throws NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel) = AgoraInfo(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat()
        )

        /**
         * Builds an array of the requested size filled with nulls, for reading typed arrays of
         * AgoraInfo.
         */
        override fun newArray(size: Int): Array<AgoraInfo?> {
            return arrayOfNulls(size)
        }
    }
}
