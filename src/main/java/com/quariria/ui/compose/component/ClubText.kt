/*
 * Two overloads wrap Material Text with the Noto Sans family fixed. The String overload wraps its
 * text in an AnnotatedString and forwards every argument by position to the AnnotatedString
 * overload. That overload maps ClubFontWeight to a Compose FontWeight and converts the dp size to
 * sp.
 */
package com.quariria.ui.compose.component

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.quariria.ui.compose.theme.NotoSansFontFamily

/**
 * The app's text in Noto Sans. [fontSize] is given in dp, so the text keeps its size whatever the
 * system font scale.
 */
@Composable
fun ClubText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: Dp,
    fontWeight: ClubFontWeight = ClubFontWeight.Regular,
    fontStyle: FontStyle? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default
) {
    // Converting dp to sp through the current density divides out the font scale. With fontScale
    // 1.3, 16.dp becomes about 12.3.sp, which Text scales back up to the same 16 dp on screen.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = with(LocalDensity.current) { fontSize.toSp() },
        fontStyle = fontStyle,
        fontWeight = when (fontWeight) {
            // The when is exhaustive over ClubFontWeight, so a new weight must be mapped here
            // before the code compiles.
            ClubFontWeight.Regular -> FontWeight.Normal
            ClubFontWeight.Medium -> FontWeight.Medium
            ClubFontWeight.Bold -> FontWeight.Bold
        },
        fontFamily = NotoSansFontFamily,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style
    )
}

/**
 * Arguments are passed by position, so this parameter list must keep the same order as the other
 * overload's.
 */
@Composable
fun ClubText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: Dp,
    fontWeight: ClubFontWeight = ClubFontWeight.Regular,
    fontStyle: FontStyle? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default
) = ClubText(
    AnnotatedString(text), modifier, color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight,
    textAlign, overflow, maxLines, style
)
