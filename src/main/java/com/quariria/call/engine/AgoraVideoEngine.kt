/*
 * Wraps an Agora RtcEngine for a one-to-one video call. It creates and joins the channel, routes
 * local and remote video into AgoraVideoView containers, and keeps the mute and camera choices.
 * Either two stacked views (above and behind) or two split views (top and bottom) hold the
 * streams. publisherAbove, corrected by API level, decides which stacked view shows the local
 * feed. Engine callbacks arrive off the UI thread, so view work inside them is posted with
 * runOnUiThread. Instances are made only through Builder, and Rebuilder can later swap the views
 * and listener on an existing engine.
 */
package com.quariria.call.engine

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.view.TextureView
import com.quariria.call.videoconfig.AgoraPreference
import com.quariria.data.model.AgoraInfo
import com.quariria.ui.call.video.views.AgoraVideoState
import com.quariria.ui.call.video.views.AgoraVideoView
import com.quariria.util.DebugLog
import com.quariria.util.ReduceToast
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.BeautyOptions
import io.agora.rtc2.video.CameraCapturerConfiguration
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import io.agora.rtc2.video.VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_1
import io.agora.rtc2.video.VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_10
import io.agora.rtc2.video.VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15
import io.agora.rtc2.video.VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24
import io.agora.rtc2.video.VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30
import io.agora.rtc2.video.VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_7
import io.agora.rtc2.video.VideoEncoderConfiguration.MIRROR_MODE_TYPE
import pyxis.uzuki.live.richutilskt.utils.runOnUiThread

/**
 * The constructor is private, so the nested Builder is the only way to create an engine. ptrMemNo
 * is the uid of the single remote user whose audio and video this engine handles.
 */
