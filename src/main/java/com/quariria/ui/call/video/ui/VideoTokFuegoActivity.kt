/*
 * Runs the video-call screen. It binds the activity's view models to the layout and collects the
 * UI-state and screen-state flows, switching container visibility and moving the gift button to
 * match each state. Button taps go through check() so the view model can close an open custom
 * popup before the action runs. Control-session and video-engine callbacks arrive as overrides and
 * post their view work to the UI thread. Per-call data is shared through mInstantData (cast to
 * VideoInstance), mConversationEnterData and mDialogFragment. initDataBinding must assign the two
 * lateinit views before it calls the bind helpers.
 */
package com.quariria.ui.call.video.ui

import com.quariria.ui.call.video.viewmodel.ScreenState
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.quariria.R
import com.quariria.call.ConversationHelper
import com.quariria.call.data.VideoInstance
import com.quariria.call.engine.AgoraVideoEngine
import com.quariria.call.session.SessionHelper
import com.quariria.call.session.base.BaseControlSession
import com.quariria.call.videoconfig.AgoraPreference
import com.quariria.data.model.AgoraInfo
import com.quariria.data.model.GiftData
import com.quariria.data.model.RankStatsData
import com.quariria.data.model.UserSex
import com.quariria.databinding.ActivityVideoCallFuegoBinding
import com.quariria.ui.call.video.api.VideoTokApi
import com.quariria.ui.call.video.ui.base.BaseVideoTokActivity
import com.quariria.ui.call.video.ui.dialog.ImageShowDialog
import com.quariria.ui.call.video.ui.dialog.NewRankingBoosterDialog
import com.quariria.ui.call.video.ui.dialog.ProfileInVideoCallDialog
import com.quariria.ui.call.video.ui.dialog.VideoTokSettingBottomDialog
import com.quariria.ui.call.video.viewmodel.AnimationViewModel
import com.quariria.ui.call.video.viewmodel.ChatItemViewModel
import com.quariria.ui.call.video.viewmodel.MissionItemViewModel
import com.quariria.ui.call.video.viewmodel.UiState
import com.quariria.ui.call.video.viewmodel.VideoTokViewModel
import com.quariria.ui.dialog.FuegoMultiPurposeDialog
import com.quariria.ui.dialog.SimpleDialogNavigator
import com.quariria.ui.widget.animation.WebpAnimationType
import com.quariria.ui.widget.recyclerview.CustomFadingEdgeRecyclerView
import com.quariria.util.AnimationUtil
import com.quariria.util.CommonUtil
import com.quariria.util.PreferenceManager
import com.quariria.util.ReduceToast
import com.quariria.util.SafeClick
import com.quariria.util.keyboardobserver.KeyboardObserver
import com.quariria.util.monitor.CallStateMonitor
import com.quariria.util.setFirstClickEvent
import kotlin.random.Random
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Concrete call screen on top of BaseVideoTokActivity. It supplies the layout, the view bindings
 * and the layout-specific responses to state changes and session events.
 */
class VideoTokFuegoActivity : BaseVideoTokActivity<ActivityVideoCallFuegoBinding>() {

    companion object {
        private const val TAG = "VideoTokFuegoActivity"
    }

    /**
     * Kept so the end-call dialog can dismiss itself from its own button callbacks and be released
     * in onDestroy.
     */
    private var mMultiPurposeDialog: FuegoMultiPurposeDialog? = null

    /**
     * Both views are lateinit and are only assigned in initDataBinding from the detail container,
     * so reading them any earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var missionViewPager: ViewPager2
    override lateinit var recyclerViewChat: CustomFadingEdgeRecyclerView

    /**
     * viewModels() scopes each of these to this activity, so they survive configuration changes.
     */
    override val mViewModel: VideoTokViewModel by viewModels()
    override val mChatViewModel: ChatItemViewModel by viewModels()
    override val mMissionViewModel: MissionItemViewModel by viewModels()
    override val mAnimationViewModel: AnimationViewModel by viewModels()

    override val onClickListener: View.OnClickListener = View.OnClickListener {

    }

