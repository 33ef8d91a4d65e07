/*
 * Builds and posts push notifications from a NotificationData payload and its raw JSON. On the
 * first construction in a process on API 26+, it registers a channel group and seven channels that
 * differ in importance, sound, vibration and lockscreen visibility. makeNotificationBuilder picks
 * one of those channel ids from the payload's alarm value, the device ringer mode, the head-up
 * flag and the push area. It then builds a NotificationCompat notification with custom RemoteViews
 * and a style, and cancels the oldest active notification once twenty or more are showing. Last,
 * it posts the notification, and when an image URL is present it loads that image into the views
 * through Glide NotificationTarget. Below API 26, getPhoneMode puts sound and vibration on the
 * builder itself, because channels do not exist there.
 */
package com.quariria.service.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.service.notification.StatusBarNotification
import android.widget.RemoteViews

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.bumptech.glide.request.target.NotificationTarget
import com.quariria.R
import com.quariria.data.model.NotificationData
import com.quariria.data.model.PushArea
import com.quariria.util.DebugLog
import com.quariria.util.image.ImageUtil

import org.json.JSONObject

/**
 * The constructor is private, so callers go through create. The base class supplies _context,
 * notificationManager and createPendingIntent, and it also acts as a Context, since this is passed
 * to NotificationTarget and used for getSystemService.
 */
