/*
 * Runs the in-call video screen. It binds the layout to four view models, hands the video
 * containers to SessionHelper, and turns control-session callbacks into UI changes such as gift
 * animations, the double-charge button and the jewel-lack layer. Two flows from VideoTokViewModel
 * drive the layout: uiState switches between the simple layer, the detail layer and the coach
 * marks, and screenState moves the gift box and rolling banner. When the screen reopens from the
 * floating window, initActivityFromFloating rebuilds its state from the VideoInstance in
 * mInstantData. Click handlers and session callbacks write back to that same instance so a later
 * restore sees their changes.
 */
package com.quariria.ui.call.video.ui

import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.quariria.BuildConfig
import com.quariria.R
import com.quariria.call.ConversationHelper
import com.quariria.call.data.VideoInstance
import com.quariria.call.engine.AgoraVideoEngine
import com.quariria.call.session.SessionHelper
import com.quariria.call.session.base.BaseControlSession
import com.quariria.call.videoconfig.AgoraPreference
import com.quariria.data.model.AgoraInfo
import com.quariria.data.model.GiftData
import com.quariria.data.model.JewelLackMessageInfo
import com.quariria.data.model.RequestPurchaseType
import com.quariria.data.model.RewardData
import com.quariria.data.model.UserSex
import com.quariria.databinding.ActivityVideoCallBinding
import com.quariria.imagecrop.util.extensions.gone
import com.quariria.imagecrop.util.extensions.visible
import com.quariria.ui.call.video.api.VideoTokApi
import com.quariria.ui.call.video.ui.base.BaseVideoTokActivity
import com.quariria.ui.call.video.ui.dialog.ImageShowDialog
import com.quariria.ui.call.video.ui.dialog.ProfileInTokDialog
import com.quariria.ui.call.video.viewmodel.AnimationViewModel
import com.quariria.ui.call.video.viewmodel.ChatItemViewModel
import com.quariria.ui.call.video.viewmodel.DoubleChargeState
import com.quariria.ui.call.video.viewmodel.MissionItemViewModel
import com.quariria.ui.call.video.viewmodel.ScreenState
import com.quariria.ui.call.video.viewmodel.UiState
import com.quariria.ui.call.video.viewmodel.VideoTokViewModel
import com.quariria.ui.dialog.OnSingleClickListener
import com.quariria.ui.dialog.SimpleDialogNavigator
import com.quariria.ui.widget.animation.WebpAnimationType
import com.quariria.ui.widget.recyclerview.CustomFadingEdgeRecyclerView
import com.quariria.util.AnimationUtil
import com.quariria.util.CommonUtil
import com.quariria.util.PreferenceManager
import com.quariria.util.SafeClick
import com.quariria.util.image.ImageUtil
import com.quariria.util.keyboardobserver.KeyboardObserver
import com.quariria.util.monitor.CallStateMonitor
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import kotlin.random.Random

/**
 * Fills in the hooks of BaseVideoTokActivity for the video-call layout; the view models below come
 * from viewModels(), so they are scoped to this activity.
 */
class VideoTokActivity : BaseVideoTokActivity<ActivityVideoCallBinding>() {

    override val mViewModel: VideoTokViewModel by viewModels()
    override val mChatViewModel: ChatItemViewModel by viewModels()
    override val mMissionViewModel: MissionItemViewModel by viewModels()
    override val mAnimationViewModel: AnimationViewModel by viewModels()

    override fun getLayoutResourceId() = R.layout.activity_video_call

    /**
     * The three lateinit views are assigned in initDataBinding; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var recyclerViewChat: CustomFadingEdgeRecyclerView

    override lateinit var missionViewPager: ViewPager2

    override lateinit var paybackViewPager: ViewPager2

    private var showKeyboardInSimpleState = false

    /**
     * Sets the binding variables first so layout expressions can reach the listeners and view
     * models; lifecycleOwner lets the bound LiveData refresh the views. The lateinit views are
     * then assigned before the three bind calls that follow, so those calls can read them.
     */
    override fun initDataBinding() {
        mBinding.apply {
            lifecycleOwner = this@VideoTokActivity
            singleClickListener = onSingleClickListener
            clickListener = onClickListener
            swipeTouchListener = onSwipeTouchListener
            viewModel = this@VideoTokActivity.mViewModel
            chatViewModel = mChatViewModel
            animationViewModel = mAnimationViewModel
        }

        recyclerViewChat = mBinding.layoutUiDetail.recyclerViewChat
        missionViewPager = mBinding.layoutUiDetail.missionViewPager
        paybackViewPager = mBinding.vpRolling

        bindMessageRecyclerView()
        bindMissionViewPager()
        bindPaybackViewPager()
    }

