/*
 * Shows a settings bottom dialog that shares the activity-scoped VideoTokViewModel with its host
 * and binds it to the layout. Each button reports one action string to the host through
 * resultCallback, packed in a bundle under RESULT_KEY. Only the report button also closes the
 * dialog, so the mic, speaker, divider and camera buttons can be tapped repeatedly while it stays
 * open.
 */
package com.quariria.ui.call.video.ui.dialog

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.quariria.R
import com.quariria.databinding.DialogVideoTokSettingBinding
import com.quariria.ui.call.video.viewmodel.VideoTokViewModel
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.util.setFirstClickEvent

/**
 * 영상통화 설정 다이얼로그 클래스.
 *
 */
class VideoTokSettingBottomDialog : BaseDialogFragment<DialogVideoTokSettingBinding>() {

    /**
     * These are the action values sent under RESULT_KEY; the receiver compares the bundle's string
     * against them.
     */
    companion object {
        const val OPEN_REPORT = "OPEN_REPORT"
        const val SET_MIC = "SET_MIC"
        const val SET_SPEAKER = "SET_SPEAKER"
        const val SET_DIVIDER = "SET_DIVIDER"
        const val SET_CAMERA = "SET_CAMERA"

        val TAG = "VideoTokSettingBottomDialog"
        const val RESULT_KEY = "RESULT_KEY"
    }

    /**
     * VideoTokViewModel
     * 영상톡 뷰모델
     */
    val viewModel: VideoTokViewModel by activityViewModels()

    override fun getLayoutResourceId(): Int = R.layout.dialog_video_tok_setting

    override fun initData(args: Bundle?) {
        mBinding.apply {
            // The activity is the lifecycle owner, so bound view model data follows the activity
            // that owns the view model.
            lifecycleOwner = requireActivity()
            viewModel = this@VideoTokSettingBottomDialog.viewModel
        }
    }

    override fun initView() {
        addOnClickListener()
    }

    /**
     * 클릭시 발생하는 이벤트를 추가.
     */
    override fun addOnClickListener() {
        mBinding.apply {
            btnMic.setFirstClickEvent(lifecycleScope) { setResultCallback(SET_MIC) }
            btnSpeaker.setFirstClickEvent(lifecycleScope) { setResultCallback(SET_SPEAKER) }
            btnDivider.setFirstClickEvent(lifecycleScope) { setResultCallback(SET_DIVIDER) }
            btnCamera.setFirstClickEvent(lifecycleScope) { setResultCallback(SET_CAMERA) }
            btnReport.setFirstClickEvent(lifecycleScope) {
                // The report result is sent before the dialog closes.
                setResultCallback(OPEN_REPORT)
                dismiss()
            }
        }
    }

    /**
     * [data] 행동 메시지.
     */
    private fun setResultCallback(data: String) = resultCallback?.invoke(bundleOf(RESULT_KEY to data))

}
