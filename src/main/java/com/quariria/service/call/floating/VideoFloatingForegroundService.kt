/*
 * Runs a small overlay window that keeps a video call going outside the full call screen. The
 * data-bound layout is added to the WindowManager as a secure, non-focusable overlay; the user can
 * drag it, tap it to return to VideoTokActivity, or end the call after confirming in a full-screen
 * alert overlay. reconnectSessions rebuilds the Agora video engine onto this view's containers and
 * reconnects the control session. The control session's callbacks write server events into the
 * VideoInstance held by ConversationHelper, where the full-screen activity can read them later. A
 * watermark timer moves a text label to random spots, and onDestroy removes the alert overlay and
 * calls hideWaterMark before the base class tears down.
 */
package com.quariria.service.call.floating

import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.quariria.R
import com.quariria.call.ConversationHelper
import com.quariria.call.ConversationTimer
import com.quariria.call.WaterMarkTimer
import com.quariria.call.data.VideoInstance
import com.quariria.call.engine.AgoraVideoEngine
import com.quariria.call.engine.AgoraVideoEngineListener
import com.quariria.call.session.SessionHelper
import com.quariria.call.session.base.BaseControlSession
import com.quariria.call.session.video.VideoControlSession
import com.quariria.data.model.AgoraInfo
import com.quariria.data.model.Chat
import com.quariria.data.model.ChatData
import com.quariria.data.model.JewelLackMessageInfo
import com.quariria.data.model.MissionStatsData
import com.quariria.data.model.RankStatsData
import com.quariria.data.model.RewardData
import com.quariria.data.model.RoomUser
import com.quariria.data.rest.RestApiManager
import com.quariria.data.rest.RestApiRequest
import com.quariria.databinding.ViewVideoCallFloatingBinding
import com.quariria.service.call.base.BaseTokFloatingForegroundService
import com.quariria.ui.call.video.ui.VideoTokActivity
import com.quariria.ui.call.video.ui.VideoTokRewardActivity
import com.quariria.util.CommonUtil
import com.quariria.util.DebugLog
import com.quariria.util.ReduceToast
import com.quariria.util.SafeClick
import com.quariria.util.ViewUtil
import com.google.gson.Gson

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

import kotlin.random.Random

import org.json.JSONObject

class VideoFloatingForegroundService : BaseTokFloatingForegroundService<ViewVideoCallFloatingBinding>() {

    /**
     * Read once, when the service is constructed, from the ConversationHelper singleton; every
     * later read and write in this class goes to that same shared object. Most writes use safe
     * calls, so they are skipped when no video data exists.
     */
    override val mInstantData: VideoInstance? = ConversationHelper.getInstance().videoData

    /**
     * Lazy, so the dimension is read on first use after the service's context is attached, not in
     * the constructor; both sizes feed setLayout and the watermark bounds.
     */
    override val mLayoutWidth by lazy { resources.getDimensionPixelSize(R.dimen.width_video_call_floating) }
    override val mLayoutHeight by lazy { resources.getDimensionPixelSize(R.dimen.height_video_call_floating) }
    /**
     * Inflated with no parent and not attached, because setLayout adds the root directly to the
     * WindowManager as its own window.
     */
    override val mBinding by lazy {
        DataBindingUtil.inflate<ViewVideoCallFloatingBinding>(mInflater,
            R.layout.view_video_call_floating,
            null,
            false
        )
    }

    /**
     * With no listener here, the startTimer call in onGetElapseTime runs the call timer without
     * any callback to this service.
     */
    override val mTimerListener: ConversationTimer.TimerListener? = null

    /**
     * Holds the confirm-to-end overlay while it is added to the WindowManager; hideAlertDialogView
     * sets it back to null.
     */
    private var alertDialogView: View? = null

    private val mWaterMarkListener = object : WaterMarkTimer.WaterMarkListener {
        override fun onWaterMark() {
            CommonUtil.doDpToPx(this@VideoFloatingForegroundService, 341f)
            // move the watermark to a random spot inside the floating view
            val x = Random.nextFloat() * CommonUtil.doPxToDp(this@VideoFloatingForegroundService, mLayoutWidth)
            // The vertical range adds 50 to the pixel height before the conversion, so y can reach
            // a little past the converted height.
            val y = Random.nextFloat() * CommonUtil.doPxToDp(this@VideoFloatingForegroundService, mLayoutHeight + 50)
            mBinding.tvWaterMark.x = x
            mBinding.tvWaterMark.y = y
        }
    }

