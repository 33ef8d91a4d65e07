/*
 * Draws a three-row ranking table. Each row is built from one list of Triples, which give each
 * cell's width, string resource id and background color. Every row is followed by a 1dp gray
 * divider except the last. Only the third row uses textColor, weight and the optional target; the
 * first two rows use the MakeCell defaults. MakeCell comes in a String version and an
 * AnnotatedString version with the same layout, and each cell is a fixed-height box with centered
 * text followed by a border strip.
 */
package com.quariria.ui.dialog.component.ranking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quariria.ui.compose.component.ClubFontWeight
import com.quariria.ui.compose.component.ClubText
import com.quariria.ui.compose.theme.black
import com.quariria.ui.compose.theme.color_gray_light_11
import com.quariria.ui.compose.util.StringUtil

/**
 * The rows and dividers are emitted straight into the caller's layout with no container of their
 * own, so whether they stack vertically depends on where this is called.
 */
@Composable
fun RankingBasicGrid(
    col1List: List<Triple<Dp, Int, Color>>,
    col2List: List<Triple<Dp, Int, Color>>,
    col3List: List<Triple<Dp, Int, Color>>,
    textColor: Color = Color.Black,
    weight: ClubFontWeight = ClubFontWeight.Regular,
    target: Pair<Int, Color>? = null
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A row's width is the sum of its cell widths plus one borderWidth per cell. For example,
        // three 107dp cells give 3 × 107 + 3 × 1 = 324dp.
        col1List.forEach {
            MakeCell(
                width = it.first,
                text = stringResource(id = it.second),
                backGround = it.third
            )
        }

    }
    // The divider width is fixed at 324dp and is not derived from the cell widths of any row.
    Box(
        modifier = Modifier
            .width(324.dp)
            .height(1.dp)
            .background(color_gray_light_11)
    )
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        col2List.forEach {
            MakeCell(
                width = it.first,
                text = stringResource(id = it.second),
                backGround = it.third
            )
        }
    }
    Box(
        modifier = Modifier
            .width(324.dp)
            .height(1.dp)
            .background(color_gray_light_11)
    )
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The target is checked for each cell. The MakeCell version that runs is picked by the
        // type that StringUtil.spannableAll returns, and target.first is resolved as a string
        // resource id.
        col3List.forEach {
            // When a target is given, its text is highlighted inside the cell text
            target?.let { target ->
                MakeCell(
                    width = it.first, text = StringUtil.spannableAll(
                        stringResource(id = it.second),
                        stringResource(target.first),
                        SpanStyle(color = target.second)
                    ),
                    backGround = it.third,
                    fontWeight = weight,
                    textColor = textColor
                )
            } ?: run {
                // With no target, the plain String version is used, still with the caller's weight
                // and textColor.
                MakeCell(
                    width = it.first,
                    text = stringResource(id = it.second),
                    backGround = it.third,
                    fontWeight = weight,
                    textColor = textColor
                )
            }
        }
    }
}

/**
 * A cell takes up width + borderWidth horizontally, for example 100dp + 1dp = 101dp. Its height
 * defaults to 44dp for both the content box and the border strip.
 */
@Composable
fun MakeCell(
    width: Dp,
    height: Dp = 44.dp,
    borderWidth: Dp = 1.dp,
    borderColor: Color = color_gray_light_11,
    text: String,
    backGround: Color,
    fontWeight: ClubFontWeight = ClubFontWeight.Regular,
    textColor: Color = black
) {

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The box has a fixed size and the text is centered in it on both axes.
        Box(
            modifier = Modifier
                .width(width)
                .height(height)
                .background(backGround),
            contentAlignment = Alignment.Center,
        ) {
            ClubText(
                text = text,
                color = textColor,
                fontSize = 12.dp,
                fontWeight = fontWeight,
                textAlign = TextAlign.Center
            )
        }
        // The strip is drawn only on the right, so every cell, including the last in a row, ends
        // with a border and no cell has one on its left.
        Box(
            modifier = Modifier
                .width(borderWidth)
                .height(height)
                .background(borderColor)
        )
    }

}

/**
 * Same layout as the String version; it is chosen when the text is an AnnotatedString, so styled
 * spans such as the highlighted target reach ClubText.
 */
@Composable
fun MakeCell(
    width: Dp,
    height: Dp = 44.dp,
    borderWidth: Dp = 1.dp,
    borderColor: Color = color_gray_light_11,
    text: AnnotatedString,
    backGround: Color,
    fontWeight: ClubFontWeight = ClubFontWeight.Regular,
    textColor: Color = black
) {

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier
                .width(width)
                .height(height)
                .background(backGround),
            contentAlignment = Alignment.Center,
        ) {
            ClubText(
                text = text,
                color = textColor,
                fontSize = 12.dp,
                fontWeight = fontWeight,
                textAlign = TextAlign.Center
            )
        }
        // Right-hand border strip, the same as in the String version.
        Box(
            modifier = Modifier
                .width(borderWidth)
                .height(height)
                .background(borderColor)
        )
    }

}
