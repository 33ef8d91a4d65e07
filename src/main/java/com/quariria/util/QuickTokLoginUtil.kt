package com.quariria.util

import android.content.Context

/**
 * The partner app (quick) signs its users in through its host app. That host app and its sign-in
 * are outside this app (sign-in services are not rebuilt), so it hands over no token here.
 */
object QuickTokLoginUtil {
    fun checkIsQuickTokAndNoAutoLoginPreferenceData(prefAutoLoginData: String, context: Context): Boolean =
        AppConfig.isPartnerApp && prefAutoLoginData.isEmpty()

    fun getQuickTokAutoLoginToken(context: Context): String = ""
}
