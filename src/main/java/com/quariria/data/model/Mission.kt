/*
 * Maps a mission's type to the label text and drawable resources used to draw it, while carrying
 * its goal and progress counts. Every property is a getter with an exhaustive when over
 * MissionType, so adding an enum value stops compilation until each getter has a branch for it.
 * Nothing is cached, and each read evaluates again from missionType and maxCount.
 */
package com.quariria.data.model

import com.quariria.R
import com.quariria.util.ConverterUtil

/**
 * prevCount is the only var and defaults to null, and no member here reads it. As a primary
 * constructor parameter it still takes part in equals, hashCode and copy.
 */
data class Mission(val missionType: MissionType, val maxCount: Int, val currentCount: Int, var prevCount: Int? = null) {

    /**
     * Time missions divide maxCount by 60 with integer division and show the quotient with the
     * minute suffix. For example, 3600 gives "일일 60분", and 90 gives "일일 1분" because the remainder
     * is dropped. Gift missions instead format maxCount through ConverterUtil.numberToCount.
     */
    val missionTitle: String
        get() = when(missionType) {
           // MISSION_DAY_TIME_1H and MISSION_DAY_TIME produce the same daily label, so only
           // maxCount tells them apart in the title.
           MissionType.MISSION_DAY_TIME_1H -> "일일 ${maxCount / 60}분"
           MissionType.MISSION_DAY_TIME -> "일일 ${maxCount / 60}분"
           MissionType.MISSION_DAY_BONUS -> "보너스 ${maxCount / 60}분"
           MissionType.MISSION_WEEK_TIME -> "주간 ${maxCount / 60}분"
           MissionType.MISSION_WEEK_GIFT -> "주간 ${ConverterUtil.numberToCount(maxCount)}"
           MissionType.MISSION_MONTH_TIME -> "월간 ${maxCount / 60}분"
           MissionType.MISSION_MONTH_GIFT -> "월간 ${ConverterUtil.numberToCount(maxCount)}"
           MissionType.MISSION_NIGHT_TIME -> "심야 ${maxCount / 60}분"
       }

    val drawableIcon: Int
        get() = when(missionType) {
           MissionType.MISSION_DAY_TIME_1H ->  R.drawable.activity_video_mission_daily_icon_time_1h
           MissionType.MISSION_DAY_TIME ->  R.drawable.activity_video_mission_daily_icon_time
           MissionType.MISSION_DAY_BONUS ->  R.drawable.activity_video_mission_daily_icon_bonus
           MissionType.MISSION_WEEK_TIME ->  R.drawable.activity_video_mission_weekly_icon_time
           MissionType.MISSION_WEEK_GIFT ->  R.drawable.activity_video_mission_weekly_icon_crystal
           MissionType.MISSION_MONTH_TIME ->  R.drawable.activity_video_mission_monthly_icon_time
           // The monthly gift mission reuses the weekly crystal icon.
           MissionType.MISSION_MONTH_GIFT ->  R.drawable.activity_video_mission_weekly_icon_crystal
           MissionType.MISSION_NIGHT_TIME -> R.drawable.img_misson_night
       }

    /**
     * The three daily types share one progress bar, the two weekly types share another, the two
     * monthly types share a third, and night has its own. backgroundDrawable below follows the
     * same grouping.
     */
    val progressbarDrawable: Int
        get() = when(missionType) {
            MissionType.MISSION_DAY_TIME_1H -> R.drawable.activity_video_tok_mission_buttom_progressbar_daily
            MissionType.MISSION_DAY_TIME -> R.drawable.activity_video_tok_mission_buttom_progressbar_daily
            MissionType.MISSION_DAY_BONUS -> R.drawable.activity_video_tok_mission_buttom_progressbar_daily
            MissionType.MISSION_WEEK_TIME -> R.drawable.activity_video_tok_mission_buttom_progressbar_weekly
            MissionType.MISSION_WEEK_GIFT -> R.drawable.activity_video_tok_mission_buttom_progressbar_weekly
            MissionType.MISSION_MONTH_TIME -> R.drawable.activity_video_tok_mission_button_progressbar_monthly
            MissionType.MISSION_MONTH_GIFT -> R.drawable.activity_video_tok_mission_button_progressbar_monthly
            MissionType.MISSION_NIGHT_TIME -> R.drawable.activity_video_tok_mission_button_progressbar_night
        }

    val backgroundDrawable: Int
        get() = when(missionType) {
            MissionType.MISSION_DAY_TIME_1H -> R.drawable.activity_video_tok_mission_button_daily_background
            MissionType.MISSION_DAY_TIME -> R.drawable.activity_video_tok_mission_button_daily_background
            MissionType.MISSION_DAY_BONUS -> R.drawable.activity_video_tok_mission_button_daily_background
            MissionType.MISSION_WEEK_TIME -> R.drawable.activity_video_tok_mission_button_weekly_background
            MissionType.MISSION_WEEK_GIFT -> R.drawable.activity_video_tok_mission_button_weekly_background
            MissionType.MISSION_MONTH_TIME -> R.drawable.activity_video_tok_mission_button_monthly_background
            MissionType.MISSION_MONTH_GIFT -> R.drawable.activity_video_tok_mission_button_monthly_background
            MissionType.MISSION_NIGHT_TIME -> R.drawable.activity_video_tok_mission_button_night_background
        }

    /**
     * Only the night mission gets a distinct goal background, and all seven other types share one.
     */
    val goalBackgroundDrawable: Int
        get() = when(missionType) {
            MissionType.MISSION_DAY_TIME_1H -> R.drawable.background_item_swipe_mission_goal
            MissionType.MISSION_DAY_TIME -> R.drawable.background_item_swipe_mission_goal
            MissionType.MISSION_DAY_BONUS -> R.drawable.background_item_swipe_mission_goal
            MissionType.MISSION_WEEK_TIME -> R.drawable.background_item_swipe_mission_goal
            MissionType.MISSION_WEEK_GIFT -> R.drawable.background_item_swipe_mission_goal
            MissionType.MISSION_MONTH_TIME -> R.drawable.background_item_swipe_mission_goal
            MissionType.MISSION_MONTH_GIFT -> R.drawable.background_item_swipe_mission_goal
            MissionType.MISSION_NIGHT_TIME -> R.drawable.background_item_swipe_item_night_mission_goal
        }

    /**
     * Returns 0 when disabled, which callers must treat as no drawable rather than a real resource
     * id. The result does not depend on this mission's fields.
     */
    fun setMissionBadgeDrawable(enable: Boolean): Int {
        return if(enable) R.drawable.activity_video_mission_new_badge else 0
    }

}
