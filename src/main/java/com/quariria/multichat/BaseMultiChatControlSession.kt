/*
 * Runs one socket.io control connection for a multi-chat room and sends JSON commands over it. A
 * builder-style connector holds a listener and lifecycle callbacks, then copies them into the
 * session when connect() is called. Connector also creates and starts the socket; ReConnector only
 * reattaches handlers to a session that already exists. Incoming frames go to the subclass's
 * parseAndPassMessage, and each outgoing payload gets a "cmd" field taken from the send enum.
 * createSession must run before any send, disconnect or connectWithReceiver, because mSocket is
 * lateinit and reading it earlier throws.
 */
package com.quariria.multichat

import com.quariria.data.socket.ChatSocketSession
import com.quariria.data.socket.connectWithReceiver2
import com.quariria.data.socket.sendIfConnected
import com.quariria.util.CookieHelper
import com.orhanobut.logger.Logger
import io.socket.client.Socket
import org.json.JSONObject

abstract class BaseMultiChatControlSession {
    private val TAG = "BaseMultiChatControlSession"
    /**
     * Set only by createSession. Every other member reads it, so calling any of them first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSocket: Socket
    /**
     * Read through ?. when a socket event fires, so a null callback means that event is ignored.
     */
    protected var onConnect: (() -> Unit)? = null
    protected var onReconnect: (() -> Unit)? = null
    protected var onReconnectedAttempt: (() -> Unit)? = null
    protected var onDisconnect: (() -> Unit)? = null
    protected var onError: (() -> Unit)? = null

    /**
     * The socket is obtained under the fixed key "key_chat_control_session". The disconnect
     * handler passes this same key to ChatSocketSession.disconnectSocket. The cookie is read at
     * the moment of this call.
     */
    fun createSession(serverUrl: String, referer: String, query: String?, userAgent: String) {
        mSocket = ChatSocketSession.getSocketInstance("key_chat_control_session"
                , serverUrl, CookieHelper.getCookie(), referer, userAgent, 0, query)
    }

    fun disconnectSession() {
        mMultiChatControlSessionListener = null
        mSocket.disconnect()
        onConnect = null
        onReconnect = null
        onDisconnect = null
        onError = null
    }

    protected var mMultiChatControlSessionListener: MultiChatControlSession.MultiChatControlSessionListener? = null

    /**
     * Clears the listener and the connect, disconnect and error callbacks but leaves the socket
     * open, so frames still reach parseAndPassMessage. These are the same four values that
     * ReConnector sets again.
     */
    fun stopSession() {
        mMultiChatControlSessionListener = null
        onConnect = null
        onDisconnect = null
        onError = null
    }

    // Puts the command name into the payload before sending it.
    fun sendIfConnected(sendMessage: MultiChatSendMessage, data: JSONObject, ack: (Array<Any?>) -> Unit) {
        // JSONObject.put changes the caller's object and replaces any "cmd" already in it. For
        // example, SEND_LIKE turns {"a":1} into {"a":1,"cmd":"sendLike"}.
        data.put("cmd", sendMessage.cmd)
        mSocket.sendIfConnected(data, ack)
    }

    /**
     * Same as the overload above, but without an acknowledgement callback.
     */
    fun sendIfConnected(sendMessage: MultiChatSendMessage, data: JSONObject) {
        data.put("cmd", sendMessage.cmd)
        mSocket.sendIfConnected(data)
    }

    /**
     * Builder base: each setter stores one value and returns this, so calls can be chained.
     * Nothing reaches the session until a subclass's connect() copies it over.
     */
    abstract class MultiChatControlSessionConnector(controlSession: BaseMultiChatControlSession) {
        protected var multiChatControlSessionListener: MultiChatControlSession.MultiChatControlSessionListener? = null
        var controlSession: BaseMultiChatControlSession = controlSession
        protected var onConnect: (() -> Unit)? = null
        protected var onReconnect: (() -> Unit)? = null
        protected var onReconnectedAttempt: (() -> Unit)? = null
        protected var onDisconnect: (() -> Unit)? = null
        protected var onError: (() -> Unit)? = null

        fun multiChatControlSessionListener(listener: MultiChatControlSession.MultiChatControlSessionListener): MultiChatControlSessionConnector {
            this.multiChatControlSessionListener = listener
            return this
        }


        fun onConnect(onConnect: () -> Unit): MultiChatControlSessionConnector {
            this.onConnect = onConnect
            return this
        }

        fun onReconnect(onReconnect: () -> Unit): MultiChatControlSessionConnector {
            this.onReconnect = onReconnect
            return this
        }

