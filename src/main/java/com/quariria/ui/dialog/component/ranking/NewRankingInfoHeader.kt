/*
 * Draws a ranking dialog header: a white surface with rounded top corners that holds a bold title,
 * taken from a string resource, on the left and an image on the right that runs the caller's
 * callback when tapped. The shadow parameter sets the elevation, and its default of zero draws no
 * shadow. The variant with no parameters shows the header with a fixed title and an empty
 * callback.
 */
package com.quariria.ui.dialog.component.ranking

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quariria.R
import com.quariria.ui.compose.component.ClubFontWeight
import com.quariria.ui.compose.component.ClubText
import com.quariria.ui.compose.theme.white
import com.quariria.ui.compose.util.singleClick

@Composable
fun NewRankingDialogHeader(title: Int, shadow: Dp = 0.dp, callback: () -> Unit) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .shadow(elevation = shadow),
        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        color = white,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the title all the width the image leaves free, so the image stays
            // at the row's end.
            ClubText(
                stringResource(title),
                modifier = Modifier.weight(1f).padding(start = 25.dp, top = 21.dp, bottom = 21.dp),
                fontSize = 18.dp,
                fontWeight = ClubFontWeight.Bold,
                letterSpacing = (-0.08).sp,
            )
            // The row aligns children to the top, so the image's place comes only from its 17 dp
            // top padding.
            Image(
                painter = painterResource(id = R.drawable.btn_header_btn_dlt),
                contentDescription = "close_btn",
                modifier = Modifier
                    .padding(top = 17.dp, end = 20.dp)
                    .singleClick { callback() }
            )
        }
    }
}

@Composable
fun InitDialogHeader() {
    // The trailing lambda is the callback, and it is empty, so tapping the image does nothing
    // here.
    NewRankingDialogHeader(title = R.string.ranking_detail_information_title) {
    }
}
