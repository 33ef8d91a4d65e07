/*
 * AppConfig is a process-wide singleton holding device info, server hosts, build-flavor flags,
 * request codes and bridge data that other code reads and writes directly. init must run first
 * with a Context. It fills the device fields, derives STORE_TYPE from the app version, loads saved
 * hosts from preferences (falling back to the remote-config defaults), builds the web view agent
 * string, and points RestApiManager at the API and photo hosts. setAppHost later replaces and
 * saves the hosts, while setAppHostRemoteConfig only changes the fallbacks used by a later init.
 */
package com.quariria.util

import android.content.ContentResolver
import android.content.Context
import com.quariria.BuildConfig
import com.quariria.data.model.BridgeData
import com.quariria.data.rest.RestApiManager

object AppConfig {
    // 앱 기본정보
    val INVALID_ID: Int = -1
    var DEVICE_ID: String = ""
    var APP_VERSION: String = ""
    var PHONE_VERSION : String = ""
    var PHONE_MODEL : String = ""
    var MEM_NO : Int = 0
    var IS_FIRST_PERMISSION_FINISH : Boolean = false
    var IS_ACTIVE_ONECHAT : Boolean = false
    var IS_RCV_CALL_PUSH : Boolean = false
    // 화면 캡처 허용 여부
    var CAPTURE_ENABLE_MAIN : Boolean = false
    var CAPTURE_ENABLE_SUB : Boolean = false
    var CAPTURE_ENABLE_MULTI_CHAT : Boolean = false
    // 앱스토어 구분 접두어
    var STORE_TYPE: String = ""
    // 앱 리소스 경로 android.resource://{패키지명}/
    var RESOURCE_PATH = ""
    // 단말IP 주소
    var ADDRESS_IP : String = ""
    // billing
    var BILLING_KEY : String = ""
    val LOGIN_MEDIA : String = "s"
    // 위변조방지 관련 설정 (루팅, 사설서명, 에뮬레이터 검사)
    var CHECK_ROOT = true
    var CHECK_FORGED_APP_SIGN = false
    var CHECK_EMULATOR = true
    var CIPHER_KEY: String = ""

    // 빌드 구분자 (Product Flavors)
    // onestore / quick / tongtong / gtongtong
    val isNotFacebookSdkApp = BuildConfig.ONESTORE || BuildConfig.ISQUICK || BuildConfig.ISTONGTONG || BuildConfig.ISGTONGTONG
    val isOneStoreApp = BuildConfig.ONESTORE || BuildConfig.ISQUICK || BuildConfig.ISTONGTONG
    // quick / tongtong / gtongtong
    val isTongTongAndPartnerApp = BuildConfig.ISQUICK || BuildConfig.ISTONGTONG || BuildConfig.ISGTONGTONG
    // tongtong / gtongtong
    val isTongTongApp = BuildConfig.ISTONGTONG || BuildConfig.ISGTONGTONG
    // quick
    val isPartnerApp = BuildConfig.ISQUICK
    // fuego / gtongtong
    val isAdjustSdkApp : Boolean = BuildConfig.ISFUEGO || BuildConfig.ISGTONGTONG

