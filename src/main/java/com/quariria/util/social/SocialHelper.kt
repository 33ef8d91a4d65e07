/*
 * Runs Kakao, Naver or Google sign-in and reports every outcome through one callback that takes a
 * token, an email and a user id. login stores the activity and the callback in mutable object
 * fields and then dispatches on loginType; any other loginType does nothing. Each flow finishes
 * asynchronously: Kakao through KakaoLoginCallback, Naver through authenticate and then the
 * profile API, and Google through an activity result. Failures and cancellations invoke the
 * callback with ("0", "", ""), so callers must treat "0" as failure. Because the callback is
 * shared, a newer login call replaces the callback of one still in progress.
 */
package com.quariria.util.social

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.databinding.ViewDataBinding
import com.quariria.R
import com.quariria.ui.base.BaseActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.UserApiClient
import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.oauth.NidOAuthLogin
import com.navercorp.nid.oauth.OAuthLoginCallback
import com.navercorp.nid.profile.NidProfileCallback
import com.navercorp.nid.profile.data.NidProfileResponse

/**
 * Suppresses the lint warning for keeping an Activity in a static object field.
 */
@SuppressLint("StaticFieldLeak")
object SocialHelper {
    private val naverProfileUrl = "https://openapi.naver.com/v1/nid/me"

    fun <T : ViewDataBinding> login(
        activity: BaseActivity<T>,
        loginType: String,
        callback: (String, String, String) -> Unit,
    ) {
        // These fields are assigned before dispatch because every provider callback reads
        // mCallback instead of taking the callback as a parameter.
        mActivity = activity
        mCallback = callback
        // accessToken, email, userId
        when (loginType) {
            "kakao" -> doKakaoLogin(activity)
            "naver" -> doNaverLogin(activity)
            "google" -> doGoogleLogin(activity)
        }
    }

    /**
     * These fields are assigned only in login and are never cleared in this object, so they keep
     * the most recent activity and callback.
     */
    var mActivity: Activity? = null
    var mCallback: ((String, String, String) -> Unit)? = null

    /**
     * KakaoLoginCallback is returned where a function type is expected, so it must implement
     * (OAuthToken?, Throwable?) -> Unit.
     */
    private fun kakaoLoginCallback(context: Context): (OAuthToken?, Throwable?) -> Unit {
        return KakaoLoginCallback(context)
    }

    private fun doKakaoLogin(context: Context) {
        // 카카오톡 설치 여부 확인
        if (UserApiClient.instance.isKakaoTalkLoginAvailable(context)) {
            // 카카오톡으로 로그인
            doLoginWithKakaoTalk(context)
        } else {
            // 카카오계정으로 로그인
            doLoginWithKakaoAccount(context)
        }
    }

    private fun doLoginWithKakaoTalk(context: Context) {
        UserApiClient.instance.loginWithKakaoTalk(context, callback = kakaoLoginCallback(context))
    }

    /**
     * Declared internal, so it can be called from elsewhere in the module as well as from
     * doKakaoLogin.
     */
    internal fun doLoginWithKakaoAccount(context: Context) {
        UserApiClient.instance.loginWithKakaoAccount(context, callback = kakaoLoginCallback(context))
    }

    private fun doNaverLogin(activity: Activity) {
        // The SDK has to be initialized before authenticate; initNaver skips initialization when
        // it has already been done.
        initNaver(activity)
        NaverIdLoginSDK.authenticate(activity, object : OAuthLoginCallback {
            override fun onSuccess() {
                // A null access token invokes no callback at all, so the caller receives neither
                // success nor failure.
                NaverIdLoginSDK.getAccessToken()?.let {
                    getUserProfile(it)
                }
            }

            override fun onFailure(httpStatus: Int, message: String) {
                mCallback?.invoke("0", "", "")
            }

            override fun onError(errorCode: Int, message: String) {
                mCallback?.invoke("0", "", "")
            }
        })
    }

    /**
     * The accessToken argument is only passed through to the callback on success. A missing
     * profile, id or email becomes "".
     */
    internal fun getUserProfile(accessToken: String) {
        val nidOAuthLogin = NidOAuthLogin()
        nidOAuthLogin.callProfileApi(object : NidProfileCallback<NidProfileResponse> {
            override fun onSuccess(result: NidProfileResponse) {
                val userId = result.profile?.id ?: ""
                val email = result.profile?.email ?: ""
                mCallback?.invoke(accessToken, email, userId)
            }

            override fun onFailure(httpStatus: Int, message: String) {
                mCallback?.invoke("0", "", "")
            }

            override fun onError(errorCode: Int, message: String) {
                mCallback?.invoke("0", "", "")
            }
        })
    }

    private fun initNaver(context: Context) {
        // Returning early keeps an existing initialization from being repeated.
        if (NaverIdLoginSDK.isInitialized())
            return
        // The client id, secret and name are read from string resources through the given context.
        NaverIdLoginSDK.initialize(context, context.getString(R.string.naver_client_id), context.getString(R.string.naver_secret_id), context.getString(R.string.naver_client_name))
    }

    private fun <T : ViewDataBinding> doGoogleLogin(activity: BaseActivity<T>) {
        // Requests an ID token for the web client id along with the email; the ID token, not an
        // access token, is what gets reported.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        val mSignClient = GoogleSignIn.getClient(activity, gso)
        val signInIntent = mSignClient.signInIntent
        // The result lambda handles both outcomes; only RESULT_CANCELED is treated as
        // cancellation, and any other code goes on to read the account.
        activity.activityStartForResult(signInIntent) {
            when (it.resultCode) {
                Activity.RESULT_CANCELED -> {
                    mCallback?.invoke("0", "", "")
                }
                else -> {
                    try {
                        val task = GoogleSignIn.getSignedInAccountFromIntent(it.data)
                        // getResult throws ApiException on sign-in failure, and the catch below
                        // reports that as "0". Other exception types are not caught here.
                        val result = task.getResult(ApiException::class.java)
                        // A null idToken invokes no callback, although signOut still runs.
                        result.idToken?.let { token ->
                            mCallback?.invoke(token, result.email ?: "", result.id ?: "")
                        }
                        // Runs only when getResult succeeded; the ApiException path skips it.
                        mSignClient.signOut()
                    } catch (e: ApiException) {
                        mCallback?.invoke("0", "", "")
                    }
                }
            }
        }
    }
}
