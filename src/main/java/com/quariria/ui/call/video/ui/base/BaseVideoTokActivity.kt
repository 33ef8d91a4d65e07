/*
 * Shared base for the video-call screens. Subclasses supply view models, views and click handlers
 * through abstract members. This class wires the chat list, the mission pager and the payback
 * pager, and reacts to events from the control session and the video engine. Each control-session
 * result is written both into the shared VideoInstance in mInstantData and into mViewModel, so
 * setRankFromFloating and setMissionFromFloating can replay it later. initView must run first: it
 * reads the conversation data from the intent and ends the call if that data is missing. The video
 * engine starts only after the control session sends connection info and the permission check
 * passes.
 */
package com.quariria.ui.call.video.ui.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.quariria.BaseApplication
import com.quariria.BuildConfig
import com.quariria.R
import com.quariria.call.ConversationHelper
import com.quariria.call.ConversationTimer
import com.quariria.call.WaterMarkTimer
import com.quariria.call.data.VideoInstance
import com.quariria.call.data.base.BaseInstance
import com.quariria.call.engine.AgoraVideoEngineListener
import com.quariria.call.session.SessionHelper
import com.quariria.call.session.base.BaseControlSession
import com.quariria.call.session.video.VideoControlSession
import com.quariria.call.videoconfig.AgoraPreference
import com.quariria.data.model.AgoraInfo
import com.quariria.data.model.Chat
import com.quariria.data.model.ChatData
import com.quariria.data.model.ConversationEnterData
import com.quariria.data.model.GiftData
import com.quariria.data.model.JewelLackMessageInfo
import com.quariria.data.model.JewelPaySaleInfo
import com.quariria.data.model.MissionStatsData
import com.quariria.data.model.MissionType
import com.quariria.data.model.RankStatsData
import com.quariria.data.model.RequestPurchaseType
import com.quariria.data.model.RewardData
import com.quariria.data.model.RoomUser
import com.quariria.data.model.UserSex
import com.quariria.data.model.VideoTokUrgentData
import com.quariria.service.call.floating.VideoFloatingForegroundService
import com.quariria.ui.call.BaseCallActivity
import com.quariria.ui.call.video.adapters.ChatListAdapter
import com.quariria.ui.call.video.adapters.MissionListAdapter
import com.quariria.ui.call.video.adapters.PaybackItemAdapter
import com.quariria.ui.call.video.api.VideoTokApi
import com.quariria.ui.call.video.navigator.VideoTokNavigator
import com.quariria.ui.call.video.ui.VideoTokRewardActivity
import com.quariria.ui.call.video.ui.dialog.GiftItemFirstForceDialog
import com.quariria.ui.call.video.ui.dialog.ImageShowDialog
import com.quariria.ui.call.video.ui.dialog.JewelPurchaseDialog
import com.quariria.ui.call.video.ui.dialog.TimeSaleDialogFragment
import com.quariria.ui.call.video.ui.dialog.UrgentVideoTokUserDialog
import com.quariria.ui.call.video.viewmodel.AnimationViewModel
import com.quariria.ui.call.video.viewmodel.ChatItemViewModel
import com.quariria.ui.call.video.viewmodel.MissionItemViewModel
import com.quariria.ui.call.video.viewmodel.ScreenState
import com.quariria.ui.call.video.viewmodel.UiState
import com.quariria.ui.call.video.viewmodel.VideoTokViewModel
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.ui.widget.recyclerview.CustomFadingEdgeRecyclerView
import com.quariria.util.ActivityStatusListener
import com.quariria.util.AdHelper
import com.quariria.util.AnimationUtil
import com.quariria.util.AppConfig
import com.quariria.util.CommonUtil
import com.quariria.util.LogHistoryUtil
import com.quariria.util.OnSwipeTouchListener
import com.quariria.util.PreferenceManager
import com.quariria.util.ReduceToast
import com.quariria.util.RepeatJobHelper
import com.quariria.util.SafeClick
import com.quariria.util.ViewPagerUtil
import com.quariria.util.monitor.CallStateMonitor
import com.quariria.util.permission.PermissionConstants
import com.quariria.util.permission.PermissionListener
import com.quariria.util.permission.PermissionUtil
import com.quariria.util.permission.PermissionVersionOption
import com.google.gson.Gson
import com.zenbeno.library.multiimagechooser.MultiImageSelectorActivity3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import pyxis.uzuki.live.richutilskt.utils.RichUtils
import java.io.Serializable

abstract class BaseVideoTokActivity<DB : ViewDataBinding> : BaseCallActivity<DB>(), VideoTokNavigator {
    /** views  */
    var mChatAdapter: ChatListAdapter? = null
    /**
     * Built in bindMissionViewPager, whose click handler opens the mission dialog. Until then it
     * is null, so every use goes through a safe call.
     */
    var mMissionAdapter: MissionListAdapter? = null
    /**
     * Built in bindPaybackViewPager. onGetPaybackStats replaces its dataList with each new message
     * list.
     */
    var mPaybackAdapter: PaybackItemAdapter? = null

    /** scrollView  */
    private var showKeyboardInSimpleState: Boolean = false
    /**
     * True while the last chat message is visible. The scroll listener recomputes it after drags
     * and flings, and the layout-change listener uses it to keep the list pinned to the end. Only
     * this class can write it.
     */
    var isScrollBottom = true
        private set

    /** mTimer  */
    override val mTimerListener: ConversationTimer.TimerListener = object : ConversationTimer.TimerListener {
        // Receives ticks from the timer started in onGetElapseTime and forwards each elapsed value
        // to the view model.
        override fun onTimer(time: Int) {
            mViewModel.setTime(this@BaseVideoTokActivity, time)
        }
    }
    /**
     * Shared call state, taken from ConversationHelper in initView. Most reads cast it with as? to
     * VideoInstance, so for any other subtype those steps quietly do nothing.
     */
    override var mInstantData: BaseInstance? = null
    override var mDialogFragment: BaseDialogFragment<*>? = null
    /**
     * Holds the open image viewer. The dismiss callback set in showImageShowDialog clears it
     * again.
     */
    var mImageDialog: BaseDialogFragment<*>? = null
    override var mCallStateMonitor: CallStateMonitor? = null
    /**
     * Read from the intent in initView. When it is null there, the call ends before any view or
     * view model is initialized.
     */
    var mConversationEnterData: ConversationEnterData? = null
    override var mDoubleChargeDialog: Dialog? = null

    /** UI swipe  */
    val onSwipeTouchListener: OnSwipeTouchListener = object : OnSwipeTouchListener() {
        // Gestures on the video area go first to the coach mark and then to any custom pop view.
        // The layout changes only when neither of them consumes the touch. A tap moves to detail
        // when the view model allows it and otherwise returns to the simple view.
        override fun onClick() {
            super.onClick()
            if (mViewModel.closeCoachMark()) return
            if (mViewModel.closeCustomPopView(keyboardOn)) return
            if (mViewModel.checkAbleToSwipe(UiState.DetailState)) {
                toDetailView {}
            } else {
                toSimpleView()
            }
        }

        // A left swipe always asks for the detail view. The actual switch depends on how the
        // subclass overrides toDetailView.
        override fun onSwipeToLeft() {
            super.onSwipeToLeft()
            if (mViewModel.closeCoachMark()) return
            if (mViewModel.closeCustomPopView(keyboardOn)) return
            toDetailView {}
        }

        override fun onSwipeToRight() {
            super.onSwipeToRight()
            if (mViewModel.closeCoachMark()) return
            if (mViewModel.closeCustomPopView(keyboardOn)) return
            toSimpleView()
        }
    }

    /** Video capture handle */
    val mWaterMarkListener: WaterMarkTimer.WaterMarkListener = object : WaterMarkTimer.WaterMarkListener {
        // Fired by the watermark timer that showWaterMark hands to the instance. What happens on
        // each tick is left to the subclass.
        override fun onWaterMark() {
            waterMarkListenerOnWaterMark()
        }
    }

    /**
     * Runs the three named repeating jobs of this class: the gift box animation, mission
     * auto-scroll and payback rolling.
     */
    var mRepeatJobHelper: RepeatJobHelper = RepeatJobHelper()

    /**
     * Target file for the snapshot used in a user report. onSnapshotTaken compares the returned
     * path with this string to open the report dialog.
     */
    val snapshotFilePath: String by lazy {
        applicationContext.cacheDir.path + "/videotoksnapshot.JPEG"
    }

