/*
 * Hosts a call's video TextureView inside a parent container, with a pause placeholder and a
 * blurred still image layered over it. Three flags, playVideo, videoInit and videoIsMine, each
 * re-run videoAvailable when assigned, and it works out which of the pause overlay and the video
 * parent are visible from all three together. A visibility listener on the parent copies the
 * parent's shown state onto the attached TextureView. The state property takes a snapshot of the
 * flags, and updateState writes a snapshot back through the same setters. Only the constructors
 * that take attributes inflate the layout.
 */
package com.quariria.ui.call.video.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.quariria.R
import com.quariria.util.image.ImageUtil
import com.quariria.util.safeAddView

import pyxis.uzuki.live.richutilskt.utils.runOnUiThread

class AgoraVideoView : FrameLayout {

    var videoViewParent: VideoParentView? = null
    var videoView: TextureView? = null
    var videoContainer: ConstraintLayout? = null
    private var mPauseView: ConstraintLayout? = null
    private var mPauseImageView: ImageView? = null
    private var blurImageView: ImageView? = null
    private var blurContainerView: ConstraintLayout? = null
    /**
     * Null assignments are ignored, and a non-null value picks the pause drawable: true gives
     * user_cam_none and false gives mine_cam_none.
     */
    var videoBig: Boolean? = false
        set(value) {
            if(value != null) {
                field = value
                updatePauseResource(value)
            }

        }
    /**
     * Every assignment recomputes the visibilities, even when the value has not changed.
     */
    var playVideo = false
        set(value) {
            field = value
            videoAvailable(value, videoInit, videoIsMine)
        }
    var videoInit = true
        set(value) {
            field = value
            videoAvailable(playVideo, value, videoIsMine)
        }

    var videoIsMine = false
        set(value) {
            field = value
            videoAvailable(playVideo, videoInit, value)
        }

    /**
     * Skips initView, so no layout is inflated, every child reference stays null and the setters
     * change nothing on screen.
     */
    constructor(context: Context) : super(context) {

    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        initView(attrs)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    /**
     * The child views are looked up before the attributes are read because assigning videoBig and
     * videoInit runs setters that touch mPauseImageView, mPauseView and videoViewParent.
     */
    fun initView(attrs: AttributeSet) {
        LayoutInflater.from(context).inflate(R.layout.view_video_call_live, this)
        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.videoCallAttr)
        videoContainer = findViewById(R.id.videoContainer)
        videoViewParent = findViewById(R.id.live_cloud_view)
        videoViewParent?.setListener(onParentVisibilityChanged)
        blurContainerView = findViewById(R.id.blurContainer)
        mPauseView = findViewById(R.id.container_pause)
        mPauseImageView = findViewById(R.id.image_pause)
        blurImageView = findViewById(R.id.blurImg)
        a.let {
            videoBig = it.getBoolean(R.styleable.videoCallAttr_videoBig, false)
            videoInit = it.getBoolean(R.styleable.videoCallAttr_videoInit, true)
        }
    }

    /**
     * Keeps the attached TextureView in step with its parent, which attachVideoView cannot do
     * alone once the TextureView is added.
     */
    private val onParentVisibilityChanged = object: VideoParentVisibilityListener {
        override fun onVideoParentVisibilityChanged(isShown: Boolean) {
            if (isShown) {
                videoView?.visibility = View.VISIBLE
            } else {
                videoView?.visibility = View.GONE
            }
        }
    }

    /**
     * Example: with isMine false, init true and playing false, the pause view shows and the video
     * parent is invisible. With isMine true, the pause view is invisible and the parent shows
     * whatever the value of playing.
     */
    private fun videoAvailable(playing: Boolean, init: Boolean, isMine: Boolean?, isBlur: Boolean = false) {
        mPauseView?.visibility = if(isMine == false && init && !playing) View.VISIBLE else View.INVISIBLE
        videoViewParent?.visibility = if(isMine == true || playing) View.VISIBLE else View.INVISIBLE
    }

    private fun updatePauseResource(flag: Boolean) {
        mPauseImageView?.setImageResource(if(flag) R.drawable.user_cam_none else R.drawable.mine_cam_none)
    }

    /**
     * Does nothing when the view is null or there is no parent, and then keeps the earlier
     * videoView. Otherwise it clears the parent first, so the parent holds at most one child.
     */
    fun attachVideoView(view: TextureView?) {
        if (videoViewParent != null && view != null) {
            this.videoView = view
            videoViewParent?.let { parent ->
                parent.removeAllViews()
                videoView?.let {
                    parent.safeAddView(it)
                }
            }
            // Sets the starting visibility by the same rule as the parent listener, since adding
            // the view does not trigger that listener.
            videoView?.visibility = if (videoViewParent?.isShown == true) View.VISIBLE else View.GONE
        }
    }

    /**
     * Hides the view, then removes it, then drops the reference, so later listener calls no longer
     * touch it.
     */
    fun detachVideoView() {
        videoView?.visibility = View.GONE
        videoViewParent?.removeView(videoView)
        videoView = null
    }

    /**
     * Posts to the UI thread, so callers may be on any thread. For a remote video that is playing,
     * it shows the given bitmap blurred and mirrored and hides the video. For a remote video that
     * is paused, it blurs the pause view itself and then hides it. For the user's own video it
     * does nothing.
     */
    fun setBlurImage(bitmap: Bitmap?) {
        runOnUiThread {
            when {
                !videoIsMine && playVideo  -> {
                    blurContainerView?.visibility = View.VISIBLE
                    ImageUtil.setBlurryImage(context, null, blurImageView, bitmap, 10, 4)
                    blurImageView?.scaleX = -1.0F
                    videoViewParent?.visibility = View.GONE
                }
                !videoIsMine && !playVideo -> {
                    blurContainerView?.visibility = View.VISIBLE
                    ImageUtil.setBlurryImage(context, mPauseView, blurImageView, null, 10, 4)
                    mPauseView?.visibility = View.GONE
                }
            }
        }
    }

    val state: AgoraVideoState
        get() = AgoraVideoState(videoIsMine, videoInit, playVideo)

    /**
     * A null state is ignored. Each assignment runs videoAvailable with the flags only partly
     * updated, so only the last one, playVideo, sees all three new values.
     */
    fun updateState(state: AgoraVideoState?) {
        state?.apply {
            videoIsMine = this.isMine
            videoInit = this.isInit
            playVideo = this.isPlay
        }
    }
}
