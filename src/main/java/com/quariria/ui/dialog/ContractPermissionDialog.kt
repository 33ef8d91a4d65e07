/*
 * Shows a permission prompt with a title, a message and two buttons, and reports the user's choice
 * to an optional navigator, tagged with the dialog id. onCreate inflates a data-bound layout and
 * passes it the dialog itself, so the layout can reach onClickListener and the button id fields.
 * The listener forwards a click and then dismisses the dialog.
 */
package com.quariria.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.quariria.R
import com.quariria.databinding.DialogPermissionContractBinding
import com.quariria.util.FlavorString

class ContractPermissionDialog(
    private val activity: Context,
    private val _dialogId: Int = 0,
    val title: FlavorString,
    private val message: FlavorString,
    val leftButtonId: Int,
    val rightButtonId: Int,
    private val navigator: PermissionDialogNavigator?
) : Dialog(activity) {

    /**
     * Set by the first button click so that a fast second tap cannot report a second choice.
     */
    private var isClickBtn: Boolean = false

    val onClickListener = View.OnClickListener {
        if (!isClickBtn) {
            isClickBtn = true

            when (it.id) {
                R.id.btn_later -> navigator?.onClickLeftButton(_dialogId)
                R.id.btn_use -> navigator?.onClickRightButton(_dialogId)
            }

            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding: DialogPermissionContractBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_permission_contract, null, false)
        binding.dialog = this
        setContentView(binding.root)

        // Touching outside does not cancel. A button's dismiss() does not fire the cancel
        // listener, so each choice is reported only once.
        setCanceledOnTouchOutside(false)
        // Cancelling the dialog counts as choosing the left button
        setOnCancelListener { navigator?.onClickLeftButton(_dialogId) }

        // The FlavorString values are resolved against the activity context passed in, not the
        // dialog's own context.
        binding.titlePermission.setText(title.getString(activity))
        binding.contentPermission.setText(message.getString(activity))
    }

}
