/*
 * Shows a running audio call as a small draggable overlay window while the full call screen is
 * closed, and keeps the shared call state current in the meantime. The service listens to both the
 * control session and the audio engine through its two listener interfaces, and writes each event
 * into mInstantData, the AudioInstance taken from ConversationHelper. The full screen and the
 * reward screen can then read crystals, timer, rewards, missions, rank and chat from that
 * instance. reconnectSessions rebinds the engine and session to this service, and pauseUI switches
 * the overlay text between a paused label and a partner-nickname label. Several events end the
 * call through endUpCall.
 */
package com.quariria.service.call.floating

import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.color
import androidx.databinding.DataBindingUtil
import com.quariria.R
import com.quariria.call.ConversationHelper
import com.quariria.call.ConversationTimer
import com.quariria.call.data.AudioInstance
import com.quariria.call.engine.AgoraAudioEngine
import com.quariria.call.engine.AgoraAudioEngineListener
import com.quariria.call.session.SessionHelper
import com.quariria.call.session.audio.AudioControlSession
import com.quariria.call.session.base.BaseControlSession
import com.quariria.data.model.AgoraInfo
import com.quariria.data.model.Chat
import com.quariria.data.model.ChatData
import com.quariria.data.model.MissionStatsData
import com.quariria.data.model.RankStatsData
import com.quariria.data.model.UserSex
import com.quariria.databinding.ViewAudioFloatingBinding
import com.quariria.service.call.base.BaseTokFloatingForegroundService
import com.quariria.ui.call.audio.reward.AudioTokRewardActivity
import com.quariria.ui.call.audio.ui.AudioTokActivity
import com.quariria.util.DebugLog
import com.quariria.util.ReduceToast
import com.google.gson.Gson
import org.json.JSONObject
import pyxis.uzuki.live.richutilskt.utils.RichUtils

class AudioFloatingForegroundService: BaseTokFloatingForegroundService<ViewAudioFloatingBinding>(), AudioControlSession.BaseAudioControlSessionListener, AgoraAudioEngineListener {

    private val TAG = "AudioFloatingForegroundService"

