/*
 * Gives notification managers a ContextWrapper base that holds the context it was built with and
 * the system NotificationManager, looked up once in init and exposed to subclasses through a
 * read-only property. Subclasses call createPendingIntent to get tap actions that open
 * NotificationActivity, with an optional push payload attached. The companion holds the shared
 * channel and group identifiers, importance and priority levels, and the short channel name codes.
 */
package com.quariria.service.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.core.app.NotificationCompat

abstract class BaseNotificationManager(_context: Context) : ContextWrapper(_context) {
    protected val _context: Context
    private val m_notificationManager: NotificationManager
    protected val notificationManager: NotificationManager
        get() = m_notificationManager

    /**
     * The request code is _notiId, so notifications with different ids keep separate
     * PendingIntents. FLAG_UPDATE_CURRENT replaces the extras of an existing one with the same id,
     * and FLAG_IMMUTABLE is mandatory for apps targeting Android 12 or later.
     */
    protected fun createPendingIntent(_notiId: Int, _putData: String?): PendingIntent {
        val intent = Intent(this, NotificationActivity::class.java)
        // If NotificationActivity is already on top, SINGLE_TOP delivers the intent to it through
        // onNewIntent. CLEAR_TOP removes any activities stacked above an existing instance.
        intent.flags = (Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // When _putData is null, no "pushMessage" extra is set at all.
        if (null != _putData) {
            intent.putExtra("pushMessage", _putData)
        }

        return PendingIntent.getActivity(
            this,
            _notiId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        const val NOTIFICATION_CHANNEL_ID = "12345"
        const val NOTIFICATION_GROUP_ID = "club5678"
        const val NOTIFICATION_GROUP_NAME = "알림그룹"
        /**
         * importance without sound
         */
        val notiImportanceLow:Int = NotificationManager.IMPORTANCE_LOW
        const val NOTIFICATION_CNAME_BEEP = "s"
        const val NOTIFICATION_CNAME_HEAD_UP_BEEP = "hs"

        /**
         * importance with sound and heads-up
         */
        val notiImportanceMax:Int = NotificationManager.IMPORTANCE_MAX
        /**
         * This is a NotificationCompat priority, a per-notification level, whereas the two
         * importance values above are NotificationManager channel levels.
         */
        val notiPriority:Int = NotificationCompat.PRIORITY_LOW
        const val NOTIFICATION_CNAME_HEAD_UP_SILENT = "hn"
        const val NOTIFICATION_CNAME_SILENT = "n"

        const val NOTIFICATION_CNAME_SILENT_AREA = "sa"
        const val NOTIFICATION_CNAME_HEAD_UP_VIBRATE = "hv"
        const val NOTIFICATION_CNAME_VIBRATE = "v"
    }

    /**
     * Both vals are assigned here because their declarations have no initializers, and the system
     * service lookup needs the constructor's context.
     */
    init {
        this._context = _context
        m_notificationManager = _context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }
}
