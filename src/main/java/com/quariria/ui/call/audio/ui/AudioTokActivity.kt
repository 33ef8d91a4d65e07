/*
 * Runs the screen for a voice call. It reads the entry data from the launching intent and binds to
 * the shared AudioInstance held by ConversationHelper. It then opens the control session, whose
 * listener callbacks drive nearly everything else: server info arrives, the Agora audio engine is
 * built after a permission check, and rewards, missions, ranks, chat and pass-layer updates come
 * in. Most callbacks write their values into the AudioInstance as well as into the view models, so
 * that initActivityFromFloating can rebuild the UI from that stored state when the call returns
 * from floating mode. initView must succeed first, because missing entry data or a failed instance
 * cast ends the call before any observer is registered.
 */
package com.quariria.ui.call.audio.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.quariria.R
import com.quariria.call.ConversationHelper
import com.quariria.call.ConversationTimer
import com.quariria.call.data.AudioInstance
import com.quariria.call.data.base.BaseInstance
import com.quariria.call.engine.AgoraAudioEngine
import com.quariria.call.engine.AgoraAudioEngineListener
import com.quariria.call.session.SessionHelper
import com.quariria.call.session.audio.AudioControlSession
import com.quariria.call.session.base.BaseControlSession
import com.quariria.data.model.AgoraInfo
import com.quariria.data.model.Chat
import com.quariria.data.model.ChatData
import com.quariria.data.model.ConversationEnterData
import com.quariria.data.model.GiftData
import com.quariria.data.model.MissionStatsData
import com.quariria.data.model.RankStatsData
import com.quariria.data.model.UserSex
import com.quariria.databinding.ActivityAudioTokBinding
import com.quariria.imagecrop.util.extensions.gone
import com.quariria.imagecrop.util.extensions.visible
import com.quariria.service.call.floating.AudioFloatingForegroundService
import com.quariria.ui.call.BaseCallActivity
import com.quariria.ui.call.audio.navigator.AudioTokNavigator
import com.quariria.ui.call.audio.reward.AudioTokRewardActivity
import com.quariria.ui.call.audio.viewmodel.AudioTokViewModel
import com.quariria.ui.call.video.adapters.ChatListAdapter
import com.quariria.ui.call.video.adapters.MissionListAdapter
import com.quariria.ui.call.video.api.VideoTokApi
import com.quariria.ui.call.video.viewmodel.AnimationViewModel
import com.quariria.ui.call.video.viewmodel.ChatItemViewModel
import com.quariria.ui.call.video.viewmodel.MissionItemViewModel
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.ui.widget.animation.WebpAnimationType
import com.quariria.util.AppConfig
import com.quariria.util.ConverterUtil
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Plays three roles: call screen, navigator for the view model, and listener for both the control
 * session and the audio engine. Because of this, server and engine events arrive here directly,
 * and several of them switch to the UI thread themselves.
 */
