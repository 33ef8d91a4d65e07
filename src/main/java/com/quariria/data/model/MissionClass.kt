/*
 * Plain periods with no codes attached; ordinals follow declaration order.
 */
package com.quariria.data.model

/**
 * The period a mission belongs to; each has its own tab in the mission dialog.
 */
enum class MissionClass {
    DAY,
    WEEK,
    MONTH,
    NIGHT
}
