/*
 * Shows one profile photo in a full-window dialog. The URL comes from the "photoUrl" argument and
 * is loaded by ImageUtil.setImage, with an empty string passed when the key is missing. The window
 * size and animation are set in init, the no-title style in onCreate, and btn_close dismisses the
 * dialog.
 */
package com.quariria.ui.chat.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.quariria.R
import com.quariria.databinding.DialogProfileImageBinding
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.util.image.ImageUtil

class ProfileImageDialog : BaseDialogFragment<DialogProfileImageBinding>() {

    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_profile_image
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate, before the dialog's view is built, so the no-title style and the
        // CustomNoFullNoAnimationDialog theme take effect.
        setStyle(STYLE_NO_TITLE, R.style.CustomNoFullNoAnimationDialog)
    }

    override fun initData(args: Bundle?) {
        args?.run {
            val url = getString("photoUrl")

            ImageUtil.setImage(
                mBinding.profileImage.context,
                mBinding.profileImage,
                url ?: "",
                -1
            )

        }
    }

    override fun initView() {
        mBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            dialog = this@ProfileImageDialog
        }
    }

    /**
     * Runs when the object is constructed, so these window settings are already recorded before
     * any lifecycle callback. The photo fills the window in both directions.
     */
    init {
        setBottomSlideAnimation(false)
        setWindowHeight(WindowManager.LayoutParams.MATCH_PARENT)
        setWindowWidth(WindowManager.LayoutParams.MATCH_PARENT)
    }
    /**
     * Handles only the btn_close id. A click from any other view leaves the dialog open.
     */
    val onClickListener = View.OnClickListener { view ->
        if (view.id == R.id.btn_close) dismiss()
    }

    companion object {
        val TAG: String = "ProfileImageDialog"
    }
}
