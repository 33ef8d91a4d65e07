/*
 * Pairs a JSON payload with integer sender and receiver codes, such as the HANDLER constants
 * below.
 */
package com.quariria.data.model

import org.json.JSONObject

data class EventBusData (
    val fromHandlerName: Int,
    val toHandlerName: Int,
    val data: JSONObject
) {
    companion object {
        const val HANDLER_ACTIVITY = 1
        const val HANDLER_PUSH = 2
        const val HANDLER_SERVICE = 3
    }
}
