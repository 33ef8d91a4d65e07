/*
 * Compose cards for the jewel purchase dialog: time-sale items with a live countdown, and regular
 * jewel packages tinted by grade. TimeSaleItem keeps the remaining-time text in state and
 * refreshes it once per second through a LaunchedEffect keyed on that text. When the text reaches
 * "00:00", it marks itself finished, reports the item through timeSaleEnd, greys out the card and
 * swaps purchase clicks for a toast. JewelPurchaseItem maps the item's grade string to a UserType
 * and derives every accent color from that type and the selection flag. The image and badge
 * helpers below pick drawables from list position and grade. The caller owns selection state; the
 * cards only report clicks and expiry through callbacks.
 */
package com.quariria.ui.dialog.component.jewelpurchase

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quariria.R
import com.quariria.data.model.JewelSaleItemData
import com.quariria.data.model.JewelTimeSaleItemData
import com.quariria.data.model.UserType
import com.quariria.ui.compose.component.ClubFontWeight
import com.quariria.ui.compose.component.ClubText
import com.quariria.ui.compose.theme.borderLightGray
import com.quariria.ui.compose.theme.clubBlack
import com.quariria.ui.compose.theme.clubCommonPink
import com.quariria.ui.compose.theme.gray
import com.quariria.ui.compose.theme.lightPurple
import com.quariria.ui.compose.theme.payButtonGray
import com.quariria.ui.compose.theme.pinkWhite
import com.quariria.ui.compose.theme.purple
import com.quariria.ui.compose.theme.transparentGray
import com.quariria.ui.compose.theme.vVipBrown
import com.quariria.ui.compose.theme.vVipBrownBackground
import com.quariria.ui.compose.theme.vipNavy
import com.quariria.ui.compose.theme.vipNavyBackground
import com.quariria.ui.compose.util.StringUtil
import com.quariria.util.ConverterUtil
import com.quariria.util.ReduceToast
import kotlinx.coroutines.delay

/**
 * Renders one time-sale row. isSelected comes from the caller, and the countdown and finished flag
 * are local state owned by this composable. timeSaleList is only used to pick the artwork by the
 * item's position.
 */
