/*
 * Base DialogFragment that inflates a subclass-supplied data-binding layout, picks a full-screen
 * or rounded-corner theme when the fragment is created, and applies window size, centering and
 * cancel rules each time the dialog starts. Callers configure it through public properties:
 * fullScreen must be set before onCreate, and the size and cancel flags before onStart. Subclasses
 * create the binding, then set it up in initDataBinding and initDialogFragment. On dismissal,
 * dismissResult receives resultData before the onDismiss callback runs.
 */
package com.lib.multiimagechooser.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.lib.multiimagechooser.R
import com.lib.multiimagechooser.extensions.LifecycleOwnerWrapper

abstract class BaseDialogFragment<Binding : ViewDataBinding, Result : Any> : DialogFragment(), LifecycleOwnerWrapper {

    private var _binding: Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException through the !!.
     */
    protected val binding: Binding
        get() = _binding!!

    var dismissResult: ((Result?) -> Unit)? = null
    /**
     * Passed to dismissResult on dismissal; it stays null if the subclass never sets it.
     */
    var resultData: Result? = null
    var result: ((Result) -> Unit)? = null
    var cancel: () -> Unit = {}
    var onDismiss: () -> Unit = {}
    var fullScreen: Boolean = false
    var windowWidth: Int = WindowManager.LayoutParams.WRAP_CONTENT
    var windowHeight: Int = WindowManager.LayoutParams.WRAP_CONTENT
    /**
     * Also decides whether back presses are handled and whether the dialog is cancelable at all,
     * not only taps outside it.
     */
    var canceledOnTouchOutside: Boolean = true

    protected open fun onDialogBackPressed() {
        dismiss()
    }

    override fun initLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    override fun lifecycleCheck(): Boolean {
        return try {
            lifecycle.currentState == Lifecycle.State.RESUMED
        } catch (e: IllegalStateException) {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStyle()
    }

    protected open fun initStyle() {
        if (fullScreen) {
            setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
        } else {
            setStyle(STYLE_NO_TITLE, R.style.DialogCornerRadius)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = object : Dialog(requireContext(), theme) {
        override fun onBackPressed() {
            // When canceledOnTouchOutside is false, back presses are ignored completely.
            if (canceledOnTouchOutside) onDialogBackPressed()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createFragmentBinding(inflater, container).apply {
            lifecycleOwner = viewLifecycleOwner
            _binding = this
            // Runs after _binding is assigned, so subclass overrides can safely read binding.
            initDataBinding()
        }.root

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Done in onStart because the dialog and its window exist only after onCreateDialog
            // has run.
            isCancelable = canceledOnTouchOutside
            setCanceledOnTouchOutside(canceledOnTouchOutside)
            window?.apply {
                setLayout(windowWidth, windowHeight)
                setGravity(Gravity.CENTER)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDialogFragment(savedInstanceState)
    }

    override fun onDestroyView() {
        // Dropped here so the binding does not hold the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Order is dismissResult with resultData, then onDismiss, then the framework's own dismiss
        // handling.
        dismissResult?.invoke(resultData)
        onDismiss()
        super.onDismiss(dialog)
    }

    protected abstract fun createFragmentBinding(inflater: LayoutInflater, container: ViewGroup? = null): Binding

    protected open fun initDialogFragment(savedInstanceState: Bundle?) {}

    protected open fun initDataBinding() {}

    protected fun dismissWithAction(action: () -> Unit) {
        // The action runs only when no dismissResult listener is set; with a listener, the caller
        // gets resultData through dismissResult instead, and the dialog closes either way.
        if (dismissResult == null) action()
        dismiss()
    }

}
