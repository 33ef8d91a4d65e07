/*
 * When invoked, shows the payback opt-in coach mark dialog, but only if the instant data is a
 * VideoInstance whose showPaybackCoachMark flag is set. The fragment is kept in mDialogFragment.
 */
package com.quariria.ui.call.video.ui.base

import com.quariria.R
import com.quariria.call.data.VideoInstance
import com.quariria.ui.call.video.ui.dialog.PaybackCoachDialog

/**
 * ペイバックオプトインのコーチマークを表示するためのコールバック
 * @property activity BaseVideoTokActivityのインスタンス
 */
class PaybackCoachCallback(private val activity: BaseVideoTokActivity<*>) : () -> Unit {
    override fun invoke() {
        val data = activity.mInstantData as? VideoInstance
        if (data != null && data.showPaybackCoachMark) {
            activity.mDialogFragment = activity.showDialogFragment(
                PaybackCoachDialog.TAG,
                PaybackCoachDialog::class.java,
                null,
                null,
                R.style.CustomNoFullNoAnimationDialog
            )
        }
    }
}