@Composable
fun TimeSaleItem(
    isSelected: Boolean,
    itemData: JewelTimeSaleItemData,
    timeSaleList: List<JewelTimeSaleItemData>,
    onClickItem: (JewelTimeSaleItemData) -> Unit,
    timeSaleEnd: (JewelTimeSaleItemData) -> Unit,
) {
    val context = LocalContext.current
    // The initial text is computed once, when the item enters composition. Because remember has no
    // key, a recomposition with a different itemData in the same slot keeps this state until the
    // next tick rewrites it.
    var remainTimeText by remember {
        val endTimeSale = itemData.endTimeSale
        mutableStateOf(ConverterUtil.makeTimeSaleRemainTime(endTimeSale))
    }          // 실시간 남은 시간
    // Seeding from the first computed text makes an already-expired item show the overlay on its
    // first frame. timeSaleEnd is still reported about one second later, when the effect
    // recomputes "00:00".
    var timeSaleFinished by remember { mutableStateOf(remainTimeText == "00:00") }  // 타임세일 종료 여부

    // 남은 시간이 바뀔 때마다 1초 뒤 다시 계산
    LaunchedEffect(remainTimeText) {
        // The effect relaunches only when the key changes. Each tick that writes a new text
        // therefore schedules the next tick. If the recomputed text equals the old one, such as
        // "00:00" again, the key stays the same and ticking stops. This makes timeSaleEnd fire
        // once per expiry rather than every second.
        delay(1000L)
        remainTimeText = ConverterUtil.makeTimeSaleRemainTime(itemData.endTimeSale)
        // Expiry is detected purely by this exact string, so it depends on makeTimeSaleRemainTime
        // producing "00:00" at the end.
        if (remainTimeText == "00:00") {
            timeSaleFinished = true
            timeSaleEnd(itemData)
        }
    }

    // A finished item never shows the pink selected styling, even if the caller still passes
    // isSelected = true.
    val borderColor = if (isSelected && !timeSaleFinished) clubCommonPink
    else borderLightGray
    val backgroundColor = if (isSelected && !timeSaleFinished) pinkWhite
    else Color.White

    // The outer Box stacks the card and, when finished, the grey overlay, which is centered over
    // the card at a fixed height of 77dp.
    Box(
        modifier = Modifier
    ) {
        Box(
            modifier = Modifier
                .border(1.dp, borderColor, shape = RoundedCornerShape(8.dp))
                .background(backgroundColor, shape = RoundedCornerShape(8.dp))
                .clickable {
                    // 타임세일이 종료된 경우 클릭 시 토스트 메시지 띄우기
                    if (timeSaleFinished) {
                        // A finished item never reaches onClickItem; a tap only shows this toast,
                        // so the caller cannot select an expired sale through this card.
                        ReduceToast.showToast(context=context, "타임 세일이 종료된 상품입니다.\n다른 상품을 구매해보세요!")
                    } else {
                        // 타임세일이 종료되지 않은 경우 정상적으로 클릭 처리
                        onClickItem(itemData)
                    }
                }
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The artwork depends on where itemData sits in timeSaleList, not on any field of
                // the item itself.
                TimeSaleJewelImage(list = timeSaleList, itemData = itemData)

                // 아이템 상세 정보
                Column(
                    modifier = Modifier.padding(start = 6.dp, top = 12.dp, end = 14.dp, bottom = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // If numberToMoney yields null, the price slot renders as empty text
                        // rather than failing.
                        val originalPrice = ConverterUtil.numberToMoney(itemData.itemOriginalPrice) ?: ""
                        val discountPrice = ConverterUtil.numberToMoney(itemData.itemPrice) ?: ""
                        // 제목
                        ClubText(
                            text = itemData.itemName,
                            fontSize = 16.dp,
                            color = clubBlack,
                            fontWeight = ClubFontWeight.Bold,
                            )

                        Row(
                            modifier = Modifier,
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // 정가
                            ClubText(
                                text = originalPrice,
                                modifier = Modifier.align(Alignment.CenterVertically),
                                fontSize = 13.dp,
                                color = gray,
                                style = TextStyle(textDecoration = TextDecoration.LineThrough),
                            )

                            // 할인 가격
                            ClubText(
                                modifier = Modifier.padding(start = 4.dp),
                                text = discountPrice,
                                fontSize = 16.dp,
                                fontWeight = ClubFontWeight.Bold,
                                overflow = TextOverflow.Visible,
                                maxLines = 1
                            )
                        }
                    }

                    // 남은 시간
                    Row(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .fillMaxWidth()
                            .padding(top = 4.dp),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Box(
                            modifier = Modifier
                                .background(lightPurple, shape = RoundedCornerShape(10.dp))
                                .size(width = 90.dp, height = 20.dp)
                        ) {
                            // The remaining time is substituted into the localized resource
                            // pattern. spannableAll then bolds the time portion inside the full
                            // sentence, so only the countdown digits stand out.
                            val remainTimeString = java.lang.String.format(stringResource(R.string.time_sale_remain_time), remainTimeText)
                            val spannedText = StringUtil.spannableAll(basicText = remainTimeString, targetText = remainTimeText, style = SpanStyle(fontWeight = FontWeight.Bold))
                            ClubText(
                                text = spannedText,
                                fontSize = 12.dp,
                                color = purple,
                                fontStyle = FontStyle.Normal,
                                modifier = Modifier
                                    .align(Alignment.Center)
                            )
                        }

                        // 할인율
                        Box(
                            modifier = Modifier
                                .padding(start= 50.dp)
                                .background(clubCommonPink, shape = RoundedCornerShape(4.dp))

                        ) {
                            // timeSaleRate is inserted verbatim before the label, so any unit or
                            // percent sign must already be part of the value.
                            val discountString = "${itemData.timeSaleRate} 할인"
                            ClubText(
                                text = discountString,
                                modifier = Modifier.padding(horizontal = 6.dp, vertical = 3.dp),
                                color = Color.White,
                                fontSize = 12.dp,
                                fontWeight = ClubFontWeight.Bold
                            )
                        }
                    }
                }
            }

            // This badge depends only on isSelected, unlike the border and background, which also
            // check timeSaleFinished. It is declared after the Row inside the same Box, so it
            // draws on top at the top-start corner, and its 8dp corner matches the card's
            // rounding.
            if (isSelected) {
                Box(
                    modifier = Modifier
                        .size(width = 38.dp, height = 24.dp)
                        .background(
                            color = clubCommonPink,
                            shape = RoundedCornerShape(
                                topStart = 8.dp,
                                bottomEnd = 8.dp
                            )
                        )
                ) {
                    ClubText(
                        text = "선택",
                        fontSize = 12.dp,
                        modifier = Modifier
                            .align(Alignment.Center),
                        color = Color.White,
                    )
                }
            }
        }

        // The overlay uses a translucent grey with the card's 8dp rounding, so the card content
        // stays faintly visible underneath.
        if(timeSaleFinished) {
            Box(modifier = Modifier
                .background(transparentGray, shape = RoundedCornerShape(8.dp))
                .fillMaxWidth()
                .height(77.dp)
                .align(Alignment.Center)) {
                Column(modifier = Modifier
                    .align(Alignment.Center)) {
                    ClubText(
                        text = "타임세일 종료",
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        fontSize = 15.dp,
                        color = Color.White,
                        fontWeight = ClubFontWeight.Bold,
                    )

                    ClubText(
                        text = "다른 상품을 구매해보세요",
                        fontSize = 13.dp,
                        color = Color.White,
                    )
                }
            }
        }
    }

}

