/*
 * Holds the state of one call session: the caller role, partner camera, mic, speaker and subscribe
 * flags, the chat list, and mission, gift, rank booster, like and pass-layer values, along with an
 * optional ConversationTimer. Every timer method passes straight through to that timer. The timer
 * is built only in create and nulled in clear, so outside that window timer calls do nothing and
 * time reads 0. Subclasses supply checkShowReward and may extend create, clear and setMemberSex.
 */
package com.quariria.call.data.base

import com.quariria.call.ConversationTimer
import com.quariria.data.model.ChatData
import com.quariria.data.model.GiftData
import com.quariria.data.model.MissionStatsData
import com.quariria.data.model.RankStatsData
import com.quariria.data.model.UserSex
import org.json.JSONObject

abstract class BaseInstance() {
    protected var mIsCaller = false
    var mPartnerHaveCamera = false
    /**
     * Non-null only between create and clear; each timer method below checks it with a safe call.
     */
    private var mConversationTimer: ConversationTimer? = null
    var chatItemList: ArrayList<ChatData>? = null
    var missionEvent = false                      //미션 이벤트 참여 중 여부
    var discountMissionEvent = false              //할인 미션 이벤트 진행 여부
    var missionInit = false                       //미션 이벤트 초기화 여부
    var missionData: MissionStatsData? = null             //미션 이벤트 정보
    var missionTotalReward = 0                            //미션 최종 보상
    /**
     * Keyed by GiftData.itemCode and rebuilt from giftItemList by setGiftItemInfo.
     */
    var giftItemInfo: HashMap<String, GiftData>? = null  //선물 정보맵 - code, data
    var giftItemList: ArrayList<GiftData>? = null                //선물 정보리스트

    var mMemberSex: UserSex = UserSex.UNKNOWN
    var mIsSubscribeEnable = true
    var mIsOnMic = true
    var mIsOnSpeaker = true

    var tokTypeTitle: String = "" //톡 구분명
    var crystalCount = 0  // 크리스탈 갯수

    var rankBadgeShow = false    // 랭킹 순위 뱃지 노출 유무
    var rankUnread  = false // 랭킹 안읽음 유뮤
    var rankData:RankStatsData? = null  //랭킹 데이터

    var rankBoosterOn = false           // 부스터 활성화 유무
    var rankBoosterIconShow = false     // 부스터 구매 아이콘 노출 유무
    var rankBoosterRemainCount = 0      // 남은 부스터 갯수
    var rankBoosterRemainTime = ""      // 남은 부스터 시간
    var rankBoosterBuyUrl = ""          // 부스터 구매 url
    var rankBoosterBasePrice = 0        // 부스터 구매 금액
    var boosterBuyTotal = 0
    var isRank  = ""

    var likePercent = 0          // 초기 좋아요 퍼센트
    var likeBadgeCount = 0       // 초기 좋아요 배지 갯수
    var likeInterval: Long = 0   // 초기 좋아요 인터벌
    var likeElapsedTime: Long = 0 // 초기 좋아요 경과시간

    var passLayerMsg: String? = null // 패스 레이어 메세지
    var passLayerUrl: String?   = null   // 패스 레이어 url
    var passConsumeJewelCnt = 0

    // UNKNOWN 은 무시하고 기존 값 유지
    open fun setMemberSex(memberSex: UserSex) {
        if ( memberSex == UserSex.UNKNOWN )
            return
        mMemberSex = memberSex
    }

    /**
     * Both this getter and isCaller read mIsCaller, which only create sets.
     */
    fun getIsCaller(): Boolean = mIsCaller
    val isCaller: Boolean
        get() = mIsCaller

    fun startTimer(listener: ConversationTimer.TimerListener?) {
        mConversationTimer?.start(listener)
    }

    fun restartTimer(listener: ConversationTimer.TimerListener?, callback: ((time: Int) -> Unit)? = null) {
        // The wrapper lambda means restart always gets a non-null callback, even when callback is
        // null; in that case it simply does nothing.
        mConversationTimer?.restart(listener, { time -> callback?.invoke(time) })
    }

    fun stopTimer() {
        mConversationTimer?.stop()
    }

    fun syncTimer(time: Int) {
        mConversationTimer?.sync(time)
    }

