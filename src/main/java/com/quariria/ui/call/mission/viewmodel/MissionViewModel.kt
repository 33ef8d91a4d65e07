/*
 * Drives a mission popup. It reads event flags, a mission type and mission statistics from a
 * Bundle, maps the type to one of four mission classes, and turns the matching statistics into
 * LiveData for texts, drawables, completion flags and progress percentages. initViewModel must run
 * first. It sets the class, then calls the two-step updateMissionStatsData, which sets visibility
 * flags, picks the class's MissionData and renders either the day/week/month bonus views or the
 * night view. The last statistics are kept, so switching class later can redraw without new data,
 * and both progress bars share one animator and one routing function.
 */
package com.quariria.ui.call.mission.viewmodel

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import androidx.core.os.BundleCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.quariria.R
import com.quariria.data.model.MissionClass
import com.quariria.data.model.MissionData
import com.quariria.data.model.MissionStatsData
import com.quariria.data.model.MissionType
import com.quariria.ui.base.BaseViewModel
import com.quariria.util.ConverterUtil
import com.quariria.util.asLiveData
import pyxis.uzuki.live.richutilskt.utils.RichUtils

class MissionViewModel : BaseViewModel() {

    /**
     * These four class flags are all rewritten together by updateMissionClass, so exactly one of
     * them is true after each class change.
     */
    private val _isNight = MutableLiveData<Boolean>(false)
    private val _isDaily = MutableLiveData<Boolean>(false)
    private val _isWeekly = MutableLiveData<Boolean>(false)
    private val _userTotalReward = MutableLiveData<String>("")
    private val _mMissionClass = MutableLiveData<MissionClass>()
    private val _mMissionData = MutableLiveData<MissionData>()
    private val _initTimeValue = MutableLiveData<SpannableStringBuilder>()

    // 뷰 visible 상태값
    val isDaily = _isDaily.asLiveData()
    val isWeekly = _isWeekly.asLiveData()
    /**
     * Because this is a getter, each read builds a new combined LiveData. It is true only when the
     * month button is visible and the current class is MONTH. The !! assumes both sources already
     * hold a value; both start at false.
     */
    val isMonthly
        get() = monthMissionBtnVisible.combine(_isMonthly).map { (isMissionBtnVisible, isMonthlyEventOpen) ->
            isMissionBtnVisible!! && isMonthlyEventOpen!!
        }

    val isNight = _isNight.asLiveData()

    // 획득 그레인 전체 합
    val userTotalReward = _userTotalReward.asLiveData()


    /**
     * Holds the last statistics passed to updateMissionStatsData. It is the default argument when
     * only the class changes.
     */
    private var mMissionStatsData: MissionStatsData? = null
    private var prevMissionData: MissionStatsData? = null
    val mMissionClass = _mMissionClass.asLiveData()
    val mMissionData = _mMissionData.asLiveData()
    val initTimeValue = _initTimeValue.asLiveData()


    /**
     * Like isMonthly, this builds a new LiveData on every read. It is true only while the discount
     * flag and the weekly class are both set.
     */
    val discountEvent
        get() = _discountEvent.combine(isWeekly).map { (isDiscountEvent, isWeekly) ->
            isDiscountEvent!! && isWeekly!!
        }
    private var mMissionImageUrl: String? = null

    // 월간 미션 버튼 visible 상태
    private val _monthMissionBtnVisible = MutableLiveData<Boolean>(false)
    val monthMissionBtnVisible = _monthMissionBtnVisible.asLiveData()

    private val _isMonthly = MutableLiveData<Boolean>(false)

    //주간 미션 보너스 버튼 visible 상태
    private val _weeklyMissionBtnVisible = MutableLiveData<Boolean>(false)
    val weeklyMissionBtnVisible = _weeklyMissionBtnVisible.asLiveData()


    // 더블 이벤트 여부
    private val _doubleMissionEvent = MutableLiveData<Boolean>(false)
    val doubleMissionEvent = _doubleMissionEvent.asLiveData()

    // 할인 이벤트 여부
    private val _discountEvent = MutableLiveData<Boolean>(false)

