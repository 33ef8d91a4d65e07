package com.quariria

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import com.quariria.MainScreen.Companion.idle
import com.quariria.MainScreen.Companion.message
import com.quariria.util.AppConfig
import com.quariria.util.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README "Start the app"): boots the real BaseApplication, points the app at
 * the stand-in server through its own settings, launches the manifest's launcher activity, plays
 * the page's part of the load, prints the view tree and writes target/start-screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * Nullable so stopServer still runs cleanly when the test fails before the server has started.
     */
    private var server: StandInServer? = null

    @After
    fun stopServer() {
        server?.close()
    }

    @Test
    fun start() {
        server = StandInServer()
        val url = server!!.url
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Fails early if Robolectric did not build the app's own application class.
        assertTrue(app is BaseApplication)
        // The app's own settings, read again by AppConfig.init as at a fresh start.
        listOf(AppConfig.PREF_KEY_WEB_URL, AppConfig.PREF_KEY_API_URL, AppConfig.PREF_KEY_PHOTO_URL, AppConfig.PREF_KEY_BILLING_URL)
            .forEach { PreferenceManager.getInstance(app).put(it, url) }
        AppConfig.init(app)

        val screen = MainScreen()
        println("main web view loads: ${shadowOf(screen.webView).lastLoadedUrl}")
        screen.load()
        println("after the load the app runs: ${shadowOf(screen.webView).lastLoadedUrl?.take(100)}...")
        screen.send(message("getToken"))
        println("the page asks getToken, the app answers: ${shadowOf(screen.webView).lastLoadedUrl}")
        idle(3000) // the splash's minimum time

        assertEquals(AppConfig.URL_WEB, url)
        assertEquals(View.GONE, screen.activity.findViewById<View>(R.id.splash).visibility)
        assertEquals(View.VISIBLE, screen.webView.visibility)
        val root = screen.activity.window.decorView
        println(tree(root, ""))
        // coerceAtLeast(1) keeps createBitmap from throwing when the decor view has no size.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/start-screenshot.png").absoluteFile
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $out")
        screen.close()
    }

    /**
     * Renders one line per view, indented two more spaces per level, with the resource entry name
     * when it resolves. An id whose name cannot be found is left out rather than failing, and
     * non-visible views are marked hidden.
     */
    private fun tree(view: View, indent: String): String {
        val id = if (view.id != View.NO_ID) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val self = indent + view.javaClass.simpleName + id + if (view.visibility == View.VISIBLE) "" else " (hidden)"
        val group = view as? ViewGroup ?: return self
        return self + (0 until group.childCount).joinToString("") { "\n" + tree(group.getChildAt(it), "$indent  ") }
    }
}