    /**
     * Target file for the snapshot taken when the free ticket runs out. onSnapshotTaken compares
     * the returned path with this string and passes the image to setBlurImageForFreeTicket.
     */
    val lastSnapshotFilePath: String by lazy {
        applicationContext.cacheDir.path + "/lastsnapshot.JPEG"
    }

    private val blurFilePath: String
        get() = applicationContext.cacheDir.path + "/" + System.currentTimeMillis()

    /**
     * Set to false on every scroll-state change and back to true once the chat list becomes idle.
     * It therefore reads true only while the list is at rest.
     */
    var enableDispatchTouchEvent: Boolean = false
        private set

    /**
     * False for three build flags. initializePartnerFavorite shows the favorite control only when
     * this is false and the member is male.
     */
    val enableProfileDialog: Boolean = !BuildConfig.ISQUICK && !BuildConfig.ISTONGTONG && !BuildConfig.ISGTONGTONG

    /**
     * Passed to closeCustomPopView on every gesture, so the view model knows whether the keyboard
     * is open.
     */
    var keyboardOn: Boolean = false

    /**
     * Chooses the slide-down dialog style and the first-open flag for the suggest-ask gift dialog.
     * The gift dialog callbacks reset it to false, so later opens use the plain style.
     */
    var isGiftItemBottomDialogFirstOpen: Boolean = false

    // region //Abstract region
    abstract val mViewModel: VideoTokViewModel
    abstract val mAnimationViewModel: AnimationViewModel
    override val paybackCoachCallback: () -> Unit = PaybackCoachCallback(this)
    abstract val mChatViewModel: ChatItemViewModel
    abstract val mMissionViewModel: MissionItemViewModel
    /**
     * These view references are read by the bind methods, so the subclass must make them available
     * before those methods run.
     */
    abstract val recyclerViewChat: CustomFadingEdgeRecyclerView
    abstract val paybackViewPager: ViewPager2
    abstract val missionViewPager: ViewPager2
    abstract val onClickListener: View.OnClickListener
    abstract val onSingleClickListener: SafeClick.OnSafeClickListener

    /**
     * initView calls initializeViews first and listenObservers last. The view models, partner
     * favorite, coach mark and tooltip are set up in between.
     */
    abstract fun initializeViews()
    abstract fun listenObservers()
    abstract fun waterMarkListenerOnWaterMark()

    /**
     * Called only after the permission check passes. The preference object carries the mic,
     * speaker and camera states read from stored preferences in onGetConnectionInfo.
     */
    abstract fun agoraEnginePermissionGranted(agoraInfo: AgoraInfo, preferences: AgoraPreference)
    abstract fun agoraEngineReconnectSession()

    /**
     * The control-session listener forwards these five events straight to the subclass, with no
     * handling of its own.
     */
    abstract fun controlSessionOnReceiveCrystal(itemCode: String, combo: Int)
    abstract fun controlSessionOnPlayRandomWebAnimation(itemCode: String, combo: Int)
    abstract fun controlSessionOnGetScaleButton(type: Int, label: String)
    abstract fun controlSessionOnGetAddedRankScoreAni(score: String)
    abstract fun controlSessionOnGetAlert(message: String)

    /**
     * Installed as the chat list's touch listener. Its return value decides whether the touch is
     * consumed.
     */
    abstract fun chattingRvSetOnTouchListener(v: View, event: MotionEvent?): Boolean

    // endregion

