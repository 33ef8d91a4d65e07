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
    private val _context: Context,
    private val _dialogId: Int,
    val _title: FlavorString,
    private val _message: FlavorString,
    val leftBtnText: Int,
    val rightBtnText: Int,
    private val _navigator: PermissionDialogNavigator?
) : Dialog(_context) {

    /**
     * Never reset, so only the first button click reaches the navigator; any later click is
     * ignored.
     */
    private var isClickBtn: Boolean = false

    val onClickListener = View.OnClickListener {
        if (!isClickBtn) {
            isClickBtn = true

            when (it.id) {
                R.id.btn_later -> _navigator?.onClickLeftButton(_dialogId)
                R.id.btn_use -> _navigator?.onClickRightButton(_dialogId)
            }

            // dismiss() does not fire the cancel listener, so a button click never also reports
            // the left button.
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

        // Only outside touches are blocked; back can still cancel, which reports the left button.
        setCanceledOnTouchOutside(false)
        // Cancelling the dialog counts as choosing the left button
        setOnCancelListener { _navigator?.onClickLeftButton(_dialogId) }

        binding.titlePermission.setText(_title.getString(_context))
        binding.contentPermission.setText(_message.getString(_context))
    }

}