        fun onReconnectAttempt(onReconnectedAttempt: () -> Unit): MultiChatControlSessionConnector {
            this.onReconnectedAttempt = onReconnectedAttempt
            return this
        }

        fun onDisconnect(onDisconnect: () -> Unit): MultiChatControlSessionConnector {
            this.onDisconnect = onDisconnect
            return this
        }

        fun onError(onError: () -> Unit): MultiChatControlSessionConnector {
            this.onError = onError
            return this
        }

        abstract fun connect(): BaseMultiChatControlSession
    }

    class Connector(controlSession: BaseMultiChatControlSession,
                    private val serverUrl: String,
                    private val referer: String,
                    private val query: String?,
                    private val userAgent: String) : MultiChatControlSessionConnector(controlSession) {
        /**
         * Order matters here. createSession must come before connectWithReceiver, which uses
         * mSocket. The socket handlers read the callback properties when they fire, so assigning
         * them before the connection starts means even the first event sees them.
         */
        override fun connect(): BaseMultiChatControlSession {
            controlSession.apply {
                mMultiChatControlSessionListener = multiChatControlSessionListener

                createSession(serverUrl, referer, query, userAgent)

                // Inside apply, an unqualified onConnect would resolve to the session's own
                // property, the innermost receiver. The this@Connector qualifier reads the
                // builder's value instead.
                this.onConnect = this@Connector.onConnect
                this.onReconnect = this@Connector.onReconnect
                this.onReconnectedAttempt = this@Connector.onReconnectedAttempt
                this.onDisconnect = this@Connector.onDisconnect
                this.onError = this@Connector.onError
                connectWithReceiver()
            }

            return controlSession
        }
    }

    class ReConnector(controlSession: BaseMultiChatControlSession) : MultiChatControlSessionConnector(controlSession) {
        /**
         * Does not create or start a socket. It only swaps the listener and the connect,
         * disconnect and error callbacks, so onReconnect and onReconnectedAttempt keep whatever
         * the session already held.
         */
        override fun connect(): BaseMultiChatControlSession {
            controlSession.apply {
                mMultiChatControlSessionListener = multiChatControlSessionListener

                this.onConnect = this@ReConnector.onConnect
                this.onDisconnect = this@ReConnector.onDisconnect
                this.onError = this@ReConnector.onError
            }

            return controlSession
        }
    }

    /**
     * The lambdas are passed in this order: connect, reconnect, reconnect attempt, disconnect and
     * error. The trailing lambda receives each message's raw args.
     */
    fun connectWithReceiver() {
        mSocket.connectWithReceiver2({
            // The shared flag is set true on the connect event. Only the disconnect handler sets
            // it back to false; the error handler leaves it unchanged.
            isConnecting = true
            Logger.d("connected control Socket")
            onConnect?.invoke()
        },
                {
                    onReconnect?.invoke()
                },
                {
                    onReconnectedAttempt?.invoke()
                },


                {
                    isConnecting = false
                    Logger.d("disconnected control Socket")
                    // Passes disconnectSocket the same key that createSession used, before the
                    // user's onDisconnect runs.
                    ChatSocketSession.disconnectSocket("key_chat_control_session")
                    onDisconnect?.invoke()
                }, {
            Logger.d("error control Socket")
            onError?.invoke()
        }
        ) { args -> parseAndPassMessage(args) }
    }

    /**
     * Subclasses decode the raw socket arguments and pass the result on. The array itself may be
     * null.
     */
    protected abstract fun parseAndPassMessage(args: Array<Any?>?)

    /**
     * Only cmd is written into the payload, as the "cmd" field, so a constant can be renamed
     * without changing what is sent.
     */
    enum class MultiChatSendMessage(val cmd: String) {
        REQUEST_ROOM_MAKE("reqRoomMake"),
        REQUEST_ROOM_ENTER("reqRoomEnter"),
        REQUEST_CHAT_OUT("reqChatOut"),
        REQUEST_ROOM_INFO_UPDATE("reqRoomInfoUpdate"),
        REQUEST_DELEGATE_OWNER("reqDelegateOwner"),
        REQUEST_JEWEL_INFO("reqJewelInfo"),
        REQUEST_USER_BLOCK("reqUserBlock"),
        REQUEST_SEND_GIFT("reqSendGift"),

        SEND_CHAT_MESSAGE("sendChatMsg"),
        SEND_PHOTO_CHAT_MESSAGE("sendPhotoChatMsg"),
        SEND_USER_REPORTED("sendUserReported"),
        SEND_LIKE("sendLike"),

