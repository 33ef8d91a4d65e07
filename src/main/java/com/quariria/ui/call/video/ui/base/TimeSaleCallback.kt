/*
 * Handles the time sale dialog's outcome. The outcome is read from the TIME_SALE_KEY string in the
 * bundle given at construction, not from the invoked map. OPEN_SALE opens the map's sale URL in a
 * web view, passing the call partner's number, sex and age as Gson JSON, and then ends the call.
 * CLOSE_TIME_SALE ends the call with the VideoInstance's showTimeSale value. A missing key or any
 * other value does nothing.
 */
package com.quariria.ui.call.video.ui.base

import android.os.Bundle
import com.quariria.call.data.VideoInstance
import com.quariria.data.model.PtrData
import com.quariria.util.AppConfig
import com.google.gson.Gson

/**
 * タイムセールダイアログの結果を受け取るためのコールバック
 * @property bundle タイムセールダイアログの結果
 * @property activity BaseVideoTokActivityのインスタンス
 */
class TimeSaleCallback(
        private val bundle: Bundle,
        private val activity: BaseVideoTokActivity<*>
) : (Map<String, Any?>) -> Unit {
    override fun invoke(data : Map<String, Any?>) {
        val state = bundle.getString("TIME_SALE_KEY")
        if (state != null) {
            when (state) {
                "OPEN_SALE" -> {
                    // getValue throws NoSuchElementException if the map has no url key.
                    val url = data.getValue("url").toString()

                    activity.callWebViewActivity(
                            url,
                            AppConfig.IS_TIME_SALE,
                            "",
                            "",
                            "",
                            Gson().toJson(activity.mConversationEnterData?.let {
                                PtrData(
                                        it.partnerMembershipNumber.toString(),
                                        it.partnerSex ?: "",
                                        it.partnerAge.toString()
                                )
                            })
                    )

                    activity.endUpCall()
                }
                "CLOSE_TIME_SALE" -> {
                    val videoInstance = activity.mInstantData as? VideoInstance
                    activity.endUpCall(videoInstance?.showTimeSale)
                }
            }
        }
    }
}
