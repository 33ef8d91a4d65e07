/*
 * Shows a dialog that asks whether to open a time sale and hands the choice back through the
 * inherited resultCallback. The callback gets a bundle whose TIME_SALE_KEY entry is OPEN_TIME_SALE
 * or CLOSE_TIME_SALE. The caller reads that key to decide what to do next.
 */
package com.quariria.ui.call.video.ui.dialog

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.quariria.R
import com.quariria.databinding.DialogFragmentTimeSaleBinding
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.util.setFirstClickEvent

/* TimeSaleDialogFragment.kt */
/* 타임세일을 오픈할지 여부를 선택하는 프래그먼트*/
class TimeSaleDialogFragment: BaseDialogFragment<DialogFragmentTimeSaleBinding>() {

    companion object {
        val TAG = "TimeSaleDialogFragment"
        const val TIME_SALE_KEY = "TIME_SALE_KEY"
        const val OPEN_TIME_SALE = "OPEN_SALE"
        const val CLOSE_TIME_SALE = "CLOSE_TIME_SALE"
    }

    override fun getLayoutResourceId(): Int = R.layout.dialog_fragment_time_sale

    override fun addOnClickListener() {
        with(mBinding) {
            openBtn.setFirstClickEvent(lifecycleScope){
                callResultCallback(OPEN_TIME_SALE)
            }
            closeBtn.setFirstClickEvent(lifecycleScope) {
                callResultCallback(CLOSE_TIME_SALE)
            }
        }
    }

    private fun callResultCallback(key: String) {
        // If no resultCallback has been set, the choice is dropped and nothing else happens.
        resultCallback?.invoke(bundleOf(TIME_SALE_KEY to key))
    }

    override fun initView() {

    }

    override fun initData(args: Bundle?) {

    }

    init {
        // Together with isCancelable below, this keeps the dialog open until one of the two
        // buttons produces a result.
        canceledOnTouchOutside = false
        isCancelable = false
    }
}