    fun pauseTimer(isPause: Boolean) {
        mConversationTimer?.pause(isPause)
    }

    fun ptrPauseTimer(isPause: Boolean) {
        mConversationTimer?.ptrPause(isPause)
    }

    /**
     * Reads 0 when no timer exists, such as before create or after clear.
     */
    val time: Int
        get() = mConversationTimer?.getTime() ?: 0

    fun markTime() {
        mConversationTimer?.markTime()
    }

    /**
     * Returns 0 when there is no timer or the timer gives back null.
     */
    fun getDiffFromMarkTime(): Int = mConversationTimer?.getDiffFromMarkTime()?:0

    /**
     * Starts a session by resetting the fields below to their defaults, making new empty chat and
     * gift collections, and building a fresh timer.
     */
    open fun create(isCaller: Boolean, data: JSONObject? = null) {
        chatItemList = ArrayList<ChatData>()
        mIsCaller = isCaller
        mMemberSex = UserSex.UNKNOWN
        mConversationTimer = ConversationTimer()
        missionData = null
        missionEvent = false
        discountMissionEvent = false
        missionInit = false
        mIsOnMic = true
        mIsOnSpeaker = true
        mIsSubscribeEnable = true
        missionTotalReward = 0
        giftItemInfo = HashMap()
        giftItemList = ArrayList()
        tokTypeTitle = ""
        crystalCount = 0
        rankBadgeShow = false
        rankUnread = false
        rankData = null
        rankBoosterOn = false
        rankBoosterIconShow = false
        rankBoosterRemainCount = 0
        rankBoosterRemainTime = ""
        rankBoosterBuyUrl = ""
        rankBoosterBasePrice = 0
        boosterBuyTotal = 0

        likePercent = 0
        likeBadgeCount = 0
        likeInterval  = 0
        likeElapsedTime  = 0

        passLayerMsg = null
        passLayerUrl = null
        passConsumeJewelCnt = 0
        isRank = ""

    }

    /**
     * Nulls the chat and gift collections and the timer rather than emptying them. It leaves
     * mIsCaller, mMemberSex, the mic, speaker and subscribe flags, and rankBoosterIconShow
     * unchanged; create resets those.
     */
    open fun clear() {
        chatItemList = null
        mConversationTimer?.clear()
        mConversationTimer = null
        missionData = null
        missionEvent = false
        discountMissionEvent = false
        missionInit = false
        missionTotalReward = 0
        giftItemInfo = null
        giftItemList = null
        tokTypeTitle = ""
        crystalCount = 0
        rankBadgeShow = false
        rankUnread = false
        rankData = null
        rankBoosterOn = false
        rankBoosterRemainCount = 0
        rankBoosterRemainTime = ""
        rankBoosterBuyUrl = ""
        rankBoosterBasePrice = 0
        boosterBuyTotal = 0

        likePercent = 0
        likeBadgeCount = 0
        likeInterval  = 0
        likeElapsedTime  = 0

        passLayerMsg = null
        passLayerUrl  = null
        passConsumeJewelCnt = 0
        isRank = ""
    }

    fun setGiftItemInfo( giftDataList: ArrayList<GiftData>){

        // Empties the old map and list before replacing them, so anything still holding the old
        // list sees it empty.
        giftItemInfo?.clear()
        giftItemList?.clear()

        // Stores the caller's list object itself, so later changes to that list show up here.
        giftItemList = giftDataList
        // After clear the map is null, so only the list is kept and lookup by code is unavailable
        // until create runs again.
        if ( giftItemInfo == null )
            return

        // For items with codes A, B, A, the map ends with two keys, and A maps to the later item
        // because put overwrites.
        for (data in giftDataList){
            giftItemInfo!!.put( data.itemCode, data )
        }
    }

    abstract fun checkShowReward():Boolean

    /**
     * Both values go back to "" and 0 on create and clear, so this must be called again for each
     * session.
     */
    fun setRankBoosterInfo( boosterBuyUrl:String, boosterBasePrice:Int ) {
        rankBoosterBuyUrl  = boosterBuyUrl
        rankBoosterBasePrice = boosterBasePrice
    }

    fun setMicOn( isOn : Boolean ){
        mIsOnMic = isOn
    }

    fun setSpeakerOn( isOn : Boolean ){
        mIsOnSpeaker = isOn
    }
}
