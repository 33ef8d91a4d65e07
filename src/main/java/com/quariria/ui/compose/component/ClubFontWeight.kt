package com.quariria.ui.compose.component

import androidx.compose.runtime.Immutable

/**
 * A closed set, so a when over these weights needs no else branch.
 */
sealed interface ClubFontWeight {
    @Immutable
    object Regular : ClubFontWeight

    @Immutable
    object Medium : ClubFontWeight

    @Immutable
    object Bold : ClubFontWeight
}
