/*
 * Sends one request with cmd set to "historyAct" through the REST manager and ignores the
 * response.
 */
package com.quariria.util

import com.quariria.data.rest.RestApiManager
import com.quariria.data.rest.RestApiRequest

object HistoryUtil {
    var historyNativeFinishList = arrayListOf<String>()

    fun updateHistoryActList() {
        val param = hashMapOf<String, Any>()

        param["cmd"] = "historyAct"

        RestApiManager.service().request(param).let {
            RestApiRequest.request(it) { }
        }
    }
}