    override val onSingleClickListener: SafeClick.OnSafeClickListener = object : SafeClick.OnSafeClickListener {
        override fun onClick(v: View) {}
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_video_call_fuego

    override fun initData() {

        // The default is true, so when no value is stored the gift sheet is treated as never
        // opened. The in-memory flag is cleared later by the gift dialog's callback.
        isGiftItemBottomDialogFirstOpen =
            PreferenceManager.getInstance(applicationContext).getBoolean("isFirstOpen", true)
    }

    override fun initDataBinding() {

        // Setting a lifecycle owner lets LiveData expressions in the layout update while the
        // activity is active.
        mBinding.lifecycleOwner = this
        mBinding.swipeTouchListener = onSwipeTouchListener
        mBinding.viewModel = mViewModel
        mBinding.chatViewModel = mChatViewModel
        mBinding.animationViewModel = mAnimationViewModel

        // Assigned before bindMessageRecyclerView and bindMissionViewPager run.
        recyclerViewChat = mBinding.detailUiContainer.chattingRecyclerView
        missionViewPager = mBinding.detailUiContainer.missionViewPager

        bindMessageRecyclerView()
        bindMissionViewPager()

        addOnClickListener()

        ReduceToast.showToast(applicationContext, R.string.activity_video_tok_connecting)
    }

    override fun initializeViews() {

        mBinding.animationUiContainer.animationViewGiftItemWebp.setAnimationType(
            WebpAnimationType.GIFT_ITEM_ANIMATION)

        mBinding.animationUiContainer.animationViewRandomWebp.setAnimationType(
            WebpAnimationType.ROOM_EFFECT_ANIMATION)
    }

    override fun listenObservers() {

        // Ties mRepeatJobHelper to this activity's lifecycle events.
        lifecycle.addObserver(mRepeatJobHelper)

        // Each UiState sets the layout in one pass; other states leave the screen as it is.
        lifecycleScope.launch {
            mViewModel.uiState.collect { state ->
                if (state is UiState.DetailState) {
                    // Detail: the gift button is pinned 350dp from the top and the detail UI is
                    // shown. The remaining setUiMode flags take the defaults declared on the base
                    // signature.
                    moveToCenter(true)
                    setUiMode(true)
                    setSmallVideoStateBlock(false)
                } else if (state is UiState.ChattingState) {
                    // Chatting: the gift button is anchored 50dp above the bottom, and the chat
                    // input replaces the bottom controls.
                    moveToCenter(false)
                    setUiMode(true, true)
                    setSmallVideoStateBlock(true, true)
                } else if (state is UiState.SimpleState) {
                    // Simple: moveToCenter is not called, so the gift button keeps whatever
                    // position the previous state left it in.
                    setSmallVideoStateBlock(true, true)
                    setUiMode(false)
                }
            }
        }
        // Keeps the split container's visibility and the small-video block flag in step.
        lifecycleScope.launch {
            mViewModel.screenState.collect { state ->
                if (state is ScreenState.FullScreenState) {
                    // In full screen the small-video block is lifted and the split container is
                    // removed from layout. Split screen does the opposite.
                    mViewModel.setSmallVideoStateBlock(false)
                    mBinding.splitVideoViewContainer.visibility = View.GONE
                } else if (state is ScreenState.SplitScreenState) {
                    mViewModel.setSmallVideoStateBlock(true)
                    mBinding.splitVideoViewContainer.visibility = View.VISIBLE
                }
            }
        }

        // keyboardOn is read by check() and toSimpleView(), so it must track the soft keyboard
        // before those run.
        KeyboardObserver(this).listen { isOn ->

            keyboardOn = isOn
            mViewModel.toggleKeyboard(isOn)
        }
    }

    /**
     * Each setFirstClickEvent call takes the lifecycle scope, the check() lambda and then the
     * action lambda.
     */
    private fun addOnClickListener() {

        // The action is empty, so a tap here only runs check().
        mBinding.smallVideoViewContainer.setFirstClickEvent(
            lifecycleScope, { check() }
        ) { }

        // This passes the send button itself, so its id reaches closeCustomPopView, unlike the
        // no-argument calls.
        mBinding.btnSendMessage.setFirstClickEvent(
            lifecycleScope, { check(mBinding.btnSendMessage) }
        ) { mViewModel.sendMessage(mBinding.etChat) }

        mBinding.warningContainer.setFirstClickEvent(
            lifecycleScope, { check() }
        ) { clickWarningMessage() }

        mBinding.btnClose.setFirstClickEvent(
            lifecycleScope, { check() }
        ) { openCallEndDialog() }

        mBinding.controlContainer.btnSetting.setFirstClickEvent(
            lifecycleScope, { check() }
        ) { openSetting() }

        mBinding.controlContainer.btnChat.setFirstClickEvent(
            lifecycleScope, { check() }
        ) { upKeyBoard() }

        mBinding.controlContainer.btnBooster.setFirstClickEvent(
            lifecycleScope, { check() }
        ) { openRankingBoosterDialog() }

        // A plain listener with no check() lambda: each tap calls sendLike directly.
        mBinding.controlContainer.btnLike.setOnClickListener { sendLike() }

        mBinding.controlContainer.btnGiftBox.setFirstClickEvent(
            lifecycleScope, { check() }
        ) { checkAndShowGiftDialog() }

        mBinding.detailUiContainer.tvNickName.setFirstClickEvent(
            lifecycleScope, { check() }
        ) { openProfile() }

        mBinding.detailUiContainer.rewardContainer.root.setFirstClickEvent(
            lifecycleScope, { check() }
        ) { showRewardDetail(true) }

        mBinding.detailUiContainer.btnShowSmallVideo.setFirstClickEvent(
            lifecycleScope, { check() }
        ) { mViewModel.toggleSmallVideoStateShow() }

        mBinding.detailUiContainer.goNewMessage.setFirstClickEvent(
            lifecycleScope, { check(mBinding.detailUiContainer.goNewMessage) }
        ) { scrollToBottom() }

        mBinding.simpleUiContainer.rewardContainer.root.setFirstClickEvent(
            lifecycleScope, { check() }
        ) { showRewardDetail(true) }
    }

    // Lets the view model close an open custom popup for the clicked view (if any)
    private fun check(view: View? = null): Boolean {
        // view?.id is null when no view is passed, so closeCustomPopView only receives the
        // keyboard flag and a null id.
        return mViewModel.closeCustomPopView(keyboardOn, view?.id)
    }

    private fun openSetting() {

        // The dialog's result is dispatched on its "RESULT_KEY" string. Keys not listed below do
        // nothing.
        showDialogFragment(
            VideoTokSettingBottomDialog.TAG,
            VideoTokSettingBottomDialog::class.java,
            null,
            { result ->
                when (result.getString("RESULT_KEY")) {
                    "SET_MIC" -> {
                        // The mute result is stored inverted as an "on" value. For example,
                        // micMute true gives setMicOn(false) and isOnMic false, while the view
                        // model gets the raw mute flag.
                        val micMute = SessionHelper.micMute()
                        (mInstantData as? VideoInstance)?.setMicOn(!micMute)
                        mViewModel.setMuteMic(micMute)
                        putStateBooleanPreference("isOnMic", !micMute)
                    }
                    "SET_DIVIDER" -> {
                        // The screen mode only changes when isAbleToGoOut() allows it. Otherwise
                        // the choice is dropped.
                        if (isAbleToGoOut()) changeScreenMode()
                    }
                    "SET_SPEAKER" -> {
                        // The speaker mute is keyed on the partner's membership number, which is
                        // null when there is no enter data. It is stored inverted, the same way as
                        // the mic.
                        val speakerMute = SessionHelper.speakerMute(mConversationEnterData?.partnerMembershipNumber)
                        (mInstantData as? VideoInstance)?.setSpeakerOn(!speakerMute)
                        mViewModel.setMuteSound(speakerMute)
                        putStateBooleanPreference("isOnSpeaker", !speakerMute)
                    }
                    "OPEN_REPORT" -> {
                        // The report choice here only shows a toast.
                        ReduceToast.showToast(applicationContext, R.string.dialog_urgent_complete)
                    }
                    "SET_CAMERA" -> {
                        // The completion lambda is empty, so nothing here reacts to the camera
                        // switch finishing.
                        SessionHelper.switchCamera { }
                    }
                }
            }
        )
    }

    private fun upKeyBoard() {

        // From the simple state the keyboard opens only in toDetailView's success callback. If
        // toDetailView returns early (session not connecting, or a swipe in progress), the
        // keyboard stays closed.
        if (mViewModel.uiState.value == UiState.SimpleState) {
            toDetailView { showKeyboard() }
        } else {
            showKeyboard()
        }
    }

    private fun openRankingBoosterDialog() {

        // If the instance, its rank data or its reward data is missing, the tap silently shows
        // nothing.
        val instance = mInstantData as? VideoInstance ?: return
        val rankData = instance.rankData ?: return
        val rewardData = instance.rewardData ?: return

        // totalReward is passed as remainReservesCount and the literal "pm" as fastSlct. isRank
        // travels in the bundle under the key "isRanking".
        showRankingBoosterDialog(
            rankData,
            instance.rankBoosterOn,
            instance.rankBoosterRemainCount,
            instance.rankBoosterRemainTime,
            rewardData.totalReward,
            instance.rankBoosterBuyUrl,
            instance.rankBoosterBasePrice,
            "pm",
            instance.isRank
        )
    }

    private fun showRankingBoosterDialog(
        rankData: RankStatsData,
        isBoosterOn: Boolean,
        boosterRemainCnt: Int,
        boosterRemainTime: String?,
        remainReservesCount: Int,
        boosterBuyUrl: String?,
        boosterBasePrice: Int,
        fastSlct: String?,
        isRank: String?
    ) {

        // Every argument goes into the dialog's argument bundle under the string keys below.
        val bundle = Bundle()
        bundle.putParcelable("rankData", rankData)
        bundle.putBoolean("isBoosterOn", isBoosterOn)
        bundle.putInt("remainBoosterCount", boosterRemainCnt)
        bundle.putString("remainBoosterTime", boosterRemainTime)
        bundle.putInt("remainReservesCount", remainReservesCount)
        bundle.putString("boosterBuyUrl", boosterBuyUrl)
        bundle.putInt("boosterBasePrice", boosterBasePrice)
        bundle.putString("fastSlct", fastSlct)
        bundle.putString("isRanking", isRank)

        // The reference is kept in mDialogFragment so the dialog can be reached afterwards.
        mDialogFragment = showDialogFragment(
            NewRankingBoosterDialog.TAG,
            NewRankingBoosterDialog::class.java,
            bundle
        )

        (mDialogFragment as? NewRankingBoosterDialog)?.setDismissCallback { mDialogFragment = null }
    }

    private fun checkAndShowGiftDialog() {

        // On the first open the sheet uses the full slide-down style. Its callback clears the
        // first-open flag and shows the forced first dialog, sized by the "dialogHeight" returned
        // in the result.
        showGiftDialog(
            partnerMemberName = mConversationEnterData?.partnerNickname,
            callback = { result ->
                isGiftItemBottomDialogFirstOpen = false
                showGiftItemFirstForceDialog(result.getInt("dialogHeight"))
            },
            style = if (isGiftItemBottomDialogFirstOpen) R.style.CustomFullSlideDownAnimationDialog else R.style.CustomDialog,
            isFirstOpen = isGiftItemBottomDialogFirstOpen
        )
    }

    private fun openProfile() {

        // enableProfileDialog takes precedence. Otherwise only a male member's tap toggles the
        // favorite, and other members get no action.
        if (enableProfileDialog) {
            showProfileDialog()
        } else if (mConversationEnterData?.memberSex == UserSex.MALE) {

            // This is true only when favoritePartner is exactly false. With no VideoInstance the
            // comparison is null == false, which is false, so the request is sent as un-favorite.
            val requestFavorite = (mInstantData as? VideoInstance)?.favoritePartner == false

            mConversationEnterData?.let { data ->
                VideoTokApi.requestPartnerFavorite(
                    this,
                    data.memberMembershipNumber.toString(),
                    data.stringMemberSex,
                    data.partnerMembershipNumber.toString(),
                    data.partnerSex,
                    requestFavorite
                ) {
                    // After the API callback the new value is mirrored into both the view model
                    // and the instance, so they stay consistent.
                    mViewModel.updatePartnerFavorite(requestFavorite)
                    (mInstantData as? VideoInstance)?.favoritePartner = requestFavorite
                }
            }
        }
    }

    private fun openCallEndDialog() {

        // The left button only dismisses. The right button ends the call first and then dismisses.
        mMultiPurposeDialog = showFuegoSimpleDialog(
            6001,
            getString(R.string.dialog_multi_purpose_end_call),
            true,
            object : SimpleDialogNavigator {
                override fun onClickLeftButton(id: Int) {
                    mMultiPurposeDialog?.dismiss()
                }

                override fun onClickRightButton(id: Int) {
                    endUpCall()
                    mMultiPurposeDialog?.dismiss()
                }
            }
        )
    }

    private fun clickWarningMessage() {

        // Both the view model and the instance are cleared, so the warning layer is not restored
        // from the instance's stored state.
        mViewModel.showWarningLayer(false, "")

        (mInstantData as? VideoInstance)?.let {
            it.mWarningLayerVisibility = false
            it.mWarningMessage = ""
        }
    }

    /**
     * Only isDetail and isOnChat are read here. The coach-mark, male and tease flags have no
     * effect in this layout.
     */
    override fun setUiMode(
        isDetail       : Boolean,
        isOnChat       : Boolean,
        isOnCoachMark  : Boolean,
        isMale         : Boolean,
        isTease        : Boolean
    ) {

        // The detail and simple containers are always shown one at a time, and the chat input and
        // bottom controls are too. Settings and chat buttons appear only in detail mode.
        mBinding.detailUiContainer.root.visibility = if (isDetail) View.VISIBLE else View.GONE
        mBinding.simpleUiContainer.root.visibility = if (isDetail) View.GONE else View.VISIBLE

        mBinding.inputChatContainer.visibility = if (isOnChat) View.VISIBLE else View.GONE
        mBinding.controlContainer.bottomControlContainer.visibility = if (isOnChat) View.GONE else View.VISIBLE

        mBinding.controlContainer.btnSetting.visibility = if (isDetail) View.VISIBLE else View.GONE
        mBinding.controlContainer.btnChat.visibility = if (isDetail) View.VISIBLE else View.GONE
    }

    override fun moveToCenter(isCenter: Boolean) {

        // The safe cast means that if the button's parent is not a RelativeLayout, every rule and
        // margin change below is skipped.
        val layoutParams = mBinding.controlContainer.btnGiftBox.layoutParams as? RelativeLayout.LayoutParams

        if (isCenter) {
            // The opposite alignment rule is removed first in each branch, so the button is never
            // aligned to both parent top and bottom. Here the top margin is 350dp and the bottom
            // margin 0.
            layoutParams?.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            layoutParams?.bottomMargin = CommonUtil.doDpToPx(mBinding.controlContainer.btnGiftBox.context, 0f)
            layoutParams?.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            layoutParams?.topMargin = CommonUtil.doDpToPx(mBinding.controlContainer.btnGiftBox.context, 350f)
        } else {
            // The bottom case mirrors the centre case: aligned to the parent bottom with a 50dp
            // margin, and the top margin reset to 0.
            layoutParams?.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            layoutParams?.bottomMargin = CommonUtil.doDpToPx(mBinding.controlContainer.btnGiftBox.context, 50f)
            layoutParams?.topMargin = CommonUtil.doDpToPx(mBinding.controlContainer.btnGiftBox.context, 0f)
            layoutParams?.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
        }
    }

    override fun toSimpleView() {

        // Swiping to the simple view is refused while the keyboard is open, while no session is
        // connecting, or while a swipe is already running.
        if (keyboardOn) return

        if (!SessionHelper.isSessionConnecting) return

        if (mViewModel.isSwiping) return

        // The detail container animates out, the simple container animates in, and SimpleState is
        // the target state.
        swipeUi(mBinding.detailUiContainer.root , mBinding.simpleUiContainer.root, UiState.SimpleState) { }
    }

    override fun toDetailView(onSuccess: () -> Unit) {

        if (!SessionHelper.isSessionConnecting) return

        if (mViewModel.isSwiping) return

        // onSuccess only runs from swipeUi's completion, never when one of the guards above
        // returns early.
        swipeUi(mBinding.simpleUiContainer.root, mBinding.detailUiContainer.root, UiState.DetailState) { onSuccess() }
    }

    override fun controlSessionOnGetAlert(message: String) {

        runOnUiThread {
            // The alert cannot be cancelled by back or an outside tap. Only its positive button
            // closes it.
            AlertDialog.Builder(this@VideoTokFuegoActivity).apply {
                setTitle("Fuego")
                setMessage(message)
                setCancelable(false)
                setPositiveButton("확인") { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
            }.create().show()
        }
    }

    /**
     * The animation plays only when the instance has rank data. Otherwise the score is dropped.
     */
    override fun controlSessionOnGetAddedRankScoreAni(score: String) {

        (mInstantData as? VideoInstance)?.rankData?.let { rankData ->
            mAnimationViewModel.playRankingScoreAnimation(
                score, rankData, mBinding.controlContainer.rankingScoreAnimation
            )
        }
    }

    override fun controlSessionOnGetScaleButton(type: Int, label: String) {}

    override fun controlSessionOnReceiveCrystal(itemCode: String, combo: Int) {

        runOnUiThread {
            // A null gift (unknown code, or not in a conversation) skips everything. WEBP items
            // always play on the gift webp view.
            getGiftItemByItemCode(itemCode)?.let {

                if (it.itemType == GiftData.ITEM_TYPE_WEBP)
                    mAnimationViewModel.playWebpAnimation(
                        itemCode, combo, mBinding.animationUiContainer.animationViewGiftItemWebp
                    )
                else {

                    // Non-WEBP items are queued and played as Lottie only while the animation
                    // container is shown. Otherwise they are discarded.
                    if (mBinding.animationUiContainer.root.isShown) {

                        mAnimationViewModel.addLottieAnimation(
                            itemCode, combo, it.itemMaxCombo
                        )

                        mAnimationViewModel.playGiftLottieAnimation()
                    }
                }
            }
        }
    }

    override fun agoraEnginePermissionGranted(agoraInfo: AgoraInfo, preferences: AgoraPreference) {

        // The call-state monitor is created before the engine, with callbacks for call start and
        // call end.
        mCallStateMonitor = CallStateMonitor(applicationContext, { onCallStarted() }, { onCallEnded() })

        // The partner number falls back to 0 when there is no enter data. The four layout
        // containers become the engine's above, behind, top and bottom video targets.
        SessionHelper.createVideoEngine(
            preferences,
            AgoraVideoEngine.Builder(applicationContext, agoraInfo, mConversationEnterData?.partnerMembershipNumber ?: 0)
                .aboveContainer(mBinding.smallVideoView)
                .behindContainer(mBinding.bigVideoView)
                .setAgoraListener(agoraEngineListener)
                .topContainer(mBinding.topVideoView)
                .bottomContainer(mBinding.bottomVideoView)
                .build()
        )
    }

    override fun agoraEngineReconnectSession() {

        runOnUiThread {

            // The publisher is put back above before the engine and then the control session are
            // restarted.
            SessionHelper.setPublisherAbove(true)
            SessionHelper.restartVideoEngine((mInstantData as? VideoInstance)?.mIsSubscribeEnable!!) { }
            SessionHelper.restartConnectedControlSession { }
        }
    }

    override fun chattingRvSetOnTouchListener(v: View, event: MotionEvent?): Boolean {

        // Touches are only forwarded when enableDispatchTouchEvent is set. The parent is told not
        // to intercept, and the big video container's dispatch result is returned. Otherwise false
        // is returned.
        var dispatched = false

        if (enableDispatchTouchEvent) {
            v.parent.requestDisallowInterceptTouchEvent(true)
            dispatched = mBinding.bigVideoViewContainer.dispatchTouchEvent(event)
        }

        return dispatched
    }

    override fun controlSessionOnPlayRandomWebAnimation(itemCode: String, combo: Int) {

        runOnUiThread {
            // Only WEBP items play on the room-effect view. Other types and unknown codes are
            // ignored.
            if (getGiftItemByItemCode(itemCode)?.itemType == GiftData.ITEM_TYPE_WEBP) {
                mAnimationViewModel.playWebpAnimation(
                    itemCode, combo, mBinding.animationUiContainer.animationViewRandomWebp
                )
            }
        }
    }

    // Moves the watermark text to a random position inside its container
    override fun waterMarkListenerOnWaterMark() {

        val width = mBinding.waterMarkContainer.width
        val height = mBinding.waterMarkContainer.height
        val viewHeight = mBinding.tvWaterMark.height
        val textPaint = mBinding.tvWaterMark.paint

        val textWidth = textPaint.measureText((mInstantData as? VideoInstance)?.mUserId)

        // The offsets are scaled by the free space. For example, a 1000px-wide container with
        // 200px of text gives x in [0, 800).
        val xPosition = Random.nextFloat() * (width - textWidth)
        val yPosition = Random.nextFloat() * (height - viewHeight)

        mBinding.tvWaterMark.x = xPosition
        mBinding.tvWaterMark.y = yPosition
    }

    override val paybackViewPager: ViewPager2
        get() = throw NotImplementedError("An operation is not implemented: Not yet implemented")


    override fun sendChatMessage(chatMessage: String) {

        // The chat text goes out as {"msg": text} through sendIfConnected.
        val messageEvent: BaseControlSession.SendMessage = BaseControlSession.SendMessage.SEND_CHAT_MESSAGE
        val jsonObject = JSONObject().put("msg", chatMessage)

        SessionHelper.sendIfConnected(messageEvent, jsonObject)
    }

    override fun showRewardDetail(show: Boolean) {

        // Anything other than DetailState, including chatting, uses the simple container's reward
        // detail.
        val rewardDetailContainer   = if (mViewModel.uiState.value == UiState.DetailState) {
            mBinding.detailUiContainer.rewardDetail.root
        }
        else {
            mBinding.simpleUiContainer.rewardDetail.root
        }

        // The toggle only happens for a true profileSex with a reward timer at or below 0. It
        // fades the detail in over 300ms if it is hidden, or out if it is shown, then stores the
        // inverse.
        if (mViewModel.profileSex.value == true && mViewModel.rewardTimer.value!! <= 0) {

            if (mViewModel.isShowRewardDetail.value != true) {

                AnimationUtil.fadeIn(rewardDetailContainer, 300L)

            } else {

                AnimationUtil.fadeOut(rewardDetailContainer, 300L)
            }

            mViewModel.setRewardVisibility(mViewModel.isShowRewardDetail.value != true)
        }
    }

    override fun onConnected() {



    }

    override fun onDisConnected() {



    }

    override fun isPlayingItemLottie(): Boolean {

        // True while either the gift Lottie or its name-tag Lottie is playing.
        return mBinding.animationUiContainer.animationGiftItemLottie.isPlaying
                || mBinding.animationUiContainer.animationGiftItemNameTagObject.isPlaying
    }

    override fun getGiftItemByItemCode(itemCode: String): GiftData? {

        // Returns null outside a conversation, even when gift info is already loaded.
        if (!ConversationHelper.getInstance().checkIsInConversation()) return null

        return (mInstantData as? VideoInstance)?.giftItemInfo?.get(itemCode)
    }

    override fun showKeyboard() {

        // The field takes focus first so the soft input has a target. The flag 0 requests no
        // special show behaviour.
        mBinding.etChat.requestFocus()

        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(mBinding.etChat, 0)
    }

    override fun showProfileDialog() {

        // Without enter data no profile is requested. The dialog opens only after the profile
        // request calls back.
        val conversationData = mConversationEnterData ?: return

        VideoTokApi.requestProfileInfo(conversationData.partnerMembershipNumber, true) { profileData ->
            val data = Bundle()
            data.putParcelable("profileData", profileData)
            data.putParcelable("conversationData", conversationData)

            mDialogFragment = showDialogFragment(
                ProfileInVideoCallDialog.TAG,
                ProfileInVideoCallDialog::class.java,
                data
            )

            val dialog = mDialogFragment as? ProfileInVideoCallDialog

            // Image taps in the profile open the image viewer with the URL list, its size and the
            // tapped index.
            dialog?.showImageDetail = { urls, index -> showImageShowDialog(ImageShowDialog.SOURCE_TYPE_URI, urls.size, index, urls) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The end-call dialog is dismissed and released along with the activity.
        mMultiPurposeDialog?.dismiss()
        mMultiPurposeDialog = null
    }
}