    // 일일 미션 버튼 백그라운드
    private val _dailyMissionBtnBackground = MutableLiveData<Int>()
    val dailyMissionBtnBackground = _dailyMissionBtnBackground.asLiveData()

    // 야간 미션 버튼 백그라운드
    private val _nightMissionBtnBackground = MutableLiveData<Int>()
    val nightMissionBtnBackground = _nightMissionBtnBackground.asLiveData()

    // 일일 미션 연장 프로그래스바 퍼센트
    private val _dailyMissionBonusProgressValue = MutableLiveData<Float>(0F)
    val dailyMissionBonusProgressValue = _dailyMissionBonusProgressValue.asLiveData()

    // 일일 미션 연장 프로그래스바 텍스트
    private val _dailyMissionBonusProgressText = MutableLiveData<String>("0/0")
    val dailyMissionBonusProgressText = _dailyMissionBonusProgressText.asLiveData()

    // 일일 미션 연장 프로그래스바 목표 텍스트 ( 달성 시 "완료" 표시 )
    private val _dailyMissionBonusGoalText = MutableLiveData<String>()
    val dailyMissionBonusGoalText = _dailyMissionBonusGoalText.asLiveData()

    // 일일 미션 연장 달성 여부
    private val _dailyMissionBonusCompleted = MutableLiveData<Boolean>(false)
    val dailyMissionBonusCompleted = _dailyMissionBonusCompleted.asLiveData()

    // 야간 미션 달성여부
    private val _isNightMissionCompleted = MutableLiveData<Boolean>(false)
    val isNightMissionCompleted = _isNightMissionCompleted.asLiveData()

    // 야간 미션 이미지 URL
    private val _nightMissionImageUrl = MutableLiveData<String>("")
    val nightMissionImageUrl = _nightMissionImageUrl.asLiveData()

    // 야간 미션 획득할 그레인 표시값
    private val _nightMissionRewardValue = MutableLiveData<String>("")
    val nightMissionRewardValue = _nightMissionRewardValue.asLiveData()

    // 야간 미션 이미지 오버레이 텍스트 스타일
    private val _nightMissionGoalText = MutableLiveData<SpannableStringBuilder>()
    val nigthMissionGoalText = _nightMissionGoalText.asLiveData()

    // 야간 미션 목표 텍스트 사이즈
    private val _nightMissionGoalTextSize = MutableLiveData(12F)
    val nightMissionGoalTextSize = _nightMissionGoalTextSize.asLiveData()

    // 야간 미션 프로그래스바 텍스트
    private val _nightMissionProgressText = MutableLiveData<String>("0/0")
    val nightMissionProgressText = _nightMissionProgressText.asLiveData()

    // 야간 미션 프로그래스바 값
    private val _nightMissionProgressValue = MutableLiveData<Float>(0F)
    val nightMissionProgressValue = _nightMissionProgressValue.asLiveData()

    // 일간, 주간, 월간 보너스 아이콘 리소스
    private val _bonusIconRes = MutableLiveData<Int>(-1)
    val bonusIconRes = _bonusIconRes.asLiveData()

    // 일간, 주간, 월간 타이틀
    private val _bonusTitle = MutableLiveData<String>("")
    val bonusTitle = _bonusTitle.asLiveData()

    // 일간, 주간, 월간 보너스 달성 여부
    private val _bonusComplete = MutableLiveData<Boolean>(false)
    val bonusComplete = _bonusComplete.asLiveData()

    // 일간, 주간, 월간 보너스 그레인값
    private val _bonusReward = MutableLiveData<String>("")
    val bonusReward = _bonusReward.asLiveData()

    /**
     * There is a single animator shared by the daily and night bars, so starting one animation
     * cancels the other.
     */
    private var progressAnimator: ValueAnimator? = null

