/*
 * Parcelable voice-file record that Gson maps from JSON by the serialized field names; Kotlin
 * callers may omit type, fileMaxCount and fileCurIdx to get their defaults, and the last two stay
 * mutable after construction.
 */
package com.quariria.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class VoiceInfo3(
    @SerializedName("soundUrl") val soundUrl: String,
    @SerializedName("soundFileName") val soundFileName: String,
    @SerializedName("soundPlayTime") val soundPlayTime: Int,
    @SerializedName("soundFileSize") val soundFileSize: String,
    @SerializedName("dirKey") val dirKey: String,
    @SerializedName("fileSlct") val fileSlct: String,
    @SerializedName("type") val type: String = "w",
    @SerializedName("fileMaxCount") var fileMaxCount: String = "1",
    @SerializedName("fileCurIdx") var fileCurIdx: String = "1"

) : Parcelable
