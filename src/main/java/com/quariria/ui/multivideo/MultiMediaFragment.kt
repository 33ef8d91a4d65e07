/*
 * Builds a grid of seat views for a multi-user audio or video chat room, sized by the user count
 * in the arguments, and keeps each seat's user info, mute icons and video surfaces in step with a
 * bound chat service. After initView creates the seats, bindService stores the service, sends it
 * the seat size and measured seat positions, observes its floating and mute LiveData, and
 * registers serviceListener for seat, mute, volume and disconnect events. Double-tapping a video
 * seat moves its surface into a full-screen container, and mFullScreenUid,
 * mCurrentFullScreenViewIndex and isFullScreen hold that state until changeViewSmallScreen puts
 * the surface back. onPause unregisters the listener and detaches video, and onResume rebuilds
 * seat info, registers again and reattaches video.
 */
package com.quariria.ui.multivideo

import android.graphics.Point
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.quariria.R
import com.quariria.data.model.MultiConversationUserInfo
import com.quariria.data.model.MultiGiftItemViewData
import com.quariria.data.model.RectCornerRadiusData
import com.quariria.data.model.RoomType
import com.quariria.databinding.FragmentMultiMediaBinding
import com.quariria.service.multichat.MultiChatBindService
import com.quariria.service.multichat.MultiChatBindService.Companion.isCloseMultiChat
import com.quariria.service.multichat.MultiChatBindService.Companion.localMemNo
import com.quariria.service.multichat.ServiceToMultiMediaComponent
import com.quariria.ui.base.BaseFragment
import com.quariria.ui.chat.MultiChatSharedViewModel
import com.quariria.ui.widget.MultiMediaView
import com.quariria.util.AvStatus
import com.quariria.util.AvStatusHelper
import com.quariria.util.CommonUtil
import com.quariria.util.OnDoubleClickListener
import com.quariria.util.ReduceToast
import io.agora.rtc2.Constants
import pyxis.uzuki.live.richutilskt.utils.runOnUiThread

class MultiMediaFragment : BaseFragment<FragmentMultiMediaBinding, MultiMediaViewModel>() {
    private val TAG = "MultiMediaFragment"
    override val mViewModel: MultiMediaViewModel by viewModels()
    /**
     * Seat views in seat order: entry i is the view whose id and mIndex are i. Lookups by seat
     * number and by uid both search this list.
     */
    private val mFrameLayoutList = mutableListOf<MultiMediaView>()
    private var mService: MultiChatBindService? = null
    /**
     * Size in pixels of one seat. Each pass of the loop in setVideoView writes it, and every pass
     * for a given count writes the same value, so it ends as the size of every seat.
     * setMultiGiftItemViewData sends it to the service.
     */
    private var itemViewWidth = 0
    private var itemViewHeight = 0
    var mUserCount = 0
    private val mMultiChatSharedViewModel: MultiChatSharedViewModel by activityViewModels()
    var mRoomType: String = ""
    /**
     * One coordinate is appended per seat, either at once or after the seat's first layout. The
     * list can therefore be shorter than the seat count if it is read before layout finishes.
     */
    private var mViewPointList = ArrayList<Point>()
    /**
     * Uid of the seat shown full screen, or -1 when none is shown. checkChangeableMuteStateImage
     * compares against it to send mute and voice updates to the full-screen overlay.
     */
    private var mFullScreenUid = -1
    private var mFullScreenViewUid: Int? = null
    /**
     * Child index in layoutVideoGrid of the enlarged seat. While it is -1, getChildAt returns
     * null, so changeViewSmallScreen does nothing.
     */
    private var mCurrentFullScreenViewIndex = -1
    /**
     * Read from the "fromSub" argument. When true, bindService clears every seat and refills it
     * from the service's current user list.
     */
    private var mFromSub = false
    private var isFullScreen = false

    override fun getLayoutResourceId(): Int = R.layout.fragment_multi_media

    override fun initDataBinding() {
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = mViewModel
        mBinding.clickListener = onClickListener
        mBinding.doubleClickListener = onDoubleClickListener
    }

    /**
     * KEY_USER_COUNT must hold a decimal integer string, because toInt throws on anything else.
     */
    override fun initView() {
        arguments?.apply {
            val userCount = getString(KEY_USER_COUNT, "")
            mUserCount = userCount.toInt()
            mRoomType = getString(KEY_ROOM_TYPE, "")
            mFromSub = getBoolean("fromSub", false)
            setVideoView(mUserCount)
        }
    }

