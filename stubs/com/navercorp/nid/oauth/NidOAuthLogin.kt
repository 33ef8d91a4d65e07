// Stand-in for Naver login's com.navercorp.nid.oauth.NidOAuthLogin (not served; sign-in services are
// not rebuilt). The profile call needs the access token of a login; the stand-in never holds one, so
// the call is refused as unauthorized (HTTP 401), later on the main thread.
package com.navercorp.nid.oauth

import android.os.Handler
import android.os.Looper
import com.navercorp.nid.profile.NidProfileCallback
import com.navercorp.nid.profile.data.NidProfileResponse

class NidOAuthLogin {
    fun callProfileApi(callback: NidProfileCallback<NidProfileResponse>) {
        Handler(Looper.getMainLooper()).post {
            callback.onFailure(401, "no access token: not signed in")
        }
    }
}
