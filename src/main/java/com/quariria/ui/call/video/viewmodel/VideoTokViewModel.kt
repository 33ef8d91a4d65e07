/*
 * A ViewModel for a video call screen. It holds layout state in two StateFlows, one for the UI
 * mode and one for the screen mode, and exposes many LiveData fields for the view to bind to, each
 * set by a small setter. The host must call init with a navigator before chat sending,
 * reward-panel closing or keyboard hiding can reach it; until then those navigator calls are
 * skipped by the safe call. prevUiState and prevSmallVideoViewShow record the last state the user
 * chose, so closing the keyboard or lifting a small-video block can restore it. Most setters use
 * postValue, so they can be called from any thread, and only the newest of several quick posts
 * reaches observers. A few methods reach the network or the control session.
 */
package com.quariria.ui.call.video.viewmodel

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.quariria.BuildConfig
import com.quariria.R
import com.quariria.call.session.SessionHelper
import com.quariria.call.session.base.BaseControlSession
import com.quariria.data.model.ConversationEnterData
import com.quariria.data.model.JewelLackMessageInfo
import com.quariria.data.model.MissionData
import com.quariria.data.model.RankStatsData
import com.quariria.data.model.RewardData
import com.quariria.data.rest.RestApiManager
import com.quariria.data.rest.RestApiRequest
import com.quariria.ui.base.BaseViewModel
import com.quariria.ui.call.video.navigator.VideoTokNavigator
import com.quariria.ui.call.video.viewmodel.ScreenState.FullScreenState
import com.quariria.ui.call.video.viewmodel.ScreenState.SplitScreenState
import com.quariria.ui.call.video.viewmodel.UiState.ChattingState
import com.quariria.ui.call.video.viewmodel.UiState.DetailState
import com.quariria.ui.call.video.viewmodel.UiState.SimpleState
import com.quariria.util.AppConfig
import com.quariria.util.ConverterUtil
import com.quariria.util.DebugLog
import com.quariria.util.asLiveData

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.json.JSONObject

class VideoTokViewModel : BaseViewModel() {

    /**
     * Log tag used by sendMessage.
     */
    private val TAG = VideoTokViewModel::class.java.simpleName
    /**
     * Stays null until init runs; every use goes through a safe call, so calls made before init do
     * nothing.
     */
    private var mNavigator: VideoTokNavigator? = null

    /**
     * Holds the last state set through updateUiState; toggleKeyboard goes back to it when the
     * keyboard closes.
     */
    private var prevUiState: UiState = DetailState
    private val _uiState = MutableStateFlow<UiState>(DetailState)
    val uiState: StateFlow<UiState> = _uiState

    private var prevScreenState: ScreenState = FullScreenState
    private val _screenState = MutableStateFlow<ScreenState>(FullScreenState)
    val screenState: StateFlow<ScreenState> = _screenState

    private val _isMale = MutableLiveData<Boolean>()
    val isMale = _isMale.asLiveData()

    private val _timer = MutableLiveData<String>("00:00")
    val timer = _timer.asLiveData()

    /**
     * Holds the user's chosen small-video visibility apart from the LiveData, so a block can hide
     * the view and unblocking can restore this choice.
     */
    private var prevSmallVideoViewShow = true
    private val _smallVideoVisibility = MutableLiveData<Boolean>(prevSmallVideoViewShow)
    val smallVideoVisibility = _smallVideoVisibility.asLiveData()

    private val _smallVideoClickable = MutableLiveData<Boolean>(true)
    val smallVideoClickable = _smallVideoClickable.asLiveData()

    /**
     * Icon of the small-video button; it changes between the up, down and block drawables.
     */
    private val _smallVideoBtnStateRes = MutableLiveData<Int>(R.drawable.mine_view_up)
    val smallVideoBtnStateRes = _smallVideoBtnStateRes.asLiveData()

    private val _smallVideoBtnVisibility = MutableLiveData<Boolean>(true)
    val smallVideoBtnVisibility = _smallVideoBtnVisibility.asLiveData()

    private val _splitVideoBtnStateRes = MutableLiveData<Int>(R.drawable.btn_div_mode)
    val splitVideoBtnStateRes = _splitVideoBtnStateRes.asLiveData()