class PushNotificationManager private constructor(_context: Context) :
    BaseNotificationManager(_context) {
    companion object {
        /**
         * This flag sits in the companion object, so channel setup runs once per process, not once
         * per instance. Because Android keeps a channel's sound and vibration after it first
         * exists, changing them below has no effect on devices that already created the channel.
         */
        private var isInitialized = false
        /**
         * Every call returns a new instance, and nothing is cached.
         */
        fun create(_context: Context): PushNotificationManager {
            return PushNotificationManager(_context)
        }
    }

    init {
        // NotificationChannel and NotificationChannelGroup exist only from API 26, so older
        // devices skip channel setup entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if(!isInitialized) {
                createChannelGroup()
                isInitialized = true
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannelGroup() {
        //푸시 채널 그룹
        val channelGroup = NotificationChannelGroup("club5678", "알림그룹")
        // The group is registered before the channels that point to it by id.
        notificationManager.createNotificationChannelGroup(channelGroup)

        // These attributes are shared by the two channels that play the bundled sound; with
        // returns the result of build().
        val audioAttributes = with(AudioAttributes.Builder()) {
            setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
            setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
            build()
        }

        //  헤드업 소리
        val channelHeadUpSound =
            NotificationChannel("hs", "헤드업 소리", NotificationManager.IMPORTANCE_HIGH).apply {
                group = "club5678"
                enableLights(true)
                lightColor = Color.GREEN
                setSound(Uri.parse("android.resource://" + _context.packageName + "/" + R.raw.snd), audioAttributes)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }

        //  헤드업 무음
        val channelHeadUpMute =
            NotificationChannel("hn", "헤드업 무음", NotificationManager.IMPORTANCE_HIGH).apply {
                group = "club5678"
                enableLights(true)
                lightColor = Color.GREEN
                // Passing null removes the default channel sound, leaving lights only.
                setSound(null, null)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }

        //  헤드업 진동
        val channelHeadUpVibrate =
            NotificationChannel("hv", "헤드업 진동", NotificationManager.IMPORTANCE_HIGH).apply {
                group = "club5678"
                enableLights(true)
                lightColor = Color.GREEN
                setSound(null, null)
                enableVibration(true)
                // The pattern starts with an off period, so it waits 100 ms and then vibrates for
                // 500 ms.
                vibrationPattern = longArrayOf(100, 500)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }

        //  소리 알림.
        val channelSound =
            NotificationChannel("s", "소리", NotificationManager.IMPORTANCE_DEFAULT).apply {
                group = "club5678"
                enableLights(true)
                lightColor = Color.GREEN
                setSound(Uri.parse("android.resource://" + _context.packageName + "/" + R.raw.snd), audioAttributes)
                // Private visibility hides the content on a secure lockscreen, unlike the public
                // heads-up channels above.
                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            }

        //  무음 알림.
        val channelMute =
            NotificationChannel("n", "무음", NotificationManager.IMPORTANCE_DEFAULT).apply {
                group = "club5678"
                enableLights(true)
                lightColor = Color.GREEN
                setSound(null, null)
                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            }

        //  진동 알림.
        val channelVibration =
            NotificationChannel("v", "진동", NotificationManager.IMPORTANCE_DEFAULT).apply {
                group = "club5678"
                enableLights(true)
                lightColor = Color.GREEN
                setSound(null, null )
                enableVibration(true)
                vibrationPattern = longArrayOf(100, 500)
                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            }

        //  비노출 알림.
        val channelSilenceArea =
            NotificationChannel("sa", "무음영역", NotificationManager.IMPORTANCE_LOW).apply {
                group = "club5678"
                enableLights(true)
                lightColor = Color.GREEN
                setSound(null, null)
                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            }


        // These ids must match the strings getChannel returns, or the builder would point to a
        // channel that does not exist.
        notificationManager.apply {
            createNotificationChannel(channelHeadUpSound)
            createNotificationChannel(channelHeadUpMute)
            createNotificationChannel(channelHeadUpVibrate)

            createNotificationChannel(channelSound)
            createNotificationChannel(channelMute)
            createNotificationChannel(channelVibration)

            createNotificationChannel(channelSilenceArea)
        }
    }

    /**
     * 푸시 메시지 생성.
     */
    fun makeNotificationBuilder(
            notificationData: NotificationData,
            data: JSONObject,
            _type: Int,
            isExpandable: Boolean,
    ) {  // push 메세지


        // The result is always "n", "v" or "s", once the payload value has been combined with the
        // current ringer mode.
        var audioManagerMode = getAlarm(notificationData.alarm)
        val usePreChannel =
                getChannel(
                        audioManagerMode,
                        notificationData.isHeadUp(),
                        notificationData.getPushArea()
                )

        // The id comes from the type, so type 3 gives 10003, and a new push of the same type
        // replaces the one already shown.
        val notificationId = _type + 10000

        val title = notificationData.title
        val message = notificationData.getMessage()

        // Returning here happens before any views, images or cancellation, so a push with no title
        // or message leaves the tray unchanged.
        if (title.isEmpty() || message.isEmpty()) {
            return
        }

        val notificationLayout: RemoteViews = NotificationUtil.makeRemoteViews(_context,notificationData)
        val notificationLayoutExpand: RemoteViews = NotificationUtil.makeExpandRemoteViews(_context,notificationData)

        // The channel id matters only on API 26+; the priority and visibility set here are what
        // older devices use.
        var notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(_context, usePreChannel)
                .setSmallIcon(NotificationUtil.getNotificationIcon())
                .setContentIntent(
                        createPendingIntent(
                                notificationId,
                                data.toString()
                        )
                )
                .setContentTitle(title)
                .setContentText(message)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCustomContentView(notificationLayout)
                .setCustomHeadsUpContentView(notificationLayout)
                .setAutoCancel(true)

        // The accent color is applied only on API 33 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationBuilder.setColor(_context.resources.getColor(R.color.pass_off_font_color, null))
        }

        // urlToBitmap runs right here, so the image is fetched before anything is posted.
        if ( isExpandable  ){
            notificationBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(
                    ImageUtil.urlToBitmap(_context, notificationData.getImageUrl())))
        }

        // A builder keeps only its last style, so this replaces any BigPictureStyle set above. The
        // big picture therefore remains only outside the conversation area when isCustomLayout is
        // true.
        if( notificationData.getPushArea() == PushArea.ConversationArea ) {
            notificationBuilder.setStyle(getMessageStyle(title, message))
        } else{
            if(!notificationData.isCustomLayout) {
                notificationBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            }
        }

        // On API 26+ this returns at once; below that it adds sound and vibration to the builder.
        getPhoneMode(audioManagerMode, notificationBuilder)

        var oldNotification: StatusBarNotification? = null
        val activeNotiSize = notificationManager.activeNotifications.size
        DebugLog.i("noti", "activeNotiSize : $activeNotiSize")
        // 활성 알림이 많으면 가장 오래된 알림 하나를 지운다.
        if (activeNotiSize >= 20) {
            val activeNotiList = notificationManager.activeNotifications
            // An ascending sort on postTime puts the oldest first. The loop skips the notification
            // that has the incoming id, because posting will replace it anyway. For example, if id
            // 10003 is the oldest, the second-oldest is cancelled instead.
            activeNotiList.sortBy { it.postTime }
            for (perActivityNoti in activeNotiList) {
                if (perActivityNoti.id != notificationId) {
                    oldNotification = perActivityNoti
                    break
                }
            }

            if (oldNotification != null) {
                // cancel uses the id alone, with no tag.
                notificationManager.cancel(oldNotification.id)
            }
        }

        // At or below API 26, a push with an image is posted only through the image callback in
        // updateNotificationImage. Above API 26, it is posted right away and then updated when the
        // image arrives.
        if( Build.VERSION.SDK_INT <= Build.VERSION_CODES.O ) {


            if (notificationData.getImageUrl().isNotEmpty()) {
                updateNotificationImage(
                    notificationLayout,
                    notificationLayoutExpand,
                    isExpandable,
                    notificationBuilder,
                    notificationId,
                    notificationData
                )
            }else {
                notificationManager.notify(notificationId, notificationBuilder.build())
            }

        }else{

            if (notificationData.getImageUrl().isNotEmpty()) {

                updateNotificationImage(
                    notificationLayout,
                    notificationLayoutExpand,
                    isExpandable,
                    notificationBuilder,
                    notificationId,
                    notificationData
                )

            }

            // Posting again with the same id later, from the image target, updates this entry
            // rather than adding a second one.
            notificationManager.notify(notificationId, notificationBuilder.build())
        }
    }

    /** 메시지 양식 생성 */
    private fun getMessageStyle(title: String, message: String): NotificationCompat.MessagingStyle {
        // The sender name is fixed, so every conversation-area push shows one sender and a single
        // message stamped with the current time.
        val userName = "Sender"
        val messagingStyle = NotificationCompat.MessagingStyle(userName)
        messagingStyle.conversationTitle = title

        messagingStyle.addMessage(message, System.currentTimeMillis(), userName)
        return messagingStyle
    }

    /**
     * 푸시 알림 이미지 업데이트
     */
    private fun updateNotificationImage(
            normalRemoteViews: RemoteViews,
            expandRemoteViews: RemoteViews,
            isExpandable: Boolean, builder: NotificationCompat.Builder, notificationId: Int, notificationData: NotificationData
    ) {
        try {
            // Each target holds its own Notification built from the builder as it stands now. When
            // the image is ready, Glide sets it into the given RemoteViews and notifies again
            // under notificationId.
            val notificationNormalTarget = NotificationTarget(
                    this,
                    R.id.noti_image,
                    normalRemoteViews,
                    builder.build(),
                    notificationId
            )
            val notificationExpandTarget = NotificationTarget(
                    this,
                    R.id.noti_image,
                    expandRemoteViews,
                    builder.build(),
                    notificationId
            )

            // The same loaded image feeds both targets; the expanded layout is updated only when
            // isExpandable is true.
            ImageUtil.setCircleImageToNotificationTarget(this,
                    notificationData.getImageUrl(), R.drawable.icon_launcher_push) { _, resource ->
                notificationNormalTarget.onResourceReady(resource, null)
                if (isExpandable) {
                    notificationExpandTarget.onResourceReady(resource, null)
                }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * For example, SilentArea always yields "sa". Otherwise, "v" with head-up becomes "hv", and
     * without head-up the alarm is returned unchanged. Since getAlarm returns only "n", "v" or
     * "s", the head-up else branch is not reached from makeNotificationBuilder.
     */
    private fun getChannel(alarm: String, isHeadUp: Boolean, pushArea : PushArea): String {
        var channel: String
        if (pushArea == PushArea.SilentArea) {  // 비노출 영역 => 최소한의 알림으로 띄우자.
            channel = "sa"

        } else {
            channel = alarm
            if (isHeadUp) {
                when (alarm) {
                    "n" -> channel = "hn"
                    "v" -> channel = "hv"
                    "s" -> channel = "hs"
                    else -> channel = "hs"
                }

            }
        }
        return channel

    }

    private fun getAlarm(_modeValue: String): String {
        var audioMode = "n"
        // An empty payload value defaults to sound ("s"); the comparisons below ignore case.
        val modeValue = if (!_modeValue.isEmpty()) _modeValue else "s"

        try {
            val audioManager = this.getSystemService(AUDIO_SERVICE) as AudioManager
            var ringerMode = audioManager.ringerMode

            // The ringer mode caps the payload value. In silent mode the result is always "n"; in
            // vibrate mode, "s" is lowered to "v". In normal mode, "n" and "v" are kept and any
            // other value, such as "x", becomes "s".
            when (ringerMode) {
                AudioManager.RINGER_MODE_SILENT // 무음인 경우
                -> audioMode = "n"
                AudioManager.RINGER_MODE_VIBRATE // 진동모드인 경우
                -> if (modeValue.equals("n", ignoreCase = true)) {
                    audioMode = "n"
                } else {
                    audioMode = "v"
                }
                AudioManager.RINGER_MODE_NORMAL // 보통 모드인 경우
                -> if (modeValue.equals("n", ignoreCase = true)) {
                    audioMode = "n"
                } else if (modeValue.equals("v", ignoreCase = true)) {
                    audioMode = "v"
                } else {
                    audioMode = "s"
                }
            }

        } catch(e: Exception ) {
            // If the audio service lookup fails, the result stays at the initial "n", which
            // selects a channel with no sound.
            e.printStackTrace()
        }

        return audioMode
    }

    /**
     * It works like getAlarm, but it writes sound and vibration straight onto the builder for
     * devices without channels. The returned flags are NotificationCompat defaults, with lights
     * always included.
     */
    private fun getPhoneMode(modeValue: String, builder: NotificationCompat.Builder): Int {
        var phoneMode = NotificationCompat.DEFAULT_LIGHTS  // 무음

        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
            return phoneMode
        }

        // The value is lowercased here, so "V" and "v" are treated alike.
        val mode = if (!modeValue.isEmpty()) modeValue.lowercase() else "s"

        try {

            val audioManager = this.getSystemService(AUDIO_SERVICE) as AudioManager
            val ringerMode = audioManager.ringerMode

            when (ringerMode) {
               AudioManager.RINGER_MODE_SILENT // 무음인 경우
                // mode (n : 무음, v : 진동, s : 소리)
                -> phoneMode = NotificationCompat.DEFAULT_LIGHTS
                AudioManager.RINGER_MODE_VIBRATE  // 진동모드인 경우
                -> if (mode == "n") {
                        phoneMode = NotificationCompat.DEFAULT_LIGHTS
                    } else {
                        builder.setVibrate(longArrayOf(100, 500))
                        phoneMode = NotificationCompat.DEFAULT_LIGHTS or NotificationCompat.DEFAULT_VIBRATE
                    }
                AudioManager.RINGER_MODE_NORMAL  // 보통 모드인 경우
                -> if (mode.equals("n", ignoreCase = true)) {
                        phoneMode = NotificationCompat.DEFAULT_LIGHTS // 무음
                    } else if (mode.equals("v", ignoreCase = true)) {
                        builder.setVibrate(longArrayOf(100, 500))
                        phoneMode = NotificationCompat.DEFAULT_LIGHTS or NotificationCompat.DEFAULT_VIBRATE
                    } else {
                        builder.setSound(
                            Uri.parse("android.resource://" + _context.packageName + "/" + R.raw.snd)
                        )
                        phoneMode = NotificationCompat.DEFAULT_LIGHTS or NotificationCompat.DEFAULT_SOUND
                    }
                else -> {
                    builder.setVibrate(longArrayOf(100, 500))
                    builder.setSound(
                        Uri.parse("android.resource://" + _context.packageName + "/" + R.raw.snd)
                    )
                    phoneMode = NotificationCompat.DEFAULT_ALL
                }
            }

        } catch( e: Exception ) {
            e.printStackTrace()
        }
        return phoneMode
    }
}
