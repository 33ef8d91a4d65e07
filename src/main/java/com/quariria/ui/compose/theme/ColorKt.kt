/*
 * Holds shared Compose `Color` constants as top-level values. The JvmName makes Java callers see
 * them as static members of `ColorKt`. Each literal is 0xAARRGGBB, so the first byte is alpha.
 * Most values use FF and are fully opaque.
 */
@file:JvmName("ColorKt")

package com.quariria.ui.compose.theme

import androidx.compose.ui.graphics.Color

val black: Color = Color(0xFF000000)
val white: Color = Color(0xFFFFFFFF)
val color_gray_dark_6: Color = Color(0xFF333333)
val color_ranking_score_text2: Color = Color(0xFFFF4472)
val color_gray_light_11: Color = Color(0xFFE8E8E8)
val color_ranking_score_active_booster: Color = Color(0xFFFFF4F6)
val multi_chat_input_box_background: Color = Color(0xFFF8F8F8)

val ranking_dialog_score_color: Color = Color(0xFFAC6AFF)
val ranking_dialog_basic_score_color: Color = Color(0xFFFCF4FF)
val ranking_jewel1_column2_bg_color: Color = Color(0xFFFFFDF3)
val ranking_jewel1_column3_bg_color: Color = Color(0xFFFFF3F3)
val ranking_jewel2_column2_bg_color: Color = Color(0xFFF3F8FF)
val ranking_jewel2_column3_bg_color: Color = Color(0xFFFAF3FF)
val information_bg_color: Color = Color(0xFFFFDBE4)

/**
 * Same ARGB value as color_ranking_score_text2. Likewise, borderGray matches color_gray_light_11.
 */
val clubCommonPink: Color = Color(0xFFFF4472)
val pinkFF: Color = Color(0xFFFF334B)
val pinkWhite: Color = Color(0xFFFFF5F8)
val whiteFc: Color = Color(0xFFFCFCFC)
val clubBlack: Color = Color(0xFF111111)
val black19: Color = Color(0xFF191C21)
val black44: Color = Color(0xFF444444)
val borderLightGray: Color = Color(0xFFDFDFDF)
val lightPurple: Color = Color(0xFFF2EFFD)
val borderGray: Color = Color(0xFFE8E8E8)
val discountMoneyGray: Color = Color(0xFFB0B0B0)
val gray: Color = Color(0xFF808080)
val gray55: Color = Color(0xFF555555)
val payButtonGray: Color = Color(0xFFF5F5F5)
val gray77: Color = Color(0xFF777777)
val gray94: Color = Color(0xFF949494)
val grayF7: Color = Color(0xFFF7F7F7)
val purple: Color = Color(0xFF7A57E4)
val bluePurple: Color = Color(0xFF674FFF)
val thickGray: Color = Color(0xFF969696)
/**
 * Alpha 0x99 gives black at about 60% opacity, e.g. for a dimmed overlay.
 */
val transparentGray: Color = Color(0x99000000)
val vipNavy: Color = Color(0xFF031F44)
val vipNavyBackground: Color = Color(0xFFD9E2EE)
val vVipBrown: Color = Color(0xFF332200)
val vVipBrownBackground: Color = Color(0xFFFCEFC5)

/**
 * Alpha 0x1A makes this dark gray only about 10% opaque, so it is far lighter on screen than its
 * RGB suggests.
 */
val black22: Color = Color(0x1A222222)

/**
 * Alpha 0x66 gives white at about 40% opacity.
 */
val white66: Color = Color(0x66FFFFFF)
