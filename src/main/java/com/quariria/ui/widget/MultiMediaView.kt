/*
 * Draws one seat of a multi-member room and binds it to the RtcEngine's video. setUserInfo seats a
 * member in mUid, and the uid-based video calls (addLocalVideo2, addRemoteVideo2,
 * removeRemoteVideoView, setRemoteVideoStream) act on that uid and do nothing once removeUserInfo
 * clears it. attachSurface makes a fresh SurfaceView kept in mSurface; the remove calls only
 * detach it, so addVideoViewToSmallScreen can put the same surface back. Taps reach the listener
 * through a GestureDetector fed by the view's touch listener.
 */
package com.quariria.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.quariria.R
import com.quariria.data.model.MultiConversationUserInfo
import com.quariria.data.model.RectCornerRadiusData
import com.quariria.data.model.RoomType
import com.quariria.databinding.ViewMultiVideoBinding
import com.quariria.util.CommonUtil
import com.quariria.util.image.ImageUtil
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration

/**
 * One seat of MultiMediaFragment's grid: the member's video (or profile image), seat number, mute
 * marks and speaking mark. mUid is the seated member, mIndex the seat; a tap and a double tap go
 * to the MultiVideoViewListener.
 */
class MultiMediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewMultiVideoBinding.inflate(LayoutInflater.from(context))
    var mSurface: SurfaceView? = null
    var mUid: Int? = null
    var mIndex: Int? = null
    private var listener: MultiVideoViewListener? = null
    /**
     * One drawable shared by the container, so setRectCornerRadius and setRectBorder change the
     * shown seat in place.
     */
    private val background = GradientDrawable().apply { setColor(Color.DKGRAY) }

    interface MultiVideoViewListener {
        fun isClicked(view: MultiMediaView)
        fun isDoubleClicked(view: View)
    }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Claiming ACTION_DOWN makes the touch listener return true, so the rest of the gesture
        // reaches the detector and taps can be recognized.
        override fun onDown(e: MotionEvent) = true
        // Fires only once the double-tap timeout passes with no second tap, so a double tap never
        // also counts as a click.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            listener?.isClicked(this@MultiMediaView)
            return true
        }
        override fun onDoubleTap(e: MotionEvent): Boolean {
            listener?.isDoubleClicked(this@MultiMediaView)
            return true
        }
    })

    init {
        // -1 is MATCH_PARENT, so the layout, inflated without a parent, fills this seat in both
        // directions.
        addView(binding.root, LayoutParams(-1, -1))
        binding.containerMultiVideo.background = background
        setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
    }

    fun setMultiVideoViewListener(listener: MultiVideoViewListener) {
        this.listener = listener
    }

    fun setIndex(index: Int) {
        mIndex = index
    }

    fun setSeatNumber(seatNumber: String) {
        binding.textSeatNumber.text = seatNumber
    }

    /** The profile image sits at the seat's bottom while no video shows. */
    fun setVideoDefaultProfileImageBottom() {
        binding.multiVideoProfileImage.setImageResource(R.drawable.empty_floating)
    }

    fun setRectCornerRadius(data: RectCornerRadiusData) {
        // cornerRadii takes an x and a y radius per corner, clockwise from top-left; each pair
        // repeats one value, e.g. leftTop 8 gives 8, 8, for round corners.
        background.cornerRadii = floatArrayOf(data.leftTop, data.leftTop, data.rightTop, data.rightTop,
            data.rightBottom, data.rightBottom, data.leftBottom, data.leftBottom)
    }

    fun setRectBorder(hasBorder: Boolean) {
        // The 1 dp stroke becomes whole pixels, e.g. 3 px at density 3; width 0 leaves no visible
        // border.
        background.setStroke(if (hasBorder) CommonUtil.doDpToPx(context, 1f) else 0, Color.BLACK)
    }

    fun setUserImageSize(videoCount: Int) {
        // Up to four videos gives a 64 dp image, five or more 42 dp, e.g. 128 px against 84 px at
        // density 2.
        val size = CommonUtil.doDpToPx(context, if (videoCount <= 4) 64f else 42f)
        binding.multiVideoProfileImage.layoutParams.width = size
        binding.multiVideoProfileImage.layoutParams.height = size
    }

    /** The seat's centre in the parent grid, where gift animations start and end. */
    fun getItemViewCoordinate(view: View) = Point(view.left + view.width / 2, view.top + view.height / 2)

    fun setUserInfo(userInfo: MultiConversationUserInfo, localMemNo: Int, roomType: String) {
        mUid = userInfo.memNo
        // A member with no memPhoto keeps whatever image the seat showed before.
        userInfo.memPhoto?.let { ImageUtil.setImageRound(context, binding.multiVideoProfileImage, it, 16) }
        binding.imageSelfAudioMute.isVisible = userInfo.isSelfAudioMute
        setManagerMuteStateImage(roomType, userInfo.isOwnerAudioMute, userInfo.isOwnerVideoMute)
        // Selects the seat number only for the local member, so its drawable state can differ from
        // the others.
        binding.textSeatNumber.isSelected = userInfo.memNo == localMemNo
    }

    fun removeUserInfo(videoCount: Int) {
        // With mUid null, the uid-based video calls turn into no-ops until setUserInfo seats
        // someone.
        mUid = null
        binding.multiVideoProfileImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.empty_floating))
        setUserImageSize(videoCount)
        binding.imageSelfAudioMute.isVisible = false
        binding.imageManagerAudioMute.isVisible = false
        binding.imageManagerVideoMute.isVisible = false
        binding.imageVoiceActive.isVisible = false
        // The video surface stays attached here; one of the remove-video calls takes it off.
        setUserFrameVisibility(false)
    }

    private fun attachSurface(): SurfaceView = RtcEngine.CreateRendererView(context).also {
        mSurface = it
        // The container may have been hidden by muteVideo, and the old surface is cleared next so
        // the seat holds exactly one.
        binding.multiVideoView.isVisible = true
        binding.multiVideoView.removeAllViews()
        binding.multiVideoView.addView(it, LayoutParams(-1, -1))
    }

    /**
     * Returns the engine's result code for binding the local preview to the new surface,
     * unchanged.
     */
    fun addLocalVideo(uid: Int, engine: RtcEngine): Int =
        engine.setupLocalVideo(VideoCanvas(attachSurface(), VideoCanvas.RENDER_MODE_HIDDEN, uid))

    fun addRemoteVideo(uid: Int, engine: RtcEngine): Int {
        // RENDER_MODE_HIDDEN scales the video to fill the surface, cropping what overflows.
        val result = engine.setupRemoteVideo(VideoCanvas(attachSurface(), VideoCanvas.RENDER_MODE_HIDDEN, uid))
        // Render mode and mirroring are set after binding the uid; the setup call's result is the
        // one returned.
        engine.setRemoteRenderMode(uid, VideoCanvas.RENDER_MODE_HIDDEN, VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_ENABLED.value)
        return result
    }

    /** Back from floating: the seated member's video again. */
    fun addLocalVideo2(engine: RtcEngine) = mUid?.let { addLocalVideo(it, engine) }

    /**
     * Both reseat helpers return null when no member is seated, else the setup result.
     */
    fun addRemoteVideo2(engine: RtcEngine) = mUid?.let { addRemoteVideo(it, engine) }

    fun removeLocalVideoView(uid: Int, engine: RtcEngine) {
        // A canvas with a null view unbinds the local preview from the engine before the surface
        // is detached.
        engine.setupLocalVideo(VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, uid))
        removeVideoView()
    }

    fun removeRemoteVideoView(engine: RtcEngine) {
        mUid?.let { engine.setupRemoteVideo(VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, it)) }
        removeVideoView()
    }

    fun removeVideoView() {
        // mSurface is kept after detaching, so the same surface can be re-added later.
        mSurface?.let { binding.multiVideoView.removeView(it) }
    }

    /** The surface leaves the seat for the full-screen view; mSurface keeps it. */
    fun removeVideoView2() {
        removeVideoView()
    }

    /** The surface comes back from the full-screen view. */
    fun addVideoViewToSmallScreen() {
        mSurface?.let {
            // Clears the media-overlay Z order, so the surface is layered as a plain video surface
            // again.
            it.setZOrderMediaOverlay(false)
            (it.parent as? android.view.ViewGroup)?.removeView(it)
            // It is first taken off its current parent, since addView fails for a view that
            // already has one.
            binding.multiVideoView.addView(it, LayoutParams(-1, -1))
        }
    }

    fun setRemoteVideoStream(engine: RtcEngine, streamType: Int) {
        // Picks which stream, such as a high or low one, the engine receives for the seated
        // member; no-op with no member.
        mUid?.let { engine.setRemoteVideoStreamType(it, streamType) }
    }

    fun muteVideo(isMuted: Boolean) {
        // Only hides the container; the surface and the engine binding stay in place.
        binding.multiVideoView.isVisible = !isMuted
    }

    fun setSelfMuteStateImage(isMuted: Boolean) {
        binding.imageSelfAudioMute.isVisible = isMuted
    }

    /** The owner's mute marks; a video mark only in video rooms. */
    fun setManagerMuteStateImage(roomType: String, isAudioMuted: Boolean, isVideoMuted: Boolean) {
        binding.imageManagerAudioMute.isVisible = isAudioMuted
        binding.imageManagerVideoMute.isVisible = isVideoMuted && roomType == RoomType.VIDEO.roomType
    }

    fun setVolumeIndicationInVideoRoom(isSpeaking: Boolean) {
        binding.imageVoiceActive.isVisible = isSpeaking
    }

    fun setUserFrameVisibility(isVisible: Boolean) {
        binding.imageUserFrame.isVisible = isVisible
    }

    fun setUserFrameImage(path: String) {
        ImageUtil.setImage(context, binding.imageUserFrame, path)
    }
}
