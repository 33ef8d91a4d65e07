/*
 * Shows per-member controls in a multi-user chat room: audio mute, video hiding, chat ban, report
 * (siren) and removal (out). The caller passes the room type, member number and AV status once
 * through arguments, and assigns the lambda properties that carry out each action. Button labels
 * come from avStatus and from the ban state stored per member in the shared bound service. The
 * chat-ban toggle sends a pause message only when the local user's package flag is "y"; otherwise
 * it opens a package-request dialog.
 */
package com.quariria.ui.chat.dialog

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels

import com.quariria.R
import com.quariria.call.session.SessionHelper
import com.quariria.data.model.RoomType
import com.quariria.databinding.DialogManageMultiUserBinding
import com.quariria.multichat.BaseMultiChatControlSession
import com.quariria.service.multichat.MultiChatBindService
import com.quariria.ui.base.BaseNavigator
import com.quariria.ui.chat.MultiChatSharedViewModel
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.util.AvStatus
import com.quariria.util.AvStatusHelper

import org.json.JSONObject

class ManageMultiUserDialog : BaseDialogFragment<DialogManageMultiUserBinding>() {

    /**
     * Scoped to the activity, so mService here is the same instance the chat screen holds.
     */
    private val mMultiChatSharedViewModel: MultiChatSharedViewModel by activityViewModels()

    var isVideoView = false
    var isMedia = false
    /**
     * After initData with arguments this is never null, because getInt returns 0 for a missing
     * key. It stays null only when no arguments arrived; then the ban state reads false and
     * toggling sends nothing.
     */
    var memNo: Int? = null
    /**
     * AvStatusHelper reads the owner's mute flags from this value to pick the button labels and
     * the negated value passed to the callbacks.
     */
    var avStatus: Int = AvStatus.AVSTATE_NONE.status
    var hasPackage = false
    var chattingBanState = false
    private var mRequestPackageDialog: BaseDialogFragment<*>? = null
    private lateinit var mNavigator: BaseNavigator

    lateinit var mService: MultiChatBindService

    /**
     * These must be assigned before the matching button is clicked; reading an unassigned lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var setAudioMuteState: (Boolean) -> Unit
    lateinit var setVideoHiddenState: (Boolean) -> Unit
    lateinit var showSirensDialog: () -> Unit
    lateinit var showOutsDialog: () -> Unit
    lateinit var goToPurchasesPackage: () -> Unit

    init {
        setDimBehind(true)
        setBottomSlideAnimation(false)
    }

    override fun getLayoutResourceId(): Int = R.layout.dialog_manage_multi_user

    override fun initView() {
        // The host activity must implement BaseNavigator, or this cast throws ClassCastException.
        mNavigator = activity as BaseNavigator
        // 화면가림, 음소거 버튼을 현재 설정 상태에 맞춰 표시.
        setBtnVideoView(AvStatusHelper.isOwnerVideoMute(avStatus))
        setBtnAudioView(AvStatusHelper.isOwnerAudioMute(avStatus))
        setChattingBanBtn()
    }

    override fun initData(args: Bundle?) {
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.dialog = this
        if (args != null) {
            // 최초 한번만 파라미터로 전달받음. 행위 버튼을 눌렀을 때의 로직처리는 콜백 함수로 구현.
            val roomType = args.getString("roomType", "")
            isVideoView = roomType == RoomType.VIDEO.roomType
            isMedia = RoomType.Companion.isMediaRoomType(roomType)
            // A missing key yields 0, not null.
            memNo = args.getInt("memNo")
            avStatus = args.getInt("avStatus")

            // mService is assigned only when arguments are present, and setChattingBanBtn requires
            // it.
            mService = mMultiChatSharedViewModel.mService
        }
    }

    /**
     * Each toggle passes the opposite of the current state. For example, if audio is currently
     * muted, setAudioMuteState(false) is called. Siren and out dismiss this dialog before the next
     * one opens.
     */
    val clickListener = View.OnClickListener { v ->
        val id = v.id
        if (id == R.id.btn_audio_control) {
            setAudioMuteState(!AvStatusHelper.isOwnerAudioMute(avStatus))
            dismiss()
        } else if (id == R.id.btn_video_control) {
            setVideoHiddenState(!AvStatusHelper.isOwnerVideoMute(avStatus))
            dismiss()
        } else if (id == R.id.btn_chatting_ban) {
            clickChattingBtn(!chattingBanState)
            dismiss()
        } else if (id == R.id.btn_siren) {
            dismiss()
            showSirensDialog()
        } else if (id == R.id.btn_out) {
            dismiss()
            showOutsDialog()
        }
    }

    private fun setBtnVideoView(videoHiddenState: Boolean) {
        // While hidden, the label offers the undo action and shows the camera icon.
        mBinding.btnVideoControl.text = if (videoHiddenState) "화면가림 해제" else "화면가림"
        val drawable: Int = if (videoHiddenState) R.drawable.camera else R.drawable.iconfr_manage_video_off
        mBinding.btnVideoControl.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
    }

    private fun setBtnAudioView(audioMuteState: Boolean) {
        mBinding.btnAudioControl.text = if (audioMuteState) "음소거 해제" else "음소거"
        val drawable: Int = if (audioMuteState) R.drawable.iconfr_manage_sound_on else R.drawable.iconfr_manage_sound_off
        mBinding.btnAudioControl.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
    }

    private fun setChattingBanBtn() {
        // 버튼 초기화 세팅.
        // 저장해온 상태변수 정보 읽어와서 버튼 상태값 변경.
        chattingBanState = if (memNo != null) mService.getUserChattingBanState(memNo!!) else false
        mBinding.btnChattingBan.text = if (chattingBanState) "채팅 정지 해제" else "채팅정지"
        val drawable: Int = if (chattingBanState) R.drawable.iconfr_manage_chat_on else R.drawable.iconfr_manage_chat_off
        mBinding.btnChattingBan.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
    }

    private fun clickChattingBtn(isChattingBan: Boolean) {
        // 채팅정지 패키지 구매여부 확인
        val localHasPackage = mService.mLocalUserInfoData.value?.hasPackage
        // A missing user info or a null flag falls through to the package request.
        if ("y" == localHasPackage) {
            memNo?.let {
                val pause = if (isChattingBan) "y" else "n"
                // The target number is sent as a string, and pause is "y" or "n". The service's
                // stored state is updated afterwards so that the next opening of this dialog shows
                // the new label.
                SessionHelper.sendChatIfConnected(
                    BaseMultiChatControlSession.MultiChatSendMessage.SEND_CHAT_PAUSE,
                    JSONObject().put("toNo", it.toString()).put("pause", pause)
                )
                mService.setUserChattingBanState(it, isChattingBan)
            }
        } else {
            showRequestPackageDialog()
        }
    }

    private fun showRequestPackageDialog() {
        val args = Bundle().apply {
            putBoolean("fromChattingBan", true)
        }
        // The reference is kept until the request dialog reports its dismissal.
        mRequestPackageDialog = mNavigator.showDialogFragment(
            RequestPackageDialog.TAG,
            RequestPackageDialog::class.java,
            args
        )

        (mRequestPackageDialog as? RequestPackageDialog)?.apply {
            // This forwards to this dialog's goToPurchasesPackage, which must already be assigned.
            // If the returned fragment is not a RequestPackageDialog, no callbacks are wired.
            goToPurchasePackage = { this@ManageMultiUserDialog.goToPurchasesPackage() }
            dismissCallback = {
                this@ManageMultiUserDialog.mRequestPackageDialog = null
            }
        }
    }

    companion object {
        val TAG: String = "ManageMultiUserDialog"
    }
}
