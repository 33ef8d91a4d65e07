/*
 * Wraps one socket.io control socket that SocketSession keeps under the key "key_control_session".
 * A Connector builds that socket from a URL, referer, query and user agent, copies its listeners
 * and callbacks into the session and then connects. A Reconnector only swaps listeners and
 * callbacks on a session whose socket already exists. On connect the session asks the server for
 * connection info, and raw receiver arguments go to the subclass's parseAndPassMessage. Outgoing
 * payloads carry a "cmd" field from SendMessage, and the companion builds the connection query
 * strings.
 */
package com.quariria.call.session.base

import android.content.Context

import com.quariria.call.session.audio.AudioControlSession
import com.quariria.call.session.video.VideoControlSession
import com.quariria.data.socket.SocketSession
import com.quariria.data.socket.connectWithReceiver
import com.quariria.data.socket.sendIfConnected
import com.quariria.util.CookieHelper
import com.quariria.util.network.NetworkStateHelper
import com.orhanobut.logger.Logger

import io.socket.client.Socket

import org.json.JSONObject

/**
 * bridge to control (call/videotok) session
 */
abstract class BaseControlSession {

    /**
     * Set only by createSession; any method below that touches it first throws
     * UninitializedPropertyAccessException, so a Reconnector works only on an instance that a
     * Connector has already connected.
     */
    private lateinit var mSocket: Socket
    private val TAG = "BaseControlSession"


    /**
     * Fetches the socket registered under the same key that the disconnect handler later releases,
     * passing the current cookie.
     */
    fun createSession(serverUrl: String, referer: String, query: String, userAgent: String) {
        mSocket = SocketSession.getSocketInstance(
            "key_control_session",
            serverUrl, CookieHelper.getCookie(), referer, 0, query, userAgent
        )
    }

    /**
     * The listeners are cleared before disconnect() runs, but the three callbacks are cleared only
     * afterwards, so onDisconnect is still set while disconnect() executes.
     */
    fun disconnectSession() {
        mVideoControlSessionListener = null
        mAudioControlSessionListener = null

        mSocket.disconnect()

        onConnect = null
        onDisconnect = null
        onError = null
    }

    /**
     * Detaches listeners and callbacks but leaves the socket connected, so later messages still
     * reach parseAndPassMessage and isConnecting keeps its value; a Reconnector can attach new
     * ones.
     */
    fun stopSession() {
        mVideoControlSessionListener = null
        mAudioControlSessionListener = null

        onConnect = null
        onDisconnect = null
        onError = null
    }

    /**
     * The four lambdas are the connect, disconnect, error and message handlers, in that order.
     */
    fun connectAndRequestConnectionInfoWithReceiver() {
        mSocket.connectWithReceiver(
            { //on connect
                // Set true once the socket reports a connection and false in the disconnect
                // handler; it lives in the companion, so every session shares it.
                isConnecting = true
                Logger.d("connected control Socket")
                // Requests connection info with an empty payload, which gets
                // "cmd":"getConnectionInfo" added; the ack only logs the reply.
                sendIfConnected(SendMessage.GET_CONNECTION_INFO, JSONObject()) {
                    Logger.json(it.toString())
                }
                // Fires only after the connection-info request has been sent, so a caller's
                // callback runs after that request.
                onConnect?.invoke()
            },
            {
                isConnecting = false
                Logger.d("disconnected control Socket")
                // Releases the socket entry that createSession obtained, before the caller's
                // onDisconnect runs.
                SocketSession.socketDisconnect("key_control_session")
                onDisconnect?.invoke()
            },
            {
                // An error leaves isConnecting and the socket entry unchanged and only notifies
                // onError.
                Logger.e("error control Socket")
                onError?.invoke()
            }, { args ->
                parseAndPassMessage(args)
            })
    }

    /**
     * Mutates the caller's JSONObject: an existing "cmd" key is overwritten, e.g.
     * SEND_CHAT_MESSAGE turns {"msg":"hi"} into {"msg":"hi","cmd":"sendMessage"}.
     */
    fun sendIfConnected(sendMessage: SendMessage, data: JSONObject, ack: (Array<Any>) -> Unit) {
        data.put("cmd", sendMessage.cmd)
        mSocket.sendIfConnected(data, ack)
    }