    private val _profileNickname = MutableLiveData<String>()
    val profileNickname = _profileNickname.asLiveData()

    private val _profileSex = MutableLiveData<Boolean>(false)
    val profileSex = _profileSex.asLiveData()

    private val _profileInfo = MutableLiveData<String>()
    val profileInfo = _profileInfo.asLiveData()

    private val _showProfileFavorite = MutableLiveData<Boolean>(false)
    val showProfileFavorite = _showProfileFavorite.asLiveData()

    private val _partnerFavorite = MutableLiveData<Boolean>(false)
    val partnerFavorite = _partnerFavorite.asLiveData()

    private val _profileImage = MutableLiveData<String>()
    val profileImage = _profileImage.asLiveData()

    /**
     * Stays 0 until setProfile picks a male or female placeholder avatar.
     */
    private val _profileImageDefaultRes = MutableLiveData<Int>(0)
    val profileImageDefaultRes = _profileImageDefaultRes.asLiveData()

    fun setRolling(isShow: Boolean) {
        _isShowRolling.postValue(isShow)
    }

    /**
     * Sends the message and the URL together as one Pair, so an observer always gets both values
     * from the same call.
     */
    fun setPassLayer(passMsg: String, passUrl: String) {
        _isShowPassLayer.postValue(passMsg to passUrl)
    }

    fun setPaybackCoachMark(isShowPaybackCoach: Boolean) {
        _isShowPaybackCoachMark.postValue(isShowPaybackCoach)
    }

    fun setJewelLackLayer(isShow: Boolean) {
        _isShowJewelLackLayer.postValue(isShow)
    }

    fun setJewelLackLayerExpand(isExpand: Boolean) {
        _isJewelLackLayerExpand.postValue(isExpand)
    }

    fun setJewelLackLayerText(messageData: JewelLackMessageInfo) {
        _jewelLackLayerMessageData.postValue(messageData)
    }

    /**
     * Fills the partner header fields from the conversation entry data, which are the nickname, an
     * info line, the sex flag, the image URL and a fallback avatar.
     */
    fun setProfile(context: Context, conversationEnterData: ConversationEnterData) {
        _profileNickname.postValue(conversationEnterData.partnerNickname.toString())

        // A positive distance is formatted into the distance string resource; otherwise the
        // partner location text is used, or an empty string when that is null.
        val distance = if (conversationEnterData.distance > 0f) {
            String.format(
                context.resources.getString(R.string.notification_receive_video_tok_distance),
                conversationEnterData.distance
            )
        } else {
            conversationEnterData.partnerLocation ?: ""
        }
        // The age comes first, then a fixed suffix, a space and the distance part. With age 25 and
        // a null location at distance 0, the line is just the age, the suffix and a trailing
        // space.
        val profileInfoText = "${conversationEnterData.partnerAge}세 $distance"

        // The sex flag and the placeholder avatar chosen below both come from isPartnerMan, so
        // they always match.
        _profileSex.postValue(conversationEnterData.isPartnerMan)
        _profileInfo.postValue(profileInfoText)
        // A null image URL becomes an empty string, so observers always get a String.
        _profileImage.postValue(conversationEnterData.partnerProfileImageUrl ?: "")
        _profileImageDefaultRes.postValue(
            if (conversationEnterData.isPartnerMan)
                R.drawable.activity_video_partner_avatar_male
            else R.drawable.activity_video_partner_avatar_female
        )
    }

    /**
     * Returns whether a coach mark was showing, so the caller can tell that the event hit it. It
     * leaves the coach-mark state only while isTeaseCoachMarkOn is false, yet returns true in both
     * cases.
     */
    fun closeCoachMark(): Boolean {
        val isShowCoachMark = _uiState.value is UiState.CoachMarkState
        if (isShowCoachMark && !isTeaseCoachMarkOn) {
            updateUiState(DetailState)
        }
        return isShowCoachMark
    }