    /**
     * The grid is a square whose side is the screen width minus 30dp. Only the counts 2, 4, 6, 9
     * and 12 set columns, rows and seat sizes. For any other count the when blocks match nothing,
     * so seats get whatever itemViewWidth and itemViewHeight last held.
     */
    private fun setVideoView(userCount: Int) {
        val usePadding = CommonUtil.doDpToPx(requireContext(), 30f)
        val screenWidth = resources.displayMetrics.widthPixels - usePadding
        val marginWidth = CommonUtil.doDpToPx(requireContext(), 220f)
        mBinding.layoutVideoGrid.removeAllViews()
        mBinding.layoutVideoGrid.setPadding(0, 0, 0, 0)
        mBinding.layoutVideoGrid.layoutParams.width = screenWidth
        mBinding.layoutVideoGrid.layoutParams.height = screenWidth
        // Example at density 3 on a 1080px-wide screen: 30dp is 90px, so screenWidth is 990. Six
        // users give a 3x2 grid of seats 330 wide and 495 tall, and the two rows fill the 990
        // square. Two users shrink the grid height to 220dp (660px) and give one row of 495x660
        // seats.
        when (userCount) {
            2 -> {
                with(mBinding.layoutVideoGrid) {
                    columnCount = 2
                    rowCount = 1
                    layoutParams.height = marginWidth
                }
            }
            4 -> {
                with(mBinding.layoutVideoGrid) {
                    columnCount = 2
                    rowCount = 2
                }
            }
            6 -> {
                with(mBinding.layoutVideoGrid) {
                    columnCount = 3
                    rowCount = 2
                }
            }
            9 -> {
                with(mBinding.layoutVideoGrid) {
                    columnCount = 3
                    rowCount = 3
                }
            }
            12 -> {
                with(mBinding.layoutVideoGrid) {
                    columnCount = 4
                    rowCount = 3
                }
            }
        }

        for (i in 0 until userCount) {
            val view = MultiMediaView(requireContext())
            view.setVideoDefaultProfileImageBottom()
            when (userCount) {
                2 -> {
                    itemViewWidth = screenWidth / 2
                    itemViewHeight = marginWidth
                    // The corner arguments are the seat indices at top-left, top-right,
                    // bottom-left and bottom-right. With two users the bottom indices repeat 0 and
                    // 1, so the top branches match first and their two-user case rounds the bottom
                    // corners too.
                    view.setRectCornerRadius(setVideoViewCorner(i, 28f, 0, 1, 0, 1, 2))
                    // Each border list names exactly the seats outside the last column. For
                    // example, in the 4x3 layout for 12 users, seats 3, 7 and 11 are left out.
                    view.setRectBorder(setVideoViewBorder(i, intArrayOf(0)))
                }
                4 -> {
                    itemViewWidth = screenWidth / 2
                    itemViewHeight = itemViewWidth
                    view.setRectCornerRadius(setVideoViewCorner(i, 28f, 0, 1, 2, 3, 4))
                    view.setRectBorder(setVideoViewBorder(i, intArrayOf(0, 2)))
                }
                6 -> {
                    itemViewWidth = screenWidth / 3
                    itemViewHeight = screenWidth / 2
                    view.setRectCornerRadius(setVideoViewCorner(i, 28f, 0, 2, 3, 5, 6))
                    view.setRectBorder(setVideoViewBorder(i, intArrayOf(0,1,3,4)))
                }
                9 -> {
                    itemViewWidth = screenWidth / 3
                    itemViewHeight = itemViewWidth
                    view.setRectCornerRadius(setVideoViewCorner(i, 28f, 0, 2, 6, 8, 9))
                    view.setRectBorder(setVideoViewBorder(i, intArrayOf(0,1,3,4,6,7)))
                }
                12 -> {
                    itemViewWidth = screenWidth / 4
                    itemViewHeight = screenWidth / 3
                    view.setRectCornerRadius(setVideoViewCorner(i, 28f, 0, 3, 8, 11, 12))
                    view.setRectBorder(setVideoViewBorder(i, intArrayOf(0,1,2,4,5,6,8,9,10)))
                }
            }
            view.layoutParams = FrameLayout.LayoutParams(itemViewWidth, itemViewHeight)
            view.setUserImageSize(userCount)
            view.setSeatNumber((i + 1).toString())
            mFrameLayoutList.add(i, view)
            view.setMultiVideoViewListener(multiVideoViewListener)
            view.setIndex(i)
            // Ids run 0 to n-1 and match the child index. changeViewFullScreen's indexOfChild and
            // onGetUserSeated's getChildAt(seatNumber) rely on the children staying in seat order.
            view.id = i
            mBinding.layoutVideoGrid.addView(view)
            // A view that was just added has not been measured yet. Its coordinate is read from a
            // layout listener that removes itself after the first call, so each seat is recorded
            // once. A view that is already laid out is recorded at once.
            if (!ViewCompat.isLaidOut(view) || view.isLayoutRequested) {
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        addViewPoint(view)
                    }

                })
            } else {
                addViewPoint(view)
            }
        }
    }

    // Only the outer corners of the grid are rounded.
    private fun setVideoViewCorner(
        position: Int,
        radius: Float,
        leftTop: Int,
        rightTop: Int,
        leftBottom: Int,
        rightBottom: Int,
        userCount: Int
    ): RectCornerRadiusData {
        // The four values follow the order left-top, right-top, left-bottom, right-bottom, as the
        // branches use them. when takes the first branch that matches, so leftTop wins over
        // leftBottom if both equal the position. For example, with four users, seat 2 gets only
        // its left-bottom corner rounded and seat 1 only its right-top corner.
        return when (position) {
            leftTop -> {
                if (userCount == 2) {
                    RectCornerRadiusData(radius, 0f,radius, 0f)
                } else {
                    RectCornerRadiusData(radius, 0f,0f, 0f)
                }
            }

            rightTop -> {
                if (userCount == 2) {
                    RectCornerRadiusData(0f, radius,0f, radius)
                } else {
                    RectCornerRadiusData(0f, radius,0f, 0f)
                }
            }

            leftBottom -> {
                RectCornerRadiusData(0f, 0f,radius, 0f)
            }
            rightBottom -> {
                RectCornerRadiusData(0f, 0f,0f, radius)
            }
            else -> {
                RectCornerRadiusData(0f, 0f,0f, 0f)
            }
        }
    }

    private fun setVideoViewBorder(
        position: Int,
        borderPositionList: IntArray
    ): Boolean{
        // Returns true when position appears anywhere in the list. An empty list gives false for
        // every seat.
        return borderPositionList.contains(position)
    }

    private fun addViewPoint(view: MultiMediaView) {
        mViewPointList.add(getViewPoint(view))
    }

    private fun getViewPoint(view: MultiMediaView): Point {
        return view.getItemViewCoordinate(view)
    }

    /**
     * Packs the seat size, the recorded seat coordinates and the seat count for the service. If no
     * service is bound yet, nothing is sent.
     */
    private fun setMultiGiftItemViewData() {
        val data = MultiGiftItemViewData(
            itemViewWidth = itemViewWidth,
            itemViewHeight = itemViewHeight,
            itemViewPointerList = mViewPointList,
            itemViewCount = mUserCount)
        mService?.setMultiGiftItemViewData(data)
    }

    /**
     * Must run after initView, because it reads mFrameLayoutList and mUserCount. The view must
     * also exist, because the observers are tied to viewLifecycleOwner.
     */
    fun bindService(service: MultiChatBindService) {
        mService = service
        setMultiGiftItemViewData()
        // Every seat is emptied first. Then each user is placed on the seat whose mIndex equals
        // their seatNumber, and users whose seat number has no view are skipped. An owner audio
        // mute shows the manager icon in place of the self-mute icon.
        if (mFromSub) {
            for (seat in mFrameLayoutList) {
                seat.removeUserInfo(mUserCount)
                seat.removeVideoView()
            }
            val userList = mService?.multiConUserList?.value
            userList?.forEach {
                val seat = mFrameLayoutList.firstOrNull { seat -> seat.mIndex == it.seatNumber }
                seat?.apply {
                    setUserInfo(it, localMemNo, mRoomType)
                    if (it.isOwnerAudioMute) {
                        setManagerMuteStateImage(mRoomType, it.isOwnerAudioMute, it.isOwnerVideoMute)
                    } else {
                        setSelfMuteStateImage(it.isSelfAudioMute)
                    }
                }
            }
        }

        // Only video rooms react. While floating, any enlarged seat is restored and each occupied
        // seat's video is detached, using the local or remote path by uid. When floating stops,
        // the video is reattached, and muteVideo(true) is applied again for users whose video is
        // muted.
        mService?.isFloating()?.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isFloating: Boolean) {
                if (isFloating) {
                    if (mFrameLayoutList.size < 0) {
                        return
                    }
                    if (isFullScreen) {
                        changeViewSmallScreen()
                    }
                    if (mRoomType == RoomType.VIDEO.roomType) {
                        for (seat in mFrameLayoutList) {
                            if (seat.mUid != null) {
                                if (seat.mUid != localMemNo) {
                                    mService?.mRtcEngine?.let {
                                        seat.removeRemoteVideoView(it)
                                    }
                                } else {
                                    mService?.mRtcEngine?.let {
                                        seat.mUid?.let { uid ->
                                            seat.removeLocalVideoView(uid, it)
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (mRoomType == RoomType.VIDEO.roomType) {
                        if (mFrameLayoutList.isNullOrEmpty()) {
                            return
                        }
                        for (seat in mFrameLayoutList) {
                            if (seat.mUid != null) {
                                val seatUser =
                                    mService?.getMultiConUserItemByMemNo(seat.mUid!!)
                                val videoState = seatUser?.isVideoMuted
                                if (seat.mUid != localMemNo) {
                                    mService?.mRtcEngine?.let {
                                        seat.addRemoteVideo2(it)
                                    }
                                    videoState?.let {
                                        if (it) {
                                            seat.muteVideo(true)
                                        }
                                    }
                                } else {
                                    mService?.mRtcEngine?.let {
                                        seat.addLocalVideo2(it)
                                    }
                                    videoState?.let {
                                        if (it) {
                                            seat.muteVideo(true)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })

        // Local mute taps arrive with fromManager false. They are recorded as a self mute and are
        // ignored while an owner audio mute is set.
        mService?.audioMuteClicked?.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(uiState: Boolean) {
                runOnUiThread {
                    setMuteLocalAudio(uiState, false)
                }
            }
        })

        mService?.videoMuteClicked?.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(uiState: Boolean) {
                runOnUiThread {
                    setMuteLocalVideo(uiState, false)
                }
            }
        })
        // Registered after the seats are filled, so service events find the seats already
        // populated.
        mService?.registerMediaListener(serviceListener)
    }

    /**
     * Undoes changeViewFullScreen. It hides the badge and frame overlays and clears the overlay's
     * mute and voice icons. For a remote user it lowers the stream back to low quality. It then
     * takes the surface out of the full-screen container, returns the video to the seat, and
     * resets all full-screen state. When nothing is enlarged, the index is -1 and the call does
     * nothing.
     */
    private fun changeViewSmallScreen() {
        val smallView = mBinding.layoutVideoGrid.getChildAt(mCurrentFullScreenViewIndex) as? MultiMediaView
        smallView?.let { view ->
            mService?.setMultiGiftAnimationEnable(true)
            mBinding.multiVideoUserBadge.setVisibility(View.GONE)
            mBinding.imageMultiMediaUserFrameFullScreen.setVisibility(View.GONE)
            mViewModel.let {
                it.setSelfMuteStateImage(false)
                it.setUserVoiceState(false)
            }
            mViewModel.setSelfMuteStateImage(false)
            if (mFullScreenUid != localMemNo) {
                val rtcEngine = mService?.mRtcEngine
                // Pairs with the VIDEO_STREAM_HIGH request in changeViewFullScreen. The local
                // user's own video is left alone.
                view.setRemoteVideoStream(rtcEngine!!, Constants.VIDEO_STREAM_LOW)
            }
            // The surface leaves the full-screen container before the seat takes its video back.
            mBinding.multiVideoFullScreenView.removeView(view.mSurface)
            view.addVideoViewToSmallScreen()
            isFullScreen = false
            mViewModel.setRemoteViewMode(isFullScreen)
            mCurrentFullScreenViewIndex = -1
            mFullScreenUid = -1
        }
    }

    /**
     * True only while a seat is enlarged and that seat belongs to uid. For example, with
     * mFullScreenUid 5 and isFullScreen true, uid 5 gives true. After changeViewSmallScreen resets
     * the uid to -1, it gives false. Callers then update the overlay icons in place of, or as well
     * as, the seat's icons.
     */
    private fun checkChangeableMuteStateImage(uid: Int?): Boolean {
        return isFullScreen && mFullScreenUid == uid
    }

    /**
     * The close-zoom button returns the enlarged seat to the grid.
     */
    private val onClickListener = View.OnClickListener {
        when(it.id) {
            R.id.image_close_zoom -> {
                changeViewSmallScreen()
            }
        }
    }

    /**
     * Single tap reports the enlarged user's uid to the shared view model. Double tap restores the
     * grid.
     */
    private val onDoubleClickListener = object : OnDoubleClickListener{
        override fun onSingleClick(view: View): Boolean {
            mMultiChatSharedViewModel.clickMediaView(mMultiChatSharedViewModel.onClickView, mFullScreenUid)
            return true
        }

        override fun onDoubleClick(view: View): Boolean {
            changeViewSmallScreen()
            return true
        }
    }

    /**
     * A single tap on an empty seat is ignored; an occupied seat reports its uid. Double taps work
     * only in video rooms. While a seat is enlarged, any double tap restores the grid rather than
     * switching to another seat.
     */
    private val multiVideoViewListener = object : MultiMediaView.MultiVideoViewListener {
        override fun isClicked(view: MultiMediaView) {
            if (view.mUid != null) {
                mMultiChatSharedViewModel.clickMediaView(mMultiChatSharedViewModel.onClickView, view.mUid)
            }
        }

        override fun isDoubleClicked(view: View) {
            if (mRoomType == RoomType.AUDIO.roomType) return
            if (isFullScreen) {
                changeViewSmallScreen()
            } else {
                val mView = view as MultiMediaView
                if (mView.mUid != null) {
                    changeViewFullScreen(mView)
                }
            }
        }
    }

    /**
     * A user with muted video gets a toast and nothing changes. Otherwise gift animation is turned
     * off and the badge, frame, mute icon, seat label, name and gender icon are filled in. A
     * remote user's stream is raised to high quality, and the seat's surface is moved into the
     * full-screen container.
     */
    private fun changeViewFullScreen(view: MultiMediaView) {
        val mUserInfo: MultiConversationUserInfo? = if (view.mUid != null) {
            mService?.getMultiConUserItemByMemNo(view.mUid!!.toInt())
        } else {
            null
        }
        mFullScreenViewUid = view.mUid
        if (mUserInfo?.isVideoMuted == true) {
            ReduceToast.showToast(requireContext(), R.string.multi_chat_disable_size_up)
            return
        }
        // With no surface yet nothing is enlarged, so the method stops before it changes anything.
        if (view.mSurface == null) return
        mService?.setMultiGiftAnimationEnable(false)
        if (mUserInfo != null) {
            if (mUserInfo.memNo == localMemNo) {
                // Members with memType "p" get the manager badge whether local or remote. The
                // local user otherwise gets bdg_me_voice_room, and other remote users get no
                // badge.
                if (mUserInfo.memType == "p") {
                    mBinding.multiVideoUserBadge.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                        R.drawable.bdg_manager))
                    mBinding.multiVideoUserBadge.setVisibility(View.VISIBLE)
                } else {
                    mBinding.multiVideoUserBadge.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                        R.drawable.bdg_me_voice_room))
                    mBinding.multiVideoUserBadge.setVisibility(View.VISIBLE)
                }

            } else {
                if (mUserInfo.memType == "p") {
                    mBinding.multiVideoUserBadge.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                        R.drawable.bdg_manager))
                    mBinding.multiVideoUserBadge.setVisibility(View.VISIBLE)
                } else {
                    mBinding.multiVideoUserBadge.setVisibility(View.GONE)
                }
            }

            mViewModel.setUserFrameVisibility(mUserInfo.frameItemCode != "")
            mUserInfo.frameItemCode?.let {
                mViewModel.setUserFrameImage(it)
            }
        }
        // The overlay shows muted when either the audio-muted flag or the owner audio mute is set.
        // The second argument marks whether the owner mute is the cause.
        val iconVoiceMuteState: Boolean =
            mUserInfo?.isAudioMuted == true || mUserInfo?.isOwnerAudioMute == true
        mViewModel.setSelfMuteStateImage(iconVoiceMuteState, (mUserInfo?.isOwnerAudioMute == true))

        // Only remote users have a stream type to change. changeViewSmallScreen sets the stream
        // back to low.
        if (view.mUid != localMemNo) {
            mService?.mRtcEngine?.setRemoteVideoStreamType(view.mUid!!,
                Constants.VIDEO_STREAM_HIGH)
        }

        view.removeVideoView2()
        mBinding.containerFullScreen.bringToFront()
        mBinding.multiVideoFullScreenView.removeAllViews()
        // Puts this SurfaceView above other surfaces in the window, so the enlarged video draws
        // over the grid's surfaces.
        view.mSurface?.setZOrderMediaOverlay(true)
        mBinding.multiVideoFullScreenView.addView(view.mSurface)
        val sex = mUserInfo?.memSex
        val drawable = if (sex == "m") {
            ContextCompat.getDrawable(requireContext(), R.drawable.icon_type_men)
        } else {
            ContextCompat.getDrawable(requireContext(), R.drawable.icon_type_women)
        }
        // seatNumber is zero-based, and the label adds 1 to match setSeatNumber. For example, seat
        // 0 shows "1". A memSex of "m" picks the men icon; any other value, null included, picks
        // the women icon.
        mBinding.multiVideoIndex.text = (mUserInfo?.seatNumber?.plus(1)).toString()
        mBinding.multiVideoUserInfo.run {
            text = mUserInfo?.chatName
            setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        }
        isFullScreen = true
        mViewModel.setRemoteViewMode(isFullScreen)
        // The state is recorded only after the surface has moved, so an early return above leaves
        // the fragment still in grid mode.
        mFullScreenUid = view.mUid!!
        mCurrentFullScreenViewIndex = mBinding.layoutVideoGrid.indexOfChild(view)
    }

    /**
     * The engine's local audio is changed first, before any check, so it applies even when the
     * icon updates below are skipped. A mute also turns off the speaking indicator on the overlay
     * or the seat. fromManager chooses between recording an owner mute or a self mute, and each is
     * skipped while the other kind is set.
     */
    private fun setMuteLocalAudio(isMute: Boolean, fromManager: Boolean) {
        mService?.mRtcEngine?.muteLocalAudioStream(isMute)
        val seatUser = mService?.getMultiConUserItemByMemNo(localMemNo)
        val seat = mFrameLayoutList.firstOrNull { it.mUid == localMemNo }
        // If the local user holds no seat, only the engine state changes.
        seat ?: return
        if (isMute) {
            if (checkChangeableMuteStateImage(localMemNo)) {
                mViewModel.setUserVoiceState(!isMute)
            } else {
                seat.setVolumeIndicationInVideoRoom(!isMute)
            }
        }
        if (fromManager) {
            if (seatUser?.isSelfAudioMute == true) return
            seatUser?.let {
                it.setMute(localMemNo, AvStatus.AVSTATE_OWNER_AUDIO.status, isMute)
                seat.setManagerMuteStateImage(mRoomType, isMute, it.isVideoMuted)
                if (checkChangeableMuteStateImage(seat.mUid)) {
                    mViewModel.setSelfMuteStateImage(isMute, true)
                }
            }
        } else {
            if (seatUser?.isOwnerAudioMute == true) return
            seatUser?.let {
                it.setMute(localMemNo, AvStatus.AVSTATE_SELF_AUDIO.status, isMute)
                seat.setSelfMuteStateImage(isMute)
                if (checkChangeableMuteStateImage(seat.mUid)) {
                    mViewModel.setSelfMuteStateImage(isMute)
                }
            }
        }
    }

    /**
     * Clears every mute on the local user: engine video (video rooms only) and audio, the seat's
     * self and manager icons, and the overlay icon. onGetUserSeated calls it for a local "p"
     * member whose AV state changed without their own action.
     */
    private fun releaseMuteByMandate(seat: MultiMediaView) {
        if (mRoomType == RoomType.VIDEO.roomType) {
            mService?.mRtcEngine?.muteLocalVideoStream(false)
            seat.muteVideo(false)
        }
        mService?.mRtcEngine?.muteLocalAudioStream(false)
        seat.setSelfMuteStateImage(false)
        seat.setManagerMuteStateImage(mRoomType, false, false)
        mViewModel.setSelfMuteStateImage(false)
    }

    /**
     * Muting your own enlarged video first restores the grid. The engine and the seat's video flag
     * change before the source checks. A manager mute is skipped while self-muted, and then
     * records the owner video mute and refreshes the manager icon with the current audio state. A
     * self mute is skipped while owner-muted.
     */
    private fun setMuteLocalVideo(isMute: Boolean, fromManager: Boolean) {
        if (isFullScreen && isMute) {
            if (mFullScreenUid == localMemNo) {
                changeViewSmallScreen()
            }
        }
        mService?.mRtcEngine?.muteLocalVideoStream(isMute)
        val seatUser = mService?.getMultiConUserItemByMemNo(localMemNo)
        seatUser?.let {user ->
            val seat = mFrameLayoutList.firstOrNull {
                it.mUid == localMemNo
            }
            seat ?: return
            seat.muteVideo(isMute)
            if (fromManager) {
                if (user.isSelfVideoMute) return
                user.setMute(localMemNo, AvStatus.AVSTATE_OWNER_VIDEO.status, isMute)
                seat.setManagerMuteStateImage(mRoomType, user.isAudioMuted, isMute)
            } else {
                if (user.isOwnerVideoMute) return
                user.setMute(localMemNo, AvStatus.AVSTATE_SELF_VIDEO.status, isMute)
            }
        }
    }

    /**
     * Reads the owner audio and video mute from avStatus through AvStatusHelper. The overlay
     * follows the owner audio mute when this seat is enlarged.
     */
    private fun setMuteStatusImageByManager(avStatus: Int, view: MultiMediaView) {
        view.setManagerMuteStateImage(mRoomType, AvStatusHelper.isOwnerAudioMute(avStatus),
            AvStatusHelper.isOwnerVideoMute(avStatus))
        if (checkChangeableMuteStateImage(view.mUid)) {
            mViewModel.setSelfMuteStateImage(AvStatusHelper.isOwnerAudioMute(avStatus), true)
        }
    }

    /**
     * Most callbacks hand their view work to runOnUiThread. The ones that look up a seat first do
     * that lookup on the calling thread.
     */
    private val serviceListener = object : ServiceToMultiMediaComponent {
        override fun onSocketDisconnect() {
            runOnUiThread {
                if (isFullScreen) {
                    changeViewSmallScreen()
                }
            }
        }

        override fun onGetUserUnseated(userInfo: MultiConversationUserInfo) {
            // Events that arrive while the fragment is not resumed are dropped. onResume rebuilds
            // every seat from the service's user list.
            if (isResumed != true) return
            runOnUiThread {
                if (userInfo.memNo == mFullScreenUid) {
                    changeViewSmallScreen()
                }
                mFrameLayoutList.find { it.mUid == userInfo.memNo }?.run {
                    removeUserInfo(mUserCount)
                    if (mRoomType == RoomType.VIDEO.roomType) {
                        removeVideoView()
                    }
                }
            }
        }

        // The seat is taken by child index equal to seatNumber. The order is: clear mute flags if
        // needed, update the manager icon, restore the grid if needed, refresh the overlay frame,
        // update self-mute and video or audio, and finally set the user info.
        override fun onGetUserSeated(
            userInfo: MultiConversationUserInfo,
            isAvMuteChange: Boolean,
            isMyAvMute: Boolean
        ) {
            if (!isResumed) return
            runOnUiThread {
                val seat = (mBinding.layoutVideoGrid.getChildAt(userInfo.seatNumber) as? MultiMediaView)
                val isPrivileged = userInfo.memType == "p"
                // For a "p" member, an AV change not caused by their own mute clears their mute
                // flags before any icon is drawn.
                if (isPrivileged && isAvMuteChange && !isMyAvMute) {
                    userInfo.clearMute(userInfo.memNo)
                }
                if (seat != null) {
                    setMuteStatusImageByManager(userInfo.avStatus, seat)
                }

                // An enlarged user whose update is not their own mute change is returned to the
                // grid. The frame refresh below then applies only if that did not happen.
                if (mFullScreenUid == userInfo.memNo && !isMyAvMute) {
                    changeViewSmallScreen()
                }
                if (isFullScreen && mFullScreenUid == userInfo.memNo) {
                    mViewModel.let {
                        it.setUserFrameVisibility(userInfo.frameItemCode != "")
                        (userInfo.frameItemCode)?.let {
                            it1 -> it.setUserFrameImage(it1)
                        }
                    }
                }
                seat?.run {
                    // In video rooms, video is attached only when the update is not the user's own
                    // mute, and muteVideo then follows avStatus. A local "p" member with an
                    // outside AV change has all mutes released first. In audio rooms, only the
                    // local user's engine audio follows the self-audio flag.
                    val isSelfAvStateUpdate = isAvMuteChange && !isMyAvMute
                    setSelfMuteStateImage(AvStatusHelper.isSelfAudioMute(userInfo.avStatus))
                    if (mRoomType == RoomType.VIDEO.roomType) {
                        mService?.mRtcEngine?.let {rtcEngine ->
                            if (userInfo.memNo == localMemNo) {
                                if (isPrivileged && isSelfAvStateUpdate) {
                                    releaseMuteByMandate(this)
                                }
                                if (!isMyAvMute) {
                                    this.addLocalVideo(userInfo.memNo, rtcEngine)
                                }
                            } else {
                                if (!isMyAvMute) {
                                    this.addRemoteVideo(userInfo.memNo, rtcEngine)
                                }
                            }
                        }
                        this.muteVideo(AvStatusHelper.isVideoMuted(userInfo.avStatus))
                    } else if (mRoomType == RoomType.AUDIO.roomType) {
                        mService?.mRtcEngine?.let {rtcEngine ->
                            if (userInfo.memNo == localMemNo) {
                                rtcEngine.muteLocalAudioStream(AvStatusHelper.isSelfAudioMute(userInfo.avStatus))
                            }
                        }
                    }

                    setUserInfo(userInfo, localMemNo, mRoomType)
                }
            }
        }

        // An enlarged view is restored when its user mutes. While an owner video mute is set, the
        // seat's video flag is left as the owner mute set it.
        override fun onUserMuteVideo(isMuted: Boolean, userInfo: MultiConversationUserInfo) {
            if (mFullScreenUid == userInfo.memNo && isMuted) {
                runOnUiThread {
                    changeViewSmallScreen()
                }
            }
            val view = mFrameLayoutList.firstOrNull {
                userInfo.memNo == it.mUid
            }
            view ?: return
            if (!userInfo.isOwnerVideoMute) {
                runOnUiThread {
                    view.muteVideo(isMuted)
                }
            }
        }

        // Updates the seat's self-mute icon and, when that user is enlarged, the overlay icon too.
        override fun onUserMuteAudio(isMuted: Boolean, userInfo: MultiConversationUserInfo) {
            val view = mFrameLayoutList.firstOrNull {
                userInfo.memNo == it.mUid
            }
            view ?: return
            runOnUiThread {
                view.setSelfMuteStateImage(isMuted)
                if (checkChangeableMuteStateImage(userInfo.memNo)) {
                    mViewModel.setSelfMuteStateImage(isMuted)
                }
            }
        }

        // Resyncs one seat from userInfo: the video flag from isVideoMuted and the manager icons
        // from avStatus.
        override fun onGetMuteStatus(muteStatus: Int, userInfo: MultiConversationUserInfo) {
            runOnUiThread {
                val seat =
                    mFrameLayoutList.find {
                        it.mUid == userInfo.memNo
                    }
                seat ?: return@runOnUiThread
                seat.run {
                    muteVideo(userInfo.isVideoMuted)
                    setMuteStatusImageByManager(userInfo.avStatus, this)
                }
            }
        }

        // Manager commands take the fromManager path, which records an owner mute and is skipped
        // while the user is self-muted.
        override fun onGetMuteVideoFromManager(isMuted: Boolean) {
            runOnUiThread {
                setMuteLocalVideo(isMuted, true)
            }
        }

        override fun onGetMuteAudioFromManager(isMuted: Boolean) {
            runOnUiThread {
                setMuteLocalAudio(isMuted, true)
            }
        }

        override fun onUserOffline(uid: Int) {

        }

        // The speaking indicator goes to the overlay when that user is enlarged, and to the seat
        // otherwise. Uids with no seat are ignored.
        override fun onAudioVolumeIndication(uid: Int, isSpeaking: Boolean) {
            val seat = mFrameLayoutList.firstOrNull { it.mUid == uid }
            seat ?: return
            runOnUiThread {
                if (checkChangeableMuteStateImage(uid)) {
                    mViewModel.setUserVoiceState(isSpeaking)
                } else {
                    seat.setVolumeIndicationInVideoRoom(isSpeaking)
                }
            }
        }
    }

    /**
     * Detaches video for every occupied seat, using the remote path for others and the local path
     * for localMemNo. Empty seats are skipped.
     */
    private fun removeVideoView() {
        if (mFrameLayoutList.isNullOrEmpty()) return
        for (seat in mFrameLayoutList) {
            seat.apply {
                if (mUid != null) {
                    if (mUid != localMemNo) {
                        mService?.mRtcEngine?.let {
                            removeRemoteVideoView(it)
                        }
                    } else {
                        mService?.mRtcEngine?.let {
                            mUid?.let { uid -> removeLocalVideoView(uid, it) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reattaches video for occupied seats whose uid is still in the service's user list.
     * muteVideo(true) is applied again for muted users, because reattaching does not carry the
     * mute state.
     */
    private fun addVideoView() {
        if (mFrameLayoutList.isNullOrEmpty()) return
        for (seat in mFrameLayoutList) {
            if (seat.mUid != null) {
                val seatUser = mService?.getMultiConUserItemByMemNo(seat.mUid!!)
                seatUser ?: continue
                if (seat.mUid != localMemNo) {
                    mService?.mRtcEngine?.let {
                        seat.addRemoteVideo2(it)
                    }
                    if (seatUser.isVideoMuted) {
                        seat.muteVideo(true)
                    }
                } else {
                    mService?.mRtcEngine?.let {
                        seat.addLocalVideo2(it)
                    }
                    if (seatUser.isVideoMuted) {
                        seat.muteVideo(true)
                    }
                }
            }
        }
    }

    /**
     * Clears every seat, then places each listed user by matching seat.mIndex to seatNumber. An
     * owner audio mute shows the manager icon; otherwise the self-mute icon is shown.
     */
    private fun setUserInfoFromOnResume() {
        for (seat in mFrameLayoutList) {
            seat.removeUserInfo(mUserCount)
            seat.removeVideoView()
        }
        val userList = mService?.multiConUserList?.value
        userList?.forEach {
            val seat = mFrameLayoutList.firstOrNull { seat -> seat.mIndex == it.seatNumber }
            seat?.apply {
                setUserInfo(it, localMemNo, mRoomType)
                if (it.isOwnerAudioMute) {
                    setManagerMuteStateImage(mRoomType, it.isOwnerAudioMute, it.isOwnerVideoMute)
                } else {
                    setSelfMuteStateImage(it.isSelfAudioMute)
                }
            }
        }
    }

    /**
     * Skipped once isCloseMultiChat is set. The listener is unregistered before the view changes,
     * so no service event touches the seats while they are taken apart.
     */
    override fun onPause() {
        super.onPause()
        if (!isCloseMultiChat) {
            mService?.unregisterMediaListener()
            if (isFullScreen) {
                changeViewSmallScreen()
            }
            if (mRoomType == RoomType.VIDEO.roomType) {
                if (!isCloseMultiChat) {
                    removeVideoView()
                }
            }
        }
    }

    /**
     * Seats are rebuilt before the listener is registered, so incoming events find filled seats.
     * If bindService has not run yet, every service call is a no-op and the seats are only
     * cleared.
     */
    override fun onResume() {
        super.onResume()
        if (!isCloseMultiChat) {
            setUserInfoFromOnResume()
            mService?.registerMediaListener(serviceListener)
            if (mRoomType == RoomType.VIDEO.roomType) {
                if (!isCloseMultiChat) {
                    addVideoView()
                }
            }
        }
    }

    /**
     * Argument keys. The user count is stored as a string and parsed in initView.
     */
    companion object {
        const val KEY_USER_COUNT = "userCount"
        const val KEY_ROOM_TYPE = "roomType"
    }
}
