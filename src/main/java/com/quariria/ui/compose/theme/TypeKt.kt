/*
 * Defines one Compose `FontFamily` from two bundled Noto Sans files, Medium and Bold, both
 * upright. Text that asks for another weight gets one of these two chosen by Compose's font
 * matching.
 */
@file:JvmName("TypeKt")

package com.quariria.ui.compose.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.quariria.R

val NotoSansFontFamily = FontFamily(
    Font(
        resId = R.font.notosans_medium,
        weight = FontWeight.Medium,
        style = FontStyle.Normal,
    ),
    Font(
        resId = R.font.notosans_bold,
        weight = FontWeight.Bold,
        style = FontStyle.Normal,
    ),
)
