/*
 * Keeps at most one audio engine, one video engine, one control session and one multi-chat session
 * for the whole process, and passes lifecycle, media and messaging calls on to whichever of them
 * is held. Calls aimed at a held object do nothing while that reference is null. createAudioEngine
 * and createVideoEngine store an engine and build its RTC engine; connectControlSession and
 * connectChatControlSession only store a session. stopConnectedSessions pauses and detaches
 * without releasing anything. The restart methods pass the held objects to caller callbacks, then
 * reattach and resume them. destroyEngines releases and clears both engines and the control
 * session, while the chat session stays until disconnectChatSession.
 */
package com.quariria.call.session

import android.graphics.Bitmap
import com.quariria.call.engine.AgoraAudioEngine
import com.quariria.call.engine.AgoraVideoEngine
import com.quariria.call.session.base.BaseControlSession
import com.quariria.call.videoconfig.AgoraPreference
import com.quariria.multichat.BaseMultiChatControlSession
import com.quariria.ui.call.video.views.AgoraVideoState
import io.socket.client.Ack
import org.json.JSONObject

object SessionHelper {

    private var agoraVideoEngine: AgoraVideoEngine? = null
    private var agoraAudioEngine: AgoraAudioEngine? = null
    private var mControlSession: BaseControlSession? = null
    //for MultiChat
    private var mChatControlSession: BaseMultiChatControlSession? = null

    /**
     * Reads the connecting flags from the engine classes rather than the held instances, so the
     * result does not depend on whether an engine is registered here.
     */
    val isSessionConnecting
        get() = AgoraAudioEngine.isConnecting() || AgoraVideoEngine.isConnecting

    fun isControlSessionConnecting() =
        BaseControlSession.isConnecting

    fun onResume() {
        agoraAudioEngine?.onResume()
        agoraVideoEngine?.onResume()
    }

    fun onPause() {
        agoraAudioEngine?.onPause()
        agoraVideoEngine?.onPause()
    }

    fun onResumeAudio() {
        agoraAudioEngine?.onResumeAudio()
    }

    fun onPauseAudio() {
        agoraAudioEngine?.onPauseAudio()
    }

    /**
     * Tears down both engines and the control session; the multi-chat session is only released by
     * disconnectChatSession.
     */
    fun onDestroy() {
        destroyEngines()
    }

    fun createAudioEngine(engine: AgoraAudioEngine) {
        agoraAudioEngine = engine
        agoraAudioEngine?.createRtcEngine()
    }

    fun createVideoEngine(preference: AgoraPreference, engine: AgoraVideoEngine) {
        agoraVideoEngine = engine
        // Preferences are applied before createRtcEngine, so the RTC engine is built with them.
        agoraVideoEngine?.initializerPreference(preference)
        agoraVideoEngine?.createRtcEngine()
    }

    fun stopConnectedSessions() {
        stopCreatedEngine()
        stopConnectedControlSession()
    }

    /**
     * The engines are paused and their views detached but kept, so a later restart can resume and
     * reattach them.
     */
    private fun stopCreatedEngine() {
        agoraAudioEngine?.onPause()
        agoraVideoEngine?.apply {
            onPause()
            // The detach call must match the current layout: split views use detachSplitView, all
            // others use detachView.
            if (isSplitScreen)
                detachSplitView()
            else
                detachView()
        }
    }

    private fun stopConnectedControlSession() {
        mControlSession?.stopSession()
    }

    fun restartAudioEngines(
        onResetAudioEngine: (AgoraAudioEngine) -> Any?,
        onResetControlSession: (BaseControlSession) -> Any?
    ) {
        // The control session is reset before the audio engine, and the engine is resumed only
        // after its own callback has run.
        restartConnectedControlSession(onResetControlSession)
        restartConnectedEngine(onResetAudioEngine)
    }

    // The callback resets the engine itself; its result is not stored.
    private fun restartConnectedEngine(onResetEngine: (AgoraAudioEngine) -> Any?) {
        agoraAudioEngine?.let { onResetEngine(it) }
        agoraAudioEngine?.onResume()
    }

    fun restartVideoEngine(isSubscriberEnable: Boolean,
                           onResetEngine: (AgoraVideoEngine) -> Any?,) {
        // Describes the remote view, not our own, as freshly initialised and playing only when the
        // subscriber is enabled; only the non-split attach uses it.
        val state = AgoraVideoState(
            isMine = false,
            isInit = true,
            isPlay = isSubscriberEnable
        )
        // The reset runs before attaching, so the split-screen check below sees the engine's state
        // after the reset.
        agoraVideoEngine?.let { onResetEngine(it) }
        agoraVideoEngine?.apply {
            if (isSplitScreen)
                attachSplitView(isSubscriberEnable)
            else
                attachView(subscriberState = state)
        }
        agoraVideoEngine?.onResume()
    }

