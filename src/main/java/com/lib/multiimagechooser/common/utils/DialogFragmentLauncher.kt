/*
 * Shows a BaseDialogFragment from either a Fragment or a FragmentActivity after copying the
 * caller's display options and callbacks onto it. Both public launchDialogFragment overloads
 * forward to one private helper, which waits on the owner's lifecycleScope until it is at least
 * STARTED, assigns every setting and callback, and only then calls show. The Fragment overload
 * ties this to the view lifecycle and the child fragment manager by default, while the activity
 * overload uses the activity itself and its support fragment manager. Neither overload passes a
 * tag, so the dialog is always shown with a null tag.
 */
package com.lib.multiimagechooser.common.utils

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lib.multiimagechooser.base.BaseDialogFragment
import kotlinx.coroutines.Job

private fun <VB : ViewDataBinding, Result : Any> LifecycleOwner.showDialogFragment(
    dialogFragment: BaseDialogFragment<VB, Result>,
    fragmentManager: FragmentManager,
    tag: String? = null,
    cancelableOnTouchOutside: Boolean,
    fullScreen: Boolean = false,
    dismissResult: ((Result?) -> Unit)? = null,
    result: (Result) -> Unit,
    cancel: () -> Unit,
    onDismiss: () -> Unit
) = lifecycleScope.launchWhenStarted {
    // Everything is assigned before show below, so the dialog already holds its options and
    // callbacks when the show transaction runs.
    dialogFragment.canceledOnTouchOutside = cancelableOnTouchOutside
    dialogFragment.fullScreen = fullScreen
    dialogFragment.dismissResult = dismissResult
    dialogFragment.result = result // DialogFragment Callback to Fragment
    dialogFragment.cancel = cancel
    dialogFragment.onDismiss = onDismiss
    dialogFragment.show(fragmentManager, tag)
}

/**
 * Uses viewLifecycleOwner, which throws if called while the fragment has no view; the returned Job
 * is cancelled, and the dialog never shown, if the view is destroyed before it reaches STARTED.
 */
fun <Binding : ViewDataBinding, Result : Any> Fragment.launchDialogFragment(
    dialogFragment: BaseDialogFragment<Binding, Result>,
    fragmentManager: FragmentManager = childFragmentManager,
    cancelableOnTouchOutside: Boolean = true,
    fullScreen: Boolean = false,
    dismissResult: ((Result?) -> Unit)? = null,
    result: (Result) -> Unit = {},
    cancel: () -> Unit = {},
    onDismiss: () -> Unit = {}
) = viewLifecycleOwner.showDialogFragment(
    dialogFragment = dialogFragment,
    fragmentManager = fragmentManager,
    cancelableOnTouchOutside = cancelableOnTouchOutside,
    fullScreen = fullScreen,
    dismissResult = dismissResult,
    result = result,
    cancel = cancel,
    onDismiss = onDismiss
)


/**
 * The activity is its own LifecycleOwner here, so the pending show is tied to the whole activity
 * lifecycle.
 */
fun <Binding : ViewDataBinding, Result : Any> FragmentActivity.launchDialogFragment(
    dialogFragment: BaseDialogFragment<Binding, Result>,
    fragmentManager: FragmentManager = supportFragmentManager,
    cancelableOnTouchOutside: Boolean = true,
    fullScreen: Boolean = false,
    dismissResult: ((Result?) -> Unit)? = null,
    result: (Result) -> Unit = {},
    cancel: () -> Unit = {},
    onDismiss: () -> Unit = {}
) = showDialogFragment(
    dialogFragment = dialogFragment,
    fragmentManager = fragmentManager,
    cancelableOnTouchOutside = cancelableOnTouchOutside,
    fullScreen = fullScreen,
    dismissResult = dismissResult,
    result = result,
    cancel = cancel,
    onDismiss = onDismiss
)
