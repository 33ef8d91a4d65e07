/*
 * A FrameLayout tile for one participant in a multi-party call. It shows the participant's profile
 * image and mute badges, and hosts a renderer SurfaceView that it binds to an Agora RtcEngine as
 * local or remote video. setUserInfo stores the uid in mUid, which addLocalVideo, addRemoteVideo
 * and removeRemoteVideoView read, so it must run first or those calls skip the engine; the
 * variants ending in 2 take the uid directly. Each add call creates a new surface, replaces the
 * video container's children and keeps the surface in mSurface for removeVideoView.
 */
package com.quariria.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceView
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.quariria.R
import com.quariria.data.model.MultiConversationUserInfo
import com.quariria.databinding.ViewMultiMediaFloatingBinding
import com.quariria.util.AvStatusHelper
import com.quariria.util.CommonUtil
import com.quariria.util.image.ImageUtil

import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MultiMediaFloatingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated without a parent, so init has to attach the root to this layout itself.
     */
    private val binding = ViewMultiMediaFloatingBinding.inflate(LayoutInflater.from(context))
    /**
     * The surface from the latest add call; removeVideoView removes only this view.
     */
    var mSurface: SurfaceView? = null
    /**
     * Set by setUserInfo and cleared by removeUserInfo; while null, addLocalVideo and
     * addRemoteVideo still show a surface but bind nothing to the engine.
     */
    var mUid: Int? = null
    var mIndex: Int? = null
    /**
     * The job that shows the voice-activity icon; cancelJob cancels it and clears it.
     */
    private var userVoiceIndicationJob: Job? = null

    init {
        addView(binding.root)
    }

    fun setVideoFrameBorder() {
        binding.containerMultiMediaFloatingView.setBackgroundResource(R.drawable.multi_video_floating_border)
    }

    fun setUserInfo(userInfo: MultiConversationUserInfo) {
        // 음성상태 컨트롤
        binding.containerMultiVideoFloatingAudioMuteStatus.isVisible = userInfo.isSelfAudioMute
        // The manager badges come from the owner flags, separate from the self-mute container
        // above.
        binding.imageMultiVideoFloatingAudioMuteStatusByManager.isVisible = userInfo.isOwnerAudioMute
        binding.imageMultiVideoFloatingVideoMuteStatusByManager.isVisible = userInfo.isOwnerVideoMute

        // 유저썸네일 이미지
        binding.multiMediaFloatingProfileImage.setPadding(0, 0, 0, 0)
        // With no photo the previous image, such as the placeholder, stays in place.
        userInfo.memPhoto?.let {
            ImageUtil.setImageRound(context, binding.multiMediaFloatingProfileImage, it, 16)
        }

        mUid = userInfo.memNo
    }

    fun setIndex(index: Int) {
        mIndex = index
    }

    /**
     * Returns the tile to an empty slot, and dropping mUid makes later engine calls that read it
     * do nothing.
     */
    fun removeUserInfo(videoCount: Int) {
        binding.multiMediaFloatingProfileImage.setImageDrawable(ContextCompat.getDrawable(binding.multiMediaFloatingProfileImage.context, R.drawable.empty_floating))
        setUserImageSize(videoCount)
        mUid = null
        binding.containerMultiVideoFloatingAudioMuteStatus.isVisible = false
        binding.imageMultiVideoFloatingAudioMuteStatusByManager.isVisible = false
        binding.imageMultiVideoFloatingVideoMuteStatusByManager.isVisible = false
        binding.imageVoiceActiveFloatingVideo.isVisible = false
    }

    fun setUserImageSize(videoCount: Int) {
        var padding: Int
        with (binding) {
            // For example, videoCount 4 gives a 42dp image with 14dp padding, while 3 gives 36dp
            // with 11dp.
            if (videoCount == 2 || videoCount == 4) {
                padding = CommonUtil.doDpToPx(context, 14f) // 2 or 4 전용 패딩
                multiMediaFloatingProfileImage.layoutParams.width = CommonUtil.doDpToPx(context, 42f)
                multiMediaFloatingProfileImage.layoutParams.height = CommonUtil.doDpToPx(context, 42f)
            } else {
                padding = CommonUtil.doDpToPx(context, 11f) // 나머지 경우 패딩
                multiMediaFloatingProfileImage.layoutParams.width = CommonUtil.doDpToPx(context, 36f)
                multiMediaFloatingProfileImage.layoutParams.height = CommonUtil.doDpToPx(context, 36f)
            }
            multiMediaFloatingProfileImage.setPadding(padding, padding, padding, padding)
        }
    }

    /**
     * Returns the engine's result code from setupLocalVideo, or null when mUid is null.
     */
    fun addLocalVideo(engine: RtcEngine): Int? {
        return binding.run {
            mSurface = RtcEngine.CreateRendererView(context)
            // The container may be GONE after muteVideo(true); adding video makes it visible
            // again.
            if (multiMediaFloatingView.visibility == GONE) {
                multiMediaFloatingView.isVisible = true
            }
            // Clears old surfaces so the container holds only the new one.
            multiMediaFloatingView.removeAllViews()
            // -1 is MATCH_PARENT in both directions.
            multiMediaFloatingView.addView(mSurface, LayoutParams(-1, -1))
            mUid?.let { uid ->
                engine.setupLocalVideo(VideoCanvas(mSurface, VideoCanvas.RENDER_MODE_HIDDEN, uid))
            }
        }
    }

    /**
     * Same as addLocalVideo, but binds the given uid and always returns the engine's result code.
     */
    fun addLocalVideo2(uid:Int, engine: RtcEngine): Int {
        return binding.run {
            mSurface = RtcEngine.CreateRendererView(context)
            if (multiMediaFloatingView.visibility == GONE) {
                multiMediaFloatingView.isVisible = true
            }
            multiMediaFloatingView.removeAllViews()
            multiMediaFloatingView.addView(mSurface, LayoutParams(-1, -1))
            engine.setupLocalVideo(VideoCanvas(mSurface, VideoCanvas.RENDER_MODE_HIDDEN, uid))
        }
    }

    /**
     * Returns the engine when mUid is set and the view was bound, otherwise null.
     */
    fun addRemoteVideo(engine: RtcEngine): RtcEngine? {
        return binding.run {
            mSurface = RtcEngine.CreateRendererView(context)
            if (multiMediaFloatingView.visibility == GONE) {
                multiMediaFloatingView.isVisible = true
            }

            multiMediaFloatingView.removeAllViews()
            multiMediaFloatingView.addView(mSurface, LayoutParams(-1, -1))
            mUid?.let { uid ->
                engine.setupRemoteVideo(VideoCanvas(mSurface, VideoCanvas.RENDER_MODE_HIDDEN, uid))
                // Hidden mode crops the stream to fill the surface, and the remote image is drawn
                // mirrored.
                engine.setRemoteRenderMode(uid, VideoCanvas.RENDER_MODE_HIDDEN, VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_ENABLED.value)
                engine
            }
        }

    }

    fun addRemoteVideo2(uid: Int, engine: RtcEngine): RtcEngine {
        return binding.run {
            mSurface = RtcEngine.CreateRendererView(context)
            if (multiMediaFloatingView.visibility == GONE) {
                multiMediaFloatingView.isVisible = true
            }
            multiMediaFloatingView.removeAllViews()
            multiMediaFloatingView.addView(mSurface, LayoutParams(-1, -1))
            engine.setupRemoteVideo(VideoCanvas(mSurface, VideoCanvas.RENDER_MODE_HIDDEN, uid))
            engine.setRemoteRenderMode(uid, VideoCanvas.RENDER_MODE_HIDDEN, VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_ENABLED.value)
            engine
        }
    }

    /**
     * A null view in the canvas detaches local video from the engine before the surface is
     * removed.
     */
    fun removeLocalVideoView(uid: Int, engine: RtcEngine) {
        engine.setupLocalVideo(VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, uid))
        removeVideoView()
    }

    /**
     * With no mUid the engine is not told, but the surface is still removed.
     */
    fun removeRemoteVideoView(engine: RtcEngine) {
        mUid?.let {
            engine.setupRemoteVideo(VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, it))
        }
        removeVideoView()
    }

    fun removeVideoView() {
        binding.run {
            // Other children of the container are left in place.
            if (multiMediaFloatingView.childCount != 0) {
                mSurface?.let {
                    multiMediaFloatingView.removeView(it)
                }
            }
        }
    }

    /**
     * Only the visibility changes, so the surface stays attached and the engine binding is kept.
     */
    fun muteVideo(isMuted: Boolean) {
        binding.run {
            if (isMuted) {
                multiMediaFloatingView.isVisible = false
            } else {
                multiMediaFloatingView.isVisible = true
            }
        }
    }

    fun setSelfAudioMuteStateImage(isMuted: Boolean) {
        binding.run {
            if (isMuted) {
                containerMultiVideoFloatingAudioMuteStatus.isVisible = true
            } else {
                containerMultiVideoFloatingAudioMuteStatus.isVisible = false
            }
        }
    }

    /**
     * @param fromServer 서버에서 받아온 값을 사용할 때, true
     */
    fun setManagerMuteStateImage(avStatus: Int, fromServer: Boolean = false) {
        // Server values are read with the self-mute checks; local values use the owner-mute
        // checks, both driving the manager badges.
        if (fromServer) {
            binding.imageMultiVideoFloatingAudioMuteStatusByManager.isVisible =
                AvStatusHelper.isSelfAudioMute(avStatus)
            binding.imageMultiVideoFloatingVideoMuteStatusByManager.isVisible =
                AvStatusHelper.isSelfVideoMute(avStatus)
        } else {
            binding.imageMultiVideoFloatingAudioMuteStatusByManager.isVisible =
                AvStatusHelper.isOwnerAudioMute(avStatus)
            binding.imageMultiVideoFloatingVideoMuteStatusByManager.isVisible =
                AvStatusHelper.isOwnerVideoMute(avStatus)
        }
    }

    /**
     * A launched job is already started, so this returns false whenever a job is held and null
     * when none is.
     */
    fun setVolumeIndicationInVideoRoom(isSound: Boolean): Boolean? {
        val binding = binding
        if (isSound) {
            // 기존에 실행되고 있던 Job 종료
            cancelJob()

            // A new main-thread scope is made for each call and is not tied to the view's
            // lifecycle.
            userVoiceIndicationJob =
                CoroutineScope(Dispatchers.Main).launch {
                    binding.imageVoiceActiveFloatingVideo.isVisible = true
                }
        } else {
            // Turning the icon off leaves the last job referenced.
            binding.imageVoiceActiveFloatingVideo.isVisible = false
        }
        return userVoiceIndicationJob?.start()
    }

    private fun cancelJob() {
        userVoiceIndicationJob?.cancel()
        // Nulling the reference makes setVolumeIndicationInVideoRoom return null until another job
        // starts.
        userVoiceIndicationJob = null
    }
}
