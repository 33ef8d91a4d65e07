package com.quariria.util

/** A screen part that handles the back key before its activity (BaseActivity.setOnBackButtonTouchListener). */
interface OnBackPressedListener {
    fun onBackPressed()

    /** true: the activity's own back handling runs after onBackPressed. */
    fun getOnSuperBackPressed(): Boolean
}
