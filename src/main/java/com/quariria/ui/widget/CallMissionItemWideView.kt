/*
 * Renders one mission card for either the one-hour time mission (missionTime == 1) or the other
 * time mission, choosing background, icon, title and reward text from the matching pair of
 * MissionData fields. Assigning missionData triggers updateMissionView, which compares the new
 * data with the last rendered data kept in prevMissionData and animates the progress bar weight
 * from the old seconds to the new ones. Status text comes from the nested Mission class. It is
 * applied once right away, and again when a completing animation ends or is cancelled. Set
 * missionTime before missionData, because the setter renders right away.
 */
package com.quariria.ui.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.addListener

import com.quariria.BuildConfig
import com.quariria.R
import com.quariria.data.model.MissionData
import com.quariria.databinding.ViewCallMissionItemWideBinding
import com.quariria.util.ConverterUtil

class CallMissionItemWideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr : Int = 0):ConstraintLayout(context, attrs, defStyleAttr){
    /**
     * The binding is inflated without a parent and then added to this layout in init, filling it.
     */
    private val mBinding = ViewCallMissionItemWideBinding.inflate(LayoutInflater.from(context))
    /**
     * Kept so that a new update can cancel a running animation and detach can clear it.
     */
    private var missionProgressAnimator: ValueAnimator? = null
    /**
     * The view is rendered before the backing field is stored, so updateMissionView works from its
     * argument; assigning null stores null and leaves the view as it was.
     */
    var missionData : MissionData? = null
        set(value) {
            value?.let { updateMissionView(it) }
            field = value
        }
    /**
     * Last data rendered; it is null before the first update, which makes the first animation
     * start from zero seconds.
     */
    private var prevMissionData : MissionData? = null
    /**
     * A value of 1 selects the time1h fields everywhere in this class; any other value selects the
     * time fields.
     */
    var missionTime: Int = 1

    init {
        addView(mBinding.root, LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // Clips the progress track to its outline so the filled bar does not draw outside it.
        mBinding.missionProgressBarBackground.clipToOutline = true
    }

    @SuppressLint("StringFormatInvalid")
    private fun updateMissionView(missionData: MissionData){
        // Built from prevMissionData before it is overwritten at the end of this method, so its
        // previous-state values describe the last render.
        val widgetData = Mission(missionData = missionData, missionTime = missionTime, prevMissionData = this.prevMissionData)
        context?.let { context ->
            val titleRes = if (BuildConfig.ISFUEGO) R.string.dialog_mission_title_time_fuego else R.string.dialog_mission_title_time_text
            val bgRes: Int
            val iconRes: Int
            val previousSeconds: Int
            val currentSeconds: Int
            val maxSeconds: Int
            // For missionTime 1 with previous 1800, current 3600 and max 3600, the bar animates
            // from 1800 to 3600 seconds.
            if (missionTime == 1) {
                bgRes = R.drawable.bg_dac9ff_round_12
                iconRes = R.drawable.item_chat_mission_message_daily_time_1h
                previousSeconds = prevMissionData?.time1hCurrentSecond ?: 0
                currentSeconds = missionData.time1hCurrentSecond
                maxSeconds = missionData.time1hMaxSecond
            } else {
                bgRes = R.drawable.bg_d792ff_round_12
                iconRes = R.drawable.item_chat_mission_message_daily_time
                previousSeconds = prevMissionData?.timeCurrentSecond ?: 0
                currentSeconds = missionData.timeCurrentSecond
                maxSeconds = missionData.timeMaxSecond
            }
            mBinding.textMissionTitle.text =
                String.format(resources.getString(titleRes), ConverterUtil.changeSecondsToHour(maxSeconds))
            mBinding.missionProgressBar.setBackgroundResource(R.drawable.dialog_mission_progressbar_daily)
            mBinding.container.setBackgroundResource(bgRes)
            mBinding.imageMissionIcon.setImageResource(iconRes)
            mBinding.textMissionReward.text = updateMissionGoalText(missionTime, missionData)
            // Status text is applied now; the animation below only reapplies it when progress
            // crosses into completion.
            updateProgressbar(widgetData)
            animateMissionProgress(
                previousSeconds = previousSeconds,
                currentSeconds = currentSeconds,
                maxSeconds = maxSeconds,
                onComplete = { updateProgressbar(widgetData) }
            )
        }
        // Stored after rendering so the next update animates from these values.
        prevMissionData = missionData
    }

    fun updateProgressbar(mission: Mission):Mission{
        mBinding.textMissionProgress.text = if (mission.missionComplete) "완료" else mission.missionProgressText
        mBinding.ivComplete.visibility = if (mission.missionComplete) VISIBLE else GONE
        return mission
    }

    private fun animateMissionProgress(
        previousSeconds: Int,
        currentSeconds: Int,
        maxSeconds: Int,
        onComplete: (() -> Unit)? = null
    ) {
        // Both ends are clamped into 0..maxSeconds so the bar weight stays within 0..100; with max
        // 3600 and current 4000 the bar animates to 3600.
        val safePrevious = previousSeconds.coerceAtLeast(0).coerceAtMost(maxSeconds)
        val safeCurrent = currentSeconds.coerceAtLeast(0).coerceAtMost(maxSeconds)
        // Uses the unclamped values: completion only counts when progress grew and reached the
        // maximum, so 3000 to 3600 of 3600 counts but 3600 to 3600 does not.
        val isComplete = previousSeconds < currentSeconds && currentSeconds >= maxSeconds

        // Cancelling first stops an earlier animator from writing the weight alongside the new
        // one; if that earlier animator had a completion listener, the listener fires on cancel.
        missionProgressAnimator?.cancel()
        missionProgressAnimator = ValueAnimator.ofInt(safePrevious, safeCurrent).apply {
            duration = 300
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                // Converts seconds to a percentage weight, so 900 of 3600 gives 25.
                updateProgressbarWidth((value.toFloat() / maxSeconds) * 100)
            }
            if (isComplete) {
                addListener(
                    onEnd = { onComplete?.invoke() },
                    onCancel = { onComplete?.invoke() }
                )
            }
        }
        missionProgressAnimator?.start()
    }

