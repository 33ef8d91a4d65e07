/*
 * Draws a numeric keypad whose key labels come from a caller-supplied list of ten digits, so the
 * digit on each key is read from digitList rather than fixed by the key's place. NumberPad lays
 * out positions 0–8 as three rows of three keys. A last row holds a reset label, position 9 and a
 * delete arrow. Every digit key reports a Pair of (position, digit) through onNumberClick, and
 * nothing is drawn while digitList is null.
 */
package com.quariria.ui.dialog.component.password

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quariria.R
import com.quariria.ui.compose.component.ClubFontWeight
import com.quariria.ui.compose.component.ClubText
import com.quariria.ui.compose.util.noRippleClickable

@Composable
fun NumberPad(digitList: List<Int>?, onNumberClick: (Pair<Int, Int>) -> Unit, onDeleteClick: () -> Unit, onDeleteAllClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally) {
        // A non-null list needs at least ten entries, or reading index 9 throws.
        if (digitList != null) {
            // Three rows of three keys, each key paired with its position in digitList
            for (i in 0..2) {
                Row(modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top) {
                    for (j in 1..3) {
                        // Index i*3+j-1 walks 0 through 8; for row i=1 and key j=2 it gives
                        // 1*3+2-1=4, so the fifth entry is shown and reported with position 4.
                        val number = Pair(i * 3 + j - 1, digitList[i * 3 + j - 1])
                        NumberButton(modifier = Modifier.weight(1f), number = number) {
                            // The pair NumberButton hands to this lambda is ignored, and the
                            // captured pair with the same values is sent instead.
                            onNumberClick(number)
                        }
                    }
                }
            }
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically) {
                // The left cell clears all input, while the arrow cell below removes one entry.
                Box(modifier = Modifier.weight(1f).noRippleClickable { onDeleteAllClick()}) {
                    ClubText(text = stringResource(id = R.string.password_typing_reset), modifier = Modifier.align(Alignment.Center), color = Color.White, fontSize = 16.dp)
                }
                // The tenth entry sits centred in the last row, between the two edit keys.
                NumberButton(modifier = Modifier.weight(1f), number = Pair(9, digitList[9])) {
                    onNumberClick(Pair(9, digitList[9]))
                }
                Box(modifier = Modifier.weight(1f).noRippleClickable { onDeleteClick()}) {
                    Image(painterResource(id = R.drawable.arrow_left_lg), contentDescription = "delete", modifier = Modifier.align(
                        Alignment.Center))
                }
            }
        }
    }
}

@Composable
fun NumberButton(modifier: Modifier = Modifier, number: Pair<Int, Int>, onClick: (Pair<Int, Int>) -> Unit) {
    // The vertical padding sets each key's height, and a tap passes the pair back with no ripple.
    Box(modifier = modifier.padding(vertical = 21.dp).noRippleClickable { onClick(number)}) {
        // Only the digit is shown; the position stays hidden from the user.
        ClubText(text = "${number.second}", modifier = Modifier.align(Alignment.Center), color = Color.White, fontSize = 22.dp, fontWeight = ClubFontWeight.Bold)
    }
}
