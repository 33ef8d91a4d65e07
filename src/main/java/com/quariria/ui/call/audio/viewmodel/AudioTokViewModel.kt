/*
 * Keeps the observable screen state for an ongoing audio call: mic and speaker state, connection
 * and title text, rewards, crystal counts, missions, rank scores, boosters and likes. Each piece
 * of state is a private MutableLiveData with a read-only LiveData view for the screen to observe.
 * The screen or call layer pushes new values in through the setter methods. Before any text that
 * reads resources or partner data is built, setApplicationContext and init must both have run.
 * Most setters use postValue and can be called from any thread, but init, showNightMission and
 * updateNightMissionRemainTime set values directly and so must run on the main thread.
 */
package com.quariria.ui.call.audio.viewmodel

import android.content.Context
import android.graphics.Color.WHITE
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.quariria.R
import com.quariria.call.ConversationHelper
import com.quariria.call.data.AudioInstance
import com.quariria.data.model.ConversationEnterData
import com.quariria.data.model.MissionData
import com.quariria.data.model.RankStatsData
import com.quariria.data.model.RewardData
import com.quariria.ui.base.BaseViewModel
import com.quariria.util.ConverterUtil
import com.quariria.util.asLiveData

class AudioTokViewModel : BaseViewModel() {
    /**
     * Set only through setApplicationContext. Every method that formats resource strings reads it,
     * and using one of them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var applicationContext: Context
    /**
     * Assigned in init. updateTitle, getPartnerSummaryInfo and getDistanceValue read it, so none
     * of them may run before init.
     */
    lateinit var mConversationEnterData: ConversationEnterData
    private val TAG = "AudioTokViewModel"

    /**
     * Must run on the main thread, because initAudioTokData assigns LiveData.value synchronously.
     */
    fun init(conversationEnterData: ConversationEnterData, audioInstance: AudioInstance) {
        mConversationEnterData = conversationEnterData

        initAudioTokData(audioInstance)
    }

