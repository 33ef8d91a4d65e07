package com.quariria.util

import android.view.View
import android.view.ViewGroup

object ViewUtil {
    /** Clicks closer than SafeClick's interval to the last one are dropped. */
    fun setSafeOnClickListener(view: View, listener: SafeClick.OnSafeClickListener) {
        view.setOnClickListener(SafeClick(onSafeClick = listener))
    }
}

/** Adds [child], first taking it out of the parent it may still have. */
fun ViewGroup.safeAddView(child: View) {
    (child.parent as? ViewGroup)?.removeView(child)
    addView(child)
}
