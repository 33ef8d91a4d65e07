/*
 * Hosts a test screen whose layout is data-bound to TestViewModel and whose clicks go through
 * onClickListener. Tapping btn_one requests jewel sale info through VideoTokApi. When the request
 * calls back, the activity packs the result and the purchase type into a Bundle and shows
 * JewelPurchaseDialog.
 */
package com.quariria.ui.test

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.quariria.R
import com.quariria.data.model.RequestPurchaseType
import com.quariria.databinding.ActivityTestBinding
import com.quariria.ui.base.BaseActivity
import com.quariria.ui.call.video.api.VideoTokApi
import com.quariria.ui.call.video.ui.dialog.JewelPurchaseDialog
import pyxis.uzuki.live.richutilskt.utils.put

class TestActivity : BaseActivity<ActivityTestBinding>(), TestNavigator {
    private val mViewModel: TestViewModel by viewModels()

    var isBadgeShow: Boolean = false

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_test
    }

    override fun initDataBinding() {
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = this
        mBinding.clickListener = onClickListener
        // The activity is passed as both the navigator and the context, so the view model keeps
        // references to it after this call.
        mViewModel.init(this, this)
    }

    override fun initView() {

    }

    private fun callApi() {
        val purchaseType = RequestPurchaseType.LACK_DURING_CALL
        // The dialog is shown only from this callback, so nothing appears until the request
        // returns an entity.
        VideoTokApi.requestJewelSaleInfo(
            22091303,
            "sampleuser",
            "m",
            purchaseType.type
        ) { jewelSaleEntity ->
            val bundle = Bundle()
            bundle.put(JewelPurchaseDialog.JEWEL_INFO, jewelSaleEntity)
            // The enum itself is stored as a Serializable, so the dialog reads it back under
            // CALL_TYPE with its type intact.
            bundle.putSerializable(JewelPurchaseDialog.CALL_TYPE, purchaseType)

            showDialogFragment(
                JewelPurchaseDialog.TAG, JewelPurchaseDialog::class.java, bundle
            )
        }
    }

    /**
     * Bound to the layout in initDataBinding. Any other view id falls through the when and does
     * nothing.
     */
    val onClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.btn_one -> {
                callApi()
            }
        }
    }
}