    /**
     * Same as the overload above but without an ack callback.
     */
    fun sendIfConnected(sendMessage: SendMessage, data: JSONObject) {
        data.put("cmd", sendMessage.cmd)
        mSocket.sendIfConnected(data)
    }

    /**
     * Receives the raw arguments from the receiver callback; decoding them and routing them to the
     * listeners is left to each subclass.
     */
    protected abstract fun parseAndPassMessage(args: Array<Any>)

    /**
     * Assigned by Connector or Reconnector and nulled by stopSession and disconnectSession; the
     * socket handlers call them through ?. so null is allowed.
     */
    protected var onConnect: (() -> Unit)? = null
    protected var onDisconnect: (() -> Unit)? = null
    protected var onError: (() -> Unit)? = null

    /**
     * Builder whose setters return itself for chaining; values are held until connect() copies
     * them. Any value left unset is copied as null and overwrites what the session had.
     */
    abstract class ControlSessionConnector(var controlSession: BaseControlSession) {

        protected var videoControlSessionListener: VideoControlSession.BaseVideoControlSessionListener? =
            null
        protected var audioControlSessionListener: AudioControlSession.BaseAudioControlSessionListener? =
            null
        protected var onConnect: (() -> Unit)? = null
        protected var onDisconnect: (() -> Unit)? = null
        protected var onError: (() -> Unit)? = null

        abstract fun connect(): BaseControlSession

        fun videoControlSessionListener(listener: VideoControlSession.BaseVideoControlSessionListener): ControlSessionConnector {
            videoControlSessionListener = listener
            return this
        }

        fun audioControlSessionListener(listener: AudioControlSession.BaseAudioControlSessionListener): ControlSessionConnector {
            audioControlSessionListener = listener
            return this
        }

        fun onConnect(onConnect: () -> Unit): ControlSessionConnector {
            this.onConnect = onConnect
            return this
        }

        fun onDisconnect(onDisconnect: () -> Unit): ControlSessionConnector {
            this.onDisconnect = onDisconnect
            return this
        }

        fun onError(onError: () -> Unit): ControlSessionConnector {
            this.onError = onError
            return this
        }
    }

    /**
     * Order matters: the callbacks are assigned before
     * connectAndRequestConnectionInfoWithReceiver, so the new onConnect is in place when the
     * connection is reported.
     */
    class Connector(
        controlSession: BaseControlSession,
        private val serverUrl: String, private val referer: String, private val query: String,
        private val userAgent: String
    ) : ControlSessionConnector(controlSession) {
        override fun connect(): BaseControlSession = controlSession.apply {
            mVideoControlSessionListener = this@Connector.videoControlSessionListener
            mAudioControlSessionListener = this@Connector.audioControlSessionListener

            createSession(serverUrl, referer, query, userAgent)

            onConnect = this@Connector.onConnect
            onDisconnect = this@Connector.onDisconnect
            onError = this@Connector.onError

            connectAndRequestConnectionInfoWithReceiver()
        }
    }

    /**
     * Makes no socket calls and does not touch isConnecting; it rebinds listeners and callbacks on
     * whatever socket the session already holds.
     */
    class Reconnector(controlSession: BaseControlSession) : ControlSessionConnector(controlSession) {
        override fun connect(): BaseControlSession = controlSession.apply {
            mVideoControlSessionListener = this@Reconnector.videoControlSessionListener
            mAudioControlSessionListener = this@Reconnector.audioControlSessionListener

            onConnect = this@Reconnector.onConnect
            onDisconnect = this@Reconnector.onDisconnect
            onError = this@Reconnector.onError
        }
    }