        REQUEST_BLIND_CHAT_MESSAGE("sendBlindChatMsg"),
        REQUEST_BLIND_PHOTO_CHAT_MESSAGE("sendBlindPhotoChatMsg"),

        SEND_MUTE_AUDIO("sendMuteAudio"),
        SEND_MUTE_VIDEO("sendMuteVideo"),

        SEND_ATTENTION_MESSAGE("sendAttnMsg"),
        SEND_CHAT_PAUSE("sendChatPause"),
        SEND_ENTER_REQUEST_ALLOW("sendEnterRequestAllow"),
        SEND_ENTER_REQUEST_DENY("sendEnterRequestDeny")
    }

    /**
     * Pairs each constant with a command string in the same way as the send enum; for example,
     * RECEIVE_LIKE_COUNT carries "rcvLikeCount".
     */
    enum class MultiChatReceiveMessage(val cmd: String) {
        RECEIVE_EXTRA_URLS("rcvExtraUrls"),
        RECEIVE_CHAT_OUT("rcvChatOut"),
        RECEIVE_ROOM_INFO("rcvRoomInfo"),
        RECEIVE_SYSTEM_MESSAGE("rcvSystemMsg"),
        RECEIVE_SYSTEM_MESSAGE_HYPEN("rcvSystemMsgHypen"),
        RECEIVE_TOAST_MESSAGE("rcvToastMsg"),
        RECEIVE_ALERT_MESSAGE("rcvAlertMsg"),
        RECEIVE_MY_INFO("rcvMyInfo"),
        RECEIVE_CHAT_PAUSE_TIMER1("rcvChatPauseTimer1"),
        RECEIVE_CHAT_PAUSE_TIMER2("rcvChatPauseTimer2"),
        RECEIVE_ALERT_CHAT_PAUSE_TIMER2("rcvAlertChatPauseTimer2"),
        RECEIVE_CHAT_MESSAGE("rcvChatMsg"),
        RECEIVE_PHOTO_CHAT_MESSAGE("rcvPhotoChatMsg"),
        RECEIVE_JEWEL_INFO("rcvJewelInfo"),
        RECEIVE_GIFT_ANI("rcvGiftAni"),
        RECEIVE_GIFT_ANI_V2("rcvGiftAni_v2"),
        RECEIVE_GIFT_CHAT_MESSAGE("rcvGiftChatMsg"),
        RECEIVE_ALL_ROOM_COUNT("rcvAllRoomCount"),
        RECEIVE_PAPER_COUNT("rcvPaperCount"),
        RECEIVE_GREETING_LIST("rcvGreetingList"),
        RECEIVE_LIKE_COUNT("rcvLikeCount"),
        RECEIVE_RANDOM_ANI("rcvRandomAni"),
        RECEIVE_BLIND_CHAT_MESSAGE("rcvBlindChatMsg"),
        RECEIVE_BLIND_PHOTO_CHAT_MESSAGE("rcvBlindPhotoChatMsg"),

        RECEIVE_MUTE_STATUS("rcvMuteStatus"),
        RECEIVE_USER_SEATED("rcvUserSeated"),
        RECEIVE_USER_UNSEATED("rcvUserUnSeated"),
        RECEIVE_SET_MUTE_AUDIO("rcvSetMuteAudio"),
        RECEIVE_SET_MUTE_VIDEO("rcvSetMuteVideo"),

        RECEIVE_AGORA_INFO("rcvAgoraInfo"),

        RECEIVE_ATTENTION_MESSAGE("rcvAttnMsg"),
        RECEIVE_ATTENTION_CHAT_MESSAGE("rcvAttnChatMsg"),
        RECEIVE_DELETE_ATTENTION_MESSAGE("rcvDelAttnMsg"),
        RECEIVE_ENTER_ANI("rcvEnterAni"),
        RECEIVE_CHAT_PAUSE_STATUS("rcvChatPauseStatus"),

        RECEIVE_ENTER_REQUEST_ADD("rcvEnterRequestAdd"),
        RECEIVE_ENTER_REQUEST_DEL("rcvEnterRequestDel"),
        RECEIVE_ATTENTION_BUTTON_STATUS("rcvAttnButtonStatus")
    }

    companion object {
        @Volatile
        private var isConnecting = false

        /**
         * Starts false. It reads true between a connect event and the next disconnect event.
         */
        fun isConnecting(): Boolean {
            return isConnecting
        }
    }
}
