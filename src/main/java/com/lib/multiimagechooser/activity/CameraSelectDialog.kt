/*
 * Shows a two-button layout and turns the tap into a command string. A button stores its command
 * and dismisses the dialog. onDismiss then passes whatever was stored to resultCommand, so every
 * way of closing, back or a touch outside included, ends in a call. That call carries null when no
 * button was tapped.
 */
package com.lib.multiimagechooser.activity

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.lib.multiimagechooser.R
import com.lib.multiimagechooser.databinding.DialogCameraSelectBinding

/**
 * Asks whether the camera takes a picture or a video; reports "picture", "video" or, when
 * dismissed otherwise, null through resultCommand.
 */
class CameraSelectDialog : DialogFragment() {
    private lateinit var binding: DialogCameraSelectBinding
    private var command: String? = null
    /**
     * A plain property: the caller sets it after creating the dialog, and a dialog the system
     * recreates starts again with this no-op.
     */
    var resultCommand: (String?) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_camera_select, container, false)
        binding.dialog = this
        binding.btnPicture.setOnClickListener { dismissResultCommand(KEY_CMD_PICTURE) }
        binding.btnVideo.setOnClickListener { dismissResultCommand(KEY_CMD_VIDEO) }
        return binding.root
    }

    private fun dismissResultCommand(cmd: String) {
        // Stored before dismiss so that onDismiss can read it.
        command = cmd
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        resultCommand(command)
    }

    companion object {
        const val KEY_CMD_PICTURE = "picture"
        const val KEY_CMD_VIDEO = "video"
    }
}
