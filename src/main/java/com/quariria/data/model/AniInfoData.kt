/*
 * Holds an item code, a gem count, and the previous and current combo counts.
 */
package com.quariria.data.model

import androidx.compose.runtime.Stable

@Stable
data class AniInfoData (
    val itemCode: String,
    val gemCount: Int,
    val beforeCombo: Int,   //이전 콤보 값
    val comboCount: Int
)