    // 서버 주소 - 앱에서 사용
    val WEB_PROTOCOL : String = "http://"
    val PHOTO_PROTOCOL : String = "http://"
    val BILLING_PROTOCOL : String = "https://"
    val DOMAIN : String = "sample-host.example"
    val REAL_DOMAIN_PREFIX : String = WEB_PROTOCOL + "m"
    val PHOTO_DOMAIN_PREFIX : String = PHOTO_PROTOCOL + "photo"
    val BILLING_DOMAIN_PREFIX : String = BILLING_PROTOCOL + "pay"
    /**
     * Default chosen by the fuego flavor; setDevPrefix can replace it, and isDevUrl matches URLs
     * against whatever value it holds at call time.
     */
    var DEV_DOMAIN_PREFIX : String = if (BuildConfig.ISFUEGO) WEB_PROTOCOL + "devfuego" else WEB_PROTOCOL + "devm"
    // 쿠키 세팅시 . (dot) 필수
    val URL_COOKIE_HOST = "." + DOMAIN
    var URL_WEB_REMOTE_CONFIG: String = REAL_DOMAIN_PREFIX + URL_COOKIE_HOST + "/"
    var URL_API_REMOTE_CONFIG: String = REAL_DOMAIN_PREFIX + URL_COOKIE_HOST + "/"
    var URL_PHOTO_REMOTE_CONFIG: String = PHOTO_DOMAIN_PREFIX + URL_COOKIE_HOST + "/"
    var URL_BILLING_REMOTE_CONFIG: String = BILLING_DOMAIN_PREFIX + URL_COOKIE_HOST + "/"
    var URL_WEB: String = ""
    var URL_API: String = ""
    var URL_PHOTO: String = ""
    var URL_BILLING: String = ""
    val URL_DEV_BILLING: String = "http://paytest10.sample-host.example/"

    var WEB_VIEW_AGENT_CODE = ""
    var WEB_VIEW_USER_AGENT_CODE = ""
    /**
     * setAppHost resets this to false whenever the hosts change.
     */
    var webViewPageFirstLoaded = false

    // 로컬 바인딩용 핸들러명 -
    val EVENT_BUS_HANDLER_NAME_WEB: String = "web"
    val EVENT_BUS_HANDLER_NAME_ACTIVITY: String = "activity"
    val EVENT_BUS_HANDLER_NAME_FRAGMENT: String = "fragment"
    val EVENT_BUS_HANDLER_NAME_PUSH: String = "push"
    val EVENT_BUS_HANDLER_NAME_FLOATING: String = "floating"

    // 설정 key - 앱 preference
    val PREF_KEY_WEB_URL: String = "webUrl"
    val PREF_KEY_API_URL: String = "apiUrl"
    val PREF_KEY_PHOTO_URL: String = "photoUrl"
    val PREF_KEY_BILLING_URL: String = "billingUrl"
    val PREF_KEY_AUTOLOGIN : String = "setAutoLogin"

    // 외부 앱 실행 및 갤러리, 카메라 실행 코드 (onActivityResult)
    val ACTIVITY_REQUEST_CODE_SELECT_PICTURE: Int = 1002
    val ACTIVITY_REQUEST_CODE_TAKE_PICTURE: Int = 1003
    val ACTIVITY_REQUEST_CODE_RECORD_VIDEO: Int = 1004
    val ACTIVITY_REQUEST_CODE_SELECT_VIDEO: Int = 1005
    val ACTIVITY_REQUEST_CODE_SELECT_FILE: Int = 1006
    // 소셜 api 결과 콜백용 (onActivityResult)
    val ACTIVITY_REQUEST_CODE_KAKAO_LOGIN: Int = 1001
    val ACTIVITY_REQUEST_CODE_FACEBOOK_LOGIN: Int = 0xFACE
    val ACTIVITY_REQUEST_CODE_GOOGLE_LOGIN: Int = 9001

    val ACTIVITY_REQUEST_CODE_APP_NOTI_SETTING: Int = 2444

    // 데이터 반환
    var DATA_OPEN_ACTIVITY: BridgeData? = null
    var DATA_MULTI_CHAT_STATE: BridgeData? = null
    /**
     * Starts empty rather than null, so callers can add to it without a null check.
     */
    var DATA_CLOSE_ACTIVITY: ArrayList<BridgeData> = ArrayList()
    var URL_CLOSE_ACTIVITY: BridgeData? = null

    val ACTIVITY_NAME_MAIN = "main"
    val ACTIVITY_NAME_ONECHAT = "onechat"
    val ACTIVITY_NAME_SUB = "sub"

