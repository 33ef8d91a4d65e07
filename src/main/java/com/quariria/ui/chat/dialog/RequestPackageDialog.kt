/*
 * A dialog that asks the user to buy a package, with a second variant for a chat ban that swaps
 * the title and body text and hides the jewel purchase button. The caller sets the two callback
 * lambdas, and the ban flag if needed, before showing it. `initData` may replace that flag from
 * the fragment arguments. `setLayout` reads the flag only when `initView` runs, so changes after
 * that are not shown. Each purchase button runs its callback first and then dismisses the dialog.
 */
package com.quariria.ui.chat.dialog

import android.os.Bundle
import android.view.View
import com.quariria.R
import com.quariria.databinding.DialogRequestPackageBinding
import com.quariria.ui.dialog.BaseDialogFragment

class RequestPackageDialog : BaseDialogFragment<DialogRequestPackageBinding>() {
    /**
     * 넘어온 작업 구분값 (true : 젬 구매 버튼 숨김)
     */
    var fromChattingBan: Boolean = false

    /**
     * 콜백 리스너 (패키지 구매)
     */
    lateinit var goToPurchasePackage: () -> Unit

    /**
     * 콜백 리스너 (젬 구매)
     */
    lateinit var goToPurchaseJewel: () -> Unit

    init {
        setDimBehind(true)
        setBottomSlideAnimation(false)
    }

    override fun getLayoutResourceId() = R.layout.dialog_request_package

    override fun initView() {
        setLayout()
    }

    override fun initData(args: Bundle?) {
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.dialog = this

        // With no arguments bundle, the flag keeps whatever value the caller assigned to the
        // property directly.
        args?.let {
            fromChattingBan = it.getBoolean(KEY_FROM_CHATTING_BAN)
        }
    }

    private fun setLayout(){
        with(mBinding) {
            if (fromChattingBan) {
                tvTitle.text = resources.getString(R.string.multi_chat_dialog_request_package_title2)
                tvContent.text = resources.getString(R.string.multi_chat_dialog_request_package_content2)
                // The else branch never sets visibility, so the jewel button keeps whatever
                // visibility the layout gives it.
                btnPurchaseJewel.visibility = View.GONE
            } else {
                tvTitle.text = resources.getString(R.string.multi_chat_dialog_request_package_title)
                tvContent.text = resources.getString(R.string.multi_chat_dialog_request_package_content)
            }
        }
    }

    /**
     * 클릭 리스너
     */
    val clickListener = View.OnClickListener { view ->
        when (view.id) {
            // Both callbacks are lateinit, so tapping a purchase button before its lambda is
            // assigned throws UninitializedPropertyAccessException and the dialog stays open.
            R.id.btn_purchase_package -> {
                goToPurchasePackage()
                dismiss()
            }
            R.id.btn_purchase_jewel -> {
                goToPurchaseJewel()
                dismiss()
            }
            R.id.btn_close -> {
                dismiss()
            }
        }
    }

    companion object {
        val TAG = "RequestPackageDialog"
        /**
         * Bundle key read in `initData`; a missing key reads as false.
         */
        const val KEY_FROM_CHATTING_BAN = "fromChattingBan"
    }
}