    /**
     * Command names matched against incoming messages; GET_CONNECTION_INFO uses the same string as
     * its SendMessage counterpart.
     */
    enum class ReceiveMessage(val cmd: String) {
        GET_CONNECTION_INFO("getConnectionInfo"),
        UPDATE_JEWEL_INFO("updateJewelInfo"), PLAY_GIFT_ANIMATION("rcvGiftAni"), PLAY_RANDOM_ANIMATION(
            "rcvRandomAni"
        ),
        RECEIVE_PROMO_CHAT_MESSAGE("rcvPromoMsg1"),
        RECEIVE_PROMO_CHAT_GIFT_WITH_POPUP_ACTION("rcvPromoMsg2"),
        RECEIVE_MISSION_CHAT_MESSAGE("rcvMissionCompleteMsg"),
        RECEIVE_MISSION_STATS("rcvMissionStats"),
        RECEIVE_MISSION_EVENT("rcvInMissionDoubleEvent"),
        RECEIVE_MISSION_REWARD("rcvMissionReward"),
        RECEIVE_IN_MISSION_MONTH_NEW("rcvInMissionMonthNew"),
        RECEIVE_IN_MISSION_WEEK_DISCOUNT("rcvInMissionWeekDiscount"),

        CHARGED_INFO("chargedInfo"), REWARD_INFO("rewardInfo"), TIMER_INFO(
            "timerInfo"
        ),

        RECEIVE_CHAT_MESSAGE("receiveMessage"), UPDATE_ROOM_USERS(
            "updateRoomUsers"
        ),

        GET_ALERT("getAlert"), GET_TOAST("getToast"), GET_SPECIAL_TOAST("getSpecialToast"),
        SHOW_RANK_EVENT_BUTTON("showRankEventBtn"), GET_MY_INFO(
            "updateMyInfo"
        ),
        GET_PARTNER_INFO("chatMemberInfo"),
        ON_GET_PAUSE("callPause"), ON_GET_RESUME(
            "callResume"
        ),
        GET_LIKE_INTERVAL("rcvLikeInterval"), SHOW_LIKE_PROMO_TOAST("rcvLikePromoMsg"), GET_RANK_STATS(
            "rcvRankStats"
        ),
        GET_POPUP_RANK_STATS("rcvPopRankStats"), RECEIVE_IMAGE_CHAT_MESSAGE(
            "rcvPhotoMessage"
        ),
        RECEIVE_SHOW_FIRST_BUY_BADGE("rcvShowFirstBuyBadge"), RECEIVE_GIFT_CHAT_MESSAGE("rcvGiftMsg"), RECEIVE_WATER_MARK(
            "rcvWaterMark"
        ),
        RECEIVE_CAPTURE_WARNING("rcvCaptureWarning"), RECEIVE_SHOW_BOOSTER_ICON("rcvShowBoosterIcon"), RECEIVE_BOOSTER_END_TIMER(
            "rcvBoosterEndTimer"
        ),
        RECEIVE_ADDED_RANK_SCORE_ANI("rcvAddedRankScoreAni"), RECEIVE_LIKE_TIMER("rcvLikeTimer"), RECEIVE_CONSUMED_REWARD(
            "rcvConsumedReward"
        ),
        RECEIVE_SCALE_BUTTON("rcvScaleButton"), RECEIVE_SUGGEST_ASK(
            "rcvSuggestAsk"
        ),
        RECEIVE_ASK_DONE("rcvAskDone"), RECEIVE_ASK_MESSAGE("rcvAskMsg"), RECEIVE_SHOW_PASS_LAYER("rcvShowPassLayer"), RECEIVE_RANK_STATUS(
            "rcvRankStatus"
        ),
        RECEIVE_RANK_STATUS_MSG("rcvRankStatusMsg"), RECEIVE_SHOW_PAY_BACK_COACH_MARK("rcvShowPaybackCoachmark"), RECEIVE_PAY_BACK_MSG(
            "rcvPaybackMsg"
        ),
        RECEIVE_GIFT_ROLLING_MSG("rcvGiftRollingMsg"), RECEIVE_FREE_TICKET_END("rcvFreeTicketEnd"), RECEIVE_SHOW_END_ALERT_LAYER(
            "rcvShowEndAlertLayer"
        ),
        RECEIVE_HIDE_END_ALERT_LAYER("rcvHideEndAlertLayer");
    }


