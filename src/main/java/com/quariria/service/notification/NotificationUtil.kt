/*
 * Builds the RemoteViews content for the app's custom notifications and provides small
 * notification helpers. Three builders serve the receive-tok heads-up: a bare layout, a collapsed
 * view and an expanded view. The collapsed and expanded views fill nickname, age, distance or
 * location, tip and crystal text from a ConversationEnterData and switch visibility by the
 * member's sex and build flags. Two more builders fill title, message and time from a
 * NotificationData. Layouts are chosen by whether the device runs API level S (31) or later, and
 * the object holds no state between calls.
 */
package com.quariria.service.notification

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.quariria.BuildConfig
import com.quariria.R
import com.quariria.data.model.ConversationEnterData
import com.quariria.data.model.NotificationData
import com.quariria.data.model.UserSex
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object NotificationUtil {
    /**
     * Returns the layout only, picking the S-and-above variant when SDK_INT is at least S; no text
     * is filled in here.
     */
    fun makeCustomReceiveTokRemoteViews(
        context: Context,
        conversationEnterData: ConversationEnterData?
    ): RemoteViews {
        // Pick the heads-up layout for the running Android version
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RemoteViews(
                context.packageName,
                R.layout.notification_push_custom_receive_tok_heads_up_s_above
            )
        } else {
            RemoteViews(
                context.packageName,
                R.layout.notification_push_custom_receive_tok_heads_up
            )
        }
    }
    /**
     * The views are filled only when conversationEnterData is non-null; with null, the unfilled
     * layout is returned.
     */
    fun makeCustomReceiveTokNotExpandedRemoteViews(
        context: Context,
        conversationEnterData: ConversationEnterData?
    ): RemoteViews {
        // Map the notification content
        val remoteViews = RemoteViews(
            context.packageName,
            R.layout.notification_push_custom_receive_tok_heads_up_not_expanded
        )
        conversationEnterData?.let {
            // Shown as nickname/age; for example, nickname "abc" and age 25 give "abc/25".
            remoteViews.setTextViewText(
                R.id.text_partner_nickname,
                "${it.partnerNickname}/${it.partnerAge}"
            )

            // Set nickname color
            remoteViews.setTextColor(
                R.id.text_partner_nickname,
                ContextCompat.getColor(
                    context,
                    if (it.isPartnerMan) {
                        // A male partner gets the male nickname colour; every other partner gets
                        // the female one.
                        R.color.notification_missed_call_male_nickname
                    } else {
                        R.color.notification_missed_call_female_nickname
                    }
                )
            )

            remoteViews.setTextViewText(R.id.text_distance_value, it.partnerLocation)

            remoteViews.setTextViewText(R.id.text_promo, it.tip)
            // Hide tip text
            if (BuildConfig.ISQUICK || it.memberSex == UserSex.MALE || it.tip.isNullOrEmpty()) {
                remoteViews.setViewVisibility(R.id.text_promo, View.INVISIBLE)
            }

            var distance = String.format(
                context.resources.getString(R.string.notification_receive_video_tok_distance),
                it.distance
            )
            // Only a positive distance keeps the formatted text and shows the description view.
            // Zero or a negative value falls back to partnerLocation, or an empty string when that
            // is null, and removes the description with GONE.
            if (it.distance > 0) {
                remoteViews.setViewVisibility(R.id.text_distance_desc, View.VISIBLE)
            } else {
                distance = it.partnerLocation ?: ""
                remoteViews.setViewVisibility(R.id.text_distance_desc, View.GONE)
            }
            // Replaces the location text set on this view earlier in the block.
            remoteViews.setTextViewText(R.id.text_distance_value, distance)

        }
        return remoteViews
    }


    /**
     * Follows the same null rule as the collapsed builder. Here the badge icon follows the
     * partner's sex, and the crystal and tip views are only ever switched to VISIBLE, never
     * hidden.
     */
    fun makeCustomReceiveTokExpandedRemoteViews(
        context: Context,
        conversationEnterData: ConversationEnterData?
    ): RemoteViews {
        val remoteViews = RemoteViews(
            context.packageName,
            R.layout.notification_push_custom_receive_tok_heads_up_expanded
        )
        conversationEnterData?.let {
            remoteViews.setImageViewResource(
                R.id.image_dialog_video_badge_icon,
                if (it.isPartnerMan) {
                    R.drawable.q_pm_pop_man_ico
                } else {
                    R.drawable.q_pm_pop_woman_ico
                }
            )
            remoteViews.setTextViewText(
                R.id.text_partner_nickname,
                "${it.partnerNickname}/${it.partnerAge}"
            )

            var distance = String.format(
                context.resources.getString(R.string.notification_receive_video_tok_distance),
                it.distance
            )
            // Uses the same distance rule as the collapsed view, with image_distance_desc as the
            // description view.
            if (it.distance > 0) {
                remoteViews.setViewVisibility(R.id.image_distance_desc, View.VISIBLE)
            } else {
                distance = it.partnerLocation ?: ""
                remoteViews.setViewVisibility(R.id.image_distance_desc, View.GONE)
            }
            remoteViews.setTextViewText(R.id.text_distance_value, distance)

            // Show crystal
            val crystal = String.format(
                context.resources.getString(R.string.dialog_video_request_crystal_amount),
                it.memberAmountOfCrystal
            )
            // The crystal text is always set, but it becomes visible only in the male-member
            // branch below.
            remoteViews.setTextViewText(R.id.text_crystal, crystal)

            // Set promo text
            remoteViews.setTextViewText(R.id.text_promo, it.tip)
            // Show crystal and promo text
            if (it.memberSex == UserSex.MALE) {
                remoteViews.setViewVisibility(R.id.text_crystal, View.VISIBLE)
            } else {
                if (!BuildConfig.ISQUICK) {
                    if (!it.tip.isNullOrEmpty()) {
                        remoteViews.setViewVisibility(R.id.text_promo, View.VISIBLE)
                    }
                }
            }
        }
        return remoteViews
    }

    /**
     * Collapsed general notification with the title, data.getMessage() and the current time label.
     */
    fun makeRemoteViews(context: Context, data: NotificationData): RemoteViews {
        // Map the notification content
        val remoteViews = RemoteViews(context.packageName, getNormalNotificationLayout())
        remoteViews.setTextViewText(R.id.noti_title, data.title)
        remoteViews.setTextViewText(R.id.noti_content, data.getMessage())
        remoteViews.setTextViewText(R.id.text_time, getPushDisplayTime())
        return remoteViews
    }

    /**
     * Fills the same three fields as makeRemoteViews and differs only in the layout.
     */
    fun makeExpandRemoteViews(context: Context, data: NotificationData): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, getExpandNotificationLayout())
        remoteViews.setTextViewText(R.id.noti_title, data.title)
        remoteViews.setTextViewText(R.id.noti_content, data.getMessage())
        remoteViews.setTextViewText(R.id.text_time, getPushDisplayTime())
        return remoteViews
    }

    private fun getNormalNotificationLayout(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            R.layout.notification_push_custom_normal_s_above
        } else {
           R.layout.notification_push_custom_normal
        }

    private fun getExpandNotificationLayout(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            R.layout.notification_push_custom_expand_s_above
        } else {
           R.layout.notification_push_custom_expanded
        }

    /**
     * Formats the current time in the device's default locale and picks the hour pattern from the
     * AM/PM marker. When the marker equals "오전", KK gives hours 00–11; otherwise hh gives 01–12.
     * So 00:30 shows with hour 00, and 12:30 in the afternoon shows with hour 12. In a locale
     * whose marker never matches, hh is always used.
     */
    private fun getPushDisplayTime(): String {
        val currentTime = Date(System.currentTimeMillis());
        return if (SimpleDateFormat("a", Locale.getDefault()).format(currentTime) == "오전")
            SimpleDateFormat("a KK:mm", Locale.getDefault()).format(currentTime)
        else
            SimpleDateFormat("a hh:mm", Locale.getDefault()).format(currentTime)
    }

    /**
     * ISFUEGO builds use the launcher icon; all others use the stencil drawable.
     */
    fun getNotificationIcon(): Int =
        if (BuildConfig.ISFUEGO) {
            R.drawable.icon_launcher
        } else {
            R.drawable.stencil
        }


    /**
     * Reports whether notifications are allowed for the app as a whole, as given by
     * NotificationManagerCompat.areNotificationsEnabled.
     */
    fun getNotificationStatus(context: Context): Boolean {
        val manager = NotificationManagerCompat.from(context);
        return manager.areNotificationsEnabled()
    }
}
