/*
 * Handles the heart purchase dialog's result on a video call screen. It first clears the
 * dialog-shown flag on the activity's VideoInstance. It then picks one of two paths from the
 * bundle's purchase flag and from whether the remaining-time counter is above zero: keep the call
 * in a floating screen, or open the purchase page and end the call. A null result ends the call
 * only when no time remains or the call has already ended. Whenever the purchase page opens, it
 * uses info's buy URL, direct-pay mode and the bundle's postValue.
 */
package com.quariria.ui.call.video.ui.base

import android.os.Bundle
import com.quariria.call.data.VideoInstance
import com.quariria.data.model.JewelPaySaleInfo
import com.quariria.ui.call.video.ui.dialog.JewelPurchaseDialog
import com.quariria.util.AppConfig

/**
 * ハート追加購入ダイアログの結果を受け取るためのコールバック
 * @property activity BaseVideoTokActivityのインスタンス
 * @property info ハート販売情報
 */
class JewelPurchaseResultCallback(
        private val activity: BaseVideoTokActivity<*>,
        private val info: JewelPaySaleInfo) : (Bundle?) -> Unit {
    override fun invoke(result: Bundle?) {
        val data = activity.mInstantData as? VideoInstance
        data?.showJewelPurchaseDialog = false

        // True only while the remaining-time counter is strictly positive, so a count of 0 counts
        // as no time left.
        val isCallRemain = (activity.mInstantData as? VideoInstance)?.callRemainTimerCount?.value!! > 0

        if (result != null) {
            // 通話終了後か購入ボタンを押下されているかどうかによって画面遷移先を変更する
            val isJewelPurchase = result.getBoolean(JewelPurchaseDialog.BUNDLE_KEY)
            // A missing postValue becomes an empty string.
            val postValue = result.getString("postValue").orEmpty()
            val isCallEnd = (activity.mInstantData as? VideoInstance)?.isCallEnd ?: false
            // For example, with purchase pressed and a count of 5, the call stays alive in
            // floating mode and postValue is stored on the activity. The page opens here only if
            // the call has already ended.
            if (isJewelPurchase && isCallRemain) {
                activity.mJewelPurchase = true
                activity.mPostValue = postValue

                // フローティング画面へ切り替える
                activity.goToFloatingScreen()

                if (isCallEnd) {
                    activity.callWebViewActivity(
                            info.saleInfo.buyUrl,
                            AppConfig.IS_DIRECT_PAY,
                            "",
                            "",
                            "pay",
                            postValue = postValue
                    )
                }
            } else {
                // Reached when purchase was not pressed or no time remains, so the page opens and
                // the call ends.
                activity.callWebViewActivity(
                        info.saleInfo.buyUrl,
                        AppConfig.IS_DIRECT_PAY,
                        "",
                        "",
                        "pay",
                        postValue = postValue
                )

                activity.endUpCall()
            }
        } else {
            // 残り時間がない場合、または通話が終了している場合は通話を終了する
            if (!isCallRemain) {
                activity.endUpCall()
            } else if ((activity.mInstantData as? VideoInstance)?.isCallEnd!!) {
                activity.endUpCall()
            }
        }
    }
}