    /**
     * Command names written into the "cmd" field of outgoing payloads by sendIfConnected.
     */
    enum class SendMessage(val cmd: String) {
        GET_CONNECTION_INFO("getConnectionInfo"), STREAM_CREATED("streamCreated"), SUBSCRIBER_VIDEO_ENABLED(
            "subscriberVideoEnabled"
        ),
        SUBSCRIBER_VIDEO_DISABLE("subscriberVideoDisabled"), SEND_GIFT_JEWEL("reqSendGift"), PHONE_CALL_RECEIVED(
            "phonecallReceived"
        ),
        PHONE_CALL_END("phonecallEnded"), SEND_CHAT_MESSAGE("sendMessage"), GET_JEWEL_INFO("getJewelInfo"), BACKGROUND_MODE(
            "appWillBackgroundMode"
        ),
        FOREGROUND_MODE("appDidForegroundMode"), REQUEST_SEND_LIKE("reqSendLike"), SEND_IMAGE_CHAT_MESSAGE(
            "sendPhotoMessage"
        ),
        SEND_SCREEN_MODE("sendScreenMode"), SEND_SCALE_USE_REQUEST("sendScaleUseRequest"), SEND_SCALE_STOP_REQUEST(
            "sendScaleStopRequest"
        ),
        SEND_ASK_MESSAGE("sendAskMsg");
    }

    companion object {

        /**
         * Volatile because socket callbacks write it and other threads may read it; the private
         * setter limits writes to BaseControlSession.
         */
        @Volatile
        var isConnecting = false
            private set

        fun getQuery(
            context: Context, doRequest: Boolean, memberMembershipNumber: String,
            partnerMembershipNumber: String
        ): String {
            // Values are inserted as given. For example, doRequest=true, member "A", partner "B"
            // on Wi-Fi yields isCaller=y&chatMember=B&memNo=A&memMedia=s&isWifi=y&isItemRenewal=y.
            return "isCaller=" + (if (doRequest) "y" else "n") +
                    "&chatMember=" + partnerMembershipNumber +
                    "&memNo=" + memberMembershipNumber +
                    "&memMedia=" + "s" +
                    "&isWifi=" + (if (NetworkStateHelper.getConnectivityStatus(context) == NetworkStateHelper.TYPE_INT_WIFI) "y" else "n") +
                    "&isItemRenewal=" + "y"
        }

        /**
         * 화상톡 query string 생성
         */
        fun getVideoTokQueryWithUpdateInfo(
            context: Context,
            doRequest: Boolean,
            memberMembershipNumber: String,
            partnerMembershipNumber: String,
            updateVersion: Int
        ): String {
            // Adds fixed receiverRoomType and isFast values to the base query; for example,
            // updateVersion 3 ends the query with &receiverRoomType=11&isFast=n&updateMask=3.
            return getQuery(
                context,
                doRequest,
                memberMembershipNumber,
                partnerMembershipNumber
            ) + "&receiverRoomType=" + "11" + "&isFast=" + "n" + "&updateMask=" + updateVersion
        }

        /**
         * 영상통화 query string 생성
         */
        fun getVideoCallQueryWithUpdateInfo(
            context: Context,
            doRequest: Boolean,
            memberMembershipNumber: String,
            partnerMembershipNumber: String,
            updateVersion: Int
        ): String {
            // Adds only updateMask, so with updateVersion 3 the base query ends with
            // &updateMask=3.
            return getQuery(
                context,
                doRequest,
                memberMembershipNumber,
                partnerMembershipNumber
            ) + "&updateMask=" + updateVersion
        }
    }

    /**
     * Read by subclasses when passing on parsed messages; set by the connectors and cleared by
     * stopSession and disconnectSession.
     */
    protected var mVideoControlSessionListener: VideoControlSession.BaseVideoControlSessionListener? = null
    protected var mAudioControlSessionListener: AudioControlSession.BaseAudioControlSessionListener? = null

}
