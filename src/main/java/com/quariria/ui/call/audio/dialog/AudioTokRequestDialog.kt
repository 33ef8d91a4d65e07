/*
 * Shows a full-screen, transparent dialog while an outgoing audio call is waiting for the partner,
 * and cancels the request automatically after 30 seconds. onCreate binds the dialog to its layout,
 * colours the name and info text by the partner's gender, and loads the partner photo. The layout
 * reads the nickname, the per-minute crystal cost, the member's crystal balance, the short info
 * and the distance through the public members. onStart starts the countdown, then the request
 * ringtone. The timer's finish calls doAutoCancel, and dismiss cancels the timer.
 */
package com.quariria.ui.call.audio.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.quariria.R
import com.quariria.call.connect.audio.AudioTokRequestNavigator
import com.quariria.data.model.ConversationEnterData
import com.quariria.databinding.DialogAudioRequestBinding
import com.quariria.ui.call.BaseCallRequestDialog
import com.quariria.util.RingtoneUtil
import com.quariria.util.image.ImageUtil

class AudioTokRequestDialog(
    context: Context,
    private val navigatorTok: AudioTokRequestNavigator?,
    private val conversationEnterData: ConversationEnterData
): BaseCallRequestDialog<DialogAudioRequestBinding, AudioTokRequestNavigator>(context) {

    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_audio_request
    }

    /**
     * The timer's onFinish uses the constructor parameter navigatorTok, not this property, so
     * reassigning mNavigatorTok does not change who receives the auto-cancel.
     */
    override var mNavigatorTok: AudioTokRequestNavigator? = navigatorTok
    private val TAG = "AudioTokRequestDialog"

    /**
     * The nickname is read once, when the dialog is constructed.
     */
    val userName = conversationEnterData.partnerNickname

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        mBinding.dialog = this

        setTextColor()
        setPartnerProfileImage()
    }

    override fun onStart() {
        super.onStart()
        startTimer()
        RingtoneUtil.playRingtone(context, RingtoneUtil.RingtoneType.REQUEST_CONVERSATION)
    }

    override fun dismiss() {
        countDownTimer?.cancel()
        super.dismiss()
    }

    private fun setPartnerProfileImage() {
        // A single placeholder is used whatever the partner's gender, unlike the receive dialog.
        ImageUtil.setImageRound(
            context,
            mBinding.imgDialogAudioRequestUserProfile,
            conversationEnterData.partnerProfileImageUrl ?: "",
            getProfileImageDefault(),
            50
        )
    }

    fun isPartnerMan(): Boolean {
        return conversationEnterData.isPartnerMan
    }

    fun needCrystalCountText(): String {
        val midString = context.resources.getString(R.string.dialog_audio_request_crystal_need_desc)
        // The count is converted to a string before formatting, so the resource placeholder must
        // accept a string argument.
        return String.format(midString, conversationEnterData.useCrystalPerMinute.toString())
    }

    fun myCrystalCountText(): String {
        val midString = context.resources.getString(R.string.dialog_audio_request_crystal_amount)
        // The balance is formatted the same way, as a string argument.
        return String.format(midString, conversationEnterData.memberAmountOfCrystal.toString())
    }

    fun shortInfoText(): String {
        // For example, a female partner aged 25 gives "(여/25세)".
        return "(${if (conversationEnterData.isPartnerMan) "남" else "여"}/${conversationEnterData.partnerAge}세)"
    }

    private fun setTextColor() {
        // One colour, chosen by gender, is applied to both the name and the info text.
        val color = if (conversationEnterData.isPartnerMan) R.color.dialog_audio_receive_male_info else R.color.dialog_audio_receive_female_info
        mBinding.textDialogAudioRequestUserName.setTextColor(ContextCompat.getColor(context, color))
        mBinding.textDialogAudioRequestUserInfo.setTextColor(ContextCompat.getColor(context, color))
    }

    fun getDistance(): String {
        // A positive distance is formatted; otherwise the partner location, or an empty string
        // when it is null, is shown.
        return if (conversationEnterData.distance > 0) {
            String.format(context.resources.getString(R.string.activity_video_distance), conversationEnterData.distance)
        } else {
            conversationEnterData.partnerLocation ?: ""
        }
    }

    private var countDownTimer: CountDownTimer? = null

    /** Shows the whole seconds left, e.g. 12999 ms as 12. */
    private fun onTickAction(millisUntilFinished: Long) {
        mBinding.textDialogAudioRequestTimeRemaining.text =
            String.format(context.resources.getString(R.string.dialog_video_request_timer), (millisUntilFinished / 1000).toString())
    }

    private fun startTimer() {
        // The timer runs for 30000 ms and ticks every 1000 ms. Each tick passes the remaining time
        // to onTickAction through runOnMainThread, and unlike the receive dialog no initial label
        // is set before the first tick.
        countDownTimer = object: CountDownTimer(30000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                runOnMainThread {
                    onTickAction(millisUntilFinished)
                }
            }

            override fun onFinish() {
                // Expiry reports an automatic cancel rather than a reject.
                navigatorTok?.doAutoCancel()
            }

        }.start()
    }

    private fun getProfileImageDefault(): Int {
        return R.drawable.dialog_audio_request_user_profile_placeholder
    }

    val onClickPurchase = View.OnClickListener {

    }
}
