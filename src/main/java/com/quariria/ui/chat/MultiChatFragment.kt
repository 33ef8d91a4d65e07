/*
 * Runs the multi-user chat room screen for chat, lobby, audio and video rooms, with its live state
 * supplied by a bound MultiChatBindService. After bindService, the fragment observes the service's
 * LiveData. It mirrors the service's observable chat list into the item view model through the
 * incremental diff in replaceData, and it receives socket events through serviceListener, whose UI
 * work is mostly posted to the main thread. Changes to the service's floating flag swap the full
 * screen for a draggable floating container and back. onPause and onResume detach and reattach the
 * listener and mute or restore RTC streams, and closeMultiChat unbinds the service before asking
 * the navigator to close the screen.
 */
package com.quariria.ui.chat

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.gridlayout.widget.GridLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.quariria.R
import com.quariria.call.session.SessionHelper
import com.quariria.data.model.BridgeData
import com.quariria.data.model.GiftData
import com.quariria.data.model.MemberType
import com.quariria.data.model.MultiChatData
import com.quariria.data.model.MultiChatUserInfo
import com.quariria.data.model.MultiConversationUserInfo
import com.quariria.data.model.RcvBlindChatMessage
import com.quariria.data.model.RcvEnterRequestAdd
import com.quariria.data.model.RcvPlayAnimation
import com.quariria.data.model.RoomType
import com.quariria.databinding.FragmentMultiChatRoomBinding
import com.quariria.databinding.ItemMultiChatGreetingBinding
import com.quariria.multichat.BaseMultiChatControlSession
import com.quariria.multichat.MultiChatApi
import com.quariria.multichat.MultiChatItemViewModel
import com.quariria.multichat.adapter.BasicMultiChatHolder
import com.quariria.multichat.adapter.MultiChatListAdapter
import com.quariria.multichat.adapter.MultiPhotoChatHolder
import com.quariria.service.multichat.MultiChatBindService
import com.quariria.service.multichat.ServiceToMultiChatComponent
import com.quariria.service.notification.NotificationActivity
import com.quariria.ui.base.BaseActivity
import com.quariria.ui.base.BaseFragment
import com.quariria.ui.base.BaseNavigator
import com.quariria.ui.call.video.ui.dialog.GiftItemBottomDialog
import com.quariria.ui.chat.dialog.AttentionMessageDialog
import com.quariria.ui.chat.dialog.MultiChatUserListDialog
import com.quariria.ui.chat.dialog.ProfileInChatDialog
import com.quariria.ui.chat.dialog.RequestEnterUserDialog
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.ui.dialog.ImageDetailDialog
import com.quariria.ui.dialog.MultiPurposeDialog
import com.quariria.ui.dialog.OnSingleClickListener
import com.quariria.ui.dialog.ScreenBlockDialog
import com.quariria.ui.dialog.SimpleDialogNavigator
import com.quariria.ui.main.MainActivity
import com.quariria.ui.sub.SubActivity
import com.quariria.ui.widget.DraggableConstraintView
import com.quariria.ui.widget.MultiMediaFloatingView
import com.quariria.ui.widget.animation.WebpAnimationType
import com.quariria.ui.widget.recyclerview.DataBindingViewHolder
import com.quariria.util.ActivityUtil
import com.quariria.util.AppConfig
import com.quariria.util.CommonUtil
import com.quariria.util.DebugLog
import com.quariria.util.OnBackPressedListener
import com.quariria.util.ReduceToast
import com.quariria.util.SafeClick
import com.quariria.util.UploadHelper
import com.quariria.util.permission.PermissionConstants
import com.quariria.util.permission.PermissionListener
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import pyxis.uzuki.live.richutilskt.utils.put
import pyxis.uzuki.live.richutilskt.utils.runOnUiThread
import java.util.ArrayList

/**
 * Fragment behind the multi chat room; it also acts as the view model navigator and as the back
 * handler the navigator installs while the room is in full mode.
 */
