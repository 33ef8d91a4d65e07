/*
 * Builds the body of the ranking detail popup as a white sheet of fixed height with rounded top
 * corners. A header sits above a vertically scrolling stack of two sections, each with an icon,
 * title, body text, image and short text lines. One remembered scroll state is shared by two
 * users: the inner column that scrolls, and the header, which reads the offset to choose its
 * shadow. The only outward action is the callback, which is handed to the header unchanged. The
 * preview at the end renders the content with an empty callback.
 */
package com.quariria.ui.dialog.component.ranking

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quariria.R
import com.quariria.ui.compose.component.ClubFontWeight
import com.quariria.ui.compose.component.ClubText
import com.quariria.ui.compose.theme.clubCommonPink
import com.quariria.ui.compose.theme.color_gray_dark_6
import com.quariria.ui.compose.theme.ranking_dialog_score_color
import com.quariria.ui.compose.theme.white
import com.quariria.ui.compose.util.StringUtil

/**
 * 랭킹 상세 팝업 - 랭킹 보기 내용
 * */
@Composable
fun RankingContent(callback: () -> Unit) {
    // Remembered so the scroll offset survives recomposition. Because the header reads
    // scrollState.value, every scroll step recomposes this function and the header shadow can
    // update.
    val scrollState = rememberScrollState()
    val cfg = LocalConfiguration.current
    // The sheet height tracks the device screen rather than its content. For example, an 800 dp
    // tall screen gives 800 - 240 = 560 dp, and anything taller than that inside the sheet has to
    // scroll.
    val contentHeight = (cfg.screenHeightDp - 240).dp
    // The fixed height from contentHeight is what bounds the scrolling column below. Without it,
    // verticalScroll would have no limit to scroll within.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(contentHeight),
        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        color = white
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header sits outside the scrolling column, so it stays pinned at the top while
            // the sections move beneath it.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The shadow switches on as soon as the content leaves the top. At value 0 it is 0
                // dp, and at any positive offset, even 1 px, it is 20 dp, which separates the
                // header from the content sliding under it.
                NewRankingDialogHeader(
                    title = R.string.ranking_detail_information_title,
                    shadow = if (scrollState.value > 0) 20.dp else 0.dp,
                    callback = callback
                )
            }

            // 상세 팝업
            Column(
                modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The same scrollState the header reads is attached here, so these two places must
                // keep sharing one instance. The parent column applies 20 dp side padding, which
                // keeps the scrolled content inset from the sheet edges.
                Column(
                    modifier = Modifier.verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // First section: the list_01 icon, a bold title, a medium body line and the
                    // notice image, all centred horizontally.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.list_01),
                            contentDescription = "list_01",
                        )

                        // Title and body differ only in size, weight, colour and top padding. Both
                        // use the same -0.08 sp letter spacing as the second section's title and
                        // body.
                        ClubText(
                            text = stringResource(id = R.string.ranking_detail_information_sub_title1),
                            modifier = Modifier.padding(top = 9.dp),
                            color = ranking_dialog_score_color,
                            fontSize = 18.dp,
                            fontWeight = ClubFontWeight.Bold,
                            letterSpacing = (-0.08).sp
                        )

                        ClubText(
                            text = stringResource(id = R.string.ranking_detail_information_body_text1),
                            modifier = Modifier.padding(top = 13.dp),
                            color = color_gray_dark_6,
                            fontSize = 15.dp,
                            fontWeight = ClubFontWeight.Medium,
                            letterSpacing = (-0.08).sp
                        )

                        // This column wraps its content and is centred by its parent, so its width
                        // is 12 dp plus the image width. The 12 dp start padding therefore pushes
                        // the notice image 6 dp right of centre rather than to the left edge.
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.img_ranking_notice),
                                contentDescription = "img_ranking_notice",
                                modifier = Modifier.padding(start = 12.dp)
                            )
                        }

                    }

                    // With fillMaxWidth and Start alignment, these lines are left-aligned across
                    // the full padded width instead of centred like the section above. Each line
                    // carries 7 dp of bottom spacing, and the column adds 10 dp more after the
                    // last one.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(bottom = 10.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ClubText(
                            text = stringResource(id = R.string.ranking_detail_information_content_text1),
                            modifier = Modifier.padding(bottom = 7.dp),
                            color = color_gray_dark_6,
                            fontSize = 14.dp
                        )

                        ClubText(
                            text = stringResource(id = R.string.ranking_detail_information_content_text3),
                            modifier = Modifier.padding(bottom = 7.dp),
                            color = color_gray_dark_6,
                            fontSize = 14.dp
                        )

                        // The text is built by StringUtil.spannableAll from a basic string and a
                        // target string, with a clubCommonPink SpanStyle. The plain grey colour
                        // passed to ClubText applies to the rest.
                        ClubText(
                            text = StringUtil.spannableAll(
                                basicText = stringResource(id = R.string.ranking_detail_information_content_text6),
                                targetText = stringResource(id = R.string.ranking_detail_information_content_target_text6),
                                style = SpanStyle(
                                    color = clubCommonPink,
                                    fontStyle = FontStyle.Normal
                                )
                            ),
                            modifier = Modifier.padding(bottom = 7.dp),
                            color = color_gray_dark_6,
                            fontSize = 14.dp
                        )
                    }


                    // == 다음 파트 ==
                    Column(
                        modifier = Modifier.padding(top = 24.dp, bottom = 10.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Second section, laid out like the first: the list_02 icon, then a title
                        // and body with the same styling. The column's 24 dp top padding sets it
                        // apart from the text lines above.
                        Image(
                            painter = painterResource(id = R.drawable.list_02),
                            contentDescription = "list_02",
                        )

                        ClubText(
                            text = stringResource(id = R.string.ranking_detail_information_sub_title2),
                            modifier = Modifier.padding(top = 9.dp),
                            color = ranking_dialog_score_color,
                            fontSize = 18.dp,
                            fontWeight = ClubFontWeight.Bold,
                            letterSpacing = (-0.08).sp
                        )

                        ClubText(
                            text = stringResource(id = R.string.ranking_detail_information_body_text2),
                            modifier = Modifier.padding(top = 13.dp),
                            color = color_gray_dark_6,
                            fontSize = 15.dp,
                            fontWeight = ClubFontWeight.Medium,
                            letterSpacing = (-0.08).sp
                        )
                    }

                    // No alignment is set on the image itself. It is centred by the scrolling
                    // column's CenterHorizontally, and its 20 dp bottom padding separates it from
                    // the text block below.
                    Image(
                        painter = painterResource(id = R.drawable.img_gift_info),
                        contentDescription = "gift_info",
                        modifier = Modifier.padding(bottom = 20.dp)
                    )

                    // The text block has a fixed 320 dp width, unlike the first block's
                    // fillMaxWidth. It is centred within the padded width, so its left edge shifts
                    // with the screen width while its lines stay left-aligned inside it.
                    Column(
                        modifier = Modifier
                            .width(320.dp)
                            .wrapContentHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ClubText(
                            text = stringResource(id = R.string.ranking_detail_information_content_text8),
                            modifier = Modifier.padding(bottom = 7.dp),
                            color = color_gray_dark_6,
                            fontSize = 14.dp
                        )

                        // The same spannableAll pattern as the first block: a basic string and its
                        // target string, styled in clubCommonPink.
                        ClubText(
                            text = StringUtil.spannableAll(
                                basicText = stringResource(id = R.string.ranking_detail_information_content_text9),
                                targetText = stringResource(id = R.string.ranking_detail_information_content_target_text9),
                                style = SpanStyle(
                                    color = clubCommonPink,
                                    fontStyle = FontStyle.Normal
                                )
                            ),
                            modifier = Modifier.padding(bottom = 7.dp),
                            color = color_gray_dark_6,
                            fontSize = 14.dp
                        )
                    }
                } // scroll end
            }
        }
    }
}

/**
 * The preview passes an empty lambda as the callback, so the header's action does nothing when
 * rendered in the IDE.
 */
@Preview(showBackground = true)
@Composable
fun InitRankingContentView() {
    RankingContent {

    }
}
