/*
 * Carries three string fields that Gson fills from the JSON keys named in each annotation.
 */
package com.quariria.data.model

import com.google.gson.annotations.SerializedName

data class PtrData(
        @SerializedName("ptrMemNo")
        val ptrMemNo : String,
        @SerializedName("ptrMemSex")
        val ptrMemSex: String,
        @SerializedName("ptrMemAge")
        val ptrMemAge: String
)
