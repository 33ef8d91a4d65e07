/*
 * Drives the app's main screen in a Robolectric test. The constructor starts the launcher
 * activity, waits for its web view fragment and records every call the app pushes to the page
 * through the fragment's view model. load and send stand in for the page by calling the web view's
 * client directly. Each is followed by a short idle of the main looper, so posted work runs before
 * the test looks. answer reads back the newest recorded reply, close takes the activity down, and
 * the companion's idle and waitFor are shared by the other tests.
 */
package com.quariria

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.quariria.data.model.BridgeData
import com.quariria.ui.main.MainActivity
import com.quariria.ui.webview.BaseWebView
import com.quariria.ui.webview.WebViewFragment
import com.quariria.util.AppConfig
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.URLEncoder
import java.time.Duration

/**
 * Test helper: MainActivity built from the manifest's launcher intent and run until its main web
 * view stands; plays the web page's part (Robolectric's web view runs no script).
 */
class MainScreen {
    val app: Application = ApplicationProvider.getApplicationContext()
    val controller: ActivityController<MainActivity>
    val activity: MainActivity
    val fragment: WebViewFragment
    val webView: BaseWebView
    /**
     * The getter has no backing field, so each use asks the shadow for the client the web view
     * holds at that moment.
     */
    private val client get() = shadowOf(webView).webViewClient

    /** Every call the app made to the page, in order. */
    val calls = ArrayList<BridgeData>()

    init {
        // The user allows notifications when asked.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The intent comes from the package manager, so the activity started is whichever one the
        // manifest marks as launcher; the `!!` fails the test at once if there is none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        controller = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<MainActivity>, launch).setup()
        activity = controller.get()
        // The fragment can be attached after setup returns, so the content container is polled
        // until it holds a WebViewFragment.
        fragment = waitFor { activity.supportFragmentManager.findFragmentById(R.id.content) as? WebViewFragment }
        webView = fragment.requireView().findViewById(R.id.webView)
        // observeForever needs no lifecycle owner, so every value posted from here on is kept, in
        // order; null values are skipped.
        fragment.mViewModel.getCallFromApp().observeForever { data -> data?.let { calls += it } }
        idle(100)
    }

    /** The page finished loading. */
    fun load() {
        client.onPageStarted(webView, AppConfig.URL_WEB, null)
        client.onPageFinished(webView, AppConfig.URL_WEB)
        idle(100)
    }

    /** The page's script sends [messages]: it rings the yy:// queue, the app fetches it. */
    fun send(vararg messages: JSONObject) {
        // First the queue notice, then the fetch return carrying all messages as one URL-encoded
        // JSON array, so a single call can deliver several messages at once.
        client.shouldOverrideUrlLoading(webView, "yy://__QUEUE_MESSAGE__/")
        val queue = JSONArray().apply { messages.forEach { put(it) } }
        client.shouldOverrideUrlLoading(webView, "yy://return/_fetchQueue/" + URLEncoder.encode(queue.toString(), "UTF-8"))
        idle(100)
    }

    /** The app's answer to the page's callback [callbackId]. */
    fun answer(callbackId: String): JSONObject = JSONObject(calls.last { it.webCallbackID == callbackId }.data)

    fun close() {
        controller.pause().stop().destroy()
    }

    companion object {
        /**
         * Builds one queue entry: cmd is both the handler name and a field put into data in place,
         * and the callback id is cb_ plus cmd, so message("getToken") is answered under
         * cb_getToken.
         */
        fun message(cmd: String, data: JSONObject = JSONObject()): JSONObject =
            JSONObject().put("handlerName", cmd).put("data", data.put("cmd", cmd)).put("callbackId", "cb_$cmd")

        fun idle(ms: Long) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        }

        /** Runs the main looper, and gives background work (Firebase token, REST) time, until [get] answers. */
        fun <T> waitFor(get: () -> T?): T {
            // At most 300 rounds of 50 ms looper time plus 20 ms real sleep, about 6 s of wall
            // time and 15 s of looper time; the first non-null answer ends the wait.
            repeat(300) {
                get()?.let { return it }
                idle(50)
                Thread.sleep(20)
            }
            throw AssertionError("timed out")
        }
    }
}