    /**
     * If args is null, or the type maps to no class, nothing is posted and callback is never
     * invoked.
     */
    fun initViewModel(context: Context?, args: Bundle?, callback: (MissionClass) -> Unit) {

        args?.let { bundle ->
            // 이벤트 유무 설정
            _doubleMissionEvent.postValue(bundle.getBoolean("isOnEvent"))
            _discountEvent.postValue(bundle.getBoolean("isOnDiscountEvent"))

            // MissionType 추출
            val missionType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On Android 13 and later the type-safe getSerializable overload is used. Older
                // versions fall back to the deprecated call with a safe cast, so a wrong type
                // yields null.
                bundle.getSerializable("missionType", MissionType::class.java)
            } else {
                @Suppress("DEPRECATION")
                val missionType = bundle.getSerializable("missionType") as? MissionType
                missionType
            }

            // MissionClass를 MissionType을 통해 설정
            val missionClass = getMissionClass(missionType)
            missionClass?.let {
                _mMissionClass?.postValue(missionClass)
                // This passes the parcelled statistics explicitly, so the default
                // mMissionStatsData is not used on first load.
                updateMissionStatsData(context,missionClass,  BundleCompat.getParcelable(bundle, "missionData", MissionStatsData::class.java))
                callback.invoke(missionClass)
            }
        }


    }

    // 미션 전체 그레인 합 정보 갱신
    fun updateTotalRewardInfo(totalReward: Int?) {
        // A null total is ignored and the previous formatted value stays. Otherwise the number is
        // formatted by ConverterUtil.numberToMoney, for example 12000 becomes a grouped money
        // string.
        totalReward?.let { reward -> _userTotalReward.postValue(ConverterUtil.numberToMoney(reward)) }
    }


    // 미션 데이터 업데이트 (MissionClass 재설정 포함)
    fun updateMissionStatsData(
        context: Context?, missionClass: MissionClass,
        missionStatsData: MissionStatsData? = mMissionStatsData
    ) {
        // The class flags are updated first because the inner overload reads mMissionClass.value
        // and isNight.value. The UI work is then queued with RichUtils.runOnUiThread, and
        // isInitialize is false so the progress bar animates.
        updateMissionClass(missionClass)
        RichUtils.runOnUiThread {
            updateMissionStatsData(context,missionStatsData, false)
        }
    }

    // 미션 데이터 업데이트 (현재 MissionClass 유지)
    fun updateMissionStatsData(
        context: Context?,missionStats: MissionStatsData?, isInitialize: Boolean = true
    ) {
        // This overload keeps the current class. If either the class or missionStats is null, no
        // view is touched. Even then, mMissionStatsData is still overwritten at the end, including
        // with null.
        val missionClass = mMissionClass.value
        missionClass?.let {
            if (missionStats == null)
                return@let
            // The toggles are set from the raw statistics before updateMissionData, which requires
            // a non-null weekMission or monthMission for the WEEK and MONTH classes.
            showMonthMissionToggle(missionStats.monthMission != null)
            showWeeklyMissionToggle(missionStats?.weekMission != null)
            updateMissionData(missionClass, missionStats)
            // Day, week and month all take this branch. Only NIGHT goes to the night view. The
            // encore view is refreshed for every non-night class, not only DAY.
            if (isNight.value == false) {
                mMissionData.value?.let {
                    updateMissionView(context,it)
                }
                updateEncoreMissionView(context,missionStats, isInitialize)
            } else {
                updateNightMissionView(context,missionStats, isInitialize)
            }
        }
        mMissionStatsData = missionStats
    }

    private fun showMonthMissionToggle(isShow: Boolean) {
        _monthMissionBtnVisible.postValue(isShow)
    }

    private fun showWeeklyMissionToggle(isShow: Boolean) {
        _weeklyMissionBtnVisible?.postValue(isShow)
    }

    private fun updateMissionClass(missionClass: MissionClass) {
        _mMissionClass?.postValue(missionClass)
        // These use postValue, while the background values below use .value directly. This method
        // therefore has to be called on the main thread.
        _isDaily?.postValue(missionClass == MissionClass.DAY)
        _isWeekly?.postValue(missionClass == MissionClass.WEEK)
        _isMonthly?.postValue(missionClass == MissionClass.MONTH)
        _isNight?.postValue(missionClass == MissionClass.NIGHT)
        // The selected tab gets the opaque white background and the other gets the translucent
        // one. WEEK and MONTH hide both with the transparent drawable.
        when (missionClass) {
            MissionClass.DAY -> {
                _dailyMissionBtnBackground.value = R.drawable.bg_ffffff_round_30
                _nightMissionBtnBackground.value = R.drawable.bg_19ffffff_round_30
            }
            MissionClass.NIGHT -> {
                _dailyMissionBtnBackground.value = R.drawable.bg_19ffffff_round_30
                _nightMissionBtnBackground.value = R.drawable.bg_ffffff_round_30
            }
            else -> {
                _dailyMissionBtnBackground.value = R.drawable.bg_00ffffff_round_30
                _nightMissionBtnBackground.value = R.drawable.bg_00ffffff_round_30
            }
        }
    }

    private fun updateMissionData(missionClass: MissionClass, missionStats: MissionStatsData) {
        // The when is exhaustive over the four classes. The !! means WEEK or MONTH with a missing
        // entry throws instead of leaving the old MissionData.
        _mMissionData.value = when (missionClass) {
            MissionClass.DAY -> missionStats.dayMission
            MissionClass.NIGHT -> missionStats.nightMission
            MissionClass.WEEK -> missionStats.weekMission!!
            MissionClass.MONTH -> missionStats.monthMission!!
        }
    }

    private fun updateMissionView(context: Context?,
                                  missionData: MissionData) {

        // Without a context no strings can be resolved, so the whole bonus view update is skipped.
        context ?: return
        // endDate is both the inserted value and the span target. setSpannableMessage colours
        // every listed substring, so the formatted date is what gets highlighted.
        val endDate =  ConverterUtil.getDateTime(missionData.endDate)
        // SPANNABLE 스팟 문자열
        val spot = endDate
        // 문자열 리소스
        val resource = context.resources
        // 포매팅할 초기화시간 문자열
        val initTimeFormat = resource.getString(R.string.dialog_mission_init_time)
        // 일일, 주간 or 월간
        val timeType = getMissionTypeText()
        // 유저에게 보여줄 초기화시간 문자열(타입, 스팟 붙임)
        val initTimeString = String.format(initTimeFormat, timeType, spot)

        // 지정한 컬러와 스타일로 문자열을 색칠해서 SpannableStringBuilder 인스턴스로 바로 반환
        _initTimeValue.value = ConverterUtil.setSpannableMessage(
            context,
            initTimeString,
            R.color.mission_popup_time_point_color,
            listOf(spot)
        )

        // 보상 아이콘 설정
        _bonusIconRes.value = getBonusResIcon()

        // 타이틀 설정
        _bonusTitle.value = String.format(
            resource.getString(R.string.dialog_mission_bonus_title),
            getMissionTypeText()
        )

        // 그레인 설정
        _bonusReward.value = missionData.allReward

        // 달성 여부 설정
        _bonusComplete.value = getMissionCompleteStats(
            mMissionClass.value ?: MissionClass.DAY,
            missionData
        )

    }

    private fun updateEncoreMissionView(
        context: Context?,
        missionData: MissionStatsData,
        isInitialize: Boolean
    ) {
        // The encore fields always come from dayMission, even when the current class is WEEK or
        // MONTH.
        val dayMission = missionData.dayMission
        context?.let {
            // 프로그래스바 width 설정, 이전값-현재값 애니메이션 실행
            if (!isInitialize)
                // The animation starts from the previous stats' encore time, or from 0 when none
                // are kept. It runs even after completion.
                setProgressbarAnimate(
                    prevMissionData?.dayMission?.timeEncoreCurrent ?: 0,
                    dayMission.timeEncoreCurrent,
                    dayMission.timeEncoreMax
                )
            // Once the bonus is marked completed (or the value is null), the static width, text
            // and goal label are left as they were, so the "완료!" text from
            // checkBonusMissionCompleted is not overwritten.
            if (dailyMissionBonusCompleted.value != false) return@let
            // 프로그래스바 width 설정, 이전값-현재값 애니메이션 실행 안함
            setProgressbarWidth(
                dayMission.timeEncoreCurrent,
                dayMission.timeEncoreMax
            )
            // 타임값 설정( 현재 / 최대 )
            _dailyMissionBonusProgressText.postValue(
                "${ConverterUtil.changeSecondsToMinutes(dayMission.timeEncoreCurrent)} / ${ConverterUtil.changeSecondsToMinutes(dayMission.timeEncoreMax)}"
            )
            // 목표보상 설정( 달성 시 : "완료", 미달성 시 : 연장 보상 )
            _dailyMissionBonusGoalText.postValue(
                if (getMissionCompleteStats(MissionClass.DAY, missionData.dayMission))
                    "완료!"
                else
                    missionData.dayMission.encoreReward
            )
            // 달성 여부 검색 및 갱신
            checkBonusMissionCompleted(missionData.dayMission)
        }
    }

    // 목표 달성 여부 판단
    private fun checkBonusMissionCompleted(missionData: MissionData) {
        // Reaching the maximum latches the completed flag. Nothing in this class sets it back to
        // false, so later updates stop at the early return above.
        if (missionData.timeEncoreCurrent >= missionData.timeEncoreMax) {
            _dailyMissionBonusCompleted.postValue(true)
            // The progress text is replaced with "완료!" after the current/maximum text was posted.
            // Both are posted, so this later value is the one delivered.
            _dailyMissionBonusProgressText.postValue("완료!")
        }
    }

    private fun updateNightMissionView(
        context: Context?,
        missionData: MissionStatsData,
        isInitialize: Boolean
    ) {
        // A missing nightMission leaves every night value unchanged.
        val nightMission = missionData.nightMission
        nightMission?.let {
            context?.let { context ->
                // 이미지 설정
                setMissionImage(nightMission.imgUrl)
                // 프로그래스바 Width 설정, 애니메이션 실행
                if (!isInitialize)
                    setProgressbarAnimate(
                        prevMissionData?.nightMission?.timeCurrentSecond ?: 0,
                        nightMission.timeCurrentSecond,
                        nightMission.timeMaxSecond
                    )
                // This early exit mirrors the daily one. After the night mission is completed,
                // only the image and the animation are refreshed.
                if (_isNightMissionCompleted.value != false) return@let

                // 프로그래스바 Width 설정, 애니메이션 실행 안 함
                setProgressbarWidth(
                    nightMission.timeCurrentSecond,
                    nightMission.timeMaxSecond
                )
                // 야간미션 달성 여부 설정
                _isNightMissionCompleted.postValue(
                    getMissionCompleteStats(
                        MissionClass.NIGHT,
                        it
                    )
                )
                // 그레인 설정
                _nightMissionRewardValue.postValue(
                    String.format(
                        context.resources.getString(R.string.dialog_night_mission_title_time),
                        nightMission.timeReward
                    )
                )
                // 텍스트 설정
                _nightMissionGoalText.postValue(
                    updateMissionGoalText(
                        MissionClass.NIGHT,
                        nightMission
                    )
                )
                // 타임값 설정( 현재 / 최대 )
                _nightMissionProgressText.postValue(
                    "${ConverterUtil.changeSecondsToMinutesAndSecond(nightMission.timeCurrentSecond)} / ${ConverterUtil.changeSecondsToMinutes(nightMission.timeMaxSecond)}"
                )
            }
        }
    }

    private fun setMissionImage(url: String?) {
        // A null URL keeps the previous image instead of clearing it.
        url?.let {
            _nightMissionImageUrl.postValue(it)
        }

    }

    private fun updateMissionGoalText(
        type: MissionClass,
        missionData: MissionData
    ): SpannableStringBuilder {
        val isCompleted = getMissionCompleteStats(type, missionData)
        // The completed label gets the larger 15F base size posted below, and the pending label
        // gets 12F. This is posted as a side effect of building the text.
        val text = if (isCompleted)
            "완료!"
        else
            "완료보상\n3만원"
        // The spans start at 0 for the completed label, covering it entirely. For the pending
        // label they start at index 4, so the first four characters keep the normal style.
        val spanStartTime = if (isCompleted)
            0
        else
            4

        _nightMissionGoalTextSize.postValue(if (isCompleted) 15F else 12F)

        val textBuilder = SpannableStringBuilder(text)
        textBuilder.setSpan(StyleSpan(Typeface.BOLD), spanStartTime, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The size is in dip because of the true flag: 18 for DAY, 15 for every other class.
        textBuilder.setSpan(AbsoluteSizeSpan(if (type == MissionClass.DAY) 18 else 15, true), spanStartTime, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return textBuilder
    }
    
    // 프로그래스바 width 애니메이션 실행
    private fun setProgressbarAnimate(prev: Int, current: Int, maxValue: Int) {
        // Both ends are clamped into 0..maxValue. For example, prev -5, current 90 and max 120
        // animate from 0 to 90, which updateProgressbarWidth receives as 0% rising to 75%.
        val prevTimeValue = prev.coerceAtLeast(0).coerceAtMost(maxValue)
        val timeValue = current.coerceAtLeast(0).coerceAtMost(maxValue)

        // 진행 중인 이전 애니메이션 취소
        progressAnimator?.cancel()
        progressAnimator = ValueAnimator.ofInt(prevTimeValue, timeValue)
        progressAnimator?.let { animator ->
            animator.duration = 300 // 애니메이션 duration 설정
            animator.addUpdateListener {
                updateProgressbarWidth((it.animatedValue as Int).toFloat() / maxValue * 100)
            }
            animator.start()
        }


    }

    // 프로그래스바 width 설정
    private fun setProgressbarWidth(current: Int, maxValue: Int) {
        // This sets the bar at once without the animator. For example, 30 of 120 gives 25.0. It
        // does not cancel a running animation, so later animation frames can still overwrite this
        // value.
        val timeValue = current.toFloat() / maxValue * 100
        updateProgressbarWidth(timeValue)
    }

    // 프로그래스바 width 적용할 프로그래스바 판별
    private fun updateProgressbarWidth(value: Float) {
        // The routing depends on the current class flags, so WEEK and MONTH progress updates are
        // dropped.
        if (isDaily.value == true) {
            _dailyMissionBonusProgressValue.postValue(value)
        } else if (isNight.value == true) {
            _nightMissionProgressValue.postValue(value)
        }
    }

    // MissionType을 MissionClass로 변환
    private fun getMissionClass(missionType: MissionType?): MissionClass? {
        // Three day types, two week types, two month types and one night type are mapped. A null
        // or any other type gives null.
        return when (missionType) {
            MissionType.MISSION_DAY_BONUS,
            MissionType.MISSION_DAY_TIME,
            MissionType.MISSION_DAY_TIME_1H -> MissionClass.DAY
            MissionType.MISSION_WEEK_GIFT,
            MissionType.MISSION_WEEK_TIME -> MissionClass.WEEK
            MissionType.MISSION_MONTH_GIFT,
            MissionType.MISSION_MONTH_TIME -> MissionClass.MONTH
            MissionType.MISSION_NIGHT_TIME -> MissionClass.NIGHT
            else -> null
        }
    }

    // 현재 MissionClass 타입을 문자열로 반환
    private fun getMissionTypeText(): String {
        // NIGHT and an unset class give an empty string, which leaves a blank in the formatted
        // title and reset-time texts.
        return when (mMissionClass.value) {
            MissionClass.DAY -> "일일"
            MissionClass.WEEK -> "주간"
            MissionClass.MONTH -> "월간"
            else -> ""
        }
    }

    // 현재 MissionClass 타입을 드로어블 리소스로 반환
    private fun getBonusResIcon(): Int {
        // 0 is returned for NIGHT or no class, not a drawable id.
        return when (mMissionClass.value) {
            MissionClass.DAY -> R.drawable.image_mission_popup_daily_bonus
            MissionClass.WEEK -> R.drawable.image_mission_popup_weekly_bonus
            MissionClass.MONTH -> R.drawable.image_mission_popup_monthly_bonus
            else -> 0
        }
    }

    // 미션 달성 여부 판단
    private fun getMissionCompleteStats(type: MissionClass, missionData: MissionData): Boolean {
        // Time must reach its maximum for every class. DAY also needs the encore time, and other
        // classes need the jewel count. For example, DAY with 3600/3600 seconds but 600/1200
        // encore is not complete.
        val isCompleteTime = missionData.timeCurrentSecond >= missionData.timeMaxSecond
        val isCompleteEncore = missionData.timeEncoreCurrent >= missionData.timeEncoreMax
        val isJewelComplete = missionData.jewelCurrentCount >= missionData.jewelMaxCount
        return isCompleteTime && if (type == MissionClass.DAY) isCompleteEncore else isJewelComplete
    }


}
