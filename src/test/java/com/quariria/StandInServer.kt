package com.quariria

import com.quariria.util.AppConfig
import com.quariria.util.PreferenceManager
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import java.net.ServerSocket
import java.net.Socket
import java.net.URL

/**
 * Test helper: the stand-in server (stubs/server) on a free loopback port, with the app's settings
 * (the keys AppConfig.init reads) pointed at it; [close] stops it and puts the settings back.
 */
class StandInServer : AutoCloseable {
    private val app = RuntimeEnvironment.getApplication()
    private val keys = listOf(AppConfig.PREF_KEY_API_URL, AppConfig.PREF_KEY_PHOTO_URL, AppConfig.PREF_KEY_BILLING_URL)
    /**
     * Port 0 lets the system pick a free port; the socket is closed at once so the node process
     * can bind that port.
     */
    private val port = ServerSocket(0).use { it.localPort }
    private val process = ProcessBuilder("node", "stubs/server/server.js", port.toString()).inheritIO().start()
    val url = "http://127.0.0.1:$port/"

    init {
        // A refused connect yields null, so polling goes on until the server listens.
        MainScreen.waitFor { runCatching { Socket("127.0.0.1", port).close() }.getOrNull() }
        keys.forEach { PreferenceManager.getInstance(app).put(it, url) }
        AppConfig.init(app)
    }

    /** One of the server's test hooks (setup, member, pending) for member [memNo]. */
    fun standin(path: String, memNo: Int, query: String = "") = JSONObject(URL("${url}standin/$path?memNo=$memNo$query").readText())

    override fun close() {
        process.destroy()
        keys.forEach { PreferenceManager.getInstance(app).put(it, null as String?) }
        AppConfig.init(app)
    }
}
