/*
 * Turns the page's bridge messages into app actions: onBridgeEvent reads cmd from the message's
 * data object, and one when dispatches it to navigator screens, helper singletons or external
 * intents. Each reply goes to the listener under the message's callbackId. init must run first,
 * since onBridgeEvent returns without acting while the activity context or navigator is unset.
 * Commands that wait on a screen, permission or upload answer later from their callbacks, which
 * capture the same callbackId. The upload under way is held in videoUploader, which uploadVideo
 * sets and clears and cancelVideo cancels and clears.
 */
package com.quariria.ui.webview

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import com.quariria.BaseApplication
import com.quariria.call.ConversationHelper
import com.quariria.data.model.BridgeData
import com.quariria.data.model.ConversationEnterData
import com.quariria.data.model.MultiChatStartData
import com.quariria.data.token.TokenHelper
import com.quariria.service.notification.NotificationUtil
import com.quariria.ui.base.BaseActivity
import com.quariria.ui.base.BaseNavigator
import com.quariria.ui.main.MainActivity
import com.quariria.util.AdHelper
import com.quariria.util.AppConfig
import com.quariria.util.AppStatus
import com.quariria.util.CommonUtil
import com.quariria.util.CookieHelper
import com.quariria.util.DebugLog
import com.quariria.util.GpsHelper
import com.quariria.util.PreferenceManager
import com.quariria.util.getAppInstallStateInDevice
import com.quariria.util.getSysPhoneNum
import com.quariria.util.inappbilling.BillingListener
import com.quariria.util.permission.PermissionConstants
import com.quariria.util.permission.PermissionListener
import com.library.inforex.video.RecordBridgeActivity
import com.library.inforex.video.gallery.VideoGallery
import com.google.gson.Gson
import com.lib.videotrimmer.model.MediaInfo
import com.lib.videotrimmer.model.MediaType
import com.lib.videotrimmer.usecase.VideoConvertUseCase
import com.lib.videotrimmer.util.MediaFileUploader
import com.inforex.m.voicerecorder.RecordListener
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import me.leolin.shortcutbadger.ShortcutBadger
import org.json.JSONArray
import org.json.JSONObject

/**
 * Carries out the page's bridge commands (AppConfig.BRIDGE_CMD_LIST and adjustEvent). A message is
 * {data:{cmd, ...}, callbackId}; answers go back through the listener to the page's callback as
 * JSON text.
 */
class BridgeHelper {
    private val TAG = "BridgeHelper"
    private var appContext: Context? = null
    /**
     * actContext starts screens and intents; onBridgeEvent and startExternal do nothing while it
     * is null.
     */
    private var actContext: Context? = null
    private var navigator: BaseNavigator? = null
    private var listener: BridgeHelperListener? = null

    /** Orientation the page asked for its full-screen video (setChangeOrientation). */
    var screenOrientation: String = ""

    /**
     * Must precede any bridge message; the listener receives every answer and window request, so
     * while it is null those are dropped without an answer.
     */
    fun init(appContext: Context, actContext: Context, navigator: BaseNavigator, listener: BridgeHelperListener) {
        this.appContext = appContext
        this.actContext = actContext
        this.navigator = navigator
        this.listener = listener
    }

    fun onResume() {
        CookieHelper.onResume()
    }

    fun rejectVideoTokFromActivity() {
        ConversationHelper.getInstance().rejectFromActivity()
    }

