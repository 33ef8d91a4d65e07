/*
 * Builds Compose pieces of a jewel ranking display: two rounded, bordered surfaces that each hold
 * a left-aligned row, a cell that lays out four drawable images two by two on a fixed-size colored
 * background with a thin vertical separator on its right, and a preview. The cell keeps no state;
 * its sizes, colors and images all come from its arguments.
 */
package com.quariria.ui.dialog.component.ranking

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quariria.ui.compose.theme.color_gray_light_11

@Composable
fun MakeFirstJewelGrid() {
    // The surface draws a 1.dp border in color_gray_light_11 around a shape with 10.dp corners.
    Surface(
        shape = RoundedCornerShape(10.dp),
        border = BorderStroke(1.dp, color = color_gray_light_11)
    ) {
        Row(horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
        }
    }
}

/**
 * Uses the same shape, border and row alignment as MakeFirstJewelGrid.
 */
@Composable
fun MakeSecondJewelGrid() {
    Surface(
        shape = RoundedCornerShape(10.dp),
        border = BorderStroke(1.dp, color = color_gray_light_11)
    ) {
        Row(horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
        }
    }
}


/**
 * Each drawable comes with its content description: draw1 and draw2 form the top row, draw3 and
 * draw4 the bottom row. The cell's total width is width plus borderWidth, so width 40.dp with the
 * default border takes 41.dp.
 */
@Composable
fun MakeDrawCell(
    @DrawableRes draw1: Int, descDraw1: String,
    @DrawableRes draw2: Int, descDraw2: String,
    @DrawableRes draw3: Int, descDraw3: String,
    @DrawableRes draw4: Int, descDraw4: String,
    background: Color,
    width: Dp,
    height: Dp,
    borderWidth: Dp = 1.dp,
    borderColor: Color = color_gray_light_11
) {
    // The outer row puts the image block first and the separator after it, so the separator always
    // sits on the right.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {

        // The column is fixed to width by height. It centers the two image rows as a group, both
        // vertically and horizontally.
        Column(
            modifier = Modifier
                .width(width = width)
                .height(height = height)
                .background(color = background)
            ,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 4.dp bottom padding between the rows matches the 4.dp end padding between images
            // in a row, so the gaps are equal.
            Row(
                modifier = Modifier.padding(bottom = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                Image(
                    painter = painterResource(id = draw1),
                    contentDescription = descDraw1,
                    modifier = Modifier
                        .padding(end = 4.dp)
                )
                Image(painter = painterResource(id = draw2), contentDescription = descDraw2)
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                Image(
                    painter = painterResource(id = draw3),
                    contentDescription = descDraw3,
                    modifier = Modifier
                        .padding(end = 4.dp)
                )
                Image(painter = painterResource(id = draw4), contentDescription = descDraw4)
            }
        }

        // Vertical separator to the right of the cell
        Box(modifier = Modifier
            .width(width = borderWidth)
            .height(height = height)
            .background(color = borderColor))

    }
}


@Preview
@Composable
fun PreviewJewelGrid() {
    // The preview renders only the first grid.
    MakeFirstJewelGrid()

}
