/*
 * Caches call sockets by key and holds shared helpers. createSocket builds a socket with its
 * headers, connectWithReceiver and connectWithReceiver2 register handlers and then connect, and
 * sendIfConnected emits "message" only on a connected socket.
 */
package com.quariria.data.socket

import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.Socket
import org.json.JSONObject

/**
 * socket.io sockets of the call control session, cached by key until socketDisconnect. The server
 * address, cookie, referer and user agent come from the caller (the call's connection data).
 */
object SocketSession {
    private val sockets = HashMap<String, Socket>()

    /** timeout: connect time-out in ms, 0 for the library's default. */
    fun getSocketInstance(
        key: String, serverUrl: String, cookie: String?, referer: String, timeout: Long,
        query: String?, userAgent: String
    ): Socket = synchronized(sockets) {
        // As in ChatSocketSession, a cached key ignores the other arguments; here userAgent comes
        // last.
        sockets.getOrPut(key) { createSocket(serverUrl, cookie, referer, timeout, query, userAgent) }
    }

    fun socketDisconnect(key: String) {
        synchronized(sockets) { sockets.remove(key) }
    }
}

internal fun createSocket(
    serverUrl: String, cookie: String?, referer: String, timeout: Long, query: String?, userAgent: String
): Socket {
    val options = IO.Options().apply {
        // forceNew gives each socket its own Manager, so sockets to one server share no
        // connection.
        forceNew = true
        this.query = query
        // A zero or negative timeout keeps the library's own time-out.
        if (timeout > 0) this.timeout = timeout
        extraHeaders = HashMap<String, List<String>>().apply {
            // A null or empty cookie sends no Cookie header; Referer and User-Agent are always
            // sent.
            cookie?.takeIf { it.isNotEmpty() }?.let { put("Cookie", listOf(it)) }
            put("Referer", listOf(referer))
            put("User-Agent", listOf(userAgent))
        }
    }
    return IO.socket(serverUrl, options)
}

/** Connects and hands each "message" event's arguments to onMessage. */
fun Socket.connectWithReceiver(
    onConnect: () -> Unit, onDisconnect: () -> Unit, onError: () -> Unit, onMessage: (Array<Any>) -> Unit
) {
    // Handlers are registered before connect(), so early events are not missed.
    on(Socket.EVENT_CONNECT) { onConnect() }
    on(Socket.EVENT_DISCONNECT) { onDisconnect() }
    on(Socket.EVENT_CONNECT_ERROR) { onError() }
    // The spread copies args into a new array for the callback.
    on("message") { args -> onMessage(arrayOf(*args)) }
    connect()
}

fun Socket.sendIfConnected(data: JSONObject, ack: Ack) {
    // While the socket is not connected, the message is dropped and the ack never runs.
    if (connected()) emit("message", data, ack)
}

fun Socket.sendIfConnected(data: JSONObject) {
    if (connected()) emit("message", data)
}

/** Like connectWithReceiver, with the manager's reconnect and reconnect-attempt events. */
fun Socket.connectWithReceiver2(
    onConnect: () -> Unit, onReconnect: () -> Unit, onReconnectAttempt: () -> Unit,
    onDisconnect: () -> Unit, onError: () -> Unit, onMessage: (Array<Any?>?) -> Unit
) {
    // Reconnect events come from the socket's Manager, io(), not from the socket itself.
    io().on(Manager.EVENT_RECONNECT) { onReconnect() }
    io().on(Manager.EVENT_RECONNECT_ATTEMPT) { onReconnectAttempt() }
    on(Socket.EVENT_CONNECT) { onConnect() }
    on(Socket.EVENT_DISCONNECT) { onDisconnect() }
    on(Socket.EVENT_CONNECT_ERROR) { onError() }
    on("message") { args -> onMessage(arrayOf(*args)) }
    connect()
}
