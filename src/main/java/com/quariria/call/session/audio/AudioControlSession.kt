/*
 * Turns JSON control messages received by the audio call session into typed callbacks for the UI
 * layer. parseAndPassMessage overrides the BaseControlSession hook. It reads the "cmd" string from
 * the first argument and matches it against the ReceiveMessage command values. It then pulls
 * single fields out with the CommonUtil helpers, or maps the whole payload with Gson, and calls
 * the matching method on the inherited mAudioControlSessionListener. Every listener call uses a
 * null-safe call, so with no listener set a message is still parsed and then dropped. The nested
 * interfaces define the callbacks, and only the gift animation needs the wider
 * AudioControlSessionListener.
 */
package com.quariria.call.session.audio

import com.quariria.BuildConfig
import com.quariria.call.session.base.BaseControlSession
import com.quariria.data.model.AgoraInfo
import com.quariria.data.model.Chat
import com.quariria.data.model.ChatData
import com.quariria.data.model.MissionChatData
import com.quariria.data.model.MissionStatsData
import com.quariria.data.model.RankStatsData
import com.quariria.util.CommonUtil
import com.quariria.util.DebugLog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * Keeps no state of its own besides the log tag; the listener it dispatches to is inherited from
 * BaseControlSession.
 */
class AudioControlSession : BaseControlSession() {
    private val TAG = AudioControlSession::class.java.simpleName