    /**
     * Restores the screen from the instance kept while the call ran in the floating window.
     * Several lines cast mInstantData straight to VideoInstance, so this method needs mInstantData
     * to be a VideoInstance. The timer is restarted with a callback that pushes each tick into the
     * view model.
     */
    override fun initActivityFromFloating() {
        super.initActivityFromFloating()

        mInstantData?.restartTimer(mTimerListener) {
            mViewModel.setTime(this, it)
        }
        mBinding.bigVideoView.visibility = View.VISIBLE
        mViewModel.showWaterMark(true, (mInstantData as VideoInstance).mUserId)

        (mInstantData as? VideoInstance)?.showWaterMark(mWaterMarkListener)
        mViewModel.showWarningLayer((mInstantData as VideoInstance).mWarningLayerVisibility, (mInstantData as VideoInstance).mWarningMessage)
        val floatingScreenState = (mInstantData as VideoInstance).mIsSplitScreen
        mAnimationViewModel.showLoadingSpinner(false)

        // Example: mIsSplitScreen true gives SplitScreenState, which the screenState collector in
        // listenObservers turns into moveToCenter(true).
        mViewModel.updateScreenUiState(if(floatingScreenState) ScreenState.SplitScreenState else ScreenState.FullScreenState)
        // The saved chat list replaces the adapter items inside changeDataItemSet, and the list
        // then scrolls to the newest message.
        mChatAdapter?.changeDataItemSet {
            mChatViewModel.setItems((mInstantData as? VideoInstance)?.chatItemList)
            scrollToBottom()
        }
        mViewModel.setRewardValue((mInstantData as? VideoInstance)?.rewardData ?: RewardData())
        mViewModel.setMissionRewardValue((mInstantData as? VideoInstance)?.missionTotalReward ?: 0)
        // The instance keeps "on" flags while the view model takes "mute" flags, so each value is
        // inverted: mIsOnMic true gives setMuteMic(false). With no VideoInstance the flag falls
        // back to false, so mic and sound show as muted.
        mViewModel.setMuteMic(!((mInstantData as? VideoInstance)?.mIsOnMic ?: false))
        mViewModel.setMuteSound(!((mInstantData as? VideoInstance)?.mIsOnSpeaker ?: false))

        // Each restore step below reads its own fields from the instance and returns early when
        // they are missing.
        setRankFromFloating()
        setMissionFromFloating()
        setUseDoubleFromFloating()
        mViewModel.setFirstBuyEvent((mInstantData as? VideoInstance)?.firstBuyEvent ?: false)
        playItemBoxLottieAnimation()
        setPassLayerFromFloating()
        setPaybackRollingFromFloating()
        setJewelLackLayerFromFloating()
    }

    /**
     * Tells the two webp views which animation set they play: gift items on one view and room
     * effects on the other.
     */
    override fun initializeViews() {
        mBinding.layoutUiAnimation.animationViewGiftItemWebp.setAnimationType(WebpAnimationType.GIFT_ITEM_ANIMATION)
        mBinding.layoutUiAnimation.animationViewRandomWebp.setAnimationType(WebpAnimationType.ROOM_EFFECT_ANIMATION)
        mBinding.btnVideoBig.setLayoutHeight()

    }

    /**
     * Adding mRepeatJobHelper as a lifecycle observer ties its work to this activity's lifecycle
     * events.
     */
    override fun listenObservers() {
        lifecycle.addObserver(mRepeatJobHelper)

        // Collects until lifecycleScope is cancelled at destroy. Every state other than
        // SimpleState counts as detail, CoachMarkState included. Example: CoachMarkState(isMale =
        // false, isTease = true) becomes setUiMode(true, keyboardOn, true, false, true), and the
        // jewel layer moves to its detail position.
        lifecycleScope.launch {
            mViewModel.uiState.collect { uiState ->
                val isDetail = uiState != UiState.SimpleState
                val coachMarkState = uiState as? UiState.CoachMarkState
                setUiMode(
                    isDetail,
                    keyboardOn,
                    coachMarkState != null,
                    coachMarkState?.isMale ?: false,
                    coachMarkState?.isTease ?: false
                )
                jewelBuyLayerMove(isDetail)
            }
        }
        lifecycleScope.launch {
            // A new ScreenStateCollector handles each emitted state, and the gift box and rolling
            // banner then move to the centre only for SplitScreenState.
            mViewModel.screenState.collect { screenState ->
                ScreenStateCollector(this@VideoTokActivity).emit(screenState)
                moveToCenter(screenState == ScreenState.SplitScreenState)
            }
        }

        // The LiveData value is destructured into message and URL and passed on to initPassLayer.
        mViewModel.isShowPassLayer.observe(this) { (passMsg, passUrl) ->
            initPassLayer(passMsg, passUrl)
        }

        mViewModel.isShowRolling.observe(this) { isRollingShow ->
            initPaybackRolling(isRollingShow)
        }

        // The message info and its second value, used as the countdown length, go to setLayer,
        // which restarts the remaining-time timer.
        mViewModel.jewelLackLayerMessageData.observe(this) { jewelLackMessageInfo ->
            setLayer(jewelLackMessageInfo, jewelLackMessageInfo.second)
        }

        // keyboardOn is read by toSimpleView, by setUiMode through the uiState collector, and by
        // closeCustomPopView in the click handler, so it must be set before the view model reacts
        // to the change.
        KeyboardObserver(this).listen {
            keyboardOn = it
            mViewModel.toggleKeyboard(it)
        }
    }

    /**
     * Needs mInstantData to be a VideoInstance with useDoubleEvent set, and returns when the event
     * is off. The button plays one 90-frame segment chosen by the charge type. Example:
     * MALE_IN_USE plays frames 180 to 269. A type that matches no branch keeps the previous range
     * but still plays. Any running animation is cancelled first so the new range starts from its
     * first frame.
     */
    override fun setUseDoubleFromFloating() {
        val useDoubleEvent = (mInstantData as? VideoInstance)?.useDoubleEvent!!
        if(!useDoubleEvent) return
        val scaleCharge = (mInstantData as? VideoInstance)?.mDoubleChargeType ?: 0
        val scaleChargeLabel = (mInstantData as? VideoInstance)?.mDoubleChargeLabel ?: ""
        mViewModel.setUseDoubleState(scaleCharge, scaleChargeLabel)
        runOnUiThread {
            with(mBinding.btnUseDouble){
                if(isPlaying){
                    cancelAnimation()
                }
                when(scaleCharge){
                    DoubleChargeState.MALE_BASIC.type,
                    DoubleChargeState.FEMALE_BASIC.type,
                    -> setMinAndMaxFrame(0,89)

                    DoubleChargeState.MALE_IN_USE.type -> setMinAndMaxFrame(180,269)
                    DoubleChargeState.MALE_TO_BE_USED.type -> setMinAndMaxFrame(90,179)
                    DoubleChargeState.FEMALE_IN_ACCUMULATE.type -> setMinAndMaxFrame(360,449)
                    DoubleChargeState.FEMALE_TO_BE_ACCUMULATED.type -> setMinAndMaxFrame(270,359)
                }
                playAnimation()
            }
        }
    }

