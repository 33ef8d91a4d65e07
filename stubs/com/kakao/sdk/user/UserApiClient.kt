// Stand-in for the Kakao SDK's com.kakao.sdk.user.UserApiClient (not served; sign-in services are
// not rebuilt). Kakao sign-in is not there, so every login ends as a cancelled one: the callback
// gets no token and an error, later on the main thread, as after the user closed the login screen.
package com.kakao.sdk.user

import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import com.kakao.sdk.auth.model.OAuthToken
import java.util.concurrent.CancellationException

class UserApiClient {

    /** True when the KakaoTalk app is installed, so that a login could go through it. */
    fun isKakaoTalkLoginAvailable(context: Context): Boolean {
        return try {
            context.packageManager.getPackageInfo(KAKAO_TALK_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        cancelled(callback, "KakaoTalk login cancelled: no Kakao sign-in service")
    }

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        cancelled(callback, "Kakao account login cancelled: no Kakao sign-in service")
    }

    private fun cancelled(callback: (OAuthToken?, Throwable?) -> Unit, message: String) {
        // Kakao's SDK reports a cancelled login as a ClientError with cause Cancelled; here it is
        // a CancellationException, so a check for that ClientError does not match it.
        Handler(Looper.getMainLooper()).post { callback(null, CancellationException(message)) }
    }

    companion object {
        private const val KAKAO_TALK_PACKAGE = "com.kakao.talk"

        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
