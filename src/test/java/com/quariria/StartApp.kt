package com.quariria

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.quariria.ui.main.MainActivity
import com.quariria.ui.webview.BaseWebView
import com.quariria.ui.webview.WebViewFragment
import com.quariria.util.AppConfig
import com.quariria.util.PreferenceManager
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.net.URLEncoder
import java.time.Duration

/**
 * The start command (README "Start the app"): boots the real BaseApplication, points the app at
 * the stand-in server through its own settings, launches the manifest's launcher activity, plays
 * the page's part of the load (Robolectric's web view runs no script), prints the view tree and
 * writes target/start-screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private var server: Process? = null

    @After
    fun stopServer() {
        server?.destroy()
    }

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is BaseApplication)
        val url = startServer()
        // The app's own settings, read again by AppConfig.init as at a fresh start.
        listOf(AppConfig.PREF_KEY_WEB_URL, AppConfig.PREF_KEY_API_URL, AppConfig.PREF_KEY_PHOTO_URL, AppConfig.PREF_KEY_BILLING_URL)
            .forEach { PreferenceManager.getInstance(app).put(it, url) }
        AppConfig.init(app)
        // The user allows notifications when asked.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<MainActivity>
        val controller: ActivityController<MainActivity> = Robolectric.buildActivity(type, launch).setup()
        val activity = controller.get()
        val fragment = waitFor { activity.supportFragmentManager.findFragmentById(R.id.content) as? WebViewFragment }
        val webView = fragment.requireView().findViewById<BaseWebView>(R.id.webView)
        idle(100)
        println("web view loads: ${shadowOf(webView).lastLoadedUrl}")

        // The page loads: the app injects its bridge script and runs its after-load checks.
        val client = shadowOf(webView).webViewClient
        client.onPageStarted(webView, AppConfig.URL_WEB, null)
        client.onPageFinished(webView, AppConfig.URL_WEB)
        idle(100)
        println("after load the app runs: ${shadowOf(webView).lastLoadedUrl?.take(80)}...")

        // The page's script asks the app for its push token through the yy:// queue.
        client.shouldOverrideUrlLoading(webView, "yy://__QUEUE_MESSAGE__/")
        println("app fetches the queue: ${shadowOf(webView).lastLoadedUrl}")
        val queue = JSONArray().put(JSONObject().put("handlerName", "getToken").put("data", JSONObject().put("cmd", "getToken")).put("callbackId", "cb_1"))
        client.shouldOverrideUrlLoading(webView, "yy://return/_fetchQueue/" + URLEncoder.encode(queue.toString(), "UTF-8"))
        idle(100)
        println("app answers the page: ${shadowOf(webView).lastLoadedUrl}")

        idle(3000) // the splash's minimum time
        assertEquals(View.GONE, activity.findViewById<View>(R.id.splash).visibility)
        assertEquals(View.VISIBLE, webView.visibility)
        println(tree(activity.window.decorView, ""))
        screenshot(activity.window.decorView, File("target/start-screenshot.png"))
        controller.pause().stop().destroy()
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Lets the main looper and the background work (Firebase token, REST) run until [get] answers. */
    private fun <T> waitFor(get: () -> T?): T {
        repeat(300) {
            get()?.let { return it }
            idle(50)
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun startServer(): String {
        val port = ServerSocket(0).use { it.localPort }
        server = ProcessBuilder("node", "stubs/server/server.js", port.toString()).inheritIO().start()
        repeat(100) {
            if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return "http://127.0.0.1:$port/"
            Thread.sleep(100)
        }
        throw AssertionError("stand-in server did not start")
    }

    private fun tree(view: View, indent: String): String {
        val name = view.javaClass.simpleName
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val self = "$indent$name${if (id.isNotEmpty()) " #$id" else ""} ${if (view.visibility == View.VISIBLE) "" else "(hidden)"}"
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).joinToString("") { "\n" + tree(group.getChildAt(it), "$indent  ") } } ?: ""
        return self + children
    }

    private fun screenshot(root: View, out: File) {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath}")
    }
}
