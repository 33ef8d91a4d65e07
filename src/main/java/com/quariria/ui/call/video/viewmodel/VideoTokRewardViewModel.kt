/*
 * Holds the observable text and visibility flags for the reward summary shown after a video call,
 * with each private MutableLiveData paired with a public view from asLiveData. setRewardData fills
 * the time, reward and event fields in one pass, and the other setters each update a single field
 * such as mission, bonus or booster. Every update goes through postValue, so setters may run off
 * the main thread and observers get the values later on it. setApplicationContext must run before
 * any setter formats a positive amount, and setNavigator must run before either click listener
 * fires.
 */
package com.quariria.ui.call.video.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quariria.R
import com.quariria.call.connect.video.VideoTokRewardNavigator
import com.quariria.data.model.RewardData
import com.quariria.ui.base.BaseViewModel
import com.quariria.util.ConverterUtil
import com.quariria.util.asLiveData

class VideoTokRewardViewModel : BaseViewModel() {
    private val TAG = "VideoTokRewardViewModel"

    // 通話時間
    private val _elapsedChatTime = MutableLiveData("")
    val elapsedChatTime = _elapsedChatTime.asLiveData()

    // 通話鑽石獎勵
    private val _timeReward = MutableLiveData("")
    val timeReward = _timeReward.asLiveData()

    // 聊天鑽石獎勵
    private val _crystalReward = MutableLiveData("")
    val crystalReward = _crystalReward.asLiveData()

    // 任務鑽石獎勵Text顯示狀況
    private val _isMission = MutableLiveData(false)
    val isMission = _isMission.asLiveData()

    // 任務鑽石獎勵
    private val _missionReward = MutableLiveData("")
    val missionReward = _missionReward.asLiveData()

    // 任務完成顯示Image顯示狀況
    private val _isMissionEvent = MutableLiveData(false)
    val isMissionEvent = _isMissionEvent.asLiveData()

    // Bonus鑽石獎勵Text顯示狀況
    private val _bonusShow = MutableLiveData(false)
    val bonusShow = _bonusShow.asLiveData()

    // Bonus鑽石獎勵
    private val _bonusReward = MutableLiveData("")
    val bonusReward = _bonusReward.asLiveData()

    // 離開房間鑽石獎勵
    private val _roomReward = MutableLiveData("")
    val roomReward = _roomReward.asLiveData()

    // 總鑽石獎勵
    private val _totalReward = MutableLiveData("")
    val totalReward = _totalReward.asLiveData()

    // Bonus鑽石獎勵排序ImageView顯示狀況
    private val _boosterBuyShow = MutableLiveData(false)
    val boosterBuyShow = _boosterBuyShow.asLiveData()

    // Bonus鑽石獎勵排序TextView顯示狀況
    private val _boosterBuyTotal = MutableLiveData("")
    val boosterBuyTotal = _boosterBuyTotal.asLiveData()

    // 活動文字顯示狀況
    private val _isEvent = MutableLiveData(false)
    val isEvent = _isEvent.asLiveData()

    // 活動網址
    var mEventUrl: String? = null


    /**
     * Read only when a reward amount is positive, to load a format string; if it is still unset
     * then, the lateinit access throws.
     */
    private lateinit var applicationContext: Context


    /**
     * Both click listeners read this, so a click before setNavigator throws.
     */
    private lateinit var mNavigator: VideoTokRewardNavigator

    fun setApplicationContext(context: Context) {
        applicationContext = context
    }

    fun setNavigator(navigator: VideoTokRewardNavigator) {
        mNavigator = navigator
    }

    /**
     * 設定視訊通話結束後的獎勵 UI 內容
     * @param elapsedSeconds 通話時間(sec)
     * @param rewardData 總獎勵相關資料
     * @param eventUrl 活動網址
     */
    fun setRewardData(elapsedSeconds: Int, rewardData: RewardData?, eventUrl: String?) {
        val time = ConverterUtil.countToTotalMSTime(elapsedSeconds, null)
        // The time text is posted even when rewardData is null; if two posts happen before the
        // main thread runs, observers get only the latest value.
        _elapsedChatTime.postValue(time)

        // With null rewardData, the reward fields keep their previous values, which start as empty
        // strings.
        if (rewardData != null) {
            setTimeReward(rewardData)
            setCrystalReward(rewardData)
            // The bonus amount is shown without the plus-sign format that time and crystal rewards
            // use.
            _bonusReward.postValue(ConverterUtil.numberToMoney(rewardData.bonusReward))
            // 先確認 room_reward 是否有值，有設值則使用；若沒有設值則以通話獎勵加聊天獎勵計算
            val roomReward =
                if (rewardData.roomReward > 0) rewardData.roomReward else rewardData.timeReward + rewardData.crystalReward
            _roomReward.postValue(ConverterUtil.numberToMoney(roomReward))
            // The total comes straight from rewardData and is not summed from the fields above.
            _totalReward.postValue(ConverterUtil.numberToMoney(rewardData.totalReward))
        }

        mEventUrl = eventUrl
        _isEvent.postValue(!eventUrl.isNullOrEmpty())

    }