    /**
     * While true, closeCoachMark keeps the coach-mark state in place.
     */
    var isTeaseCoachMarkOn = false
    /**
     * While true, checkAbleToSwipe refuses every target and blockTouchListener consumes touches.
     * init resets it to false.
     */
    var isSwiping = false
    /**
     * Only Detail to Simple and Simple to Detail are allowed. For example, from DetailState a
     * request for SimpleState returns true, a request for DetailState returns false, and any
     * request made from ChattingState returns false.
     */
    fun checkAbleToSwipe(uiState: UiState): Boolean {
        if (isSwiping) return false
        return when (_uiState.value) {
            is DetailState -> uiState is SimpleState
            is SimpleState -> uiState is DetailState
            else -> false
        }
    }

    /**
     * Recording the state as the previous one makes a later keyboard close return here.
     */
    fun updateUiState(uiState: UiState) {
        prevUiState = uiState
        _uiState.value = uiState
    }

    /**
     * Opening the keyboard writes ChattingState without touching prevUiState, so closing it
     * returns to the last state chosen through updateUiState.
     */
    fun toggleKeyboard(isOn: Boolean) {
        _uiState.value = if (isOn) ChattingState else prevUiState
    }

    /**
     * The flow value is set first. After that the two button fields change only for the split and
     * full values; any other ScreenState updates just the flow.
     */
    fun updateScreenUiState(screenState: ScreenState) {
        prevScreenState = screenState
        _screenState.value = screenState
        // In split mode the button shows the full-mode icon and the small-video button is hidden.
        // Full mode does the reverse.
        if (screenState is SplitScreenState) {
            _splitVideoBtnStateRes.postValue(R.drawable.btn_full_mode)
            _smallVideoBtnVisibility.postValue(false)
        } else if (screenState is FullScreenState) {
            _splitVideoBtnStateRes.postValue(R.drawable.btn_div_mode)
            _smallVideoBtnVisibility.postValue(true)
        }
    }

    /**
     * Flips the remembered choice rather than reading smallVideoVisibility, then returns the new
     * value so the caller can act on it.
     */
    fun toggleSmallVideoStateShow(): Boolean {
        val newSmallVideoViewShow = !prevSmallVideoViewShow
        setSmallVideoStateShow(newSmallVideoViewShow)
        return newSmallVideoViewShow
    }

    /**
     * Updates the remembered choice, the button icon and the view visibility together, so the
     * three stay in agreement.
     */
    private fun setSmallVideoStateShow(isShow: Boolean) {
        prevSmallVideoViewShow = isShow
        updateSmallVideoBtnState(
            if (prevSmallVideoViewShow) R.drawable.mine_view_up
            else R.drawable.video_call_mine_view_down
        )
        setVisibilitySmallVideo(isShow)
    }

    /**
     * Blocking hides the view, sets an icon and disables the button, but leaves
     * prevSmallVideoViewShow as it is. Unblocking applies that choice again. For example, if the
     * user had hidden the view, block and then unblock leaves it hidden with the down icon.
     */
    fun setSmallVideoStateBlock(isOn: Boolean, isFromFuego: Boolean = false) {
        if (isOn) {
            setVisibilitySmallVideo(false)
            updateSmallVideoBtnState(
                if (isFromFuego) R.drawable.video_call_mine_view_down
                else R.drawable.mine_view_block
            )
            setClickableSmallVideoBtn(false)
        } else {
            setSmallVideoStateShow(prevSmallVideoViewShow)
            setClickableSmallVideoBtn(true)
        }
    }

    private val _showWaterMark = MutableLiveData<Boolean>(false)
    val showWaterMark = _showWaterMark.asLiveData()

    private val _showWarningLayer = MutableLiveData<Boolean>(false)
    val showWarningLayer = _showWarningLayer.asLiveData()

    private val _onWaterMarkUserId = MutableLiveData<String>("")
    val onWaterMarkUserId = _onWaterMarkUserId.asLiveData()

    private val _warningMessage = MutableLiveData<String>("")
    val warningMessage = _warningMessage.asLiveData()

    /**
     * The flag and the user id are posted as two separate values.
     */
    fun showWaterMark(show: Boolean, userId: String) {
        _showWaterMark.postValue(show)
        _onWaterMarkUserId.postValue(userId)
    }

    fun showWarningLayer(show: Boolean, message: String) {
        _showWarningLayer.postValue(show)
        _warningMessage.postValue(message)
    }

    private fun updateSmallVideoBtnState(smallVideoBtnState: Int) {
        _smallVideoBtnStateRes.postValue(smallVideoBtnState)
    }

