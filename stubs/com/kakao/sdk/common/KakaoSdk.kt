// Stand-in for the Kakao SDK's com.kakao.sdk.common.KakaoSdk (Kakao's SDK is not served by the
// registry; sign-in services are not rebuilt). It keeps the app key it is given.
package com.kakao.sdk.common

import android.content.Context

object KakaoSdk {
    private var appKey: String? = null

    fun init(context: Context, appKey: String) {
        this.appKey = appKey
    }
}
