/*
 * Tests, under Robolectric, what FCMMessageService does with an incoming data message: post a
 * notification, hand it to the open page as a script call, start a call, or drop it. Every test
 * goes through push, which builds the same bundle each time, delivers it to a freshly created
 * service and then gives the main looper 100 ms so posted work lands before the assertions.
 * Notifications are looked up by 10000 plus the message type, for example 10420 for type 420.
 * ConversationHelper's conversation and AppConfig.DATA_CLOSE_ACTIVITY are process-wide singletons,
 * so clear() empties both after each test and no call or queued tap leaks into the next one.
 */
package com.quariria.service.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.quariria.MainScreen
import com.quariria.call.ConversationHelper
import com.quariria.service.call.receive.VideoReceiveForegroundService
import com.quariria.R
import com.quariria.ui.main.MainActivity
import com.quariria.ui.sub.SubActivity
import com.quariria.ui.webview.WebViewFragment
import com.quariria.util.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The manager the service posts to; its shadow lists what was posted, by id.
     */
    private val notifications = app.getSystemService(NotificationManager::class.java)

    @After
    fun clear() {
        // Without this, a call started by one test would still be "in conversation" for the next,
        // and the stale-push check would pass or fail for the wrong reason.
        ConversationHelper.getInstance().clearConversation()
        AppConfig.DATA_CLOSE_ACTIVITY.clear()
    }

    /**
     * sentTime becomes google.sent_time, which the service compares against its expiry. Extra
     * pairs are written after the defaults, so "pushViewYn" to "n" replaces the default "y". The
     * sent time is written last, so no pair can override it.
     */
    private fun push(type: Int, sentTime: Long = System.currentTimeMillis(), vararg data: Pair<String, String>) {
        val bundle = Bundle().apply {
            putString("type", type.toString())
            putString("pushViewYn", "y")
            putString("alimSlct", "s")
            putString("title", "title $type")
            putString("msg", "message $type")
            data.forEach { putString(it.first, it.second) }
            putLong("google.sent_time", sentTime)
        }
        // A new service instance is built for every message, so no state carries between pushes
        // inside the service itself; create() runs onCreate before delivery.
        Robolectric.buildService(FCMMessageService::class.java).create().get().onMessageReceived(RemoteMessage(bundle))
        MainScreen.idle(100)
    }

    @Test
    fun aMessageBecomesANotificationWhoseTapOpensTheMainScreen() {
        push(8)
        // With nothing on screen, type 8 becomes notification 10008. Its tap intent points at
        // NotificationActivity, not at the main screen directly.
        val notification = shadowOf(notifications).getNotification(10008)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(NotificationActivity::class.java.name, tap.component?.className)
        // NotificationActivity works as a trampoline: it starts MainActivity with the message text
        // in the "pushMessage" extra, then finishes itself.
        val trampoline = Robolectric.buildActivity(NotificationActivity::class.java, tap).setup().get()
        val next = shadowOf(trampoline).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(next.getStringExtra("pushMessage")!!.contains("message 8"))
        assertTrue(trampoline.isFinishing)
    }

    @Test
    fun aMessageGoesToThePageWhileTheMainScreenRuns() {
        // With the main screen loaded, the same type 8 goes to its page as a $.webScript(...) call
        // ending in the 'true' argument, and no notification is posted.
        val screen = MainScreen().apply { load() }
        push(8)
        assertTrue(screen.calls.any { it.data.startsWith("javascript:$.webScript(") && it.data.contains("message 8") && it.data.endsWith(",'true')") })
        assertNull(shadowOf(notifications).getNotification(10008))
        // with a sub window in front, its page gets the message
        val sub = Robolectric.buildActivity(SubActivity::class.java, Intent(app, SubActivity::class.java).putExtra("url", AppConfig.URL_WEB)).setup()
        val page = ArrayList<String>()
        (sub.get().supportFragmentManager.findFragmentById(R.id.content) as WebViewFragment).mViewModel.getCallFromApp().observeForever { it?.let { page += it.data } }
        // Pausing the main screen leaves the sub window in front, so type 9 reaches the sub page's
        // view model and not the main screen.
        screen.controller.pause()
        push(9)
        assertTrue(page.any { it.startsWith("javascript:$.webScript(") && it.contains("message 9") })
        // The sub window is torn down before the main screen resumes, so the main screen ends the
        // test as the front page.
        sub.pause().stop().destroy()
        screen.controller.resume()
        screen.close()
    }

    @Test
    fun aFreshCallPushReachesTheCallHelperAndAStaleOneIsDropped() {
        val call = "etc" to """{"memNo":1,"ptrNo":2}"""
        // A call push (type 71) sent 1 s past TOK_PUSH_EXPIRY_DATE is dropped, so no conversation
        // starts.
        push(71, System.currentTimeMillis() - FCMMessageService.TOK_PUSH_EXPIRY_DATE - 1000, call)
        assertFalse(ConversationHelper.getInstance().checkIsInConversation())
        // The same call payload, sent now, starts a video conversation in ConversationHelper.
        push(71, System.currentTimeMillis(), call)
        assertTrue(ConversationHelper.getInstance().checkIsInVideoConversation())
    }

    @Test
    fun payResultsAndHiddenMessagesMakeNoNotificationButNoticesAlwaysShow() {
        // Type 302 makes no notification at all. Type 8 with pushViewYn "n" is hidden too, so the
        // list is still empty after both.
        push(302)
        push(8, System.currentTimeMillis(), "pushViewYn" to "n")
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
        // Type 9 is posted as 10009 even with pushViewYn "n".
        push(9, System.currentTimeMillis(), "pushViewYn" to "n")
        assertNotNull(shadowOf(notifications).getNotification(10009))
    }

    @Test
    fun atTwentyActiveNotificationsOneGoesForTheNewOne() {
        // Types 400 to 419 fill exactly 20 slots. A 21st push keeps the count at 20, and its own
        // id 10420 is among them, so an older one made room for it.
        for (type in 400 until 420) push(type)
        assertEquals(20, shadowOf(notifications).size())
        push(420)
        assertEquals(20, shadowOf(notifications).size())
        assertNotNull(shadowOf(notifications).getNotification(10420))
    }

    @Test
    fun tapsWhileTheMainScreenRunsAreQueuedForThePageAndCallTapsAccept() {
        val screen = MainScreen()
        // While the main screen runs, a buy-item tap is not opened directly. It is queued in
        // DATA_CLOSE_ACTIVITY as the page script, and single() also proves that exactly one entry
        // was queued.
        Robolectric.buildActivity(NotificationActivity::class.java, Intent().putExtra(NotificationActivity.MSG_ITEM_BUY, "1")).setup()
        assertEquals("javascript:$.appPmchatBuyItem()", AppConfig.DATA_CLOSE_ACTIVITY.single().data)
        // A video-call tap instead starts VideoReceiveForegroundService, which accepts the call.
        Robolectric.buildActivity(NotificationActivity::class.java, Intent().putExtra(NotificationActivity.CALL_VIDEO, "1")).setup()
        assertEquals(VideoReceiveForegroundService::class.java.name, shadowOf(screen.app).nextStartedService.component?.className)
        screen.close()
    }
}
