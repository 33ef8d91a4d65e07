/*
 * Pairs this device's Firebase push token with a "gccv" cookie value and reports both to the
 * server, and runs the startup sequence that loads Remote Config into AppConfig. Assigning
 * PUSH_TOKEN and calling setGCCV both lead to sendDeviceToken, which sends nothing until both
 * values are non-empty, so they may arrive in either order. init stores the context, obtains the
 * token, then fetches Remote Config and only then invokes its callback. checkGccv polls the cookie
 * store on the main thread until the cookie appears and passes its value to setGCCV.
 */
package com.quariria.data.token

import android.content.Context
import com.quariria.R
import com.quariria.data.rest.RestApiManager
import com.quariria.data.rest.RestApiRequest
import com.quariria.service.notification.NotificationUtil
import com.quariria.util.AppConfig
import com.quariria.util.CookieHelper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.orhanobut.logger.Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

object TokenHelper {
    /**
     * Empty until checkGccv finds the cookie, and while it is empty sendDeviceToken returns
     * without sending.
     */
    private var GCCV: String = ""
    /**
     * Read by sendDeviceToken for the notification status, so it must be assigned before both
     * values are non-empty or the lateinit access throws.
     */
    lateinit var mAppContext: Context
    // 변경 시 서버에 전송
    var PUSH_TOKEN: String = ""
        set(token) {
            field = token
            // Every assignment makes a send attempt, even when the token is unchanged.
            sendDeviceToken()
        }
    /**
     * Holds the polling subscription so that a new checkGccv call can dispose the previous one.
     */
    var m_timer: Disposable? = null

    //region -- Getter & Setter
    internal fun setGCCV(gccv: String){
        GCCV = gccv
        sendDeviceToken()
    }


    //endregion -- Getter & Setter

    //region -- Public Methods
    fun init(_context: Context, _callback: () -> Unit) {
        // 앱 시작 시 필요한 Token 동기화
        getPushToken(_context) { _token ->
            mAppContext = _context
            // The context is assigned first because this assignment may call sendDeviceToken,
            // which reads mAppContext; after a token failure the value is "" and no request goes
            // out, but startup still continues.
            PUSH_TOKEN = _token

            // 앱 시작 시 필요한 설정 (Remote Config, after getPushToken has started FirebaseApp):
            // hosts, billing key and forgery checks; the hosts are read again, so that a host
            // that is not set takes the remote value.
            getRemoteConfig { devPrefix, _, webUrl, apiUrl, photoUrl, billingUrl, billingKey, signCheckExit, rootCheckExit, emulatorCheckExit, cipherKey ->
                AppConfig.setDevPrefix(devPrefix)
                AppConfig.setAppHostRemoteConfig(webUrl, apiUrl, photoUrl, billingUrl)
                AppConfig.setBillingKey(billingKey)
                AppConfig.setForgeryPrevention(rootCheckExit, signCheckExit, emulatorCheckExit, cipherKey)
                AppConfig.init(_context)
                // Reached only after the Remote Config fetch completes, whether it succeeded or
                // failed.
                _callback.invoke()
            }
        }
    }

    //gccv 체크
    fun checkGccv() {
        // Clearing first keeps any request from using an old cookie value until the poll finds a
        // new one.
        setGCCV("")
        m_timer?.dispose()
        m_timer = null

        // 체크 인터벌 생성
        m_timer = Observable.interval(2000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .takeUntil{
                // takeUntil passes each tick on before testing this, so the subscriber still sees
                // the tick on which the cookie appeared before the stream completes.
                CookieHelper.getCookieData("gccv").isNotEmpty()
            }
            .subscribe(
                {
                    // The cookie is read again because the tick value is only a counter; an empty
                    // string becomes null to tell found from not found.
                    var gccv: String? = CookieHelper.getCookieData("gccv").ifEmpty { null }

                    // 체크 정상적으로 종료 되었는지 검사
                    if (gccv != null) {
                        m_timer?.dispose()
                        m_timer = null
                    }else{
                        // While the cookie is missing, each tick (every 2 seconds) calls setGCCV
                        // with "", which sends nothing.
                        gccv = ""
                    }

                    setGCCV(gccv)
                },
                { _error ->
                    Logger.e(_error.toString())
                }
            )
    }
    //endregion -- Public Methods


    //region -- Private Methods

    //region - init()시 필요
    internal fun getRemoteConfig(_callback: (
        devPrefix: String,
        prefix: String,
        webUrl: String,
        apiUrl: String,
        photoUrl: String,
        billingUrl: String,
        billingKey: String,
        signCheckExit: Boolean,
        rootCheckExit: Boolean,
        emulatorCheckExit: Boolean,
        cipherKey: String
    ) -> Unit){
        // Firebase 리모트 컨피그 생성
        val mFirebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        // 리모지 컨피그 파라미터 정보
        val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3 /*sec*/).build()

        // Firebase 설정 적용
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        // 기본설정 XML 설정
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config)

