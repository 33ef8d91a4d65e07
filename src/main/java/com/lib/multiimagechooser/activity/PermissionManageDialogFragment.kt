/*
 * Shows a full-width dialog that offers to select more media, to open the permission settings, or
 * to close. The two action buttons return their choice through the result callback as a Bundle
 * under CLICK_SORT and then dismiss; close only dismisses.
 */
package com.lib.multiimagechooser.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lib.multiimagechooser.base.BaseDialogFragment
import com.lib.multiimagechooser.databinding.DialogPermissionManageBinding
import com.lib.multiimagechooser.extensions.setFirstClickEvent

class PermissionManageDialogFragment : BaseDialogFragment<DialogPermissionManageBinding, Bundle>() {
    init {
        windowWidth = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun createFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogPermissionManageBinding = DialogPermissionManageBinding.inflate(inflater)

    override fun initDataBinding() {
        setListener()
    }

    private fun setListener() = with(binding) {
        moreMediaButton.setFirstClickEvent { clickButton(SELECT_MORE_MEDIA) }
        permissionSettingButton.setFirstClickEvent { clickButton(GO_TO_SETTING) }
        closeButton.setFirstClickEvent { dismiss() }
    }

    /**
     * If result is unset, the dialog still closes but nothing is reported.
     */
    private fun clickButton(sort: String) {
        val returnBundle = Bundle()
        returnBundle.putString(CLICK_SORT, sort)
        result?.invoke(returnBundle)
        dismiss()
    }

    companion object {
        /**
         * The Bundle key, followed by the two values a listener compares against.
         */
        const val CLICK_SORT = "clickSort"
        const val SELECT_MORE_MEDIA = "selectMoreMedia"
        const val GO_TO_SETTING = "goToSetting"
    }
}