    private fun setClickableSmallVideoBtn(isClickable: Boolean) {
        _smallVideoClickable.postValue(isClickable)
    }

    private fun setVisibilitySmallVideo(showVideo: Boolean) {
        _smallVideoVisibility.postValue(showVideo)
    }

    fun setUserSex(isMale: Boolean) {
        _isMale.postValue(isMale)
    }

    /**
     * Seconds left before the reward is credited. setTime counts it down from 20.
     */
    private val _rewardTimer = MutableLiveData<Int>(20)
    val rewardTimer = _rewardTimer.asLiveData()

    private val _rewardTimerMessage = MutableLiveData<String>("20초 후 적립")
    val rewardTimerMessage = _rewardTimerMessage.asLiveData()

    /**
     * Picks the hour format when time modulo TIME_DAY, divided by TIME_1HOUR, is above zero, and
     * the minute-second format otherwise.
     */
    fun setTime(context: Context, time: Int) {
        val t = if (time % ConverterUtil.TIME_DAY / ConverterUtil.TIME_1HOUR > 0) ConverterUtil.countToHMSTime(time)
        else ConverterUtil.countToMSTime(time)
        // When the converter returns null, the timer and the reward countdown are both left
        // unchanged.
        if (t == null) return
        _timer.postValue(t)
        // Only the first 20 counts update the reward countdown. At time 5 it posts 15 and formats
        // 15 into the message; at 20 it posts 0, and later times leave those last values.
        if (time <= 20) {
            _rewardTimer.postValue(20 - time)
            _rewardTimerMessage.postValue(
                String.format(
                    context.resources.getString(R.string.activity_video_reward_timer),
                    20 - time
                )
            )
        }
    }

    private val _isShowRewardDetail = MutableLiveData<Boolean>(false)
    val isShowRewardDetail = _isShowRewardDetail.asLiveData()

    fun setRewardVisibility(visibility: Boolean) {
        _isShowRewardDetail.postValue(visibility)
    }

    private val _showReward = MutableLiveData<Boolean>(false)
    val showReward = _showReward.asLiveData()

    // 리워드 토글 보여주기/숨기기
    fun setVisibilityReward(show: Boolean) {
        _showReward.postValue(show)
    }

    private val _rewardValue = MutableLiveData<String>()
    val rewardValue = _rewardValue.asLiveData()

    private val _timeRewardValue = MutableLiveData<Int>(0)
    val timeRewardValue = _timeRewardValue.asLiveData()

    private val _jewelRewardValue = MutableLiveData<Int>(0)
    val jewelRewardValue = _jewelRewardValue.asLiveData()

    private val _missionRewardValue = MutableLiveData<Int>(0)
    val missionRewardValue = _missionRewardValue.asLiveData()

    private val _bonusRewardValue = MutableLiveData<Int>(0)
    val bonusRewardValue = _bonusRewardValue.asLiveData()

    private val _boosterBuyValue = MutableLiveData<Int>(0)
    val boosterBuyValue = _boosterBuyValue.asLiveData()

    // 경험치 리워드 데이터 적용
    fun setRewardValue(reward: RewardData) {
        // Only the room reward is formatted as money text; the other parts are posted as raw ints.
        _rewardValue.postValue(ConverterUtil.numberToMoney(reward.roomReward))
        _timeRewardValue.postValue(reward.timeReward) // 기본 리워드
        _jewelRewardValue.postValue(reward.crystalReward) // 프리미엄 리워드
        _bonusRewardValue.postValue(reward.bonusReward) // 첫결제 추가 리워드
    }

    fun setMissionRewardValue(missionReward: Int) {
        _missionRewardValue.postValue(missionReward)
    }

    fun setBoosterBuyValue(boosterBuy: Int) {
        _boosterBuyValue.postValue(boosterBuy)
    }

