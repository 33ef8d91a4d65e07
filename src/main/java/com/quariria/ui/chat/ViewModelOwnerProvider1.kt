/*
 * Returns the fragment it was built with on every call.
 */
package com.quariria.ui.chat

import androidx.fragment.app.Fragment

class ViewModelOwnerProvider1(private val fragment: Fragment):() -> Fragment{
    override fun invoke(): Fragment = fragment
}