    override fun bindMessageRecyclerView() {
        // Chat clicks are routed by view type. Type 3 opens the image viewer at the clicked photo.
        // Type 5 acts on the promo kind in chatType. Any other type is ignored.
        mChatViewModel.onClickChat = fun(chatData: ChatData) {
            val type = chatData.viewType
            var videoInstance: VideoInstance?
            when (type) {
                3 -> {
                    videoInstance = mInstantData as? VideoInstance
                    // Only the instance's image chats are counted. The viewer index is therefore
                    // the item's position among images, not among all chats. Example: with three
                    // image chats, clicking the second gives photoCount 3 and photoPosition 1.
                    val chatDataList: List<ChatData>? = videoInstance?.getImageChatList()
                    chatDataList?.let {
                        val photoCount: Int = it.size
                        // indexOf gives -1 when the clicked item is not in the image list. That
                        // case becomes null, and the early return below drops the click.
                        val photoPosition: Int? = it.indexOf(chatData).run {
                            if (this > -1) this
                            else null
                        }
                        photoPosition ?: run {
                            return
                        }

                        showImageShowDialog(
                            2,
                            photoCount,
                            photoPosition,
                        )
                    }
                }

                5 -> {
                    val chatType: Int? = chatData.chatType
                    when (chatType) {
                        Chat.PROMO_CHAT_GIFT_WITH_POPUP_ACTION_MESSAGE.type -> {
                            // A non-video instance ends the handler. A callee ignores this promo,
                            // so only the caller opens the gift dialog from it.
                            videoInstance = mInstantData as? VideoInstance ?: run {
                                return
                            }
                            if (!videoInstance!!.isCaller) return
                            showGiftDialog()
                        }

                        // A like promo is the kind of chat item onGetLikePromotionToast inserts.
                        // Clicking it sends a like request to the control session.
                        Chat.PROMO_MESSAGE_LIKE.type -> {
                            sendLike()
                        }

                        Chat.PROMO_SUGGEST_ASK_MESSAGE.type -> {
                            var partnerName: String? = mConversationEnterData?.run {
                                partnerNickname
                            }
                            // Both the animation style and the isFirstOpen flag follow
                            // isGiftItemBottomDialogFirstOpen. The callback clears the flag once
                            // the dialog reports back.
                            showGiftDialog(
                                partnerMemberName = partnerName,
                                callback = { _ ->
                                    isGiftItemBottomDialogFirstOpen = false
                                },
                                style = if (this@BaseVideoTokActivity.isGiftItemBottomDialogFirstOpen)
                                    R.style.CustomFullSlideDownAnimationDialog
                                else
                                    R.style.CustomDialog,
                                isFirstOpen = this@BaseVideoTokActivity.isGiftItemBottomDialogFirstOpen
                            )
                        }

                        Chat.PROMO_ASK_MESSAGE.type -> {
                            // Looks up the suggested item so the dialog opens on that item's page,
                            // reduced by one. Example: page 3 opens index 2. An unknown item code
                            // leaves defaultPage null.
                            var data: GiftData? = null
                            mInstantData?.giftItemInfo?.let {
                                data = it[chatData.itemCode]
                            }

                            var partnerName: String? = mConversationEnterData?.run {
                                partnerNickname
                            }
                            showGiftDialog(
                                defaultPage = data?.run {
                                    page - 1
                                },
                                suggestItemCode = chatData.itemCode,
                                partnerMemberName = partnerName
                            )
                        }

                        else -> { }
                    }
                }
            }
        }

        mChatAdapter = ChatListAdapter(mChatViewModel)
        // Configures the chat list. It gets a bottom-stacked layout, a top inset for the first
        // item, scroll tracking for isScrollBottom, auto-scroll on layout change, and subclass
        // touch handling.
        recyclerViewChat.let {
            // stack chat items from the bottom
            val llm = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false).apply {
                stackFromEnd = true
            }
            it.layoutManager = llm
            it.adapter = mChatAdapter
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // keep the first item clear of the top fading edge
                    if (parent.getChildAdapterPosition(view) == 0) {
                        // The offset equals the fading edge length, so the first message starts
                        // below the faded area instead of inside it.
                        outRect.top = recyclerViewChat.verticalFadingEdgeLength
                    }
                }
            })

            // These locals are captured by the scroll listener and keep the previous and current
            // scroll state across callbacks.
            var curAction = RecyclerView.SCROLL_STATE_IDLE
            var preAction = curAction
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    enableDispatchTouchEvent = false
                    preAction = curAction
                    curAction = newState
                    when (curAction) {
                        // Reaching idle after a drag or settle recomputes the bottom state.
                        // canScrollVertically(1) is false when the last item is fully reachable,
                        // which makes isScrollBottom true.
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            enableDispatchTouchEvent = true
                            if (preAction == RecyclerView.SCROLL_STATE_DRAGGING || preAction == RecyclerView.SCROLL_STATE_SETTLING) {
                                isScrollBottom = !recyclerView.canScrollVertically(1)
                                mChatViewModel.scrollBottom.value = isScrollBottom
                            }
                        }

                        // Settling straight from idle or settling is how a programmatic smooth
                        // scroll such as scrollToBottom starts. That case marks the list at the
                        // bottom and clears the new-message flag.
                        RecyclerView.SCROLL_STATE_SETTLING -> {
                            when (preAction) {
                                RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_SETTLING -> {
                                    isScrollBottom = true
                                    mChatViewModel.setHaveNewMessage(false)
                                }

                                // Settling after a drag is a user fling, so the bottom state is
                                // measured rather than assumed.
                                RecyclerView.SCROLL_STATE_DRAGGING -> {
                                    isScrollBottom =
                                        !recyclerView.canScrollVertically(1)
                                    mChatViewModel.scrollBottom.value = isScrollBottom
                                }
                            }
                        }
                    }
                }
            })

            // sync bottom on layout change
            it.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                if (isScrollBottom)
                    // Any layout change, for example a resize or an inserted message, scrolls to
                    // the end only if the user was already at the bottom. A user reading older
                    // messages is not moved.
                    scrollToBottom()
            }

            // Touches on the chat list are handed to the subclass, which decides whether they are
            // consumed.
            it.setOnTouchListener { v, event ->
                chattingRvSetOnTouchListener(v, event)
            }
        }
    }

    override fun bindMissionViewPager() {
        // A mission card click opens the mission dialog only when mission data, total reward and
        // the member nickname are all present. If any one is missing, return@let ends the handler
        // without a dialog.
        mMissionAdapter = MissionListAdapter(mMissionViewModel) { missionType: MissionType ->
            val info = mInstantData as? VideoInstance
            info?.let {
                val missionData = it.missionData ?: run {
                    return@let
                }
                val missionDoubleEvent = it.missionEvent
                val discountMissionEvent = it.discountMissionEvent
                val totalReward = it.rewardData?.totalReward ?: run {
                    return@let
                }
                val nickname = mConversationEnterData?.memberNickname ?: run {
                    return@let
                }
                showMissionDialog(
                    missionType,
                    missionData,
                    missionDoubleEvent,
                    discountMissionEvent,
                    totalReward,
                    nickname
                )
            }
        }
        missionViewPager.apply {
            adapter = mMissionAdapter

            // Set the viewpager pager margin
            val pageMarginPx = CommonUtil.doDpToPx(context, 10f)
            // Converts 10 dp to pixels for the gap the transformer leaves between mission pages.
            setPageTransformer(MarginPageTransformer(pageMarginPx.toInt()))

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The view model keeps the selected page, so getImmediatelyMovePage and
                    // getNextMovePage can work from it.
                    mMissionViewModel.setCurrentPage(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // When scrolling stops, a non-null page from the view model is jumped to
                    // without animation. The next auto-scroll is then scheduled toward
                    // getNextMovePage.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        val tmpPage = mMissionViewModel.getImmediatelyMovePage()
                        if (tmpPage != null) {
                            setCurrentItem(tmpPage, false)
                        }
                        showNextMissionTimer(mMissionViewModel.getNextMovePage())
                    }
                }
            })
        }
        // Opens on the index given by tmpAddPageSize rather than 0, without animation.
        missionViewPager.setCurrentItem(mMissionViewModel.tmpAddPageSize, false)
    }

    override fun bindPaybackViewPager() {
        mPaybackAdapter = PaybackItemAdapter()
        paybackViewPager.apply {
            adapter = mPaybackAdapter
            orientation = ViewPager2.ORIENTATION_VERTICAL
            this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Each selected payback page schedules a move to the one after it. The
                    // selection that move causes schedules the next step, so the roll keeps itself
                    // going.
                    showNextPaybackRolling(position + 1)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered on resume and cleared on destroy, so picker activity callbacks reach this
        // screen from its first resume on.
        setActivityStatusListener(activityStatusListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        setActivityStatusListener(null)
    }

    override fun initView() {
        super.initView()
        // The enter data is read under the same key that getFloatingServiceIntent writes for the
        // floating service.
        mConversationEnterData = intent?.run {
            IntentCompat.getParcelableExtra(this, "extra_conversation_enter_data", ConversationEnterData::class.java)
        }

        // reset video instance
        mInstantData = ConversationHelper.getInstance().videoData
        // Without enter data the call cannot be set up. The collected log history is sent to the
        // server and the call ends. None of the view or view model setup below runs.
        if (mConversationEnterData == null) {
            LogHistoryUtil.addLog("videoTok mConversationEnterData == null !!!!")
            var logInfo = LogHistoryUtil.getLogHistory()
            requestWriteServerLog(logInfo) {}
            endUpCall()
        } else {
            // setting member's sex
            val sex = mConversationEnterData?.memberSex
            // A missing sex leaves the instance unchanged.
            sex?.let {
                mInstantData?.setMemberSex(it)
            }
            initializeViews()
            initializeViewModels()
            initializePartnerFavorite()
            initializeCoachMark()
            initializeUrgentTooltip()
            listenObservers()
        }
    }

    override fun initActivityFromNew() {
        super.initActivityFromNew()
        // Gift info is fetched on a fresh start. When it arrives it is stored on the instance, and
        // for the caller the gift dialog opens and then clears the first-open flag. A null list or
        // an error changes nothing.
        VideoTokApi.requestGiftItemInfo({ list: ArrayList<GiftData>? ->
            list?.let {
                mInstantData?.setGiftItemInfo(it)
                if (mInstantData?.isCaller == true) {
                    showGiftDialogWithGiftItemInfo {
                        isGiftItemBottomDialogFirstOpen = false
                    }
                }
            }
        }, { errorMessage ->

        })

        // Starts the 30-second gift box animation loop.
        playItemBoxLottieAnimation()
    }

    override fun connectCallControlSession() {
        val baseUrl = AppConfig.WEB_VIEW_USER_AGENT_CODE
        // Builds the connect query from the caller role and both membership numbers. A missing
        // number is sent as the literal text "null".
        val updateInfo = BaseControlSession.Companion.getVideoCallQueryWithUpdateInfo(
            applicationContext,
            (mInstantData as? VideoInstance)?.isCaller ?: false,
            mConversationEnterData?.memberMembershipNumber?.toString() ?: "null",
            mConversationEnterData?.partnerMembershipNumber?.toString() ?: "null",
            127
        )
        // The session connects only when both the server URL and the referer exist. If either one
        // is null, the call ends.
        mConversationEnterData?.tokServerUrl?.let { serverUrl ->
            mConversationEnterData?.referer?.let { referer ->
                val connector = BaseControlSession.Connector(VideoControlSession(), serverUrl, referer, updateInfo, baseUrl)
                SessionHelper.connectControlSession(connector
                    .videoControlSessionListener(controlSessionListener)
                    .onConnect {
                    }
                    .onDisconnect {
                        // On disconnect while the jewel purchase dialog is open, the call is only
                        // flagged as ended, so the dialog can stay.
                        if ((mInstantData as? VideoInstance)?.showJewelPurchaseDialog!!) {
                            (mInstantData as? VideoInstance)?.isCallEnd = true
                        }
                        // The call ends at once only when neither the jewel purchase dialog nor
                        // the time sale is showing.
                        if (!(mInstantData as? VideoInstance)?.showJewelPurchaseDialog!! && !(mInstantData as? VideoInstance)?.showTimeSale!!)
                            endUpCall()
                    }
                    .onError {
                        endUpCall()
                    }
                    .connect())
            } ?: run {
                endUpCall()
            }
        } ?: run {
            endUpCall()
        }
    }

    override fun reconnectSessions() {
        agoraEngineReconnectSession()
    }

    override fun isAbleToGoOut(): Boolean {
        // True when the engine session is not connecting, a conversation is active and the
        // partner's camera is on.
        var agoraConnectedAndReadyToReceiveVideo =
            !SessionHelper.isSessionConnecting
                    && ConversationHelper.getInstance().checkIsInConversation()
                    && mInstantData?.mPartnerHaveCamera ?: false
        var isNotConnectingSPW = !SessionHelper.isControlSessionConnecting()

        // Returns true only when that video check is false and the control session is still
        // connecting. Example: partner camera off while the control session connects gives true.
        return !agoraConnectedAndReadyToReceiveVideo
            && !isNotConnectingSPW
    }

    override fun getFloatingServiceIntent(): Intent {
        return Intent(this, VideoFloatingForegroundService::class.java).apply {
            // The floating service gets the same enter data under the key initView reads.
            putExtra(
                "extra_conversation_enter_data",
                mConversationEnterData as Parcelable?
            )
        }
    }

    override fun onTryGoToFloating() {
        super.onTryGoToFloating()
        (mInstantData as? VideoInstance)?.markTime()
    }

    override fun startRewardActivity() {
        // The reward screen starts in a new task. Its extras are the chat time (0 without an
        // instance), the reward data as JSON, and the mission, mission-event and booster totals as
        // Serializable values.
        val intent = Intent(this@BaseVideoTokActivity, VideoTokRewardActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        intent.putExtra(
            "key_video_tok_reward_chat_time",
            (mInstantData as? VideoInstance)?.time ?: 0
        )
        val gson: Gson = Gson()
        intent.putExtra(
            "key_video_tok_reward_data",
            gson.toJson((mInstantData as? VideoInstance)?.rewardData)
        )
        intent.putExtra(
            "key_video_tok_reward_mission",
            (mInstantData as? VideoInstance)?.missionTotalReward as Serializable?
        )
        intent.putExtra(
            "key_video_tok_reward_mission_event",
            (mInstantData as? VideoInstance)?.missionEvent as Serializable?
        )
        intent.putExtra(
            "key_video_tok_booster_buy",
            (mInstantData as? VideoInstance)?.boosterBuyTotal as Serializable?
        )
        startActivity(intent)
    }

    override fun onCallStarted() {
        // Outside a conversation a phone call is ignored. During one, the control session is told
        // and the call timer is paused.
        if (!ConversationHelper.getInstance().checkIsInConversation()) return
        SessionHelper
            .sendIfConnected(
                BaseControlSession.SendMessage.PHONE_CALL_RECEIVED,
                JSONObject()
            )

        (mInstantData as? VideoInstance)?.pauseTimer(true)
    }

    override fun onCallEnded() {
        if (!ConversationHelper.getInstance().checkIsInConversation()) return
        // Restores the speaker and mic states saved on the instance and resumes the timer. This
        // happens only during a conversation while the engine session is connecting. Without a
        // VideoInstance, both default to off.
        if (!SessionHelper.isSessionConnecting) return
        SessionHelper
            .setSpeakerOn(
                (mInstantData as? VideoInstance)?.mIsOnSpeaker ?: false,
                mConversationEnterData?.partnerMembershipNumber
            )
        SessionHelper.setMicOn(
            (mInstantData as? VideoInstance)?.mIsOnMic ?: false
        )
        (mInstantData as? VideoInstance)?.pauseTimer(false)
    }

    override fun onConnected() {
        // pass
    }

    override fun onDisConnected() {
        // pass
    }

    override fun onNetworkConnected() {
        // pass
    }

    override fun onNetworkDisconnected() {
        // Losing the network shows a toast and ends the call. One build flag selects a different
        // message resource.
        ReduceToast.showToast(applicationContext, if (BuildConfig.ISFUEGO) R.string.network_receiver_disconnect_network_fuego else R.string.network_receiver_disconnect_network)
        endUpCall()
    }

    override fun onCanceled() {
        endUpCall()
    }

    override fun sendChatMessage(chatMessage: String) {
        // The chat text goes in the msg field of the JSON payload.
        SessionHelper.sendIfConnected(
            BaseControlSession.SendMessage.SEND_CHAT_MESSAGE,
            JSONObject()
                .put("msg", chatMessage)
        )
    }

    override fun getGiftItemByItemCode(itemCode: String): GiftData? {
        // Returns null outside a conversation or for a code missing from the gift table. A chat
        // message naming an unknown item then carries no item info.
        if (!ConversationHelper.getInstance().checkIsInConversation()) return null
        return (mInstantData as? VideoInstance)?.giftItemInfo?.get(itemCode)
    }

    override fun hideKeyboard() {
        // Hiding the soft keyboard needs the focused view's window token. With no focused view,
        // nothing happens.
        currentFocus?.run {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(windowToken, 0)
        }
    }

    override fun showRewardDetail(show: Boolean) {}

    // base
    open fun toDetailView(onSuccess: () -> Unit) {}

    /**
     * The default is empty. Subclasses override these view switches, and swipeUi is the shared
     * cross-fade helper they can use.
     */
    open fun toSimpleView() {}

    open fun moveToCenter(isCenter: Boolean) {}

    // region // Call Session Listener region.

    val controlSessionListener: VideoControlSession.VideoControlSessionListener = object : VideoControlSession.VideoControlSessionListener {
        override fun onGetConnectionInfo(errorCode: Int, agoraInfo: AgoraInfo) {
            // Connection info is what starts the video engine. Mic and speaker default to on, and
            // their saved states are stored on the instance and mirrored as mute flags in the view
            // model before permissions are checked.
            val isOnMic = PreferenceManager.getInstance(applicationContext).getBoolean(KEY_IS_ON_MIC, true)
            (mInstantData as? VideoInstance)?.setMicOn(isOnMic)
            mViewModel.setMuteMic(!isOnMic)

            val isOnSpeaker = PreferenceManager.getInstance(applicationContext).getBoolean(KEY_IS_ON_SPEAKER, true)
            (mInstantData as? VideoInstance)?.setSpeakerOn(isOnSpeaker)
            mViewModel.setMuteSound(!isOnSpeaker)

            // The camera counts as off only when the saved id is exactly 0. A missing id reads as
            // -1, so the camera is on by default.
            val isOnCamera = PreferenceManager.getInstance(applicationContext).getInt(KEY_CAMERA_ID, -1) != 0
            val preference = AgoraPreference(isOnMic, isOnSpeaker, isOnCamera)
            connectAgoraEngine(agoraInfo, preference)
        }

        override fun onGetCrystalInfo(haveCrystal: Int, exhaustCrystalCount: Int) {
            updateCrystalData(haveCrystal)
        }

        override fun onGetElapseTime(elapsedTime: Int) {
            // An elapsed time of 0 starts the instance timer with mTimerListener. Any other value
            // syncs the running timer to the server's time instead.
            mInstantData?.run {
                if (elapsedTime == 0)
                    (this as? VideoInstance)?.startTimer(mTimerListener)
                else
                    (this as? VideoInstance)?.syncTimer(elapsedTime)
            }
        }

        override fun onGetRewardInfo(
            timeReward: Int,
            crystalReward: Int,
            bonusReward: Int,
            roomReward: Int,
            totalReward: Int
        ) {
            // Rewards are stored on the instance, where startRewardActivity and
            // onGetConsumedReward read them. The total is shown on the UI thread.
            val rewardData = RewardData(
                timeReward,
                crystalReward,
                bonusReward,
                roomReward,
                totalReward
            )
            (mInstantData as? VideoInstance)?.rewardData = rewardData
            mViewModel.setRewardValue(rewardData)
            runOnUiThread {
                updateTotalRewardInfo(rewardData.totalReward)
            }
        }

        override fun onCrystalInfo(haveCrystal: Int, addCrystal: Int, reason: Int) {
            updateCrystalData(haveCrystal)
            // Reasons 1111 and 2222 each pick a toast whose format takes the added crystal count.
            // Any other reason updates the crystal count without a toast.
            val result: Int? = when (reason) {
                1111 -> R.string.toast_api_change_crystal_by_admin
                2222 -> R.string.toast_api_add_crystal_by_buy
                else -> null
            }
            result?.run {
                ReduceToast.showToast(
                    applicationContext,
                    String.format(
                        resources.getString(this),
                        addCrystal
                    )
                )
            }
        }

        override fun onGetUsers(users: List<RoomUser>) {
            // Each user other than the member sets the partner camera flag, during a conversation
            // only. The flag is true only when camera equals "y", and isAbleToGoOut reads it.
            if (users.isEmpty()) return
            users.forEach { user ->
                if (mConversationEnterData?.memberMembershipNumber != user.membershipNumber
                    && ConversationHelper.getInstance().checkIsInConversation()
                ) {
                    var instance = mInstantData as? VideoInstance ?: return@forEach
                    instance.mPartnerHaveCamera = user.camera == "y"
                }
            }
        }

        override fun onReceiveCrystal(itemCode: String, combo: Int) {
            controlSessionOnReceiveCrystal(itemCode, combo)
        }

        override fun onPlayRandomWebpAnimation(itemCode: String, combo: Int) {
            controlSessionOnPlayRandomWebAnimation(itemCode, combo)
        }

        override fun onExhaustCrystal(
            errorCode: Int,
            haveCrystal: Int,
            exhaustCrystal: Int,
            elapsedTime: Int
        ) {
            // Code 0 only refreshes the crystal count. Codes 1111 and 2222 show a toast and end
            // the call. Any other code does nothing.
            when (errorCode) {
                0 -> updateCrystalData(haveCrystal)
                1111 -> {
                    ReduceToast.showToast(
                        applicationContext,
                        resources.getString(R.string.toast_api_error_from_server)
                    )
                    endUpCall()
                }

                2222 -> {
                    // While the jewel purchase dialog is showing, this error is ignored and the
                    // call stays open.
                    if ((mInstantData as? VideoInstance)?.showJewelPurchaseDialog!!) return
                    ReduceToast.showToast(
                        applicationContext,
                        resources.getString(R.string.toast_api_error_from_crystal_not_enough)
                    )
                    endUpCall()
                }
            }
        }

        override fun onGetAlert(message: String) {
            controlSessionOnGetAlert(message)
        }

        override fun onGetChattingMessage(chatMessage: ChatData) {
            // Runs on the UI thread because the adapter and list change. The message is typed
            // against the member's number, or 0 when unknown. It gets gift info if it names an
            // item, then goes into both the adapter and the instance's chat list.
            runOnUiThread {
                chatMessage.initAndSetChatType(mConversationEnterData?.memberMembershipNumber ?: 0)
                chatMessage.setLayoutType()
                chatMessage.itemCode?.let {
                    chatMessage.setItemInfo(getGiftItemByItemCode(it))
                }
                mChatAdapter?.insertItem { mChatViewModel.addItem(chatMessage) }
                (mInstantData as? VideoInstance)?.chatItemList?.add(chatMessage)

                // Only these two promo kinds force a scroll to the end. Other messages follow the
                // layout-change rule and stay put when the user has scrolled up.
                when (chatMessage.type) {
                    Chat.PROMO_CHAT_GIFT_WITH_POPUP_ACTION_MESSAGE.type, Chat.PROMO_MESSAGE.type -> {
                        scrollToBottom()
                    }

                    else -> {}
                }
            }
        }

        override fun onGetToastMessage(message: String) {
            // Server toasts are hidden while the jewel purchase dialog is showing.
            if ((mInstantData as? VideoInstance)?.showJewelPurchaseDialog!!) return
            ReduceToast.showToast(applicationContext, message)
        }

        override fun onGetLikePromotionToast(message: String, elapsedTime: Int, colorMessages: ArrayList<String>?) {
            // A like promotion becomes a local chat item of the like promo type, so clicking it
            // later calls sendLike. It is also kept in the instance's chat list.
            runOnUiThread {
                val actualContentsIndex = 555555
                var chatData = ChatData(
                    Chat.PROMO_MESSAGE_LIKE.type, Chat.PROMO_MESSAGE_LIKE.type, -1,
                    message, null, "",
                    actualContentsIndex, colorMessages
                )
                chatData.initAndSetChatType(mConversationEnterData?.memberMembershipNumber ?: 0)
                chatData.setLayoutType()
                mChatAdapter?.insertItem { mChatViewModel.addItem(chatData) }
                (mInstantData as? VideoInstance)?.chatItemList?.add(chatData)
            }
        }

        override fun onGetSpecialToastMessage(message: String, elapseTime: Int) {
            // pass
        }

        override fun onGetTipFreeGiftItemSend() {
            // pass
        }

        override fun onGetRankStats(rankStats: RankStatsData) {
            (mInstantData as? VideoInstance)?.let {
                // The badge and unread flags are stored for setRankFromFloating and also shown at
                // once.
                it.rankBadgeShow = true
                it.rankData = rankStats
                it.rankUnread = true
            }
            mViewModel.setRankBadgeVisibility(true)
            mViewModel.setRankDetail(rankStats)
            updateRankingScore(rankStats)
        }

        override fun onGetMissionReward(reward: Int) {
            (mInstantData as? VideoInstance)?.run {
                // Rewards accumulate on the instance, and the running sum goes to the view model.
                // Example: rewards of 10 and then 5 display 15.
                missionTotalReward += reward
                mViewModel.setMissionRewardValue(missionTotalReward)
            }
        }

        override fun onGetMissionStats(missionStats: MissionStatsData) {
            // Mission stats are stored on the instance and pushed to both the mission pager and
            // the night-mission controls. A night mission turns on its button, the mission state
            // and the remaining time.
            runOnUiThread {
                (mInstantData as? VideoInstance)?.missionData = missionStats
                missionStats.nightMission?.let {
                    mViewModel.setNightMissionButton(true)
                    mViewModel.showMissionState(true)
                    mViewModel.setNightMissionRemainTime(it)
                }

                mMissionViewModel.setItems(missionStats)
                mMissionAdapter?.run {
                    this.notifyDataSetChanged()
                }
                updateMissionStatsData(missionStats)

                (mInstantData as? VideoInstance)?.run {
                    // Only the first stats of the instance start the auto-scroll. missionInit is
                    // then set true, so later updates do not reschedule it.
                    if (!(this as VideoInstance).missionInit)
                        showNextMissionTimer(mMissionViewModel.getNextMovePage())
                }
                (mInstantData as? VideoInstance)?.missionInit = true
            }
        }

        override fun onGetMissionEvent() {
            (mInstantData as? VideoInstance)?.missionEvent = true
            mViewModel.showMissionDoubleEvent(true)
        }

        override fun onGetMonthNewMission() {
            mMissionViewModel.showMonthNewMissionBadge(true)
        }

        override fun onGetWeekDiscountMission() {
            (mInstantData as? VideoInstance)?.discountMissionEvent = true
        }

        // The snapshot to lastSnapshotFilePath leads onSnapshotTaken to call
        // setBlurImageForFreeTicket. showTimeSale is set false again by the result callback in
        // showTimeSaleDialogFragment.
        override fun showFreeTicketDialog() {
            (mInstantData as? VideoInstance)?.showTimeSale = true
            SessionHelper.takeSnapShot(lastSnapshotFilePath) {}
            showJewelPurchaseDialog(RequestPurchaseType.EXHAUSTED_FREE_TICKET)
        }

        override fun showFirstBuyBadge() {
            (mInstantData as? VideoInstance)?.firstBuyEvent = true
            mViewModel.setFirstBuyEvent(true)
        }

        override fun showWaterMark(userIdOrNull: String?) {
            // A null user id becomes an empty string. The id is stored on the instance before
            // mWaterMarkListener is handed to it.
            val userId = userIdOrNull ?: ""
            mViewModel.showWaterMark(true, userId)
            (mInstantData as? VideoInstance)?.run {
                mUserId = userId
                showWaterMark(mWaterMarkListener)
            }
        }

        override fun showCaptureWarningLayer(warningMessage: String) {
            mViewModel.showWarningLayer(true, warningMessage)
            (mInstantData as? VideoInstance)?.run {
                mWarningLayerVisibility = true
                mWarningMessage = warningMessage
            }
        }

        override fun onGetShowBoosterIcon(isBoosterOn: Boolean, remainBoosterCount: Int) {
            (mInstantData as? VideoInstance)?.run {
                // Booster state is kept on the instance for setRankFromFloating. It is also pushed
                // to the view model and the ranking views.
                rankBoosterOn = isBoosterOn
                rankBoosterIconShow = true
                rankBoosterRemainCount = remainBoosterCount
            }
            mViewModel.setBoosterIconState(isBoosterOn, true, remainBoosterCount)
            updateRankingBoosterCount(remainBoosterCount)
            updateBoosterUsingState(isBoosterOn)
        }

        override fun onGetBoosterEndTimer(remainTime: String) {
            mViewModel.setBoosterTimerState(remainTime)
            (mInstantData as? VideoInstance)?.run {
                rankBoosterRemainTime = remainTime
            }
            updateRankingBoosterTime(remainTime)
        }

        override fun onGetAddedRankScoreAni(score: String) {
            controlSessionOnGetAddedRankScoreAni(score)
        }

        override fun onGetLikeTimer(percent: Int, badgeCount: Int) {
            mViewModel.setLikeUiState(percent, badgeCount)
            (mInstantData as? VideoInstance)?.run {
                likePercent = percent
                likeBadgeCount = badgeCount
            }
        }

        override fun onGetConsumedReward(reward: Int) {
            (mInstantData as? VideoInstance)?.let {
                // A consumed reward adds to the booster purchase total and is taken off the total
                // reward. Example: total 100, booster 20 and reward 30 become total 70 and booster
                // 50.
                it.boosterBuyTotal += reward
                mViewModel.setBoosterBuyValue(it.boosterBuyTotal)

                val newTotalReward = (it.rewardData?.totalReward ?: 0) - reward
                it.rewardData?.totalReward = newTotalReward
                runOnUiThread {
                    updateTotalRewardInfo(newTotalReward)
                }
            }
        }

        override fun onGetBoosterBaseInfo(boosterBuyUrl: String, boosterBasePrice: Int) {
            (mInstantData as? VideoInstance)?.run {
                setRankBoosterInfo(boosterBuyUrl, boosterBasePrice)
            }
        }

        override fun onGetScaleButton(type: Int, label: String) {
            // The double-charge type and label are shown and also kept on the instance for
            // restoring.
            mViewModel.setUseDoubleState(type, label)
            controlSessionOnGetScaleButton(type, label)
            (mInstantData as? VideoInstance)?.run {
                useDoubleEvent = true
                mDoubleChargeType = type
                mDoubleChargeLabel = label
            }
        }

        override fun onGetAskInterval(interval: Int) {
            (mInstantData as? VideoInstance)?.mAskInterval = interval
        }

        override fun onGetAgoraInfo(agoraInfo: AgoraInfo) {
            (mInstantData as? VideoInstance)?.agoraInfo = agoraInfo
        }

        override fun onGetShowPassLayer(passMsg: String, passUrl: String) {
            mInstantData?.run {
                passLayerMsg = passMsg
                passLayerUrl = passUrl
            }
            mViewModel.setPassLayer(passMsg, passUrl)
        }

        override fun onGetRankingParticipate(isRanking: String) {
            mInstantData?.isRank = isRanking
        }

        override fun onGetShowPaybackCoachMark() {
            // For the ISQUICK and ISFUEGO build flags, the payback coach mark and the payback
            // stats are both ignored.
            if (BuildConfig.ISQUICK || BuildConfig.ISFUEGO) return
            (mInstantData as? VideoInstance)?.showPaybackCoachMark = true
            mViewModel.setPaybackCoachMark(true)
        }

        override fun onGetPaybackStats(msgList: List<String>) {
            if (BuildConfig.ISQUICK || BuildConfig.ISFUEGO) return
            // Rolling is flagged first. The list is then swapped on the UI thread, and the next
            // roll is scheduled from the item after the current one.
            mViewModel.setRolling(true)
            (mInstantData as? VideoInstance)?.isShowRolling = true
            runOnUiThread {
                (mInstantData as? VideoInstance)?.paybackMsgList = msgList
                mPaybackAdapter?.dataList = msgList.toMutableList()
                mPaybackAdapter?.notifyDataSetChanged()
                showNextPaybackRolling(paybackViewPager.currentItem + 1)
            }
        }

        override fun onGetShowEndAlertLayer(messageData: JewelLackMessageInfo) {
            mViewModel.setJewelLackLayerText(messageData)
            (mInstantData as? VideoInstance)?.run {
                showSnackBar = true
                jewelLackMessageInfo = messageData
            }
            // Launched in lifecycleScope, so the brief display of the jewel lack layer is
            // cancelled if the activity is destroyed.
            lifecycleScope.launch {
                showJewelLackLayerBriefly()
            }
        }

        override fun onGetHideEndAlertLayer() {
            mViewModel.setJewelLackLayer(false)
            (mInstantData as? VideoInstance)?.showSnackBar = false
        }

        override fun onGetRankEvent(clickUrl: String) {
        }
    }

    // region Agora region

    val agoraEngineListener: AgoraVideoEngineListener = object : AgoraVideoEngineListener {
        override fun onSnapshotTaken(uid: Int, path: String?, errCode: Int) {
            // Only successful snapshots with a path are used. The path decides the purpose, and a
            // path matching neither known file is ignored.
            if (errCode == 0 && path != null) {
                when (path) {
                    lastSnapshotFilePath -> {
                        setBlurImageForFreeTicket(path)
                    }

                    snapshotFilePath -> {
                        showRequestUrgentDialog(path)
                    }
                }
            }
        }

        override fun onUserJoined(uid: Int) {
            // A join from a different uid ends the handler through a non-local return from let.
            // When the enter data is null, the check is skipped.
            mConversationEnterData?.let {
                if (!it.isSamePartner(uid)) return
            }

            // video loading effect
            mAnimationViewModel.showLoadingSpinner(false)
            // The partner's arrival sends the same ad event name, picked by build flag, and then
            // tells the control session that the stream exists.
            doAdEvent()

            SessionHelper.sendIfConnected(
                BaseControlSession.SendMessage.STREAM_CREATED,
                JSONObject()
            )
        }

        override fun onUserOffline() {
        }

        override fun onUserEnableVideo(uid: Int, enabled: Boolean) {
            // pass
        }

        override fun onUserMuteAudio(uid: Int, muted: Boolean) {
            // pass
        }

        override fun onUserMuteVideo(uid: Int, muted: Boolean) {
            mConversationEnterData?.let {
                if (!it.isSamePartner(uid)) return
            }
            // Partner mute pauses the partner timer and reports the video as disabled. Unmute
            // resumes the timer and reports it as enabled.
            mInstantData?.ptrPauseTimer(muted)
            val message = if (muted) {
                // While moving to the floating window, a mute leaves mIsSubscribeEnable unchanged.
                // changeScreenMode later reads that flag.
                if (!mGoToFloating) {
                    mInstantData?.mIsSubscribeEnable = false
                }
                BaseControlSession.SendMessage.SUBSCRIBER_VIDEO_DISABLE
            } else {
                mInstantData?.mIsSubscribeEnable = true
                BaseControlSession.SendMessage.SUBSCRIBER_VIDEO_ENABLED
            }
            SessionHelper.sendIfConnected(message, JSONObject())
        }

        override fun onRemoteVideoStateChanged(uid: Int, state: Int) {
            // pass
        }

        override fun onLocalVideoStateChanged() {
            // pass
        }

        override fun onLocalAudioStateChanged(state: Int, error: Int) {
            // pass
        }

        override fun onError(err: Int) {
        }

        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        }

        override fun onLeaveChannel() {
        }
    }

    private fun connectAgoraEngine(agoraInfo: AgoraInfo, preferences: AgoraPreference) {
        // Denial shows a toast and ends the call. Only a grant reaches the subclass's engine
        // start.
        checkPermission(object : PermissionListener {
            override fun onPermissionGranted() {
                agoraEnginePermissionGranted(agoraInfo, preferences)
            }

            override fun onPermissionDenied() {
                ReduceToast.showToast(applicationContext, R.string.permission_denied_tok)
                endUpCall()
            }
        })
    }

    private fun checkPermission(listener: PermissionListener) {
        // Runs on the UI thread. The needed permission map comes from the video type, and
        // checkEachPermissions reduces it to the ones still missing.
        runOnUiThread {
            val hashMap = PermissionVersionOption.makeNeedPermissionMap(type = "video")
            val needPermissions = PermissionUtil.checkEachPermissions(this, hashMap).toMutableMap()
            PermissionVersionOption.requestTitle = getString(R.string.video_tok_name)
            // After the first run has stored isChecked, any still-missing permissions send the
            // user to the settings screen instead of the system prompt.
            if (PreferenceManager.getInstance(this).getBoolean("isChecked")
                && needPermissions.isNotEmpty()
            ) {
                PermissionUtil.onGoPermissionSetting(
                    this,
                    PermissionConstants.AllPermissionMakeNeed,
                    listener,
                    observer,
                    PermissionVersionOption.requestTitle
                )
            } else {
                // The first run stores isChecked and requests permissions directly.
                PreferenceManager.getInstance(this).put("isChecked", true)
                requestPermissions(PermissionConstants.AllPermissionMakeNeed, listener)
            }
        }
    }
    // endregion

// region //Actions
    fun setSmallVideoStateBlock(isDetail: Boolean, isFuego: Boolean = false) {
        // The view model is updated only outside split-screen mode. This uses a hard cast to
        // VideoInstance, not as?.
        mInstantData?.run {
            if (!(this as VideoInstance).mIsSplitScreen) {
                mViewModel.setSmallVideoStateBlock(isDetail, isFuego)
            }
        }
    }

    open fun showProfileDialog() {
    }

    fun swipeUi(fromView: View, toView: View, toUiState: UiState, onSuccess: () -> Unit) {
        // The view model must allow the target state. If it does not, nothing happens and
        // onSuccess is never called.
        if (!mViewModel.checkAbleToSwipe(toUiState)) return
        // only cross-fade when both views are fully shown or fully hidden
        if ((fromView.alpha == 1f || fromView.alpha == 0f) && (toView.alpha == 1f || toView.alpha == 0f)) {
            // A view caught mid-fade, for example at alpha 0.5, skips the swipe. isSwiping stays
            // true only during the fade, and the UI state changes only when the fade finishes.
            mViewModel.isSwiping = true
            AnimationUtil.crossFade(fromView, toView, if (BuildConfig.ISFUEGO) AnimationUtil.SHORT_FADE_DURATION else AnimationUtil.FADE_DURATION) {
                mViewModel.updateUiState(toUiState)
                mViewModel.isSwiping = false
                onSuccess()
            }
        }
    }

    fun changeScreenMode() {
        // The split result depends on whether the partner's video is subscribed. It sets the
        // screen state, is saved on the instance, and is sent to the control session as "y" or
        // "n".
        val isSplit = SessionHelper.convertingToSplitViews((mInstantData as? VideoInstance)?.mIsSubscribeEnable!!)
        mViewModel.updateScreenUiState(if (isSplit) ScreenState.SplitScreenState else ScreenState.FullScreenState)
        (mInstantData as? VideoInstance)?.mIsSplitScreen = isSplit
        SessionHelper.sendIfConnected(
            BaseControlSession.SendMessage.SEND_SCREEN_MODE,
            JSONObject().put("split", if (isSplit) "y" else "n")
        )
    }

// endregion

// region //View Controller region
    fun showGiftItemFirstForceDialog(height: Int) {
        // A height of zero or less shows no dialog. The height travels in the bundle.
        if (height > 0) {
            val bundle = bundleOf(
                "giftDialogHeight" to height
            )
            showDialogFragment(
                GiftItemFirstForceDialog.getTAG(),
                GiftItemFirstForceDialog::class.java,
                bundle,
                null,
                R.style.CustomNoAnimationDialog
            )
        }
    }

    fun sendLike() {
        SessionHelper.sendIfConnected(
            BaseControlSession.SendMessage.REQUEST_SEND_LIKE,
            JSONObject()
        ) { }
    }

    fun scrollToBottom() {
        // The smooth scroll goes from idle to settling, which the scroll listener treats as
        // reaching the bottom. postValue allows the call from any thread.
        recyclerViewChat.smoothScrollToPosition(mChatViewModel.getChatSize())
        mChatViewModel.scrollBottom.postValue(true)
        mChatViewModel.setHaveNewMessage(false)
    }

    fun showImageShowDialog(
        sourceType: Int,
        chatListSize: Int,
        defaultIndex: Int,
        urlSources: ArrayList<String>? = null
    ) {
        // The photo count and the default index go into the bundle. The URL list is added only
        // when given.
        val bundle = Bundle().apply {
            putInt("sourceType", sourceType)
            putInt("photoCount", chatListSize)
            putInt("defaultPhotoNumber", defaultIndex)
            urlSources?.let { putStringArrayList("source", it) }
        }
        // The open dialog is kept in mImageDialog until its dismiss callback clears it.
        mImageDialog = showDialogFragment(
            ImageShowDialog.TAG,
            ImageShowDialog::class.java,
            bundle
        ).also {
            (it as? ImageShowDialog)?.setDismissCallback {
                mImageDialog = null
            }
        }
    }

    // Region Use State
    open fun setUseDoubleFromFloating() {
        // pass
    }
    // end Region

// Region UrgentDialog
    open fun setBlurImageForFreeTicket(path: String) {
    }

    fun showRequestUrgentDialog(path: String) {
        // Report flow: the report options are fetched first, then the report dialog opens with the
        // partner's details and the snapshot path.
        VideoTokApi.requestUrgentList(
            "getReportInfo",
            "pmchat",
            fun (urgentData: VideoTokUrgentData) {
                val bundle = Bundle().apply {
                    putParcelable("urgentData", urgentData)
                    putString("partnerName", mConversationEnterData?.partnerNickname)
                    // A missing partner number is sent as the text "null". Without enter data,
                    // localMemNo is left out.
                    putString("partnerMemNo", mConversationEnterData?.partnerMembershipNumber?.toString() ?: "null")
                    mConversationEnterData?.let {
                        putInt("localMemNo", it.memberMembershipNumber)
                    }
                    putString("imageFilePath", path)
                }
                mDialogFragment = showDialogFragment(
                    UrgentVideoTokUserDialog.TAG,
                    UrgentVideoTokUserDialog::class.java,
                    bundle
                )
                (mDialogFragment as? UrgentVideoTokUserDialog)?.sendUserUrgent = { reportCode: String, contents: String, _: String ->
                    mConversationEnterData?.let {
                        // The send callback uploads the report with the snapshot at path. It uses
                        // the upload URL from the enter data when one exists and the built-in
                        // fallback otherwise. Only the message returned by the request is shown,
                        // as a toast.
                        VideoTokApi.requestUrgent(
                            applicationContext,
                            reportCode,
                            "pmchat",
                            contents,
                            it.memberMembershipNumber,
                            it.partnerMembershipNumber.toString(),
                            path,
                            it.photoUploadUrl
                                ?: "https://upload.example/media_upload.php",
                            fun(code: String?, message: String?) {
                                message?.let { text -> ReduceToast.showToast(applicationContext, text) }
                            })
                    }
                }
            })
    }

    private fun showUrgentDialog(data: Bundle) {
        mDialogFragment = showDialogFragment(
            UrgentVideoTokUserDialog.TAG,
            UrgentVideoTokUserDialog::class.java,
            data
        )
        (mDialogFragment as? UrgentVideoTokUserDialog)?.sendUserUrgent = { reportCode: String, contents: String, _: String ->
            mConversationEnterData?.let {
                VideoTokApi.requestUrgent(
                    applicationContext,
                    reportCode,
                    "pmchat",
                    contents,
                    it.memberMembershipNumber,
                    it.partnerMembershipNumber.toString(),
                    snapshotFilePath,
                    it.photoUploadUrl
                        ?: "https://upload.example/media_upload.php",
                    fun(code: String?, message: String?) {
                        message?.let { text -> ReduceToast.showToast(applicationContext, text) }
                    })
            }
        }
    }

    protected open fun showTimeSaleDialogFragment() {
        // The time-sale dialog replaces whatever mDialogFragment held before.
        mDialogFragment = showDialogFragment(
            TimeSaleDialogFragment.TAG,
            TimeSaleDialogFragment::class.java,
            null
        )
        // On a result, the view model starts the time sale for the member's number. showTimeSale
        // clears only when that check returns, and the dialog reference is dropped right away.
        mDialogFragment?.setResultCallback(fun(_data: Bundle) {
            mViewModel.checkTimeSale(
                "setStartTimeSale",
                mConversationEnterData?.memberMembershipNumber?.toString() ?: "null"
            ) { _ ->
                (mInstantData as? VideoInstance)?.showTimeSale = false
            }
            mDialogFragment = null
        })
    }

    protected open fun showJewelPurchaseDialog(callType: RequestPurchaseType) {
        mConversationEnterData?.also {
            // The purchase dialog opens only after the sale info arrives, and only when enter data
            // exists. A missing member id is sent as an empty string.
            VideoTokApi.requestJewelSaleInfo(it.memberMembershipNumber, it.memberId ?: "",
                it.stringMemberSex, callType.type, fun(info: JewelPaySaleInfo) {
                    (mInstantData as? VideoInstance)?.jewelPurchaseUrl = info.saleInfo.buyUrl
                    // The bundle carries the sale info, the remaining snackbar time, the member
                    // number and the call type.
                    val bundle = Bundle().apply {
                        RichUtils.put(this, JewelPurchaseDialog.JEWEL_INFO, info)
                        RichUtils.put(
                            this,
                            JewelPurchaseDialog.REMAIN_TIME,
                            (mInstantData as? VideoInstance)?.snackBarRemainTime!!
                        )
                        RichUtils.put(this, JewelPurchaseDialog.MEM_NO, it.memberMembershipNumber)
                        putSerializable(JewelPurchaseDialog.CALL_TYPE, callType)
                    }
                    val fragment = showDialogFragment(
                        JewelPurchaseDialog.TAG,
                        JewelPurchaseDialog::class.java,
                        bundle
                    )
                    (mInstantData as? VideoInstance)?.showJewelPurchaseDialog = true
                    // From here on, showJewelPurchaseDialog is true. That suppresses server toasts
                    // and the 2222 crystal error, and keeps the call open on disconnect. The
                    // dismiss callback gets the same sale info.
                    fragment?.setDismissCallback(JewelPurchaseResultCallback(this@BaseVideoTokActivity, info))
                })
        }
    }

    open fun showKeyboard() {}

    // endregion

// region //Util
    fun putStateBooleanPreference(key: String, state: Boolean) {
        PreferenceManager.getInstance(applicationContext).put(key, state)
    }

    fun putStateIntPreference(key: String, state: Int) {
        PreferenceManager.getInstance(applicationContext).put(key, state)
    }

    private val activityStatusListener = object : ActivityStatusListener {
        // Matching by simple class name, the image picker's resume and pause drive this activity's
        // own onResume and onPause and mFlagWorkOut. The onResume call also registers this
        // listener again.
        override fun onActivityResumed(_activity: Activity) {
            if (_activity::class.simpleName == MultiImageSelectorActivity3::class.simpleName) {
                onResume()
                mFlagWorkOut = true
            }
        }

        override fun onActivityPaused(_activity: Activity) {
            if (_activity::class.simpleName == MultiImageSelectorActivity3::class.simpleName) {
                mFlagWorkOut = false
                onPause()
            }
        }

        override fun onActivityCreated(_activity: Activity) {
        }

        override fun onActivityDestroyed(_activity: Activity) {
        }
    }

    private fun setActivityStatusListener(listener: ActivityStatusListener?) {
        // Nothing is registered when the application context is not a BaseApplication.
        val application = applicationContext as? BaseApplication
        if (application != null) {
            application.setActivityStatusListener(listener)
        }
    }

    private fun doAdEvent() {
        // The same event name goes through different helpers depending on the build flag. The
        // default path sends it twice, through two helpers.
        if (BuildConfig.ISGTONGTONG) {
            AdHelper.doFirebaseEvent2("speed_talk")
        } else if (BuildConfig.ISFUEGO) {
            AdHelper.doFuegoAdEvent(applicationContext, "speed_talk")
        } else {
            AdHelper.doAdbrixCustomEvent("speed_talk")
            AdHelper.doFirebaseEvent2("speed_talk")
        }
    }

    open fun setUiMode(
        isDetail: Boolean,
        isOnChat: Boolean = false,
        isOnCoachMark: Boolean = false,
        isMale: Boolean = false,
        isTease: Boolean = false
    ) {
    }

    fun playItemBoxLottieAnimation() {
        // Each run plays the gift box animation and schedules itself again, which gives one play
        // every 30 seconds.
        mRepeatJobHelper.startJob("itemBoxLottieAnimation", 30000L) {
            mAnimationViewModel.playGiftBoxAnimation(true)
            playItemBoxLottieAnimation()
        }
    }

    override fun isPlayingItemLottie(): Boolean {
        return false
    }

    fun showNextMissionTimer(position: Int) {
        // After 5 seconds the mission pager animates to the given page. The pager's idle callback
        // then schedules the next move.
        mRepeatJobHelper.startJob("missionAutoScroll", 5_000L) {
            with(ViewPagerUtil) {
                missionViewPager.setCurrentItemWithAnimation(position)
            }
        }
    }

    fun showNextPaybackRolling(position: Int) {
        // After 2 seconds the payback pager animates to the given page over 300 ms. The resulting
        // onPageSelected schedules the next step.
        mRepeatJobHelper.startJob("paybackAutoScroll", 2_000L) {
            with(ViewPagerUtil) {
                paybackViewPager.setCurrentItemWithAnimation(position, 300L)
            }
        }
    }

    private fun initializeViewModels() {
        mViewModel.init(this@BaseVideoTokActivity)
        // The !! relies on initView calling this only after it has checked the enter data for
        // null.
        mViewModel.setProfile(this@BaseVideoTokActivity, mConversationEnterData!!)
        // The reward display shows only for a female member who is not the caller.
        mViewModel.setVisibilityReward(
            mConversationEnterData?.memberSex == UserSex.FEMALE
                    && mInstantData?.isCaller == false
        )
        mAnimationViewModel.init(this@BaseVideoTokActivity, this)
        mViewModel.setMuteMic(!SessionHelper.getMicState())
        mViewModel.setMuteSound(!SessionHelper.getSpeakerState())
    }

    private fun initializePartnerFavorite() {
        mConversationEnterData?.let {
            // The favorite control shows only when the profile dialog is disabled and the member
            // is male.
            mViewModel.updatePartnerFavoriteShow(
                !enableProfileDialog &&
                        mConversationEnterData?.memberSex == UserSex.MALE)
            val partnerFavorite = mInstantData as? VideoInstance
            // The value from the enter data is used only when the instance has none yet, so a
            // value set earlier in this call wins. "y" in any letter case means true.
            if (partnerFavorite?.favoritePartner == null) {
                // Set partner favorite 'Y | N' from conversation data.
                (mInstantData as? VideoInstance)?.favoritePartner = it.favorite?.equals("y", ignoreCase = true) ?: false
            }
            mViewModel.updatePartnerFavorite((mInstantData as? VideoInstance)?.favoritePartner?: false)
        }
    }

    private fun initializeCoachMark() {
        val showCoachMarkBefore = PreferenceManager.getInstance(applicationContext).getBoolean(KEY_COACH_MARK_PLAY, false)
        // The coach mark stays enabled while the stored flag is false or absent.
        if (!showCoachMarkBefore) {
            mViewModel.setEnableCoachMark(true)
        }
    }

    private fun initializeUrgentTooltip() {
        val needShowTooltip = (mInstantData as? VideoInstance)?.showUrgentToolTipBox ?: false
        // The count starts at 0 and is raised on every call, even when the tooltip stays hidden.
        // It can therefore show at counts 0 to 3, four times in all, and only when the instance
        // asks for it.
        val showCount = PreferenceManager.getInstance(applicationContext).getInt(
            KEY_SHOW_URGENT_TOOLTIP_COUNT,
            0
        )
        if (showCount <= 3 && needShowTooltip) {
            mViewModel.setUrgentTooltipVisibility(applicationContext, true)
            // The tooltip hides after 7 seconds. This scope runs on the main thread and is not
            // tied to the activity lifecycle.
            CoroutineScope(Dispatchers.Main).launch {
                delay(7000L)
                mViewModel.setUrgentTooltipVisibility(applicationContext, false)
            }
        } else {
            mViewModel.setUrgentTooltipVisibility(applicationContext, false)
        }
        // The instance flag is cleared, so initializing again within the same call does not show
        // the tooltip a second time.
        PreferenceManager.getInstance(applicationContext).put(
            KEY_SHOW_URGENT_TOOLTIP_COUNT,
            showCount + 1
        )
        (mInstantData as? VideoInstance)?.showUrgentToolTipBox = false
    }

    fun setRankFromFloating() {
        // Replays the rank, booster, like and booster-purchase state saved on the instance by the
        // listener callbacks. This casts hard to VideoInstance.
        mInstantData?.run {
            mViewModel.setRankBadgeVisibility(rankBadgeShow)
            rankData?.let {
                mViewModel.setRankDetail(it)
            }
            mViewModel.setBoosterIconState(rankBoosterOn, rankBoosterIconShow, (mInstantData as VideoInstance).rankBoosterRemainCount)
            mViewModel.setBoosterTimerState((mInstantData as VideoInstance).rankBoosterRemainTime)
            val tmpPercent = (mInstantData as VideoInstance).likePercent
            mViewModel.setLikeUiState(tmpPercent, (mInstantData as VideoInstance).likeBadgeCount)
            mViewModel.setBoosterBuyValue((mInstantData as VideoInstance).boosterBuyTotal)
        }
    }

    fun setMissionFromFloating() {
        (mInstantData as? VideoInstance)?.let { instance ->
            if (instance.missionEvent) {
                // Replays the mission double event and the stored mission stats, then restarts the
                // auto-scroll. Unlike onGetMissionStats, it does not call showMissionState.
                mViewModel.showMissionDoubleEvent(true)
            }
            instance.missionData?.let {
                mMissionViewModel.setItems(it)
                mMissionAdapter?.run {
                    this.notifyDataSetChanged()
                }
                showNextMissionTimer(mMissionViewModel.getNextMovePage())
                it.nightMission?.let {
                    mViewModel.setNightMissionButton(true)
                    mViewModel.setNightMissionRemainTime(it)
                }
            }
        }
    }

// endregion

    companion object {
        /**
         * Preference keys used by onGetConnectionInfo, initializeCoachMark and
         * initializeUrgentTooltip. The camera id 0 reads as camera off.
         */
        const val KEY_CAMERA_ID = "cameraId"
        const val KEY_COACH_MARK_PLAY = "coachMarkPlay"
        const val KEY_IS_ON_MIC = "isOnMic"
        const val KEY_IS_ON_SPEAKER = "isOnSpeaker"
        const val KEY_SHOW_URGENT_TOOLTIP_COUNT = "urgentTooltipCount"
        private const val TAG = "BaseVideoTokActivity"
    }
}