    /** Links the page opens that are no web page go to the app that handles them. */
    fun onOverrideUrlLoading(url: String?): Boolean {
        // Web and about: links stay in the WebView (false), and a null url is left to it too;
        // every other scheme is handed to another app and reported handled (true), e.g. "tel:123"
        // becomes an ACTION_VIEW intent.
        if (url == null || url.startsWith("http://") || url.startsWith("https://") || url.startsWith("about:")) return false
        // An intent link may reach only what a browser may open: no named component or selector.
        val intent = if (url.startsWith("intent:")) Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            component = null
            selector = null
        } else Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // startExternal only logs a start failure, so true is still returned and the WebView does
        // not try the link itself.
        startExternal(intent)
        return true
    }

    /**
     * callbackId sits beside data in the message, cmd inside data; an unknown or missing cmd
     * reaches the else branch and is only logged, with no answer.
     */
    fun onBridgeEvent(message: JSONObject) {
        val data = CommonUtil.getSafeJsonData("data", message)
        val callbackId = CommonUtil.getJsonDataString("callbackId", message)
        val cmd = CommonUtil.getJsonDataString("cmd", data)
        // Almost every command needs these, so before init the whole message is dropped
        // unanswered.
        val ctx = actContext ?: return
        val nav = navigator ?: return
        DebugLog.d(TAG, "$cmd $data")
        // str reads one key of data; answer builds an object from pairs, and JSONObject.put with a
        // null value leaves the key out, so askContactAuthorization's answer holds only auth.
        fun str(key: String) = CommonUtil.getJsonDataString(key, data)
        fun answerJson(result: JSONObject) { listener?.onBridgeDataResult(result.toString(), callbackId, false) }
        fun answer(vararg pairs: Pair<String, Any?>) = answerJson(JSONObject().apply { pairs.forEach { put(it.first, it.second) } })

        when (cmd) {
            // login / session
            "getToken" -> answer("pushToken" to TokenHelper.PUSH_TOKEN, "deviceId" to AppConfig.DEVICE_ID, "appVer" to AppConfig.APP_VERSION)
            "setDeviceToken" -> TokenHelper.checkGccv()
            "webLogin" -> {
                // An empty autoLogin counts as "y"; the listener clears the WebView history only
                // after the cookie is written.
                CookieHelper.setLogInOutCookie(ctx, str("autoLogin").ifEmpty { "y" })
                TokenHelper.checkGccv()
                listener?.onClearHistory()
            }
            "webLogout" -> {
                // Logout writes the login cookie with an empty value.
                CookieHelper.setLogInOutCookie(ctx, "")
                listener?.onClearHistory()
            }
            "setAutoLogin" -> PreferenceManager.getInstance(ctx).put(AppConfig.PREF_KEY_AUTOLOGIN, str("autoLogin"))
            "socialLogin", "socialWin" -> nav.callSocialLogin(str("service")) { token, email, id ->
                answer("service" to str("service"), "token" to token, "email" to email, "id" to id)
            }
            "socialFinish" -> listener?.onCloseWin()
            "loginError" -> nav.showToast(str("msg"))
            // windows
            "openWin" -> nav.callWebViewActivity(str("url"), str("name"), str("option"), str("title"), str("popSlct"), str("etcData"), str("postValue"))
            "appPop" -> nav.singleCallWebViewActivity(str("url"), str("name"), str("option"), str("title"), str("popSlct"), str("etcData"))
            "closeWin" -> listener?.onCloseWin()
            "closeWinAll", "goMainApp" -> {
                // Every SubActivity that resumes finishes on "closeAll"; MainActivity then loads the url.
                AppConfig.URL_CLOSE_ACTIVITY = BridgeData(str("url").ifEmpty { AppConfig.URL_WEB }, "", "", false, "closeAll")
                // From MainActivity the navigator closes every screen; from any other screen only
                // this one finishes, and URL_CLOSE_ACTIVITY does the rest.
                if (ctx is MainActivity) nav.closeActivityAll() else nav.finishActivity()
            }
            "finish", "appExitResult" -> nav.finishActivity()
            "changeRoot" -> {
                // The hosts are stored first, then webUrl loads and history is cleared, so back
                // does not lead to pages of the old host.
                AppConfig.setAppHost(ctx, str("webUrl"), str("apiUrl"), str("photoUrl"), str("billingUrl"))
                listener?.onLoadUrl(str("webUrl"))
                listener?.onClearHistory()
            }
            "browserOpen", "enddingAppLink" -> startExternal(Intent(Intent.ACTION_VIEW, Uri.parse(str("url"))))
            "setGobackFunc" -> listener?.setGoBackCustomInfo(data)
            "isAppForground" -> answer("isForground" to if ((ctx.applicationContext as? BaseApplication)?.lifecycle?.appStatus == AppStatus.BACKGROUND) "n" else "y")
            "isOneChat" -> AppConfig.IS_ACTIVE_ONECHAT = str("isOneChat") == "y"
            // device
            "getGPS", "getGeoPosition" -> nav.checkLocationPermission(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Both commands share one lookup behind both location permissions; only the last
                // flag differs, true for getGPS.
                GpsHelper.getGpsPos(ctx, true, cmd == "getGPS") { lat, lng, address -> answer("lat" to lat, "lng" to lng, "address" to address) }
            }
            "getPicture" -> nav.callPictureApp(data) { images -> answer("images" to JSONArray(images)) }
            "getVideo" -> nav.callVideoApp(data, str("fromType")) { answerJson(it) }
            "getMedias" -> nav.callMediasApp(data) { answerJson(it) }
            "videoRecord2", "videoRecord3" -> startVideoRecord(ctx, data, cmd == "videoRecord3") { answerJson(it) }
            "voiceRecord", "voiceRecord2" -> nav.callVoiceRecord(data, if (cmd == "voiceRecord") 1 else 2, object : RecordListener {
                // A cancelled recording still answers, with an empty path and 0 seconds, so the
                // page's callback runs either way.
                override fun onRecordComplete(filePath: String, recordSec: Int) = answer("filePath" to filePath, "recordSec" to recordSec)
                override fun onRecordCancel() = answer("filePath" to "", "recordSec" to 0)
            })
            "playVideo", "playSound" -> startExternal(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(str("url")), if (cmd == "playVideo") "video/*" else "audio/*"))
            "uploadVideo" -> uploadVideo(ctx, data) { answerJson(it) }
            "cancelVideo" -> {
                videoUploader?.onCancel()
                // Reports "y" when an upload was held and "n" when none was; clearing the field
                // afterwards makes a second cancelVideo answer "n".
                answer("result" to if (videoUploader == null) "n" else "y")
                videoUploader = null
            }
            "setCapture1", "setCapture2" -> {
                // Only the exact string "y" enables; setCapture1 sets the main flag, setCapture2
                // the sub flag, then the navigator applies the mode.
                val enable = str("enable") == "y"
                if (cmd == "setCapture1") AppConfig.CAPTURE_ENABLE_MAIN = enable else AppConfig.CAPTURE_ENABLE_SUB = enable
                nav.callCaptureMode(enable)
            }
            "setAppNoreadCnt" -> ShortcutBadger.applyCount(ctx, CommonUtil.getJsonDataInt("cnt", data))
            "setChangeOrientation" -> screenOrientation = str("orientation")
            "askContactAuthorization", "getContactList", "updContactAct" -> nav.requestContractPermissions(PermissionConstants.ContractPermissions, object : PermissionListener {
                // askContactAuthorization only asks for the permission, so list is null and left
                // out; the other two commands send every phone row.
                override fun onPermissionGranted() = answer("auth" to "y", "list" to if (cmd == "askContactAuthorization") null else readContacts(ctx))
                override fun onPermissionDenied() = answer("auth" to "n")
            })
            "getPhoneNumber" -> ctx.getSysPhoneNum(true) { answer("phoneNumber" to it) }
            "phoneCall" -> startExternal(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + str("phoneNumber"))))
            "shareDialog", "kakaoLink" -> startExternal(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, listOf(str("msg"), str("url")).filter { it.isNotEmpty() }.joinToString("\n"))
                .apply { if (cmd == "kakaoLink") setPackage("com.kakao.talk") }, str("title")))
            "smsLink" -> startExternal(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + str("phoneNumber"))).putExtra("sms_body", str("msg")))
            "isInstalledPackage" -> answer("isInstalled" to if (ctx.getAppInstallStateInDevice(str("packageName"))) "y" else "n")
            "getAppNotiStatus" -> answer("status" to if (NotificationUtil.getNotificationStatus(ctx)) "y" else "n")
            "openAppNotiSetting" -> nav.callOpenAppNotiSetting { answer("status" to if (NotificationUtil.getNotificationStatus(ctx)) "y" else "n") }
            // analytics / billing
            "fireEventKeyCustom2" -> AdHelper.doFirebaseEvent(data)
            "adbrix_data" -> AdHelper.doAdbrixEvent(data)
            "facebookAdsEvent" -> AdHelper.doFacebookEvent(ctx, data)
            "adjustEvent" -> AdHelper.doFuegoAdEvent(ctx, str("key"))
            "inapp" -> nav.requestBilling(data, object : BillingListener {
                override fun onBillingResult(result: JSONObject) = answerJson(result)
            })
            // 1:1 calls: pmchatCall* video, callplus* audio
            "pmchatCallSend" -> ConversationHelper.getInstance().requestVideoTok(ctx, data, nav)
            "callplusCall" -> ConversationHelper.getInstance().requestAudioTok(ctx, data, nav)
            "pmchatCallReq" -> ConversationHelper.getInstance().receiveVideoTok(ctx, data)
            "callplusReq" -> ConversationHelper.getInstance().receiveAudioTok(ctx, data)
            "pmchatCallAccept", "callplusAccept" -> ConversationHelper.getInstance().acceptedTok(data)
            "pmchatCallRefuse", "callplusRefuse" -> ConversationHelper.getInstance().refusedTok(data)
            "pmchatCallBlock", "callplusBlock" -> ConversationHelper.getInstance().blockedTok(data)
            "pmchatCallCancel", "callplusCancel" -> ConversationHelper.getInstance().canceledTok(data)
            "pmchatAppReq", "callPlusAppReq" -> nav.showRequestedCallDialog(Gson().fromJson(data.toString(), ConversationEnterData::class.java))
            "receiveMsg", "receiveQmeet" -> nav.showPushMessageDialog(data)
            // chat rooms
            "starChatRoomEnter" -> nav.enterRoom(Gson().fromJson(data.toString(), MultiChatStartData::class.java))
            "starChatRoomMake" -> nav.makeRoom(Gson().fromJson(data.toString(), MultiChatStartData::class.java))
            "starChatRoomUpdate" -> nav.updateRoomInfo(data)
            "isStarFullMode" -> {
                when (str("mode")) {
                    "y" -> nav.goToFullMode()
                    "n" -> nav.goToFloating()
                }
                answer("mode" to nav.getMultiChatState())
            }
            else -> DebugLog.e(TAG, "unknown bridge cmd $cmd")
        }
    }

    /**
     * Any failure to start, such as no app for the intent, is only logged, so the page learns of
     * no error; before init nothing starts.
     */
    private fun startExternal(intent: Intent) {
        try {
            actContext?.startActivity(intent)
        } catch (e: Exception) {
            DebugLog.e(TAG, e.toString())
        }
    }

    /** videoRecord2 records with the camera, videoRecord3 picks from the gallery; the page gets the paths. */
    private fun startVideoRecord(ctx: Context, data: JSONObject, fromGallery: Boolean, callback: (JSONObject) -> Unit) {
        // videoRecord3 opens VideoGallery, videoRecord2 RecordBridgeActivity, with the same
        // extras; if the context is no BaseActivity, no screen starts and no answer ever comes.
        val intent = Intent(ctx, if (fromGallery) VideoGallery::class.java else RecordBridgeActivity::class.java)
        // The string settings pass on as read; minSec and maxSec carry 10 and 1200 as the fallback
        // argument of the int getter.
        listOf("memNo", "uploadPath", "videoType", "cameraPreset", "maxPreset").forEach { intent.putExtra(it, CommonUtil.getJsonDataString(it, data)) }
        intent.putExtra("minSec", CommonUtil.getJsonDataInt("minSec", data, 10))
        intent.putExtra("maxSec", CommonUtil.getJsonDataInt("maxSec", data, 1200))
        (ctx as? BaseActivity<*>)?.activityStartForResult(intent) { result ->
            val extras = result.data
            // Any result answers, a cancel included; a key missing from the result data becomes an
            // empty string, so the page gets all four keys.
            callback(JSONObject().apply {
                listOf("rt_msg_video_path", "rt_msg_thumbnail_path", "rt_msg_video_time", "rt_msg_video_size").forEach { put(it, extras?.getStringExtra(it) ?: "") }
            })
        }
    }

    /**
     * The upload under way, if any; uploadVideo sets it before starting, cancelVideo cancels and
     * clears it, and the upload's own callback clears it only while it still holds that upload.
     */
    private var videoUploader: MediaFileUploader? = null

    /**
     * uploadVideo: the video the page names (videoPath, as videoRecord2/3 handed it) goes with its
     * cover to uploadPath (default: the photo server); the page gets the server's answer, result "y",
     * or result "n" and its message. cancelVideo stops it.
     */
    private fun uploadVideo(ctx: Context, data: JSONObject, callback: (JSONObject) -> Unit) {
        // On success the callback takes one string from this channel and parses it as the answer
        // object; UNLIMITED lets the uploader send it without waiting for a reader.
        val channel = Channel<String>(Channel.UNLIMITED)
        // The photo host is the base URL, uploadPath the video URL and type the upload type.
        val uploader = MediaFileUploader.Builder().setContext(ctx.applicationContext)
            .setMemberNo(CommonUtil.getJsonDataInt("memNo", data))
            .setBaseUrl(AppConfig.URL_PHOTO)
            .setVideoBaseUrl(CommonUtil.getJsonDataString("uploadPath", data))
            .setUploadType(CommonUtil.getJsonDataString("type", data))
            .build()
        // Held before the upload starts, so a cancelVideo arriving right after finds it.
        videoUploader = uploader
        val video = Uri.fromFile(File(CommonUtil.getJsonDataString("videoPath", data)))
        // Only the Uri, MediaType.VIDEO and the file name describe the file; the other arguments
        // are fixed values.
        val media = MediaInfo(0, "", 0, video, System.currentTimeMillis(), 1, MediaType.VIDEO, video.lastPathSegment)
        uploader.uploadAsync(channel, VideoConvertUseCase(Mutex()), 1, media) { isSuccess, _, message, _, _ ->
            if (videoUploader == uploader) videoUploader = null
            // The identity check above keeps a newer upload's uploader when an older one finishes.
            // On success the server's text gains result "y"; on failure the page gets only result
            // "n" and retmsg.
            callback(if (isSuccess) JSONObject(channel.tryReceive().getOrThrow()).put("result", "y") else JSONObject().put("result", "n").put("retmsg", message))
        }
    }

    /**
     * One entry per phone row, so a contact with two numbers gives two entries; a null cursor
     * gives an empty array, and use closes the cursor. The caller holds the contacts permission.
     */
    private fun readContacts(ctx: Context): JSONArray {
        val list = JSONArray()
        ctx.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)?.use {
            while (it.moveToNext()) list.put(JSONObject().put("name", it.getString(0)).put("phone", it.getString(1)))
        }
        return list
    }
}