    /**
     * Copies the mic, speaker and caller flags from the audio instance at this moment. Later
     * changes to audioInstance are not mirrored here, only values set through this view model. The
     * title starts as the white paused-state text that updateTitle(false) also posts.
     */
    private fun initAudioTokData(audioInstance: AudioInstance) {
        _isOnMic.value = audioInstance.mIsOnMic
        _isOnSpeaker.value = audioInstance.mIsSpeakerMode
        isCaller = audioInstance.getIsCaller()

        _callStateTitle.value = SpannableStringBuilder().apply {
            val startIndex = this.length
            val mainTextColor = ForegroundColorSpan(WHITE)
            append("상대회원 통화 잠시 정지중!")
            setSpan(mainTextColor,
                startIndex,
                this.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    private val _isOnMic: MutableLiveData<Boolean> = MutableLiveData()
    val isOnMic = _isOnMic.asLiveData()

    private val _isOnSpeaker: MutableLiveData<Boolean> = MutableLiveData()
    val isOnSpeaker = _isOnSpeaker.asLiveData()

    private val _isConnected: MutableLiveData<Boolean> = MutableLiveData(false)
    val isConnected = _isConnected.asLiveData()

    /**
     * Starts at a zero elapsed time so the label is filled before the first setOnTime call.
     * setOnTime may later post null.
     */
    private val _elapsedTimerText: MutableLiveData<String?> = MutableLiveData("통화시간 : 00분 00초")
    val elapsedTimerText = _elapsedTimerText.asLiveData()

    private val _rewardText: MutableLiveData<String?> = MutableLiveData()
    val rewardText = _rewardText.asLiveData()

    private val _exhaustCrystalCountText: MutableLiveData<String> = MutableLiveData()
    val exhaustCrystalCountText = _exhaustCrystalCountText.asLiveData()

    private val _haveCrystalCountText: MutableLiveData<String> = MutableLiveData()
    val haveCrystalCountText = _haveCrystalCountText.asLiveData()

    /**
     * Read once from the audio instance in initAudioTokData and not updated by this class
     * afterwards.
     */
    var isCaller = false

    private val _callStateTitle: MutableLiveData<SpannableStringBuilder?> = MutableLiveData()
    val callStateTitle = _callStateTitle.asLiveData()

    private val _isOnPauseStats: MutableLiveData<Boolean> = MutableLiveData(false)
    val isOnPauseStats = _isOnPauseStats.asLiveData()

    private val _isSpecialToastVisibility: MutableLiveData<Boolean> = MutableLiveData(false)
    val isSpecialToastVisibility = _isSpecialToastVisibility.asLiveData()

    private val _specialToastText: MutableLiveData<String?> = MutableLiveData("")
    /**
     * Holds a (message, url) pair. It has no initial value, so observers receive nothing until
     * setPassLayer is called.
     */
    private val _isShowPassLayer: MutableLiveData<Pair<String, String>> = MutableLiveData()
    val isShowPassLayer = _isShowPassLayer.asLiveData()
    val specialToastText = _specialToastText.asLiveData()

    private val _enableDoubleMission = MutableLiveData(false)
    private val _enableNightMission = MutableLiveData(false)
    private val _nightMissionRemainTime = MutableLiveData("")

    val enableDoubleMission = _enableDoubleMission.asLiveData()
    val enableNightMission = _enableNightMission.asLiveData()
    val nightMissionRemainTime = _nightMissionRemainTime.asLiveData()

    private val _isShowRankBadge = MutableLiveData(false)
    /**
     * The only rank-related flag that starts as true. No method here changes it.
     */
    private val _showRankBadgeIcon = MutableLiveData(true)
    private val _timeRankScoreValue = MutableLiveData(0)
    private val _rankScoreValue = MutableLiveData(0)
    private val _jewelRankScoreValue = MutableLiveData(0)
    private val _likeRankScoreValue = MutableLiveData(0)
    private val _boosterBuyValue = MutableLiveData(0)

    val isShowRankBadge = _isShowRankBadge.asLiveData()
    val showRankBadgeIcon = _showRankBadgeIcon.asLiveData()
    val rankScoreValue = _rankScoreValue.asLiveData()
    val timeRankScoreValue = _timeRankScoreValue.asLiveData()
    val jewelRankScoreValue = _jewelRankScoreValue.asLiveData()
    val likeRankScoreValue = _likeRankScoreValue.asLiveData()
    val timeRankTitle = "통화시간"
    val boosterBuyValue = _boosterBuyValue.asLiveData()

    fun setOnTime(time: String?) {
        _elapsedTimerText.postValue(time)
    }

    private val _rankBtnResource = MutableLiveData<Int>()
    val rankBtnResource = _rankBtnResource.asLiveData()

    private val _rankBtnEffectResource = MutableLiveData<Int>()
    val rankBtnEffectResource = _rankBtnEffectResource.asLiveData()

    private val _isShowBoosterIcon = MutableLiveData(false)
    val isShowBoosterIcon = _isShowBoosterIcon.asLiveData()

    private val _isUsingBooster = MutableLiveData(false)
    val isUsingBooster = _isUsingBooster.asLiveData()

    private val _remainBoosterCnt = MutableLiveData("")
    val remainBoosterCnt = _remainBoosterCnt.asLiveData()

    private val _isShowBoosterTimer = MutableLiveData(false)
    val isShowBoosterTimer = _isShowBoosterTimer.asLiveData()

    private val _remainBoosterTime = MutableLiveData("")
    val remainBoosterTime = _remainBoosterTime.asLiveData()

    private val _likeProgressPercent = MutableLiveData(0)
    val likeProgressPercent = _likeProgressPercent.asLiveData()

    private val _likeBadgeCount = MutableLiveData("0")
    val likeBadgeCount = _likeBadgeCount.asLiveData()

    /**
     * Updates the observable state and the shared audio data together. If ConversationHelper has
     * no audioData, only the UI state changes.
     */
    fun setMicOn(isON: Boolean) {
        _isOnMic.postValue(isON)
        ConversationHelper.instance.audioData?.setMicOn(isON)
    }

    fun setSpeakerModeOn(isON: Boolean) {
        _isOnSpeaker.postValue(isON)
        ConversationHelper.instance.audioData?.setSpeakerModeOn(isON)
    }

    fun onConnected(isConnectComplete: Boolean) {
        _isConnected.postValue(isConnectComplete)
    }

    /**
     * When connected, the title puts the partner nickname in a gender-dependent colour, followed
     * by a white suffix. Each span starts where the previous append ended, so the nickname and the
     * suffix are coloured separately. A null nickname leaves only the white suffix. When not
     * connected, the title falls back to the white paused-state text.
     */
    fun updateTitle(isConnectComplete: Boolean) {
        if (isConnectComplete) {
            _callStateTitle.postValue(SpannableStringBuilder().apply {
                var startIndex = this.length
                val mainTextColor = ForegroundColorSpan(ContextCompat.getColor(
                    applicationContext,
                    when (mConversationEnterData.isPartnerMan) {
                        true -> R.color.dialog_audio_receive_male_info
                        false -> R.color.dialog_audio_receive_female_info
                    }))
                append(mConversationEnterData.partnerNickname ?: "")
                setSpan(mainTextColor,
                    startIndex,
                    this.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                startIndex = this.length
                val subTextColor = ForegroundColorSpan(WHITE)
                append("님과 통화중!")
                setSpan(subTextColor,
                    startIndex,
                    this.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            })
        } else {
            _callStateTitle.postValue(SpannableStringBuilder().apply {
                val startIndex = this.length
                val mainTextColor = ForegroundColorSpan(WHITE)
                append("상대회원 통화 잠시 정지중!")
                setSpan(mainTextColor,
                    startIndex,
                    this.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            })
        }
    }

    /**
     * Builds a short gender and age tag. For example, a male partner aged 27 gives "(남/27세)".
     */
    fun getPartnerSummaryInfo(): String {
        val isMan = if (mConversationEnterData.isPartnerMan) "남" else "여"
        return "($isMan/${mConversationEnterData.partnerAge}세)"
    }

    /**
     * A positive distance is formatted into the distance string resource. A distance of zero or
     * less shows the partner location instead, or an empty string if that is null.
     */
    fun getDistanceValue(): String {
        return if (mConversationEnterData.distance > 0) {
            String.format(applicationContext.resources.getString(R.string.activity_video_distance),
                mConversationEnterData.distance)
        } else {
            mConversationEnterData.partnerLocation ?: ""
        }
    }

    private fun updateReward(rewardData: RewardData) {
        // A negative room reward means none is set, so the time reward is shown instead
        val rewardMoney: Int =
            if (rewardData.roomReward < 0) rewardData.timeReward else rewardData.roomReward
        // For example, with roomReward = -1 and timeReward = 500, the time reward of 500 is
        // formatted. With roomReward = 0, zero is shown, because only negative values fall back.
        _rewardText.postValue(String.format(applicationContext.getResources()
            .getString(R.string.activity_audio_reward_text),
            ConverterUtil.numberToMoney(rewardMoney)))
    }

    /**
     * Updates only the owned-crystal text. The required-crystal text keeps whatever was last
     * posted.
     */
    fun updateCrystal(haveCrystal: Int) {
        _haveCrystalCountText.postValue(String.format(applicationContext.getResources()
            .getString(R.string.dialog_audio_request_crystal_amount),
            haveCrystal.toString()))
    }

    /**
     * Both strings are built from resource templates, so applicationContext must already be set.
     */
    fun updateCrystalInfo(haveCrystal: Int, exhaustCrystal: Int) {
        _exhaustCrystalCountText.postValue(String.format(applicationContext.getResources()
            .getString(R.string.dialog_audio_request_crystal_need_desc),
            exhaustCrystal.toString()))

        _haveCrystalCountText.postValue(String.format(applicationContext.getResources()
            .getString(R.string.dialog_audio_request_crystal_amount),
            haveCrystal.toString()))
    }

    fun setPassLayer(passMsg: String, passUrl: String) {
        _isShowPassLayer.postValue(Pair(passMsg, passUrl))
    }

    /**
     * Writes to the same required-crystal text as updateCrystalInfo. Whichever of the two posts
     * last is what the screen shows.
     */
    fun updatePassConsumeJewel(consumeJewel: Int) {
        _exhaustCrystalCountText.postValue(String.format(applicationContext.getResources()
            .getString(R.string.dialog_audio_request_crystal_need_desc),
            consumeJewel.toString()))
    }

    fun setPauseStats(onPause: Boolean) {
        _isOnPauseStats.postValue(onPause)
    }

    /**
     * Registers a new observer on each call, tied to lifecycleOwner's lifecycle. Calling it twice
     * with the same owner makes every reward change format and post the text twice.
     */
    fun observeReward(audioInstance: AudioInstance, lifecycleOwner: LifecycleOwner) {
        audioInstance.rewardLiveData.observe(lifecycleOwner, object : Observer<RewardData> {
            override fun onChanged(rewardData: RewardData) {
                updateReward(rewardData)
            }
        })
    }


    fun setSpecialToastText(message: String) {
        _specialToastText.postValue(message)
    }

    fun setVisibilitySpecialToast(visibility: Boolean) {
        _isSpecialToastVisibility.postValue(visibility)
    }

    fun showDoubleMission(enable: Boolean) {
        _enableDoubleMission.postValue(enable)
    }

    /**
     * Unlike its neighbours, this sets the value synchronously, so it must be called on the main
     * thread.
     */
    fun showNightMission(enable: Boolean) {
        _enableNightMission.value = enable
    }

    /**
     * Each second count is converted to whole minutes on its own before subtracting. For example,
     * max 3600 and current 1800 give 60 - 30 = 30, shown with the minutes suffix. Zero or less,
     * including when current passes max, shows the completed text instead. It also assigns value
     * directly and so needs the main thread.
     */
    fun updateNightMissionRemainTime(missionData: MissionData) {
        val remainMin =
            (missionData.timeMaxSecond / 60) - (missionData.timeCurrentSecond / 60)

        _nightMissionRemainTime.value = when (remainMin <= 0) {
            true -> "완료"
            false -> remainMin.toString() + "분"
        }
    }

    fun setRankBadgeVisibility(on: Boolean) {
        _isShowRankBadge.postValue(on)
    }

    fun setRankDetail(rankStatsData: RankStatsData) {
        // A null score shows as 0.
        _likeRankScoreValue.postValue(rankStatsData.likeScore ?: 0)
        _timeRankScoreValue.postValue(rankStatsData.timeScore ?: 0)
        _jewelRankScoreValue.postValue(rankStatsData.crystalScore ?: 0)
        _rankScoreValue.postValue(rankStatsData.totalScore ?: 0)

        // A null rankIcon leaves both button drawables as they were last posted.
        rankStatsData.rankIcon?.let {
            _rankBtnResource.postValue(setRankBtnResource(it))
            _rankBtnEffectResource.postValue(setRankBtnEffectResource(it))
        }
    }

    /**
     * Ranks 1 to 4 map to their own drawable. Any other value, such as 0 or 7, falls back to the
     * rank 1 drawable.
     */
    private fun setRankBtnResource(rank: Int): Int {
        return when (rank) {
            1 -> R.drawable.ranking_1
            2 -> R.drawable.ranking_2
            3 -> R.drawable.ranking_3
            4 -> R.drawable.ranking_4
            else -> R.drawable.ranking_1
        }
    }

    /**
     * Uses the same rank mapping and the same rank 1 fallback as setRankBtnResource, but for the
     * effect drawables.
     */
    private fun setRankBtnEffectResource(rank: Int): Int {
        return when (rank) {
            1 -> R.drawable.ranking_booster_effect_1
            2 -> R.drawable.ranking_booster_effect_2
            3 -> R.drawable.ranking_booster_effect_3
            4 -> R.drawable.ranking_booster_effect_4
            else -> R.drawable.ranking_booster_effect_1
        }
    }

    fun setBoosterIconState(
        isV2: Boolean, showBooster: Boolean, boosterCnt: Int
    ) {
        _isShowBoosterIcon.postValue(showBooster)
        _isUsingBooster.postValue(isV2)

        // For example, 42 shows "42" and 150 shows "99+". A negative count such as -1 also shows
        // "99+", because only 0 to 99 are printed as-is.
        if (boosterCnt >= 0 && boosterCnt < 100) {
            _remainBoosterCnt.postValue(boosterCnt.toString())
        } else {
            _remainBoosterCnt.postValue("99+")
        }
    }

    fun setBoosterTimerState(remainTime: String) {
        // An empty string is ignored entirely, so the previous visibility and text remain. "00:00"
        // hides the timer but still posts the text. Any other value, such as "05:12", shows the
        // timer.
        if (remainTime.isNotEmpty()) {
            val show = remainTime != "00:00"
            _isShowBoosterTimer.postValue(show)
            _remainBoosterTime.postValue(remainTime)
        }
    }

    /**
     * The percent is passed through unchanged. The count is converted to text for the badge.
     */
    fun setLikeUiState(likePerc: Int, likeCnt: Int) {
        _likeProgressPercent.postValue(likePerc)
        _likeBadgeCount.postValue("$likeCnt")
    }

    fun setBoosterBuyValue(boosterBuy: Int) {
        _boosterBuyValue.postValue(boosterBuy)
    }

    /**
     * Must run before any method that reads string or colour resources. Passing the application
     * context keeps the view model from holding an Activity.
     */
    fun setApplicationContext(context: Context) {
        applicationContext = context
    }
}
