/*
 * Shares one socket per key, with all map access under a lock on the map.
 */
package com.quariria.data.socket

import io.socket.client.Socket

/** socket.io sockets of the room chat (multi chat) session, cached by key until disconnectSocket. */
object ChatSocketSession {
    private val sockets = HashMap<String, Socket>()

    /** timeout: connect time-out in ms, 0 for the library's default. */
    fun getSocketInstance(
        key: String, serverUrl: String, cookie: String?, referer: String, userAgent: String,
        timeout: Long, query: String?
    ): Socket = synchronized(sockets) {
        // Later calls for a key return the cached socket and ignore their other arguments, such as
        // a new serverUrl.
        sockets.getOrPut(key) { createSocket(serverUrl, cookie, referer, timeout, query, userAgent) }
    }

    fun disconnectSocket(key: String) {
        synchronized(sockets) { sockets.remove(key) }
    }
}
