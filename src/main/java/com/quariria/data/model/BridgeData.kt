/*
 * Payload, web and app callback IDs; only option is mutable.
 */
package com.quariria.data.model

import androidx.annotation.Keep

@Keep
data class BridgeData(val data: String, val webCallbackID: String, val appCallbackID: String, val isCallScript: Boolean, var option: String = "")
