/*
 * Forwards a Kakao login result to SocialHelper.mCallback: the access token on success, otherwise
 * "0", with the other two arguments always empty; a null callback gets nothing.
 */
package com.quariria.util.social

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken

/** The end of a Kakao login: the token goes to SocialHelper's callback, a failure as "0". */
class KakaoLoginCallback(private val context: Context) : (OAuthToken?, Throwable?) -> Unit {
    override fun invoke(token: OAuthToken?, error: Throwable?) {
        if (token != null) SocialHelper.mCallback?.invoke(token.accessToken, "", "")
        else SocialHelper.mCallback?.invoke("0", "", "")
    }
}