    private val agoraEngineListener = object : AgoraVideoEngineListener {
        override fun onError(err: Int) {
        }

        override fun onUserJoined(uid: Int) {
        }

        override fun onUserOffline() {
        }

        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        }

        override fun onLeaveChannel() {
        }

        override fun onRemoteVideoStateChanged(uid: Int, state: Int) {
        }

        override fun onLocalVideoStateChanged() {
        }

        override fun onSnapshotTaken(uid: Int, path: String?, errCode: Int) {
        }

        override fun onUserMuteVideo(uid: Int, muted: Boolean) {
            // Mute events from any other uid are dropped. When the enter data is null the
            // comparison yields null, not false, so the event is still handled.
            if (mConversationEnterData?.isSamePartner(uid) == false) return

            mInstantData?.ptrPauseTimer(muted)
            // The flag is set inside the branch before the message is sent; reconnectSessions
            // later passes mIsSubscribeEnable to restartVideoEngine and attachViews. The JSON
            // payload is empty for both messages.
            SessionHelper.sendIfConnected(
                if (muted) {
                    mInstantData?.mIsSubscribeEnable = false
                    BaseControlSession.SendMessage.SUBSCRIBER_VIDEO_DISABLE
                } else {
                    mInstantData?.mIsSubscribeEnable = true
                    BaseControlSession.SendMessage.SUBSCRIBER_VIDEO_ENABLED
                }, JSONObject()
            )
        }

        override fun onUserEnableVideo(uid: Int, enabled: Boolean) {
        }

        override fun onUserMuteAudio(uid: Int, muted: Boolean) {
        }

