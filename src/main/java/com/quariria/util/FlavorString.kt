/*
 * Holds a string resource id plus its arguments until a Context is available.
 */
package com.quariria.util

import android.content.Context
import androidx.annotation.StringRes

/**
 * A string resource with its format arguments, resolved only when shown: [args] are put in as
 * they are, then [resArgs] (string resources) after them.
 */
class FlavorString(
    @StringRes val resId: Int,
    private val args: Array<String> = arrayOf(),
    private val resArgs: IntArray = intArrayOf()
) {
    fun isValidate(): Boolean = resId != 0

    fun getString(context: Context): String {
        if (!isValidate()) return ""
        // E.g. args ["3"] and resArgs [R.string.x] format with "3" first, then the text of x.
        val formatArgs: Array<Any> = (args.toList() + resArgs.map { context.getString(it) }).toTypedArray()
        // With no arguments the raw text is returned, so a literal % in it needs no escaping.
        return if (formatArgs.isEmpty()) context.getString(resId) else context.getString(resId, *formatArgs)
    }
}
