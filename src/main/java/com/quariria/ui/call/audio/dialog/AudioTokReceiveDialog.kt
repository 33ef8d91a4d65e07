/*
 * Shows a full-screen, transparent dialog for an incoming audio call and counts down to an
 * automatic reject. onCreate sizes the window, hands itself to the data-binding layout, and fills
 * in the partner photo and the optional tip. The layout can then read the title, partner info and
 * distance text through the public functions, and route button clicks through onClickListener.
 * onStart plays the receive ringtone and starts a 25-second timer whose finish calls doReject.
 * Accept, block and reject go only to the navigator, and dismiss cancels the timer first.
 */
package com.quariria.ui.call.audio.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.quariria.R
import com.quariria.call.connect.audio.AudioTokReceiveNavigator
import com.quariria.data.model.ConversationEnterData
import com.quariria.data.model.UserSex
import com.quariria.databinding.DialogAudioReceiveBinding
import com.quariria.ui.call.BaseCallReceiveDialog
import com.quariria.util.RingtoneUtil
import com.quariria.util.image.ImageUtil

/**
 * The conversation data is the source of every value this dialog displays.
 */
class AudioTokReceiveDialog(context: Context, navigatorTok : AudioTokReceiveNavigator?, val conversationEnterData: ConversationEnterData): BaseCallReceiveDialog<DialogAudioReceiveBinding, AudioTokReceiveNavigator>(context) {

    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_audio_receive
    }

    /**
     * The navigator is nullable, and every call on it uses a safe call, so with null the buttons
     * and the timeout do nothing.
     */
    override var mNavigatorTok: AudioTokReceiveNavigator? = navigatorTok

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = "audio"
        // A transparent background, a MATCH_PARENT size and no dim flag let the layout itself
        // cover the whole screen without the system's dark backdrop.
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // Setting the binding variable gives layout expressions access to this dialog's public
        // functions and its onClickListener.
        mBinding.dialog = this
        setPartnerProfileImage()
        setCenterTip()
    }

    private fun setPartnerProfileImage() {
        // A null URL is passed as an empty string, and the default drawable is chosen by the
        // partner's gender.
        ImageUtil.setImageRound(
            context,
            mBinding.imgDialogAudioReceiveUserProfile,
            conversationEnterData.partnerProfileImageUrl ?: "",
            getProfileImageDefault(conversationEnterData.isPartnerMan),
            50
        )
    }

    override fun onStart() {
        super.onStart()
        // A null sound setting falls back to "n".
        RingtoneUtil.playRingtone(context, RingtoneUtil.RingtoneType.RECEIVE_CONVERSATION, conversationEnterData.appSoundSetting ?: "n")
        startTimer()
    }

    override fun dismiss() {
        // The timer is cancelled before the dialog closes, so a pending onFinish cannot call
        // doReject afterwards.
        countDownTimer?.cancel()
        super.dismiss()
    }

    fun getTitleText(): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            val styleBold = android.text.style.StyleSpan(Typeface.BOLD) // Bold 스타일
            val color = ContextCompat.getColor(context, R.color.dialog_audio_receive_title_point)
            val styleColor = ForegroundColorSpan(color)
            // The start is captured before appending, so both spans cover exactly the first
            // phrase; INCLUSIVE_EXCLUSIVE extends the style to text inserted at its start but not
            // at its end.
            val boldStart = length
            append("음성통화")
            setSpan(styleColor, boldStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(styleBold, boldStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            append("에서 \n 전화왔습니다.")
        }
    }

    fun userInfoText(): String {
        // For example, a male partner aged 30 gives "(남/30세)".
        return "(${if (conversationEnterData.isPartnerMan) "남" else "여"}/${conversationEnterData.partnerAge}세)"
    }

    fun getDistance(): String {
        // A positive distance is formatted through the resource string; zero or a negative value
        // shows the partner location instead, or an empty string when that is null.
        return if (conversationEnterData.distance > 0) {
            String.format(context.resources.getString(R.string.activity_video_distance), conversationEnterData.distance)
        } else {
            conversationEnterData.partnerLocation ?: ""
        }
    }

    private fun setCenterTip() {
        // The tip becomes visible only when the member is not MALE and the tip is non-null and
        // non-empty; otherwise the layout's default visibility stays.
        if(conversationEnterData.memberSex != UserSex.MALE) {
            conversationEnterData.tip?.let { tip ->
                if (tip.isNotEmpty()) {
                    mBinding.textDialogAudioReceiveTip.visibility = View.VISIBLE
                }
            }
        }
    }

    private var countDownTimer:CountDownTimer? = null

    private fun startTimer() {
        // The label starts at 25. Integer division truncates each tick, so a tick at 24999 ms
        // shows 24.
        val initialTime = 25000L
        val message = context.resources.getString(R.string.dialog_video_receive_auto_reject)
        mBinding.textDialogAudioReceiveTimeRemaining.text = String.format(message, (initialTime/1000).toString())
        countDownTimer = object : CountDownTimer(initialTime, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.textDialogAudioReceiveTimeRemaining.text = String.format(message, (millisUntilFinished / 1000).toString())
            }

            override fun onFinish() {
                mNavigatorTok?.doReject()
            }
        }.start()
    }

    private fun getProfileImageDefault(isMan: Boolean): Int {
        return if(isMan) R.drawable.dialog_video_request_male_profile_default else R.drawable.dialog_video_request_female_profile_default
    }

    @Suppress("UNUSED_PARAMETER")
    val onClickListener = View.OnClickListener {
        // Views with any other id are ignored.
        when (it.id) {
            R.id.btn_dialog_audio_receive_call -> {
                mNavigatorTok?.doAccept()
            }
            R.id.btn_dialog_audio_receive_block -> {
                mNavigatorTok?.doBlock()
            }
            R.id.btn_dialog_audio_receive_reject -> {
                mNavigatorTok?.doReject()
            }
        }
    }

}