    /**
     * Always null, so the timer started in onGetElapseTime is given no listener from this service.
     */
    override val mTimerListener: ConversationTimer.TimerListener? = null
    /**
     * 350dp is converted to pixels with the current display density, for example 1050 px at
     * density 3.0. The lazy block defers the lookup until first use, after the service has a
     * context.
     */
    override val mLayoutWidth: Int by lazy { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 350.0f, resources.displayMetrics).toInt() }
    /**
     * 64dp is converted the same way, giving 192 px at density 3.0.
     */
    override val mLayoutHeight: Int by lazy { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64.0f, resources.displayMetrics).toInt() }
    /**
     * Read once when the service is constructed, so a later change to
     * ConversationHelper.instance.audioData is not seen here. When it is null, every state update
     * below is skipped.
     */
    override val mInstantData: AudioInstance? = ConversationHelper.instance.audioData
    /**
     * Inflated with no parent. The root is placed and moved through mWindowManager and
     * mLayoutParams, as the drag handler shows.
     */
    override val mBinding: ViewAudioFloatingBinding by lazy {
        DataBindingUtil.inflate<ViewAudioFloatingBinding>(mInflater, R.layout.view_audio_floating, null, false)
    }

    override fun createView() {
        // Lets the user drag the floating window around the screen
        mBinding.containerAudioTokFloating.setOnTouchListener(object : View.OnTouchListener {
            // The window position and the finger's raw screen position are captured on
            // ACTION_DOWN, and each move is applied relative to them.
            var x = 0
            var y = 0
            var touchedX = 0f
            var touchedY = 0f
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        x = mLayoutParams.x
                        y = mLayoutParams.y
                        touchedX = event.rawX
                        touchedY = event.rawY
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // Raw coordinates are screen-based, so moving the window does not shift
                        // them. For example, a window at x=100 touched at rawX=500 and dragged to
                        // rawX=560 ends at x=160.
                        mLayoutParams.x = (x + event.rawX - touchedX).toInt()
                        mLayoutParams.y = (y + event.rawY - touchedY).toInt()
                        mWindowManager.updateViewLayout(mBinding.root, mLayoutParams)
                    }
                }
                // Returning false lets the view's own touch handling run as well.
                return false
            }
        })

        mBinding.btnAudioFloatingFullScreen.setOnClickListener {
            startFullModeActivity()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports foreground mode to the session before resuming audio. onPause mirrors this with
        // background mode.
        SessionHelper.sendIfConnected(BaseControlSession.SendMessage.FOREGROUND_MODE, JSONObject())
        SessionHelper.onResumeAudio()
    }

    override fun onPause() {
        super.onPause()
        SessionHelper.sendIfConnected(BaseControlSession.SendMessage.BACKGROUND_MODE, JSONObject())
        SessionHelper.onPauseAudio()

    }

    override fun getFullModeActivityIntent(): Intent {
        val fullIntent = Intent(applicationContext, AudioTokActivity::class.java)
        // NEW_TASK is required to start an activity from a service. SINGLE_TOP with CLEAR_TOP
        // brings back an existing AudioTokActivity instead of stacking a second one.
        fullIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        fullIntent.putExtra("call_from_floating", true)
        fullIntent.putExtra("extra_conversation_enter_data", mConversationEnterData)
        return fullIntent
    }

    override fun initView() {
        // Restores the paused label from the stored isOnPauseStats, so a reopened overlay matches
        // the call's current state.
        mInstantData?.let { pauseUI(it.isOnPauseStats) }
    }

    override fun reconnectSessions() {
        // The first builder rebuilds the audio engine and the second reconnects the control
        // session. Both use this service as listener, so every later event lands in the overrides
        // below. A session disconnect ends the call.
        SessionHelper.restartAudioEngines(
            { AgoraAudioEngine.Rebuilder(it)
                .setAgoraListener(this)
                .build() },
            { BaseControlSession.Reconnector(it)
                .audioControlSessionListener(this)
                .onDisconnect { endUpCall(null) }
                .connect() }
        )
    }

    private fun pauseUI(isPause: Boolean) {
        // Runs on the main thread so that listener callbacks such as onAudioPacketPaused can call
        // it whatever thread they arrive on.
        runOnMainThread {
            // When the enter data is null, the nickname is appended as empty text.
            val data = mConversationEnterData
            if (isPause) {
                mBinding.textAudioFloatingCall.setCompoundDrawablesWithIntrinsicBounds(R.drawable.audio_tok_title_icon_pause, 0, 0, 0)
                mBinding.textAudioFloatingCall.text = SpannableStringBuilder().apply {
                    color(Color.WHITE) {
                        append("상대회원 통화 잠시 정지중!")
                    }
                }
            } else {
                mBinding.textAudioFloatingCall.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dialog_audio_request_user_profile_placeholder, 0, 0, 0)
                mBinding.textAudioFloatingCall.text = SpannableStringBuilder().apply {
                    // The nickname uses the male colour only when isPartnerMan is true. False or
                    // missing data uses the female colour.
                    color(ContextCompat.getColor(this@AudioFloatingForegroundService, if(data?.isPartnerMan == true) R.color.dialog_audio_receive_male_info else R.color.dialog_audio_receive_female_info)) {
                        append(data?.partnerNickname ?: "")
                    }
                    color(Color.WHITE) {
                        append("님과 통화중!")
                    }
                }
            }
        }
    }

    override fun onGetCrystalInfo(haveCrystal: Int, exhaustCrystalCount: Int) {
        mInstantData?.let {
            it.exhaustCrystalCount = exhaustCrystalCount
            it.crystalCount = haveCrystal
        }
    }

    override fun onGetElapseTime(elapsedTime: Int) {
        // Zero means a fresh call, so the timer is started. Any other value, such as 42, is passed
        // to syncTimer to align the running timer.
        if(elapsedTime == 0) {
            mInstantData?.startTimer(mTimerListener)
        } else {
            mInstantData?.syncTimer(elapsedTime)
        }
    }
    override fun onGetRewardInfo(timeReward: Int, crystalReward: Int, roomReward: Int, totalReward: Int) {
        mInstantData?.updateRewardInfo(timeReward, crystalReward, roomReward, totalReward)
    }

    override fun onCrystalInfo(haveCrystal: Int, addCrystal: Int, reason: Int) {
        mInstantData?.crystalCount = haveCrystal
        // Only reason codes 1111 and 2222 produce a toast. Any other reason updates the count
        // silently. The chosen string is a format string filled with addCrystal.
        val reasonMessage = when(reason) {
            1111 -> resources.getString(R.string.toast_api_change_crystal_by_admin)
            2222 -> resources.getString(R.string.toast_api_add_crystal_by_buy)
            else -> null
        }
        reasonMessage?.let {
            ReduceToast.showToast(applicationContext, it.format(addCrystal))
        }
    }

    override fun onExhaustCrystal(errorCode: Int, haveCrystal: Int, exhaustCrystal: Int, elapsedTime: Int) {
        // Code 0 stores the new counts. Codes 1111 and 2222 show a toast and end the call. Any
        // other code changes nothing.
        when(errorCode) {
            0 -> {
                mInstantData?.crystalCount = haveCrystal
                mInstantData?.exhaustCrystalCount = exhaustCrystal
            }
            1111 -> {
                val message = resources.getString(R.string.toast_api_error_from_server)
                ReduceToast.showToast(applicationContext, message)
                endUpCall(null)
            }
            2222 -> {
                val message = resources.getString(R.string.toast_api_error_from_crystal_not_enough)
                ReduceToast.showToast(applicationContext, message)
                endUpCall(null)
            }
        }
    }

    override fun onGetAlert(message: String) {
        ReduceToast.showToast(applicationContext, message)
    }

    override fun onGetToastMessage(message: String) {
        ReduceToast.showToast(applicationContext, message)
    }

    override fun onGetSpecialToastMessage(message: String, elapseTime: Int) {
        runOnMainThread {
            mBinding.textAudioTokSpecialToast.text = message
            mBinding.containerAudioTokSpecialToast.visibility = View.VISIBLE

            // Hides the panel again after elapseTime, in whatever unit postRunOnMainThread uses.
            postRunOnMainThread(elapseTime) {
                mBinding.containerAudioTokSpecialToast.visibility = View.GONE
            }
        }
    }

    override fun onAudioPacketPaused() {
        // Packet events are acted on only while a conversation exists and the session is
        // connecting. Otherwise the UI, audio and timer are left untouched.
        if(!ConversationHelper.instance.checkIsInConversation()) return
        if(!SessionHelper.isSessionConnecting) return
        // The pause flag is stored last, so that initView can restore the same label when the
        // overlay is rebuilt.
        pauseUI(true)
        SessionHelper.onPauseAudio()
        mInstantData?.let {
            it.pauseTimer(true)
            it.isOnPauseStats = true
        }
    }

    override fun onAudioPacketResume() {
        if(!ConversationHelper.instance.checkIsInConversation()) return
        if(!SessionHelper.isSessionConnecting) return
        // Mirrors onAudioPacketPaused: the label, audio, timer and flag are all switched back to
        // the running state.
        pauseUI(false)
        SessionHelper.onResumeAudio()
        mInstantData?.let {
            it.pauseTimer(false)
            it.isOnPauseStats = false
        }
    }

    override fun onGetMemberInfo(memberSex: String) {
        mInstantData?.setMemberSex(UserSex.getUserSexWithStringValue(memberSex))
    }

    override fun onNetworkDisconnected() {
        ReduceToast.showToast(applicationContext, R.string.network_receiver_disconnect_network)
        endUpCall(null)
    }

    override fun startRewardActivity() {
        val rewardIntent = Intent(applicationContext, AudioTokRewardActivity::class.java)
        // NEW_TASK is required because the activity is started from a service rather than an
        // activity.
        rewardIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        rewardIntent.putExtra("key_audio_tok_reward_chat_time", mInstantData?.time)
        // Gson serializes the reward data to JSON. A null instance gives the text "null".
        rewardIntent.putExtra("key_audio_tok_reward_data", Gson().toJson(mInstantData?.rewardData))
        rewardIntent.putExtra("key_audio_tok_mission_reward_data", mInstantData?.missionTotalReward ?: 0)
        rewardIntent.putExtra("key_audio_tok_booster_buy", mInstantData?.boosterBuyTotal)

        startActivity(rewardIntent)
    }

    override fun onGetMissionEvent() {
        mInstantData?.missionEvent = true
    }

    override fun onGetMissionStats(missionStats: MissionStatsData) {
        mInstantData?.missionData = missionStats
    }

    override fun onGetMissionReward(reward: Int) {
        mInstantData?.let {
            // Mission rewards accumulate across events, and onGetConsumedReward adds to the same
            // total.
            it.missionTotalReward += reward
        }
    }

    override fun onGetSystemMessage(chatMessage: ChatData) {
        // The message type is set relative to the user's own membership number, which is 0 when
        // enter data is missing. Item info is attached only when the message carries an itemCode.
        chatMessage.initAndSetChatType(mConversationEnterData?.memberMembershipNumber ?: 0)
        chatMessage.setLayoutType()
        chatMessage.itemCode?.let { itemCode ->
            chatMessage.setItemInfo(mInstantData?.giftItemInfo?.get(itemCode))
        }

        // Appended to the shared list so the full-screen chat shows it when reopened.
        mInstantData?.chatItemList?.add(chatMessage)
    }

    override fun onGetRankStats(rankStats: RankStatsData) {
        mInstantData?.let {
            it.rankBadgeShow = true
        }
        mInstantData?.rankData = rankStats
    }

    override fun onGetLikePromotionToast(message: String, elapsedTime: Int, colorMessages: ArrayList<String>?) {
        RichUtils.runOnUiThread {
            // A like-promotion entry is built and added to the same chat list as server messages,
            // on the UI thread.
            val chat = ChatData(Chat.PROMO_MESSAGE_LIKE.type, Chat.PROMO_MESSAGE_LIKE.type, -1, message, null, "", 555555, colorMessages)
            chat.initAndSetChatType(mConversationEnterData?.memberMembershipNumber ?: 0)
            chat.setLayoutType()

            mInstantData?.chatItemList?.add(chat)
        }
    }

    override fun onGetShowBoosterIcon(isBoosterOn: Boolean, remainBoosterCount: Int) {
        mInstantData?.let {
            it.rankBoosterOn = isBoosterOn
            it.rankBoosterRemainCount = remainBoosterCount
        }

    }

    override fun onGetBoosterEndTimer(remainTime: String) {
        mInstantData?.let {
            it.rankBoosterRemainTime = remainTime
        }
    }

    override fun onGetAddedRankScoreAni(score: String) {
        // Only logged here; no state is stored.
        DebugLog.d( TAG, "onGetAddedRankScoreAni " + score)
    }

    /**
     * Only logged here; no state is stored.
     */
    override fun onGetBoosterBaseInfo(boosterBuyUrl: String, boosterBasePrice: Int) {
        DebugLog.d( TAG, "onGetBoosterBaseInfo " + boosterBuyUrl)
    }

    override fun onGetLikeTimer(percent: Int, badgeCount: Int) {
        mInstantData?.let {
            it.likePercent = percent
            it.likeBadgeCount = badgeCount
        }
    }

    override fun onGetConsumedReward(reward: Int) {
        // Adds to the same missionTotalReward that startRewardActivity passes to the reward
        // screen.
        mInstantData?.let {
            it.missionTotalReward += reward
        }
    }

    override fun onGetAgoraInfo(agoraInfo: AgoraInfo) {
        mInstantData?.agoraInfo = agoraInfo
    }

    override fun onGetShowPassLayer(passMsg: String, consumeJewel: Int, passUrl: String) {
        mInstantData?.let {
            it.passLayerMsg = passMsg
            it.passConsumeJewelCnt = consumeJewel
            it.passLayerUrl = passUrl
        }
    }

    override fun onUserJoined(uid: Int) {
        // Re-applies the stored speaker mode when a remote user joins, so audio routing matches
        // the user's setting.
        mInstantData?.let { SessionHelper.setSpeakerOn(it.mIsSpeakerMode) }
    }

    override fun onLeaveChannel() {
        // Leaving the channel ends the call the same way a session disconnect does.
        endUpCall(null)
    }

    override fun onError(err: Int) {

    }

    override fun onGetRankingParticipate(isRanking: String) {
        // Kept as the raw string received, with no parsing.
        mInstantData?.isRank = isRanking
    }

    override fun onLocalAudioStateChanged(state: Int, error: Int) {

    }

    override fun onUserMuteAudio(uid: Int, muted: Boolean) {

    }

    override fun onNetworkConnected() {

    }

    override fun onGetConnectionInfo(errorCode: Int, agoraInfo: AgoraInfo) {

    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {

    }

    override fun onUserOffline() {

    }
}
