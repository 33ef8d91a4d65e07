/*
 * Shows payment cards as horizontal pages and draws each card as a selectable tile. PayCardList
 * hosts the pager, hands each page index to a caller-supplied content lambda, and reports the
 * current page back through onScrollFinish. PayCardLayout is the kind of tile such a lambda can
 * draw: a coloured badge holding a fixed icon and a remotely loaded logo, then the card kind and
 * number. Colours depend on isSelected, and a tap passes the card's CardDetail to onClickCard.
 */
package com.quariria.ui.dialog.component.jewelpurchase

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import com.quariria.R
import com.quariria.data.model.CardDetail
import com.quariria.data.model.CardInfo
import com.quariria.ui.compose.component.ClubFontWeight
import com.quariria.ui.compose.component.ClubText
import com.quariria.ui.compose.theme.black44
import com.quariria.ui.compose.theme.borderLightGray
import com.quariria.ui.compose.theme.clubBlack
import com.quariria.ui.compose.theme.gray77
import com.quariria.ui.compose.theme.gray94
import com.quariria.ui.compose.util.singleClick

@Composable
fun PayCardList(
    state: PagerState,
    onScrollFinish: (page: Int) -> Unit,
    content: @Composable BoxScope.(page: Int) -> Unit
) {
    // The 34dp horizontal content padding lets neighbouring pages peek in at the edges, with 12dp
    // between pages.
    HorizontalPager(
        state = state,
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 34.dp),
        pageSpacing = 12.dp
    ) { page ->
        Box(contentAlignment = Alignment.TopStart) {
            // The pager does not decide what a page shows; the caller maps the page index to its
            // own card data.
            content(page)
        }
    }

    // The effect is keyed on currentPage, so it runs once on first composition with the starting
    // page and again whenever currentPage changes. A new page value cancels the previous run.
    LaunchedEffect(state.currentPage) {
        onScrollFinish(state.currentPage)
    }
}

@Composable
fun PayCardLayout(
    cardInfo: CardInfo,
    cardData: CardDetail,
    isSelected: Boolean,
    onClickCard: (CardDetail) -> Unit
) {
    // parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
    // IllegalArgumentException for anything else, which would fail this composition.
    val cardColor = Color(android.graphics.Color.parseColor(cardData.colorCode))
    val borderColor = if (isSelected) clubBlack else borderLightGray
    val textColor = if (isSelected) clubBlack else gray77
    val textColor2 = if (isSelected) black44 else gray94
    // Fills the card_logo_path format string with, in order, the image path, the prefix, this
    // card's id and the suffix, so each card id yields its own logo address.
    val logoPath = stringResource(
        R.string.card_logo_path,
        cardInfo.imagePath,
        cardInfo.imagePrefix,
        cardData.cardId,
        cardInfo.imageSuffix
    )
    // The card width follows the screen width rather than the page width. On a 360dp screen the
    // page is 360 - 2*34 = 292dp wide, while the card is 260dp wide and is aligned to the page's
    // top start.
    val screenWidth = LocalConfiguration.current.screenWidthDp.minus(100)
    val imageLoader = rememberImageLoader()

    // Clicks go through singleClick and report the card's data, not the page index.
    Box(
        modifier = Modifier
            .width(screenWidth.dp)
            .height(98.dp)
            .background(Color.White, RoundedCornerShape(12.dp))
            .border(1.dp, borderColor, RoundedCornerShape(12.dp))
            .singleClick { onClickCard(cardData) },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // 등급 & 로고
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
                    .fillMaxHeight()
                    .width(48.dp)
                    .background(cardColor, RoundedCornerShape(6.dp)),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // The same drawable is shown for every card.
                Image(
                    painter = painterResource(id = R.drawable.ic_silver),
                    contentDescription = "ic",
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .align(Alignment.CenterHorizontally)
                )
                SubcomposeAsyncImage(
                    model = logoPath,
                    contentDescription = "logo",
                    imageLoader = imageLoader,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 4.dp, end = 4.dp, bottom = 6.dp)
                )
            }
            // 텍스트 정보
            Spacer(modifier = Modifier.width(12.dp))
            // Both text colours switch with isSelected, so the selected card stands out without
            // any change to the layout.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
            ) {
                ClubText(
                    text = cardData.cardKind,
                    color = textColor,
                    fontSize = 16.dp,
                    fontWeight = ClubFontWeight.Bold
                )
                Spacer(modifier = Modifier.height(4.dp))
                ClubText(
                    text = cardData.memCardNo,
                    color = textColor2,
                    fontSize = 15.dp
                )
            }
        }
    }
}
