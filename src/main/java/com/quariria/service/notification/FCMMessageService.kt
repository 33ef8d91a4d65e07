/*
 * Receives Firebase Cloud Messaging pushes, wakes the screen for three seconds, adds the message's
 * sentTime to its data and routes the result through showNotification. showNotification first
 * updates the launcher badge. It then stops at the first step that claims the message: a missing
 * type, a phone or card payment result, a hidden non-notice message, or a call message. If
 * MainActivity is running, the remaining messages go to it over EventBus; otherwise
 * PushNotificationManager builds a system notification. Call pushes older than 30 seconds are
 * dropped, and incoming calls only start when NotificationUtil reports notifications as enabled.
 */
package com.quariria.service.notification

import android.content.Context
import android.os.PowerManager
import com.quariria.BuildConfig
import com.quariria.call.ConversationHelper
import com.quariria.data.model.EventBusData
import com.quariria.data.model.NotificationData
import com.quariria.data.token.TokenHelper
import com.quariria.ui.main.MainActivity
import com.quariria.util.ActivityUtil
import com.quariria.util.AdHelper
import com.quariria.util.AppConfig
import com.quariria.util.CommonUtil
import com.quariria.util.DebugLog
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import me.leolin.shortcutbadger.ShortcutBadger
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class FCMMessageService : FirebaseMessagingService() {
    /**
     * Stays null until onCreate runs, which is why doNotiMsg checks it before use.
     */
    private var m_pushManager:PushNotificationManager? = null

    override fun onCreate() {
        super.onCreate()

        m_pushManager = PushNotificationManager.create(this)
    }

    // Only need Refresh
    override fun onNewToken(_token: String) {
        // Only stores the token in TokenHelper.PUSH_TOKEN; nothing here sends it anywhere.
        TokenHelper.PUSH_TOKEN = _token
        super.onNewToken(_token)
    }

    /**
     * 푸시메시지 받을시
     */
    override fun onMessageReceived(_remoteMessage: RemoteMessage) {
        super.onMessageReceived(_remoteMessage)

        val noti = _remoteMessage.data
        // With "a hh:mm", a message sent at 14:05 logs as "PM 02:05" in an English locale; the
        // value is used only in the log line.
        val sdf = SimpleDateFormat("a hh:mm", Locale.getDefault())
        val tok_time = sdf.format(Date(_remoteMessage.sentTime))
        Logger.d("$noti time $tok_time")

        // The wake lock is taken before any filtering, so the screen wakes even for messages that
        // are later ignored.
        this.doWakeLock()
        val json = JSONObject(_remoteMessage.data)
        // sentTime is stored as a long so that processTokMsg can read it back with getJsonDataLong
        // for the expiry check.
        json.put("sentTime", _remoteMessage.sentTime)
        this.showNotification(json)
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        Logger.d("onDeletedMessages")
    }

    private fun showNotification(_data: JSONObject) {
        updateBadgeCount(_data)

        // When the type reads as AppConfig.INVALID_ID, nothing after this point runs; only the
        // badge has been updated.
        val notiType = CommonUtil.getJsonDataInt("type", _data, AppConfig.INVALID_ID)
        if (AppConfig.INVALID_ID == notiType) {
            Logger.i("noti type is empty")
            return
        }

        if (this.isPayMsg(notiType)) {
            return
        }

        if (!isShowMsg(_data, notiType)) {
            return
        }

        // Call handling comes before the EventBus bridge, so a call push that arrives while
        // MainActivity runs ends in doTokMsg and is never posted to EventBus.
        if (this.doTokMsg(_data, notiType)) {
            return
        }

        // 메인액티비티 돌고 있을 때, 메인액티비티에 정보 전달
        if (this.doBridgeMsg(_data, notiType)) {
            return
        }

        this.doNotiMsg(_data, notiType)
    }

    private fun updateBadgeCount(_data: JSONObject) {
        // 알림이 오면 뱃지 갯수를 업데이트
        CommonUtil.getJsonDataInt("badge", _data, -1)
            .takeIf { it >= 0 }
            ?.let { ShortcutBadger.applyCount(this, it) }
    }

    private fun doWakeLock() {
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager

        // ACQUIRE_CAUSES_WAKEUP turns the screen on at dim level. acquire(3000L) releases the lock
        // on its own after 3 s, so no release call is needed.
        @Suppress("DEPRECATION")
        val wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK.or(PowerManager.ACQUIRE_CAUSES_WAKEUP), "Tag: Wake up the Screen")
        wakeLock.acquire(3000L)
    }

    /**
     * 화상톡 오디오톡시에 푸시메시지
     */
    private fun doTokMsg(_data: JSONObject, _type: Int): Boolean {
        if (!isTokMsg(_type)) return false

        // 다른 흐름이 가능할 때, main Activity
        if (ActivityUtil.isRunningActivity(this, MainActivity::class.java.name)) return true

        // 통화 요청 불가능
        if (isCallMePushMsg(_type)) return false

        processTokMsg(_data, _type)
        return true
    }

    private fun processTokMsg(pushData: JSONObject, type: Int) {
        // JSONObject(String) throws JSONException if etc is not JSON object text, and nothing in
        // this path catches it.
        val serverEtc = CommonUtil.getJsonDataString("etc", pushData, false, true)
        val etcData = JSONObject(serverEtc)
        // A missing sentTime reads as 0, so the age is the full current time and the message
        // counts as expired.
        val sentTime = CommonUtil.getJsonDataLong("sentTime", pushData, 0L)
        val nowTime = System.currentTimeMillis()

        // 만료된 톡 푸시는 무시
        if (this.isExpiredTokPushMsg(sentTime, nowTime)) {
            DebugLog.i("FCMMessageService", "Expire Tok Message $sentTime $nowTime")
            return
        }

        // Types in the call ranges with no branch here, such as 74, 75, 111 or 53, end with no
        // action after the expiry check.
        when (type) {
            MSG_VOICE_RECEIVE -> {
                if (NotificationUtil.getNotificationStatus(this)) {
                    ConversationHelper.getInstance().receiveAudioTokFromPush(pushData) { }
                }
            }

            MSG_VIDEO_RECEIVE -> if (NotificationUtil.getNotificationStatus(this)) {
                ConversationHelper.getInstance().receiveVideoTokFromPush(pushData) { }
            }

            // Cancel and accept messages pass only the parsed etc object, while incoming calls
            // pass the whole push data.
            MSG_FASTVOICE_CANCELED, MSG_VIDEO_CANCELED, MSG_VOICE_CANCELED -> {
                ConversationHelper.getInstance().canceledTok(etcData)
            }

            MSG_FASTVOICE_ACCEPT -> {
                ConversationHelper.getInstance().acceptedTok(etcData)
            }
        }
    }

    private fun doBridgeMsg(_data: JSONObject, _type: Int): Boolean {
        var isBridge = false

        // 다른 흐름이 가능할 떄, main  Activity
        if (ActivityUtil.isRunningActivity(this, MainActivity::class.java.name)) {
            isBridge = true
            // The whole push data goes to MainActivity, tagged with HANDLER_PUSH and
            // HANDLER_ACTIVITY, so it handles the message instead of a system notification being
            // shown.
            EventBus.getDefault().post(EventBusData(EventBusData.HANDLER_PUSH, EventBusData.HANDLER_ACTIVITY, _data))
        }

        return isBridge
    }

    private fun doNotiMsg(data: JSONObject, type: Int) {
        val outerGson = Gson()
        val noti = outerGson.fromJson(data.toString(), NotificationData::class.java)
        // For a bank deposit (type 301), the cash events fire only while the app process is
        // running, and the notification is still built afterwards.
        if (type == MSG_WITHOUT_BANKBOOK_DEPOSIT) {
            if (ActivityUtil.isAppRunning(this.applicationContext, this.applicationContext.packageName)) {
                if (BuildConfig.ISFIREBASECASHEVENT) {
                    AdHelper.doFirebaseEvent2("cash")
                }
                if (BuildConfig.ISADBRIXCASHEVENT) {
                    AdHelper.doAdbrixCustomEvent("cash")
                }
            }
        }
        // The parsed type is checked separately from the raw JSON type; a parsed -1 skips the
        // notification.
        if (-1 == noti.type) {
            return
        }

        // The flag is true when the payload has a non-empty image URL.
        val result = noti.getImageUrl().isNotEmpty()

        if (null != m_pushManager) {
            m_pushManager!!.makeNotificationBuilder(noti, data, type, result)
        }
    }

    /** 공지사항 노출여부 */
    private fun isShowMsg(_data: JSONObject, _type: Int): Boolean {
        val pushViewValue = CommonUtil.getJsonDataString("pushViewYn", _data)
        // The comparison ignores case, so "y" or "Y" shows any type. Notice types are shown
        // regardless: type 9 with "n" is shown, while type 8 with "n" is dropped.
        var isShow = pushViewValue.equals("y", true)
        if (!isShow) {
            isShow = isNoticeMsg(_type)
        }
        return isShow
    }


    private fun isPayMsg(type: Int): Boolean {
        // Besides answering the check, this records the cash analytics events, and a true result
        // also suppresses any notification.
        if (type == MSG_HP_OR_CARD) {
            if (BuildConfig.ISFIREBASECASHEVENT) {
                AdHelper.doFirebaseEvent2("cash")
            }
            if (BuildConfig.ISADBRIXCASHEVENT) {
                AdHelper.doAdbrixCustomEvent("cash")
            }
            return true
        }

        return false
    }

    // 보이스톡 푸쉬 메세지 받고 만료유무
    private fun isExpiredTokPushMsg(sentTime: Long, currentTime: Long): Boolean {
        // The age must exceed TOK_PUSH_EXPIRY_DATE strictly for the message to count as expired.
        return (currentTime - sentTime) > TOK_PUSH_EXPIRY_DATE
    }

    companion object {
        const val MSG_EVENT = 0

        /** 내 채팅방에 새로운 글  */
        const val MSG_TODAY_TALK = 8

        const val MSG_NEW_MEMBER = 27

        /** (짧을경우 한줄)공지사항  */
        const val MSG_NOTICE_SHORT = 9

        /**
         * (긴경우 3줄)공지사항
         */
        const val MSG_NOTICE_LONG = 98

        /**
         * (긴경우 3줄 /사진포함)공지사항
         */
        const val MSG_NOTICE_IMG_LONG = 99

        /** 구버전 오픈전 인증요청한 유저 업그레이드  */
        const val MSG_UPGRADE = 10

        /** 화상톡 전화걸기  */
        const val MSG_VIDEO_CALL_ME = 73

        const val MSG_VIDEO_NICK_DEL = 74

        const val MSG_VIDEO_PHO_DEL = 75

        /** 화상톡 전화받기(취소)  */
        const val MSG_VIDEO_CANCELED = 72

        /** 화상톡 전화받기  */
        const val MSG_VIDEO_RECEIVE = 71

        const val MSG_HP_OR_CARD = 302

        const val MSG_WITHOUT_BANKBOOK_DEPOSIT = 301

        /** 보이스톡 전화걸기  */
        const val MSG_VOICE_CALL_ME = 53

        /** 보이스톡 전화받기(취소)  */
        const val MSG_VOICE_CANCELED = 52

        /** 보이스톡 전화받기  */
        const val MSG_VOICE_RECEIVE = 51

        /** 퀵보이스 전화받기(바로통화)  */
        const val MSG_FASTVOICE_ACCEPT = 113

        /** 퀵보이스 전화받기(취소)  */
        const val MSG_FASTVOICE_CANCELED = 112

        /** 음성콜 전화받기 - 새로운 보이스톡  */
        const val MSG_FASTVOICE_RECEIVE = 111

        /** 보이스톡 유효메시지 기간 30초  */
        const val TOK_PUSH_EXPIRY_DATE: Long = 30000

        /** 화상톡, 오디오톡, 빠른 오디오톡 포함  */
        fun isTokMsg(_type: Int): Boolean {
            val isTok = (isAudioTokMsg(_type)
                    || isVideoTokMsg(_type)
                    || isQuickAudioTokMsg(_type)
                    )
            return isTok
        }

        fun isVideoTokMsg(_type: Int): Boolean {
            // The half-open range 71 to 75 covers video receive, cancel, call-me and the two
            // delete types.
            return 71 <= _type && _type < 76
        }

        fun isAudioTokMsg(_type: Int): Boolean {
            // The half-open range 51 to 53 covers voice receive, cancel and call-me.
            return 51 <= _type && _type < 54
        }

        fun isQuickAudioTokMsg(_type: Int): Boolean {
            // The half-open range 111 to 113 covers quick voice receive, cancel and accept.
            return 111 <= _type && _type < 114
        }

        fun isCallMePushMsg(_type: Int): Boolean {
            return _type == MSG_VOICE_CALL_ME || _type == MSG_VIDEO_CALL_ME
        }

        fun isNoticeMsg(_type: Int): Boolean {
            // The literal 0 here matches MSG_EVENT.
            return _type == 0 || MSG_NOTICE_SHORT == _type || MSG_UPGRADE == _type || MSG_NOTICE_LONG == _type || MSG_NOTICE_IMG_LONG == _type
        }

        fun isPayResultMsg(type: Int): Boolean {
            // Matches the same type as isPayMsg but records no events.
            return type == MSG_HP_OR_CARD
        }
    }
}
