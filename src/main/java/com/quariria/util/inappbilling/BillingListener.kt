package com.quariria.util.inappbilling

import org.json.JSONObject

/** Told how an in-app purchase asked by the page (bridge "inapp") ended. */
interface BillingListener {
    fun onBillingResult(result: JSONObject)
}
