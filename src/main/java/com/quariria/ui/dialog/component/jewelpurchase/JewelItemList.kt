/*
 * Two composables show jewel sale items in a purchase dialog: a sideways scrolling row of regular
 * items, and a rounded panel of time-sale items with a clock image pinned to its top-end corner.
 * Each keeps its own selection in remembered state, starting from the data parameter. A click
 * toggles the selection: tapping the selected item clears it and reports null to onClickItem, and
 * tapping another item selects and reports it. The time-sale list also records whose sales have
 * ended, moves the selection off an ended item, and calls timeSaleEnd when the third end callback
 * arrives.
 */
package com.quariria.ui.dialog.component.jewelpurchase

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quariria.R
import com.quariria.data.model.JewelSaleInfo
import com.quariria.data.model.JewelSaleItemData
import com.quariria.data.model.JewelTimeSaleItemData
import com.quariria.ui.compose.component.ClubFontWeight
import com.quariria.ui.compose.component.ClubText
import com.quariria.ui.compose.theme.bluePurple
import com.quariria.ui.compose.theme.lightPurple

@Composable
fun JewelItemList(list: List<JewelSaleItemData>?,
                  data: JewelSaleItemData?,
                  onClickItem: (JewelSaleItemData?) -> Unit) {

    // remember has no key, so a later change of data does not reset this selection; after the
    // first composition only clicks and ended sales change it.
    var selectedItem by remember { mutableStateOf<JewelSaleItemData?>(data) }

    val listState = rememberLazyListState()

    // screenWidthDp is an Int, so the halving is integer division: 361 gives 180.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    val centerOfScreen = screenWidthDp / 2

    // Scroll the initially selected item into view once
    LaunchedEffect(Unit) {
        // indexOf gives -1 when data is null or not in the list; that, like a null list, skips the
        // scroll.
        // The negative offset moves the item away from the start edge: a 360dp-wide screen gives
        // centerOfScreen 180 and an offset of -310.
        list?.indexOf(data)?.takeIf { index -> index >= 0 }?.let { index ->
            listState.scrollToItem(index,
                (-(centerOfScreen + 130)))
        }
    }

    Box(
        Modifier
            .padding(top = 16.dp)
    ) {
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A null list leaves the row empty, and the scroll effect also skips it.
            list?.let {
                // Each cell reads it[index] from the same list captured by let. The highlight uses
                // ==, so any item equal to the current selection is drawn as selected.
                items(it.size) { index ->

                    JewelPurchaseItem(
                        isSelected = (selectedItem == it[index]),
                        itemData = it[index]) { clickItemData ->
                        if (selectedItem == clickItemData) {
                            // The parent gets null so it knows nothing is chosen now.
                            selectedItem = null
                            onClickItem(null)
                        } else {
                            selectedItem =  clickItemData
                            onClickItem(clickItemData)
                        }
                    }
                }
            }

        }
    }
}

@Composable
fun TimeSaleJewelItemList(itemInfo: JewelSaleInfo,
                  data: JewelTimeSaleItemData?,
                  onClickItem: (JewelTimeSaleItemData?) -> Unit,
                  timeSaleEnd: () -> Unit) {

    // Like the row's selection, this is seeded once from data and is not keyed to it.
    var selectedItem by remember { mutableStateOf<JewelTimeSaleItemData?>(data) }
    // Counts end callbacks, not distinct items, so two callbacks for the same item add two.
    var timeSaleFinishCount by remember { mutableIntStateOf(0) }
    // A plain remembered set, not Compose state: adding to it causes no recomposition, and it is
    // only read when choosing the next selection.
    val endedItems = remember { mutableSetOf<JewelTimeSaleItemData>() }

    Box {
        Box(
            Modifier
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp
                )
                .background(
                    color = lightPurple,
                    shape = RoundedCornerShape(16.dp)
                )
                .wrapContentSize()
        ) {
            Column(modifier = Modifier.padding(16.dp)) {

                itemInfo.timeSaleTitleMsg?.let {
                    // The title needs at least two entries, because indexes 0 and 1 are read
                    // unchecked; a shorter list throws. A null title skips both texts.
                    ClubText("${it[0]}",
                        color = bluePurple,
                        fontSize = 13.dp
                    )
                    ClubText("${it[1]}",
                        color = bluePurple,
                        fontSize = 18.dp,
                        fontWeight = ClubFontWeight.Bold
                    )
                }

                Box(
                    Modifier
                        .padding(top = 16.dp)
                ) {
                    LazyColumn(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // A null list leaves the column empty, but the title panel and clock still
                        // show.
                        itemInfo.timeSaleJewelList?.let {
                            items(it.size) { index ->

                                TimeSaleItem(isSelected = (selectedItem == it[index]),
                                    itemData = it[index],
                                    timeSaleList = it,
                                    onClickItem =  { clickItemData ->

                                        if (selectedItem == clickItemData) {
                                            selectedItem = null
                                            onClickItem(null)
                                        } else {
                                            selectedItem =  clickItemData
                                            onClickItem(clickItemData)
                                        }
                                    },
                                    timeSaleEnd = { endItemData ->

                                        endedItems.add(endItemData)

                                        // An ended sale that was selected moves the selection to the first item still on sale
                                        if (selectedItem == endItemData) {
                                            // The parent is told first, then the local highlight
                                            // follows.
                                            val nextItem = it.firstOrNull { item -> item !in endedItems }
                                            // When every item has ended, firstOrNull finds
                                            // nothing, so the parent is told null and the
                                            // selection clears.
                                            onClickItem(nextItem)
                                            selectedItem = nextItem
                                        }

                                        timeSaleFinishCount++

                                        // The whole time sale ends after three items have finished
                                        if (timeSaleFinishCount == 3) {
                                            // The check is == rather than >=, so timeSaleEnd runs
                                            // once, on the third callback, and later callbacks do
                                            // not call it again.
                                            timeSaleEnd()
                                        }

                                    }
                                )
                            }
                        }
                    }
                }
            }
        }

        // This box comes after the panel inside the outer Box, so it draws on top. Its 3dp top
        // padding, against the panel's 24dp, lets the clock overlap the panel's upper edge.
        Box(Modifier
            .align(Alignment.TopEnd)
            .padding(top = 3.dp, end = 16.dp)) {
            Image(
                painter = painterResource(id = R.drawable.img_clock),
                contentDescription = null
            )
        }
    }

}
