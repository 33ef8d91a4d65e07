/*
 * Dispatches each chat socket event to the registered listener. parseAndPassMessage takes the
 * first argument as a JSONObject and matches its "cmd" string against the MultiChatReceiveMessage
 * values. It then calls the one listener method for that cmd. A payload is read either field by
 * field with optString/optInt, or whole by Gson into a model type. Chat lines also get a
 * MultiChatListAdapter viewType, so the list can pick the row layout. The message is dropped when
 * the argument is not a JSONObject, no listener is set, or no value matches the cmd.
 */
package com.quariria.multichat

import com.google.gson.Gson
import com.quariria.data.model.MultiChatAgoraInfo
import com.quariria.data.model.MultiChatData
import com.quariria.data.model.MultiChatGiftChatData
import com.quariria.data.model.MultiChatRoomInfo
import com.quariria.data.model.MultiChatUserInfo
import com.quariria.data.model.MultiConversationUserInfo
import com.quariria.data.model.RcvBlindChatMessage
import com.quariria.data.model.RcvEnterRequestAdd
import com.quariria.data.model.RcvExtraUrls
import com.quariria.data.model.RcvPlayAnimation
import com.quariria.multichat.BaseMultiChatControlSession.MultiChatReceiveMessage.*
import com.quariria.multichat.adapter.MultiChatListAdapter
import org.json.JSONArray
import org.json.JSONObject

/**
 * The room chat socket session: turns each received cmd (MultiChatReceiveMessage) into a call of
 * the listener, with the payload read into the chat models.
 */
class MultiChatControlSession : BaseMultiChatControlSession() {
    /**
     * One Gson instance is reused for every payload that is mapped whole into a model.
     */
    private val gson = Gson()

    /**
     * One callback per received cmd. Each gets either single fields read from the payload or the
     * whole payload mapped into a model, never the raw JSONObject.
     */
    interface MultiChatControlSessionListener {
        fun onGetSystemMessage(message: MultiChatData)
        fun onGetSystemMessageHyphen(message: MultiChatData)
        fun onGetToastMessage(message: String)
        fun onGetAlertMessage(alertMessage: String, colorMessages: ArrayList<String>?)
        fun onGetChatMessage(message: MultiChatData)
        fun onGetPhotoMessage(message: MultiChatData)
        fun onGetItemMessage(message: MultiChatData)
        fun onGetRoomInfo(roomInfo: MultiChatRoomInfo)
        fun onGetMyInfo(userInfo: MultiChatUserInfo)
        fun onGetUrls(urlData: RcvExtraUrls)
        fun onGetChatPauseTimer1(banTime: Int, placeHolder: String)
        fun onGetChatPauseTimer2(banTime: Int)
        fun onGetChatPauseTimerAlert(message: String, banTime: Int)
        fun onGetPlayAnimation(itemCode: String, combo: Int)
        fun onGetPlayAnimationV2(animationData: RcvPlayAnimation)
        fun onGetRemainJewelCount(remainJewel: Int)
        fun onGetReceiveChatOut(alertMessage: String, alertList: ArrayList<String>?)
        fun onGetAllRoomCount(count: String)
        fun onGetPaperCount(count: Int, isAni: String)
        fun onGetLikeCount(count: Int)
        fun onGetGreetingList(list: List<String>)
        fun onGetRandomAni(itemCode: String, combo: Int)
        fun onGetBlindChatMessage(blindChatData: RcvBlindChatMessage)
        fun onGetBlindPhotoChatMessage(blindPhotoChatData: RcvBlindChatMessage)
        fun onGetUserSeated(conversationUserInfo: MultiConversationUserInfo, muteStatus: Int)
        fun onGetUserUnseated(seatNumber: Int, memNo: Int)
        fun onGetMuteAudioFromManager(mute: String)
        fun onGetMuteVideoFromManager(mute: String)
        fun onGetMuteStatus(memNo: Int, muteStatus: Int, seatNumber: Int)
        fun onGetAgInfo(agInfo: MultiChatAgoraInfo)
        fun onGetAttentionMessage(message: MultiChatData)
        fun onGetAttentionChatMessage(message: MultiChatData)
        fun onGetDeleteAttentionMessage()
        fun onGetPlayEnterAni(itemCode: String, userImage: String, userName: String)
        fun onGetChatPauseStatus(memNo: Int, second: Int)
        fun onGetEnterRequestAdd(userData: RcvEnterRequestAdd)
        fun onGetEnterRequestDel(memNo: Int)
        fun onGetAttentionButtonStatus(isShow: String)
    }