    /**
     * Requires the bar's parent to be a LinearLayout; the params are reassigned through
     * layoutParams so that a new layout pass picks up the weight.
     */
    private fun updateProgressbarWidth(value : Float){
        val params = mBinding.missionProgressBar.layoutParams as LinearLayout.LayoutParams
        params.weight = value
        mBinding.missionProgressBar.layoutParams = params
    }

    private fun updateMissionGoalText(time : Int, missionData: MissionData): SpannableStringBuilder {
        val complete = getMissionCompleteStats(time, missionData)
        // A completed mission shows only the completion label; otherwise the text is the label, a
        // newline, and the reward for the chosen mission.
        val displayText = if(complete) "완료"
        else "완료보상\n${if(time == 1) missionData.time1hReward else missionData.timeReward}"

        // Index 4 is the newline after the four-character label, so the bold 15dip spans cover
        // only the reward line, while the label keeps the 12dip size set on the view below.
        val startIndex = if(complete) 0 else 4
        val textSize = if(complete) 15f else 12f
        mBinding.textMissionReward.setTextSize(TypedValue.COMPLEX_UNIT_DIP ,textSize)

        return SpannableStringBuilder(displayText).apply {
            setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                displayText.length,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                AbsoluteSizeSpan(15, true),
                startIndex,
                displayText.length,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Same rule as Mission.missionComplete: current seconds at or above the maximum, for the field
     * pair chosen by time.
     */
    private fun getMissionCompleteStats(time: Int, data: MissionData):Boolean{
        return if(time == 1){
            data.time1hCurrentSecond >= data.time1hMaxSecond
        } else {
            data.timeCurrentSecond >= data.timeMaxSecond
        }
    }

    /**
     * Listeners are removed before cancel so that the completion callback does not run for a view
     * that is leaving the window.
     */
    override fun onDetachedFromWindow() {
        missionProgressAnimator?.removeAllListeners()
        missionProgressAnimator?.removeAllUpdateListeners()
        missionProgressAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Snapshot of one render: the current data, which time pair to read, and the data rendered
     * before it, or null.
     */
    data class Mission(
        val missionData: MissionData,
        val missionTime: Int,
        val prevMissionData: MissionData?
    ){
        val missionComplete :Boolean
            get(){
                return if (missionTime == 1) missionData.time1hCurrentSecond >= missionData.time1hMaxSecond
                else missionData.timeCurrentSecond >= missionData.timeMaxSecond
            }

        /**
         * With no previous data both sides default to 0, and 0 >= 0 counts as complete.
         */
        private val prevMissionComplete : Boolean
            get(){
                return if (missionTime == 1) {
                    val data = prevMissionData?.time1hCurrentSecond ?: 0
                    if(data >= prevMissionData?.time1hMaxSecond ?: 0) true else false
                }
                else {
                    val data = prevMissionData?.timeCurrentSecond ?: 0
                    if(data >= prevMissionData?.timeMaxSecond ?: 0) true else false
                }
            }

        /**
         * True only when both the current and the previous snapshot are complete; with null
         * previous data it equals missionComplete.
         */
        val missionCompleted: Boolean
            get() {
                val completedData = missionComplete
                val completedPrevData = prevMissionComplete
                return completedData && completedPrevData
            }

        /**
         * Current seconds are formatted by changeSecondsToMinutesAndSecond and the maximum by
         * changeSecondsToMinutes, joined with a slash.
         */
        val missionProgressText : String
            get(){
                val data = if (missionTime == 1) missionData.time1hCurrentSecond else missionData.timeCurrentSecond
                val maxData = if (missionTime == 1) missionData.time1hMaxSecond else missionData.timeMaxSecond
                return "${ConverterUtil.changeSecondsToMinutesAndSecond(data)} / ${ConverterUtil.changeSecondsToMinutes(maxData)}"
            }
    }
}
