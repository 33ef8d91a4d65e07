/*
 * Shows a full-height coach overlay on the video call screen, bound to the activity-scoped
 * VideoTokViewModel that it shares with that screen. initView hands the dialog and view model to
 * data binding. singleClickListener dismisses the dialog on a tap on the container, the coach area
 * or the jewel item.
 */
package com.quariria.ui.call.video.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.quariria.R
import com.quariria.databinding.DialogVideoTokPaybackCoachBinding
import com.quariria.ui.call.video.viewmodel.VideoTokViewModel
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.util.SafeClick

class PaybackCoachDialog : BaseDialogFragment<DialogVideoTokPaybackCoachBinding>() {
    companion object {
        val TAG: String = "PaybackCoachDialog"
    }

    // The call screen's view model: its coach mark flag shows the coach text.
    private val viewModel: VideoTokViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置窗口高度为满屏
        windowHeight = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_video_tok_payback_coach
    }

    /**
     * Setting the lifecycle owner lets observable values in the view model update the bound views
     * while the dialog's view is alive.
     */
    override fun initView() {
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.dialog = this
        mBinding.viewModel = viewModel
    }

    override fun initData(args: Bundle?) {

    }

    /**
     * Each handled id only dismisses the dialog. A click from any other view falls through the
     * when and does nothing.
     */
    val singleClickListener = object : SafeClick.OnSafeClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.container -> {
                    dismiss()
                }

                R.id.coachContainer -> {
                    dismiss()
                }

                R.id.ivJewelItem -> {
                    dismiss()
                }
            }
        }
    }
}
