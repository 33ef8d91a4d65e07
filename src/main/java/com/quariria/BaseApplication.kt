package com.quariria

import android.content.Context
import androidx.multidex.MultiDexApplication
import com.quariria.service.notification.PushNotificationManager
import com.quariria.util.ActivityStatusListener
import com.quariria.util.AdHelper
import com.quariria.util.AppConfig
import com.quariria.util.ApplicationLifeCycleCallback
import com.quariria.util.ApplicationStatusListener
import com.quariria.util.GpsHelper
import com.quariria.util.network.NetworkStateHelper
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.zenbeno.library.multiimagechooser.utils.FileUtils
import com.igaworks.v2.core.AdBrixRm
import com.igaworks.v2.core.application.AbxActivityHelper
import com.igaworks.v2.core.application.AbxActivityLifecycleCallbacks
import com.kakao.sdk.common.KakaoSdk
import com.orhanobut.logger.Logger

/**
 * The instance is stored in init, so applicationContext() works once the Application object has
 * been constructed, even before onCreate runs.
 */
class BaseApplication : MultiDexApplication() {
    var lifecycle: ApplicationLifeCycleCallback? = null
        private set

    init {
        m_instance = this
    }

    override fun onCreate() {
        super.onCreate()
        // 앱 Logger 셋팅
        Logger.addLogAdapter(BaseLogAdapter())

        // GPS Provider 셋팅
        GpsHelper.init(applicationContext)

        // app 박스 상태 셋팅
        AppConfig.init(applicationContext)

        // network 상태를 관찰
        NetworkStateHelper.init(applicationContext)

        // init Kakao
        KakaoSdk.init(applicationContext, getString(R.string.kakao_app_key))

        // external file provider uri 셋팅
        FileUtils.setExternalUri("com.aos.wawatalk.fileprovider")

        //init Ad System
        AdHelper.init(applicationContext)

        // 어드브릭스 초기화
        AbxActivityHelper.initializeSdk(
            this, getString(
                R.string.adbrixRmAppKey
            ), getString(R.string.adbrixRmSecretKey)
        )

        // 어드브릭스 activity lifecycle 등록
        registerActivityLifecycleCallbacks(AbxActivityLifecycleCallbacks())

        AdBrixRm.setEventUploadTimeInterval(AdBrixRm.AdBrixEventUploadTimeInterval.MIN)

        // 페이스북 app events init
        if (!AppConfig.isNotFacebookSdkApp) {
            // AppConfig.init runs earlier in onCreate, so this flag is read only after AppConfig
            // has been set up.
            // FacebookInitProvider starts the SDK before onCreate where a manifest merger adds it; a
            // host that runs no providers (Robolectric) needs it started here, from the app's keys.
            FacebookSdk.setApplicationId(getString(R.string.facebook_app_id))
            FacebookSdk.setClientToken(getString(R.string.fb_client_token))
            FacebookSdk.sdkInitialize(applicationContext)
            AppEventsLogger.activateApp(this)
        }

        // app life cycle 에 대한 상태 체크가 필요한 부분에 대응하기 위해 life cycle 을 설정합니다.
        val callback = ApplicationLifeCycleCallback()
        // lifecycle stays null until this point, so listeners set before onCreate reaches here are
        // silently dropped.
        lifecycle = callback
        registerActivityLifecycleCallbacks(callback)

        // push notification 셋팅
        PushNotificationManager.create(applicationContext)
    }

    /**
     * Does nothing when called before onCreate has created lifecycle.
     */
    fun setApplicationStatusListener(listener: ApplicationStatusListener?) {
        lifecycle?.applicationStatusListener = listener
    }

    /**
     * Does nothing when called before onCreate has created lifecycle.
     */
    fun setActivityStatusListener(listener: ActivityStatusListener?) {
        lifecycle?.activityStatusListener = listener
    }

    companion object {
        private var m_instance: BaseApplication? = null

        /**
         * Throws if called before any BaseApplication has been constructed, because m_instance is
         * still null.
         */
        fun applicationContext(): Context = m_instance!!.applicationContext

        val IS_FIRST_OPEN = "isFirstOpen"
        val IS_DAILY_FIRST_OPEN = "isDailyFirstOpen"
        val LAST_OPEN_TIME = "lastOpenTime"
    }
}
