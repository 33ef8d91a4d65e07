/*
 * Shows an incoming-call notification as a foreground service, rings, and counts down to an
 * automatic reject, with call-specific details supplied by subclasses. A caller uses startService,
 * which sends a RECEIVED intent. The first start runs onCreate, which posts a placeholder
 * foreground notification. onStartCommand then stores the enter data and push JSON, redraws the
 * notification, plays the ringtone and starts a CountDownTimer. The timer re-posts the
 * notification every second until it either rejects the call automatically or is cancelled.
 * Accept, block and reject buttons come back as intents, and killService ends everything.
 * Companion flags shared by every subclass keep the stop steps from running twice.
 */
package com.quariria.service.call.base

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat

import com.bumptech.glide.request.target.NotificationTarget
import com.quariria.BuildConfig
import com.quariria.R
import com.quariria.data.model.ConversationEnterData
import com.quariria.service.call.CallAction
import com.quariria.service.notification.NotificationActivity
import com.quariria.service.notification.NotificationUtil
import com.quariria.util.CommonUtil
import com.quariria.util.ConverterUtil
import com.quariria.util.DebugLog
import com.quariria.util.RingtoneUtil
import com.quariria.util.image.ImageUtil

import org.json.JSONObject

/**
 * 기본 전화 앱 수신 노티피케이션
 */
abstract class BaseTokReceiveForegroundService : Service() {

    /**
     * Log tag; subclasses may override it to tell their logs apart.
     */
    protected open val TAG: String = "BaseTokReceiveForegroundService"

    /**
     * Created lazily by createNotificationManager, which also sets up the channel, so the first
     * notify or startForeground needs it to exist.
     */
    private var mTokNotificationManager: NotificationManager? = null
    /**
     * At most one countdown runs at a time, because initTimer cancels any earlier one before
     * replacing it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Filled on RECEIVED and read each time the notification is rebuilt, for partner name,
     * introduction, sound setting and profile image.
     */
    protected var mConversationEnterData: ConversationEnterData? = null
    /**
     * Raw push JSON text, parsed on every rebuild for title and message and forwarded to
     * NotificationActivity.
     */
    protected var mOriginData: String? = null

    /**
     * Read as early as onCreate's first notification, so a subclass must have it initialised
     * before the service is created.
     */
    abstract var mCallType: String

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        DebugLog.d(TAG, "onCreate")

