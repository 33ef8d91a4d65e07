/*
 * A string callback that accepts any value and does nothing with it.
 */
package com.quariria.ui.call.video.ui

internal object EmptyStringHandler : (String) -> Unit {
    override fun invoke(value: String) {}
}
