/*
 * Shows a hint dialog that any tap on its container dismisses. initData places its text above a
 * height passed in the arguments and records in preferences that the first open has happened.
 */
package com.quariria.ui.call.video.ui.dialog

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.quariria.R
import com.quariria.databinding.DialogFragmentGiftItemFirstForceBinding
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.util.CommonUtil
import com.quariria.util.PreferenceManager

class GiftItemFirstForceDialog() :
    BaseDialogFragment<DialogFragmentGiftItemFirstForceBinding>() {

    init {
        windowHeight = -1
    }

    companion object {
        const val KEY_IS_FIRST_OPEN = "isFirstOpen"
        const val KEY_GIFT_DIALOG_HEIGHT = "giftDialogHeight"

        private const val TAG = "GiftItemFirstForceDialog"
        fun getTAG(): String {
            return TAG
        }
    }


    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_fragment_gift_item_first_force
    }

    override fun initData(args: Bundle?) {

        // With arguments, lifts the text by the passed gift dialog height plus 12dp; a missing key
        // reads as 0, leaving only the 12dp.
        args?.let {
            mBinding.textContainer.layoutParams =
                (mBinding.textContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // 설정하고자 하는 bottomMargin 값 설정
                    bottomMargin = it.getInt(KEY_GIFT_DIALOG_HEIGHT)
                        .plus(CommonUtil.doDpToPx(requireContext(), 12f)) // 원하는 bottomMargin 값으로 설정
                }
        }

        // Written on every initData, so isFirstOpen stays false from the first showing on.
        PreferenceManager.getInstance(requireContext().applicationContext)
            .put(KEY_IS_FIRST_OPEN, false)
    }

    override fun initView() {
        addOnClickListener()
    }

    override fun addOnClickListener() {
        mBinding.container.setOnClickListener {
            dismiss()
        }
    }
}