/**
 * Renders a fixed-width (128dp) jewel package tile. Selection is decided by the caller, and the
 * tile only forwards taps through onClickItem.
 */
@Composable
fun JewelPurchaseItem(
    isSelected: Boolean,
    itemData: JewelSaleItemData,
    onClickItem: (JewelSaleItemData) -> Unit,
) {
    // Only the exact lowercase strings "vvip" and "vip" are recognized. Any other value, including
    // a different case, falls back to NORMAL.
    val userType = when (itemData.gradeLevel) {
        "vvip" -> UserType.VVIP
        "vip" -> UserType.VIP
        else -> UserType.NORMAL
    }

    // All three accent colors below follow the same rule: an unselected tile is neutral regardless
    // of grade. For example, a selected "vip" item gets a vipNavy border, a vipNavyBackground fill
    // and a vipNavy price pill, while the same item unselected gets borderLightGray, white and
    // payButtonGray.
    val borderColor = when {
        isSelected && userType == UserType.NORMAL -> clubCommonPink
        isSelected && userType == UserType.VIP -> vipNavy
        isSelected && userType == UserType.VVIP -> vVipBrown
        else -> borderLightGray
    }
    val backgroundColor = when {
        isSelected && userType == UserType.NORMAL -> pinkWhite
        isSelected && userType == UserType.VIP -> vipNavyBackground
        isSelected && userType == UserType.VVIP -> vVipBrownBackground
        else -> colorResource(R.color.white)
    }
    val bottomBoxBgColor = when {
        isSelected && userType == UserType.NORMAL -> clubCommonPink
        isSelected && userType == UserType.VIP -> vipNavy
        isSelected && userType == UserType.VVIP -> vVipBrown
        else -> payButtonGray
    }
    // White price text is only readable on the colored pill of a selected tile, so the text color
    // switches with selection.
    val bottomTextColor = if (isSelected) Color.White else clubBlack
    // A null detail is treated as empty, and that emptiness decides which spacers and labels the
    // column shows below.
    val itemNameText = itemData.itemDetail ?: ""
    Box(
        modifier = Modifier
            .border(1.dp, borderColor, shape = RoundedCornerShape(16.dp))
            .background(backgroundColor, shape = RoundedCornerShape(16.dp))
            .width(128.dp)
            .wrapContentHeight()
            .clickable {
                // The tap is forwarded even when the tile is already selected; toggling or
                // ignoring repeats is up to the caller.
                onClickItem.invoke(itemData)
            }
    ) {
        // 선택된 경우 좌측 상단 모서리에 선택 배지 표시
        if (isSelected) {
            // The badge reuses borderColor, so its color always matches the grade accent of the
            // selected tile.
            Box(
                modifier = Modifier
                    .size(width = 38.dp, height = 24.dp)
                    .background(
                        color = borderColor,
                        shape = RoundedCornerShape(
                            topStart = 16.dp,
                            bottomEnd = 16.dp
                        ))
            ) {
                ClubText(
                    text = "선택",
                    fontSize = 12.dp,
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White
                )
            }
        }

        // The badge is placed at the top-end corner of the tile, and it emits nothing for NORMAL.
        VipBadgeImage(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 8.dp, end = 8.dp),
            type = userType
        )

        Column(
            modifier = Modifier
        ) {
            JewelImage(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
            )

            Column(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
            ) {
                // 아이템의 상세 아이템이 없을 경우 상품 명 위에 공간 필요
                if (itemNameText.isEmpty()) {
                    // With no detail line, 8dp above the name and the 8dp spacer in the else
                    // branch below together take the place of the missing text.
                    Spacer(modifier = Modifier.height(8.dp))
                }

                ClubText(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = itemData.itemName,
                    fontSize = 14.dp,
                    color = clubBlack,
                    fontStyle = FontStyle.Normal,
                )

                // 상세 아이템 내용
                if (itemNameText.isNotEmpty()) {
                    // For a first purchase the fixed resource label replaces the detail text
                    // entirely, so any bonus split below is skipped.
                    if (itemData.isFirstBuyYn == "y") {
                        ClubText(
                            text = stringResource(R.string.jewel_purchase_first_buy),
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            fontSize = 11.dp,
                            color = clubCommonPink,
                            fontWeight = ClubFontWeight.Bold,
                        )
                    } else {
                        // Without a "+" the whole detail text stays plain. The part before the first "+" stays
                        // plain, and the "+" with everything after it is drawn in pink bold. For
                        // example, "100 +10" gives "100" and "+10", joined by one space.
                        val plusIndex = itemNameText.indexOf("+").let { if (it < 0) itemNameText.length else it }
                        // Both halves are trimmed before being joined, so "100+10" and "100 + 10"
                        // render the same way, as "100 +10".
                        val bonusString1 = itemNameText.substring(0, plusIndex).trim()
                        val bonusString2 = itemNameText.substring(plusIndex).trim()
                        val spannedText = buildAnnotatedString {
                            append(bonusString1)
                            // The space is appended unconditionally. With no "+" the styled part
                            // is empty, and the text ends with a trailing space.
                            append(" ")
                            withStyle(style = SpanStyle(color = clubCommonPink, fontSize = 11.sp, fontWeight = FontWeight.Bold)) {
                                append(bonusString2)
                            }
                        }

                        // Limited to one line, so a long detail cannot push the price pill down
                        // within the 128dp-wide tile.
                        ClubText(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            text = spannedText,
                            fontSize = 11.dp,
                            fontWeight = ClubFontWeight.Bold,
                            maxLines = 1,
                        )
                    }
                } else {
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }

            // As in the time-sale card, a null from numberToMoney becomes an empty price label.
            val formattedPrice = ConverterUtil.numberToMoney(itemData.itemPrice)
                ?: ""
            // Padding is applied before background, so the colored pill sits 4dp inside the tile
            // edges instead of touching the border.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp)
                    .background(
                        color = bottomBoxBgColor,
                        shape = RoundedCornerShape(14.dp)
                    )
                    .align(Alignment.CenterHorizontally)
            ) {
                ClubText(
                    text = formattedPrice,
                    fontSize = 13.dp,
                    color = bottomTextColor,
                    fontWeight = ClubFontWeight.Bold,
                    modifier = Modifier
                        .align(Alignment.Center)  // 박스 내부에서 텍스트를 가운데 정렬
                        .padding(vertical = 5.dp),  // 세로 여백
                )
            }
        }
    }
}

