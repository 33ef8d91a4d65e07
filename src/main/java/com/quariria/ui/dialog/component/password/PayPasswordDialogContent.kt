/*
 * Renders a payment-password sheet anchored to the bottom of the screen, with a title, a close
 * button, a status message, six entry dots and a keypad built from the caller's keyList. Keypad
 * taps append Pair values to a local list until it holds six, then the list goes to
 * passwordComplete. Delete and delete-all shrink the list. The caller controls the rest through
 * parameters: raising clearPassword empties the list, and errorCount selects a PasswordState that
 * sets the message. At 10 or more errors that state blocks input and shows reset guidance. A
 * blocked tap sets triggered, which InteractionText receives and clears again through its
 * callback.
 */
package com.quariria.ui.dialog.component.password

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quariria.R
import com.quariria.ui.compose.component.ClubFontWeight
import com.quariria.ui.compose.component.ClubText
import com.quariria.ui.compose.theme.black19
import com.quariria.ui.compose.theme.clubBlack
import com.quariria.ui.compose.theme.gray55
import com.quariria.ui.compose.theme.gray94
import com.quariria.ui.compose.util.singleClick

@Composable
fun PayPasswordDialogContent(
    keyList: List<Int>,
    clearPassword: Boolean,
    errorCount: Int,
    passwordComplete: (
        List<Pair<Int, Int>>
    ) -> Unit,
    onClickClose: (errorCount: Int) -> Unit,
) {
    // Holds the entries typed so far, at most six. It is a snapshot-state list, so the dot row
    // recomposes on each add or remove.
    val passwordList =
        remember { mutableStateListOf<Pair<Int, Int>>() }

    // The run block below reassigns this on every composition, so the empty initial value only
    // lasts until that block runs.
    var message by remember { mutableStateOf("") }

    // Only the errorCount effect changes this. The RESETABLE value makes all three keypad
    // callbacks refuse input.
    var passwordState by remember {
        mutableStateOf(PasswordState.NONE)
    }

    // Set to true when input is refused in the RESETABLE state. InteractionText's callback sets it
    // back to false, so the next refused tap can raise it again.
    var triggered by remember { mutableStateOf(false) }

    // Stays true until the first six-entry completion. While it is true, an errorCount of 1 to 9
    // still shows no error; for example, a count of 3 passed in when the dialog opens shows an
    // empty message.
    var isInit by remember {
        mutableStateOf(true)
    }

    // Keyed on clearPassword, so this runs when the flag changes. Only a true value clears the
    // list, so the caller must pass false before another true can clear it again.
    LaunchedEffect(
        key1 = clearPassword
    ) {
        if (clearPassword) {
            passwordList.clear()
        }
    }

    // Runs on the first composition and whenever errorCount changes. Flipping isInit alone does
    // not rerun it. Traced: a count going from 0 to 2 after a completed entry gives INCORRECT,
    // since isInit is false by then; 12 gives RESETABLE; 0 or a negative count falls to NONE.
    LaunchedEffect(
        key1 = errorCount
    ) {
        passwordState =
            when (errorCount) {
                in 1..9 -> if (isInit)
                    PasswordState.NONE
                else
                    PasswordState.INCORRECT

                in 10..Int.MAX_VALUE -> PasswordState.RESETABLE

                else -> PasswordState.NONE
            }
    }

    // Derives the text shown by InteractionText from passwordState. The INCORRECT string is
    // formatted with the current errorCount.
    run {
        message =
            when (passwordState) {
                PasswordState.NONE -> ""
                PasswordState.INCORRECT -> stringResource(
                    R.string.incorrect_password,
                    errorCount,
                )

                PasswordState.RESETABLE -> stringResource(
                    R.string.password_reset_information
                )
            }
    }

    // BottomCenter alignment inside a full-size Box pins the rounded white sheet to the bottom
    // edge.
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Color.White,
                    RoundedCornerShape(
                        topStart = 24.dp,
                        topEnd = 24.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp,
                    ),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This is a fixed 280dp header area. The message column and the dot-row column are
            // both centered, so they overlap. The 60dp spacer lifts the message above the dots,
            // which sit 24dp lower because of their top padding.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(280.dp)
                    .padding(14.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                ClubText(
                    text = stringResource(R.string.pay_password),
                    modifier = Modifier.align(Alignment.TopCenter),
                    color = clubBlack,
                    fontSize = 18.dp,
                    fontWeight = ClubFontWeight.Bold,
                )

                // Closing reports the current errorCount back to the caller.
                Image(
                    painter = painterResource(R.drawable.btn_close_black),
                    contentDescription = "닫기",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .singleClick { onClickClose(errorCount) },
                )

                Column(
                    modifier = Modifier.align(
                        Alignment.Center
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    InteractionText(
                        text = message,
                        trigger = triggered,
                    ) {
                        triggered = false
                    }

                    Spacer(
                        modifier = Modifier.height(60.dp)
                    )
                }

                Column(
                    modifier = Modifier.align(
                        Alignment.Center
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    LazyRow(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 24.dp),
                        horizontalArrangement = Arrangement.spacedBy(
                            10.dp
                        )
                    ) {
                        // Always draws six dots. A dot is filled when its index is below the entry
                        // count; for example, with three entries, indices 0 to 2 are on and 3 to 5
                        // are off.
                        items(6) { index ->
                            Image(
                                painter = painterResource(
                                    if (index < passwordList.size)
                                        R.drawable.password_on
                                    else
                                        R.drawable.password_off
                                ),
                                contentDescription = "password",
                            )
                        }
                    }
                }

                // The reset-path hint appears only after errorCount has reached 10 or more.
                if (passwordState == PasswordState.RESETABLE) {
                    ClubText(
                        text = stringResource(R.string.password_reset_path),
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 24.dp),
                        color = gray94,
                        fontSize = 15.dp,
                    )
                }
            }

            Box(
                modifier = Modifier.background(black19),
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(vertical = 10.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Image(
                            painter = painterResource(R.drawable.icon_security),
                            contentDescription = "lock",
                        )

                        Spacer(
                            modifier = Modifier.width(2.dp)
                        )

                        ClubText(
                            text = stringResource(R.string.security_key_pad_on),
                            color = Color.White,
                            fontSize = 14.dp,
                        )
                    }

                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(gray55)
                    )

                    Spacer(
                        modifier = Modifier.height(
                            17.dp
                        )
                    )

                    // keyList is passed through as the pad's digits. Every callback checks
                    // RESETABLE first and only sets triggered in that state.
                    NumberPad(
                        digitList = keyList,
                        onNumberClick = { pair ->
                            if (
                                passwordState ==
                                PasswordState.RESETABLE
                            ) {
                                triggered = true
                            } else {
                                // The size guard ignores taps past six. passwordComplete fires on
                                // the add that reaches exactly six. The list is not emptied here,
                                // so it stays full until the user deletes or the caller raises
                                // clearPassword. Deleting one entry and typing again completes the
                                // list a second time.
                                if (passwordList.size < 6) {
                                    passwordList.add(pair)
                                    if (passwordList.size == 6) {
                                        passwordComplete.invoke(
                                            passwordList
                                        )

                                        // After the first completion, later error counts of 1 to 9
                                        // show the INCORRECT message instead of nothing.
                                        isInit = false
                                    }
                                }
                            }
                        },
                        onDeleteClick = {
                            if (
                                passwordState ==
                                PasswordState.RESETABLE
                            ) {
                                triggered = true
                            } else {
                                // removeLast throws NoSuchElementException on an empty list, so
                                // delete is ignored when nothing has been entered.
                                if (passwordList.isNotEmpty()) {
                                    passwordList.removeLast()
                                }
                            }
                        },
                        onDeleteAllClick = {
                            if (
                                passwordState ==
                                PasswordState.RESETABLE
                            ) {
                                triggered = true
                            } else {
                                // Delete-all on an empty list does nothing, and so does any pad
                                // tap while the state is RESETABLE.
                                if (passwordList.isNotEmpty()) {
                                    passwordList.clear()
                                }
                            }
                        },
                    )

                    Spacer(
                        modifier = Modifier.height(
                            17.dp
                        )
                    )
                }
            }
        }
    }
}
