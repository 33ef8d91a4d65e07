/*
 * A confirmation dialog that carries its texts and type in its arguments Bundle, copies them in
 * onCreate into observable fields the layout binds to, and reports which button closed it.
 * onCreateView inflates the binding, shows the delete-all button only when type is "clip", and
 * wires each button to store a command and dismiss. onDismiss then passes that command and the
 * type to resultCommand, which must be assigned before the dialog closes. Closing without a button
 * press passes a null command.
 */
package com.lib.camera.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.lib.camera.R
import com.lib.camera.databinding.DialogSimpleBinding

class SimpleDialog : DialogFragment() {
    var description = ObservableField("")
    var cancelDescription = ObservableField("")
    var okDescription = ObservableField("")
    private var type: String? = null
    private var command: String? = null
    private lateinit var binding: DialogSimpleBinding
    /**
     * Called once from onDismiss with the stored command (one of the KEY_CMD_ values, or null) and
     * the type.
     */
    lateinit var resultCommand: (String?, String?) -> Unit

    companion object {
        private const val KEY_DESCRIPTION = "timeDescription"
        private const val KEY_CANCEL_DESCRIPTION = "cancelDescription"
        private const val KEY_OK_DESCRIPTION = "okDescription"
        private const val KEY_TYPE = "type"
        /**
         * These public values are the commands handed to resultCommand, so callers compare against
         * them.
         */
        const val KEY_CMD_CANCEL = "cancel"
        const val KEY_CMD_OK = "ok"
        const val KEY_CMD_DELETE_ALL = "deleteAll"
        @JvmStatic
        fun newInstance(description: String, cancelDescription: String, okDescription: String, type: String) =
            SimpleDialog().apply {
                // Values go into arguments rather than fields so they are restored when the
                // fragment is recreated.
                arguments = Bundle().apply {
                    putString(KEY_DESCRIPTION, description)
                    putString(KEY_CANCEL_DESCRIPTION, cancelDescription)
                    putString(KEY_OK_DESCRIPTION, okDescription)
                    putString(KEY_TYPE, type)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the fields keep their empty defaults and type stays null, so the
        // delete-all button stays at its layout default.
        arguments?.let {
            description.set(it.getString(KEY_DESCRIPTION))
            cancelDescription.set(it.getString(KEY_CANCEL_DESCRIPTION))
            okDescription.set(it.getString(KEY_OK_DESCRIPTION))
            type = it.getString(KEY_TYPE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initBinding(inflater, container)
        initView()
        initClickListeners()
        return binding.root
    }

    private fun initBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dialog_simple, container, false) as DialogSimpleBinding
        // The layout reads the observable fields through this variable.
        binding.dialog = this
        binding.lifecycleOwner = this
    }

    private fun initView(): DialogSimpleBinding {
        return binding.apply {
            // "Delete all" is only offered for the clip type
            if (type == "clip") btnDeleteAll.visibility = View.VISIBLE
        }
    }

    private fun initClickListeners(): DialogSimpleBinding {
        return binding.apply {
            btnCancel.setOnClickListener {
                dismissResultCommand(KEY_CMD_CANCEL)
            }
            btnDelete.setOnClickListener {
                dismissResultCommand(KEY_CMD_OK)
            }
            btnDeleteAll.setOnClickListener {
                dismissResultCommand(KEY_CMD_DELETE_ALL)
            }
        }
    }

    /**
     * The command must be stored before dismiss(), because onDismiss reads it to build the result.
     */
    private fun dismissResultCommand(cmd: String) {
        command = cmd
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        resultCommand(command, type)
    }

    /**
     * Any value left unset reaches newInstance as an empty string.
     */
    class Builder(private val context: Context) {
        private var description = ""
        private var cancelDescription = ""
        private var okDescription = ""
        private var type = ""

        fun setDescription(description: String) = apply { this.description = description }
        /**
         * Takes a string resource id, resolved right away with the given context.
         */
        fun setCancelDescription(cancelDsc: Int) = apply { this.cancelDescription = context.getString(cancelDsc) }
        fun setOkDescription(okDescription: Int) = apply { this.okDescription = context.getString(okDescription) }
        fun setType(type: String) = apply { this.type = type }
        fun build(): SimpleDialog {
            return newInstance(description, cancelDescription, okDescription, type)
        }
    }
}