    val IS_TIME_SALE = "timeSale"
    val IS_DIRECT_PAY = "directPay"

    // 서버에 전달하는 bridge 명령 목록 key
    val CMD_KEY : String = "bridgeCmdList"
    /**
     * Raw string holding a JSON array of command names, so any edit must keep valid JSON quoting
     * and commas.
     */
    val BRIDGE_CMD_LIST: String = """["getToken", "appExitResult", "webLogin", "getGPS", "getGeoPosition", "socialLogin", "socialWin", "loginError", "setDeviceToken", "setAutoLogin", "webLogout", "finish", "changeRoot", "enddingAppLink", "browserOpen", "openWin", "appPop", "closeWin", "closeWinAll", "socialFinish", "goMainApp", "isAppForground", "isOneChat", "getPicture", "getVideo", "getMedias", "videoRecord2", "videoRecord3", "voiceRecord", "voiceRecord2", "playVideo", "playSound", "cancelVideo", "uploadVideo", "setCapture1", "setCapture2", "setAppNoreadCnt", "setChangeOrientation", "askContactAuthorization", "getContactList", "updContactAct", "getPhoneNumber", "phoneCall", "shareDialog", "kakaoLink", "smsLink", "fireEventKeyCustom2", "adbrix_data", "facebookAdsEvent", "inapp", "getAppNotiStatus", "openAppNotiSetting", "setGobackFunc", "isInstalledPackage", "pmchatCallSend", "pmchatCallAccept", "pmchatCallRefuse", "pmchatCallBlock", "pmchatCallReq", "pmchatCallCancel", "callplusCall", "callplusAccept", "callplusRefuse", "callplusBlock", "callplusReq", "callplusCancel", "starChatRoomEnter", "starChatRoomMake", "starChatRoomUpdate", "receiveMsg", "receiveQmeet", "pmchatAppReq", "callPlusAppReq", "isStarFullMode"]"""

    fun init(_context : Context) {
        DEVICE_ID = _context.getSysDeviceId() ?: ""
        APP_VERSION = _context.getSysAppVersion()
        PHONE_VERSION = _context.getSysPhoneVersion()
        PHONE_MODEL = _context.getSysPhoneModel()

        // Every dot-separated token must be an integer. "2.5.1" gives [2, 5, 1] and STORE_TYPE
        // "_googlePlay", while "1.3" gives "_oneStore". A token like "0-beta" or an empty
        // APP_VERSION makes toInt throw NumberFormatException.
        val versionTokens = APP_VERSION.split(".")
        val versionList = ArrayList<Int>()
        for (version in versionTokens) {
            versionList.add(version.toInt())
        }
        // 버전 첫 자리가 2이면 구글플레이 빌드
        STORE_TYPE = if(2 == versionList[0]) "_googlePlay" else "_oneStore"
        RESOURCE_PATH = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + _context.packageName + "/"

        // A host saved by setAppHost takes precedence over the remote-config default.
        URL_WEB = PreferenceManager.getInstance(_context).getString(PREF_KEY_WEB_URL, URL_WEB_REMOTE_CONFIG)
        URL_API = PreferenceManager.getInstance(_context).getString(PREF_KEY_API_URL, URL_API_REMOTE_CONFIG)
        URL_PHOTO = PreferenceManager.getInstance(_context).getString(PREF_KEY_PHOTO_URL, URL_PHOTO_REMOTE_CONFIG)
        URL_BILLING = PreferenceManager.getInstance(_context).getString(PREF_KEY_BILLING_URL, URL_BILLING_REMOTE_CONFIG)

        // Must come after the device fields and STORE_TYPE are set, because makeWebviewAgentCode
        // reads them.
        WEB_VIEW_AGENT_CODE = makeWebviewAgentCode()

        setRestApiHost(URL_API, URL_PHOTO, URL_BILLING)
    }

