/*
 * Runs one Agora voice call with a single partner, whose member number is ptrMemNo. Builder
 * creates an instance and attaches a listener, and Rebuilder only swaps the listener on an
 * existing one. createRtcEngine destroys any previous engine, creates a new one with this object
 * as its event handler, and joins the channel. Mic and speaker choices are kept in fields so that
 * resume and join callbacks can reapply them after backgrounding. The companion flag is shared by
 * all instances and is cleared by destroyRtcEngine.
 */
package com.quariria.call.engine

import android.content.Context
import android.os.Build

import com.quariria.data.model.AgoraInfo
import com.quariria.util.DebugLog
import com.quariria.util.ReduceToast

import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine

import pyxis.uzuki.live.richutilskt.utils.RichUtils

class AgoraAudioEngine private constructor(var context: Context,
                                           private val agoraInfo: AgoraInfo,
                                           private val ptrMemNo: Int) : IRtcEngineEventHandler() {

    private val TAG = "AgoraAudioEngine"
    private var rtcEngine: RtcEngine? = null
    var engineListener: AgoraAudioEngineListener? = null

    // 백그라운드 상태 및 오디오전송 및 출력 여부 확인용
    private var isBackground = false
    private var isMicMute = false
    private var isSpeakerMode = false

    /**
     * Lets onPauseAudio and onResumeAudio act only on a real change, so repeated calls do not
     * resend the same mute; onUserJoined sets it to true.
     */
    private var isSubscribing = false

    companion object {
        @Volatile
        private var isConnecting = false // 아고라 통화 중인지 확인

        fun isConnecting() : Boolean{
            return isConnecting
        }
    }

    /**
     * Mutes the mic without touching isMicMute, so onResume can restore the user's own choice.
     */
    fun onPause() {
        muteLocalAudioStream(true)
        isBackground = true
    }

    fun onResume() {
        muteLocalAudioStream(isMicMute)
        toggleSpeakerphone(isSpeakerMode)
        isBackground = false
    }

    fun onPauseAudio() {
        if (!isSubscribing) return
        isSubscribing = false
        muteRemoteAudioStream(ptrMemNo, true)
    }

    fun onResumeAudio() {
        if (isSubscribing) return
        isSubscribing = true
        muteRemoteAudioStream(ptrMemNo, false)
    }

    private fun muteLocalAudioStream(muted: Boolean) {
        rtcEngine?.muteLocalAudioStream(muted)
    }

    private fun muteRemoteAudioStream(uid: Int, muted: Boolean) {
        rtcEngine?.muteRemoteAudioStream(uid, muted)
    }

    private fun toggleSpeakerphone(mode: Boolean) {
        if (rtcEngine != null) rtcEngine?.setEnableSpeakerphone(mode)
    }


    /**
     * 음성 통화용 엔진 생성.
     */
    fun createRtcEngine(){
        DebugLog.d(TAG, "createRtcEngine")

        // 기존 엔진 파기
        RtcEngine.destroy()

        // 새 엔진 생성
        rtcEngine = try {
            DebugLog.e(TAG, "try")
            RtcEngine.create(context, agoraInfo.appId, this)
        } catch (e: Exception) {
            DebugLog.e(TAG, "catch")
            null
        }

        joinChannel()
    }


    /**
     * 통화 종료 후 음성통화 엔진 반환용
     */
    fun destroyRtcEngine(){
        // With no engine, this returns early, so the listener and flags are left as they were.
        if (rtcEngine == null) return

        rtcEngine?.setEnableSpeakerphone(false)

        DebugLog.d(TAG, "destroyRtcEngine")
        isSubscribing = false
        isConnecting = false
        engineListener = null

        RtcEngine.destroy()
        rtcEngine = null
    }


    /**
     * 음성통화용 엔진 채널 연결
     */
    private fun joinChannel(){
        // The result of enableVideo is only logged at the check below; the run block then turns
        // video off for an audio-only call.
        var errCode: Int? = rtcEngine?.enableVideo()
        // Smoothing factor for volume reports: 7 on API 29 and below, 5 on newer versions.
        val ENGINE_OPTION_TYPE = if(Build.VERSION.SDK_INT <= 29) 7 else 5  // 볼륨 표시 smooth 값
        var ret: Int? = null

        rtcEngine?.run {
            setChannelProfile(Constants.CHANNEL_PROFILE_COMMUNICATION)
            setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
            enableAudio()
            disableVideo()
            setEnableSpeakerphone(false)
            setAudioProfile(agoraInfo.audioProfile, agoraInfo.audioScenario)
            // Reports volume every 500 ms, with voice activity detection for the local user turned
            // on.
            enableAudioVolumeIndication(500, ENGINE_OPTION_TYPE, true)
            // Agora treats 100 as the original volume, so 400 records at four times and 200 plays
            // back at twice.
            adjustRecordingSignalVolume(400)
            adjustPlaybackSignalVolume(200)
        }

        val ops = ChannelMediaOptions().apply {
            autoSubscribeAudio = true
        }

        if (errCode == null || errCode != 0) {
            DebugLog.d(TAG, "영상 연결 실패")
        }

        // A return of 0 means the join request was accepted; a non-zero value or a null engine
        // returns before isConnecting is set.
        ret = rtcEngine?.joinChannel(agoraInfo.agoraToken, agoraInfo.channel, agoraInfo.memNo, ops)
        if (ret == null || ret != 0) {
            return
        }

        isConnecting = true
    }


    /**
     * Mic OFF/ON
     */
    fun setMicMute(muted: Boolean) {
        muteLocalAudioStream(muted)
        isMicMute = muted
    }

    /**
     *  SPEAKER MODE
     */
    fun setSpeakerMode(isSpeaker: Boolean) {
        toggleSpeakerphone(isSpeaker)
        isSpeakerMode = isSpeaker
    }


    // ======================= Agora 상태 콜백 =========================

    /**
     *  채널 조인 성공 시
     */
    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        DebugLog.d(TAG, "onJoinChannelSuccess channel : $channel uid: $uid")
        // Applies the stored mic choice first, then forces mute if the join finished while the app
        // was in the background.
        muteLocalAudioStream(isMicMute)
        if (isBackground) muteLocalAudioStream(true)
    }


    /**
     * 유저가 조인 시 (유저는 상대방)
     */
    override fun onUserJoined(uid: Int, elapsed: Int) {
        DebugLog.d(TAG, "onUserJoined uid: $uid")
        // Joins by any uid other than the partner are ignored, so isSubscribing and the listener
        // react only to the partner.
        if (uid != ptrMemNo) {
            return  // 상대방이 아니면 무시
        }
        isSubscribing = true

        toggleSpeakerphone(isSpeakerMode)
        engineListener?.onUserJoined(uid)
    }


    override fun onUserMuteAudio(uid: Int, muted: Boolean) {
        DebugLog.d(TAG, "onUserMuteAudio uid: $uid, muted: $muted")
    }


    /**
     * 채널 나갈 시
     */
    override fun onLeaveChannel(stats: RtcStats?) {
        DebugLog.d(TAG, "onLeaveChannel")
        engineListener?.onLeaveChannel()
    }


    override fun onError(err: Int) {
        DebugLog.d(TAG, "onError $err")
        when (err) {
            // ERR_LEAVE_CHANNEL_REJECTED
            18 -> DebugLog.d(TAG, "onError ERR_LEAVE_CHANNEL_REJECTED")
            // 토큰 만료
            109 -> RichUtils.runOnUiThread {
                val applicationContext = context.applicationContext
                ReduceToast.showToast(applicationContext, "이용시간이 만료되었습니다. \n 다시 입장해주세요.")
            }
        }
    }


    // ============================ 엔진 리스너 Builder ====================

    abstract class AgoraAudioEngineManagerBuilder {
        /**
         * Stays null unless setAgoraListener was called, so build may attach a null listener.
         */
        protected var listener: AgoraAudioEngineListener? = null
        abstract fun build(): AgoraAudioEngine

        fun setAgoraListener(listener: AgoraAudioEngineListener): AgoraAudioEngineManagerBuilder {
            this.listener = listener
            return this
        }
    }

    class Builder(private val context: Context,
                  private val agoraInfo: AgoraInfo,
                  private val ptrMemNo: Int) : AgoraAudioEngineManagerBuilder() {
        override fun build(): AgoraAudioEngine {
            val agoraAudioEngine = AgoraAudioEngine(context,agoraInfo,ptrMemNo)
            agoraAudioEngine.engineListener = listener
            return agoraAudioEngine
        }
    }

    /**
     * Returns the same instance with only its listener replaced; the engine, flags and stored mic
     * and speaker choices are not changed.
     */
    class Rebuilder(private val session: AgoraAudioEngine) : AgoraAudioEngineManagerBuilder() {
        override fun build(): AgoraAudioEngine {
            session.engineListener = listener
            return session
        }

    }
}