    /**
     * Expects args to be non-empty with a JSONObject first; an empty array or another type makes
     * the index or the cast throw before anything is logged.
     */
    override fun parseAndPassMessage(args: Array<Any>) {
        val data = args[0] as JSONObject
        DebugLog.i(TAG, data.toString())
        // Each branch below compares this value with one ReceiveMessage command string; a value
        // that matches none falls through to the debug log at the end.
        val cmd = CommonUtil.getJsonDataString("cmd", data)
        when (cmd) {
            // Fires four callbacks in a fixed order from one payload: AgoraInfo, then connection
            // info with the error code, then crystal counts, then booster base info.
            ReceiveMessage.GET_CONNECTION_INFO.cmd -> {
                val errorCode = CommonUtil.getJsonDataInt("errorCode", data, -1)
                // Maps the whole payload with a new Gson instance, as every Gson branch here does,
                // so the fields of AgoraInfo are filled from the same JSON the helpers read.
                val agoraInfo = Gson().fromJson(data.toString(), AgoraInfo::class.java)
                mAudioControlSessionListener?.onGetAgoraInfo(agoraInfo)
                mAudioControlSessionListener?.onGetConnectionInfo(errorCode, agoraInfo)

                // The "remainJewel" key is also read by the UPDATE_JEWEL_INFO and CHARGED_INFO
                // branches, and each time it goes in the listener's first crystal count argument.
                val mahineCrystal = CommonUtil.getJsonDataInt("remainJewel", data, -1)
                val crystalToConsume = CommonUtil.getJsonDataInt("jewelPerMinOfReceiver", data, -1)

                mAudioControlSessionListener?.onGetCrystalInfo(mahineCrystal, crystalToConsume)

                // 부스터 관련 내려옴
                val boosterBuyUrl = CommonUtil.getJsonDataString("boosterBuyUrl", data)
                // Uses -1 as the fallback argument to the helper; the listener receives whatever
                // the helper returns unchanged.
                val boosterBasePrice = CommonUtil.getJsonDataInt("boosterBasePrice", data, -1)
                mAudioControlSessionListener?.onGetBoosterBaseInfo(boosterBuyUrl, boosterBasePrice)
            }
            ReceiveMessage.TIMER_INFO.cmd -> {
                val elapsedTime = CommonUtil.getJsonDataInt("elapsedTime", data, -1)
                mAudioControlSessionListener?.onGetElapseTime(elapsedTime)
            }
            ReceiveMessage.REWARD_INFO.cmd -> {
                val timeReward = CommonUtil.getJsonDataInt("timeReward", data, -1)
                val mahinesReward = CommonUtil.getJsonDataInt("jewelReward", data, -1)
                val roomReward = CommonUtil.getJsonDataInt("roomReward", data, -1)
                val accReward = CommonUtil.getJsonDataInt("accReward", data, -1)
                // Arguments are passed by position, so "accReward" arrives in the listener's
                // totalReward parameter and "jewelReward" in crystalReward.
                mAudioControlSessionListener?.onGetRewardInfo(timeReward, mahinesReward, roomReward, accReward)
            }
            ReceiveMessage.UPDATE_JEWEL_INFO.cmd -> {
                val amountOfRemained = CommonUtil.getJsonDataInt("remainJewel", data, -1)
                val amountToAddOrSubtract =
                    CommonUtil.getJsonDataInt("changedAmount", data, -1)
                val reason = CommonUtil.getJsonDataInt("reason", data, -1)
                // The reason code is passed as a raw int; its values are not interpreted here.
                mAudioControlSessionListener?.onCrystalInfo(
                    amountOfRemained, amountToAddOrSubtract, reason
                )
            }
            ReceiveMessage.CHARGED_INFO.cmd -> {
                val errorCode = CommonUtil.getJsonDataInt("errorCode", data, -1)
                val elapsedTime = CommonUtil.getJsonDataInt("elapsedTime", data, -1)
                val usedCrystal = CommonUtil.getJsonDataInt("usedJewel", data, -1)
                val haveCrystal = CommonUtil.getJsonDataInt("remainJewel", data, -1)
                // The call order differs from the read order: the remaining count goes before the
                // used count, matching the haveCrystal and exhaustCrystal parameters.
                mAudioControlSessionListener?.onExhaustCrystal(
                    errorCode, haveCrystal, usedCrystal, elapsedTime
                )
            }
            ReceiveMessage.GET_ALERT.cmd -> {
                val message = CommonUtil.getJsonDataString("msg", data)
                mAudioControlSessionListener?.onGetAlert(message)
            }
            ReceiveMessage.GET_TOAST.cmd -> {
                val message = CommonUtil.getJsonDataString("msg", data)
                mAudioControlSessionListener?.onGetToastMessage(message)
            }
            ReceiveMessage.GET_SPECIAL_TOAST.cmd -> {
                val message = CommonUtil.getJsonDataString("msg", data)
                val duration = CommonUtil.getJsonDataInt("duration", data, -1)
                // Converts seconds to milliseconds, or uses 7000 when the value is not positive;
                // for example a duration of 3 gives 3000, while 0 or the -1 fallback gives 7000.
                mAudioControlSessionListener?.onGetSpecialToastMessage(message, if(duration > 0) duration * 1000 else 7000)
            }
            ReceiveMessage.ON_GET_PAUSE.cmd -> {
                mAudioControlSessionListener?.onAudioPacketPaused()
            }
            ReceiveMessage.ON_GET_RESUME.cmd -> {
                mAudioControlSessionListener?.onAudioPacketResume()
            }
            ReceiveMessage.GET_MY_INFO.cmd -> {
                val memberSex: String = CommonUtil.getJsonDataString("mem_sex", data)
                mAudioControlSessionListener?.onGetMemberInfo(memberSex)
            }
            ReceiveMessage.RECEIVE_MISSION_STATS.cmd -> {
                // The mission stats object is built from the whole payload rather than from single
                // fields.
                val missionStatsData = Gson().fromJson(data.toString(), MissionStatsData::class.java)
                mAudioControlSessionListener?.onGetMissionStats(missionStatsData)
            }

            ReceiveMessage.RECEIVE_MISSION_EVENT.cmd -> {
                mAudioControlSessionListener?.onGetMissionEvent()
            }

            ReceiveMessage.RECEIVE_MISSION_CHAT_MESSAGE.cmd -> {
                val chatData = Gson().fromJson(data.toString(), MissionChatData::class.java)
                // Only the nested chatData of the mission payload reaches the listener; the outer
                // wrapper is discarded.
                mAudioControlSessionListener?.onGetSystemMessage(chatData.chatData)
            }

            ReceiveMessage.RECEIVE_MISSION_REWARD.cmd -> {
                // The fallback here is 0 rather than -1, as it is in the like timer, consumed
                // reward and booster count branches.
                val reward = CommonUtil.getJsonDataInt("reward", data, 0)
                mAudioControlSessionListener?.onGetMissionReward(reward)
            }

            ReceiveMessage.GET_RANK_STATS.cmd -> {
                val rankStats =
                    Gson().fromJson(data.toString(), RankStatsData::class.java)
                mAudioControlSessionListener?.onGetRankStats(rankStats)
            }

            ReceiveMessage.SHOW_LIKE_PROMO_TOAST.cmd -> {
                val message = CommonUtil.getJsonDataString("msg", data)
                val duration = CommonUtil.getJsonDataInt("duration", data, -1)
                val boldList = CommonUtil.getJsonDataString("boldList", data)
                // "boldList" holds a JSON array in string form inside the payload, so it gets a
                // second Gson parse into a nullable list that is passed on as is.
                val boldListType: ArrayList<String>? =
                    Gson().fromJson(boldList, object : TypeToken<ArrayList<String>>() {}.type)
                // Unlike the special toast, the duration goes through unconverted, with -1 as the
                // fallback argument.
                mAudioControlSessionListener?.onGetLikePromotionToast(
                    message, duration, boldListType
                )
            }

            ReceiveMessage.RECEIVE_PROMO_CHAT_MESSAGE.cmd -> {
                val chatMessage = Gson().fromJson(data.toString(), ChatData::class.java)
                // Overwrites whatever type the payload carried, so the listener can tell promo
                // messages apart from other system messages that share onGetSystemMessage.
                chatMessage.type = Chat.PROMO_MESSAGE.type
                mAudioControlSessionListener?.onGetSystemMessage(chatMessage)
            }

            ReceiveMessage.RECEIVE_PROMO_CHAT_GIFT_WITH_POPUP_ACTION.cmd -> {
                val chatMessage = Gson().fromJson(data.toString(), ChatData::class.java)
                // Same pattern as the promo chat branch, but with the gift-with-popup type.
                chatMessage.type = Chat.PROMO_CHAT_GIFT_WITH_POPUP_ACTION_MESSAGE.type
                mAudioControlSessionListener?.onGetSystemMessage(chatMessage)
            }

            ReceiveMessage.RECEIVE_CHAT_MESSAGE.cmd -> {
                // The full payload is parsed before the type check, so a message that is filtered
                // out still costs a Gson parse.
                val chatMessage = Gson().fromJson(data.toString(), ChatData::class.java)
                // Only "like" system messages are passed on to the chat list
                if (chatMessage.type == Chat.AUDIO_SYSTEM_MESSAGE_LIKE.type
                ) {
                    mAudioControlSessionListener?.onGetSystemMessage(chatMessage)
                }
            }

            ReceiveMessage.RECEIVE_GIFT_CHAT_MESSAGE.cmd -> {
                val chatMessage = Gson().fromJson(data.toString(), ChatData::class.java)
                // The payload's type is replaced so gift chat entries reach the shared callback
                // marked as item gifts.
                chatMessage.type = Chat.ITEM_GIFT_MESSAGE.type
                mAudioControlSessionListener?.onGetSystemMessage(chatMessage)
            }

            // onPlayGiftAnimation exists only on the subinterface, so the listener is cast first;
            // a listener that implements only the base interface gets nothing and no error.
            ReceiveMessage.PLAY_GIFT_ANIMATION.cmd -> {
                val itemCode = CommonUtil.getJsonDataString("itemCode", data)
                val combo = CommonUtil.getJsonDataInt("combo", data, -1)
                (mAudioControlSessionListener as? AudioControlSessionListener)?.onPlayGiftAnimation(
                    itemCode, combo
                )
            }

            ReceiveMessage.RECEIVE_SHOW_BOOSTER_ICON.cmd -> {
                // Only the exact lowercase string "y" counts as on; any other value, including
                // "Y", gives false.
                val isBoosterOn = CommonUtil.getJsonDataString("inUse", data) == "y"
                val remainBoosterCount = CommonUtil.getJsonDataInt("remainCnt", data, 0)

                mAudioControlSessionListener?.onGetShowBoosterIcon(
                    isBoosterOn,
                    remainBoosterCount
                )
            }

            ReceiveMessage.RECEIVE_BOOSTER_END_TIMER.cmd -> {
                // The end time is forwarded as the raw string into the listener's remainTime
                // parameter, with no parsing here.
                val endTo = CommonUtil.getJsonDataString("endTo", data)

                mAudioControlSessionListener?.onGetBoosterEndTimer(
                    endTo
                )
            }

            ReceiveMessage.RECEIVE_ADDED_RANK_SCORE_ANI.cmd -> {
                // The score stays a string, so any number formatting is left to the listener.
                val score = CommonUtil.getJsonDataString("score", data)

                mAudioControlSessionListener?.onGetAddedRankScoreAni(
                    score
                )
            }

            ReceiveMessage.RECEIVE_LIKE_TIMER.cmd -> {
                // Both values fall back to 0 and are passed without range checks.
                val percent = CommonUtil.getJsonDataInt("percent", data, 0)
                val badge = CommonUtil.getJsonDataInt("badge", data, 0)

                mAudioControlSessionListener?.onGetLikeTimer(percent, badge)
            }

            ReceiveMessage.RECEIVE_CONSUMED_REWARD.cmd -> {
                val reward = CommonUtil.getJsonDataInt("reward", data, 0)

                mAudioControlSessionListener?.onGetConsumedReward(reward)
            }

            ReceiveMessage.RECEIVE_SHOW_PASS_LAYER.cmd -> {
                val message = CommonUtil.getJsonDataString("msg", data)
                val consumeJemel = CommonUtil.getJsonDataInt("jewelPerMinOfReceiver", data, 0)
                // All three fields are read even when the build flag below suppresses the
                // callback.
                val passUrl = CommonUtil.getJsonDataString("clickUrl", data)

                // The pass layer is not shown in Fuego builds
                if(!BuildConfig.ISFUEGO) {
                    mAudioControlSessionListener?.onGetShowPassLayer(
                        message,
                        consumeJemel,
                        passUrl
                    )
                }
            }

            ReceiveMessage.RECEIVE_RANK_STATUS.cmd -> {
                // The status string is passed through unchanged as isRanking rather than converted
                // to a Boolean.
                val isRanking = CommonUtil.getJsonDataString("status", data)
                mAudioControlSessionListener?.onGetRankingParticipate(
                    isRanking
                )
            }

            else -> {
                // Unknown commands are only logged at debug level and raise no error.
                DebugLog.d(TAG, "can't receive message: $data")
            }
        }
    }