    /**
     * Returns without touching the layer when either the message or the URL is null, so a
     * half-filled pair shows nothing.
     */
    private fun setPassLayerFromFloating(){
        val passMsg = (mInstantData)?.passLayerMsg ?: return
        val passUrl = (mInstantData)?.passLayerUrl ?: return
        initPassLayer(passMsg, passUrl)
    }

    /**
     * Restores the snackbar visibility with the layer collapsed. The countdown restarts from
     * snackBarRemainTime, the time still left, so it continues rather than starting over.
     */
    private fun setJewelLackLayerFromFloating(){
        val instance = mInstantData as? VideoInstance ?: return
        val jewelLackMsg = instance.jewelLackMessageInfo

        mViewModel.setJewelLackLayer(instance.showSnackBar)
        mViewModel.setJewelLackLayerExpand(false)
        if(jewelLackMsg != null){
            setLayer(jewelLackMsg, instance.snackBarRemainTime)
        }
    }

    /**
     * Chat input and bottom controls are mutually exclusive. Coach-mark layers change only in
     * detail mode. For a male member the regular coach mark follows isOnCoachMark and the tease
     * one stays hidden. For others the tease layer shows first (isTease false), and hiding it
     * moves to CoachMarkState(isTease = true), which shows the regular layer. In simple mode the
     * coach-mark visibilities are left as they were.
     */
    override fun setUiMode(isDetail: Boolean, isOnChat: Boolean, isOnCoachMark: Boolean, isMale: Boolean, isTease: Boolean) {
        mBinding.layoutUiDetail.root.visibility =
            if (isDetail) View.VISIBLE else View.GONE
        mBinding.layoutUiSimple.root.visibility =
            if (isDetail.not()) View.VISIBLE else View.GONE
        mBinding.containerInputChat.visibility =
            if (isOnChat) View.VISIBLE else View.GONE
        mBinding.containerBottomControl.visibility =
            if (isOnChat) View.GONE else View.VISIBLE

        if(isDetail){
            if(isMale){
                mBinding.layoutUiCoachMark.root.visibility =
                    if (isOnCoachMark) View.VISIBLE else View.GONE
                mBinding.layoutUiTeaseCoachMark.root.visibility = View.GONE
            }else{
                if(isOnCoachMark){
                    if(isTease){
                        mBinding.layoutUiCoachMark.root.visibility = View.VISIBLE
                        mBinding.layoutUiTeaseCoachMark.root.visibility = View.GONE
                    }else{
                        mBinding.layoutUiCoachMark.root.visibility = View.GONE
                        mBinding.layoutUiTeaseCoachMark.root.visibility = View.VISIBLE
                    }
                }else{
                    mBinding.layoutUiCoachMark.root.visibility = View.GONE
                    mBinding.layoutUiTeaseCoachMark.root.visibility = View.GONE
                }
            }

            // INVISIBLE rather than GONE keeps the name tag's space in the layout while the chat
            // input is open.
            mBinding.layoutUiAnimation.animationGiftItemNameTagObject.visibility =
                if (isOnChat) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Moves the gift box and rolling banner between two anchors: split screen puts them 350dp
     * below the parent's top, and full screen puts them 50dp above the parent's bottom. The
     * opposite rule is removed and its margin set to 0 so the two anchors never apply together.
     */
    override fun moveToCenter(isCenter: Boolean){
        val layoutParamsBtnGiftBox = mBinding.btnGiftBox.layoutParams as? RelativeLayout.LayoutParams
        val layoutParamRolling = mBinding.containerRolling.layoutParams as? RelativeLayout.LayoutParams

        if(isCenter){
            layoutParamsBtnGiftBox?.apply {
                removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                bottomMargin = CommonUtil.doDpToPx(mBinding.btnGiftBox.context, 0f)
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                topMargin = CommonUtil.doDpToPx(mBinding.btnGiftBox.context, 350f)
            }

            layoutParamRolling?.apply {
                removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                bottomMargin = CommonUtil.doDpToPx(mBinding.containerRolling.context, 0f)
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                topMargin = CommonUtil.doDpToPx(mBinding.containerRolling.context, 350f)
            }
        }else{
            layoutParamsBtnGiftBox?.apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                bottomMargin = CommonUtil.doDpToPx(mBinding.btnGiftBox.context, 50f)
                topMargin = CommonUtil.doDpToPx(mBinding.btnGiftBox.context, 0f)
                removeRule(RelativeLayout.ALIGN_PARENT_TOP)
            }

            layoutParamRolling?.apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                bottomMargin = CommonUtil.doDpToPx(mBinding.containerRolling.context, 50f)
                topMargin = CommonUtil.doDpToPx(mBinding.containerRolling.context, 0f)
                removeRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
        }

        // Both views are removed and added again with the edited params so the new rules take
        // effect. containerRolling is added first, so btnGiftBox is drawn above it.
        mBinding.containerGiftBox.run {
            removeView(mBinding.btnGiftBox)
            removeView(mBinding.containerRolling)
            addView(mBinding.containerRolling, layoutParamRolling)
            addView(mBinding.btnGiftBox, layoutParamsBtnGiftBox)
        }
    }

    /**
     * Switching to simple view is skipped while the keyboard is open, when no session is
     * connecting, or during a running swipe. The empty lambda means nothing extra runs after the
     * swipe.
     */
    override fun toSimpleView() {
        if(keyboardOn) return
        if(!SessionHelper.isSessionConnecting) return
        if(mViewModel.isSwiping) return
        swipeUi(mBinding.layoutUiDetail.root, mBinding.layoutUiSimple.root, UiState.SimpleState){}
    }

    /**
     * Uses the same session and swipe guards as toSimpleView but not the keyboard guard. When a
     * guard returns early, onSuccess never runs.
     */
    override fun toDetailView(onSuccess: () -> Unit) {
        if(!SessionHelper.isSessionConnecting) return
        if(mViewModel.isSwiping) return
        swipeUi(mBinding.layoutUiSimple.root, mBinding.layoutUiDetail.root, UiState.DetailState){
            onSuccess()
        }
    }

    /**
     * The file is decoded into a bitmap on the calling thread, and only the hand-off to
     * SessionHelper is posted to the UI thread.
     */
    override fun setBlurImageForFreeTicket(path: String){
        val uri = Uri.fromFile(File(path))
        val bitmap = ImageUtil.uriToBitmap(this, uri)
        runOnUiThread {
            SessionHelper.setBlurImage(bitmap)
        }
    }
    /**
     * The layout gets two listeners: this plain one handles the like button and the urgent
     * tooltip, and onSingleClickListener below handles the rest through SafeClick.
     */
    override val onClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.btn_like -> sendLike()
            R.id.btn_urgent_tooltip_confirm -> mViewModel.setUrgentTooltipVisibility(applicationContext, false)
        }
    }

    override val onSingleClickListener: SafeClick.OnSafeClickListener = object : SafeClick.OnSafeClickListener {
        override fun onClick(v: View) {
            // When closeCustomPopView reports that it handled this click, no action below runs for
            // it.
            if (mViewModel.closeCustomPopView(keyboardOn, v.id)) {
                return
            }

            when (v.id) {

                R.id.btn_video_small -> SessionHelper.refreshViews()

                // 프로필
                R.id.btn_show_profile -> {
                    // When the profile dialog is disabled, a male member instead toggles the
                    // partner as a favorite. isFavorite is true only when favoritePartner is
                    // false. Example: favoritePartner false sends isAdd = true and, on success,
                    // stores true. A missing instance compares null with false, which gives a
                    // removal request.
                    if (enableProfileDialog) {
                        showProfileDialog()
                    } else {
                        // send marking
                        if (mConversationEnterData?.memberSex == UserSex.MALE) {
                            val isFavorite = (mInstantData as? VideoInstance)?.favoritePartner == false
                            mConversationEnterData?.let {
                                VideoTokApi.requestPartnerFavorite(
                                    this@VideoTokActivity,
                                    memNo = it.memberMembershipNumber.toString(),
                                    memSex = it.stringMemberSex,
                                    pmemNo = it.partnerMembershipNumber.toString(),
                                    pmemSex = it.partnerSex,
                                    isAdd = isFavorite,
                                    onSuccess = {
                                        (mInstantData as? VideoInstance)?.favoritePartner = isFavorite
                                    }
                                )
                            }
                        }
                    }
                }

                // 긴급
                R.id.btn_urgent -> {
                    // The snapshot is written to snapshotFilePath, and its callback does nothing.
                    SessionHelper.takeSnapShot(snapshotFilePath) { }
                }

                // PIP 모드
                R.id.btn_pip_mode -> goToFloatingScreen()

                // 화면 전환
                R.id.btn_split_mode -> {
                    // Split mode changes only when isAbleToGoOut allows leaving the current view.
                    if(!isAbleToGoOut()) return
                    changeScreenMode()
                }

                R.id.btn_first_buy -> {
                    runOnUiThread {
                        // mGoToPurchase is set before goToFloatingScreen so the flag is already
                        // true when the screen moves to the floating window.
                        mGoToPurchase = true
                        goToFloatingScreen()
                    }
                }

                // 종료
                R.id.btn_call_done -> AlertDialog.Builder(this@VideoTokActivity).apply {
                    setMessage(R.string.activity_video_tok_end_up_double_check)
                    setCancelable(true)
                    setNegativeButton("취소") { dialog, _ -> dialog.dismiss() }
                    setPositiveButton("종료") { dialog, _ ->
                        endUpCall()
                        dialog.dismiss()
                    }
                }.create().show()

                // 랭킹
                R.id.btn_ranking -> {
                    // Both rankData and isRank must be present, or the click does nothing.
                    val rankData = (mInstantData as? VideoInstance)?.rankData ?: return
                    val isRank = (mInstantData as? VideoInstance)?.isRank ?: return
                    showNewRankingScoreDialog(rankData, isRank)
                }

                // 부스터
                R.id.btn_booster -> {
                    // The booster dialog needs the instance, its rank data and its reward data;
                    // the total reward shown comes from rewardData.totalReward.
                    val instance = mInstantData as? VideoInstance ?: return
                    val rankData = instance.rankData ?: return
                    val rewardData = instance.rewardData ?: return
                    showUseBoosterDialog(rankData, instance.rankBoosterOn, instance.rankBoosterRemainCount, instance.rankBoosterRemainTime, rewardData.totalReward, instance.rankBoosterBuyUrl, instance.rankBoosterBasePrice, "pm")
                }

                // 리워드
                R.id.btn_reward -> showRewardDetail(true)

                // 선물
                R.id.btn_gift_box -> showGiftDialog(partnerMemberName = mConversationEnterData?.partnerNickname)

                // 채팅 전송
                R.id.btn_send -> mViewModel.sendMessage(mBinding.editTextChat)

                // 카메라 전환
                R.id.btn_cam_turn -> SessionHelper.switchCamera { }

                // small video 축소 상태 조정
                R.id.btn_show_mini -> mViewModel.toggleSmallVideoStateShow()

                // 오디오 컨트롤
                R.id.btn_mic -> {
                    // micMute returns the new muted state. Three copies are kept in step: the
                    // preference "isOnMic" and the instance hold the inverse "on" flag, which
                    // initActivityFromFloating reads back, and the view model holds the mute flag.
                    val turnOffMic = SessionHelper.micMute()
                    val isMicOn = !turnOffMic
                    PreferenceManager.getInstance(applicationContext)
                        .put("isOnMic", isMicOn)
                    (mInstantData as? VideoInstance)?.setMicOn(isMicOn)
                    mViewModel.setMuteMic(turnOffMic)
                }
                R.id.btn_sound -> {
                    // Same pattern as the mic, but muting applies to the partner's uid and is
                    // stored under "isOnSpeaker".
                    val turnOffSpeaker =
                        SessionHelper.speakerMute(uid = mConversationEnterData?.partnerMembershipNumber)
                    val isSpeakerOn = !turnOffSpeaker
                    PreferenceManager.getInstance(applicationContext)
                        .put("isOnSpeaker", isSpeakerOn)
                    (mInstantData as? VideoInstance)?.setSpeakerOn(isSpeakerOn)
                    mViewModel.setMuteSound(turnOffSpeaker)
                }
                // From simple view the keyboard opens only after the swipe to detail finishes. If
                // toDetailView returns early because of its guards, no keyboard appears.
                R.id.btn_chat -> {
                    if(mViewModel.uiState.value == UiState.SimpleState){
                        toDetailView {
                            showKeyboard()
                        }
                    }else{
                        showKeyboard()
                    }
                }
                R.id.btn_chat_scroll -> {
                    scrollToBottom()
                }

                // Records "coachMarkPlay" and starts the coach mark with isTease false, so
                // non-male members see the tease layer first (see setUiMode).
                R.id.btn_activate_coach_mark ->{
                    PreferenceManager.getInstance(applicationContext).put("coachMarkPlay", true)
                    val isMyCoachPlay = mConversationEnterData?.memberSex == UserSex.MALE
                    mViewModel.updateUiState(UiState.CoachMarkState(isMale = isMyCoachPlay, isTease = false))
                }
                R.id.btn_hide_coach_mark -> mViewModel.updateUiState(UiState.DetailState)
                // Hiding the tease layer does not return to detail view. It switches to the
                // regular coach mark, and btn_hide_coach_mark then ends the sequence.
                R.id.btn_hide_tease_coach_mark -> {
                    val isMyCoachPlay = mConversationEnterData?.memberSex == UserSex.MALE
                    mViewModel.updateUiState(UiState.CoachMarkState(isMale = isMyCoachPlay, isTease = true))
                }

                // Clears the warning in both the view model and the instance so a later restore
                // from the floating window does not show it again.
                R.id.container_warning_layer -> {
                    mViewModel.showWarningLayer(false, "")
                    (mInstantData as? VideoInstance)?.apply {
                        mWarningLayerVisibility = false
                        mWarningMessage = ""
                    }
                }

                R.id.container_use_double -> {
                    clickUseDoubleButton()
                }

                // Acts only when the pass layer has a non-blank URL, matching the arrow shown by
                // initPassLayer. mIsPassLayer is set before leaving for the floating screen.
                R.id.passContainer -> {
                    if((mInstantData?.passLayerUrl?.isNotBlank() == true)){
                        mIsPassLayer = true
                        goToFloatingScreen()
                    }
                }

                R.id.btn_fold -> {
                    mViewModel.setJewelLackLayerExpand(false)
                }

                // The charge button and the simple-view jewel layer open the same purchase dialog
                // with LACK_DURING_CALL.
                R.id.btn_go_to_charge, R.id.container_warning_lack_jewel_simple -> {
                    showJewelPurchaseDialog(RequestPurchaseType.LACK_DURING_CALL)
                }
            }
        }
    }

    /**
     * Branches on the stored charge type. Male types show a yes/no dialog, and only "yes" sends
     * the current type through sendScaleChargeState. Female types show a single-button notice that
     * sends nothing. Every button clears mDoubleChargeDialog. A null or unmatched type shows no
     * dialog.
     */
    private fun clickUseDoubleButton() {
        val type = (mInstantData as? VideoInstance)?.mDoubleChargeType
        when (type) {
            DoubleChargeState.MALE_BASIC.type -> {
                mDoubleChargeDialog = showSimpleDialog(
                    2003,
                    getString(R.string.use_double_use_double_male),
                    true,
                    R.string.common_no,
                    R.string.common_yes,
                    object : SimpleDialogNavigator {
                        override fun onClickLeftButton(requestCode: Int) {
                            mDoubleChargeDialog = null
                        }
                        override fun onClickRightButton(requestCode: Int) {
                            mViewModel.sendScaleChargeState(type)
                            mDoubleChargeDialog = null
                        }
                    }
                )
            }
            DoubleChargeState.MALE_IN_USE.type -> {
                mDoubleChargeDialog = showSimpleDialog(
                    2003,
                    getString(R.string.use_double_cancel_male),
                    true,
                    R.string.common_no,
                    R.string.common_yes,
                    object : SimpleDialogNavigator {
                        override fun onClickLeftButton(requestCode: Int) {
                            mDoubleChargeDialog = null
                        }
                        override fun onClickRightButton(requestCode: Int) {
                            mViewModel.sendScaleChargeState(type)
                            mDoubleChargeDialog = null
                        }
                    }
                )
            }
            // MALE_TO_BE_USED uses the same cancel message as MALE_IN_USE.
            DoubleChargeState.MALE_TO_BE_USED.type -> {
                mDoubleChargeDialog = showSimpleDialog(
                    2003,
                    getString(R.string.use_double_cancel_male),
                    true,
                    R.string.common_no,
                    R.string.common_yes,
                    object : SimpleDialogNavigator {
                        override fun onClickLeftButton(requestCode: Int) {
                            mDoubleChargeDialog = null
                        }
                        override fun onClickRightButton(requestCode: Int) {
                            mViewModel.sendScaleChargeState(type)
                            mDoubleChargeDialog = null
                        }
                    }
                )
            }
            DoubleChargeState.FEMALE_BASIC.type -> {
                mDoubleChargeDialog = showSimpleDialog(
                    2003,
                    getString(R.string.use_double_use_double_female),
                    true,
                    null,
                    object : OnSingleClickListener {
                        override fun onSingleBtnClick(requestCode: Int) {
                            mDoubleChargeDialog = null
                        }
                    },
                )
            }
            DoubleChargeState.FEMALE_IN_ACCUMULATE.type -> {
                mDoubleChargeDialog = showSimpleDialog(
                    2003,
                    getString(R.string.use_double_cancel_female),
                    true,
                    null,
                    object : OnSingleClickListener {
                        override fun onSingleBtnClick(requestCode: Int) {
                            mDoubleChargeDialog = null
                        }
                    },
                )
            }
            DoubleChargeState.FEMALE_TO_BE_ACCUMULATED.type -> {
                mDoubleChargeDialog = showSimpleDialog(
                    2003,
                    getString(R.string.use_double_wait_start_female),
                    true,
                    null,
                    object : OnSingleClickListener {
                        override fun onSingleBtnClick(requestCode: Int) {
                            mDoubleChargeDialog = null
                        }
                    },
                )
            }
        }

    }

    /**
     * A non-blank URL marks the pass as openable: it uses the pass_off colour and shows the
     * ivAllow arrow, matching the passContainer click check. A blank URL uses pass_on and hides
     * the arrow. The container becomes visible in both cases, even with an empty message.
     */
    private fun initPassLayer(passMsg: String, passUrl: String){
        mBinding.layoutUiDetail.apply {
            if(passUrl.isNotBlank()){
                tvPass.setTextColor(ContextCompat.getColor(this@VideoTokActivity, R.color.pass_off_font_color))
                ivAllow.visible()
            }else{
                tvPass.setTextColor(ContextCompat.getColor(this@VideoTokActivity, R.color.pass_on_font_color))
                ivAllow.gone()
            }
            tvPass.text = passMsg
            passContainer.visible()
        }
    }

    private fun initPaybackRolling(isRollingShow: Boolean){
        with(mBinding){
            if(isRollingShow){
                containerRolling.visible()
            }else{
                containerRolling.gone()
            }
        }
    }

    /**
     * Restores banner visibility from the instance. When neither BuildConfig.ISQUICK nor
     * BuildConfig.ISFUEGO is set, it also reloads the saved payback messages with a full refresh
     * and moves to the page after the current one, e.g. from item 2 to item 3.
     */
    private fun setPaybackRollingFromFloating(){
        val instance = mInstantData as? VideoInstance ?: return

        with(mBinding){
            if(instance.isShowRolling){
                containerRolling.visible()
            }else{
                containerRolling.gone()
            }
        }

        if(!BuildConfig.ISQUICK && !BuildConfig.ISFUEGO){
            runOnUiThread {
                mPaybackAdapter?.dataList = instance.paybackMsgList.toMutableList()
                mPaybackAdapter?.notifyDataSetChanged()
                showNextPaybackRolling(paybackViewPager.currentItem + 1)
            }
        }
    }

    /**
     * Restarts the remaining-time countdown with time; each tick writes the seconds left into the
     * layer's texts. When it finishes, a snapshot is taken only if showJewelPurchaseDialog is set.
     */
    private fun setLayer(messageData: JewelLackMessageInfo, time: Int) = (mInstantData as? VideoInstance)?.setRemainTimer(time, LayerTextUpdater(messageData, this, mBinding)) {
        if((mInstantData as? VideoInstance)?.showJewelPurchaseDialog!!){
            SessionHelper.takeSnapShot(lastSnapshotFilePath) { }
        }
    }

    /**
     * Runs on every uiState emission. In detail mode the layer aligns to the parent's start, 98dp
     * down and 112dp in, and keeps any top rule added earlier. In simple mode it aligns to the
     * top, 40dp down, centred horizontally. Removing and re-adding the view applies the new rules
     * and places it last in containerVideoCall, so it draws above its siblings.
     */
    fun jewelBuyLayerMove(isDetail:Boolean){
        val paramMoveJewelBuyLayerToUiSimple = mBinding.containerWarningLackJewelSimple.layoutParams as? RelativeLayout.LayoutParams
        if(isDetail){
            paramMoveJewelBuyLayerToUiSimple?.apply {
                removeRule(RelativeLayout.CENTER_HORIZONTAL)
                topMargin = CommonUtil.doDpToPx(mBinding.containerWarningLackJewelSimple.context, 98f)
                addRule(RelativeLayout.ALIGN_PARENT_START)
                leftMargin = CommonUtil.doDpToPx(mBinding.containerWarningLackJewelSimple.context, 112f)
            }
        }else{
            paramMoveJewelBuyLayerToUiSimple?.apply {
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                topMargin = CommonUtil.doDpToPx(mBinding.containerWarningLackJewelSimple.context, 40f)
                removeRule(RelativeLayout.ALIGN_PARENT_START)
                addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
        }
        mBinding.containerVideoCall.run {
            removeView(mBinding.containerWarningLackJewelSimple)
            addView(mBinding.containerWarningLackJewelSimple, paramMoveJewelBuyLayerToUiSimple)
        }
    }

    /**
     * Creates the call-state monitor with this screen's start and end callbacks, then builds the
     * video engine with the four containers: small video above, big video behind, plus top and
     * bottom. ptrMemNo falls back to 0 without conversation data.
     */
    override fun agoraEnginePermissionGranted(agoraInfo: AgoraInfo, preferences: AgoraPreference) {
        mCallStateMonitor = CallStateMonitor(applicationContext, this::onCallStarted, this::onCallEnded)
        SessionHelper.createVideoEngine(
            preferences,
            AgoraVideoEngine.Builder(
                context = applicationContext,
                agoraInfo = agoraInfo,
                ptrMemNo = mConversationEnterData?.partnerMembershipNumber ?: 0
            ).aboveContainer(mBinding.smallVideoView)
                .behindContainer(mBinding.bigVideoView)
                .setAgoraListener(agoraEngineListener)
                .topContainer(mBinding.topVideoView)
                .bottomContainer(mBinding.bottomVideoView)
                .build()
        )
    }

    override fun agoraEngineReconnectSession(){
        runOnUiThread {
            // Runs on the UI thread because it rebinds video views. The publisher goes above
            // first, then the video engine restarts on this screen's views, then the control
            // session reports to this screen again (the floating service held both).
            SessionHelper.setPublisherAbove(true)
            val shouldSubscribe = (mInstantData as? VideoInstance)?.mIsSubscribeEnable!!
            SessionHelper.restartVideoEngine(shouldSubscribe) {
                AgoraVideoEngine.Rebuilder(it).aboveContainer(mBinding.smallVideoView).behindContainer(mBinding.bigVideoView)
                    .setAgoraListener(agoraEngineListener).topContainer(mBinding.topVideoView).bottomContainer(mBinding.bottomVideoView).build()
            }

            SessionHelper.restartConnectedControlSession {
                BaseControlSession.Reconnector(it).videoControlSessionListener(controlSessionListener).onDisconnect(ReconnectCallEndAction(this@VideoTokActivity)).connect()
            }
        }
    }

    /**
     * When dispatching is enabled, the parent is told not to intercept, and the touch is forwarded
     * to btnVideoBig, whose result is returned. This lets gestures over the chat list reach the
     * video button. Otherwise false lets the list handle the touch itself.
     */
    override fun chattingRvSetOnTouchListener(v: View, event: MotionEvent?): Boolean {
        return if (enableDispatchTouchEvent) {
            v.parent.requestDisallowInterceptTouchEvent(true)
            mBinding.btnVideoBig.dispatchTouchEvent(event)
        } else {
            false
        }
    }

    override fun onConnected() {}

    override fun onDisConnected() {}

    /**
     * The alert cannot be cancelled by tapping outside it; only the confirm button closes it.
     */
    override fun controlSessionOnGetAlert(message: String) {
        runOnUiThread {
            AlertDialog.Builder(this).apply {
                setTitle("영상통화")
                setMessage(message)
                setCancelable(false)
                setPositiveButton("확인") { dialog, _ -> dialog.dismiss() }
            }.also { builder -> builder.create().show() }
        }
    }

    /**
     * Plays the score animation only when the instance has rankData.
     */
    override fun controlSessionOnGetAddedRankScoreAni(score: String) {
        val rankData = (mInstantData as? VideoInstance)?.rankData ?: return
        mAnimationViewModel.playRankingScoreAnimation(score, rankData, mBinding.layoutUiDetail.containerRankingScoreAnimation)
    }

    /**
     * The previous type and event flag are read before the instance is updated at the end. Writing
     * first would make the comparison always match. The animation replays only for a new type or
     * when the event was not already on. Example: stored MALE_BASIC with the event on and incoming
     * MALE_IN_USE plays frames 180 to 269, while an incoming MALE_BASIC replays nothing.
     */
    override fun controlSessionOnGetScaleButton(chargeState: Int, label: String) {
        mViewModel.setUseDoubleState(chargeState, label)
        val prevChargeState = (mInstantData as? VideoInstance)?.mDoubleChargeType
        val prevUseDouble = (mInstantData as? VideoInstance)?.useDoubleEvent
        runOnUiThread {
            with(mBinding.btnUseDouble){
                if(prevChargeState != chargeState || prevUseDouble != true){
                    when(chargeState){
                        DoubleChargeState.MALE_BASIC.type,
                        DoubleChargeState.FEMALE_BASIC.type,
                        -> setMinAndMaxFrame(0,89)

                        DoubleChargeState.MALE_IN_USE.type -> setMinAndMaxFrame(180,269)
                        DoubleChargeState.MALE_TO_BE_USED.type -> setMinAndMaxFrame(90,179)
                        DoubleChargeState.FEMALE_IN_ACCUMULATE.type -> setMinAndMaxFrame(360,449)
                        DoubleChargeState.FEMALE_TO_BE_ACCUMULATED.type -> setMinAndMaxFrame(270,359)
                    }

                    playAnimation()
                }
            }
        }

        (mInstantData as? VideoInstance)?.apply {
            useDoubleEvent = true
            mDoubleChargeType = chargeState
            mDoubleChargeLabel = label
        }
    }

    /**
     * Unknown item codes are ignored. Webp gifts always play on the gift view. Other gifts are
     * queued and played as Lottie only while the animation layer is shown, and are dropped
     * otherwise.
     */
    override fun controlSessionOnReceiveCrystal(itemCode: String, comboCount: Int) {
        runOnUiThread {
            val selectedItem = getGiftItemByItemCode(itemCode) ?: return@runOnUiThread

            if(selectedItem.itemType == GiftData.ITEM_TYPE_WEBP){
                mAnimationViewModel.playWebpAnimation(
                    itemCode,
                    comboCount,
                    mBinding.layoutUiAnimation.animationViewGiftItemWebp
                )
            }else{
                if(mBinding.layoutUiAnimation.root.isShown.not()) return@runOnUiThread

                mAnimationViewModel.addLottieAnimation(itemCode, comboCount, selectedItem.itemMaxCombo)
                mAnimationViewModel.playGiftLottieAnimation()
            }
        }
    }

    /**
     * Room effects are played only for webp items; other or unknown items do nothing.
     */
    override fun controlSessionOnPlayRandomWebAnimation(itemCode: String, comboCount: Int) {
        runOnUiThread {
            val selectedItem = getGiftItemByItemCode(itemCode)
            val isWebp = selectedItem?.itemType == GiftData.ITEM_TYPE_WEBP
            if(isWebp){
                mAnimationViewModel.playWebpAnimation(
                    itemCode,
                    comboCount,
                    mBinding.layoutUiAnimation.animationViewRandomWebp
                )
            }
        }
    }

    /**
     * Places the user-id watermark at a random point where the text still fits. Random.nextFloat
     * is in [0, 1). Example: a 1080×1920 container with 300×60 text gives x in [0, 780) and y in
     * [0, 1860).
     */
    override fun waterMarkListenerOnWaterMark() {
        val containerWidth = mBinding.containerWaterMark.width
        val containerHeight = mBinding.containerWaterMark.height
        val textHeight = mBinding.tvWaterMark.height
        val textWidth = mBinding.tvWaterMark.paint.measureText((mInstantData as? VideoInstance)?.mUserId)
        val maxX = containerWidth - textWidth
        val maxY = containerHeight - textHeight

        val newX = Random.nextFloat() * maxX
        val newY = Random.nextFloat() * maxY

        with(mBinding.tvWaterMark){
            x = newX
            y = newY
        }
    }

    /**
     * Fades the reward panel in or out over 300 ms and records the visibility in the view model.
     */
    override fun showRewardDetail(show: Boolean) {
        if (show) {
            AnimationUtil.fadeIn(mBinding.layoutUiDetail.viewRewardDetail, 300L)
        } else {
            AnimationUtil.fadeOut(mBinding.layoutUiDetail.viewRewardDetail, 300L)
        }
        mViewModel.setRewardVisibility(show)
    }

    /**
     * Reports true while either the gift Lottie or the name-tag view is playing.
     */
    override fun isPlayingItemLottie(): Boolean {
        return mBinding.layoutUiAnimation.animationGiftItemLottie.isPlaying ||
                mBinding.layoutUiAnimation.animationGiftItemNameTagObject.isPlaying
    }

    /**
     * Returns null whenever no conversation is active, so the gift handlers above skip their
     * animations.
     */
    override fun getGiftItemByItemCode(itemCode: String): GiftData? {
        if(ConversationHelper.getInstance().checkIsInConversation().not()){
            return null
        }
        return (mInstantData as? VideoInstance)?.giftItemInfo?.get(itemCode)
    }

    /**
     * Sends the text as {"msg": chatMessage} through sendIfConnected.
     */
    override fun sendChatMessage(chatMessage: String){
        SessionHelper.sendIfConnected(
            BaseControlSession.SendMessage.SEND_CHAT_MESSAGE,
            JSONObject().put("msg", chatMessage)
        )
    }

    /**
     * The edit text takes focus first so the soft keyboard opens for it; flag 0 requests no extra
     * showing behaviour.
     */
    override fun showKeyboard(){
        mBinding.editTextChat.requestFocus()
        val inputMgr = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMgr.showSoftInput(mBinding.editTextChat, 0)
    }

    /**
     * Does nothing without conversation data. After the profile arrives it shows
     * ProfileInTokDialog with the favourite controls enabled only for male members. Callbacks are
     * attached after the dialog is shown: a favourite change updates the instance and the dialog
     * on success, image taps open the image viewer, and dismissal clears mDialogFragment.
     */
    override fun showProfileDialog() {
        val conversationData = mConversationEnterData ?: return
        VideoTokApi.requestProfileInfo(conversationData.partnerMembershipNumber) { profileData ->
            val isFavoritePartner = (mInstantData as? VideoInstance)?.favoritePartner ?: false
            val arg = Bundle()
            arg.putParcelable("profileData", profileData)
            arg.putBoolean("isShowFavorite", mConversationEnterData?.memberSex == UserSex.MALE)
            arg.putBoolean("isFavoritePartner", isFavoritePartner)
            arg.putFloat("distance", conversationData.distance)
            mDialogFragment = showDialogFragment(
                tag = ProfileInTokDialog.TAG,
                type = ProfileInTokDialog::class.java,
                data = arg
            )
            (mDialogFragment as? ProfileInTokDialog)?.requestFavorite = { isFavorite ->
                VideoTokApi.requestPartnerFavorite(
                    this,
                    memNo = conversationData.memberMembershipNumber.toString(),
                    memSex = conversationData.stringMemberSex,
                    pmemNo = conversationData.partnerMembershipNumber.toString(),
                    pmemSex = conversationData.partnerSex,
                    isAdd = isFavorite,
                    onSuccess = {
                        (mInstantData as? VideoInstance)?.favoritePartner = isFavorite
                        (mDialogFragment as? ProfileInTokDialog)?.updateFavoriteStatus(isFavorite)
                    }
                )
            }
            (mDialogFragment as? ProfileInTokDialog)?.showImageDetail = { urls, index -> showImageShowDialog(ImageShowDialog.SOURCE_TYPE_URI, urls.size, index, urls) }
            (mDialogFragment as? ProfileInTokDialog)?.setDismissCallback { mDialogFragment = null }
        }
    }

    companion object {
        private const val TAG = "VideoTokActivity"
    }
}