    /**
     * Works in three guarded steps: take the payload, take the listener, match the cmd. Any failed
     * step returns without a callback. The matched cmd then selects exactly one listener call in
     * the when below.
     */
    override fun parseAndPassMessage(args: Array<Any?>?) {
        // Only the first socket argument is read. A null or empty array, or a first element that
        // is not a JSONObject, ends here.
        val data = args?.firstOrNull() as? JSONObject ?: return
        val listener = mMultiChatControlSessionListener ?: return
        // A missing "cmd" key or a cmd string that no MultiChatReceiveMessage value carries drops
        // the message silently.
        val cmd = values().find { it.cmd == data.optString("cmd") } ?: return
        // Maps the whole payload to MultiChatData and stamps the row type on it. For example,
        // chat(TYPE_MULTI_CHAT_MESSAGE) gives a line that the adapter draws as an ordinary chat
        // row.
        fun chat(viewType: Int) = gson.fromJson(data.toString(), MultiChatData::class.java).also { it.viewType = viewType }
        // Reads a JSON array of strings into an ArrayList, for example ["a","b"] gives
        // ArrayList("a", "b"). It returns null when the key is absent or not an array, so the
        // callers decide what null means.
        fun list(key: String) = data.optJSONArray(key)?.let { a -> ArrayList((0 until a.length()).map { a.optString(it) }) }
        with(listener) {
            when (cmd) {
                RECEIVE_EXTRA_URLS -> onGetUrls(gson.fromJson(data.toString(), RcvExtraUrls::class.java))
                // A missing "msg" reads as an empty string and a missing "alertList" as null; the
                // listener must accept both.
                RECEIVE_CHAT_OUT -> onGetReceiveChatOut(data.optString("msg"), list("alertList"))
                RECEIVE_ROOM_INFO -> onGetRoomInfo(gson.fromJson(data.toString(), MultiChatRoomInfo::class.java))
                RECEIVE_SYSTEM_MESSAGE -> onGetSystemMessage(chat(MultiChatListAdapter.TYPE_MULTI_SYSTEM_CHAT_MESSAGE))
                RECEIVE_SYSTEM_MESSAGE_HYPEN -> onGetSystemMessageHyphen(chat(MultiChatListAdapter.TYPE_MULTI_SYSTEM_CHAT_HYPHEN_MESSAGE))
                RECEIVE_TOAST_MESSAGE -> onGetToastMessage(data.optString("msg"))
                RECEIVE_ALERT_MESSAGE -> onGetAlertMessage(data.optString("msg"), list("colorMsg"))
                RECEIVE_MY_INFO -> onGetMyInfo(gson.fromJson(data.toString(), MultiChatUserInfo::class.java))
                // optInt falls back to 0 when "banTime" is missing or not numeric, so a zero ban
                // time may mean an absent field.
                RECEIVE_CHAT_PAUSE_TIMER1 -> onGetChatPauseTimer1(data.optInt("banTime"), data.optString("placeHolder"))
                RECEIVE_CHAT_PAUSE_TIMER2 -> onGetChatPauseTimer2(data.optInt("banTime"))
                RECEIVE_ALERT_CHAT_PAUSE_TIMER2 -> onGetChatPauseTimerAlert(data.optString("msg"), data.optInt("banTime"))
                RECEIVE_CHAT_MESSAGE -> onGetChatMessage(chat(MultiChatListAdapter.TYPE_MULTI_CHAT_MESSAGE))
                RECEIVE_PHOTO_CHAT_MESSAGE -> onGetPhotoMessage(chat(MultiChatListAdapter.TYPE_MULTI_PHOTO_CHAT_MESSAGE))
                RECEIVE_JEWEL_INFO -> onGetRemainJewelCount(data.optInt("remainJewelCnt"))
                RECEIVE_GIFT_ANI -> onGetPlayAnimation(data.optString("itemCode"), data.optInt("combo"))
                RECEIVE_GIFT_ANI_V2 -> onGetPlayAnimationV2(gson.fromJson(data.toString(), RcvPlayAnimation::class.java))
                // A gift line arrives in its own shape. It is parsed as MultiChatGiftChatData and
                // converted with getMultiChatData, and only then is the item row type set, on the
                // converted object.
                RECEIVE_GIFT_CHAT_MESSAGE -> onGetItemMessage(
                    gson.fromJson(data.toString(), MultiChatGiftChatData::class.java).getMultiChatData()
                        .also { it.viewType = MultiChatListAdapter.TYPE_MULTI_ITEM_CHAT_MESSAGE })
                RECEIVE_ALL_ROOM_COUNT -> onGetAllRoomCount(data.optString("count"))
                RECEIVE_PAPER_COUNT -> onGetPaperCount(data.optInt("count"), data.optString("isAni"))
                // Unlike the alert lists, the greeting list is never null: an absent "list"
                // becomes an empty list.
                RECEIVE_GREETING_LIST -> onGetGreetingList(list("list") ?: emptyList())
                RECEIVE_LIKE_COUNT -> onGetLikeCount(data.optInt("count"))
                RECEIVE_RANDOM_ANI -> onGetRandomAni(data.optString("itemCode"), data.optInt("combo"))
                RECEIVE_BLIND_CHAT_MESSAGE -> onGetBlindChatMessage(gson.fromJson(data.toString(), RcvBlindChatMessage::class.java))
                RECEIVE_BLIND_PHOTO_CHAT_MESSAGE -> onGetBlindPhotoChatMessage(gson.fromJson(data.toString(), RcvBlindChatMessage::class.java))
                RECEIVE_MUTE_STATUS -> onGetMuteStatus(data.optInt("memNo"), data.optInt("muteStatus"), data.optInt("seatNumber"))
                // The seat data is mapped whole, while muteStatus is read again from the same
                // payload and passed beside it.
                RECEIVE_USER_SEATED -> onGetUserSeated(gson.fromJson(data.toString(), MultiConversationUserInfo::class.java), data.optInt("muteStatus"))
                RECEIVE_USER_UNSEATED -> onGetUserUnseated(data.optInt("seatNumber"), data.optInt("memNo"))
                RECEIVE_SET_MUTE_AUDIO -> onGetMuteAudioFromManager(data.optString("mute"))
                RECEIVE_SET_MUTE_VIDEO -> onGetMuteVideoFromManager(data.optString("mute"))
                RECEIVE_AGORA_INFO -> onGetAgInfo(gson.fromJson(data.toString(), MultiChatAgoraInfo::class.java))
                // Both attention cmds share the attention row type; only the callback tells a
                // plain attention message from an attention chat.
                RECEIVE_ATTENTION_MESSAGE -> onGetAttentionMessage(chat(MultiChatListAdapter.TYPE_MULTI_ATTENTION_MESSAGE))
                RECEIVE_ATTENTION_CHAT_MESSAGE -> onGetAttentionChatMessage(chat(MultiChatListAdapter.TYPE_MULTI_ATTENTION_MESSAGE))
                // Carries no payload fields; the cmd alone is the signal.
                RECEIVE_DELETE_ATTENTION_MESSAGE -> onGetDeleteAttentionMessage()
                RECEIVE_ENTER_ANI -> onGetPlayEnterAni(data.optString("itemCode"), data.optString("userImage"), data.optString("userName"))
                RECEIVE_CHAT_PAUSE_STATUS -> onGetChatPauseStatus(data.optInt("memNo"), data.optInt("second"))
                RECEIVE_ENTER_REQUEST_ADD -> onGetEnterRequestAdd(gson.fromJson(data.toString(), RcvEnterRequestAdd::class.java))
                RECEIVE_ENTER_REQUEST_DEL -> onGetEnterRequestDel(data.optInt("memNo"))
                RECEIVE_ATTENTION_BUTTON_STATUS -> onGetAttentionButtonStatus(data.optString("isShow"))
            }
        }
    }
}
