/*
 * Builds the booster-score explanation panel as a white surface with rounded top corners. A header
 * gets the title and the caller's callback. Below it sit a centered introduction, two images side
 * by side and a left-aligned block of five explanation lines. Two of those lines pass a base
 * string and a target string through StringUtil.spannableAll to restyle part of the text. A
 * preview function renders the panel with a no-op callback.
 */
package com.quariria.ui.dialog.component.ranking

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quariria.R
import com.quariria.ui.compose.component.ClubText
import com.quariria.ui.compose.theme.clubCommonPink
import com.quariria.ui.compose.theme.color_gray_dark_6
import com.quariria.ui.compose.theme.white
import com.quariria.ui.compose.util.StringUtil

/**
 * Takes only the callback and forwards it unchanged to NewRankingDialogHeader; all text and images
 * come from fixed resources, so the panel has no state of its own.
 */
@Composable
fun BoosterContent(callback: () -> Unit) {
    // Only the top two corners are rounded (20.dp) and the bottom corners stay square; the inner
    // column adds 39.dp of bottom padding and no padding on the other sides.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        color = white,
        content = {
            Column(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 39.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                /* header */
                NewRankingDialogHeader(
                    title = R.string.ranking_booster_score_title,
                    callback = callback
                )
                // information
                ClubText(
                    text = stringResource(id = R.string.ranking_booster_information_text),
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 10.dp
                    ),
                    fontSize = 14.dp,
                    textAlign = TextAlign.Center,
                    color = color_gray_dark_6
                )
                // image
                Row(
                    horizontalArrangement = Arrangement.Absolute.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // The first image carries 10.dp end and bottom padding, which makes the gap
                    // between the two images; the second has none, so the row's height is the
                    // taller of image one plus 10.dp and image two.
                    Image(
                        painter = painterResource(R.drawable.img_booster_notice_1),
                        contentDescription = "booster_notice_1",
                        modifier = Modifier.padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = 10.dp,
                            bottom = 10.dp
                        )
                    )
                    Image(
                        painter = painterResource(R.drawable.img_booster_notice_2),
                        contentDescription = "booster_notice_2"
                    )
                }
                // 설명
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The surrounding column uses Alignment.Start while the outer column centers
                    // its children, so this block of lines is centered as a whole at its widest
                    // line while each line starts at the same left edge.
                    ClubText(
                        text = stringResource(id = R.string.ranking_booster_information_context_text1),
                        modifier = Modifier.padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = 5.dp
                        ),
                        fontSize = 14.dp,
                        color = color_gray_dark_6
                    )
                    // The bold SpanStyle goes to the part of the second line matched by the target
                    // resource string. This is the only line that sets lineHeight (20.sp), which
                    // spaces its wrapped lines more evenly than its neighbours.
                    ClubText(
                        text = StringUtil.spannableAll(
                            basicText = stringResource(id = R.string.ranking_booster_information_content_text2),
                            targetText = stringResource(id = R.string.ranking_booster_information_content_target_text),
                            style = SpanStyle(
                                fontWeight = FontWeight.Bold
                            )
                        ),
                        modifier = Modifier.padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = 5.dp
                        ),
                        fontSize = 14.dp,
                        lineHeight = 20.sp,
                        color = color_gray_dark_6
                    )
                    // Uses the same 5.dp bottom gap as the two lines above it.
                    ClubText(
                        text = stringResource(id = R.string.ranking_booster_information_content_text3),
                        modifier = Modifier.padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = 5.dp
                        ),
                        fontSize = 14.dp,
                        color = color_gray_dark_6
                    )
                    // Unlike the first three lines, this one has no bottom padding, so the fourth
                    // and fifth lines sit directly against each other.
                    ClubText(
                        text = stringResource(id = R.string.ranking_booster_information_content_text4),
                        fontSize = 14.dp,
                        color = color_gray_dark_6
                    )
                    // Same span call as the second line, but with a SpanStyle that sets
                    // clubCommonPink as well as bold, so the matched target text is bold and pink
                    // while the rest keeps color_gray_dark_6.
                    ClubText(
                        text = StringUtil.spannableAll(
                            basicText = stringResource(id = R.string.ranking_booster_information_content_text5),
                            targetText = stringResource(id = R.string.ranking_booster_information_content_target_text2),
                            style = SpanStyle(
                                color = clubCommonPink,
                                fontWeight = FontWeight.Bold
                            )
                        ),
                        fontSize = 14.dp,
                        color = color_gray_dark_6
                    )
                }
            }
        }
    )
}

/**
 * Renders BoosterContent for the IDE preview only; it is not called by BoosterContent itself.
 */
@Preview
@Composable
fun InitBoosterContentView() {
    // The empty lambda lets the header render while doing nothing when the callback is invoked.
    BoosterContent(
        callback = {

        }
    )
}
