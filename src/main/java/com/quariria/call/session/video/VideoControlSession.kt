/*
 * Turns each incoming JSON message into typed callbacks on the video session's listener.
 * parseAndPassMessage reads the "cmd" string from the first argument and picks the one
 * ReceiveMessage branch whose cmd matches. That branch pulls single fields with the CommonUtil
 * helpers or maps the whole payload with Gson, then hands the result to
 * mVideoControlSessionListener. Callbacks on VideoControlSessionListener, and the like-promotion
 * toast, go out only when the listener implements that subinterface; the rest go through safe
 * calls, so nothing is sent while the listener is null. Commands that match no branch are logged
 * and dropped.
 */
package com.quariria.call.session.video

import com.quariria.BuildConfig
import com.quariria.call.session.base.BaseControlSession
import com.quariria.data.model.AgoraInfo
import com.quariria.data.model.Chat
import com.quariria.data.model.ChatData
import com.quariria.data.model.JewelLackMessageInfo
import com.quariria.data.model.MissionChatData
import com.quariria.data.model.MissionStatsData
import com.quariria.data.model.RankStatsData
import com.quariria.data.model.RoomUser
import com.quariria.util.AppConfig
import com.quariria.util.CommonUtil
import com.quariria.util.DebugLog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * Keeps no state of its own beyond the log tag. Every message is handled on its own, and the
 * outcome depends only on the payload, AppConfig.isOneStoreApp, BuildConfig.ISFUEGO and the
 * current listener.
 */
class VideoControlSession : BaseControlSession() {
    /**
     * Log tag shared by the info log of every raw payload and the debug log for unmatched
     * commands.
     */
    private val TAG = "VideoControlSession"

    /**
     * Callbacks that any listener set on the session can receive. onGetLikePromotionToast is
     * declared here, yet parseAndPassMessage calls it only after an `is
     * VideoControlSessionListener` check, so a listener that implements only this interface never
     * gets that toast.
     */
    interface BaseVideoControlSessionListener {
        fun onGetUsers(users: List<RoomUser>)
        fun onGetAgoraInfo(agoraInfo: AgoraInfo)
        fun onGetElapseTime(elapsedTime: Int)
        fun onGetCrystalInfo(haveCrystal: Int, exhaustCrystalCount: Int)
        fun onGetRewardInfo(timeReward: Int, crystalReward: Int, bonusReward: Int, roomReward: Int, totalReward: Int)
        fun onCrystalInfo(haveCrystal: Int, addCrystal: Int, reason: Int)
        fun onExhaustCrystal(errorCode: Int, haveCrystal: Int, exhaustCrystal: Int, elapsedTime: Int)
        fun onGetChattingMessage(chatMessage: ChatData)
        fun onGetToastMessage(message: String)
        fun onGetAskInterval(interval: Int)
        fun onGetRankEvent(clickUrl: String)

        fun onGetTipFreeGiftItemSend()
        fun onGetLikePromotionToast(message: String, elapsedTime: Int, colorMessages: ArrayList<String>?)

        fun onGetRankStats(rankStats: RankStatsData)

        fun onGetMissionStats(missionStats: MissionStatsData)
        fun onGetMissionEvent()
        fun onGetMissionReward(reward: Int)
        fun onGetMonthNewMission()
        fun onGetWeekDiscountMission()
        fun showFirstBuyBadge()
        fun showWaterMark(userId: String?)

        fun showCaptureWarningLayer(warningMessage: String)
        /**
         * Gets true only when the payload's "inUse" string is exactly "y"; any other value,
         * including a missing one, gives false.
         */
        fun onGetShowBoosterIcon(isBoosterOn: Boolean, remainBoosterCount: Int) // 부스터 버튼 show, hide
        fun onGetBoosterEndTimer(remainTime: String)
        fun onGetAddedRankScoreAni(score: String)
        fun onGetLikeTimer(percent: Int, badgeCount: Int)
        fun onGetConsumedReward(reward: Int)

        fun onGetScaleButton(type: Int, label: String)
        fun showFreeTicketDialog()
        fun onGetShowPassLayer(passMsg: String, passUrl: String)
        fun onGetBoosterBaseInfo(boosterBuyUrl: String, boosterBasePrice: Int)
        fun onGetRankingParticipate(isRanking: String)

        fun onGetShowPaybackCoachMark()
        fun onGetPaybackStats(msgList: List<String>)
        fun onGetShowEndAlertLayer(messageData: JewelLackMessageInfo)
        fun onGetHideEndAlertLayer()
    }