class MultiChatFragment : BaseFragment<FragmentMultiChatRoomBinding, MultiChatViewModel>(),
    MultiChatNavigator, OnBackPressedListener {

    /**
     * Tag passed to DebugLog in onBackPressed.
     */
    private val TAG = "MultiChatFragment"

    /**
     * Holds the rows the chat RecyclerView shows; the adapter is built from this view model, and
     * replaceData keeps its list in step with the service's chatList.
     */
    internal val mChatViewModel: MultiChatItemViewModel by viewModels()
    internal val mAnimationViewModel: MultiChatAnimationViewModel by viewModels()
    /**
     * Scoped to the activity, so other screens in the same activity share it; it receives the
     * local user's info, the error text on forced close and the seat click callback set in
     * bindMediaViewClickListener.
     */
    private val mMultiChatSharedViewModel: MultiChatSharedViewModel by activityViewModels()
    override val mViewModel: MultiChatViewModel by viewModels()

    /**
     * Returned by getOnSuperBackPressed; nothing in this class assigns it a different value.
     */
    private var onSuperBackPressed = false


    /**
     * Plain click listener dispatched by view id, used for controls that do not go through
     * SafeClick; initDataBinding hands it to the layout and to the included more menu through data
     * binding.
     */
    private val onClickListener: View.OnClickListener = View.OnClickListener {
        when (it?.id) {
            R.id.image_send_chat -> {
                mViewModel.sendMessage(mBinding.editTextInputMessage)
            }

            R.id.btn_multi_chat_like -> {
                // likeAnimation is loaded in initDataBinding, so the pulse plays on the button
                // right before the like is sent over the session.
                mBinding.btnMultiChatLike.startAnimation(likeAnimation)
                sendLike()
            }

            R.id.btn_greeting -> {
                // Like every wrapped action here, the toggle goes through setDisableMode, which
                // lets the navigator decide with the ghost flag whether the action runs.
                setDisableMode { showGreetingList() }
            }

            R.id.multi_chat_more_menu_fade_in_view -> {
                mViewModel.setMenuVisibility(false)
            }

            R.id.btn_change_attention_message_size -> {
                mViewModel.changeAttentionMessageSize()
            }
        }
    }
    /**
     * Listener routed through SafeClick for actions that open dialogs, change screens or drive
     * media; most branches are wrapped in setDisableMode so the ghost-mode check applies to them.
     */
    private val onSingleClickListener: SafeClick.OnSafeClickListener =
        object : SafeClick.OnSafeClickListener {
            override fun onClick(v: View) {
                when (v.id) {
                    R.id.btn_show_room_list -> {
                        hideKeyboard()
                        goToChatRoomList()
                    }

                    R.id.image_chat_out, R.id.image_media_out -> {
                        showCloseDialog(v.context)
                    }

                    // Keyboard and dialogs are cleared before switching to floating mode, so no
                    // dialog stays open over the page behind; the chat list page is reloaded only
                    // if the web view is already on it.
                    R.id.image_prev -> {
                        hideKeyboard()
                        closeDialogues()
                        reloadChatListPage()
                        mNavigator?.goToFloating()
                    }

                    R.id.btn_show_user_list -> {
                        hideKeyboard()
                        showUserListDialog()
                    }

                    R.id.container_multi_chat_header -> {
                        hideKeyboard()
                    }

                    R.id.container_input_message -> {
                        setDisableMode { showKeyBoard() }
                    }

                    R.id.btn_input_chat -> {
                        setDisableMode { showKeyBoard() }
                    }

                    R.id.image_gallery -> {
                        setDisableMode { callGallery() }
                    }

                    R.id.btn_new_chat_message -> {
                        scrollToBottom()
                    }

                    R.id.btn_more -> {
                        setDisableMode { mViewModel.setMenuVisibility(true) }
                    }

                    R.id.btn_bottom_gift -> {
                        setDisableMode { showGiftBottomDialog() }
                    }

                    R.id.btn_audio_control -> {
                        setDisableMode {
                            // setLocalAudioMute reports a Boolean; false shows the disabled-media
                            // toast, true does nothing more, and an unbound service skips the
                            // whole chain.
                            mService?.setLocalAudioMute()
                                ?.let { result ->
                                    if (!result) {
                                        setDisableMediaControl()
                                    }
                                }
                        }
                    }

                    R.id.btn_video_control -> {
                        setDisableMode { mService?.setLocalVideoMute() }
                    }

                    R.id.btn_invite -> {
                        setDisableMode {
                            hideKeyboard()
                            // The navigator supplies the chosen member number; the confirmation
                            // dialog is shown before the invite request, and the request's success
                            // and failure callbacks are empty, so the dialog does not depend on
                            // the outcome.
                            mNavigator?.showInformationDialog { memNo ->
                                showSimpleDialog2(getString(R.string.multi_chat_invite_msg_conts))
                                MultiChatApi.requestInviteFriend(memNo, {}, {})
                            }
                        }
                    }

                    R.id.btn_modify -> {
                        setDisableMode { mViewModel.setMenuVisibility(false) }
                    }

                    R.id.btn_camera_rotate -> {
                        setDisableMode {
                            // Switches camera on the service's RTC engine; nothing happens while
                            // the service or engine is null.
                            mService?.mRtcEngine?.switchCamera()
                        }
                    }

                    R.id.btn_show_floating_buttons -> {
                        setDisableMode { mViewModel.setVisibleFloatingButtons(true) }
                    }

                    R.id.btn_message_floating_button -> {
                        setDisableMode { mViewModel.setVisibleFloatingButtons(false) }
                    }

                    R.id.btn_member_check_floating_button -> {
                        setDisableMode { showUserListDialog() }
                    }

                    R.id.btn_attention_message_floating_button -> {
                        setDisableMode { showAttentionMessageDialog() }
                    }

                    R.id.btn_close_attn_msg -> {
                        setDisableMode { mViewModel.deleteAttnMessage() }
                    }
                }
            }
        }

    /**
     * True while the chat list cannot scroll further down. The scroll listener updates it, and it
     * decides whether new rows auto-scroll and whether replaceData trims rows at the top.
     */
    var isScrollBottom: Boolean = true
    /**
     * translationY target for the floating container. bindService seeds it from the container
     * height, and the drag listener then overwrites it with the last dragged Y.
     */
    private var moveDistance : Float = 0f
    /**
     * Last dragged X of the floating chat view; when the room leaves floating mode it is posted
     * back to the service with Y set to 2f.
     */
    private var positionX : Float = 0f

    /**
     * Each list callback ignores the range it is given and passes the whole list to replaceData,
     * which works out removals and additions itself by comparing against mChatViewModel.
     */
    private val chatListChangeListener =
        object : ObservableList.OnListChangedCallback<ObservableList<MultiChatData>>() {
            override fun onChanged(sender: ObservableList<MultiChatData>) {
                replaceData(sender)
            }

            override fun onItemRangeInserted(
                sender: ObservableList<MultiChatData>,
                positionStart: Int,
                itemCount: Int
            ) {
                replaceData(sender)
            }

            override fun onItemRangeChanged(
                sender: ObservableList<MultiChatData>,
                positionStart: Int,
                itemCount: Int
            ) {
                replaceData(sender)
            }

            override fun onItemRangeMoved(
                sender: ObservableList<MultiChatData>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                replaceData(sender)
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<MultiChatData>,
                positionStart: Int,
                itemCount: Int
            ) {
                replaceData(sender)
            }
        }

    /**
     * Tracks the latest dialog from showSimpleDialog2 or showSimpleDialog3; both dismiss the
     * previous one before storing the new one, so only one is held at a time.
     */
    private var mAlertDialog: MultiPurposeDialog? = null
    /**
     * Holds the confirmation dialog from showSimpleDialog, such as the leave-room prompt, so
     * closeDialogues and closeMultiChat can dismiss it.
     */
    private var mMultiPurposeDialog:MultiPurposeDialog?=null
    private var mNavigator: BaseNavigator? = null

    private var mRequestPackageDialog: BaseDialogFragment<*>? = null
    /**
     * Set by showScreenBlockDialog.
     */
    private var mScreenBlockDialog: Dialog?=null

    internal var mService: MultiChatBindService? =
        null// set binding service for injecting implementation of listener

    /**
     * Receives room events from the service. bindService and onResume register it, while onPause
     * and unbindService unregister it, so no callbacks arrive while the fragment is paused. Most
     * handlers post their view work through runOnUiThread.
     */
    private val serviceListener = object : ServiceToMultiChatComponent {

        override fun onSocketDisconnect() {
            runOnUiThread {
                mService?.let {
                    // Buttons are hidden on disconnect only when the service reports
                    // isButtonInFrontOfDialog.
                    if (it.isButtonInFrontOfDialog) {
                        mViewModel.hideAllButton()
                    }
                }
            }
        }

        // Animations play only while the animation layer is on screen. VIDEO and AUDIO rooms queue
        // a multi-gift entry with seat 1, sender seat 0, no target seats and blank sender details,
        // and other room types queue a Lottie entry; each branch then starts playback.
        override fun onGetPlayAnimation(itemCode: String, combo: Int) {
            runOnUiThread {
                if (mBinding.layoutUiAnimation.root.isShown) {
                    if (mRoomType == RoomType.VIDEO.roomType || mRoomType == RoomType.AUDIO.roomType) {
                        mAnimationViewModel.addMultiGiftAnimation(
                            itemCode,
                            1,
                            combo,
                            0,
                            arrayListOf(),
                            "",
                            ""
                        )
                        mAnimationViewModel.playMultiGiftAnimation()
                    } else {
                        mAnimationViewModel.addLottieAnimation(itemCode, 1, combo, "", "")
                        mAnimationViewModel.playGiftLottieAnimation()
                    }
                }
            }
        }

        override fun onGetPlayAnimationV2(animationData: RcvPlayAnimation) {
            // Events with an empty target-seat list are dropped entirely, before anything is
            // posted to the main thread.
            if (animationData.toSeatNumbers.size > 0) {
                runOnUiThread {
                    if (mBinding.layoutUiAnimation.root.isShown) {
                        if (mRoomType == RoomType.VIDEO.roomType || mRoomType == RoomType.AUDIO.roomType) {
                            mAnimationViewModel.addMultiGiftAnimation(
                                animationData.itemCode,
                                1,
                                animationData.combo,
                                animationData.fromSeatNum,
                                animationData.toSeatNumbers,
                                animationData.fromMemberImage,
                                animationData.fromMemberName
                            )
                            mAnimationViewModel.playMultiGiftAnimation()
                            // In AUDIO rooms each target seat also gets its own Lottie entry; for
                            // example, seats [2, 5] queue two entries, and playback then starts
                            // once for both.
                            if (mRoomType == RoomType.AUDIO.roomType) {
                                animationData.toSeatNumbers.forEach {
                                    mAnimationViewModel.addLottieAnimation(
                                        animationData.itemCode, it, animationData.combo,
                                        animationData.fromMemberImage,
                                        animationData.fromMemberName, false
                                    )
                                }
                                mAnimationViewModel.playGiftLottieAnimation()
                            }
                        } else {
                            mAnimationViewModel.addLottieAnimation(
                                animationData.itemCode,
                                1,
                                animationData.combo,
                                animationData.fromMemberImage,
                                animationData.fromMemberName,
                                false
                            )
                            mAnimationViewModel.playGiftLottieAnimation()
                        }
                    }
                }
            }
        }

        // The check uses RoomType.isMediaRoomType rather than comparing against VIDEO and AUDIO.
        // Combo is fixed at 10, the trailing true marks an entry animation, and the user's image
        // and name are passed to the play call as well.
        override fun onGetPlayEnterAni(itemCode: String, userImage: String, userName: String) {
            if (mBinding.layoutUiAnimation.root.isShown) {
                if (RoomType.isMediaRoomType(mRoomType)) {
                    mAnimationViewModel.addMultiGiftAnimation(
                        itemCode, 1, 10, 0, arrayListOf(), userImage, userName, true
                    )
                    mAnimationViewModel.playMultiGiftAnimation(userImage, userName)
                } else {
                    mAnimationViewModel.addLottieAnimation(
                        itemCode,
                        1,
                        10,
                        userImage,
                        userName,
                        true
                    )
                    mAnimationViewModel.playGiftLottieAnimation(userImage, userName)
                }
            }
        }

        // Forwards the new balance to the gift dialog if one is open; updateCrystalData ignores it
        // otherwise.
        override fun onGetRemainJewelCount(remainJewel: Int) {
            runOnUiThread {
                updateCrystalData(remainJewel)
            }

        }

        // The animation view model picks the item itself; media rooms use the media variant and
        // other rooms use the multi variant.
        override fun onGetPlayRandomAnimation(itemCode: String, combo: Int) {
            runOnUiThread {
                if (mBinding.layoutUiAnimation.root.isShown) {
                    if (mRoomType == RoomType.VIDEO.roomType || mRoomType == RoomType.AUDIO.roomType) {
                        mAnimationViewModel.getRandomMediaAnimationItem(itemCode, combo)
                    } else {
                        mAnimationViewModel.getRandomMultiAnimationItem(itemCode, combo)
                    }
                }
            }

        }

        // Uses requireContext, so the fragment must be attached when the service delivers this
        // message, or the call throws.
        override fun onGetToastMessage(message: String) {
            ReduceToast.showToast(
                requireContext(), message
            )
        }

        override fun onGetAlertMessage(alertMessage: String, colorMessages: ArrayList<String>?) {
            // AlertMessageDialogAction receives the colour strings, this fragment and the message,
            // and is posted to the main thread as the action to run.
            runOnUiThread(AlertMessageDialogAction(colorMessages, this@MultiChatFragment, alertMessage))
        }

        // Marks the local user as chat-banned in the service, then runs ChatPauseTimerUpdate with
        // the ban length; placeHolder is not read here.
        override fun onGetChatPauseTimer1(banTime: Int, placeHolder: String) {
            runOnUiThread {
                mUserInfo?.memNo?.let { mService?.setUserChattingBanState(it, true) }
                ChatPauseTimerUpdate(this@MultiChatFragment, banTime)()
            }
        }

        // Only records the ban in the service; no dialog or timer is shown for this variant.
        override fun onGetChatPauseTimer2(banTime: Int) {
            runOnUiThread {
                mUserInfo?.memNo?.let { mService?.setUserChattingBanState(it, true) }
            }
        }

        // The dialog is always shown; a banTime of 0 lifts the local user's chat ban and any other
        // value sets it.
        override fun onGetChatPauseTimerAlert(message: String, banTime: Int) {
            runOnUiThread {
                showSimpleDialog4(message)
                if (banTime == 0) {
                    mUserInfo?.memNo?.let { mService?.setUserChattingBanState(it, false) }
                } else {
                    mUserInfo?.memNo?.let { mService?.setUserChattingBanState(it, true) }
                }
            }
        }

        override fun onGetReceiveChatOut(alertMessage: String, alertList: ArrayList<String>?) {
            runOnUiThread(ChatOutDialogAction(alertList, this@MultiChatFragment, alertMessage))
        }

        // Resets the paper message badge to 0 on the main thread.
        override fun initMessage() {
            runOnUiThread {
                mViewModel.setPaperMessageState(0)
            }

        }

        override fun onGetPlayPaperAnimation(count: Int, isPlayAni: String) {
            // Sets the paper state straight to count; isPlayAni is not read.
            mViewModel.setPaperMessageState(count)
        }

        override fun onGetBlindChatMessage(
            blindChatData: RcvBlindChatMessage,
            targetChatData: MultiChatData
        ) {
            runOnUiThread {
                // The item view model receives both the reveal data and the row it applies to.
                mChatViewModel.openBlindMessage(blindChatData, targetChatData)
            }
        }

        override fun onGetBlindPhotoChatMessage(
            blindPhotoChatData: RcvBlindChatMessage,
            targetChatData: MultiChatData
        ) {
            runOnUiThread {
                mChatViewModel.openBlindImageMessage(blindPhotoChatData, targetChatData)
            }
        }

        override fun onGetUserSeated(
            userInfo: MultiConversationUserInfo,
            isChange: Boolean,
            itemChangeUser: Boolean
        ) {
            // Seat changes are ignored while the fragment is not resumed; onResume rebuilds every
            // tile from the service's user list through setUserInfoFromOnResume.
            if (!isResumed) return
            runOnUiThread {
                // A tile already showing this member is updated in place: when isChange is set it
                // is cleared first, then it takes the new seat index and user info, and the video
                // mute is reapplied only for item changes. The early return skips the new-seat
                // path.
                for (frameLayout in mFrameLayoutList) {
                    if (frameLayout.mUid != null && frameLayout.mUid == userInfo.memNo) {
                        if (isChange) frameLayout.removeUserInfo(mUserCount)
                        frameLayout.setIndex(userInfo.seatNumber)
                        frameLayout.setUserInfo(userInfo)
                        frameLayout.setManagerMuteStateImage(userInfo.avStatus)

                        if (itemChangeUser) {
                            frameLayout.muteVideo(userInfo.isVideoMuted)
                        }
                        return@runOnUiThread
                    }
                }
                // Reached only when no tile carries this member number; OnGetUserSeatedAction
                // handles a member who is not shown yet.
                OnGetUserSeatedAction(this@MultiChatFragment, userInfo, itemChangeUser, isChange)()
            }
        }

        override fun onGetUserUnSeated(userInfo: MultiConversationUserInfo) {
            if (!isResumed) return
            runOnUiThread {
                // Only the first tile with the leaving member's number is cleared and loses its
                // video view.
                mFrameLayoutList.firstOrNull { it.mUid == userInfo.memNo }?.let {
                    it.removeUserInfo(mUserCount)
                    it.removeVideoView()
                }
            }
        }

        override fun onGetMuteAudioFromManager(muted: Boolean) {
            // Manager mute of the local user's audio changes only the local tile's icon, through
            // setMuteImage.
            runOnUiThread { setMuteImage(muted) }
        }

        override fun onGetMuteVideoFromManager(muted: Boolean) {
            runOnUiThread {
                // The local tile is found by comparing tile uid with the local member number;
                // nothing happens before mUserInfo is known.
                mFrameLayoutList.find { it.mUid == mUserInfo?.memNo }?.muteVideo(muted)
            }
        }

        override fun onGetMuteStatus(muteStatus: Int, userInfo: MultiConversationUserInfo) {
            runOnUiThread {
                // The if has no braces, so only setMuteImage depends on the event being about the
                // local user; its icon shows muted when either the manager or the user muted
                // audio. MuteStatusUpdate runs for every event.
                if(mUserInfo!=null && mUserInfo!!.memNo==userInfo.memNo)
                setMuteImage(userInfo.isAudioMuted || userInfo.isSelfAudioMute)
                MuteStatusUpdate(userInfo, this@MultiChatFragment, muteStatus)()
            }
        }

        override fun onUserMuteAudio(muted: Boolean, userInfo: MultiConversationUserInfo) {
            // The tile is looked up before posting to the main thread, so events for members
            // without a tile return at once.
            val view: MultiMediaFloatingView =
                mFrameLayoutList.firstOrNull { it.mUid == userInfo.memNo } ?: return

            runOnUiThread {
                view.setSelfAudioMuteStateImage(muted)
                view.setManagerMuteStateImage(userInfo.avStatus)
            }
        }

        override fun onUserMuteVideo(muted: Boolean, userInfo: MultiConversationUserInfo) {
            val view: MultiMediaFloatingView =
                mFrameLayoutList.firstOrNull { it.mUid == userInfo.memNo } ?: return

            // When the owner muted their own video, nothing changes here. Otherwise an open
            // profile dialog for the same member gets the new avStatus, and the tile's video is
            // muted only while the service is in floating mode.
            if (!userInfo.isOwnerVideoMute) {
                mProfileDialog?.let {
                    if (it is ProfileInChatDialog) {
                        if (it.profileInfo!!.memNo == userInfo.memNo) {
                            it.avStatus = userInfo.avStatus
                        }
                    }
                }
                mService?.isFloating()?.let {
                    if (it.value == true)
                        runOnUiThread {
                            view.muteVideo(muted)
                        }
                }
            }
        }

        override fun onAudioVolumeIndication(uid: Int, isSound: Boolean) {
            // The uid is matched against the tile uid, and events for uids without a tile are
            // dropped.
            val view =
                mFrameLayoutList.firstOrNull { it.mUid == uid } ?: return
            view.setVolumeIndicationInVideoRoom(isSound)
        }

        override fun onGetAttentionMessage(message: MultiChatData) {
            // Both attention handlers only forward to the view model; the header banner follows
            // its state.
            mViewModel.setAttnMessage(message)
        }

        override fun onGetDeleteAttentionMessage() {
            mViewModel.deleteAttnMessage()
        }

        override fun onGetChatPauseStatus(memNo: Int, second: Int) {
            // Only a remaining time of 0 lifts the ban; other values leave the service state
            // unchanged.
            if (second == 0) {
                mService?.setUserChattingBanState(memNo, false)
            }
        }

        override fun onGetEnterRequestAdd(userData: RcvEnterRequestAdd) {
            // Neither the added user data nor the removed member number is applied directly; each
            // event re-reads the service's whole pending-entry list and publishes it.
            mService?.requestEnterUserList?.value?.let {
                mViewModel.setRequestRoomEnterListState(it)
            }
        }


        override fun onGetEnterRequestDel(memNo: Int) {
            mService?.requestEnterUserList?.value?.let {
                mViewModel.setRequestRoomEnterListState(it)
            }
        }

        override fun onGetAttentionButtonStatus(isShow: String) {
            // Only the exact string "y" shows the attention button; any other value hides it.
            mViewModel.setAttentionMessageVisibility(isShow == "y")
        }

        override fun onStopService() {
        }

        // destroyService runs in a Main-dispatcher coroutine, while the error dialog,
        // closeMultiChat and the shared error message are posted through runOnUiThread;
        // closeMultiChat unbinds this fragment before the shared view model gets the message.
        override fun onDestroyByOnError() {
            CoroutineScope(Dispatchers.Main).launch {
                mService?.destroyService()
            }
            runOnUiThread {
                showSimpleDialog4(getString(R.string.close_chat_error_message))
                closeMultiChat()
                mMultiChatSharedViewModel.setOnErrorMessage(getString(R.string.close_chat_error_message))
            }
        }

    }
    /**
     * Each dialog reference below is set when the dialog is shown and cleared by its dismiss
     * callback, so a non-null value means that dialog is open.
     */
    private var mAttentionMessageDialog: BaseDialogFragment<*>? = null
    /**
     * Mirrors the service's isGhost LiveData; setDisableMode passes it to the navigator, and it is
     * copied into the user list and profile dialog arguments.
     */
    private var _isGhost: Boolean = false

    private var mUserListDialog: BaseDialogFragment<*>? = null
    private var mGiftBottomDialog: BaseDialogFragment<*>? = null

    private var mRequestEnterDialog: BaseDialogFragment<*>? = null
    /**
     * Public because serviceListener updates an open profile dialog's avStatus when the shown
     * member's video state changes.
     */
    var mProfileDialog: BaseDialogFragment<*>? = null

    private var likeAnimation: Animation? = null

    /**
     * Read from the "fromSub" argument; when true, bindService fills the seat tiles as soon as the
     * service arrives instead of waiting for onResume.
     */
    private var mFromSub: Boolean = false

    /**
     * Room number from the latest room info; stays 0 until the first emission and is passed to the
     * user list dialog.
     */
    var mRoomNo: Int = 0

    val mUploadHelper = UploadHelper()

    /**
     * Lazy, so requireContext runs only on first use, after the fragment is attached; the file
     * lives in the app cache directory.
     */
    internal val snapshotFilePath: String by lazy {
        requireContext().cacheDir.path + "/multichatsnapshot.JPEG"
    }

    /**
     * Local user's info, set by the mLocalUserInfoData observer; null until the first emission, so
     * readers use safe calls or non-null assertions.
     */
    internal var mUserInfo: MultiChatUserInfo? =
        null
    /**
     * Placeholder until initView replaces it with the KEY_IS_ROOM_TYPE argument; compared against
     * RoomType values throughout.
     */
    var mRoomType = "d"

    /**
     * Set in initView to whether MainActivity is the top activity. While false, the first switch
     * to floating mode runs its slide in 1 ms and sets the flag, so later switches take 500 ms.
     */
    private var mIsShowAnimation: Boolean = true

    var mMultiChatAdapter: MultiChatListAdapter? = null

    /**
     * Seat tiles in grid order, where tile i has view id i and index i; setFloatingView rebuilds
     * the list and closeMultiChat empties it.
     */
    var mFrameLayoutList: MutableList<MultiMediaFloatingView> = mutableListOf()
    /**
     * Number of seats, parsed from the KEY_USER_COUNT argument; setFloatingView creates this many
     * tiles.
     */
    var mUserCount: Int = 0


    /**
     * Layout inflated by the base fragment for this screen.
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_multi_chat_room
    }

    override fun initView() {
        // KEY_USER_COUNT is stored as a string and parsed with toInt, so it must be a numeric
        // string; a missing key falls back to "" and the parse throws.
        arguments?.let { it1 ->
            mUserCount = it1.getString(KEY_USER_COUNT, "").toInt()
            mRoomType = it1.getString(KEY_IS_ROOM_TYPE, "")
            mFromSub = it1.getBoolean("fromSub", false)

            if (mRoomType == RoomType.VIDEO.roomType) {
                // In VIDEO rooms the like animation fills the space below a square video area:
                // screen height minus width minus status bar, for example 2400 - 1080 - 80 = 1240
                // px.
                mBinding.animationViewLike.layoutParams.height = getAnimationViewLikeHeight()
            }
        }
        // isInitView comes from the base fragment; while it is false, both view models are given
        // this fragment, so recreating the view does not initialise them again.
        if (!isInitView) {
            mViewModel.init(this)
            mAnimationViewModel.init(requireContext(), this)
        }
        mNavigator = activity as? BaseNavigator
        // Seat tiles are built here, before bindService, so service events find tiles to update.
        setFloatingView(mBinding.includeUiMediaFloating.layoutFloatingGrid)
        // Gift item info is requested up front so getItemByItemCode and the gift dialog can
        // resolve item codes without a second request.
        setGiftInfo()

        mIsShowAnimation = ActivityUtil.isRunningTopActivity(requireContext(), MainActivity::class.java.name)
        if (mIsShowAnimation){
            mBinding.wrapperMultiChat.visibility = View.VISIBLE
        }
    }


    /**
     * Wires the binding, the chat and greeting lists, the floating containers and the input box;
     * likeAnimation is loaded first because the like click uses it.
     */
    override fun initDataBinding() {
        likeAnimation =
            AnimationUtils.loadAnimation(
                mBinding.btnMultiChatLike.context,
                R.anim.start_heart_pumpig_anim
            )

        mBinding.run {
            lifecycleOwner = viewLifecycleOwner
            clickListener = onClickListener
            safeClickListener = onSingleClickListener
            viewModel = mViewModel
            chatItemViewModel = mChatViewModel
            animationViewModel = mAnimationViewModel
            includeMore.clickListener = onClickListener
            includeMore.safeClickListener = onSingleClickListener
        }
        bindChatRecyclerView()
        bindMediaViewClickListener()
        // Tapping the floating chat view returns to full mode. When the service's URL list is
        // ready, the navigator is asked to check both paper page URLs.
        mBinding.includeUiFloating.containerUiFloating.setOnClickListener{
            mNavigator?.goToFullMode()


                mService?.let {
                    mNavigator?.let { navigator ->
                        if (it.isUrlListIsInitialized()) {
                            navigator.checkPaperPageAndGoBack(it.mUrlListData.paperUrl)
                            navigator.checkPaperPageAndGoBack(it.mUrlListData.paperListUrl)
                        }
                    }
                }
        }

        // Same behaviour for the media floating view used by audio and video rooms.
        mBinding.includeUiMediaFloating.containerMediaFloating.setOnClickListener{
            mNavigator?.goToFullMode()


                mService?.let {
                    mNavigator?.let { navigator ->
                        if (it.isUrlListIsInitialized()) {
                            navigator.checkPaperPageAndGoBack(it.mUrlListData.paperUrl)
                            navigator.checkPaperPageAndGoBack(it.mUrlListData.paperListUrl)
                        }
                    }
                }
        }

        // Drag positions are kept locally and also posted to the service's floatingPosition; the
        // observer in bindService feeds them back into movingView on the matching container.
        mBinding.includeUiFloating.containerUiFloating.setOnChangeViewPositionListener(object : DraggableConstraintView.OnChangeViewPositionListener{
            override fun onChangePosition(posX: Float, posY: Float) {
                moveDistance = posY
                positionX = posX
                mService?.floatingPosition?.let {
                    it.postValue(Pair(posX, posY))
                }
            }
        })


        mBinding.animationViewGiftItemWebp.setAnimationType(WebpAnimationType.GIFT_ITEM_ANIMATION)
        mBinding.animationViewLike.setAnimationType(WebpAnimationType.MULTI_CHAT_LIKE_ANIMATION)

        // Any editor action sends the message, and turning off horizontal scrolling with maxLines
        // 4 lets long text wrap over up to four lines.
        mBinding.editTextInputMessage.apply {
            setOnEditorActionListener(editorActionListener)
            setHorizontallyScrolling(false)
            maxLines = 4
        }
        settingKeyBoard(true)
    }

    /**
     * Always sets the base class flag isCallbackKeyboardState. Only register = true installs the
     * callback that forwards keyboard open state to the view model, and false leaves any earlier
     * callback in place.
     */
    private fun settingKeyBoard(register: Boolean) {
        isCallbackKeyboardState = true
        if (register)
            callbackKeyBoardOpened = { mViewModel.setKeyboardState(it) }
    }

    private fun getAnimationViewLikeHeight(): Int {
        // Screen height minus screen width minus status bar height, in pixels; see the VIDEO
        // branch in initView for a worked value.
        return resources.displayMetrics.heightPixels - resources.displayMetrics.widthPixels - CommonUtil.getStatusBarHeight()
    }

    /**
     * A true state shows the disabled-buttons toast and skips the action; otherwise the more menu
     * is closed before the action runs.
     */
    fun checkButtonState(state: Boolean, activeState: () -> Unit) {
        if (state) {
            ReduceToast.showToast(requireContext(), R.string.disable_multi_chat_buttons)
        } else {
            mViewModel.setMenuVisibility(false)
            activeState()
        }
    }

    override fun onDestroyView() {
        // The list callback is removed before the view goes away, because replaceData notifies the
        // adapter; the navigator's original back handler is also restored.
        mService?.chatList?.removeOnListChangedCallback(chatListChangeListener)
        closeDialogues()
        mNavigator?.replaceOrgOnBackButtonTouchListener()
        super.onDestroyView()
    }

    /**
     * The first three dialogs are dismissed only when they are of the expected type. The
     * blind-message dialogs come from static accessors on the chat holders and are dismissed with
     * the rest.
     */
    private fun closeDialogues() {
        (mUserListDialog as? MultiChatUserListDialog)?.dismiss()
        (mProfileDialog as? ProfileInChatDialog)?.dismiss()
        (mGiftBottomDialog as? GiftItemBottomDialog)?.dismiss()
        mAlertDialog?.dismiss()
        mMultiPurposeDialog?.dismiss()
        mAttentionMessageDialog?.dismiss()
        mRequestEnterDialog?.dismiss()
        mRequestPackageDialog?.dismiss()
        BasicMultiChatHolder.getChatBlindDialog()?.dismiss()
        MultiPhotoChatHolder.getPhotoChatBlindDialog()?.dismiss()
    }

    /**
     * Must run after the view exists, since it reads view sizes and uses viewLifecycleOwner for
     * every observer. moveDistance is the container height minus 300 px in chat rooms and minus
     * 680 px in other rooms; for example, a height of 2000 gives 1700 or 1320.
     */
    fun bindService(service: MultiChatBindService) {
        moveDistance = if (RoomType.isChatRoomType(mRoomType))
            (mBinding.containerMultiChat.height - 300).toFloat()
        else
            (mBinding.containerMultiChat.height - 680).toFloat()

        mService = service

        // 서브앱에서 서비스 바인드 시 일단 데이터 세팅
        if (mFromSub)
            setUserInfoFromOnResume()


        mService?.run {
            multiGiftItemViewData?.observe(viewLifecycleOwner) {
                if (it != null)
                    mAnimationViewModel.setMultiGiftItemViewData(it)
            }

            multiGiftAnimationEnable?.observe(viewLifecycleOwner) {
                // Disabling gift animations in the service drops every queued multi-gift
                // animation.
                if (it == false) mAnimationViewModel.mMultiGiftAnimationQueue.clear()
            }

            // Drives the switch between full mode and floating mode. Entering floating mode
            // dismisses dialogs, hides the full screen and slides the floating container for the
            // room type to moveDistance; leaving it restores the full screen and input state.
            isFloating()?.observe(viewLifecycleOwner) { isFloating ->
                if (isFloating) {
                    closeDialogues()
                    mBinding.wrapperMultiChat.visibility = View.GONE
                    when (mRoomType) {
                        RoomType.CHAT.roomType, RoomType.LOBBY.roomType -> {
                            mBinding.includeUiFloating.containerUiFloating.visibility =
                                View.VISIBLE
                            // A chat or lobby room shows the text-style floating container and
                            // slides it to moveDistance; see mIsShowAnimation for the 1 ms versus
                            // 500 ms duration.
                            ObjectAnimator.ofFloat(mBinding.includeUiFloating.containerUiFloating, "translationY", moveDistance).apply {
                                duration = if (!mIsShowAnimation){
                                    mIsShowAnimation = true
                                    1
                                } else
                                    500
                            }.start()
                        }
                        RoomType.VIDEO.roomType -> {
                            // Video rooms stop and cancel the large gift animations, then attach
                            // RTC video to occupied tiles through addVideoView, which needs the
                            // service's floating flag already set.
                            mService?.setMultiGiftAnimationEnable(false)
                            mAnimationViewModel.onCancelMultiGiftAnimation()
                            mBinding.includeUiMediaFloating.containerMediaFloating.visibility =
                                View.VISIBLE
                            addVideoView()
                            ObjectAnimator.ofFloat(
                                mBinding.includeUiMediaFloating.containerMediaFloating,
                                "translationY",
                                moveDistance
                            ).apply {
                                duration = if (!mIsShowAnimation){
                                    mIsShowAnimation = true
                                    1
                                } else
                                    500
                            }.start()
                        }
                        RoomType.AUDIO.roomType -> {
                            mService?.setMultiGiftAnimationEnable(false)
                            mAnimationViewModel.onCancelMultiGiftAnimation()
                            mBinding.includeUiMediaFloating.containerMediaFloating.visibility =
                                View.VISIBLE
                            // Audio rooms detach remote video renderers from every occupied tile
                            // instead of attaching video.
                            mFrameLayoutList.forEach {
                                it.mUid?.let { _ ->
                                    runOnUiThread {
                                        mService?.mRtcEngine?.let { engine ->
                                            it.removeRemoteVideoView(engine)
                                        }
                                    }
                                }
                            }
                            ObjectAnimator.ofFloat(
                                mBinding.includeUiMediaFloating.containerMediaFloating,
                                "translationY",
                                moveDistance
                            ).apply {
                                duration = if (!mIsShowAnimation){
                                    mIsShowAnimation = true
                                    1
                                } else
                                    500
                            }.start()
                        }
                    }
                    // While floating, the fragment stops handling back presses and its full-screen
                    // container stops taking clicks and focus.
                    mNavigator?.replaceOrgOnBackButtonTouchListener()
                    mBinding.containerMultiChat.apply {
                        isClickable = false
                        isFocusable = false
                        isFocusableInTouchMode = false
                    }
                    // Capture mode is switched by whether MainActivity or another activity is on
                    // top; one-store builds skip it.
                    if (!AppConfig.isOneStoreApp) {
                        if (ActivityUtil.isRunningTopActivity(requireContext(), MainActivity::class.java.name))
                            mNavigator?.callCaptureMode(AppConfig.CAPTURE_ENABLE_MAIN)
                        else
                            mNavigator?.callCaptureMode(AppConfig.CAPTURE_ENABLE_SUB)
                    }
                } else {
                    // 여기서 줌인 버튼 액션 처리
                    if(mRoomType == RoomType.CHAT.roomType || mRoomType == RoomType.LOBBY.roomType) {
                        // Chat and lobby rooms only hide the floating chat view. Media rooms also
                        // re-enable gift animations and rebuild their child views before hiding
                        // the media container.
                        mBinding.includeUiFloating.containerUiFloating.visibility = View.GONE
                    } else {
                        mService?.setMultiGiftAnimationEnable(true)
                        mAnimationViewModel.initMultiGiftAnimationChildViews()
                        mBinding.includeUiMediaFloating.containerMediaFloating.visibility = View.GONE
                    }
                    mBinding.wrapperMultiChat.visibility = View.VISIBLE
                    // Posts the last dragged X with Y fixed at 2f back to the service, so the
                    // floating view's next position starts from that point.
                    mService?.floatingPosition?.postValue(Pair(positionX, 2f))
                    // In full mode this fragment becomes the navigator's back handler again, which
                    // routes back presses to onBackPressed.
                    mNavigator?.replaceNewOnBackButtonTouchListener(this@MultiChatFragment)
                    mBinding.containerMultiChat.apply {
                        isClickable = true
                        isFocusable = true
                        isFocusableInTouchMode = true
                    }

                    // Coming back to full mode also drops the keyboard, jumps to the newest
                    // message and reapplies capture mode for the local user's manager flag.
                    hideKeyboard()
                    scrollToBottom()
                    mUserInfo?.let { setCaptureMode(it) }
                }

            }
        }

        mService?.run {
            // The list callback is attached before the first replaceData, so changes made after
            // this call are also picked up.
            chatList?.addOnListChangedCallback(chatListChangeListener)
        }

        // Catches up with messages the service already holds, since the callback only reports
        // later changes.
        replaceData(mService?.chatList)
        // CHAT and LOBBY rooms move the chat-style floating container. Every other room type moves
        // the media container.
        mService?.floatingPosition?.observe(viewLifecycleOwner) {
            // Null positions are ignored.
            if(it != null){
                if (mRoomType == RoomType.CHAT.roomType || mRoomType == RoomType.LOBBY.roomType){
                    mBinding.includeUiFloating.containerUiFloating.movingView(it.first, it.second)
                }else{
                    mBinding.includeUiMediaFloating.containerMediaFloating.movingView(it.first, it.second)
                }
            }
        }

        mService?.run {
            // Ghost mode blocks clicks and focus on the input box; leaving ghost mode restores
            // focusability but does not reset isClickable.
            isGhost.observe(viewLifecycleOwner) {
                if (it) {
                    mBinding.editTextInputMessage.apply {
                        isClickable = false
                        isFocusable = false
                    }
                } else {
                    mBinding.editTextInputMessage.apply {
                        isFocusable = true
                        isFocusableInTouchMode = true
                    }
                }
                _isGhost = it
            }
        }

        mService?.isLocalVideoStart?.observe(viewLifecycleOwner) {
            // Any non-null emission starts the local stream in the view model; the value itself is
            // not read.
            if (it != null) runOnUiThread {
                mViewModel.startLocalVideo()
            }
        }

        mService?.isLocalAudioStart?.observe(viewLifecycleOwner) {
            if (it != null) runOnUiThread {
                mViewModel.startLocalAudio()
            }
        }

        // Media rooms feed setMediaRoomInfo and switch to their own background colour with no
        // header background; other rooms use setRoomInfo. The chat view model's flag is true only
        // for room number 1.
        mService?.mChatRoomInfoData?.observe(viewLifecycleOwner) {
            when (mRoomType) {
                RoomType.VIDEO.roomType -> {
                    mViewModel.setMediaRoomInfo(it)
                    mBinding.wrapperMultiChat.setBackgroundResource(R.color.multi_video_background)
                    mBinding.containerMultiChatHeader.background = null
                }
                RoomType.AUDIO.roomType -> {
                    mViewModel.setMediaRoomInfo(it)
                    mBinding.wrapperMultiChat.setBackgroundResource(R.color.multi_audio_background)
                    mBinding.containerMultiChatHeader.background = null
                }
                else -> {
                    mViewModel.setRoomInfo(it)
                }
            }
            mViewModel.run {
                setRoomType(mRoomType)
                showRequestEnterBtn(it.isEnterRequestRoom)
            }
            mAnimationViewModel.setRoomTypeState(mRoomType)
            mChatViewModel.setRoomInfo(it.roomNo == 1, mRoomType)
            mRoomNo = it.roomNo
        }

        mService?.mLocalUserInfoData?.observe(viewLifecycleOwner) {
            // Manager means memType equals MANAGER, while admin means mgrYn is "y"; the two are
            // passed separately. The extra floating buttons are only turned on here and never
            // hidden.
            val isManager = it.memType == MemberType.MANAGER.memType

            mUserInfo = it
            mChatViewModel.setMemberInfo(it.mgrYn == "y", isManager)
            mViewModel.setMyInfo(it)
            // mService is asserted non-null because this observer was registered on that service
            // inside bindService.
            mMultiChatSharedViewModel.setMyInfo(it, mService!!)
            if (isManager) {
                mViewModel.showMoreFloatingButtons(isManager)
            }

            setCaptureMode(it)

        }

        mService?.mRoomCount?.observe(viewLifecycleOwner) {
            runOnUiThread {
                // The count arrives as a value converted with toInt before it reaches the view
                // model.
                mViewModel.setViewerCount(it.toInt())
            }
        }

        mService?.mLikeCount?.observe(viewLifecycleOwner) {
            runOnUiThread {
                mViewModel.setLikeCount(it)
            }
        }

        mService?.greetingList?.observe(viewLifecycleOwner) {
            if (it != null)
                // Each non-null greeting list builds a new adapter through
                // setGreetingRecyclerview.
                setGreetingRecyclerview(it)
        }

        // The listener is registered last, once every observer and the list callback are in place.
        mService?.registerChatListener(serviceListener)
    }

    /**
     * Detaches listeners, the floating observer and the list callback, then nulls mService so
     * every later mService call is skipped; an exception at any step is logged and the remaining
     * steps, including the null assignment, are skipped.
     */
    private fun unbindService() {
        try {
            mService?.apply {
                unregisterChatListener()
                unregisterMediaListener()
                isFloating().removeObservers(viewLifecycleOwner)
                chatList.removeOnListChangedCallback(chatListChangeListener)
            }
            mService = null
        } catch (e: Exception) {
            Logger.e(e.message.toString())
        }
    }

    private fun bindMediaViewClickListener() {
        // Seat taps reported through the shared view model open the profile with fromVideoView set
        // to true; null member numbers are ignored.
        mMultiChatSharedViewModel.onClickView = {
            it?.let { it1 -> showProfileDialog(it1, true) }
        }
    }

    private fun bindChatRecyclerView() {
        // Only rows with view types 0, 3 and 5 open a profile, and they must carry a member number
        // because of the non-null assertion; other types ignore the click.
        mChatViewModel.onClickChat = {
            when (it.viewType) {
                0, 3, 5 -> {
                    showProfileDialog(it.memberNumber!!, false)
                }
            }
        }

        // The tapped photo is searched in the service's photo URLs in stored order, but the detail
        // dialog gets the reversed list. For example, [a, b, c] with b tapped opens b with source
        // [c, b, a]. Nothing opens when the URL is not in the list.
        mChatViewModel.onClickImage = {
            val tempPhotos = mService?.photoList?.mapNotNull { it.photoUrl }
            val tempPhotos2 = tempPhotos?.reversed()
            tempPhotos?.let { it1 ->
                val index = it1.indexOf(it.photo)
                if (index > -1) {
                    mNavigator?.showDialogFragment(
                        ImageDetailDialog.TAG, ImageDetailDialog::class.java,
                        Bundle().apply {
                            putString("select_image_url", it.photo)
                            putStringArray("source", tempPhotos2?.toTypedArray())
                        }
                    )
                }
            }
        }

        // Blind-message taps are left with an empty handler here.
        mChatViewModel.onClickChatBlind = {

        }

        mMultiChatAdapter = MultiChatListAdapter(mChatViewModel)

        val recyclerViewMultiChat = mBinding.recyclerViewMultiChat

        val mLayoutManager = LinearLayoutManager(recyclerViewMultiChat.context)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerViewMultiChat.layoutManager = mLayoutManager
        (recyclerViewMultiChat.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Auto-scrolls only while the user is at the bottom. For example, inserting 3 rows at
        // position 10 scrolls to 12, the last new row.
        mMultiChatAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                if (isScrollBottom) {
                    recyclerViewMultiChat.scrollToPosition(positionStart + itemCount - 1)
                }
            }
        })
        // Rows that arrive while the user reads further up raise the new-message button.
        mMultiChatAdapter?.registerAdapterDataObserver(ChatItemInsertObserver(recyclerViewMultiChat, this))
        recyclerViewMultiChat.adapter = mMultiChatAdapter

        // Running totals of vertical scroll, updated in onScrolled.
        var beforeMoveY = 0
        var currentMoveY = 0

        recyclerViewMultiChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                beforeMoveY = currentMoveY
                currentMoveY += dy
                // canScrollVertically(1) is false only when the list cannot move further down,
                // which is what counts as being at the bottom.
                isScrollBottom = !recyclerView.canScrollVertically(1)
                if (isScrollBottom) mChatViewModel.hideNewMessage()
            }
        })

        // Any layout change, such as the list getting shorter, re-pins the newest message while
        // the user was already at the bottom.
        recyclerViewMultiChat.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (isScrollBottom) scrollToBottom()
        }

        // While the keyboard is open, a tap shorter than the system tap timeout hides it and
        // consumes the event, and longer presses pass through to the list. While the detail menu
        // is open, any touch closes it and is consumed.
        recyclerViewMultiChat.setOnTouchListener(object : View.OnTouchListener {
            private var startClickTime: Long = 0

            override fun onTouch(v: View, event: MotionEvent?): Boolean {
                if (mViewModel.isKeyboardShow.value == true) {
                    when {
                        event?.action == MotionEvent.ACTION_DOWN -> {
                            startClickTime = System.currentTimeMillis()
                        }
                        event?.action == MotionEvent.ACTION_UP -> {
                            val clickDuration = System.currentTimeMillis() - startClickTime
                            return if (clickDuration < ViewConfiguration.getTapTimeout()) {
                                hideKeyboard()
                                true
                            } else {
                                false
                            }
                        }
                    }
                } else if (mViewModel.visibleDetailMenu.value == true) {
                    mViewModel.setMenuVisibility(false)
                    return true
                }
                return false
            }

        })

        // Adds no offsets of its own; it only calls the default implementation.
        recyclerViewMultiChat.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
            }
        })
    }

    private fun setDisableMode(onActive: () -> Unit) {
        // The navigator gets the ghost flag and decides whether onActive runs.
        mNavigator?.setDisableMode(requireContext(), _isGhost) {
            onActive()
        }
    }

    fun showKeyBoard() {
        // Focus is requested first so the input method opens for the message box.
        mBinding.editTextInputMessage.requestFocus()
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(mBinding.editTextInputMessage, 0)
    }

    fun hideKeyboard() {
        // Does nothing unless the activity has a focused view, because the window token comes from
        // that view; afterwards focus leaves the message box.
        if (activity != null && activity?.currentFocus != null) {
            val inputMethodManager =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                activity?.currentFocus?.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
            mBinding.editTextInputMessage.clearFocus()
        }
    }

    fun scrollToBottom() {
        // Scrolls to the position equal to the row count, marks scrollBottom in the item view
        // model and hides the new-message indicator.
        mBinding.recyclerViewMultiChat.smoothScrollToPosition(mChatViewModel.getMultiChatSize())
        mChatViewModel.scrollBottom.postValue(true)
        mChatViewModel.hideNewMessage()
    }

    private fun showCloseDialog(context: Context) {
        val msg = context.getString(R.string.multi_chat_out_msg_conts)
        // Only the right button leaves the room; the left button just closes the dialog.
        showSimpleDialog(msg, R.string.multi_chat_out_msg) {
            closeMultiChat()
        }
    }

    fun showUserOutDialog(dialogId: Int, msg: SpannableStringBuilder?, expulsionReasonTitle: String, expulsionReason: String) {
        // msg is asserted non-null before it reaches the navigator.
        mNavigator?.showUserOutDialog(dialogId, msg!!, expulsionReasonTitle, expulsionReason)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes a marker string so onViewStateRestored can tell that this chat view was saved
        // with its state.
        outState.put(SAVE_VIEW_STATE, "remainChatView")
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // When restoring with the marker while the service is not running, the top fragments of
        // both containers are removed, so no chat screen comes back without a service behind it.
        if (savedInstanceState != null && savedInstanceState.get(SAVE_VIEW_STATE) == "remainChatView" && !MultiChatBindService.isServiceRunning) {
            (requireActivity() as? BaseActivity<*>)?.let { activity ->
                activity.removeTopFragment(R.id.frame)
                activity.removeTopFragment(R.id.frame_multi_video)
            }
        }
    }

    /**
     * Order matters: speakerphone and seated users are reset while the service is still bound,
     * then dialogs are dismissed, the service unbound, tiles cleared and the navigator told to
     * close.
     */
    fun closeMultiChat() {
        mService?.let {
            it.setDisableSpeakerPhone()
            it.resetMultiConUser()
        }
        (mUserListDialog as? MultiChatUserListDialog)?.dismiss()
        (mProfileDialog as? ProfileInChatDialog)?.dismiss()
        (mGiftBottomDialog as? GiftItemBottomDialog)?.dismiss()
        mAlertDialog?.dismiss()
        mMultiPurposeDialog?.dismiss()
        unbindService()
        settingKeyBoard(false)
        mFrameLayoutList.clear()
        mNavigator?.closeMultiChat()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any dialog still open once the fragment is destroyed.
        closeDialogues()
    }

    /**
     * The room goes floating before navigating; nothing more happens until the service's URL list
     * is initialised. The return inside run leaves this whole function.
     */
    private fun goToChatRoomList() {
        mNavigator?.goToFloating()
        mService?.run {
            if (!isUrlListIsInitialized()) return
            checkTopActivityIsSubAndClose(mUrlListData.chatListUrl)
        }
    }

    /**
     * Same as goToChatRoomList but targets the paper list URL; it is called from the profile
     * dialog callback.
     */
    fun goToPaperList() {
        mNavigator?.goToFloating()
        mService?.run {
            if (!isUrlListIsInitialized()) return
            checkTopActivityIsSubAndClose(mUrlListData.paperListUrl)
        }
    }

    /**
     * When SubActivity is on top, the URL is stored in AppConfig.URL_CLOSE_ACTIVITY and that
     * activity is finished. Otherwise, if both the target and the web view's current page start
     * with the chat list URL, the page is reloaded, and any other URL is opened with
     * goToPaperPage.
     */
    private fun checkTopActivityIsSubAndClose(url: String) {
        if (ActivityUtil.isRunningTopActivity(requireContext(), SubActivity::class.java.name)) {
            AppConfig.URL_CLOSE_ACTIVITY = BridgeData(url, "", "", false)
            mNavigator?.finishActivity(false)
        } else {
            if (mService?.isUrlListIsInitialized() == false) return
            val chatListUrl = mService?.mUrlListData?.chatListUrl ?: return
            if (url.startsWith(chatListUrl)
                && mNavigator?.getWebViewCurrentUrl()?.startsWith(chatListUrl) == true
            ) {
                mNavigator?.checkChatListPageAndReload()
            } else {
                mNavigator?.goToPaperPage(url)
            }
        }
    }

    private fun sendLike() {
        // Sends SEND_LIKE with an empty JSON body through SessionHelper.sendChatIfConnected.
        SessionHelper.sendChatIfConnected(
            BaseMultiChatControlSession.MultiChatSendMessage.SEND_LIKE,
            JSONObject()
        )
    }

    /**
     * Reloads only when the web view currently shows a page under the chat list URL; the early
     * return leaves the function when the URL list is not ready.
     */
    private fun reloadChatListPage() {
        mService?.run {
            if (!isUrlListIsInitialized()) return
            if (mNavigator?.getWebViewCurrentUrl()?.startsWith(mUrlListData.chatListUrl) == true) {
                mNavigator?.checkChatListPageAndReload()
            }
        }
    }

    override fun sendChatMessage(message: String) {
        // The text is wrapped as {"msg": message} and sent with SEND_CHAT_MESSAGE through
        // SessionHelper.sendChatIfConnected.
        SessionHelper.sendChatIfConnected(
            BaseMultiChatControlSession.MultiChatSendMessage.SEND_CHAT_MESSAGE,
            JSONObject().put("msg", message)
        )
    }

    override fun loadWebView(url: String) {
        // Opens the URL through the navigator with AppConfig.ACTIVITY_NAME_SUB.
        mNavigator?.callWebViewActivityInChat(url, AppConfig.ACTIVITY_NAME_SUB, true)
    }

    override fun getItemByItemCode(itemCode: String): GiftData? {
        // Returns null until setGiftInfo or showGiftBottomDialog has stored the item map, and for
        // codes the map lacks.
        return mViewModel.giftItemInfo?.get(itemCode)
    }

    override fun isPlayingItemLottie(): Boolean {
        // True while either the gift Lottie or its name-tag animation is running.
        return mBinding.layoutUiAnimation.animationGiftItemLottie.isPlaying || mBinding.layoutUiAnimation.animationGiftItemNameTagObject.isPlaying
    }

    private fun showSimpleDialog(msg: String, rightBtnRes: Int, act: () -> Unit) {
        // Only the right button runs act; the dialog is stored so closeDialogues and
        // closeMultiChat can dismiss it.
        mMultiPurposeDialog =
            mNavigator?.showSimpleDialog(2001, msg, true, rightBtnRes, object : SimpleDialogNavigator {
                override fun onClickLeftButton(id: Int) {
                }

                override fun onClickRightButton(id: Int) {
                    act()
                }
            })
    }

    fun showSimpleDialog2(msg: String) {
        // The earlier alert is dismissed and released before a new one is shown, so only one stays
        // open.
        mAlertDialog?.dismiss()
        mAlertDialog = null
        mAlertDialog =
            mNavigator?.showSimpleDialog(2001, msg, true, null, object : OnSingleClickListener {
                override fun onSingleBtnClick(btnId: Int) {
                    // If the user list dialog is open, its button click makes it reload its list
                    // adapter.
                    if (mUserListDialog is MultiChatUserListDialog) {
                        (mUserListDialog as MultiChatUserListDialog).setUserListAdapter {
                        }
                    }
                }
            })
    }

    fun showSimpleDialog3(ssb: SpannableStringBuilder?) {
        mAlertDialog?.dismiss()
        mAlertDialog = null
        // ssb is asserted non-null, and the button click does nothing else.
        mAlertDialog = mNavigator?.showSimpleDialog(2001, ssb!!, object : OnSingleClickListener {
            override fun onSingleBtnClick(btnId: Int) {
            }
        })
    }

    fun showSimpleDialog4(msg: String) {
        // The dialog is not stored in any field, so closeDialogues does not dismiss it.
        mNavigator?.showSimpleDialog(2001, msg, true, null, object : OnSingleClickListener {
            override fun onSingleBtnClick(btnId: Int) {
            }
        })
    }

    fun showScreenBlockDialog(msg: String, minuteText: String, secondText: String) {
        // The exit button leaves the room through closeMultiChat.
        mScreenBlockDialog = mNavigator?.showScreenBlockDialog(ScreenBlockDialog.SCREEN_BLOCK_DIALOG, msg, minuteText, secondText, object : ScreenBlockDialog.OnExitClickListener{
            override fun onClickExit(id: Int) {
                closeMultiChat()
            }
        })
    }

    fun callGallery() {
        // The return inside run leaves callGallery when the URL list is not ready, before any
        // permission request.
        mService?.run {
            if (!isUrlListIsInitialized()) return
        }
        mNavigator?.requestGalleryPermissions(PermissionConstants.PhotoPermissions, object : PermissionListener{
            override fun onPermissionGranted() {
                // Only the first picked item is uploaded, and its toString value is sent with the
                // service's photo upload URL.
                mNavigator?.callPicture2App(JSONObject().put("type", "gallery")){
                    mViewModel.sendPhotoMessage(mService!!.mUrlListData.photoUploadUrl, "", it.first().toString())
                }
            }

            override fun onPermissionDenied() {
                Logger.i("onPermissionDenied")
            }

        })
    }

    private fun showUserListDialog() {
        // The bundle carries room number, title, creation date, the local user and the ghost flag;
        // the returned dialog is then given live callbacks.
        mUserListDialog = mNavigator?.showDialogFragment(
            MultiChatUserListDialog.TAG, MultiChatUserListDialog::class.java,
            Bundle().apply {
                putInt("roomNo", mRoomNo)
                putString("roomTitle", mViewModel.roomTitle.value)
                putString("roomCreateDate", mViewModel.roomCreatedDate.value)
                putParcelable("myInfo", mUserInfo)
                putBoolean("isGhost", _isGhost)
            }
        )
        (mUserListDialog as? MultiChatUserListDialog)?.apply {
           // The room's user count is copied in only when the service is bound.
           mService?.userCount?.let { roomUserCnt = it }
            // myInfo asserts that mUserInfo has already arrived from the service.
            myInfo = { mUserInfo!! }
            showProfile = {
                showProfileDialog(it, false)
            }
            clickCloseChat = {
                showCloseDialog(requireContext())
            }
            // Clearing the reference on dismiss keeps closeDialogues from dismissing a dialog that
            // is already gone.
            setDismissCallback {
                mUserListDialog = null
            }
        }
    }

    override fun showProfileDialog(memNo: Int, fromVideoView : Boolean) {
        // No profile opens while the room is floating or before the URL list exists; each return
        // leaves showProfileDialog.
        mService?.run { if (isFloating()?.value == true) return }
        mService?.run { if (!isUrlListIsInitialized()) return }
        MultiChatApi.requestStarProfileInfo(memNo) {
            // The fetched profile gets the service's chat list before it is handed to the dialog.
            it?.chatList = mService?.chatList
            mProfileDialog = mNavigator?.showDialogFragment(
                ProfileInChatDialog.TAG, ProfileInChatDialog::class.java, Bundle().apply {
                    // A null response leaves the bundle empty; otherwise the local user's member
                    // number is asserted non-null.
                    it?.let { it1 ->
                        putParcelable("profileInfo", it1)
                        putParcelable("memberInfo", mUserInfo)
                        putBoolean("isAdmin", mUserInfo?.mgrYn == "y")
                        putBoolean("isManager", mUserInfo?.memType == MemberType.MANAGER.memType)
                        putBoolean("isGhost", _isGhost)
                        putString("roomType", mRoomType)
                        putInt("memNo", mUserInfo?.memNo!!)
                        putString("memSex", mUserInfo?.memSex)
                        putString("paper", mService?.mUrlListData?.paperUrl)
                        putString("myProfileUrl", mService?.mUrlListData?.profileUrl)
                        // avStatus is added only in media rooms and only when the member is found
                        // among the service's seated users.
                        if (RoomType.isMediaRoomType(mRoomType))
                            mService?.getMultiConUserItemByMemNo(memNo)?.let { user ->
                                putInt(KEY_AV_STATUS, user.avStatus)
                            }

                        putString("photoServerUrl",mService?.mUrlListData?.photoUploadUrl.orEmpty())
                    }
                }
            )
            (mProfileDialog as? ProfileInChatDialog)?.apply {
                goToPaperListPage = {
                    goToPaperList()
                }
                goToCrystalBuyPage = {
                    goToJewelBuyPage()
                }
                goToPackagePurchasePage = {
                    goToPackageBuyPage()
                }
                // TakeSnapshotAction is built with this fragment and the shown member's number.
                takeSnapshot = TakeSnapshotAction(this@MultiChatFragment, memNo)
                setDismissCallback {
                    mProfileDialog = null
                }
            }
        }
    }

    fun showAttentionMessageDialog() {
        // Opens with an empty bundle and clears its reference on dismiss.
        mAttentionMessageDialog = mNavigator?.showDialogFragment(
            AttentionMessageDialog.TAG, AttentionMessageDialog::class.java, Bundle()
        )
        (mAttentionMessageDialog as? AttentionMessageDialog)?.apply {
            setDismissCallback {
                mAttentionMessageDialog = null
            }
        }
    }

    fun showRequestEnterUserDialog() {
        mRequestEnterDialog = mNavigator?.showDialogFragment(
            RequestEnterUserDialog.TAG, RequestEnterUserDialog::class.java,
            Bundle().apply {
                putString("roomTitle", mViewModel.roomTitle.value)
                putString("roomCreateDate", mViewModel.roomCreatedDate.value)
            }
        )

        (mRequestEnterDialog as? RequestEnterUserDialog)?.apply {
            clickCloseChat = {
                showCloseDialog(requireContext())
            }
            // After each accept or reject the pending list is re-read from the service and
            // published, and the dialog closes itself once the list is empty.
            clickAcceptOrReject = {
                this@MultiChatFragment.mService?.requestEnterUserList?.value?.let { list ->
                    this@MultiChatFragment.mViewModel.setRequestRoomEnterListState(list)
                    if (list.isEmpty()) dismiss()
                }
            }
            setDismissCallback {
                mRequestEnterDialog = null
            }
        }
    }

    /**
     * Syncs the view model's rows with the service list. For example, view model ids [5,6,7] and
     * service list [6,7,8,9]: at the bottom, row 5 is removed and 8 and 9 are appended, with
     * notifications removed(0,1) and inserted(2,2). When scrolled up, no row is removed, giving
     * [5,6,7,8,9].
     */
    private fun replaceData(sender: ObservableList<MultiChatData>?) {
        val oldSize: Int = mChatViewModel.getMultiChatSize()

        sender?.let { newList ->
            val newSize: Int = newList.size
            val removeItemCount: Int = getRemoveItemCount(oldSize,newSize,newList)

            when {
                // An empty service list always clears the view model, whatever the scroll
                // position.
                newSize == 0 -> {
                    mChatViewModel.clearList()
                    mMultiChatAdapter?.notifyDataSetChanged()
                }
                // Top rows are trimmed only while the user is at the bottom, so rows the user may
                // be reading stay put.
                isScrollBottom && removeItemCount > 0 -> {
                    repeat(removeItemCount) { mChatViewModel.removeFirstItem() }

                    val oldLastIndex: Int = mChatViewModel.getMultiChatSize()
                    val (addItemIndex, addItemCount) = getAddedItemInfo(newSize, newList)
                    if (addItemCount > 0) {
                        for (i in addItemIndex until addItemIndex + addItemCount) {
                            val item = newList[i]
                            mChatViewModel.addItem(item)
                        }
                    }
                    // Notifications come after the model changes; the insert starts at the size
                    // left after trimming.
                    mMultiChatAdapter?.notifyItemRangeRemoved(0, removeItemCount)
                    mMultiChatAdapter?.notifyItemRangeInserted(oldLastIndex, addItemCount)
                }
                else -> {
                    val oldLastIndex: Int = mChatViewModel.getMultiChatSize()
                    val (addItemIndex, addItemCount) = getAddedItemInfo(newSize, newList)
                    if (addItemCount > 0) {
                        for (i in addItemIndex until addItemIndex + addItemCount) {
                            val item = newList[i]
                            mChatViewModel.addItem(item)
                        }
                        mMultiChatAdapter?.notifyItemRangeInserted(oldLastIndex, addItemCount)
                    } else {
                        mMultiChatAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Number of leading view-model rows to drop. It is 0 for an empty view model and every old row
     * for an empty new list; otherwise it is the view-model index of the new list's first item, or
     * every old row when that item is not found. For example, the first new item at index 2 means
     * two rows are dropped.
     */
    private fun getRemoveItemCount(
        oldSize: Int,
        newSize: Int,
        newList: ObservableList<MultiChatData>
    ): Int {
        return when (oldSize) {
            0 -> 0
            else -> when (newSize) {
                0 -> oldSize
                else -> newList[0].let { firstItem ->
                    val indexInViewModel = mChatViewModel.getIndexOfItem(firstItem)
                    if (indexInViewModel > -1) {
                        indexInViewModel
                    } else {
                        oldSize
                    }
                }
            }
        }
    }

    private fun getAddedItemInfo(
        newSize: Int,
        newList: ObservableList<MultiChatData>
    ): Pair<Int, Int> {
        // Returns the start index and count of items in newList after the view model's current
        // last item.
        val currentSize: Int = mChatViewModel.getMultiChatSize()

        return if (newSize == 0) {
            Pair(0, 0) // 증가되는 아이템 없음
        } else if (currentSize == 0) {
            // An empty view model takes the whole new list.
            Pair(0, newSize) // 전체 추가
        } else {
            val oldLastItemId: Int = mChatViewModel.getCurrentLastItemId()
            // Throws Error when the view model's last id is not in the new list, so the caller
            // must keep the two lists overlapping at the tail.
            val oldLastItem = newList.findLast { it.id == oldLastItemId }
              ?: throw Error("아이템이 제거되지않음")

            val firstItemInfo = newList.indexOf(oldLastItem)
            // For example, with the last known item at index 3 of a 6-item list, this gives (4,
            // 2).
            Pair(firstItemInfo + 1, newSize - (firstItemInfo + 1))
        }
    }

    fun showGreetingList() {
        // Only an exact false enables the greeting list; both true and null switch it off.
        if(mViewModel.isRvGreetingEnable.value == false){
            mViewModel.setEnableRvGreeting(true)
        }else{
            mViewModel.setEnableRvGreeting(false)
        }
    }

    private fun setGreetingRecyclerview(it: List<String>) {
        // Called for every non-null greeting list, and each call sets a new horizontal layout
        // manager and a new adapter.
        val recyclerViewGreeting = mBinding.recyclerViewGreeting

        val mLayoutManager = LinearLayoutManager(recyclerViewGreeting.context)
        mLayoutManager.orientation = RecyclerView.HORIZONTAL
        recyclerViewGreeting.layoutManager = mLayoutManager
        recyclerViewGreeting.adapter = GreetingListAdapter(it)


    }

    /**
     * 선물 목록
     */

    fun showGiftBottomDialog() {
        // Uses the cached item map when it has entries; otherwise it fetches first and opens the
        // dialog only when the fetch returns a list. Failures are ignored.
        val map = mViewModel.giftItemInfo
        if (map != null && map.size > 0) {
            showGiftDialogWithItemInfo()
        } else {
            MultiChatApi.requestItemInfo(mRoomType, {
                it?.let { list ->
                    mViewModel.setGiftItemInfo(list)
                    showGiftDialogWithItemInfo()
                }
            }, {

            })
        }
    }

    private fun setGiftInfo() {
        // Fetches the room type's items in the background and ignores failures;
        // showGiftBottomDialog fetches again if the map is still empty.
        MultiChatApi.requestItemInfo(mRoomType, {
            it?.let { list ->
                mViewModel.setGiftItemInfo(list)
            }
        }, {

        })
    }

    private fun showGiftDialogWithItemInfo() {
        // Passes the item list with defaultPage 0 and fromStarShot set to true.
        mGiftBottomDialog = mNavigator?.showDialogFragment(
            GiftItemBottomDialog.TAG, GiftItemBottomDialog::class.java,
            Bundle().apply {
                putParcelableArrayList("giftList", mViewModel.giftItemList)
                putInt("defaultPage", 0)
                putBoolean("fromStarShot",true)
            }
        )

        (mGiftBottomDialog as? GiftItemBottomDialog)?.goToBuyCrystalPage = { goToJewelBuyPage() }

        (mGiftBottomDialog as? GiftItemBottomDialog)?.apply {
            // Dismissal clears the service's seat selection used for gift targets, then the
            // reference.
            setDismissCallback {
                mService?.resetSelectedMultiConUser()
                mService?.deselectAllMultiConUser()
                mGiftBottomDialog = null
            }
        }
    }

    fun updateCrystalData(crystalCount: Int) {
        (mGiftBottomDialog as? GiftItemBottomDialog)?.updateCrystalInfo(crystalCount)
    }

    fun goToJewelBuyPage() {
        // The room goes floating first, then NotificationActivity is brought up with clear-top,
        // single-top and new-task flags and the item-buy extra.
        mNavigator?.goToFloating()
        val intent = Intent(context, NotificationActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
                or Intent.FLAG_ACTIVITY_SINGLE_TOP
                or Intent.FLAG_ACTIVITY_NEW_TASK
        )
        intent.putExtra("itemBuyMessage", "1")
        startActivity(intent)
    }
    fun goToPackageBuyPage(){
        // Same route as goToJewelBuyPage, but with the package-buy extra.
        mNavigator?.goToFloating()
        val intent = Intent(context, NotificationActivity::class.java)
        intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        or Intent.FLAG_ACTIVITY_NEW_TASK
        )
        intent.putExtra("packageBuyMessage", "1")
        startActivity(intent)
    }

    private fun setCaptureMode(myInfo: MultiChatUserInfo) {
        // One-store builds leave capture mode unchanged.
        if (AppConfig.isOneStoreApp)
            return

        // Only admins, where mgrYn is "y", enable capture, and the choice is also stored in the
        // process-wide AppConfig.CAPTURE_ENABLE_MULTI_CHAT.
        if (myInfo.mgrYn == "y") {
            mNavigator?.callCaptureMode(true)
            AppConfig.CAPTURE_ENABLE_MULTI_CHAT = true
        } else {
            mNavigator?.callCaptureMode(false)
            AppConfig.CAPTURE_ENABLE_MULTI_CHAT = false
        }
    }

    fun setDisableMediaControl(){
        // Toast shown when the service refuses to toggle local audio.
        ReduceToast.showToast(requireContext(), R.string.multi_chat_disable_media)
    }

    /**
     * 매니저님 음소거 설정
     */

    fun setMuteImage(isMuted: Boolean) {
        // Updates only the tile showing the local member; nothing happens before that member is
        // seated.
        val view =
            mFrameLayoutList.find { it.mUid == mUserInfo?.memNo }
        view?.setSelfAudioMuteStateImage(isMuted)
    }

    private fun setFloatingView(gridLayout: GridLayout) {
        // The grid side is 180 dp in pixels. For example, at 3x density len is 540: six seats give
        // a 3 by 2 grid of 180 by 270 px tiles, and two seats give a 540 by 270 px grid of 270 px
        // tiles.
        val len: Int = CommonUtil.doDpToPx(requireContext(), 180f)

        // Old tiles are removed from the grid and from mFrameLayoutList.
        gridLayout.removeAllViews()
        // The list is cleared together with the grid so indexes stay in line with the tiles.
        mFrameLayoutList.clear()
        gridLayout.layoutParams.apply {
            width = len
            height = len
        }

        // Only 2, 4, 6, 9 and 12 seats set a grid shape and tile size; any other count keeps the
        // grid's existing counts and default tile layout params.
        when (mUserCount) {
            2 -> {
                gridLayout.layoutParams.apply {
                    width = len
                    height = len / 2
                }
            }
            4 -> {
                gridLayout.columnCount = 2
                gridLayout.rowCount = 2
            }
            6 -> {
                gridLayout.columnCount = 3
                gridLayout.rowCount = 2
            }
            9 -> {
                gridLayout.columnCount = 3
                gridLayout.rowCount = 3
            }
            12 -> {
                gridLayout.columnCount = 4
                gridLayout.rowCount = 3
            }
        }
        for (i in 0 until mUserCount) {
            val userView = MultiMediaFloatingView(requireContext())
            when (mUserCount) {
                2 -> userView.layoutParams = FrameLayout.LayoutParams(len / 2, len / 2)
                4 -> userView.layoutParams = FrameLayout.LayoutParams(len / 2, len / 2)
                6 -> userView.layoutParams = FrameLayout.LayoutParams(len / 3, len / 2)
                9 -> userView.layoutParams = FrameLayout.LayoutParams(len / 3, len / 3)
                12 -> userView.layoutParams = FrameLayout.LayoutParams(len / 4, len / 3)
            }
            userView.setUserImageSize(mUserCount)
            userView.setIndex(i)
            userView.setVideoFrameBorder()
            // View id, index and list position all equal i, and setUserInfoFromOnResume finds
            // tiles by this index.
            userView.id = i
            gridLayout.addView(userView)
            mFrameLayoutList.add(userView)
        }
    }

    override fun onBackPressed() {
        // An open detail menu is closed first. Otherwise the room goes floating only when the
        // floating flag is exactly false; a null or true value only logs.
        if (mViewModel.visibleDetailMenu.value == true){
            mViewModel.setMenuVisibility(false)
        }else {
            if (mService?.isFloating()?.value == false) {
                mNavigator?.goToFloating()
                reloadChatListPage()
                DebugLog.d(TAG,"MultiChatFragment onBackPressed")
            } else {
                DebugLog.d(TAG,"MultiChatFragment onBackPressed at else")
            }
        }

    }

    /**
     * Only runs while the service is floating. Each occupied tile whose member is found gets a
     * remote or local renderer depending on localMemNo, with its mute icons refreshed; video mute
     * is applied only when true.
     */
    private fun addVideoView(){

        mService?.run {
            if (isFloating()?.value == true){

                mFrameLayoutList.filter { it.mUid != null }.forEach { multiMediaFloatingView ->
                    multiMediaFloatingView.mUid?.let {
                        mService?.getMultiConUserItemByMemNo(it)?.let { userInfo ->
                            val isAudioMuted = userInfo.isSelfAudioMute
                            val isVideoMuted = userInfo.isVideoMuted
                            if (multiMediaFloatingView.mUid != MultiChatBindService.localMemNo) {
                                runOnUiThread {
                                    mService?.mRtcEngine?.let { engine ->
                                        multiMediaFloatingView.addRemoteVideo(engine)
                                        multiMediaFloatingView.setSelfAudioMuteStateImage(isAudioMuted)
                                        multiMediaFloatingView.setManagerMuteStateImage(userInfo.avStatus)
                                        if (isVideoMuted) {
                                            multiMediaFloatingView.muteVideo(true)
                                        }
                                    }
                                }
                            }
                            else {
                                runOnUiThread {
                                    mService?.mRtcEngine?.let { engine ->
                                        multiMediaFloatingView.addLocalVideo(engine)
                                        multiMediaFloatingView.setSelfAudioMuteStateImage(isAudioMuted)
                                        multiMediaFloatingView.setManagerMuteStateImage(userInfo.avStatus)
                                        if (isVideoMuted) {
                                            multiMediaFloatingView.muteVideo(true)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Reverses addVideoView while floating: remote tiles drop the remote renderer, and the local
     * tile removes its local view for its own uid.
     */
    private fun removeVideoView(){
        mService?.run {
            if (isFloating()?.value == true){

                if (mFrameLayoutList.isEmpty()) return
                mFrameLayoutList.forEach { multiMediaFloatingView ->
                    if(multiMediaFloatingView.mUid != null) {
                        val isLocal = multiMediaFloatingView.mUid == MultiChatBindService.localMemNo
                        if (!isLocal) {
                            mService?.mRtcEngine?.let {
                                multiMediaFloatingView.removeRemoteVideoView(it)
                            }
                        }

                        else {
                            mService?.mRtcEngine?.let {
                                multiMediaFloatingView.removeLocalVideoView(multiMediaFloatingView.mUid!!, it)
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Rebuilds every tile from the service state. Tiles are cleared, each seated user is placed on
     * the tile whose index equals its seat number, with users lacking a tile skipped, and the RTC
     * engine and view model take the local user's mute flags, which default to false when the user
     * is absent.
     */
    private fun setUserInfoFromOnResume(){

        mFrameLayoutList.forEach { multiMediaFloatingView ->
            multiMediaFloatingView.removeUserInfo(mUserCount)
            multiMediaFloatingView.removeVideoView()
        }

        val isAudioMuted = mService?.getMultiConUserItemByMemNo(MultiChatBindService.localMemNo)?.isAudioMuted ?: false
        val isVideoMuted = mService?.getMultiConUserItemByMemNo(MultiChatBindService.localMemNo)?.isVideoMuted ?: false

        mService?.multiConUserList?.value?.forEach { userItem ->
            val userView =
                mFrameLayoutList.find { it.mIndex == userItem.seatNumber } ?: return@forEach
            userView.setUserInfo(userItem)
        }

        mService?.mRtcEngine?.run {
            if (RoomType.isVideoRoom(mRoomType)) muteLocalVideoStream(isVideoMuted)
            muteLocalAudioStream(isAudioMuted)
        }

        mViewModel.run {
            mService?.getMultiConUserItemByMemNo(MultiChatBindService.localMemNo)?.let {
                getUserInfoFinish(it.avStatus)
            }

            if (RoomType.isVideoRoom(mRoomType)) {
                startLocalVideo()
                setVideoOn(!isVideoMuted)
            }
            startLocalAudio()
            setMicOn(!isAudioMuted)
        }
    }

    fun releaseMuteByMandate(userInfo: MultiConversationUserInfo, seat: MultiMediaFloatingView) {
        // Video rooms also unmute the tile's video; every room clears the self-mute icon and
        // refreshes the manager mute icon from avStatus.
        if(RoomType.isVideoRoom(mRoomType)){
            seat.muteVideo(false)
        }
        seat.setSelfAudioMuteStateImage(false)
        seat.setManagerMuteStateImage(userInfo.avStatus)
    }

    override fun onPause() {
        super.onPause()
        // Nothing happens once the chat is closing. Otherwise the service is marked as background
        // and stops sending events; media rooms, unless returning from the sub screen, mute their
        // outgoing and incoming audio, and video rooms also mute and detach video.
        if (!MultiChatBindService.isCloseMultiChat) {
            mService?.isBackground = true
            mService?.unregisterChatListener()
            if (RoomType.isMediaRoomType(mRoomType) && !MultiChatBindService.isResumeFromSub) {
                mService?.mRtcEngine?.run {
                    if (RoomType.isVideoRoom(mRoomType)) {
                        muteLocalVideoStream(true)
                        removeVideoView()
                    }
                    muteAllRemoteAudioStreams(true)
                    muteLocalAudioStream(true)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!MultiChatBindService.isCloseMultiChat) {
            // A reconnect timeout asks the navigator to close the room and resets the flag, then
            // the resync below still runs.
            if (MultiChatBindService.isReconnectTimeOut) {
                mNavigator?.closeMultiChat()
                MultiChatBindService.isReconnectTimeOut = false
            }

            // Tiles are rebuilt before the listener is registered again, because seat events
            // received while paused were dropped.
            setUserInfoFromOnResume()

            mService?.isBackground = false

            mService?.registerChatListener(serviceListener)
            if (RoomType.isMediaRoomType(mRoomType)) {
                // The sub-screen flag skips the unmute once and is reset, so the next resume
                // restores streams normally.
                if (!MultiChatBindService.isResumeFromSub) {
                    mService?.mRtcEngine?.run {
                        muteAllRemoteAudioStreams(false)
                        val userItem = mService?.getMultiConUserItemByMemNo(MultiChatBindService.localMemNo)
                        val isAudioMuted = userItem?.isAudioMuted ?: false
                        val isVideoMuted = userItem?.isVideoMuted ?: false
                        muteLocalAudioStream(isAudioMuted)
                        if (RoomType.isVideoRoom(mRoomType)) {
                            enableLocalVideo(true)
                            muteLocalVideoStream(isVideoMuted)
                            addVideoView()
                        }
                    }
                } else {
                    MultiChatBindService.isResumeFromSub = false
                }
            }
        }

        // 통화 코드
        if (AppConfig.IS_RCV_CALL_PUSH) {
            // Runs even when isCloseMultiChat is set; the flag is reset after closing so the next
            // resume does not close again.
            closeMultiChat()
            AppConfig.IS_RCV_CALL_PUSH = false
        }
    }

    override fun getOnSuperBackPressed(): Boolean {
        return onSuperBackPressed
    }

    /**
     * Any editor action sends the message and is consumed.
     */
    private val editorActionListener =TextView.OnEditorActionListener { _, _, _ ->
        mViewModel.sendMessage(mBinding.editTextInputMessage)
        true
    }

    companion object {
        /**
         * Keys shared with the arguments and profile bundles; initView reads KEY_USER_COUNT and
         * KEY_IS_ROOM_TYPE, and showProfileDialog writes KEY_AV_STATUS.
         */
        const val KEY_AV_STATUS = "avStatus"
        const val KEY_IS_ADMIN = "isAdmin"
        const val KEY_IS_GHOST = "isGhost"
        const val KEY_IS_MANAGER = "isManager"
        const val KEY_IS_ROOM_TYPE = "roomType"
        const val KEY_PROFILE_INFO = "profileInfo"
        const val KEY_USER_COUNT = "userCount"
        /**
         * Key of the marker written in onSaveInstanceState and checked in onViewStateRestored.
         */
        const val SAVE_VIEW_STATE = "remainChatFragmentView"
    }

    /**
     * Inner class so each row can reach setDisableMode and mViewModel; tapping a greeting sends it
     * as a chat message.
     */
    inner class GreetingListAdapter(private val list: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = list.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int): RecyclerView.ViewHolder = DataBindingViewHolder<ViewDataBinding>(
            LayoutInflater.from(parent.context).inflate(R.layout.item_multi_chat_greeting, parent, false)
        )
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Reads the holder's adapterPosition rather than the position argument, with one row
            // per greeting string.
            val item = list[holder.adapterPosition]
            ((holder as DataBindingViewHolder<*>).binding as ItemMultiChatGreetingBinding).apply {
                text.text = item
                text.setOnClickListener {
                    setDisableMode {
                        mViewModel.sendMultiChat(item)
                    }
                }
            }
        }
    }
}
