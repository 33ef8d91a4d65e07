/*
 * Draws a bottom sheet for buying jewels, with a title and subtitle, one of two item lists, a
 * close image and a pay button. The caller's first selections and list mode are copied into local
 * Compose state. Each list's click callback writes the chosen item back to that state and sets
 * whether the pay button is active. When the time sale ends, the content switches itself to the
 * normal list before telling the caller. Pressing the active pay button hands both current
 * selections to onClickPay, and the caller decides which one applies.
 */
package com.quariria.ui.dialog.component.jewelpurchase

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quariria.R
import com.quariria.data.model.JewelSaleInfo
import com.quariria.data.model.JewelSaleItemData
import com.quariria.data.model.JewelTimeSaleItemData
import com.quariria.ui.compose.component.ClubFontWeight
import com.quariria.ui.compose.component.ClubText
import com.quariria.ui.compose.theme.clubBlack
import com.quariria.ui.compose.theme.clubCommonPink
import com.quariria.ui.compose.theme.payButtonGray
import com.quariria.ui.compose.theme.thickGray
import com.quariria.ui.compose.util.singleClick

@Composable
fun PurchaseJewelDialogContent(
    jewelItemData: JewelSaleInfo,
    isNormalJewel: Boolean?,
    selectedNormalJewelItem: JewelSaleItemData?,
    selectedTimeSaleJewelItem: JewelTimeSaleItemData?,
    titleText: String,
    subtitleText: String,
    onClick: () -> Unit,
    onClickPay: (JewelSaleItemData?, JewelTimeSaleItemData?) -> Unit,
    timeSaleEnd: () -> Unit,
) {
    // remember without keys keeps these values from the first composition only, so later changes
    // to the matching parameters are not picked up while this content stays composed. The local
    // names shadow the parameters, so the code below reads only the state holders.
    val selectedNormalJewelItem = remember { mutableStateOf(selectedNormalJewelItem) }
    val selectedTimeSaleJewelItem = remember { mutableStateOf(selectedTimeSaleJewelItem) }
    val isNormalJewel = remember { mutableStateOf(isNormalJewel) }
    // Starts true, so the pay button is dark and clickable before any list callback runs. Once a
    // list reports a null selection, the button stays grey until a non-null item is chosen.
    val isSelected = remember { mutableStateOf(true) }

    // Both colours follow isSelected: black with white text when active, and payButtonGray with
    // thickGray text otherwise.
    val payButtonColor = if (isSelected.value) {
        clubBlack
    } else {
        payButtonGray
    }

    val payButtonTextColor = if (isSelected.value) {
        Color.White
    } else {
        thickGray
    }

    // A full-size box with bottom-center alignment pins the white sheet to the bottom edge, which
    // is why only its top corners are rounded.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {

            // Tapping the close image calls onClick through singleClick, and nothing else in this
            // content invokes onClick.
            Image(
                modifier = Modifier
                    .padding(top = 24.dp, end = 16.dp)
                    .align(Alignment.TopEnd)
                    .singleClick { onClick.invoke() },
                painter = painterResource(id = R.drawable.btn_close_black),
                contentDescription = "닫기"
            )

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ClubText(
                    // clear of the close image at the top end
                    modifier = Modifier.padding(top = 24.dp, start = 82.dp, end = 82.dp),
                    text = titleText,
                    fontWeight = ClubFontWeight.Bold,
                    fontSize = 20.dp
                )
                ClubText(
                    modifier = Modifier.padding(top = 4.dp),
                    text = subtitleText,
                    color = clubCommonPink,
                    fontSize = 16.dp,
                    fontWeight = ClubFontWeight.Medium
                )

                // Only an explicit true shows the normal list. False and null both show the
                // time-sale list.
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    /**
                     * 일반 아이템 목록 or 타임세일 아이템 목록
                     */
                    if (isNormalJewel.value == true) {
                        // Choosing an item here updates only the normal selection. A time-sale
                        // selection made earlier is kept and is still passed to onClickPay.
                        JewelItemList(
                            list = jewelItemData.jewelSaleList,
                            data = selectedNormalJewelItem.value,
                            onClickItem = {
                                selectedNormalJewelItem.value = it
                                isSelected.value = it != null
                            }
                        )
                    } else {
                        // When the time sale ends, the local mode flips to true first. The sheet
                        // then recomposes with the normal items even if the caller's timeSaleEnd
                        // does nothing more.
                        TimeSaleJewelItemList(
                            itemInfo = jewelItemData,
                            data = selectedTimeSaleJewelItem.value,
                            onClickItem = {
                                selectedTimeSaleJewelItem.value = it
                                isSelected.value = it != null
                            },
                            timeSaleEnd = {
                                isNormalJewel.value = true
                                timeSaleEnd.invoke()
                            }
                        )
                    }
                }

                Box(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .background(
                            color = payButtonColor,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .singleClick(onClick = {
                            if (isSelected.value) {
                                // This call is guarded by isSelected, so a grey button ignores
                                // taps. Both selections are passed as they stand, and either may
                                // be null or left over from the list not currently shown.
                                onClickPay.invoke(
                                    selectedNormalJewelItem.value,
                                    selectedTimeSaleJewelItem.value
                                )
                            }
                        }),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The label is centred in the full-width button box, and its vertical padding
                    // sets the button's height.
                    ClubText(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(vertical = 14.dp),
                        text = stringResource(id = R.string.do_pay),
                        color = payButtonTextColor,
                        fontWeight = ClubFontWeight.Bold,
                        fontSize = 16.dp,
                    )
                }
            }
        }
    }
}