    // The callback resets the session itself; its result is not stored.
    fun restartConnectedControlSession(onResetControlSession: (BaseControlSession) -> Any?) {
        mControlSession?.let { onResetControlSession(it) }
    }

    fun destroyEngines() {
        destroyEngine()
        disconnectControlSession()
    }

    private fun destroyEngine() {
        agoraAudioEngine?.destroyRtcEngine()
        // Each reference is cleared right after it is destroyed, so later calls become no-ops
        // until a new engine is created.
        agoraAudioEngine = null
        agoraVideoEngine?.destroyRtcEngine()
        agoraVideoEngine = null
    }

    private fun disconnectControlSession() {
        mControlSession?.disconnectSession()
        mControlSession = null
    }

    fun setMicOn(isOn: Boolean) {
        // Mute is the opposite of on: setMicOn(true) calls setMicMute(false) on both engines.
        agoraAudioEngine?.setMicMute(!isOn)
        agoraVideoEngine?.setMicMute(!isOn)
    }

    fun setSpeakerOn(isOn: Boolean, uid: Int? = 0) {
        // Only the video engine receives uid, which defaults to 0; the audio engine just switches
        // its speaker mode.
        agoraAudioEngine?.setSpeakerMode(isOn)
        agoraVideoEngine?.setSpeakerMute(uid, !isOn)
    }

    fun micMute(): Boolean {
        // These queries read only the video engine, so in an audio-only call they report false
        // even when the audio engine is muted.
        return agoraVideoEngine?.micMute() ?: false
    }

    fun speakerMute(uid: Int?): Boolean {
        return agoraVideoEngine?.speakerMute(uid) ?: false
    }

    fun switchCamera(callback: (isFrontCamera: Boolean) -> Unit): Unit? {
        return agoraVideoEngine?.switchCamera { callback(it) }
    }

    fun getMicState(): Boolean = agoraVideoEngine?.isMicMute ?: false

    fun getSpeakerState(): Boolean = agoraVideoEngine?.isSpeakerMute ?: false

    fun getCameraDirection(): Boolean = agoraVideoEngine?.getCameraFront() ?: false

    fun setPublisherAbove(publisherAbove: Boolean) {
        agoraVideoEngine?.publisherAbove = publisherAbove
    }

    fun refreshViews() {
        agoraVideoEngine?.refreshViews()
    }
    fun convertingToSplitViews(isSubscriberEnable: Boolean): Boolean {
        return agoraVideoEngine?.convertingToSplitViews(isSubscriberEnable) ?: false
    }

    fun attachViews(isSubscriberEnable: Boolean) {
        val publisherState = agoraVideoEngine?.getPublisherVideoView()?.state
        val subscribeState = agoraVideoEngine?.getSubscribeVideoView()?.state
        // `!= false` is also true when no video engine is held; in that case both calls are no-ops
        // anyway. In non-split mode, the views are reattached with the states they already had.
        if (agoraVideoEngine?.isSplitScreen != false) {
            agoraVideoEngine?.attachSplitView(isSubscriberEnable)
        } else {
            agoraVideoEngine?.attachView(publisherState, subscribeState)
        }
    }

    fun setBlurImage(bitmap: Bitmap?) {
        agoraVideoEngine?.setBlurImage(bitmap)
    }

    fun sendIfConnected(
        sendMessage: BaseControlSession.SendMessage,
        data: JSONObject,
        ack: Ack
    ) {
        mControlSession?.apply {
            // The session's callback arguments are spread into the socket Ack as its varargs.
            sendIfConnected(sendMessage, data) { ack.call(*it) }
        }
    }

    fun sendIfConnected(sendMessage: BaseControlSession.SendMessage, data: JSONObject) {
        mControlSession?.apply {
            sendIfConnected(sendMessage, data)
        }
    }

    fun sendChatIfConnected(message: BaseMultiChatControlSession.MultiChatSendMessage, data: JSONObject, ack: Ack) {
        mChatControlSession?.apply {
            // Unlike the control-session overload, the Ack's call is passed directly as a method
            // reference.
            sendIfConnected(message, data, ack::call)
        }
    }

    fun sendChatIfConnected(message: BaseMultiChatControlSession.MultiChatSendMessage, data: JSONObject) {
        mChatControlSession?.apply {
            sendIfConnected(message, data)
        }
    }

    fun disconnectChatSession() {
        mChatControlSession?.disconnectSession()
        // Clearing the reference makes later sendChatIfConnected calls no-ops until
        // connectChatControlSession stores a new session.
        mChatControlSession = null
    }

    fun takeSnapShot(path: String, callback: (filePath: String) -> Unit) {
        agoraVideoEngine?.takeSnapshot(path, callback)
    }

    fun connectChatControlSession(controlSession: BaseMultiChatControlSession) {
        this.mChatControlSession = controlSession
    }
    
    fun connectControlSession(controlSession: BaseControlSession) {
        this.mControlSession = controlSession
    }

}