    /**
     * Only the key release of Enter sends the message and returns true to consume the event, so
     * the key press falls through as false. A view that is not an EditText is passed on as null,
     * and that case only logs.
     */
    val onKeyListener = View.OnKeyListener { view, keyCode, event ->
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.action == KeyEvent.ACTION_UP)) {
            sendMessage(view as? EditText)
            true
        } else false
    }

    /**
     * The text is trimmed before checking and sending, so input made only of whitespace is never
     * sent. The field is cleared in every case, including empty input.
     */
    fun sendMessage(editText: EditText?) {
        val sendText = editText?.text?.trim()
        if (editText != null && !sendText.isNullOrEmpty() && sendText.isNotEmpty()) {
            mNavigator?.sendChatMessage(editText.text?.trim().toString())
            DebugLog.i(TAG, "sendMessage ${editText.text?.trim()}")
        } else {
            DebugLog.i(TAG, "sendMessage 내용 없음")
        }
        editText?.text?.clear()
    }

    private val _isShowRankBadge = MutableLiveData<Boolean>(false)
    val isShowRankBadge = _isShowRankBadge.asLiveData()

    fun setRankBadgeVisibility(show: Boolean) {
        _isShowRankBadge.postValue(show)
    }

    private val _rankScoreValue = MutableLiveData<Int>(0)
    val rankScoreValue = _rankScoreValue.asLiveData()

    private val _timeRankScoreValue = MutableLiveData<Int>(0)
    val timeRankScoreValue = _timeRankScoreValue.asLiveData()

    private val _jewelRankScoreValue = MutableLiveData<Int>(0)
    val jewelRankScoreValue = _jewelRankScoreValue.asLiveData()

    private val _likeRankScoreValue = MutableLiveData<Int>(0)
    val likeRankScoreValue = _likeRankScoreValue.asLiveData()

    /**
     * The rank icon and its effect update only when rankIcon is non-null; the four scores are
     * posted every time.
     */
    fun setRankDetail(rankStatsData: RankStatsData) {
        rankStatsData.rankIcon?.let {
            _rankBtnResource.postValue(setRankBtnResource(it))
            _rankBtnEffectResource.postValue(setRankBtnEffectResource(it))
        }

        _likeRankScoreValue.postValue(rankStatsData.likeScore)
        _timeRankScoreValue.postValue(rankStatsData.timeScore)
        _jewelRankScoreValue.postValue(rankStatsData.crystalScore)
        _rankScoreValue.postValue(rankStatsData.totalScore)
    }

    private val _rankBtnResource = MutableLiveData<Int>()
    val rankBtnResource = _rankBtnResource.asLiveData()

    private val _rankBtnEffectResource = MutableLiveData<Int>()
    val rankBtnEffectResource = _rankBtnEffectResource.asLiveData()

    /**
     * Maps rank levels 1 to 4 to their badge drawables; any other value, 0 included, falls back to
     * the level-1 drawable.
     */
    private fun setRankBtnResource(rankIcon: Int): Int {
        return when (rankIcon) {
            2 -> {
                R.drawable.ranking_2
            }
            3 -> {
                R.drawable.ranking_3
            }
            4 -> {
                R.drawable.ranking_4
            }
            1 -> {
                R.drawable.ranking_1
            }
            else -> {
                R.drawable.ranking_1
            }
        }
    }

    /**
     * Uses the same mapping as setRankBtnResource but for the booster effect drawables, with the
     * same level-1 fallback.
     */
    private fun setRankBtnEffectResource(rankIcon: Int): Int {
        return when (rankIcon) {
            2 -> {
                R.drawable.ranking_booster_effect_2
            }
            3 -> {
                R.drawable.ranking_booster_effect_3
            }
            4 -> {
                R.drawable.ranking_booster_effect_4
            }
            1 -> {
                R.drawable.ranking_booster_effect_1
            }
            else -> {
                R.drawable.ranking_booster_effect_1
            }
        }
    }

    // Consumes touches while a swipe is in progress
    val blockTouchListener = View.OnTouchListener { _, _ -> isSwiping }

    /**
     * The ISFUEGO build flag selects the message-style on/off icons; other builds use the plain
     * send icons.
     */
    fun setEnableSend(enable: Boolean) {
        _sendImageRes.postValue(
            if (enable) {
                if (BuildConfig.ISFUEGO)
                    R.drawable.btn_send_msg_on
                else R.drawable.btn_send_on
            } else {
                if (BuildConfig.ISFUEGO)
                    R.drawable.btn_send_msg_off
                else R.drawable.btn_send_off
            }

        )
    }

    /**
     * After each edit the send icon is turned on when the trimmed text is not empty. A null
     * Editable counts as empty.
     */
    val customTextWatcher = object: TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) { }

        override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) { }

        override fun afterTextChanged(sequence: Editable?) {
            setEnableSend(sequence?.trim()?.isNotEmpty() ?: false)
        }
    }

    /**
     * Starts with the same icon that setEnableSend(false) posts, so the send button first looks
     * disabled.
     */
    private val _sendImageRes = MutableLiveData<Int>(
        if (BuildConfig.ISFUEGO)
            R.drawable.btn_send_msg_off
        else R.drawable.btn_send_off
    )
    val sendImageRes = _sendImageRes.asLiveData()

    private val _isBoosterActive = MutableLiveData<Boolean>(false)
    val isBoosterActive = _isBoosterActive.asLiveData()

    private val _showMissionState = MutableLiveData<Boolean>(false)
    private val _showMissionDoubleEvent = MutableLiveData<Boolean>(false)
    /** 이달의 미션 더블 이벤트 표시 여부 */
    // 이달의 미션, 이달의 미션 더블 이벤트 진행 여부
    val showMissionDoubleEvent: LiveData<Boolean>
        get() = _showMissionState.combine(_showMissionDoubleEvent).map {
            // True only when the mission state and the double event are both on. Each read of the
            // getter builds a new mapped LiveData from the two sources, which both start at false.
            it.first!! && it.second!!
        }

    private val _showNightMission = MutableLiveData<Boolean>(false)
    val showNightMission = _showNightMission.asLiveData()

    private val _nightMissionRemainTime = MutableLiveData<String>("0분")
    val nightMissionRemainTime = _nightMissionRemainTime.asLiveData()

    /**
     * Divides each seconds value by 60 and subtracts to get the remaining minutes. Zero or below
     * shows the completion text instead of a minute count.
     */
    fun setNightMissionRemainTime(missionData: MissionData) {
        val remainTime = (
            missionData.timeMaxSecond.div(60) - missionData.timeCurrentSecond.div(60)
            .toInt()
        )

        _nightMissionRemainTime.postValue(
            if (remainTime <= 0) "완료" else "${remainTime}분"
        )
    }

    fun setNightMissionButton(show: Boolean) {
        _showNightMission.postValue(show)
    }

    private val _showFirstBuyEvent = MutableLiveData<Boolean>(false)
    val showFirstBuyEvent = _showFirstBuyEvent.asLiveData()

    fun setFirstBuyEvent(show: Boolean) {
        _showFirstBuyEvent.postValue(show)
    }

    fun showMissionState(show: Boolean) {
        _showMissionState.postValue(show)
    }

    fun showMissionDoubleEvent(show: Boolean) {
        _showMissionDoubleEvent.postValue(show)
    }

    private val _isShowBoosterIcon = MutableLiveData<Boolean>(false)
    val isShowBoosterIcon = _isShowBoosterIcon.asLiveData()

    private val _isUsingBooster = MutableLiveData<Boolean>(false)
    val isUsingBooster = _isUsingBooster.asLiveData()

    private val _isShowBoosterCntBadge = MutableLiveData<Boolean>(false)
    val isShowBoosterCntBadge = _isShowBoosterCntBadge.asLiveData()

    private val _remainBoosterCnt = MutableLiveData<String>("")
    val remainBoosterCnt = _remainBoosterCnt.asLiveData()

    private val _isShowBoosterTimer = MutableLiveData<Boolean>(false)
    val isShowBoosterTimer = _isShowBoosterTimer.asLiveData()

    private val _remainBoosterTime = MutableLiveData<String>("")
    val remainBoosterTime = _remainBoosterTime.asLiveData()

    private val _likeProgressPercent = MutableLiveData<Int>(0)
    val likeProgressPercent = _likeProgressPercent.asLiveData()

    private val _likeBadgeCount = MutableLiveData<String>("0")
    val likeBadgeCount = _likeBadgeCount.asLiveData()

    private val _likeBadgeCountVisibility = MutableLiveData<Boolean>(false)
    val likeBadgeCountVisibility = _likeBadgeCountVisibility.asLiveData()

    private val _muteMic = MutableLiveData<Boolean>(false)
    val muteMic = _muteMic.asLiveData()

    fun setMuteMic(mute: Boolean) {
        _muteMic.postValue(mute)
    }

    private val _muteSound = MutableLiveData<Boolean>(false)
    val muteSound = _muteSound.asLiveData()

    fun setMuteSound(mute: Boolean) {
        _muteSound.postValue(mute)
    }

    // True면 open중인 패널을 닫음. false면 None. None인 경우, 키보드를 내려뜨림
    fun closeCustomPopView(isKeyboardOn: Boolean, closeId: Int? = null): Boolean {
        // Reads the current value, so a visibility still waiting in a postValue is not seen yet.
        val rewardOn : Boolean = _isShowRewardDetail.value == true
        if (rewardOn) {
            mNavigator?.showRewardDetail(false)
        }
        // The keyboard stays up when the tapped view is one of the ids in keyboardExcept;
        // otherwise it is hidden through the navigator.
        if (isKeyboardOn && !keyboardExcept(closeId)) {
            mNavigator?.hideKeyboard()
        }
        return rewardOn
    }

    /**
     * A null id is never exempt, so a call without closeId always allows the keyboard to be
     * hidden.
     */
    private fun keyboardExcept(id: Int? = null): Boolean {
        val except = listOf(
            R.id.btn_chat_scroll,
            R.id.btn_send,
            R.id.goNewMessage,
            R.id.btnSendMessage,
        )
        return id != null && id in except
    }

    /**
     * Always consumes touches, so a view given this listener gets no scroll gestures.
     */
    val disableScroll = View.OnTouchListener { _, _ -> true }
    private val _enableCoachMark = MutableLiveData<Boolean>(false)
    val enableCoachMark = _enableCoachMark.asLiveData()

    private val _isShowPassLayer = MutableLiveData<Pair<String, String>>()
    val isShowPassLayer = _isShowPassLayer.asLiveData()

    private val _isShowPaybackCoachMark = MutableLiveData<Boolean>(false)
    val isShowPaybackCoachMark = _isShowPaybackCoachMark.asLiveData()

    private val _isShowRolling = MutableLiveData<Boolean>(false)
    val isShowRolling = _isShowRolling.asLiveData()

    private val _isShowJewelLackLayer = MutableLiveData<Boolean>()
    val isShowJewelLackLayer = _isShowJewelLackLayer.asLiveData()

    private val _isJewelLackLayerExpand = MutableLiveData<Boolean>(true)
    val isJewelLackLayerExpand = _isJewelLackLayerExpand.asLiveData()

    private val _jewelLackLayerMessageData = MutableLiveData<JewelLackMessageInfo>()
    val jewelLackLayerMessageData = _jewelLackLayerMessageData.asLiveData()

    /**
     * Read once when the ViewModel is created.
     */
    val showReport = AppConfig.isOneStoreApp

    /**
     * Resetting isSwiping here stops a swipe flag left from before from blocking touches after
     * init.
     */
    fun init(navigator: VideoTokNavigator) {
        mNavigator = navigator
        isSwiping = false
    }

    fun updatePartnerFavoriteShow(show: Boolean) {
        _showProfileFavorite.postValue(show)
    }

    fun updatePartnerFavorite(on: Boolean) {
        _partnerFavorite.postValue(on)
    }

    fun setEnableCoachMark(on: Boolean) {
        _enableCoachMark.postValue(on)
    }

    private val _isShowUrgentTooltip = MutableLiveData<Boolean>(false)
    val isShowUrgentTooltip = _isShowUrgentTooltip.asLiveData()

    private val _urgentTooltipSpannableText = MutableLiveData<SpannableStringBuilder>()
    val urgentTooltipSpannableText = _urgentTooltipSpannableText.asLiveData()

    /**
     * The gray, partly bold tooltip text is built on every call, even when hiding. It is posted
     * only when showing, so hiding keeps the last text.
     */
    fun setUrgentTooltipVisibility(context: Context, isShow: Boolean) {
        val urgentTooltipSpannableText = ConverterUtil.setSpannableText(
            context,
            context.resources.getString(R.string.urgent_tooltip_text2),
            R.color.color_gray_dark_6,
            context.resources.getString(R.string.urgent_tooltip_bold_text)

        )

        _isShowUrgentTooltip.postValue(isShow)

        if (isShow) {
            _urgentTooltipSpannableText.postValue(urgentTooltipSpannableText)
        }
    }

    /**
     * Builds a service request map with fixed cmd, mode and useSrvCmdYn values plus the given
     * srvCmd. memNo is added only when non-null. The callback type allows a null result map.
     */
    fun checkTimeSale(srvCmd: String, memNo: String?, callback: (Map<String, Any>?) -> Unit) {
        val dataHash = hashMapOf<String, String>()
        dataHash["cmd"] = "service"
        dataHash["mode"] = "FastVideo"
        dataHash["srvCmd"] = srvCmd
        dataHash["useSrvCmdYn"] = "y"

        memNo?.let { dataHash["memNo"] = it }

        RestApiRequest.request(RestApiManager.service().request(dataHash), callback)
    }

    /** 더블 충전 옵션/이벤트 */
    private val _useDoubleVisibility = MutableLiveData<Boolean>(false)
    val useDoubleVisibility = _useDoubleVisibility.asLiveData()

    private val _useDoubleRemainTimeText = MutableLiveData<String>("")
    val useDoubleRemainTimeText = _useDoubleRemainTimeText.asLiveData()

    private val _useDoubleRemainTimeVisibility = MutableLiveData<Boolean>(false)
    val useDoubleRemainTimeVisibility = _useDoubleRemainTimeVisibility.asLiveData()

    // 더블 충전 옵션/이벤트 사용 여부 및 남은 시간 설정
    fun setUseDoubleState(type: Int, label: String) {
        val enabled = true
        _useDoubleVisibility.postValue(enabled)

        if (type in listOf<Int>(
                DoubleChargeState.MALE_BASIC.type,
                DoubleChargeState.MALE_BASIC.type,
                DoubleChargeState.FEMALE_BASIC.type,
                DoubleChargeState.FEMALE_IN_ACCUMULATE.type
            )) {
            _useDoubleRemainTimeVisibility.postValue(false)
            _useDoubleRemainTimeText.postValue("")
        } else if (type in listOf<Int>(
                DoubleChargeState.MALE_TO_BE_USED.type,
                DoubleChargeState.FEMALE_TO_BE_ACCUMULATED.type
            )) {
            _useDoubleRemainTimeVisibility.postValue(true)
            _useDoubleRemainTimeText.postValue(label)
        } else {
            _useDoubleRemainTimeVisibility.postValue(false)
        }
    }

    // 남성 기본 상태에서 성비불균형 이벤트 사용 버튼을 클릭한 경우
    fun sendScaleChargeState(type: Int) {
        if (type == DoubleChargeState.MALE_BASIC.type) {
            SessionHelper.sendIfConnected(BaseControlSession.SendMessage.SEND_SCALE_USE_REQUEST, JSONObject())
        } else if (type in listOf<Int>(DoubleChargeState.MALE_IN_USE.type, DoubleChargeState.MALE_TO_BE_USED.type)) {
            SessionHelper.sendIfConnected(BaseControlSession.SendMessage.SEND_SCALE_STOP_REQUEST, JSONObject())
        }
    }

    /** <------- 3초 따먹기 -------------------------> */

    /** 부스터 */
    fun setBoosterIconState(isBoosterOn: Boolean, isShowBoosterBadge: Boolean, remainBoosterCount: Int) {
        _isShowBoosterIcon.postValue(isShowBoosterBadge)
        _isUsingBooster.postValue(isBoosterOn)

        if (remainBoosterCount < 0 || remainBoosterCount >= 100) {
            _remainBoosterCnt.postValue("99+")
        } else {
            _remainBoosterCnt.postValue(remainBoosterCount.toString())
        }
    }

    // 부스터 사용 시간 타이머 설정
    fun setBoosterTimerState(remainTime: String) {
        if (remainTime.isNotEmpty()) {
            _isShowBoosterTimer.postValue(remainTime != "00:00")
            _remainBoosterTime.postValue(remainTime)
        }
    }

    // 3초 따먹기 좋아요 UI 작업
    fun setLikeUiState(percent: Int, badgeCount: Int) {
        _likeProgressPercent.postValue(percent)
        _likeBadgeCount.postValue(badgeCount.toString())
    }

    /** <------- //3초 따먹기/부스터 -----------------------> */
}