    /**
     * Updates the in-memory hosts, persists them so the next init restores them, re-targets the
     * REST clients, and marks the web view page as not yet loaded.
     */
    fun setAppHost(_context: Context, _webUrl: String, _apiUrl: String, _photoUrl: String, _billingUrl: String) {
        URL_WEB = _webUrl
        URL_API = _apiUrl
        URL_PHOTO = _photoUrl
        URL_BILLING = _billingUrl

        PreferenceManager.getInstance(_context).put(PREF_KEY_WEB_URL, _webUrl)
        PreferenceManager.getInstance(_context).put(PREF_KEY_API_URL, _apiUrl)
        PreferenceManager.getInstance(_context).put(PREF_KEY_PHOTO_URL, _photoUrl)
        PreferenceManager.getInstance(_context).put(PREF_KEY_BILLING_URL, _billingUrl)

        setRestApiHost(_apiUrl, _photoUrl, _billingUrl)
        AppConfig.webViewPageFirstLoaded = false
    }

    /**
     * Registers the API host under the normal type and the photo host under the photo type with
     * RestApiManager. The billing argument is not passed on here.
     */
    fun setRestApiHost(_apiUrl: String, _photoUrl: String, _billingUrl: String) {
        RestApiManager.setRestApiService(RestApiManager.REST_API_TYPE_NORMAL, _apiUrl)
        RestApiManager.setRestApiService(RestApiManager.REST_API_TYPE_PHOTO, _photoUrl)
    }

    fun isDevUrl(_url: String) : Boolean {
        return _url.contains(DEV_DOMAIN_PREFIX)
    }

    /**
     * Branches are checked in order, so the quick flavor wins over the tongtong check. The default
     * case gives, for example, STORE_TYPE "_googlePlay", version "2.5.1" and phone version "13" as
     * "_googlePlay SAMPLEAPP/2.5.1a_13". The branded forms start with a space, and only fuego
     * appends PHONE_MODEL.
     */
    private fun makeWebviewAgentCode() : String {
        return if (BuildConfig.ISQUICK) " CLUBVC|a|" + DEVICE_ID + "|" + APP_VERSION + "|" + PHONE_VERSION
        else if (AppConfig.isTongTongApp) " CLUBTONG|a|" + DEVICE_ID + "|" + APP_VERSION + "|" + PHONE_VERSION
        else if (BuildConfig.ISFUEGO) " CLUBFUEGO|a|" + DEVICE_ID + "|" + APP_VERSION + "|" + PHONE_VERSION + "|" + PHONE_MODEL
        else STORE_TYPE + " SAMPLEAPP/" + APP_VERSION + "a_" + PHONE_VERSION
    }

    /**
     * Changes only the fallbacks. URL_WEB and the other live hosts stay as they are until a later
     * init runs with no saved preference.
     */
    fun setAppHostRemoteConfig(_webUrl: String, _apiUrl: String, _photoUrl: String, _billingUrl: String) {
        URL_WEB_REMOTE_CONFIG = _webUrl
        URL_API_REMOTE_CONFIG = _apiUrl
        URL_PHOTO_REMOTE_CONFIG = _photoUrl
        URL_BILLING_REMOTE_CONFIG = _billingUrl
    }

    fun setBillingKey(_billingKey : String) {
        BILLING_KEY = _billingKey
    }

    fun setDevPrefix(_prefix : String) {
        DEV_DOMAIN_PREFIX = _prefix
    }

    /**
     * Overwrites all three check flags and the cipher key at once. The checkValidAppSign argument
     * lands in CHECK_FORGED_APP_SIGN.
     */
    fun setForgeryPrevention(checkRoot: Boolean, checkValidAppSign: Boolean, checkEmulator: Boolean, cipherKey: String) {
        CHECK_ROOT = checkRoot
        CHECK_FORGED_APP_SIGN = checkValidAppSign
        CHECK_EMULATOR = checkEmulator
        CIPHER_KEY = cipherKey
    }
}