    /**
     * Adds the callbacks that parseAndPassMessage sends only after checking the listener's runtime
     * type and casting it. A listener must implement this subinterface to receive connection error
     * codes, alerts, gift and random animations, and special toasts.
     */
    interface VideoControlSessionListener : BaseVideoControlSessionListener {
        fun onGetConnectionInfo(errorCode: Int, agoraInfo: AgoraInfo)
        fun onGetAlert(message: String)
        fun onReceiveCrystal(itemCode: String, combo: Int)
        fun onPlayRandomWebpAnimation(itemCode: String, combo: Int)
        fun onGetSpecialToastMessage(message: String, elapseTime: Int)
    }

    /**
     * Expects args[0] to be a JSONObject. An empty array or a value of another type throws before
     * any callback runs, because the index and the cast are not guarded. The payload is logged in
     * full before dispatch.
     */
    override fun parseAndPassMessage(args: Array<Any>) {
        val response = args[0] as JSONObject
        DebugLog.i(TAG, response.toString())

        val cmd = CommonUtil.getJsonDataString("cmd", response)

        // The branches are tried in order and only the first matching cmd runs, so each message
        // produces the callbacks of one branch at most.
        if (cmd == ReceiveMessage.GET_CONNECTION_INFO.cmd) {
            val errorCode = CommonUtil.getJsonDataInt("errorCode", response, -1)
            // The whole connection payload is mapped into AgoraInfo, and that same object goes to
            // both onGetAgoraInfo and, for the subinterface, onGetConnectionInfo together with the
            // separately read errorCode.
            val getAgoraInfo = Gson().fromJson(response.toString(), AgoraInfo::class.java)
            mVideoControlSessionListener?.onGetAgoraInfo(getAgoraInfo)
            if (mVideoControlSessionListener is VideoControlSessionListener) {
                val videoControlSessionListener = mVideoControlSessionListener as VideoControlSessionListener
                videoControlSessionListener.onGetConnectionInfo(errorCode, getAgoraInfo)
            }

            // The same connection message also carries the jewel balance, booster pricing and ask
            // interval. These go out in that order after the connection callbacks, each read with
            // its own fallback argument (-1, or 20 for askInterval).
            val receiverCrystal = CommonUtil.getJsonDataInt("remainJewel", response, -1)
            val exhaustCrystal = CommonUtil.getJsonDataInt("jewelPerMinOfReceiver", response, -1)
            mVideoControlSessionListener?.onGetCrystalInfo(receiverCrystal, exhaustCrystal)

            val boosterBuyUrl = CommonUtil.getJsonDataString("boosterBuyUrl", response)
            val boosterPrice = CommonUtil.getJsonDataInt("boosterBasePrice", response, -1)
            mVideoControlSessionListener?.onGetBoosterBaseInfo(boosterBuyUrl, boosterPrice)

            val askInterval = CommonUtil.getJsonDataInt("askInterval", response, 20)
            mVideoControlSessionListener?.onGetAskInterval(askInterval)

        } else if (cmd == ReceiveMessage.TIMER_INFO.cmd) {
            // elapsedTime is sent as is; -1 is passed as the fallback argument, so the listener
            // may receive -1 when the field is absent.
            val elapseTime = CommonUtil.getJsonDataInt("elapsedTime", response, -1)
            mVideoControlSessionListener?.onGetElapseTime(elapseTime)

        } else if (cmd == ReceiveMessage.REWARD_INFO.cmd) {
            // The first three reward fields use -1 as their fallback argument, while roomReward
            // and bonusReward use 0.
            val timeReward = CommonUtil.getJsonDataInt("timeReward", response, -1)
            val crystalReward = CommonUtil.getJsonDataInt("jewelReward", response, -1)
            val bonusReward = CommonUtil.getJsonDataInt("accReward", response, -1)
            val roomReward = CommonUtil.getJsonDataInt("roomReward", response, 0)
            val totalReward = CommonUtil.getJsonDataInt("bonusReward", response, 0)

            mVideoControlSessionListener?.onGetRewardInfo(timeReward, crystalReward, totalReward, roomReward, bonusReward)

        } else if (cmd == ReceiveMessage.UPDATE_JEWEL_INFO.cmd) {
            // The reason code is sent unchanged and not interpreted here; all three values use -1
            // as the fallback argument.
            val remainJewel = CommonUtil.getJsonDataInt("remainJewel", response, -1)
            val changedAmount = CommonUtil.getJsonDataInt("changedAmount", response, -1)
            val reason = CommonUtil.getJsonDataInt("reason", response, -1)
            mVideoControlSessionListener?.onCrystalInfo(remainJewel, changedAmount, reason)

        } else if (cmd == ReceiveMessage.UPDATE_ROOM_USERS.cmd) {
            // getJSONArray throws a JSONException when "users" is missing or is not an array. Each
            // element is converted back to a string and mapped into a RoomUser one at a time,
            // keeping server order.
            val users = response.getJSONArray("users")
            val getUsers = ArrayList<RoomUser>()
            for (i in 0 until users.length()) {
                val user = Gson().fromJson(users.get(i).toString(), RoomUser::class.java)
                getUsers.add(user)
            }
            mVideoControlSessionListener?.onGetUsers(getUsers)

        } else if (cmd == ReceiveMessage.PLAY_RANDOM_ANIMATION.cmd) {
            val itemCode = CommonUtil.getJsonDataString("itemCode", response)
            // The random animation and the gift animation read the same two fields but call
            // different subinterface methods (onPlayRandomWebpAnimation vs onReceiveCrystal).
            val combo = CommonUtil.getJsonDataInt("combo", response, -1)

            if (mVideoControlSessionListener is VideoControlSessionListener) {
                val videoControlSessionListener = mVideoControlSessionListener as VideoControlSessionListener
                videoControlSessionListener.onPlayRandomWebpAnimation(itemCode, combo)
            }

        } else if (cmd == ReceiveMessage.PLAY_GIFT_ANIMATION.cmd) {
            val itemCode = CommonUtil.getJsonDataString("itemCode", response)
            val combo = CommonUtil.getJsonDataInt("combo", response, -1)

            if (mVideoControlSessionListener is VideoControlSessionListener) {
                val videoControlSessionListener = mVideoControlSessionListener as VideoControlSessionListener
                videoControlSessionListener.onReceiveCrystal(itemCode, combo)
            }

        } else if (cmd == ReceiveMessage.CHARGED_INFO.cmd) {
            // The fields are read in one order but passed in the order of onExhaustCrystal's
            // signature: errorCode, remainJewel as haveCrystal, usedJewel as exhaustCrystal,
            // elapsedTime last.
            val errorCode = CommonUtil.getJsonDataInt("errorCode", response, -1)
            val timeAmount = CommonUtil.getJsonDataInt("elapsedTime", response, -1)
            val usedCrystal = CommonUtil.getJsonDataInt("usedJewel", response, -1)
            val remainCrystal = CommonUtil.getJsonDataInt("remainJewel", response, -1)
            mVideoControlSessionListener?.onExhaustCrystal(errorCode, remainCrystal, usedCrystal, timeAmount)

        } else if (cmd == ReceiveMessage.GET_ALERT.cmd) {
            val message = CommonUtil.getJsonDataString("msg", response)

            if (mVideoControlSessionListener is VideoControlSessionListener) {
                val videoControlSessionListener = mVideoControlSessionListener as VideoControlSessionListener
                videoControlSessionListener.onGetAlert(message)
            }
        } else if (cmd == ReceiveMessage.RECEIVE_CHAT_MESSAGE.cmd) {
            // Plain chat messages keep whatever "type" the payload carries. The other chat
            // branches override the type after mapping.
            val chatData = Gson().fromJson(response.toString(), ChatData::class.java)

            mVideoControlSessionListener?.onGetChattingMessage(chatData)

        } else if (cmd == ReceiveMessage.RECEIVE_IMAGE_CHAT_MESSAGE.cmd) {
            // The type is written into the JSON before Gson maps it, so the ChatData is built with
            // the image type even if the payload had a different "type" field. This mutates the
            // caller's JSONObject.
            response.put("type", Chat.USER_IMAGE_MESSAGE.type)
            val chatData = Gson().fromJson(response.toString(), ChatData::class.java)
            mVideoControlSessionListener?.onGetChattingMessage(chatData)

        } else if (cmd == ReceiveMessage.GET_TOAST.cmd) {
            val message = CommonUtil.getJsonDataString("msg", response)

            mVideoControlSessionListener?.onGetToastMessage(message)
        } else if (cmd == ReceiveMessage.GET_SPECIAL_TOAST.cmd) {
            val message = CommonUtil.getJsonDataString("msg", response)
            val duration = CommonUtil.getJsonDataInt("duration", response, -1)
            // When AppConfig.isOneStoreApp is true and this field is exactly "y", the branch
            // delivers nothing; every other combination shows the toast.
            val isWarnForAos = CommonUtil.getJsonDataString("isWarningForAndroidFromHana", response) // alert is for android
            val isOneStoreApp = AppConfig.isOneStoreApp
            if (isOneStoreApp && isWarnForAos == "y") {
            } else {
                if (mVideoControlSessionListener is VideoControlSessionListener) {
                    val videoControlSessionListener = mVideoControlSessionListener as VideoControlSessionListener
                    // duration is multiplied by 1000 when positive, e.g. 5 becomes 5000; zero,
                    // negative or the -1 fallback gives 7000.
                    videoControlSessionListener.onGetSpecialToastMessage(message,
                            if (duration > 0) duration * 1000 else 7000)
                }
            }
        } else if (cmd == ReceiveMessage.SHOW_RANK_EVENT_BUTTON.cmd) {
            val clickUrl = CommonUtil.getJsonDataString("clickUrl", response)
            mVideoControlSessionListener?.onGetRankEvent(clickUrl)

        } else if (cmd == ReceiveMessage.RECEIVE_PROMO_CHAT_MESSAGE.cmd) {
            // Promo chat variants map the full payload and then overwrite type with their own Chat
            // constant, since they all share onGetChattingMessage.
            val chatData = Gson().fromJson(response.toString(), ChatData::class.java)
            chatData.type = Chat.PROMO_MESSAGE.type

            mVideoControlSessionListener?.onGetChattingMessage(chatData)
        } else if (cmd == ReceiveMessage.RECEIVE_PROMO_CHAT_GIFT_WITH_POPUP_ACTION.cmd) {
            val chatData = Gson().fromJson(response.toString(), ChatData::class.java)
            chatData.type = Chat.PROMO_CHAT_GIFT_WITH_POPUP_ACTION_MESSAGE.type

            mVideoControlSessionListener?.onGetChattingMessage(chatData)
        } else if (cmd == ReceiveMessage.SHOW_LIKE_PROMO_TOAST.cmd) {
            val message = CommonUtil.getJsonDataString("msg", response)
            val duration = CommonUtil.getJsonDataInt("duration", response, -1)
            val boldListStr = CommonUtil.getJsonDataString("boldList", response)
            // boldList arrives as a JSON array encoded inside a string field and is parsed with a
            // TypeToken into ArrayList<String>, which may be null. Unlike the special toast,
            // duration is passed on without scaling.
            val boldList = Gson().fromJson<ArrayList<String>>(boldListStr, object : TypeToken<ArrayList<String>>() {}.type)

            if (mVideoControlSessionListener is VideoControlSessionListener) {
                val videoControlSessionListener = mVideoControlSessionListener as VideoControlSessionListener
                videoControlSessionListener.onGetLikePromotionToast(message, duration, boldList)
            }
        } else if (cmd == ReceiveMessage.GET_RANK_STATS.cmd) {
            val rankStats = Gson().fromJson(response.toString(), RankStatsData::class.java)
            mVideoControlSessionListener?.onGetRankStats(rankStats)

        } else if (cmd == ReceiveMessage.RECEIVE_MISSION_CHAT_MESSAGE.cmd) { //인게임 미션 메시지
            // The payload is mapped into the MissionChatData wrapper, and only its chatData member
            // reaches the chat callback.
            val missionChatData = Gson().fromJson(response.toString(), MissionChatData::class.java)

            mVideoControlSessionListener?.onGetChattingMessage(missionChatData.chatData)
        } else if (cmd == ReceiveMessage.RECEIVE_MISSION_STATS.cmd) { //인게임 미션 현황
            val missionStats = Gson().fromJson(response.toString(), MissionStatsData::class.java)

            mVideoControlSessionListener?.onGetMissionStats(missionStats)

        } else if (cmd == ReceiveMessage.RECEIVE_MISSION_EVENT.cmd) { //인게임 미션 달성
            mVideoControlSessionListener?.onGetMissionEvent()

        } else if (cmd == ReceiveMessage.RECEIVE_MISSION_REWARD.cmd) {
            val reward = CommonUtil.getJsonDataInt("reward", response, 0)

            mVideoControlSessionListener?.onGetMissionReward(reward)

        } else if (cmd == ReceiveMessage.RECEIVE_IN_MISSION_MONTH_NEW.cmd) {
            mVideoControlSessionListener?.onGetMonthNewMission()

        } else if (cmd == ReceiveMessage.RECEIVE_IN_MISSION_WEEK_DISCOUNT.cmd) {
            mVideoControlSessionListener?.onGetWeekDiscountMission()

        } else if (cmd == ReceiveMessage.RECEIVE_SHOW_FIRST_BUY_BADGE.cmd) {
            mVideoControlSessionListener?.showFirstBuyBadge()

        } else if (cmd == ReceiveMessage.RECEIVE_GIFT_CHAT_MESSAGE.cmd) {
            val chatData = Gson().fromJson(response.toString(), ChatData::class.java)
            chatData.type = Chat.ITEM_GIFT_MESSAGE.type

            mVideoControlSessionListener?.onGetChattingMessage(chatData)
        } else if (cmd == ReceiveMessage.RECEIVE_WATER_MARK.cmd) { //워터마크 보내야 할 때
            // The "msg" field is sent as the watermark user id, with an empty string passed as the
            // fallback argument.
            val userId = CommonUtil.getJsonDataString("msg", response, "")

            mVideoControlSessionListener?.showWaterMark(userId)
        } else if (cmd == ReceiveMessage.RECEIVE_CAPTURE_WARNING.cmd) { //캡쳐 경고 창 띄워야 할 때
            val warningMessage = CommonUtil.getJsonDataString("msg", response, "")

            mVideoControlSessionListener?.showCaptureWarningLayer(warningMessage)
        } else if (cmd == ReceiveMessage.RECEIVE_SHOW_BOOSTER_ICON.cmd) { //부스터 버튼 show, hide
            val isBoosterOn = CommonUtil.getJsonDataString("inUse", response)
            // remainCnt uses 0 as its fallback argument, so a missing count looks the same as no
            // boosters left.
            val remainBoosterCount = CommonUtil.getJsonDataInt("remainCnt", response, 0)//남은 부스터 사용건 수

            mVideoControlSessionListener?.onGetShowBoosterIcon(if (isBoosterOn == "y") true else false, remainBoosterCount)
        } else if (cmd == ReceiveMessage.RECEIVE_BOOSTER_END_TIMER.cmd) { //부스터 남은 시간 갱신
            // endTo is passed as a raw string with no parsing or formatting here.
            val remainBoosterTime = CommonUtil.getJsonDataString("endTo", response)//끝 시간

            mVideoControlSessionListener?.onGetBoosterEndTimer(remainBoosterTime)
        } else if (cmd == ReceiveMessage.RECEIVE_ADDED_RANK_SCORE_ANI.cmd) { //환산점수 날라가는 애니메이션
            // score is kept as a string rather than read as a number, so the listener gets the
            // payload text unchanged.
            val score = CommonUtil.getJsonDataString("score", response)//환산 점수

            mVideoControlSessionListener?.onGetAddedRankScoreAni(score)
        } else if (cmd == ReceiveMessage.RECEIVE_LIKE_TIMER.cmd) { //누적 참여 프로모션 리로드
            // Both values use 0 as their fallback argument and are sent without range checks.
            val percent = CommonUtil.getJsonDataInt("percent", response, 0)
            val badgeCount = CommonUtil.getJsonDataInt("badge", response, 0)

            mVideoControlSessionListener?.onGetLikeTimer(percent, badgeCount)
        } else if (cmd == ReceiveMessage.RECEIVE_CONSUMED_REWARD.cmd) { //돌아온 유저쿠폰 리워드
            val reward = CommonUtil.getJsonDataInt("reward", response, 0)

            mVideoControlSessionListener?.onGetConsumedReward(reward)
        } else if (cmd == ReceiveMessage.RECEIVE_SCALE_BUTTON.cmd) { //스케일 버튼 팝업 연동
            // type uses 1 as its fallback argument when the payload omits it; label is read as a
            // string.
            val type = CommonUtil.getJsonDataInt("type", response, 1)
            val initLabel = CommonUtil.getJsonDataString("label", response)

            mVideoControlSessionListener?.onGetScaleButton(type, initLabel)
        } else if (cmd == ReceiveMessage.RECEIVE_SUGGEST_ASK.cmd) { //질문권 제시 프로모션
            // The three ask-related branches share one pattern: map the full payload, then mark it
            // as the suggest, done or ask promo type before the chat callback.
            val chatData = Gson().fromJson(response.toString(), ChatData::class.java)
            chatData.type = Chat.PROMO_SUGGEST_ASK_MESSAGE.type

            mVideoControlSessionListener?.onGetChattingMessage(chatData)
        } else if (cmd == ReceiveMessage.RECEIVE_ASK_DONE.cmd) { //질문 성공 후
            val chatData = Gson().fromJson(response.toString(), ChatData::class.java)
            chatData.type = Chat.PROMO_ASK_DONE_MESSAGE.type

            mVideoControlSessionListener?.onGetChattingMessage(chatData)
        } else if (cmd == ReceiveMessage.RECEIVE_ASK_MESSAGE.cmd) { //질문 메시지
            val chatData = Gson().fromJson(response.toString(), ChatData::class.java)
            chatData.type = Chat.PROMO_ASK_MESSAGE.type

            mVideoControlSessionListener?.onGetChattingMessage(chatData)
        } else if (cmd == ReceiveMessage.RECEIVE_FREE_TICKET_END.cmd) { //무료 티켓 소진 후
            mVideoControlSessionListener?.showFreeTicketDialog()
        } else if (cmd == ReceiveMessage.RECEIVE_SHOW_PASS_LAYER.cmd) { //패스 레이어 표시
            val passMsg = CommonUtil.getJsonDataString("msg", response)
            val passUrl = CommonUtil.getJsonDataString("clickUrl", response)

            // The pass layer is shown only when BuildConfig.ISFUEGO is false; otherwise the
            // message is parsed and dropped.
            if (!BuildConfig.ISFUEGO) {
                mVideoControlSessionListener?.onGetShowPassLayer(passMsg, passUrl)
            }

        } else if (cmd == ReceiveMessage.RECEIVE_RANK_STATUS.cmd) { //랭킹 유무 메시지 전송 조건자
            // status is passed as a raw string; this branch does not check what values it may
            // take.
            val isRanking = CommonUtil.getJsonDataString("status", response)

            mVideoControlSessionListener?.onGetRankingParticipate(isRanking)
        } else if (cmd == ReceiveMessage.RECEIVE_RANK_STATUS_MSG.cmd) { //랭킹 유무 메시지
            val chatData = Gson().fromJson(response.toString(), ChatData::class.java)
            chatData.type = Chat.PROMO_RANKING_PARTICIPATE.type

            mVideoControlSessionListener?.onGetChattingMessage(chatData)
        } else if (cmd == ReceiveMessage.RECEIVE_SHOW_PAY_BACK_COACH_MARK.cmd) { //페이백 코칭마크 띄울 때
            mVideoControlSessionListener?.onGetShowPaybackCoachMark()
        } else if (cmd == ReceiveMessage.RECEIVE_PAY_BACK_MSG.cmd) { //페이백 메시지
            val chatData = Gson().fromJson(response.toString(), ChatData::class.java)
            chatData.type = Chat.PROMO_PAYBACK_MESSAGE.type

            mVideoControlSessionListener?.onGetChattingMessage(chatData)
        } else if (cmd == ReceiveMessage.RECEIVE_GIFT_ROLLING_MSG.cmd) { //선물하기 이력 롤링 배너 (페이백)
            // msgList is read as a string, and the bracket and quote characters are stripped
            // before splitting on commas. For example, ["a","b"] becomes "a,b", which gives the
            // list [a, b].
            val paybackMessage = CommonUtil.getJsonDataString("msgList", response)
            val cleanMessage = paybackMessage.replace("[",  "").replace("]", "").replace("\"",  "")
            val getMessageList = cleanMessage.split(",")

            mVideoControlSessionListener?.onGetPaybackStats(getMessageList)
        } else if (cmd == ReceiveMessage.RECEIVE_SHOW_END_ALERT_LAYER.cmd) { //충전소 관련 종료 레이어 띄우기
            // The whole payload is mapped into JewelLackMessageInfo; the matching hide command
            // below carries no data.
            val messageData = Gson().fromJson(response.toString(), JewelLackMessageInfo::class.java)

            mVideoControlSessionListener?.onGetShowEndAlertLayer(messageData)
        } else if (cmd == ReceiveMessage.RECEIVE_HIDE_END_ALERT_LAYER.cmd) { //종료 접근성 얼럿 영역 hide
            mVideoControlSessionListener?.onGetHideEndAlertLayer()

        } else {
            // Unmatched commands produce no callback; the whole payload is logged at debug level
            // for diagnosis.
            DebugLog.d(TAG, "can't receive message: $response")
        }
    }
}