/**
 * Draws the same wide jewel drawable for every package. The caller's modifier is extended with
 * padding on every side except the bottom.
 */
@Composable
fun JewelImage(modifier: Modifier) {
    Image(
        modifier = modifier.padding(start = 4.dp, top = 4.dp, end = 4.dp),
        painter = painterResource(R.drawable.img_wide_jewel),
        contentDescription = null
    )
}

/**
 * indexOf uses equality on JewelTimeSaleItemData: position 0 gets img_time_sale_200 and position 1
 * gets img_time_sale_100. Any other position, including -1 when the item is not in the list, falls
 * to img_time_sale_50. If equal entries are duplicated, all of them take the first match's image.
 */
@Composable
fun TimeSaleJewelImage(list: List<JewelTimeSaleItemData>, itemData: JewelTimeSaleItemData) {
    Image(
        modifier = Modifier.padding(start = 4.dp, top = 4.dp, bottom = 4.dp),
        painter = when(list.indexOf(itemData)) {
            0 -> painterResource(R.drawable.img_time_sale_200)
            1 -> painterResource(R.drawable.img_time_sale_100)
            else -> painterResource(R.drawable.img_time_sale_50)
        },
        contentDescription = null
    )
}

/**
 * For NORMAL the early return leaves the composable without emitting any Image, so regular-grade
 * tiles take no space for a badge.
 */
@Composable
fun VipBadgeImage(modifier: Modifier = Modifier, type: UserType = UserType.NORMAL) {
    val painter = when (type) {
        UserType.VVIP -> painterResource(id = R.drawable.badge_vvip)
        UserType.VIP -> painterResource(id = R.drawable.badge_vip)
        UserType.NORMAL -> return
    }
    Image(
        modifier = modifier,
        painter = painter,
        contentDescription = null
    )
}
