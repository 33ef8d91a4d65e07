/*
 * Shows a full-screen prompt for an incoming video call, built from one ConversationEnterData, and
 * counts down toward an automatic rejection. onCreate makes the window fill the screen without
 * dimming, hands the dialog to the data binding, loads the partner's round profile image and picks
 * which center line to reveal. onStart plays the receive ringtone and starts the countdown, whose
 * finish calls the navigator's doAutoReject. dismiss cancels that countdown first, so it cannot
 * fire after the dialog is gone.
 */
package com.quariria.ui.call.video.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.quariria.BuildConfig
import com.quariria.R
import com.quariria.call.connect.video.VideoTokReceiveNavigator
import com.quariria.data.model.ConversationEnterData
import com.quariria.data.model.UserSex
import com.quariria.databinding.DialogVideoReceiveBinding
import com.quariria.ui.call.BaseCallReceiveDialog
import com.quariria.util.RingtoneUtil
import com.quariria.util.image.ImageUtil

class VideoTokReceiveDialog(
    context: Context,
    override var mNavigatorTok: VideoTokReceiveNavigator?,
    val conversationEnterData: ConversationEnterData
) : BaseCallReceiveDialog<DialogVideoReceiveBinding, VideoTokReceiveNavigator>(context) {
    /**
     * A null tip becomes an empty string here.
     */
    val tip = conversationEnterData.tip ?: ""
    private var countDownTimer: CountDownTimer? = null
    val userName = conversationEnterData.partnerNickname
    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_video_receive
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = "video"
        val window = window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Clearing the dim flag keeps whatever is behind the transparent, full-screen window
            // undimmed.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // The binding gets the dialog before the image and tip are set, so the layout can read the
        // dialog's public values and methods.
        mBinding.dialog = this
        setPartnerProfileImage()
        setCenterTip()
    }

    private fun setPartnerProfileImage() {
        ImageUtil.setImageRound(
            context,
            mBinding.imageVideoPopupUpperProfile,
            conversationEnterData.newPartnerProfileImageUrl ?: "",
            getProfileImageDefault(conversationEnterData.isPartnerMan),
            20
        )
    }

    override fun onStart() {
        super.onStart()
        RingtoneUtil.playRingtone(
            context,
            RingtoneUtil.RingtoneType.RECEIVE_CONVERSATION,
            conversationEnterData.appSoundSetting ?: "n"
        )
        // The countdown starts here, not in onCreate, so it runs alongside the ringtone each time
        // the dialog starts.
        startTimer()
    }

    override fun dismiss() {
        // countDownTimer is null if onStart never ran. Cancelling before super.dismiss stops
        // onFinish from calling doAutoReject on a dismissed dialog.
        countDownTimer?.cancel()
        super.dismiss()
    }

    private fun setCenterTip() = with(mBinding) {
        // Only the first matching branch runs, and neither view is hidden here. A male member sees
        // only the crystal count. Anyone else sees the tip only when ISQUICK is false and the tip
        // is non-empty.
        when {
            conversationEnterData.memberSex == UserSex.MALE -> {
                textDialogVideoCenterCrystalCount.visibility = View.VISIBLE
            }
            BuildConfig.ISQUICK.not() -> {
                val text = conversationEnterData.tip
                if (text.isNullOrEmpty().not()) {
                    textDialogVideoReceiveTip.visibility = View.VISIBLE
                }
            }
        }
    }

    fun myCrystalCountText(): String {
        val format = context.resources.getString(R.string.dialog_video_request_crystal_amount)
        // Fills the string resource's placeholder with the member's crystal amount.
        return String.format(format, conversationEnterData.memberAmountOfCrystal)
    }

    fun shortInfoText(): String {
        // A partnerAge of 27 yields "/27".
        return "/${conversationEnterData.partnerAge}"
    }

    fun partnerSexBadge(): Int {
        return if (conversationEnterData.isPartnerMan) R.drawable.q_pm_pop_man_ico else R.drawable.q_pm_pop_woman_ico
    }

    fun locationInfoText(): String? {
        // A positive distance is shown through the distance format. A distance of 0 or below falls
        // back to partnerLocation, which may be null.
        return if (conversationEnterData.distance > 0) {
            val format = context.resources.getString(R.string.activity_video_distance)
            String.format(format, conversationEnterData.distance)
        } else {
            conversationEnterData.partnerLocation
        }
    }

    fun partnerIntroductionMessage(): String {
        return conversationEnterData.partnerIntroductionMessage ?: ""
    }

    private fun startTimer() {
        // A missing connection time defaults to 15 seconds. The label is set once up front so it
        // shows the full count before the first tick.
        val connectionTimeCount = conversationEnterData.connectionTime ?: 15
        val format = context.resources.getString(R.string.dialog_video_receive_auto_reject)
        mBinding.textDialogVideoReceiveDescAutoCancel.text = String.format(format, connectionTimeCount.toString())

        val format2 = context.resources.getString(R.string.dialog_video_receive_auto_reject)
        // Seconds become milliseconds with a one-second tick, so 15 becomes 15000 ms. Each tick
        // shows the remaining milliseconds divided by 1000 with integer division, so 14980 ms
        // displays as 14.
        countDownTimer = object : CountDownTimer((connectionTimeCount * 1000).toLong(), 1000) {
            override fun onTick(t: Long) {
                runOnMainThread {
                    mBinding.textDialogVideoReceiveDescAutoCancel.text =
                        String.format(format2, (t/1000).toString())
                }
            }

            override fun onFinish() {
                // When the navigator is null, the expiry does nothing.
                mNavigatorTok?.doAutoReject()
            }
        }.start()
    }

    private fun getProfileImageDefault(isMan: Boolean): Int {
        return if (isMan) R.drawable.dialog_video_male_profile_placeholder else R.drawable.dialog_video_female_profile_placeholder
    }
}
