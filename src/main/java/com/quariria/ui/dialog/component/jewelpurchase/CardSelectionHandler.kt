/*
 * Handles a tap on the card at a fixed index: it writes the card and index into shared Compose
 * state, then animates the pager to that page.
 */
package com.quariria.ui.dialog.component.jewelpurchase

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.quariria.data.model.CardDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
internal class CardSelectionHandler (
    private val index: Int,
    private val scope: CoroutineScope,
    private val selectedCard: MutableState<CardDetail>,
    private val selectedCardIndex: MutableIntState,
    private val pagerState: PagerState
) : (CardDetail) -> Unit {
    override fun invoke(card: CardDetail) {
        selectedCard.value = card
        selectedCardIndex.intValue = index
        // animateScrollToPage suspends, so it is launched in the given scope; the selection is
        // already set before scrolling starts.
        scope.launch {
            pagerState.animateScrollToPage(index)
        }
    }
}
