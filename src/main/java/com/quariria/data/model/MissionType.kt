/*
 * Period-plus-goal constants: day has 1-hour, time and bonus; week and month have time and gift;
 * night has time only.
 */
package com.quariria.data.model

/**
 * One mission as shown in the call screen's mission list and named by the mission dialog's
 * "missionType" argument.
 */
enum class MissionType {
    MISSION_DAY_TIME_1H,
    MISSION_DAY_TIME,
    MISSION_DAY_BONUS,
    MISSION_WEEK_TIME,
    MISSION_WEEK_GIFT,
    MISSION_MONTH_TIME,
    MISSION_MONTH_GIFT,
    MISSION_NIGHT_TIME
}
