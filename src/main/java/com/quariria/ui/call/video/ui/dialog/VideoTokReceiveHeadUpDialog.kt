/*
 * Shows an incoming video call as a head-up banner pinned to the top of the screen, while touches
 * outside it still reach the window behind. onCreate hands the dialog to the binding and fills the
 * nickname and age/location text. onStart sets up the window, slides the banner down and wires the
 * accept and reject buttons. The countdown starts only once the slide-down animation finishes, and
 * when it expires it calls doAutoReject. An upward swipe slides the banner out and then rejects.
 * Accept checks permissions first, and dismiss cancels the countdown.
 */
package com.quariria.ui.call.video.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.quariria.R
import com.quariria.call.connect.video.VideoTokReceiveNavigator
import com.quariria.data.model.ConversationEnterData
import com.quariria.databinding.DialogVideoTokReceiveHeadUpBinding
import com.quariria.ui.base.BaseActivity
import com.quariria.ui.call.BaseCallReceiveDialog
import com.quariria.util.AnimationUtil
import com.quariria.util.OnSwipeTouchListener
import com.quariria.util.permission.PermissionListener

class VideoTokReceiveHeadUpDialog(
    private val mContext: Context,
    override var mNavigatorTok: VideoTokReceiveNavigator?,
    val conversationEnterData: ConversationEnterData
) : BaseCallReceiveDialog<DialogVideoTokReceiveHeadUpBinding, VideoTokReceiveNavigator>(mContext) {
    /**
     * Stays null until the slide-down animation completes and startTimer runs.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_video_tok_receive_head_up
    }

    val defaultImage = R.drawable.img_default_fuego

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = "video"
        mBinding.dialog = this
        setUiData()
    }

    override fun onStart() {
        super.onStart()
        val window = this.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // With WRAP_CONTENT height and top gravity, the window covers only the banner, not the
            // whole screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // FLAG_NOT_TOUCH_MODAL passes touches outside the banner to the windows behind it, so
            // the app stays usable while the call rings.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setGravity(Gravity.TOP)
        }
        slideDown()
        addOnClickListener()
    }

    override fun dismiss() {
        countDownTimer?.cancel()
        super.dismiss()
    }

    private fun addOnClickListener() = with(mBinding) {
        btnStart.setOnClickListener {
            // Accept goes to the navigator only after permission is granted. A denial does
            // nothing, so the banner stays up and the countdown keeps running.
            val permissionListener = object : PermissionListener {
                override fun onPermissionGranted() {
                    mNavigatorTok?.doAccept()
                }

                override fun onPermissionDenied() {
                }
            }
            checkPermission(
                mContext as BaseActivity<*>,
                permissionListener
            )
        }

        btnEnd.setOnClickListener {
            mNavigatorTok?.doReject()
        }
    }

    private fun setUiData() {
        mBinding.tvNickName.text = conversationEnterData.partnerNickname
        // An age of 25 and a location of "City" produce "25 · City".
        mBinding.tvInfo.text = "${conversationEnterData.partnerAge} · ${conversationEnterData.partnerLocation}"
    }

    val onSwipeTouchListener = object : OnSwipeTouchListener() {
        override fun onSwipeToTop() {
            // Swiping up only starts the exit animation, and the rejection happens in slideUp's
            // completion callback.
            slideUp()
        }
    }

    fun partnerSexBadge(): Int {
        return if (conversationEnterData.isPartnerMan) R.drawable.badge_male else R.drawable.badge_female
    }

    private fun startTimer() {
        val connectionTime = conversationEnterData.connectionTime ?: 15
        mBinding.tvTimer.text = connectionTime.toString()

        // Uses the same math as the full-screen dialog. A missing time defaults to 15 seconds,
        // ticks come every 1000 ms, and the label shows whole seconds left by integer division.
        countDownTimer = object : CountDownTimer((connectionTime * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                runOnMainThread { mBinding.tvTimer.text = "${millisUntilFinished/1000}" }
            }

            override fun onFinish() {
                mNavigatorTok?.doAutoReject()
            }
        }.start()
    }

    private fun slideDown() {
        // The timer starts in the animation's completion callback, so the countdown doesn't run
        // while the banner is still sliding in.
        AnimationUtil.slideDown(mBinding.headUpContainer, AnimationUtil.SLIDE_DURATION, 50f) {
            startTimer()
        }
    }

    private fun slideUp() {
        // doReject is called only after the banner has slid out of view.
        AnimationUtil.slideUp(mBinding.headUpContainer, AnimationUtil.SLIDE_DURATION, 50f) {
            mNavigatorTok?.doReject()
        }
    }
}