    /**
     * Callback contract for every message that parseAndPassMessage handles, except the gift
     * animation.
     */
    interface BaseAudioControlSessionListener {
        fun onGetAgoraInfo(agoraInfo: AgoraInfo)
        fun onGetShowBoosterIcon(isBoosterOn: Boolean, remainBoosterCount: Int)
        fun onGetBoosterEndTimer(remainTime: String)
        fun onGetBoosterBaseInfo(boosterBuyUrl: String, boosterBasePrice: Int)
        fun onGetConnectionInfo(errorCode: Int, agoraInfo: AgoraInfo)
        fun onGetCrystalInfo(haveCrystal: Int, exhaustCrystalCount: Int)
        fun onGetElapseTime(elapsedTime: Int)
        fun onGetRewardInfo(timeReward: Int, crystalReward: Int, roomReward: Int, totalReward: Int)
        fun onCrystalInfo(haveCrystal: Int, addCrystal: Int, reason: Int)
        fun onExhaustCrystal(errorCode: Int, haveCrystal: Int, exhaustCrystal: Int, elapsedTime: Int)
        fun onGetAlert(message: String)
        fun onGetToastMessage(message: String)
        fun onGetSpecialToastMessage(message: String, elapseTime: Int)
        fun onAudioPacketPaused()
        fun onAudioPacketResume()
        fun onGetMemberInfo(memberSex: String)
        fun onGetMissionStats(missionStats: MissionStatsData)
        fun onGetMissionEvent()
        fun onGetSystemMessage(chatMessage: ChatData)
        fun onGetMissionReward(reward: Int)
        fun onGetRankStats(rankStats: RankStatsData)
        fun onGetLikePromotionToast(message: String, elapsedTime: Int, colorMessages: ArrayList<String>?)
        fun onGetAddedRankScoreAni(score: String)
        fun onGetLikeTimer(percent: Int, badgeCount: Int)
        fun onGetConsumedReward(reward: Int)
        fun onGetShowPassLayer(passMsg: String, consumeJewel: Int, passUrl: String)
        fun onGetRankingParticipate(isRanking: String)
    }

    /**
     * Extends the base callbacks with the gift animation; a listener has to implement this wider
     * interface to receive PLAY_GIFT_ANIMATION.
     */
    interface AudioControlSessionListener: BaseAudioControlSessionListener {
        fun onPlayGiftAnimation(itemCode: String, combo: Int)
    }
}