        override fun onLocalAudioStateChanged(state: Int, error: Int) {
        }

    }

    private val controlSessionListener = object : VideoControlSession.BaseVideoControlSessionListener {
        override fun onGetCrystalInfo(haveCrystal: Int, exhaustCrystalCount: Int) {
            mInstantData?.crystalCount = haveCrystal
        }

        override fun onGetLikePromotionToast(message: String, elapsedTime: Int, colorMessages: ArrayList<String>?) {
            // Wraps the promotion text as a chat item so it appears in the shared chat list
            // alongside normal messages.
            val data = ChatData(Chat.PROMO_MESSAGE_LIKE.type, Chat.PROMO_MESSAGE_LIKE.type, -1, message, null, "", 555555, colorMessages)
            // The chat type is set relative to the member's membership number, or 0 when no enter
            // data exists.
            data.initAndSetChatType(mConversationEnterData?.memberMembershipNumber ?: 0)
            data.setLayoutType()
            mInstantData?.chatItemList?.add(data)
        }

        override fun onGetElapseTime(elapsedTime: Int) {
            // An elapsed time of 0 starts the timer from scratch; any other value, for example 90,
            // syncs the running timer to the server's count.
            if (elapsedTime == 0) {
                mInstantData?.startTimer(mTimerListener)
            } else {
                mInstantData?.syncTimer(elapsedTime)
            }
        }

        override fun onGetRewardInfo(
            timeReward: Int,
            crystalReward: Int,
            bonusReward: Int,
            roomReward: Int,
            totalReward: Int,
        ) {
            val data = RewardData(timeReward, crystalReward, bonusReward, roomReward, totalReward)
            mInstantData?.rewardData = data
        }

        override fun onCrystalInfo(haveCrystal: Int, addCrystal: Int, reason: Int) {
            mInstantData?.crystalCount = haveCrystal

            // Reason 1111 and reason 2222 each pick a toast string that is formatted with
            // addCrystal. Any other reason yields null, so the crystal count still updates but no
            // toast is shown.
            val toastMsgRes: Int? = when (reason) {
                1111 -> {
                    R.string.toast_api_change_crystal_by_admin
                }
                2222 -> {
                    R.string.toast_api_add_crystal_by_buy
                }
                else -> {
                    null
                }
            }
            toastMsgRes?.let {
                ReduceToast.showToast(applicationContext, resources.getString(it).format(addCrystal))
            }
        }

        override fun onGetUsers(users: List<RoomUser>) {
            // Returns early on an empty list; otherwise every user in the list is examined.
            if (users.size < 1) return

            users.forEach { user ->
                if (mConversationEnterData != null && user.membershipNumber == mConversationEnterData!!.memberMembershipNumber) {
                    mInstantData?.setMemberSex(user.getUserSex())
                } else if (ConversationHelper.getInstance().checkIsInConversation()) {
                    // The partner camera flag is written only while a conversation is active. It
                    // is true only for the exact string "y", and a later non-matching user
                    // overwrites an earlier one.
                    mInstantData?.mPartnerHaveCamera = user.camera == "y"
                }
            }
        }

        override fun onExhaustCrystal(errorCode: Int, haveCrystal: Int, exhaustCrystal: Int, elapsedTime: Int) {
            // Code 0 only refreshes the crystal count. Codes 1111 and 2222 each show their toast
            // and end the call with a null argument, and any other code is ignored.
            when (errorCode) {
                0 -> {
                    mInstantData?.crystalCount = haveCrystal
                }
                1111 -> {
                    ReduceToast.showToast(applicationContext, resources.getString(R.string.toast_api_error_from_server))
                    endUpCall(null)
                }
                2222 -> {
                    ReduceToast.showToast(applicationContext, resources.getString(R.string.toast_api_error_from_crystal_not_enough))
                    endUpCall(null)
                }
                else -> {
                }
            }
        }

        override fun onGetChattingMessage(chatMessage: ChatData) {
            chatMessage.initAndSetChatType(mConversationEnterData?.memberMembershipNumber ?: 0) // 채팅 관련 변수 셋팅
            chatMessage.setLayoutType()

            // When the message has an item code, its gift info is looked up in the shared
            // giftItemInfo map; if the map is null, null is passed on.
            chatMessage.itemCode?.let { chatMessage.setItemInfo(mInstantData?.giftItemInfo?.get(it)) }
            mInstantData?.chatItemList?.add(chatMessage)
        }

        override fun onGetToastMessage(message: String) {
            ReduceToast.showToast(applicationContext, message)
        }

        override fun onGetRankStats(rankStats: RankStatsData) {
            mInstantData?.rankBadgeShow = true
            mInstantData?.rankData = rankStats
            mInstantData?.rankUnread = true
        }

        override fun onGetMissionReward(reward: Int) {
            // Adds each reward to the running mission total that startRewardActivity later passes
            // to the reward screen.
            mInstantData?.missionTotalReward = mInstantData!!.missionTotalReward + reward
        }

        override fun onGetMissionStats(missionStats: MissionStatsData) {
            mInstantData?.missionData = missionStats
        }

        override fun onGetMissionEvent() {
            mInstantData?.missionEvent = true
        }

        override fun onGetWeekDiscountMission() {
            mInstantData?.discountMissionEvent = true
        }

        override fun showFreeTicketDialog() {
            // The flag is raised before the request is sent, so the control session's onDisconnect
            // handler does not end the call while the time-sale request is pending. Once the
            // response arrives, the call ends with true.
            showTimeSale = true
            checkTimeSale(mConversationEnterData?.memberMembershipNumber?.toString()) {
                endUpCall(true)
            }
        }

        override fun onGetTipFreeGiftItemSend() {
        }

        override fun onGetMonthNewMission() {
        }

        override fun showFirstBuyBadge() {
            mInstantData?.firstBuyEvent = true
        }

        override fun showWaterMark(userId: String?) {
            DebugLog.d("dev_one", "showWaterMark $userId")
        }

        override fun showCaptureWarningLayer(warningMessage: String) {
            DebugLog.d("dev_one", "showCaptureWarningLayer $warningMessage")
        }

        override fun onGetRankEvent(clickUrl: String) {
        }

        override fun onGetShowBoosterIcon(isBoosterOn: Boolean, remainBoosterCount: Int) {
            mInstantData?.rankBoosterOn = isBoosterOn
            mInstantData?.rankBoosterRemainCount = remainBoosterCount
        }

        override fun onGetBoosterEndTimer(remainTime: String) {
            mInstantData?.rankBoosterRemainTime = remainTime
        }

        override fun onGetAddedRankScoreAni(score: String) {
            DebugLog.d("dev_one", "onGetAddedRankScoreAni $score")
        }

        override fun onGetLikeTimer(percent: Int, badgeCount: Int) {
            mInstantData?.likePercent = percent
            mInstantData?.likeBadgeCount = badgeCount
        }

        override fun onGetConsumedReward(reward: Int) {
            // Accumulates consumed rewards into boosterBuyTotal, which startRewardActivity
            // forwards as the booster extra.
            mInstantData?.boosterBuyTotal = mInstantData!!.boosterBuyTotal + reward
        }

        override fun onGetBoosterBaseInfo(boosterBuyUrl: String, boosterBasePrice: Int) {
            DebugLog.d("dev_one", "onGetBoosterBaseInfo $boosterBuyUrl $boosterBasePrice")
        }

        override fun onGetScaleButton(type: Int, label: String) {
            // Turns on the double-charge event and stores its type and label together, so readers
            // of the shared data see all three set.
            mInstantData?.useDoubleEvent = true
            mInstantData?.mDoubleChargeType = type
            mInstantData?.mDoubleChargeLabel = label
        }

        override fun onGetPaybackStats(msgList: List<String>) {
        }

        override fun onGetAskInterval(interval: Int) {
            DebugLog.d("dev_one", "onGetAskInterval $interval")
        }

        override fun onGetShowPaybackCoachMark() {
        }

        override fun onGetAgoraInfo(agoraInfo: AgoraInfo) {
            mInstantData?.agoraInfo = agoraInfo
        }

        override fun onGetShowPassLayer(passMsg: String, passUrl: String) {
            mInstantData?.passLayerMsg = passMsg
            mInstantData?.passLayerUrl = passUrl
            DebugLog.d("dev_two", "videoOnGetShowPassLayer passMsg: $passMsg, passUrl: $passUrl")
        }

        override fun onGetRankingParticipate(isRanking: String) {
            mInstantData?.isRank = isRanking
        }

        override fun onGetShowEndAlertLayer(messageData: JewelLackMessageInfo) {
            // The message data is not stored; only the snack bar flag is raised, and
            // onGetHideEndAlertLayer clears it.
            mInstantData?.showSnackBar = true
            DebugLog.d("dev_one", "onGetShowEndAlertLayer")
        }

        override fun onGetHideEndAlertLayer() {
            mInstantData?.showSnackBar = false
            DebugLog.d("dev_one", "onGetHideEndAlertLayer")
        }

    }

    override fun onCreate() {
        // The base onCreate runs first, and setView then touches mBinding, which inflates the lazy
        // layout if it has not been inflated yet.
        super.onCreate()

        setView()
    }

    private fun setView() {
        with(mBinding) {
            // The split-video container is shown only when video data exists and split screen is
            // on; in every other case it is GONE.
            containerSplitVideo.visibility = if (mInstantData != null && mInstantData!!.mIsSplitScreen) View.VISIBLE else View.GONE
        }

        // Starts the watermark timer so that onWaterMark repositions the label.
        mInstantData?.showWaterMark(mWaterMarkListener)
    }

    private fun showAlertDialogView() {
        var LAYOUT_FLAG = 0
        // The overlay window type depends on the API level: TYPE_APPLICATION_OVERLAY from O,
        // TYPE_SYSTEM_ALERT from N_MR1 up to O, and TYPE_PHONE below that.
        LAYOUT_FLAG = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }

        // A full-screen translucent window. FLAG_SECURE keeps its content out of screenshots and
        // screen recording, and NOT_FOCUSABLE with NOT_TOUCH_MODAL let key input and outside
        // touches reach other windows.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            LAYOUT_FLAG,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    or WindowManager.LayoutParams.FLAG_SECURE
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
        // A new view is inflated on every call, and the field keeps only the latest one for
        // hideAlertDialogView to remove.
        alertDialogView = mInflater.inflate(R.layout.view_alert_dialog, null)

        alertDialogView?.apply {
            findViewById<TextView>(R.id.text_cancel).setOnClickListener {
                hideAlertDialogView()
            }

            findViewById<TextView>(R.id.text_confirm).setOnClickListener {
                // The overlay is removed before the call is ended, so it is not left on screen
                // while the call shuts down.
                hideAlertDialogView()
                endUpCall(null)
            }
        }

        mWindowManager.addView(alertDialogView, params)
    }

    /**
     * Builds the form parameters for the time-sale command. memNo is left out entirely when null,
     * and the response map goes to onTimeSaleGet through RestApiRequest.
     */
    private fun checkTimeSale(memNo: String?, onTimeSaleGet: (Map<String, Any>) -> Unit) {
        val payParams: MutableMap<String, String> = HashMap()
        payParams["cmd"] = "service"
        payParams["mode"] = "FastVideo"
        payParams["srvCmd"] = "setStartTimeSale"
        payParams["useSrvCmdYn"] = "y"
        if(memNo != null){
            payParams["memNo"] = memNo
        }

        val call = RestApiManager.service().request(payParams)
        RestApiRequest.request(call, onTimeSaleGet)
    }

    private fun hideAlertDialogView() {
        // Removes the view only if one is showing. Because the field is reset to null, repeated
        // calls do nothing, so onDestroy can call this whether or not the alert is up.
        alertDialogView?.let { mWindowManager.removeView(it) }
        alertDialogView = null
    }

    override fun setLayout() {
        var LAYOUT_FLAG = 0
        LAYOUT_FLAG = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }
        // mLayoutParams is kept because the drag handler in createView mutates x and y on it and
        // re-applies it.
        mLayoutParams = WindowManager.LayoutParams(
            mLayoutWidth,
            mLayoutHeight,
            LAYOUT_FLAG,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    or WindowManager.LayoutParams.FLAG_SECURE
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
            PixelFormat.TRANSLUCENT
        )
        mLayoutParams.gravity = Gravity.TOP or Gravity.LEFT
        // The start position is offset from the top-left corner in dp; at density 3 it is x 45 px
        // and y 300 px.
        mLayoutParams.x = CommonUtil.doDpToPx(this, 15f)
        mLayoutParams.y = CommonUtil.doDpToPx(this, 100f)

        mWindowManager.addView(mBinding.root, mLayoutParams)
    }

    override fun createView() {
        // drags the floating window; a short tap opens the full screen call
        val touchListener = object : View.OnTouchListener {
            var x = 0
            var y = 0
            var touchedX = 0f
            var touchedY = 0f

            private var startClickTime: Long = 0
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startClickTime = Calendar.getInstance().timeInMillis
                        x = mLayoutParams.x
                        y = mLayoutParams.y
                        touchedX = event.rawX
                        touchedY = event.rawY
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // New position is start plus finger delta; for example, with a start x of
                        // 45, a down rawX of 200 and a move rawX of 260, x becomes 105.
                        mLayoutParams.x = (x + event.rawX - touchedX).toInt()
                        mLayoutParams.y = (y + event.rawY - touchedY).toInt()
                        mWindowManager.updateViewLayout(mBinding.root, mLayoutParams)
                    }
                    MotionEvent.ACTION_UP -> {
                        // A tap is decided by duration alone, compared with the system tap
                        // timeout; the distance moved is not checked.
                        val clickDuration = Calendar.getInstance().timeInMillis - startClickTime
                        if (clickDuration <= ViewConfiguration.getTapTimeout()) {
                            // The split container is hidden before the full-screen activity
                            // starts, both here and in the full-screen button branch.
                            mBinding.containerSplitVideo.visibility = View.GONE
                            startFullModeActivity()
                        }
                    }
                }
                return false
            }
        }
        mBinding.containerVideoCallFloating.setOnTouchListener(touchListener)

        // SafeClick wraps the clicks, and the when dispatches on view id to open the full screen
        // or show the end-call confirmation.
        val onSingleClickListener = object: SafeClick.OnSafeClickListener{
            override fun onClick(v: View) {
                when (v.id) {
                    R.id.btn_full_screen -> {
                        mBinding.containerSplitVideo.visibility = View.GONE
                        startFullModeActivity()
                    }
                    R.id.btn_call_done -> {
                        showAlertDialogView()
                    }
                }
            }
        }

        ViewUtil.setSafeOnClickListener(mBinding.btnFullScreen, onSingleClickListener)
        ViewUtil.setSafeOnClickListener(mBinding.btnCallDone, onSingleClickListener)
        ViewUtil.setSafeOnClickListener(mBinding.btnTop, onSingleClickListener)
    }

    override fun getFullModeActivityIntent(): Intent {
        // CLEAR_TOP with SINGLE_TOP brings back an existing VideoTokActivity instead of stacking a
        // new one, and NEW_TASK is needed to start an activity from a service context.
        return Intent(applicationContext, VideoTokActivity::class.java)
            .addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            .putExtra("call_from_floating", true)
            .putExtra("extra_conversation_enter_data", mConversationEnterData)
    }

    override fun reconnectSessions() {
        // Resets the publisher stacking before the engine is rebuilt onto this view's containers.
        SessionHelper.setPublisherAbove(false)

        // Reconnection runs only when video data exists, and in this order: rebuild the engine,
        // attach views, reconnect the control session, then restart the watermark.
        mInstantData?.let { data ->
            SessionHelper.restartVideoEngine(data.mIsSubscribeEnable) { agoraVideoInfo ->
                AgoraVideoEngine.Rebuilder(agoraVideoInfo)
                    .aboveContainer(mBinding.subscribeVideoView)
                    .behindContainer(mBinding.publishVideoView.apply {
                        // videoInit is set on the publisher view before it is handed to the
                        // rebuilder.
                        videoInit = true
                    })
                    .setAgoraListener(agoraEngineListener)
                    .topContainer(mBinding.subscriberSplitView)
                    .bottomContainer(mBinding.publisherSplitView)
                    .build()
            }
            SessionHelper.attachViews(data.mIsSubscribeEnable)

            // The reconnected control session sends server events to controlSessionListener. Its
            // disconnect ends the call unless a time-sale request raised showTimeSale first.
            SessionHelper.restartConnectedControlSession { controlSessionVideoInfo ->
                BaseControlSession.Reconnector(controlSessionVideoInfo)
                    .videoControlSessionListener(controlSessionListener)
                    .onDisconnect {
                        if (!showTimeSale) {
                            endUpCall(null)
                        }
                    }
                    .connect()
            }

            // The watermark shows the user id before the timer restarts and starts moving it.
            mBinding.tvWaterMark.text = data.mUserId
            data.showWaterMark(mWaterMarkListener)
        }
    }

    override fun onNetworkDisconnected() {
        // Losing the network ends the call right away after a toast; onNetworkConnected does
        // nothing.
        ReduceToast.showToast(applicationContext, R.string.network_receiver_disconnect_network)
        endUpCall(null)
    }

    override fun onNetworkConnected() {
        // do nothing
    }

    override fun startRewardActivity() {
        val intent = Intent(applicationContext, VideoTokRewardActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The chat time defaults to 0 without data. Gson turns a null rewardData into the string
        // "null", which the reward screen receives as is.
        intent.putExtra("key_video_tok_reward_chat_time", mInstantData?.time ?: 0)
        intent.putExtra("key_video_tok_reward_data", Gson().toJson(mInstantData?.rewardData))
        intent.putExtra("key_video_tok_reward_mission", mInstantData?.missionTotalReward)
        intent.putExtra("key_video_tok_reward_mission_event", mInstantData?.missionEvent)
        intent.putExtra("key_video_tok_booster_buy", mInstantData?.boosterBuyTotal)

        startActivity(intent)
    }

    override fun onDestroy() {
        // Removes the alert overlay and calls hideWaterMark before the base class's onDestroy
        // runs.
        hideAlertDialogView()
        mInstantData?.hideWaterMark()

        super.onDestroy()
    }
}