        // 동기화
        mFirebaseRemoteConfig.fetchAndActivate()
        .addOnCompleteListener{ _task ->
            // 정상적으로 수신 시
            if (_task.isSuccessful) {
                _callback.invoke(
                    mFirebaseRemoteConfig.getString("devprefix"),
                    mFirebaseRemoteConfig.getString("prefix"),
                    mFirebaseRemoteConfig.getString("webUrl"),
                    mFirebaseRemoteConfig.getString("apiUrl"),
                    mFirebaseRemoteConfig.getString("photoUrl"),
                    mFirebaseRemoteConfig.getString("billingUrl"),
                    mFirebaseRemoteConfig.getString("billingKey"),
                    mFirebaseRemoteConfig.getBoolean("signCheckExit"),
                    mFirebaseRemoteConfig.getBoolean("rootCheckExit"),
                    mFirebaseRemoteConfig.getBoolean("emulatorCheckExit"),
                    mFirebaseRemoteConfig.getString("cipherKey")
                )
            }
            // 정상적으로 수신 실패
            else {
                Logger.e("fetch Failed")
                // A failed fetch reads the same keys, so the values come from the last activated
                // config or the defaults in R.xml.remote_config, and callers see no difference
                // apart from the log line.
                _callback.invoke(
                    mFirebaseRemoteConfig.getString("devprefix"),
                    mFirebaseRemoteConfig.getString("prefix"),
                    mFirebaseRemoteConfig.getString("webUrl"),
                    mFirebaseRemoteConfig.getString("apiUrl"),
                    mFirebaseRemoteConfig.getString("photoUrl"),
                    mFirebaseRemoteConfig.getString("billingUrl"),
                    mFirebaseRemoteConfig.getString("billingKey"),
                    mFirebaseRemoteConfig.getBoolean("signCheckExit"),
                    mFirebaseRemoteConfig.getBoolean("rootCheckExit"),
                    mFirebaseRemoteConfig.getBoolean("emulatorCheckExit"),
                    mFirebaseRemoteConfig.getString("cipherKey")
                )
            }
        }
    }


    /**
     * On failure the callback gets ""; on success with a null result it is not called at all, so
     * init does not go on to Remote Config.
     */
    private fun getPushToken(_context: Context, _callback: (String) -> Unit) {
        // FCM
        FirebaseApp.initializeApp(_context);
        // The subscription is requested on every call and its result is not awaited.
        FirebaseMessaging.getInstance().subscribeToTopic("notice");

        // 토큰 생성
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { _task ->
                // 오류 발생 시 반환
                if (!_task.isSuccessful) {
                    Logger.e(_task.exception.toString())
                    _callback.invoke("")
                    return@OnCompleteListener
                }

                // 결과 반환
                _task.result?.let {
                    _callback.invoke(it)
                }
            })
    }
    //endregion - init()시 필요

    //gccv와 pushToken을 동시에 서버에 전송함
    private fun sendDeviceToken(){
        if(GCCV.isEmpty() || PUSH_TOKEN.isEmpty())
            return

        // Whether notifications are enabled is sent as the string "1" or "0".
        val appNotiStatus = if(NotificationUtil.getNotificationStatus(mAppContext)) "1" else "0"

        val param: MutableMap<String, String> = HashMap()
        param["cmd"] = "smtpUpdate"
        param["key"] = this.GCCV
        param["smtpSlct"] = "a"
        param["smtpId"] = AppConfig.DEVICE_ID
        param["smtpToken"] = PUSH_TOKEN
        param["appVer"] = AppConfig.APP_VERSION
        param["phoneVer"] = AppConfig.PHONE_VERSION
        param["appNotiStatus"] = appNotiStatus

        // The response handler is empty, so nothing here reacts to the outcome; a new attempt
        // happens only on the next assignment of either value.
        RestApiRequest.request(
            RestApiManager.service().updateToken(param)
        ) { }
    }
    //endregion -- Private Methods

}