class AgoraVideoEngine private constructor(
    var context: Context,
    private val agoraInfo: AgoraInfo,
    private val ptrMemNo: Int
) : IRtcEngineEventHandler() {

    /**
     * The companion flag is static, so a second engine instance sees the connection state left by
     * the first.
     */
    companion object {
        /**
         * Shared by every instance, set only after joinChannel returns 0 and cleared by
         * destroyRtcEngine. refreshViews does nothing while it is false.
         */
        @Volatile
        var isConnecting: Boolean = false
            private set
    }

    private val TAG = AgoraVideoEngine::class.java.simpleName

    /**
     * Both render surfaces are created once, at construction. They are then moved between
     * containers rather than recreated when the layout changes.
     */
    var publisher: TextureView = RtcEngine.CreateTextureView(context)
    var subscriber: TextureView = RtcEngine.CreateTextureView(context)

    private var rtcEngine: RtcEngine? = null

    /**
     * Top and bottom are used only in split mode; above and behind are used otherwise.
     */
    internal var videoTopView: AgoraVideoView? = null
    private var videoBottomView: AgoraVideoView? = null

    private var videoAboveView: AgoraVideoView? = null
    private var videoBehindView: AgoraVideoView? = null

    var engineListener: AgoraVideoEngineListener? = null

    /**
     * Set by onPause and cleared by onResume. The join callbacks read it so that a call which
     * connects while backgrounded starts muted.
     */
    var isBackground: Boolean = false

    var isMicMute = false
        private set
    var isSpeakerMute = false
        private set
    var isSplitScreen = false

    @Suppress("unused")
    private var isSubscribing = false

    private var isCameraFront = true

    /**
     * The raw layout choice. Read it through isPublisherAbove, which inverts it on one API level.
     */
    var publisherAbove = true

    /**
     * Mutes the remote user by ptrMemNo but leaves isMicMute and isSpeakerMute unchanged, so
     * onResume can restore the user's own choices.
     */
    fun onPause() {
        muteLocalVideoStream(true)
        muteLocalAudioStream(true)
        muteRemoteAudioStream(ptrMemNo, true)
        isBackground = true
    }

    /**
     * Video is always unmuted here, while audio returns to the stored preferences. For example,
     * with isMicMute true the mic stays muted after resuming.
     */
    fun onResume() {
        muteLocalVideoStream(false)
        muteLocalAudioStream(isMicMute)
        muteRemoteAudioStream(ptrMemNo, isSpeakerMute)
        isBackground = false
    }

    fun muteLocalAudioStream(mute: Boolean) {
        rtcEngine?.muteLocalAudioStream(mute)
    }

    fun muteLocalVideoStream(mute: Boolean) {
        rtcEngine?.muteLocalVideoStream(mute)
    }

    fun muteRemoteAudioStream(uid: Int, mute: Boolean) {
        rtcEngine?.muteRemoteAudioStream(uid, mute)
    }

    fun muteRemoteVideoStream(uid: Int, mute: Boolean) {
        rtcEngine?.muteRemoteVideoStream(uid, mute)
    }

    /**
     * Only copies the preferences into fields; the engine is not touched. It must run before
     * createRtcEngine so that joinChannel and onJoinChannelSuccess see the chosen camera and mic
     * state.
     */
    fun initializerPreference(pref: AgoraPreference) {
        isMicMute = !pref.isOnMic
        isSpeakerMute = !pref.isOnSpeaker
        isCameraFront = pref.cameraFront
    }

    fun getCameraFront(): Boolean {
        return isCameraFront
    }

    fun getMicMute(): Boolean {
        return isMicMute
    }

    fun getSpeakerMute(): Boolean {
        return isSpeakerMute
    }

    fun createRtcEngine() {
        DebugLog.d(TAG, "createRtcEngine")
        // Any engine that already exists is destroyed first, because RtcEngine.destroy is static
        // and not tied to this instance.
        RtcEngine.destroy()
        rtcEngine = try {
            DebugLog.e(TAG, "try")
            RtcEngine.create(context, agoraInfo.appId, this)
        } catch (e: Exception) {
            DebugLog.e(TAG, "catch")
            null
        }
        rtcEngine?.apply {
            setDefaultAudioRoutetoSpeakerphone(true)
        }
        joinChannel()
    }

    /**
     * A second call returns at once. The top and bottom views are kept, while the stacked views
     * and the listener are dropped.
     */
    fun destroyRtcEngine() {
        if (rtcEngine == null) return
        rtcEngine?.apply {
            setEnableSpeakerphone(false)
        }
        DebugLog.d(TAG, "destroyRtcEngine")
        videoAboveView = null
        videoBehindView = null
        engineListener = null
        isConnecting = false
        RtcEngine.destroy()
        rtcEngine = null
    }

    fun joinChannel() {
        // This call's return value is kept only for the log check below; video is enabled again in
        // the apply block.
        val enableVideoState = rtcEngine?.enableVideo()
        // smoothing factor for the volume indication
        val audioFlags = when {
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q -> {
                7
            }
            else -> {
                5
            }
        }

        rtcEngine?.apply {
            setChannelProfile(Constants.CHANNEL_PROFILE_COMMUNICATION)
            setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER)
            enableVideo()
            enableAudio()
            setAudioProfile(agoraInfo.audioProfile, agoraInfo.audioScenario)
            // Reports volume every 500 ms. On API 29 and below the smoothing value is 7, above it
            // 5.
            enableAudioVolumeIndication(500, audioFlags, true)

            // These two calls raise the capture and playback gain above the SDK default of 100.
            adjustRecordingSignalVolume(400)
            adjustPlaybackSignalVolume(200)

            setBeautyEffectOptions(
                true, BeautyOptions(
                    1,
                    agoraInfo.lighteningLevel, //밝기
                    agoraInfo.smoothnessLevel, // 매끄은 정도
                    agoraInfo.rednessLevel, // 붉은기
                    0f,
                )
            )
            // The encoder config is built from agoraInfo and the current camera side, so the
            // mirror mode matches the camera at join time.
            setVideoEncoderConfiguration(getVideoConfiguration())
            setCameraCapturerConfiguration(getCameraCaptureConfiguration())

            // The capture config always asks for the front camera, so a back-camera preference is
            // applied by switching after setup.
            if(isCameraFront.not())
                switchCamera()
        }

        val channelMediaOptions = ChannelMediaOptions()
        channelMediaOptions.autoSubscribeVideo = true
        channelMediaOptions.autoSubscribeAudio = true

        // A null result, meaning there is no engine, is logged the same way as a nonzero error
        // code.
        if (enableVideoState == null || enableVideoState != 0)
            DebugLog.d(TAG, "영상 연결 실패")

        val result = rtcEngine?.joinChannel(
            agoraInfo.agoraToken,
            agoraInfo.channel,
            agoraInfo.memNo,
            channelMediaOptions
        )
        // Only a zero result marks the engine as connecting; the flag is set before
        // onJoinChannelSuccess arrives.
        if (result == null || result != 0) return
        isConnecting = true
    }

    /**
     * On API 24 the stored flag is inverted. For example, publisherAbove true places the local
     * feed behind on that level and above elsewhere.
     */
    private fun isPublisherAbove(): Boolean {
        return when (Build.VERSION.SDK_INT) {
            Build.VERSION_CODES.N -> {
                !publisherAbove
            }
            else -> {
                publisherAbove
            }
        }
    }

    /**
     * Either state may be null, in which case that view keeps its current state and only its
     * surface and ownership flag change.
     */
    fun attachView(
        publisherState: AgoraVideoState? = null,
        subscriberState: AgoraVideoState? = null
    ) {
        val publisherAbove = isPublisherAbove()
        val setIsSubscriberFunc = { v: AgoraVideoView ->
            v.videoIsMine = false
            subscriberState?.let { v.updateState(it) }
            v.attachVideoView(subscriber)
        }
        val setIsPublisherFunc = { v: AgoraVideoView ->
            v.videoIsMine = true
            publisherState?.let { v.updateState(it) }
            v.attachVideoView(publisher)
        }

        // Exactly one view gets the publisher surface and the other gets the subscriber surface. A
        // missing view is skipped.
        if (publisherAbove) {
            videoBehindView?.run {
                setIsSubscriberFunc(this)
            }
            videoAboveView?.run {
                setIsPublisherFunc(this)
            }
        } else {
            videoBehindView?.run {
                setIsPublisherFunc(this)
            }
            videoAboveView?.run {
                setIsSubscriberFunc(this)
            }
        }
    }

    /**
     * The local view always plays; the remote view plays only if isSubscriberEnable is true.
     */
    fun attachSplitView(isSubscriberEnable: Boolean) {
        val setIsSubscriberFunc = { v: AgoraVideoView ->
            v.videoIsMine = false
            v.playVideo = isSubscriberEnable
            videoTopView?.attachVideoView(subscriber)
        }
        val setIsPublisherFunc = { v: AgoraVideoView ->
            v.videoIsMine = true
            v.playVideo = true
            videoBottomView?.attachVideoView(publisher)
        }

        videoTopView?.run {
            setIsSubscriberFunc(this)
        }
        videoBottomView?.run {
            setIsPublisherFunc(this)
        }
    }

    fun detachView() {
        videoBehindView?.detachVideoView()
        videoAboveView?.detachVideoView()
    }

    fun detachSplitView() {
        videoTopView?.detachVideoView()
        videoBottomView?.detachVideoView()
    }

    fun setBlurImage(bitmap: Bitmap?) {
        if (!isSplitScreen) {
            videoBehindView?.setBlurImage(bitmap)
            videoAboveView?.setBlurImage(bitmap)
        } else {
            videoTopView?.setBlurImage(bitmap)
            videoBottomView?.setBlurImage(bitmap)
        }
    }

    /**
     * Swaps the two stacked views. It does nothing until joinChannel has succeeded.
     */
    fun refreshViews() {
        if (!isConnecting) {
            return
        }
        // The states are read before the flag flips, because both getters depend on
        // publisherAbove. Each stream then carries its old state into the other container.
        val currentPublisherView = getPublisherVideoView()
        val publisherState = currentPublisherView?.state
        val currentSubscriberView = getSubscribeVideoView()
        val subscriberState = currentSubscriberView?.state

        // If the flag was true, the publisher moves from the above view to the behind view, and
        // the reverse.
        publisherAbove = !publisherAbove
        detachView()

        attachView(publisherState, subscriberState)
    }

    /**
     * Toggles the layout and returns the new mode, where true means split.
     */
    fun convertingToSplitViews(isSubscriberEnable: Boolean): Boolean {
        isSplitScreen = !isSplitScreen
        val subscriberState = AgoraVideoState(
            isMine = false, // subscriber mic
            isInit = true, // subscriber cam
            isPlay = isSubscriberEnable
        )

        if (isSplitScreen) {
            detachView()
            attachSplitView(isSubscriberEnable)
        } else {
            detachSplitView()
            // Leaving split mode passes only a subscriber state. The publisher view keeps whatever
            // state it already had.
            attachView(subscriberState = subscriberState)
        }
        return isSplitScreen
    }

    fun setMicMute(isMute: Boolean) {
        muteLocalAudioStream(isMute)
        isMicMute = isMute
    }

    /**
     * A null uid falls back to 0. The stored flag is updated even when there is no engine.
     */
    fun setSpeakerMute(uid: Int?, isMute: Boolean) {
        muteRemoteAudioStream(uid = uid ?: 0, isMute)
        isSpeakerMute = isMute
    }

    /**
     * The callback runs only if an engine exists, so with no engine the caller never hears back.
     */
    private fun setSwitchCamera(callback: (isEnable: Boolean) -> Unit) {
        rtcEngine?.let { engine ->
            engine.switchCamera()
            isCameraFront = !isCameraFront
            // The encoder is reapplied so that the mirror mode follows the new camera: front
            // disables mirroring, back enables it.
            engine.setVideoEncoderConfiguration(getVideoConfiguration())
            callback.invoke(isCameraFront)
        }
    }

    /**
     * Flips the flag and pushes it to the engine, then returns the new value, where true means
     * muted.
     */
    fun micMute(): Boolean {
        isMicMute = !isMicMute
        setMicMute(isMicMute)
        return isMicMute
    }

    fun speakerMute(uid: Int?): Boolean {
        isSpeakerMute = !isSpeakerMute
        setSpeakerMute(uid, isSpeakerMute)
        return isSpeakerMute
    }

    fun switchCamera(callback: (isEnable: Boolean) -> Unit) {
        setSwitchCamera { isEnable -> callback.invoke(isEnable) }
    }

    fun getSubscribeVideoView(): AgoraVideoView? {
        return if (isPublisherAbove()) videoBehindView else videoAboveView
    }

    fun getPublisherVideoView(): AgoraVideoView? {
        return if (isPublisherAbove()) videoAboveView else videoBehindView
    }

    /**
     * The first matching range wins. For example, 24 hits 16 until 25 and gives 24 fps, 9 gives 10
     * fps, and anything below 0 or above 30 falls back to 24 fps.
     */
    private fun getFrameRate(videoFrameRate: Int) = when (videoFrameRate) {
        in 0 until 2 -> FRAME_RATE_FPS_1
        in 2 until 8 -> FRAME_RATE_FPS_7
        in 8 until 11 -> FRAME_RATE_FPS_10
        in 11 until 16 -> FRAME_RATE_FPS_15
        in 16 until 25 -> FRAME_RATE_FPS_24
        in 24 until 31 -> FRAME_RATE_FPS_30
        else -> FRAME_RATE_FPS_24
    }

    /**
     * Built fresh on each call, so a camera switch changes the mirror mode in the next call.
     */
    private fun getVideoConfiguration() =
        VideoEncoderConfiguration().apply {
            dimensions = VideoEncoderConfiguration.VideoDimensions(
                agoraInfo.videoWidth,
                agoraInfo.videoHeight
            )
            frameRate = getFrameRate(agoraInfo.videoFrameRate).value
            bitrate = 0
            orientationMode =
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
            mirrorMode = getAgoraMirrorMode()
        }

    /**
     * The capture size matches the encoder dimensions.
     */
    private fun getCameraCaptureConfiguration() =
        CameraCapturerConfiguration(
            CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT,
            CameraCapturerConfiguration.CaptureFormat(
                agoraInfo.videoWidth,
                agoraInfo.videoHeight,
                0
            )
        )

    /**
     * With the default argument, the result depends only on the camera. Passing true forces
     * mirroring even on the front camera.
     */
    private fun getAgoraMirrorMode(
        forceMirrorModeEnable: Boolean = false
    ): VideoEncoderConfiguration.MIRROR_MODE_TYPE {
        return when (isCameraFront && !forceMirrorModeEnable) {
            true -> MIRROR_MODE_TYPE.MIRROR_MODE_DISABLED
            else -> MIRROR_MODE_TYPE.MIRROR_MODE_ENABLED
        }
    }

    /**
     * The callback receives the requested path as soon as the engine accepts the call. The file's
     * real outcome arrives later through onSnapshotTaken. An empty string means there is no
     * engine, the channel is empty, or the call threw.
     */
    fun takeSnapshot(path: String, callback: ((resultPath: String) -> Unit)) {
        rtcEngine?.takeIf { agoraInfo.channel.isNotEmpty() }
            ?.let { engine ->
                try {
                    engine.takeSnapshot(ptrMemNo, path)
                    callback.invoke(path)
                } catch (e: Exception) {
                    callback.invoke("")
                }
            } ?: callback.invoke("")
    }

    /**
     * IRtcEngineEventHandler Part
     */

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        DebugLog.d(TAG, "onJoinChannelSuccess channel : $channel uid: $uid")
        // View setup is posted to the UI thread. The mute calls below run at once on the callback
        // thread, so they can finish before the views are attached.
        runOnUiThread {
            rtcEngine?.apply {
                setEnableSpeakerphone(true)
                setupLocalVideo(VideoCanvas(publisher, Constants.RENDER_MODE_HIDDEN, uid))
            }
            getPublisherVideoView()?.apply {
                attachVideoView(publisher)
                videoIsMine = true
                playVideo = true
                videoInit = true
            }
        }
        // Reapplies the saved mic choice, because setup and join leave local audio enabled.
        muteLocalAudioStream(isMicMute)
        // A join that completes in the background is muted outright, matching what onPause would
        // have done.
        if (isBackground) {
            muteLocalVideoStream(true)
            muteLocalAudioStream(true)
        }
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        DebugLog.d(TAG, "onUserJoined uid: $uid")
        // Users other than ptrMemNo are ignored entirely, and the listener is not told about them.
        if (uid != ptrMemNo) return
        isSubscribing = true
        runOnUiThread {
            rtcEngine?.apply {
                setupRemoteVideo(VideoCanvas(subscriber, Constants.RENDER_MODE_HIDDEN, uid))
                // Remote video is drawn mirrored, whatever the local camera setting.
                setRemoteRenderMode(
                    uid,
                    Constants.RENDER_MODE_HIDDEN,
                    MIRROR_MODE_TYPE.MIRROR_MODE_ENABLED.value
                )
            }
            getSubscribeVideoView()?.apply {
                attachVideoView(subscriber)
                videoIsMine = false
                playVideo = true
                videoInit = true
            }
        }
        // Applies the stored speaker choice to the newly joined user, muted while in the background.
        muteRemoteAudioStream(uid, isSpeakerMute || isBackground)
        engineListener?.onUserJoined(uid)
    }

    override fun onUserMuteAudio(uid: Int, muted: Boolean) {
        DebugLog.d(TAG, "onUserMuteAudio uid: $uid, muted: $muted")
    }

    override fun onUserMuteVideo(uid: Int, muted: Boolean) {
        DebugLog.d(TAG, "onUserMuteVideo uid: $uid, muted: $muted")
        if (uid != ptrMemNo) return
        runOnUiThread {
            // In split mode the remote feed lives in the top view, so the mute flag goes there
            // rather than to a stacked view.
            if (this.isSplitScreen) {
                videoTopView?.playVideo = !muted
            } else {
                getSubscribeVideoView()?.playVideo = !muted
            }
        }
        engineListener?.onUserMuteVideo(uid, muted)
    }

    override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
        DebugLog.d(TAG, "onLeaveChannel")
        engineListener?.onLeaveChannel()
    }

    override fun onSnapshotTaken(
        uid: Int,
        filePath: String?,
        width: Int,
        height: Int,
        errCode: Int,
    ) {
        engineListener?.onSnapshotTaken(uid, filePath, errCode)
    }

    /**
     * Only an expired token reaches the user, as a toast on the UI thread. Other errors are just
     * logged.
     */
    override fun onError(err: Int) {
        DebugLog.d(TAG, "onError $err")
        when (err) {
            Constants.ERR_TOKEN_EXPIRED -> {
                runOnUiThread {
                    ReduceToast.showToast(context.applicationContext, "이용시간이 만료되었습니다. \n 다시 입장해주세요.")
                }
            }
            Constants.ERR_LEAVE_CHANNEL_REJECTED -> {
                DebugLog.d(TAG, "onError ERR_LEAVE_CHANNEL_REJECTED")
            }
        }
    }

    /**
     * Collects optional views and a listener through chainable setters that return the builder.
     * Subclasses read them through the protected getters when they build.
     */
    abstract class AgoraVideoEngineManagerBuilder {
        private var aboveContainer: AgoraVideoView? = null
        private var behindContainer: AgoraVideoView? = null
        private var listener: AgoraVideoEngineListener? = null

        private var topContainer: AgoraVideoView? = null
        private var bottomContainer: AgoraVideoView? = null

        protected fun getAboveContainer(): AgoraVideoView? {
            return this.aboveContainer
        }

        protected fun getBehindContainer(): AgoraVideoView? {
            return this.behindContainer
        }

        protected fun getListener(): AgoraVideoEngineListener? {
            return this.listener
        }

        protected fun getTopContainer(): AgoraVideoView? {
            return this.topContainer
        }

        protected fun getBottomContainer(): AgoraVideoView? {
            return this.bottomContainer
        }

        protected fun setAboveContainer(aboveContainer: AgoraVideoView?) {
            this.aboveContainer = aboveContainer
        }

        protected fun setBehindContainer(behindContainer: AgoraVideoView?) {
            this.behindContainer = behindContainer
        }

        protected fun setListener(listener: AgoraVideoEngineListener?) {
            this.listener = listener
        }

        protected fun setTopContainer(topContainer: AgoraVideoView?) {
            this.topContainer = topContainer
        }

        protected fun setBottomContainer(bottomContainer: AgoraVideoView?) {
            this.bottomContainer = bottomContainer
        }

        fun setAgoraListener(listener: AgoraVideoEngineListener) = this.apply {
            this.listener = listener
        }

        fun aboveContainer(videoView: AgoraVideoView) = this.apply {
            this.aboveContainer = videoView
        }

        fun behindContainer(videoView: AgoraVideoView) = this.apply {
            this.behindContainer = videoView
        }

        fun topContainer(videoView: AgoraVideoView) = this.apply {
            this.topContainer = videoView
        }

        fun bottomContainer(videoView: AgoraVideoView) = this.apply {
            this.bottomContainer = videoView
        }

        abstract fun build(): AgoraVideoEngine
    }

    /**
     * Every field is overwritten, so any container not set on this builder becomes null on the
     * existing engine.
     */
    class Rebuilder(private val session: AgoraVideoEngine) : AgoraVideoEngineManagerBuilder() {
        override fun build(): AgoraVideoEngine {
            session.apply {
                videoAboveView = getAboveContainer()
                videoBehindView = getBehindContainer()
                engineListener = getListener()
                videoTopView = getTopContainer()
                videoBottomView = getBottomContainer()
            }
            return session
        }
    }

    /**
     * Creates a new engine that has no RtcEngine yet. createRtcEngine must be called before any
     * streaming work.
     */
    class Builder(
        private val context: Context,
        private val agoraInfo: AgoraInfo,
        private val ptrMemNo: Int
    ) : AgoraVideoEngineManagerBuilder() {
        override fun build(): AgoraVideoEngine {
            return AgoraVideoEngine(context, agoraInfo, ptrMemNo).apply {
                videoAboveView = getAboveContainer()
                videoBehindView = getBehindContainer()
                engineListener = getListener()
                videoTopView = getTopContainer()
                videoBottomView = getBottomContainer()
            }
        }
    }
}