        // Set before startForeground so that canceledTok, which checks this flag, can reach a
        // service that is still starting.
        isRunning = true
        createReceiveTokForegroundService()
    }

    override fun onDestroy() {
        super.onDestroy()
        DebugLog.d(TAG, "onDestroy")
    }

    /**
     * Dispatches on the CallAction extra: RECEIVED starts ringing, CANCELED stops, and the three
     * DO_ button actions report the choice and stop.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        intent?.let {
            // On API 33 and later the typed getSerializableExtra overload is used, and older
            // releases fall back to the untyped call and a cast.
            val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra("call_action", CallAction::class.java)
            } else {
                it.getSerializableExtra("call_action") as CallAction
            }

            // A null action or any other value, such as DO_AUTO_REJECT, falls into the empty
            // branch and changes nothing.
            when (action) {
                CallAction.RECEIVED -> {
                    mConversationEnterData = IntentCompat.getParcelableExtra(it, "call_enter_data", ConversationEnterData::class.java)
                    mOriginData = it.getStringExtra("call_push_origin_data") ?: ""
                    startReceiveTokForegroundService()
                    // 전화 수신 시 리워드 광고 종료 처리
                    sendBroadcast(Intent("tok_reward_activity_finish_monitor"))
                }

                CallAction.CANCELED -> { killService() }

                CallAction.DO_ACCEPT, CallAction.DO_REJECT, CallAction.DO_BLOCK -> {
                    // 토크 Activity 이벤트
                    sendTokStatusBroadcast(action)

                    // The conversation screen is started before killService, so it opens while the
                    // call notification is being removed.
                    if (action == CallAction.DO_ACCEPT) {
                        startConversationActivity()
                    }

                    killService()
                }
                else -> {}
            }
        }

        // START_NOT_STICKY keeps the system from recreating the service after it is killed, so a
        // stale call is never shown again.
        return START_NOT_STICKY
    }

    /**
     * Called once per service instance from onCreate. It satisfies startForegroundService's
     * requirement that the service enter the foreground promptly.
     */
    private fun createReceiveTokForegroundService() {
        if (mTokNotificationManager == null) {
            mTokNotificationManager = createNotificationManager()
        }

        if (Build.VERSION.SDK_INT >= 34) {
            // The first notification is built with null enter data before any push data is stored.
            // On API 34 and later it uses the short-service type, which the system only lets run
            // briefly.
            startForeground(NOTIFICATION_ID, getNotification(null, millisInFuture, mCallType), ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE)
        } else {
            startForeground(NOTIFICATION_ID, getNotification(null, millisInFuture, mCallType))
        }

        isRunningForeground = true
    }

    /**
     * Redraws the notification with the full countdown, for example a millisInFuture of 30000
     * shows 30 seconds. It then rings and starts the timer that drives the later redraws.
     */
    private fun startReceiveTokForegroundService() {
        updateNotification(millisInFuture)

        // Without enter data the sound setting defaults to "n".
        val soundYn = mConversationEnterData?.appSoundSetting ?: "n"
        RingtoneUtil.playRingtone(applicationContext, RingtoneUtil.RingtoneType.RECEIVE_CONVERSATION, soundYn)

        initTimer()
    }

    /**
     * Posts under NOTIFICATION_ID again, so each tick replaces the one foreground notification
     * instead of adding new ones.
     */
    private fun updateNotification(remindTime: Long) {
        if (mTokNotificationManager == null) {
            mTokNotificationManager = createNotificationManager()
        }

        mTokNotificationManager?.notify(NOTIFICATION_ID, getNotification(mConversationEnterData, remindTime, mCallType))
    }

    private fun getNotification(conversationEnterData: ConversationEnterData?, remindTime: Long, callType: String): Notification {
        // When mOriginData is null an empty JSONObject is used, so title and message come from
        // getJsonDataString on an empty object.
        val originData = mOriginData?.let { JSONObject(it) } ?: JSONObject()
        val title = CommonUtil.getJsonDataString("title", originData)
        val message = CommonUtil.getJsonDataString("msg", originData)
        val partnerName = conversationEnterData?.partnerNickname ?: ""
        val introduceMessage = conversationEnterData?.partnerIntroductionMessage ?: ""

        // Remote view
        val customRemoteViews = getReceiveTokRemoteViews(conversationEnterData, title, message, partnerName, callType)
        // Integer division drops the remainder, so a tick with 29500 ms left displays 29.
        val customExpandedRemoteViews = getReceiveTokExpandedRemoteViews(conversationEnterData, title, introduceMessage, (remindTime / 1000).toInt(), callType)
        var customNotExpandedRemoteViews: RemoteViews? = null

        // On API 28 and below a third layout is built. It is not passed to the builder and is only
        // used as a target for the partner image below.
        if (Build.VERSION.SDK_INT <= 28) {
            customNotExpandedRemoteViews = getReceiveTokNotExpandedRemoteViews(conversationEnterData, title, introduceMessage, (remindTime / 1000).toInt(), callType)
        }

        // Chooses the last argument of the first image load: 30 when BuildConfig.ISFUEGO is set,
        // otherwise 6, the same value the API 28 layout always uses.
        val isFuego = if (BuildConfig.ISFUEGO) 30 else 6

        // Notification builder
        val notificationBuilder = getNotificationBuilder(title, introduceMessage, customRemoteViews, customExpandedRemoteViews, customExpandedRemoteViews)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationBuilder.setColor(applicationContext.resources.getColor(R.color.pass_off_font_color, null))
        }
        notificationBuilder.setChannelId(NOTIFICATION_CHANNEL_ID)
        // The notification is built before the images load. Glide's NotificationTarget later sets
        // each bitmap into its RemoteViews and re-notifies this same object under id 1, which
        // matches NOTIFICATION_ID.
        val noti = notificationBuilder.build()

        mConversationEnterData?.newPartnerProfileImageUrl.let {
            if (!it.isNullOrEmpty()) {

                // remoteview 에 상대방 이미지 설정 (dp,널)
                val imgSize = Pair(CommonUtil.doDpToPx(this, 55f), CommonUtil.doDpToPx(this, 55f))

                ImageUtil.setImageToNotificationTarget(this, mConversationEnterData?.newPartnerProfileImageUrl!!, R.drawable.icon_launcher_push, imgSize, isFuego) { glide, _ ->
                    glide.into(NotificationTarget(this, imgSize.first, imgSize.second, R.id.noti_image, customRemoteViews, noti, 1, null))
                }

                customNotExpandedRemoteViews?.let { notExpandedRemoteViews ->
                    ImageUtil.setImageToNotificationTarget(this, mConversationEnterData?.newPartnerProfileImageUrl!!, R.drawable.icon_launcher_push, imgSize, 6) { glide, _ ->
                        glide.into(NotificationTarget(this, imgSize.first, imgSize.second, R.id.noti_image, notExpandedRemoteViews, noti, 1, null))
                    }
                }

                ImageUtil.setImageToNotificationTarget(this, mConversationEnterData?.newPartnerProfileImageUrl!!, R.drawable.icon_launcher_push) { glide, _ ->
                    glide.into(NotificationTarget(this, R.id.noti_image, customExpandedRemoteViews, noti, 1))
                }
            }
        }
        return noti
    }

    /**
     * Collapsed layout showing the push title and message, with the partner nickname passed in as
     * the chat name.
     */
    private fun getReceiveTokRemoteViews(conversationEnterData: ConversationEnterData?, title: String, msg: String, prtChatName: String, callType: String): RemoteViews {
        val customRemoteViews = NotificationUtil.makeCustomReceiveTokRemoteViews(this, conversationEnterData)

        customRemoteViews.setTextViewText(R.id.notiTitleText, title)
        customRemoteViews.setTextViewText(R.id.notiSubTitleText, msg)

        customRemoteViews.setOnClickPendingIntent(R.id.action_accept, getTokPendingIntent(REQUEST_CODE_ACCEPT, CallAction.DO_ACCEPT, callType))
        customRemoteViews.setOnClickPendingIntent(R.id.action_block, getTokActionPendingIntentService(REQUEST_CODE_BLOCK, CallAction.DO_BLOCK))
        customRemoteViews.setOnClickPendingIntent(R.id.action_reject, getTokActionPendingIntentService(REQUEST_CODE_REJECT, CallAction.DO_REJECT))

        return customRemoteViews
    }

    /**
     * The timer text reads the remaining whole seconds from a format string, and titleColorResId
     * from the subclass becomes the title background image.
     */
    private fun getReceiveTokNotExpandedRemoteViews(conversationEnterData: ConversationEnterData?, title: String, message: String, remindTime: Int, callType: String): RemoteViews {
        val customRemoteViews = NotificationUtil.makeCustomReceiveTokNotExpandedRemoteViews(this, conversationEnterData)
        customRemoteViews.setTextViewText(R.id.text_title, title)
        customRemoteViews.setTextViewText(R.id.text_content, message)

        val timerText = String.format(resources.getString(R.string.notification_receive_video_tok_auto_reject_not_expand), remindTime.toString())
        customRemoteViews.setTextViewText(R.id.text_timer, timerText)
        customRemoteViews.setImageViewResource(R.id.image_background_title, titleColorResId)

        customRemoteViews.setOnClickPendingIntent(R.id.action_accept, getTokPendingIntent(REQUEST_CODE_ACCEPT, CallAction.DO_ACCEPT, callType))
        customRemoteViews.setOnClickPendingIntent(R.id.action_block, getTokActionPendingIntentService(REQUEST_CODE_BLOCK, CallAction.DO_BLOCK))
        customRemoteViews.setOnClickPendingIntent(R.id.action_reject, getTokActionPendingIntentService(REQUEST_CODE_REJECT, CallAction.DO_REJECT))

        return customRemoteViews
    }

    private fun getReceiveTokExpandedRemoteViews(conversationEnterData: ConversationEnterData?, title: String, message: String, remindTime: Int, callType: String): RemoteViews {
        val customRemoteViews = NotificationUtil.makeCustomReceiveTokExpandedRemoteViews(this, conversationEnterData)

        // Highlights the nickname inside the title in a colour. If the nickname is null, titleText
        // is null and the title view is left without text.
        val titleText = conversationEnterData?.partnerNickname?.let { ConverterUtil.setSpannableText(applicationContext, title, R.color.dialog_profile_male_sex_text_color, it) }

        customRemoteViews.setTextViewText(R.id.text_title, titleText)
        customRemoteViews.setTextViewText(R.id.text_content, message)

        val timerText = String.format(resources.getString(R.string.notification_receive_video_tok_auto_reject), remindTime.toString())
        customRemoteViews.setTextViewText(R.id.text_timer, timerText)

        customRemoteViews.setOnClickPendingIntent(R.id.action_accept, getTokPendingIntent(REQUEST_CODE_ACCEPT, CallAction.DO_ACCEPT, callType))
        customRemoteViews.setOnClickPendingIntent(R.id.action_block, getTokActionPendingIntentService(REQUEST_CODE_BLOCK, CallAction.DO_BLOCK))
        customRemoteViews.setOnClickPendingIntent(R.id.action_reject, getTokActionPendingIntentService(REQUEST_CODE_REJECT, CallAction.DO_REJECT))

        return customRemoteViews
    }

    /**
     * PRIORITY_MAX and CATEGORY_CALL give call-style treatment on releases that ignore channels.
     * setAutoCancel(false) keeps a tap on the body from dismissing the call.
     */
    private fun getNotificationBuilder(title: String, message: String, remoteViews: RemoteViews, expandedRemoteViews: RemoteViews, headsUpRemoteViews: RemoteViews): NotificationCompat.Builder {
        return NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(NotificationUtil.getNotificationIcon())
            .setContentTitle(title)
            .setContentText(message)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setDefaults(Notification.DEFAULT_VIBRATE)
            .setContentIntent(getMainActivityPendingIntent())
            .setCustomContentView(remoteViews)
            .setCustomBigContentView(expandedRemoteViews)
            .setCustomHeadsUpContentView(headsUpRemoteViews)
            .setAutoCancel(false)
    }

    /**
     * On API 26 and later the channel is deleted before the lookup, so the block below recreates
     * it with high importance, lights and no channel sound. The ringtone comes from RingtoneUtil
     * instead.
     */
    private fun createNotificationManager(): NotificationManager {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.deleteNotificationChannel(NOTIFICATION_CHANNEL_ID)
            var notificationChannel = notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID)
            if (notificationChannel == null) {
                notificationChannel = NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationChannel.enableLights(true)
                notificationChannel.setSound(null, null)
                notificationChannel.lockscreenVisibility = NotificationCompat.VISIBILITY_PRIVATE
            }
            notificationManager.createNotificationChannel(notificationChannel)
        }
        return notificationManager
    }

    /**
     * A tap on the notification body opens NotificationActivity with the push JSON under
     * "pushMessage".
     */
    private fun getMainActivityPendingIntent(): PendingIntent {
        val mainActivityIntent = Intent(applicationContext, NotificationActivity::class.java)
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("pushMessage", mOriginData)

        return PendingIntent.getActivity(this, REQUEST_CODE_OPEN_APP, mainActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * From API 31, notification actions may not start activities through a service or receiver, so
     * Accept opens the activity directly there. Older releases route Accept through the service
     * like the other buttons.
     */
    private fun getTokPendingIntent(requestCode: Int, callAction: CallAction, callType: String): PendingIntent {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            getTokPendingIntentActivity(callType)
        } else {
            getTokActionPendingIntentService(requestCode, callAction)
        }
    }

    private fun getTokPendingIntentActivity(callType : String): PendingIntent {
        val intent = Intent(applicationContext, NotificationActivity::class.java)
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                // The call type string itself is the extra key, and its value is the raw push
                // JSON.
                putExtra(callType, mOriginData)
            }

        // FLAG_UPDATE_CURRENT with the fixed accept request code replaces the extras on each
        // rebuild instead of creating a new PendingIntent.
        return PendingIntent.getActivity(this, REQUEST_CODE_ACCEPT, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Wraps the subclass's intent for a button action. Distinct request codes keep the block,
     * reject and accept intents from replacing one another, and FLAG_ONE_SHOT lets each fire only
     * once.
     */
    private fun getTokActionPendingIntentService(requestCode: Int, callAction: CallAction): PendingIntent {
        val serviceActionIntent = getServiceActionIntent(callAction)
        val pendingIntentFlag = PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent.getForegroundService(this, requestCode, serviceActionIntent, pendingIntentFlag)
        } else {
            PendingIntent.getService(this, requestCode, serviceActionIntent, pendingIntentFlag)
        }
    }

    /**
     * Announces the call outcome as a "tok_status_change" broadcast that carries the CallAction
     * under "call_action".
     */
    protected fun sendTokStatusBroadcast(status: CallAction) {
        DebugLog.d(TAG, "tok status :: $status")

        sendBroadcast(Intent("tok_status_change").apply { putExtra("call_action", status) })
    }

    protected open fun initTimer() {
        countDownTimer?.cancel()
        // Ticks once per second with the remaining milliseconds. When the countdown ends, it
        // reports DO_AUTO_REJECT and stops the service.
        countDownTimer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(l: Long) {
                updateNotification(l)
            }

            override fun onFinish() {
                sendTokStatusBroadcast(CallAction.DO_AUTO_REJECT)
                killService()
            }
        }.start()
    }

    /**
     * The timer is cancelled first so that a late onTick cannot post the notification again after
     * stopForeground has removed it.
     */
    protected open fun killService() {
        countDownTimer?.cancel()

        RingtoneUtil.stopRingtone()
        forceStopService()
    }

    /**
     * The two flags make this idempotent, so a button press racing the timer's onFinish stops the
     * foreground state and the service only once.
     */
    @Suppress("DEPRECATION")
    private fun forceStopService() {
        if (isRunningForeground) {
            isRunningForeground = false

            // Passing true also removes the foreground notification.
            stopForeground(true)
        }

        if (isRunning) {
            isRunning = false
            stopSelf()
        }
    }

    companion object {
        /**
         * One fixed id shared by every subclass, so only one incoming-call notification can exist
         * at a time.
         */
        const val NOTIFICATION_ID = 1
        const val NOTIFICATION_CHANNEL_ID = "tok_noti_channel_id_1"
        const val NOTIFICATION_CHANNEL_NAME = "tok_noti_channel_name"

        const val REQUEST_CODE_ACCEPT = 0
        const val REQUEST_CODE_BLOCK = 1
        const val REQUEST_CODE_REJECT = 2
        const val REQUEST_CODE_OPEN_APP = 4

        /**
         * The companion state is shared by all subclasses and is volatile so that callers on other
         * threads see the latest value.
         */
        @Volatile
        private var isRunning = false

        @Volatile
        private var isRunningForeground = false

        fun isRunning(): Boolean {
            return isRunning
        }

        /**
         * Builds a RECEIVED intent carrying the enter data and the push JSON as a string, then
         * starts the given service class in the foreground.
         */
        fun <T> startService(applicationContext: Context, enterData: ConversationEnterData, originData: JSONObject, service: Class<T>) {
            val intent = Intent().apply {
                putExtra("call_action", CallAction.RECEIVED)
                putExtra("call_enter_data", enterData)
                putExtra("call_push_origin_data", originData.toString())
            }

            startIntentService(applicationContext, intent, service)
        }

        /**
         * Does nothing when no service is running, so cancelling never starts a fresh foreground
         * service just to stop it.
         */
        fun <T> canceledTok(applicationContext: Context, service: Class<T>) {
            if (isRunning) {
                val intent = Intent().apply {
                    putExtra("call_action", CallAction.CANCELED)
                }
                startIntentService(applicationContext, intent, service)
            } else {
                return
            }
        }

        private fun <T> startIntentService(context: Context, intent: Intent, service: Class<T>) {
            intent.component = ComponentName(context, service)
            // ContextCompat uses startForegroundService on API 26 and later and plain startService
            // before that.
            ContextCompat.startForegroundService(context, intent)
        }
    }

    /**
     * Length of the countdown in milliseconds. It is also the remaining time shown in the first
     * full notification.
     */
    protected abstract val millisInFuture: Long
    /**
     * Supplies the intent for block and reject, and for accept below API 31. It is wrapped in a
     * one-shot foreground-service PendingIntent.
     */
    abstract fun getServiceActionIntent(callAction: CallAction): Intent
    /**
     * Called only for DO_ACCEPT, before the service stops.
     */
    abstract fun startConversationActivity()
    /**
     * Used only by the collapsed layout built on API 28 and below.
     */
    protected abstract val titleColorResId: Int
}
