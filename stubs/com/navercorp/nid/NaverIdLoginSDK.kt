// Stand-in for Naver login's com.navercorp.nid.NaverIdLoginSDK (not served by the registry; sign-in
// services are not rebuilt). It keeps what it is initialized with; a login ends as one that the user
// cancelled, reported to onFailure later on the main thread, and no access token is ever held.
package com.navercorp.nid

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.navercorp.nid.oauth.OAuthLoginCallback

object NaverIdLoginSDK {
    private var clientId: String? = null

    /**
     * The context, clientSecret and clientName are dropped; Naver's SDK keeps them for the login
     * screen it opens.
     */
    fun initialize(context: Context, clientId: String, clientSecret: String, clientName: String) {
        this.clientId = clientId
    }

    fun isInitialized(): Boolean = clientId != null

    fun authenticate(context: Context, callback: OAuthLoginCallback) {
        Handler(Looper.getMainLooper()).post {
            callback.onFailure(0, "user_cancel: no Naver sign-in service")
        }
    }

    fun getAccessToken(): String? = null
}
