/*
 * Two-button confirmation dialog whose three texts travel in the arguments bundle, built by
 * newInstance or by Builder from string resources. onCreate copies them into observable fields
 * that the layout reads through its dialog variable. A button click records KEY_CMD_CANCEL or
 * KEY_CMD_OK and then dismisses. onDismiss reports the recorded command, or null, to
 * resultCommand.
 */
package com.lib.videotrimmer.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.DialogFragment
import com.lib.videotrimmer.R
import com.lib.videotrimmer.databinding.DialogCloseBinding

class CancelDialog : DialogFragment() {

    private lateinit var binding: DialogCloseBinding
    /**
     * Stays null unless a button was clicked.
     */
    private var command: String? = null
    /**
     * Must be assigned before the dialog is dismissed, otherwise onDismiss throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resultCommand: (String?) -> Unit

    var description: ObservableField<String> = ObservableField("")
    var cancelDescription: ObservableField<String> = ObservableField("")
    var okDescription: ObservableField<String> = ObservableField("")

    companion object {
        const val KEY_CMD_CANCEL = "cancel"
        const val KEY_CMD_OK = "ok"
        private const val KEY_DESCRIPTION = "description"
        private const val KEY_CANCEL_DESCRIPTION = "cancelDescription"
        private const val KEY_OK_DESCRIPTION = "okDescription"

        @JvmStatic
        fun newInstance(description: String, cancelDescription: String, okDescription: String
        ): CancelDialog {
            val fragment = CancelDialog()
            val args = Bundle()
            args.putString(KEY_DESCRIPTION, description)
            args.putString(KEY_CANCEL_DESCRIPTION, cancelDescription)
            args.putString(KEY_OK_DESCRIPTION, okDescription)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the fields keep their empty strings; a missing key sets null.
        arguments?.let {
            description.set(it.getString(KEY_DESCRIPTION))
            cancelDescription.set(it.getString(KEY_CANCEL_DESCRIPTION))
            okDescription.set(it.getString(KEY_OK_DESCRIPTION))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initBinding(inflater, container)
        initClickListeners()
        return binding.root
    }

    private fun initBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_close, container, false)
        binding.apply {
            dialog = this@CancelDialog
            // Setting the lifecycle owner lets the binding react to later changes of the
            // observable fields.
            lifecycleOwner = this@CancelDialog
        }
    }

    private fun initClickListeners() = binding.apply {
        btnCancel.setOnClickListener {
            dismissResultCommand(KEY_CMD_CANCEL)
        }
        btnDelete.setOnClickListener {
            dismissResultCommand(KEY_CMD_OK)
        }
    }

    /**
     * The command is stored before dismiss so that onDismiss can read it.
     */
    private fun dismissResultCommand(cmd: String) {
        command = cmd
        dismiss()
    }

    /**
     * Runs for every dismissal, including back press or an outside touch, where the command is
     * still null.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        resultCommand(command)
    }

    /**
     * Resolves string resource ids through the context; any text not set stays an empty string.
     */
    class Builder(private val context: Context) {
        private var description: String = ""
        private var cancelDescription: String = ""
        private var okDescription: String = ""

        /**
         * Takes a string resource id; an unknown id makes getString throw
         * Resources.NotFoundException.
         */
        fun setDescription(description: Int): Builder {
            this.description = context.getString(description)
            return this
        }

        fun setCancelDescription(cancelDsc: Int): Builder {
            this.cancelDescription = context.getString(cancelDsc)
            return this
        }

        fun setOkDescription(okDescription: Int): Builder {
            this.okDescription = context.getString(okDescription)
            return this
        }


        fun build(): CancelDialog = newInstance(description, cancelDescription, okDescription)
    }
}