    /**
     * 設定 Bonus 的顯示狀態
     * @param isBonusShow: Bonus 的顯示狀態, true: 顯示，false: 隱藏
     */
    fun setBonusShow(isBonusShow: Boolean) {
        _bonusShow.postValue(isBonusShow)
    }

    /**
     * 設定通話鑽石獎勵的顯示內容(例: +100)
     */
    private fun setTimeReward(rewardData: RewardData) {
        // Only the true branch reads applicationContext, so a zero or negative amount is formatted
        // without it; 100 goes through the plus format string, while 0 or -5 goes through
        // numberToMoney alone.
        val timeReward =
            if (rewardData.timeReward > 0) String.format(
                applicationContext.resources.getString(R.string.activity_booster_buy_text_plus),
                ConverterUtil.numberToMoney(rewardData.timeReward)
            )
            else ConverterUtil.numberToMoney(rewardData.timeReward)
        _timeReward.postValue(timeReward)
    }

    /**
     * 設定聊天鑽石獎勵的顯示內容(例: +100)
     */
    private fun setCrystalReward(rewardData: RewardData) {
        // This uses the same positive-only plus-sign rule as setTimeReward, applied to the chat
        // reward.
        val crystalReward =
            if (rewardData.crystalReward > 0) String.format(
                applicationContext.resources.getString(R.string.activity_booster_buy_text_plus),
                ConverterUtil.numberToMoney(rewardData.crystalReward)
            )
            else ConverterUtil.numberToMoney(rewardData.crystalReward)
        _crystalReward.postValue(crystalReward)
    }

    /**
     * 設定任務鑽石獎勵的顯示內容(例: +100)
     * @param reward 任務鑽石獎勵
     */
    fun setMissionRewardData(reward: Int) {
        // The mission reward follows the same rule: positive amounts get the plus format, and all
        // others are shown plainly.
        val rewardText =
            if (reward > 0) String.format(
                applicationContext.resources.getString(R.string.activity_booster_buy_text_plus),
                ConverterUtil.numberToMoney(reward)
            )
            else ConverterUtil.numberToMoney(reward)
        _missionReward.postValue(rewardText)
    }

    /**
     * 設定任務完成顯示 Image 顯示狀況
     *
     * @isMissIonEvent true: 顯示, false: 隱藏
     */
    fun setMissionEventShow(isMissIonEvent: Boolean) {
        _isMissionEvent.postValue(isMissIonEvent)
    }

    /**
     * 設定 Bonus 鑽石獎勵排序ImageView顯示狀況
     *
     * @boosterBuyShow true: 顯示, false: 隱藏
     */
    fun setBoosterBuyShow(boosterBuyShow: Boolean) {
        _boosterBuyShow.postValue(boosterBuyShow)
    }

    /**
     * 設定 Bonus 鑽石獎勵的顯示內容(例: -100)
     *
     * @totalBonus bonus 的獎勵
     */
    fun setBoosterBuyTotal(totalBonus: Int) {
        // Positive totals get the minus format string; zero or a negative total is shown plainly,
        // so a negative value is never wrapped in the minus format.
        val boosterBuyTotal =
            if (totalBonus > 0) String.format(
                applicationContext.resources.getString(R.string.activity_booster_buy_text_minus),
                ConverterUtil.numberToMoney(totalBonus)
            )
            else ConverterUtil.numberToMoney(totalBonus)
        _boosterBuyTotal.postValue(boosterBuyTotal)
    }

    /**
     * 確認按鈕點擊事件
     */
    val onClickConfirm = View.OnClickListener {
        mNavigator.finishConversation()
    }

    /**
     * 活動按鈕點擊事件
     */
    val onClickEvent = View.OnClickListener {
        // The URL goes to the navigator only when it is set and non-empty.
        mEventUrl?.let { eventUrl ->
            if (eventUrl.isNotEmpty()) {
                mNavigator.goToEventUrl(eventUrl)
            }
        }
        // This runs whether or not a URL was opened, so the event button always ends with
        // finishConversation.
        mNavigator.finishConversation()
    }
}