class AudioTokActivity: BaseCallActivity<ActivityAudioTokBinding>(), AudioTokNavigator,
    AudioControlSession.AudioControlSessionListener, AgoraAudioEngineListener {

    private val mViewModel: AudioTokViewModel by viewModels()

    /**
     * Shared call state taken from ConversationHelper in initView. Methods that use a hard `as
     * AudioInstance` cast rely on this holding an AudioInstance. The safe `as?` casts silently do
     * nothing otherwise.
     */
    override var mInstantData: BaseInstance? = null
    override var mCallStateMonitor: CallStateMonitor? = null
    override var mDialogFragment: BaseDialogFragment<*>? = null
    override var mDoubleChargeDialog: Dialog? = null

    private var mConversationEnterData: ConversationEnterData? = null
    private val mChatViewModel by viewModels<ChatItemViewModel>()
    private val mAnimationViewModel: AnimationViewModel by viewModels()

    private var mChatAdapter: ChatListAdapter? = null
    private var mMissionAdapter: MissionListAdapter? = null

    private val mMissionViewModel: MissionItemViewModel by viewModels()
    private val mRepeatJobHelper = RepeatJobHelper()

    /**
     * The pending coroutine that hides the system chat list. Only the latest one is kept, and
     * cancelSystemMessageTimerJob clears it.
     */
    private var mSystemMessageTimerJob: Job? = null

    /**
     * Main-looper handler used to hide the special toast after a delay. onDestroy removes all its
     * callbacks so that no hide runs after the views are gone.
     */
    private val delayUIHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Set by the engine's onConnected and cleared by onDisConnected. While it is true, the sound
     * button is ignored, so the speaker cannot be toggled by the user.
     */
    private var isBlueToothConnected = false

    /**
     * Turns each timer tick into display text with ConverterUtil and the elapsed-time format
     * string, then pushes it to the view model. The same conversion is repeated in
     * initActivityFromFloating for the immediate refresh.
     */
    override val mTimerListener = object : ConversationTimer.TimerListener {
        override fun onTimer(time: Int) {
            mViewModel.setOnTime(
                ConverterUtil.countToTotalMSTime(
                    time, this@AudioTokActivity.getString(
                        R.string.activity_audio_elapsed_time_text
                    )
                )
            )
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_audio_tok
    }

    /**
     * Wires the binding variables and registers mRepeatJobHelper as a lifecycle observer, so it
     * receives this activity's lifecycle events. It then sets up the mission pager and the chat
     * list before any data arrives.
     */
    override fun initDataBinding() {
        mBinding.apply {
            lifecycleOwner = this@AudioTokActivity
            viewModel = mViewModel
            clickListener = onClickListener
            animationViewModel = mAnimationViewModel

            singleClickListener = onSingleClickListener
        }
        lifecycle.addObserver(mRepeatJobHelper)
        mViewModel.setApplicationContext(applicationContext)
        bindMissionViewPager()
        bindMessageRecyclerView()
    }

    override fun initView() {
        super.initView()
        // The entry data is read under the same extra key that getFloatingServiceIntent writes.
        // Returning from the floating service therefore finds it again.
        mConversationEnterData = intent?.let {
            IntentCompat.getParcelableExtra(
                it, "extra_conversation_enter_data",
                ConversationEnterData::class.java
            )
        }
        // Without entry data the call cannot be set up, so the problem is logged to the server and
        // the call ends at once. Observers are never registered in this case.
        if (mConversationEnterData == null) {
            requestWriteServerLog("${TAG} , mConversationEnterData == null") { }
            endUpCall()
            return
        }
        // Both casts throw if ConversationHelper holds no audio data or a different type. The
        // catch turns that into a logged error and an ended call instead of a crash.
        try {
            mInstantData = ConversationHelper.getInstance().audioData
            mViewModel.init(mConversationEnterData!!, mInstantData as AudioInstance)
            mViewModel.observeReward(mInstantData as AudioInstance, this@AudioTokActivity)
            initAnimationView()
        } catch (e: Exception) {
            e.printStackTrace()
            requestWriteServerLog("${TAG} , mInstantData Error $e") { }
            endUpCall()
            return
        }
        observeViewModel()
    }

    /**
     * Gives the animation view model this activity twice, as its context and as its owner or
     * callback as its init expects. It also fixes the webp view to gift-item animations before any
     * gift event can arrive.
     */
    private fun initAnimationView() {
        mAnimationViewModel.init(this, this)
        mBinding.layoutUiAnimation.animationViewGiftItemWebp.setAnimationType(WebpAnimationType.GIFT_ITEM_ANIMATION)
    }

    /**
     * Only the pass-layer state is observed here. Every other UI field is bound through data
     * binding in initDataBinding.
     */
    private fun observeViewModel() {
        mViewModel.isShowPassLayer.observe(this) {
            initPassLayer(it.first, it.second)
        }
    }

    /**
     * Picks the look from the URL. With a non-blank URL the text uses the "off" colour and the
     * arrow is shown, matching the passContainer click, which only acts when a URL exists. With a
     * blank URL the "on" colour is used and the arrow is hidden. In both cases the container
     * becomes visible and shows the message.
     */
    private fun initPassLayer(passMsg: String, passUrl: String) {
        val hasUrl = passUrl.isNotBlank()
        if (hasUrl) {
            mBinding.tvPass.setTextColor(ContextCompat.getColor(this, R.color.pass_off_font_color))
            mBinding.ivAllow.visible()
        } else if (!hasUrl) {
            mBinding.tvPass.setTextColor(ContextCompat.getColor(this, R.color.pass_on_font_color))
            mBinding.ivAllow.gone()
        }
        mBinding.tvPass.text = passMsg

        mBinding.passContainer.visible()
    }

    /**
     * Tells the server the screen is in the foreground and resumes audio through SessionHelper.
     * pauseActivityInCommon below does the exact opposite.
     */
    override fun resumeActivityInCommon() {
        super.resumeActivityInCommon()
        SessionHelper.sendIfConnected(BaseControlSession.SendMessage.FOREGROUND_MODE, JSONObject())
        SessionHelper.onResumeAudio()
    }

    override fun pauseActivityInCommon() {
        super.pauseActivityInCommon()
        SessionHelper.sendIfConnected(BaseControlSession.SendMessage.BACKGROUND_MODE, JSONObject())
        SessionHelper.onPauseAudio()
    }

    /**
     * Fresh start: copies the member sex from the entry data, using UNKNOWN if it is missing, then
     * fetches the gift table. A null list or a failed request leaves giftItemInfo unchanged, and
     * getGiftItemByItemCode then finds nothing.
     */
    override fun initActivityFromNew() {
        super.initActivityFromNew()
        this.mInstantData?.setMemberSex(this.mConversationEnterData?.memberSex ?: UserSex.UNKNOWN)
        VideoTokApi.requestGiftItemInfo({ list ->
            list?.let {
                mInstantData?.setGiftItemInfo(it)
            }
        }, { })
    }

    /**
     * Return from floating: the timer is restarted with the same listener, and the lambda
     * refreshes the time text straight away. The connected flag is set only after 1500 ms. The UI
     * is then rebuilt section by section from the state kept in mInstantData while floating.
     */
    override fun initActivityFromFloating() {
        super.initActivityFromFloating()
        this.mInstantData?.restartTimer(mTimerListener) {
            mViewModel.setOnTime(
                ConverterUtil.countToTotalMSTime(
                    it, this.getString(
                        R.string.activity_audio_elapsed_time_text
                    )
                )
            )
        }
        Handler().postDelayed({
            mViewModel.onConnected(true)
        }, 1500L)
        setSystemMessageFromFloating()
        setMissionFromFloating()
        setRankFromFloating()
        setCrystalFromFloating()
        setPauseUIFromFloating()
        setPassLayerFromFloating()
    }

    private fun setPauseUIFromFloating() {
        // A safe cast that yields false when the instance is not an AudioInstance. The title is
        // updated with the inverse, so a paused call shows the disconnected title.
        val isPause = ((mInstantData as? AudioInstance)?.isOnPauseStats == true)
        mViewModel.setPauseStats(isPause)
        mViewModel.updateTitle(!isPause)
        mBinding.voicePhoneInfoConnectDesc.text =
            "연결되었습니다. 즐거운 통화되세요!\n 나와 상대방의 전화번호가 남지 않습니다!"
    }

    private fun setCrystalFromFloating() {
        (this.mInstantData as? AudioInstance)?.let {
            this.mViewModel.updateCrystalInfo(it.crystalCount, it.exhaustCrystalCount)
        }
    }

    /**
     * The layer is restored only when both message and URL were stored by onGetShowPassLayer. A
     * jewel count of 0 is skipped, which leaves the view model's own value untouched.
     */
    private fun setPassLayerFromFloating() {
        this.mInstantData?.let {
            if (it.passLayerMsg != null && it.passLayerUrl != null)
                this.initPassLayer(it.passLayerMsg!!, it.passLayerUrl!!)
            if (it.passConsumeJewelCnt != 0)
                this.mViewModel.updatePassConsumeJewel(it.passConsumeJewelCnt)
        }
    }

    /**
     * Runs only after the permission check. On grant, a CallStateMonitor is created to route
     * phone-call start and end into onCallStarted and onCallEnded. The audio engine is then built
     * with the partner's membership number, or 0 if none is known, and this activity as its
     * listener. On denial a toast is shown and the call ends.
     */
    private fun connectAgoraEngine(agoraInfo: AgoraInfo) {
        this.checkPermission(object: PermissionListener {
            override fun onPermissionGranted() {
                mCallStateMonitor = CallStateMonitor(
                    applicationContext,
                    { onCallStarted() },
                    { onCallEnded() }
                )
                SessionHelper.createAudioEngine(
                    AgoraAudioEngine.Builder(
                        applicationContext,
                        agoraInfo,
                        mConversationEnterData?.partnerMembershipNumber ?: 0
                    ).setAgoraListener(this@AudioTokActivity).build()
                )
            }

            override fun onPermissionDenied() {
                ReduceToast.showToast(applicationContext, R.string.permission_denied_tok)
                endUpCall()
            }

        })
    }

    /**
     * Runs on the UI thread because it is reached from a session callback. It builds the audio
     * permission map and collects the entries not yet granted. The title used by both request
     * paths is set before either path runs.
     */
    private fun checkPermission(listener: PermissionListener) {
        runOnUiThread {
            val permissions = PermissionVersionOption.makeNeedPermissionMap(type = "audio")
            val deniedList = PermissionUtil.checkEachPermissions(this, permissions).toMutableMap()
            PermissionVersionOption.requestTitle = this.getString(R.string.video_tok_string)
            // Permissions were already requested once: send the user to the settings screen instead
            if (PreferenceManager.getInstance(this).getBoolean("isChecked") && deniedList.isNotEmpty()) {
                PermissionUtil.onGoPermissionSetting(this, PermissionConstants.AllPermissionMakeNeed, listener, observer, PermissionVersionOption.requestTitle)
            }
            else {
                PreferenceManager.getInstance(this).put("isChecked", true)
                requestPermissions(PermissionConstants.AllPermissionMakeNeed, listener)
            }
        }
    }

    /**
     * The query combines the caller flag with both membership numbers. A missing server URL or
     * referer ends the call, using `return endUpCall()` as an early exit. A control-session
     * disconnect also ends the call, while a successful connect needs no extra step here.
     */
    override fun connectCallControlSession() {
        val userAgent = AppConfig.WEB_VIEW_USER_AGENT_CODE
        val query: String =
            BaseControlSession.getQuery(applicationContext, mInstantData?.isCaller ?: false,
                mConversationEnterData?.memberMembershipNumber.toString(), mConversationEnterData?.partnerMembershipNumber.toString())
        val tokServerUrl = mConversationEnterData?.tokServerUrl ?: return endUpCall()
        val referer = mConversationEnterData?.referer ?: return endUpCall()
        SessionHelper.connectControlSession(BaseControlSession.Connector(AudioControlSession(), tokServerUrl, referer, query, userAgent).audioControlSessionListener(this).onConnect {
        }.onDisconnect { endUpCall() }.connect())
    }

    /**
     * Rebuilds the engine and the control session from their previous instances. This activity is
     * attached again as the listener on each new object, so callbacks keep arriving here.
     */
    override fun reconnectSessions() {
        runOnUiThread {
            SessionHelper.restartAudioEngines({ AgoraAudioEngine.Rebuilder(it).setAgoraListener(this).build() },
                { BaseControlSession.Reconnector(it).audioControlSessionListener(this).onDisconnect { endUpCall() }.connect() })
        }
    }

    override fun getFloatingServiceIntent(): Intent {
        return Intent(this, AudioFloatingForegroundService::class.java)
            .putExtra("extra_conversation_enter_data", this.mConversationEnterData)
    }

    /**
     * Records the time in the shared instance before the base class moves the call to floating
     * mode.
     */
    override fun onTryGoToFloating() {
        super.onTryGoToFloating()
        this.mInstantData?.markTime()
    }

    /**
     * Launched with FLAG_ACTIVITY_NEW_TASK. Reward data is passed as a Gson JSON string, while
     * chat time, mission reward and booster total are passed as plain extras. The mission reward
     * and booster total come from the sums kept by onGetMissionReward and onGetConsumedReward.
     */
    override fun startRewardActivity() {
        Intent(this, AudioTokRewardActivity::class.java).let {
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            it.putExtra("key_audio_tok_reward_chat_time", mInstantData?.time ?: 0)
            val gson = Gson()
            val audioData = mInstantData as? AudioInstance
            it.putExtra("key_audio_tok_reward_data", gson.toJson(audioData?.rewardData))
            it.putExtra("key_audio_tok_mission_reward_data", mInstantData?.missionTotalReward ?: 0)
            it.putExtra("key_audio_tok_booster_buy", mInstantData?.boosterBuyTotal)
            startActivity(it)
        }
    }

    /**
     * haveCamera is true only when no session is connecting, a conversation exists, and the
     * partner flag says it has a camera. The result is true when haveCamera is false and the
     * control session is connecting. For example, if isSessionConnecting is true, haveCamera is
     * false and the answer is just isControlSessionConnecting(). If the session is down but the
     * partner has a camera, the answer is false.
     */
    override fun isAbleToGoOut(): Boolean {
        val isSessionConnecting = SessionHelper.isSessionConnecting
        val haveCamera = !isSessionConnecting && ConversationHelper.getInstance().checkIsInConversation() && mInstantData?.mPartnerHaveCamera == true
        return !haveCamera && SessionHelper.isControlSessionConnecting()
    }

    /**
     * After 5000 ms the system chat list becomes INVISIBLE, which keeps its layout space. The
     * scope is not tied to the lifecycle, which is why onDestroy cancels this job itself.
     */
    private fun startSystemMessageTimer() {
        mSystemMessageTimerJob = CoroutineScope(Dispatchers.Main).launch {
            delay(5000)
            mBinding.recyclerViewSystemChat.visibility = View.INVISIBLE
        }
        mSystemMessageTimerJob?.start()
    }

    /**
     * Cancels any pending hide and makes the list visible again. Touch-down and
     * setSystemMessageTimer use it to keep the list on screen.
     */
    private fun stopSystemMessageTimer() {
        cancelSystemMessageTimerJob()
        mBinding.recyclerViewSystemChat.visibility = View.VISIBLE
    }

    private fun cancelSystemMessageTimerJob() {
        mSystemMessageTimerJob?.let {
            it.cancel()
            mSystemMessageTimerJob = null
        }
    }

    /**
     * Shows the list and restarts the 5 s countdown. Each new message or tap therefore pushes the
     * hide back by another 5 s.
     */
    private fun setSystemMessageTimer() {
        stopSystemMessageTimer()
        startSystemMessageTimer()
    }

    /**
     * The hide job and handler callbacks are cleared before super.onDestroy, so neither touches
     * views after destruction.
     */
    override fun onDestroy() {
        cancelSystemMessageTimerJob()
        delayUIHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * The mic and sound buttons flip the current LiveData value, and do nothing while it is null.
     * Ranking needs rankData. Booster needs both rankData and rewardData and always passes "pc" as
     * the last argument. The pass container acts only when a URL is stored: it sets mIsPassLayer
     * and stops the chat timer before going floating.
     */
    private val onSingleClickListener = object : SafeClick.OnSafeClickListener {
        override fun onClick(v: View) {
            when(v.id) {
                R.id.btn_mic -> {
                    mViewModel.isOnMic.value?.let {
                        setMicOn(!it)
                    }
                }
                R.id.btn_call_done -> {
                    checkEndUpCall(R.string.activity_audio_tok_end_up_double_check)
                }
                R.id.btn_sound -> {
                    if (isBlueToothConnected) {
                        return
                    }
                    mViewModel.isOnSpeaker.value?.let {
                        setSpeakerModeOn(!it)
                    }
                }
                R.id.btn_ranking -> {
                    (this@AudioTokActivity.mInstantData as? AudioInstance)?.let {
                        if (it.rankData == null) return
                        showNewRankingScoreDialog(it.rankData!!, it.isRank)
                    }
                }
                R.id.btn_booster -> {
                    (this@AudioTokActivity.mInstantData as? AudioInstance)?.let {
                        if (it.rankData == null) return
                        val rewardData = it.rewardData ?: return
                        showUseBoosterDialog(it.rankData!!, it.rankBoosterOn, it.rankBoosterRemainCount, it.rankBoosterRemainTime, rewardData.totalReward, it.rankBoosterBuyUrl, it.rankBoosterBasePrice, "pc")
                    }
                }
                R.id.btn_like -> {
                    sendLike()
                }
                R.id.passContainer -> {
                    this@AudioTokActivity.mInstantData?.let {
                        if (it.passLayerUrl.isNullOrBlank()) {
                            return
                        }
                        mIsPassLayer = true
                        cancelSystemMessageTimerJob()
                        goToFloatingScreen()
                    }
                }
            }
        }
    }

    /**
     * Every button here is ignored unless SessionHelper reports a connected session. The
     * system-chat button re-shows the list only when it holds at least one message.
     */
    private val onClickListener = View.OnClickListener {
        if (!SessionHelper.isSessionConnecting) {
            return@OnClickListener
        }
        when(it.id) {
            R.id.btn_gift -> {
                showGiftDialog()
            }
            R.id.btn_audio_tok_purchase -> {
                goToCrystalPurchase()
            }
            R.id.voice_phone_tit_floating -> {
                cancelSystemMessageTimerJob()
                goToFloatingScreen()
            }
            R.id.btn_system_chat_active -> {
                if (mChatViewModel.getChatSize() > 0) {
                    setSystemMessageTimer()
                }
            }
        }
    }

    override fun bindPaybackViewPager() {
    }

    /**
     * A mission tap toggles the dialog: with none open it shows the mission dialog, otherwise it
     * dismisses the open one. The dialog opens only when mission data, reward data and the member
     * nickname all exist. Each `return@let` quietly skips it if one is missing.
     */
    override fun bindMissionViewPager() {
        mMissionAdapter = MissionListAdapter(mMissionViewModel) { missionType ->
            if (mDialogFragment == null) {
                (mInstantData as? AudioInstance)?.let {
                    it.missionData?.let { data ->
                        val rewardData = it.rewardData ?: return@let
                        showMissionDialog(missionType, data, it.missionEvent, it.discountMissionEvent, rewardData.totalReward, mConversationEnterData?.memberNickname ?: return@let)
                    }
                }
            }
            else {
                mDialogFragment?.dismiss()
            }
        }
        mBinding.missionViewPager.apply {
            adapter = mMissionAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mMissionViewModel.setCurrentPage(position)
                }

                // When scrolling settles, the pager may first jump without animation to a page the
                // view model asks for. It then schedules the next auto-scroll from the view
                // model's next page, so every manual or automatic move re-arms the 5 s timer.
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        mMissionViewModel.getImmediatelyMovePage()?.let {
                            mBinding.missionViewPager.setCurrentItem(it, false)
                        }
                        showNextMissionTimer(mMissionViewModel.getNextMovePage())
                    }
                }
            })
        }
    }

    /**
     * Moves the pager to the given page with animation after 5000 ms. The job runs under the fixed
     * key "missionAutoScroll" in mRepeatJobHelper.
     */
    private fun showNextMissionTimer(position: Int) {
        mRepeatJobHelper.startJob("missionAutoScroll", 5000) {
            ViewPagerUtil.setCurrentItemWithAnimation(mBinding.missionViewPager, position)
        }
    }

    /**
     * Restores the double-mission flag and the mission pages from the instance, then re-arms
     * auto-scroll. The night-mission banner is shown only when the stored stats contain a night
     * mission.
     */
    private fun setMissionFromFloating() {
        (this.mInstantData as? AudioInstance)?.let {
            this.mViewModel.showDoubleMission(it.missionEvent)
            it.missionData?.let { missionData ->
                mMissionViewModel.setItems(missionData)
                mMissionAdapter?.notifyDataSetChanged()
                showNextMissionTimer(mMissionViewModel.getNextMovePage())
                missionData.nightMission?.let { nightMission ->
                    mViewModel.showNightMission(true)
                    mViewModel.updateNightMissionRemainTime(nightMission)
                }
            }
        }
    }

    /**
     * Marks the chat view model as an audio call. A chat tap acts only on the action-message view
     * type: the gift promo opens the gift dialog for the caller only, and the like promo sends a
     * like.
     */
    override fun bindMessageRecyclerView() {
        mChatViewModel.isAudioCall = true
        mChatViewModel.onClickChat = {
            if (it.viewType == ChatListAdapter.TYPE_ICON_CHAT_WITH_ACTION_MESSAGE) {
                val type = it.chatType
                when {
                    type == Chat.PROMO_CHAT_GIFT_WITH_POPUP_ACTION_MESSAGE.type -> {
                        val instantData = mInstantData
                        if (instantData != null && instantData.isCaller) {
                            showGiftDialog()
                        }
                    }
                    type == Chat.PROMO_MESSAGE_LIKE.type -> {
                        sendLike()
                    }
                    else -> {}
                }
            }
        }
        mChatAdapter = ChatListAdapter(mChatViewModel)
        mBinding.recyclerViewSystemChat.apply {
            // stackFromEnd keeps the newest message at the bottom, next to where
            // smoothScrollToPosition moves the list after each insert.
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
                stackFromEnd = true
            }
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            itemAnimator = null
            adapter = mChatAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                }
            })
            // A finger down on the list keeps it shown and lifting the finger restarts the 5 s
            // hide. Returning false lets the list still scroll and receive taps.
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    if (e.action == MotionEvent.ACTION_DOWN) {
                        stopSystemMessageTimer()
                    }
                    else if (e.action == MotionEvent.ACTION_UP) {
                        startSystemMessageTimer()
                    }
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

                }
            })
        }
    }

    /**
     * Reloads the stored chat list and scrolls to its end. The timer restarts only when the list
     * is longer than tempChatSize, the size last seen on screen. For example, with tempChatSize 3
     * and 5 stored messages, the list is shown and tempChatSize becomes 5. With no new messages,
     * the list is not shown again.
     */
    private fun setSystemMessageFromFloating() {
        this.mChatAdapter?.changeDataItemSet {
            (this.mInstantData as? AudioInstance)?.let {
                this.mChatViewModel.setItems(it.chatItemList)
                this.mBinding.recyclerViewSystemChat.smoothScrollToPosition(mChatViewModel.getChatSize())
                if (this.mChatViewModel.getChatSize() > it.tempChatSize) {
                    setSystemMessageTimer()
                    it.tempChatSize = this.mChatViewModel.getChatSize()
                }
            }
        }
    }

    /**
     * The badge, rank detail, booster icon, timer, like state and booster total are all restored
     * from the instance. The hard casts assume it is an AudioInstance.
     */
    private fun setRankFromFloating() {
        this.mInstantData?.let {
            this.mViewModel.setRankBadgeVisibility(it.rankBadgeShow)
            if (it.rankData != null) {
                this.mViewModel.setRankDetail(it.rankData!!)
            }
            this.mViewModel.setBoosterIconState(it.rankBoosterOn, it.rankBoosterIconShow, it.rankBoosterRemainCount)
            this.mViewModel.setBoosterTimerState((this.mInstantData as AudioInstance).rankBoosterRemainTime)
            this.mViewModel.setLikeUiState((this.mInstantData as AudioInstance).likePercent, (this.mInstantData as AudioInstance).likeBadgeCount)
            this.mViewModel.setBoosterBuyValue((this.mInstantData as AudioInstance).boosterBuyTotal)
        }
    }

    private fun sendLike() {
        SessionHelper.sendIfConnected(BaseControlSession.SendMessage.REQUEST_SEND_LIKE, JSONObject()) { }
    }

    /**
     * Acts only while a session is connected. It sets the engine first and then the view model, so
     * the UI never shows a state the engine was not given. setSpeakerModeOn below follows the same
     * rule.
     */
    override fun setMicOn(isOn: Boolean) {
        if (SessionHelper.isSessionConnecting) {
            SessionHelper.setMicOn(isOn)
            mViewModel.setMicOn(isOn)
        }
    }

    override fun setSpeakerModeOn(isOn: Boolean) {
        if (SessionHelper.isSessionConnecting) {
            SessionHelper.setSpeakerOn(isOn)
            mViewModel.setSpeakerModeOn(isOn)
        }
    }

    /**
     * Returns null outside a conversation or for an unknown code. Gift animations and chat item
     * info both depend on this lookup.
     */
    override fun getGiftItemByItemCode(itemCode: String): GiftData? {
        if (!ConversationHelper.getInstance().checkIsInConversation()) {
            return null
        }
        return this.mInstantData?.giftItemInfo?.get(itemCode)
    }

    override fun isPlayingItemLottie(): Boolean {
        return mBinding.layoutUiAnimation.animationGiftItemLottie.isPlaying || mBinding.layoutUiAnimation.animationGiftItemNameTagObject.isPlaying
    }

    override fun updateCrystalData(crystalCount: Int) {
        super.updateCrystalData(crystalCount)
        mViewModel.updateCrystal(crystalCount)
    }

    override fun onUserOffline() {
    }

    override fun onLocalAudioStateChanged(state: Int, error: Int) {
    }

    override fun onUserMuteAudio(uid: Int, muted: Boolean) {
    }

    override fun onNetworkConnected() {
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
    }

    /**
     * Marks the flag that locks the sound button. Above Android 10 only the UI shows the speaker
     * as off. On Android 10 and below the engine's speaker is also switched off, but only while a
     * session is connected.
     */
    override fun onConnected() {
        isBlueToothConnected = true
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            mViewModel.setSpeakerModeOn(false)
        } else {
            setSpeakerModeOn(false)
        }

    }

    override fun onCanceled() {
        endUpCall()
    }

    override fun onDisConnected() {
        isBlueToothConnected = false
    }

    override fun onError(err: Int) {
    }

    /**
     * The server is told about the phone call in every case. The session and call timer are paused
     * only during a conversation with a connected session.
     */
    override fun onCallStarted() {
        SessionHelper.sendIfConnected(BaseControlSession.SendMessage.PHONE_CALL_RECEIVED, JSONObject())
        if (!ConversationHelper.getInstance().checkIsInConversation()) {
            return
        }
        if (!SessionHelper.isSessionConnecting) {
            return
        }
        SessionHelper.onPause()
        this.mInstantData?.pauseTimer(true)
    }

    /**
     * Mirrors onCallStarted. After resuming, it restores the speaker and mic from the instance
     * flags, where a missing instance means both off, and then restarts the timer.
     */
    override fun onCallEnded() {
        SessionHelper.sendIfConnected(BaseControlSession.SendMessage.PHONE_CALL_END, JSONObject())
        if (!ConversationHelper.getInstance().checkIsInConversation()) {
            return
        }
        if (!SessionHelper.isSessionConnecting) {
            return
        }
        SessionHelper.onResume()
        SessionHelper.setSpeakerOn(this.mInstantData?.mIsOnSpeaker ?: false)
        SessionHelper.setMicOn(this.mInstantData?.mIsOnMic ?: false)
        this.mInstantData?.pauseTimer(false)
    }

    override fun onNetworkDisconnected() {
        ReduceToast.showToast(applicationContext, R.string.network_receiver_disconnect_network)
        endUpCall()
    }

    override fun onGetConnectionInfo(errorCode: Int, agoraInfo: AgoraInfo) {
        connectAgoraEngine(agoraInfo)
    }

    override fun onGetCrystalInfo(haveCrystal: Int, exhaustCrystalCount: Int) {
        (mInstantData as? AudioInstance)?.exhaustCrystalCount = exhaustCrystalCount
        mViewModel.updateCrystalInfo(haveCrystal, exhaustCrystalCount)
        this.updateCrystalData(haveCrystal)
    }

    /**
     * An elapsed time of 0 starts the timer fresh. Any other value syncs the running timer to the
     * server's count.
     */
    override fun onGetElapseTime(elapsedTime: Int) {
        if (elapsedTime == 0) {
            mInstantData?.startTimer(mTimerListener)
        } else {
            this.mInstantData?.syncTimer(elapsedTime)
        }
    }

    /**
     * The reward totals are stored in the instance from the calling thread, and only the UI update
     * moves to the main thread.
     */
    override fun onGetRewardInfo(timeReward: Int, crystalReward: Int, roomReward: Int, totalReward: Int) {
        (mInstantData as AudioInstance).updateRewardInfo(timeReward, crystalReward, roomReward, totalReward)

        runOnUiThread {
            this.updateTotalRewardInfo(totalReward)
        }
    }

    /**
     * The reason code selects a format string: 1111 and 2222 each have one, and any other code
     * shows no toast. The added amount fills the format, so reason 2222 with addCrystal 50 formats
     * that string with 50.
     */
    override fun onCrystalInfo(haveCrystal: Int, addCrystal: Int, reason: Int) {
        mViewModel.updateCrystal(haveCrystal)
        this.updateCrystalData(haveCrystal)
        when(reason) {
            1111 -> {
                resources.getString(R.string.toast_api_change_crystal_by_admin)
            }
            2222 -> {
                resources.getString(R.string.toast_api_add_crystal_by_buy)
            }
            else -> {
                null
            }
        }?.let {
            ReduceToast.showToast(applicationContext, String.format(it, addCrystal))
        }
    }

    /**
     * Code 0 only refreshes the crystal count. Codes 1111 and 2222 show their toast and end the
     * call. Any other code is ignored.
     */
    override fun onExhaustCrystal(errorCode: Int, haveCrystal: Int, exhaustCrystal: Int, elapsedTime: Int) {
        when(errorCode) {
            0 -> {
                mViewModel.updateCrystal(haveCrystal)
                this.updateCrystalData(haveCrystal)
            }
            1111 -> {
                ReduceToast.showToast(applicationContext, resources.getString(R.string.toast_api_error_from_server))
                endUpCall()
            }
            2222 -> {
                ReduceToast.showToast(applicationContext, resources.getString(R.string.toast_api_error_from_crystal_not_enough))
                endUpCall()
            }
        }
    }

    /**
     * A non-cancellable dialog on the UI thread, so only its single button closes it.
     */
    override fun onGetAlert(message: String) {
        runOnUiThread {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("빠른통화")
            builder.setMessage(message)
            builder.setCancelable(false)
            builder.setPositiveButton("확인") { di, _ -> di.dismiss() }
            builder.create().show()
        }
    }

    override fun onGetToastMessage(message: String) {
        ReduceToast.showToast(applicationContext, message)
    }

    /**
     * Shows the text, then hides it after elapseTime milliseconds. For example, 3000 gives 3 s.
     * The hide is posted to delayUIHandler, so onDestroy can drop it.
     */
    override fun onGetSpecialToastMessage(message: String, elapseTime: Int) {
        mViewModel.setSpecialToastText(message)
        mViewModel.setVisibilitySpecialToast(true)
        delayUIHandler.postDelayed({
            mViewModel.setVisibilitySpecialToast(false)
        }, elapseTime.toLong())
    }

    /**
     * Acts only during a conversation with a connected session. It clears the paused state in the
     * UI, the engine, the timer and the stored flag, so setPauseUIFromFloating later restores it
     * correctly. onAudioPacketPaused is its exact reverse.
     */
    override fun onAudioPacketResume() {
        if (ConversationHelper.getInstance().checkIsInConversation()) {
            if (!SessionHelper.isSessionConnecting) {
                return
            }
            this.mViewModel.onConnected(true)
            this.mViewModel.setPauseStats(false)
            SessionHelper.onResumeAudio()
            (this.mInstantData as? AudioInstance)?.let {
                it.pauseTimer(false)
                it.isOnPauseStats = false
            }
            this.runOnUiThread {
                this.mViewModel.updateTitle(true)
            }
        }
    }

    override fun onAudioPacketPaused() {
        if (ConversationHelper.getInstance().checkIsInConversation()) {
            if (!SessionHelper.isSessionConnecting) {
                return
            }
            this.mViewModel.onConnected(false)
            this.mViewModel.setPauseStats(true)
            SessionHelper.onPauseAudio()
            (this.mInstantData as? AudioInstance)?.let {
                it.pauseTimer(true)
                it.isOnPauseStats = true
            }
            this.runOnUiThread {
                this.mViewModel.updateTitle(false)
            }
        }
    }

    override fun onGetMemberInfo(memberSex: String) {
        this.mInstantData?.setMemberSex(UserSex.getUserSexWithStringValue(memberSex))
    }

    /**
     * Stored in the instance so setMissionFromFloating can show the double mission again.
     */
    override fun onGetMissionEvent() {
        this.mInstantData?.missionEvent = true
        this.mViewModel.showDoubleMission(true)
    }

    /**
     * Stats are stored, the pages are reloaded, and the base class is updated. Auto-scroll is
     * armed only on the first stats, while missionInit is false. After that the pager's idle
     * callback re-arms it.
     */
    override fun onGetMissionStats(missionStats: MissionStatsData) {
        runOnUiThread {
            this.mInstantData?.missionData = missionStats
            missionStats.nightMission?.let {
                this@AudioTokActivity.mViewModel.showNightMission(true)
                this@AudioTokActivity.mViewModel.updateNightMissionRemainTime(it)
            }

            mMissionViewModel.setItems(missionStats)
            mMissionAdapter?.notifyDataSetChanged()
            this.updateMissionStatsData(missionStats)
            if (this.mInstantData?.missionInit == false) {
                showNextMissionTimer(mMissionViewModel.getNextMovePage())
            }
            this.mInstantData?.missionInit = true
        }
    }

    /**
     * Accumulates mission rewards for the reward screen. For example, rewards of 10 then 5 leave
     * missionTotalReward at 15.
     */
    override fun onGetMissionReward(reward: Int) {
        this.mInstantData?.let {
            it.missionTotalReward += reward
        }
    }

    /**
     * The message is classified against the user's own membership number, or 0 if none is known. A
     * gift code gets its item info attached. The message is then appended to both the adapter and
     * the stored list, and tempChatSize is updated, so the floating restore does not treat it as
     * new.
     */
    override fun onGetSystemMessage(chatMessage: ChatData) {
        runOnUiThread {
            chatMessage.initAndSetChatType(mConversationEnterData?.memberMembershipNumber ?: 0)
            chatMessage.setLayoutType()
            chatMessage.itemCode?.let {
                chatMessage.setItemInfo(this.getGiftItemByItemCode(it))
            }
            mChatAdapter?.insertItem {
                mChatViewModel.addItem(chatMessage)
            }
            (this.mInstantData as? AudioInstance)?.let { data ->
                data.chatItemList?.add(chatMessage)
                data.tempChatSize = this.mChatViewModel.getChatSize()
            }
            setSystemMessageTimer()
            mBinding.recyclerViewSystemChat.smoothScrollToPosition(mChatViewModel.getChatSize())
        }
    }

    override fun onGetRankStats(rankStats: RankStatsData) {
        this.mInstantData?.let {
            it.rankBadgeShow = true
            it.rankData = rankStats
        }
        this.mViewModel.setRankBadgeVisibility(true)
        this.mViewModel.setRankDetail(rankStats)
        updateRankingScore(rankStats)
    }

    /**
     * Builds a like-promotion chat item locally, with the like promo type as both its types. It
     * then handles it like a system message: list insert, stored copy, new tempChatSize, scroll
     * and 5 s timer.
     */
    override fun onGetLikePromotionToast(message: String, elapsedTime: Int, colorMessages: ArrayList<String>?) {
        runOnUiThread {
            val likeChat = ChatData(Chat.PROMO_MESSAGE_LIKE.type, Chat.PROMO_MESSAGE_LIKE.type, -1, message, null, "", 555555, colorMessages)
            likeChat.initAndSetChatType(mConversationEnterData?.memberMembershipNumber ?: 0)
            likeChat.setLayoutType()

            mChatAdapter?.insertItem {
                mChatViewModel.addItem(likeChat)
            }

            (this.mInstantData as? AudioInstance)?.let {
                it.chatItemList?.add(likeChat)
                it.tempChatSize = this.mChatViewModel.getChatSize()
            }

            mBinding.recyclerViewSystemChat.smoothScrollToPosition(mChatViewModel.getChatSize())
            setSystemMessageTimer()
        }
    }

    /**
     * Unknown item codes play nothing. Webp items always play. Lottie items are queued with their
     * max combo and played only while the animation layout is on screen.
     */
    override fun onPlayGiftAnimation(itemCode: String, combo: Int) {
        runOnUiThread {
            this.getGiftItemByItemCode(itemCode)?.let {
                if (it.itemType == GiftData.ITEM_TYPE_WEBP) {
                    mAnimationViewModel.playWebpAnimation(itemCode, combo, mBinding.layoutUiAnimation.animationViewGiftItemWebp)
                } else if (mBinding.layoutUiAnimation.root.isShown) {
                    mAnimationViewModel.addLottieAnimation(itemCode, combo, it.itemMaxCombo)
                    mAnimationViewModel.playGiftLottieAnimation()
                }
            }
        }
    }

    /**
     * The booster state is stored for restore, shown in the view model, and passed to the base
     * class. Any open ranking or booster dialog is updated through those base methods.
     */
    override fun onGetShowBoosterIcon(isBoosterOn: Boolean, remainBoosterCount: Int) {
        (this.mInstantData as? AudioInstance)?.let {
            it.rankBoosterOn = isBoosterOn
            it.rankBoosterIconShow = true
            it.rankBoosterRemainCount = remainBoosterCount
        }
        this.mViewModel.setBoosterIconState(isBoosterOn, true, remainBoosterCount)
        this.updateRankingBoosterCount(remainBoosterCount)
        this.updateBoosterUsingState(isBoosterOn)
    }

    /**
     * The remaining booster time is kept as the server's string and is shown, stored and forwarded
     * as is.
     */
    override fun onGetBoosterEndTimer(remainTime: String) {
        this.mViewModel.setBoosterTimerState(remainTime)
        (this.mInstantData as? AudioInstance)?.rankBoosterRemainTime = remainTime
        this.updateRankingBoosterTime(remainTime)
    }

    /**
     * Plays only once rank data has arrived through onGetRankStats.
     */
    override fun onGetAddedRankScoreAni(score: String) {
        (this.mInstantData as? AudioInstance)?.rankData?.let {
            mAnimationViewModel.playRankingScoreAnimation(score, it, mBinding.containerRankingScoreAnimation)
        }
    }

    override fun onGetBoosterBaseInfo(boosterBuyUrl: String, boosterBasePrice: Int) {
        (this.mInstantData as? AudioInstance)?.setRankBoosterInfo(boosterBuyUrl, boosterBasePrice)
    }

    override fun onGetLikeTimer(percent: Int, badgeCount: Int) {
        this.mViewModel.setLikeUiState(percent, badgeCount)
        (this.mInstantData as? AudioInstance)?.let {
            it.likePercent = percent
            it.likeBadgeCount = badgeCount
        }
    }

    /**
     * Accumulates booster purchases. For example, 100 then 50 gives a total of 150, which is shown
     * and later passed to the reward screen.
     */
    override fun onGetConsumedReward(reward: Int) {
        (this.mInstantData as? AudioInstance)?.let {
            it.boosterBuyTotal += reward
            this.mViewModel.setBoosterBuyValue(it.boosterBuyTotal)
        }
    }

    override fun onGetAgoraInfo(agoraInfo: AgoraInfo) {
        (this.mInstantData as? AudioInstance)?.agoraInfo = agoraInfo
    }

    /**
     * The pass fields are stored in the instance so setPassLayerFromFloating can rebuild the
     * layer. The view model receives the message and URL, which feed the isShowPassLayer observer.
     */
    override fun onGetShowPassLayer(passMsg: String, consumeJewel: Int, passUrl: String) {
        this.mInstantData?.let {
            it.passLayerMsg = passMsg
            it.passConsumeJewelCnt = consumeJewel
            it.passLayerUrl = passUrl
        }

        this.mViewModel.setPassLayer(passMsg, passUrl)
        this.mViewModel.updatePassConsumeJewel(consumeJewel)
    }

    override fun onGetRankingParticipate(isRanking: String) {
        (this.mInstantData as? AudioInstance)?.isRank = isRanking
    }

    /**
     * Joins from other uids are ignored. When there is no entry data, every join is accepted. For
     * the partner, the call is marked connected, the title and text are updated, and the caller
     * gets the gift dialog. The stored speaker mode is then applied, and STREAM_CREATED is sent to
     * the server.
     */
    override fun onUserJoined(uid: Int) {
        if (mConversationEnterData != null && !mConversationEnterData!!.isSamePartner(uid)) {
            return
        }
        mViewModel.onConnected(true)
        this.runOnUiThread {
            mViewModel.updateTitle(true)
            mBinding.voicePhoneInfoConnectDesc.text =
                "연결되었습니다. 즐거운 통화되세요!\n 나와 상대방의 전화번호가 남지 않습니다!"
            if (this.mInstantData?.isCaller == true) {
                this.showGiftDialog()
            }
        }

        val audioInstance = (this.mInstantData as AudioInstance)
        setSpeakerModeOn(audioInstance.mIsSpeakerMode)
        SessionHelper.sendIfConnected(BaseControlSession.SendMessage.STREAM_CREATED, JSONObject())
    }

    override fun onLeaveChannel() {
        endUpCall()
    }

    /**
     * TAG prefixes the server log lines written in initView.
     */
    companion object {
        val TAG = "AudioTokActivity"
    }
}
