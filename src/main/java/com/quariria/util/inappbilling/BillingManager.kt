package com.quariria.util.inappbilling

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.quariria.util.CommonUtil
import org.json.JSONObject

/**
 * In-app purchases asked by the page (bridge "inapp"). The app store's billing service is outside
 * this host and not rebuilt: every purchase ends unpaid, reported to the listener on the main
 * thread with the product the page asked for.
 */
object BillingManager {
    const val RESULT_UNPAID = "n"

    fun doBilling(activity: Activity, data: JSONObject, listener: BillingListener) {
        val result = JSONObject()
            .put("result", RESULT_UNPAID)
            .put("productId", CommonUtil.getJsonDataString("productId", data))
            .put("msg", "billing service unavailable")
        Handler(Looper.getMainLooper()).post { listener.onBillingResult(result) }
    }
}
