/*
 * Generic Gson envelope; each field also accepts a ret-prefixed alternate key, so either naming
 * scheme deserializes into it.
 */
package com.quariria.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BaseData<T>(@SerializedName(value= "code", alternate= ["retcode"]) val code: String,
                       @SerializedName(value= "message", alternate= ["retmsg"]) val message: String,
                       @SerializedName(value= "data", alternate= ["retvalue"]) val data: T
)
