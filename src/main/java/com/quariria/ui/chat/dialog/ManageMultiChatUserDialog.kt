/*
 * initData reads the mode, the member profile, the reason list, the room type and the snapshot
 * path from the arguments. initView adds one radio button per reason, with the reason code as the
 * button's tag. The checked listener turns the checked button back into selectedCode, and the
 * confirm click acts only when both a profile and a code are present. The binding gets this
 * dialog, so the layout can reach the LiveData fields and both listeners.
 */
package com.quariria.ui.chat.dialog

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quariria.R
import com.quariria.data.model.MultiChatProfileMemberData
import com.quariria.data.model.ReportData
import com.quariria.databinding.DialogManageMultiChatUserBinding
import com.quariria.multichat.MultiChatApi
import com.quariria.ui.chat.MultiChatSharedViewModel
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.util.SafeClick

/**
 * Report (siren mode) or expel a member: one reason is picked from the server's list, then the
 * report goes to the server with the room's recent chat, or the member is blocked from the room.
 * The host sets sendUserBlock and sendUserReported before a reason is confirmed.
 */
class ManageMultiChatUserDialog : BaseDialogFragment<DialogManageMultiChatUserBinding>() {
    /**
     * Scoped to the activity; supplies the room service whose URL list gives the report's upload
     * URL.
     */
    private val mMultiChatSharedViewModel: MultiChatSharedViewModel by activityViewModels()

    /**
     * Starts in siren (report) mode, and initData keeps true when the argument is absent.
     */
    private val _isSirenMode = MutableLiveData(true)
    val isSirenMode: LiveData<Boolean> = _isSirenMode
    private val _chatName = MutableLiveData("")
    val chatName: LiveData<String> = _chatName

    private var reportList = arrayListOf<ReportData>()
    private var profile: MultiChatProfileMemberData? = null
    private var roomType = ""
    private var snapshotFilePath = ""
    private var selectedCode: Int? = null

    /**
     * Both callbacks are lateinit, so calling them before the host assigns them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sendUserBlock: (memNo: Int, reportCode: Int?) -> Unit
    lateinit var sendUserReported: (memNo: Int, roomNo: Int, reportCode: Int, contents: String?, roomType: String, snapshotFilePath: String) -> Unit

    override fun getLayoutResourceId(): Int = R.layout.dialog_manage_multi_chat_user

    override fun initData(args: Bundle?) {
        // With no arguments every field keeps its default: siren mode, no profile and no reasons.
        // No button can then act.
        args ?: return
        _isSirenMode.value = args.getBoolean("isSirenMode", true)
        // BundleCompat reads typed parcelables the same way on old and new API levels.
        profile = BundleCompat.getParcelable(args, "profileData", MultiChatProfileMemberData::class.java)
        _chatName.value = profile?.chatName ?: ""
        // A missing reason list becomes empty, and the radio group then stays empty.
        reportList = BundleCompat.getParcelableArrayList(args, "reportData", ReportData::class.java) ?: arrayListOf()
        roomType = args.getString("roomType", "")
        snapshotFilePath = args.getString("snapshotFilePath", "")
    }

    override fun initView() {
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.dialog = this
        reportList.forEach { report ->
            mBinding.radioGroup.addView(RadioButton(requireContext()).apply {
                // Each button gets a generated id because the checked listener receives ids; the
                // reason code travels in the tag.
                id = View.generateViewId()
                tag = report.code
                text = report.fname
            })
        }
    }

    /**
     * A tag that is not an Int gives null, which blocks the confirm click just like having nothing
     * checked.
     */
    val radioCheckedListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        selectedCode = group.findViewById<View>(checkedId)?.tag as? Int
    }

    val onSingleClickListener = object : SafeClick.OnSafeClickListener {
        override fun onClick(v: View) {
            // Without a profile or a checked reason the click does nothing.
            val member = profile ?: return
            val code = selectedCode ?: return
            if (_isSirenMode.value == true) {
                // Falls back to an empty upload URL when the service or its URL list is not ready
                // yet.
                val uploadUrl = if (mMultiChatSharedViewModel.isServiceSet() && mMultiChatSharedViewModel.mService.isUrlListIsInitialized())
                    mMultiChatSharedViewModel.mService.mUrlListData.photoUploadUrl else ""
                // contents is always null from this dialog, and sendUserReported runs only inside
                // the request's callback.
                MultiChatApi.requestReport(requireContext(), member.memNo, member.roomNo, code, null, roomType, snapshotFilePath, uploadUrl) {
                    sendUserReported(member.memNo, member.roomNo, code, null, roomType, snapshotFilePath)
                }
            } else {
                // Expel mode makes no server call here and hands the member and reason straight to
                // the host.
                sendUserBlock(member.memNo, code)
            }
        }
    }

    companion object {
        val TAG: String = "ManageMultiChatUserDialog"
    }
}
