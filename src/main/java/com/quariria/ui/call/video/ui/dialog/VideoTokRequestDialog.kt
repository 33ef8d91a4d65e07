/*
 * Shows the partner's profile, age, location, introduction and crystal costs through data-binding
 * helpers, and runs a visible countdown that hands off to the navigator when it ends. onCreate
 * sets up a transparent full-screen window, binds this dialog to the layout and loads the partner
 * image. onStart starts a one-second CountDownTimer whose length is connectionTime, or 15 seconds
 * if that is null. Each tick rewrites the timer text, and onFinish calls doAutoCancel on the
 * navigator. dismiss cancels the timer first, so no tick or finish runs after the dialog is gone.
 */
package com.quariria.ui.call.video.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.DrawableRes

import com.quariria.R
import com.quariria.call.connect.video.VideoTokRequestNavigator
import com.quariria.data.model.ConversationEnterData
import com.quariria.databinding.DialogVideoRequestBinding
import com.quariria.ui.call.BaseCallRequestDialog
import com.quariria.util.image.ImageUtil

// Seconds until the request is cancelled when the server sends no connection time
private const val DEFAULT_TIME_OUT_SECOND = 15

class VideoTokRequestDialog(context: Context,
                            override var mNavigatorTok: VideoTokRequestNavigator?,
                            private val conversationEnterData: ConversationEnterData)
    : BaseCallRequestDialog<DialogVideoRequestBinding, VideoTokRequestNavigator>(context) {
    /**
     * Created in startTimer and cancelled in dismiss.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun getLayoutResourceId(): Int = R.layout.dialog_video_request
    val userName: String? = conversationEnterData.partnerNickname

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // Binding the dialog itself lets the layout call the text and badge helpers below.
        mBinding.dialog = this
        setPartnerProfileImage()
    }

    private fun setPartnerProfileImage() {
        ImageUtil.setImageRound(context,
                mBinding.imageVideoPopupUpperProfile,
                conversationEnterData.newPartnerProfileImageUrl ?: "",
                getProfileImageDefault(conversationEnterData.isPartnerMan),
                20)
    }

    override fun onStart() {
        super.onStart()
        startTimer()
    }

    /**
     * Cancelling before super.dismiss stops a later onFinish from calling doAutoCancel for a
     * dialog that is already closed.
     */
    override fun dismiss() {
        countDownTimer?.cancel()
        super.dismiss()
    }

    fun needCrystalCountText(): String {
        // useCrystalPerMinute is turned into a string before it is put into the resource pattern.
        return String.format(context.resources.getString(R.string.dialog_video_request_crystal_need_desc), conversationEnterData.useCrystalPerMinute.toString())
    }

    fun myCrystalCountText(): String {
        return String.format(context.resources.getString(R.string.dialog_video_request_crystal_amount), conversationEnterData.memberAmountOfCrystal)
    }

    fun shortInfoText(): String {
        // The slash is prepended, so age 25 gives "/25".
        return "/" + conversationEnterData.partnerAge.toString()
    }

    @DrawableRes
    fun partnerSexBadge(): Int {
        return if (conversationEnterData.isPartnerMan) {
            R.drawable.q_pm_pop_man_ico
        } else {
            R.drawable.q_pm_pop_woman_ico
        }
    }

    fun locationInfoText(): String {
        // A positive distance is formatted into the distance string; zero or a negative value
        // falls back to partnerLocation, and a null location ends up as "".
        val locationInfoText = if (conversationEnterData.distance > 0f) {
            String.format(context.resources.getString(R.string.activity_video_distance), conversationEnterData.distance)
        } else {
            conversationEnterData.partnerLocation
        }
        return locationInfoText ?: ""
    }

    fun partnerIntroductionMessage(): String {
        return conversationEnterData.partnerIntroductionMessage ?: ""
    }

    private fun startTimer() {
        // A connectionTime of 20 gives a 20000 ms countdown, and null gives 15000 ms.
        val timerSecond = conversationEnterData.connectionTime ?: DEFAULT_TIME_OUT_SECOND

        mBinding.textDialogVideoReceiveDescAutoCancel.text =
                String.format(context.resources.getString(R.string.dialog_video_receive_auto_reject), timerSecond.toString())

        val formatText = context.resources.getString(R.string.dialog_video_request_timer)

        countDownTimer = object : CountDownTimer(timerSecond * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                runOnMainThread {
                    // Integer division truncates, so 14999 ms remaining shows as "14".
                    mBinding.textDialogVideoRequestTimer.text = String.format(formatText, (millisUntilFinished / 1000).toString())
                    // For fake requests the fake dialog is triggered on the tick whose
                    // whole-second remainder is 12, which is about three seconds into the default
                    // 15-second run.
                    if (conversationEnterData.isFake && ((millisUntilFinished / 1000L) == 12L)) {
                        mNavigatorTok?.showFakeDialog()
                    }
                }
            }

            override fun onFinish() {
                // Only the navigator is notified here; the dialog does not dismiss itself.
                mNavigatorTok?.doAutoCancel()
            }
        }.start()
    }

    /**
     * The result is passed to ImageUtil as the default image, chosen by the partner's sex.
     */
    private fun getProfileImageDefault(isMan: Boolean): Int {
        return if (isMan) R.drawable.dialog_video_male_profile_placeholder
        else R.drawable.dialog_video_female_profile_placeholder
    }
}
