/*
 * Shows a top-of-screen banner that offers to start a call with the chat partner. It slides in on
 * start and slides out and dismisses itself after 5 seconds unless the user acts first. Tapping
 * call picks the video or audio request API by tokType and hands the response to the navigator.
 * Tapping cancel dismisses the banner, and swiping up slides it away early. A companion flag
 * records whether a banner is showing: it is set in onStart and cleared by the dismiss listener.
 * Each user path cancels the stored auto-close job first.
 */
package com.quariria.ui.chat.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.quariria.R
import com.quariria.data.CallType
import com.quariria.data.model.ConversationEnterData
import com.quariria.databinding.DialogGetRequestCallBinding
import com.quariria.multichat.MultiChatApi
import com.quariria.ui.base.BaseNavigator
import com.quariria.util.AnimationUtil
import com.quariria.util.OnSwipeTouchListener
import com.quariria.util.SafeClick
import com.quariria.util.image.ImageUtil

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GetRequestCallDialog(
        context: Context,
        val conversationEnterData: ConversationEnterData,
        val mNavigator: BaseNavigator
) : Dialog(context) {

    private var mBinding: DialogGetRequestCallBinding? = null
    /**
     * This holds the 5-second auto-close job. Clicks and slideUp cancel it so that it cannot start
     * a second slide-up.
     */
    private var coroutineContext: CoroutineContext? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_get_request_call, null, false)
        mBinding!!.dialog = this
        setContentView(mBinding!!.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // The window behind keeps its touches and key focus while the banner is up.
            setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) // 뒤 블라인드 제거
            setGravity(Gravity.TOP)
        }
        // The listener clears the shared visibility flag whichever path leads to dismiss.
        setOnDismissListener(dismissListener)
        setUI()
    }

    override fun onStart() {
        super.onStart()
        // The flag is set each time the banner is shown. It lives in the companion object, so all
        // instances share it.
        requestCallVisibleState = true
        slideDown()
    }

    companion object {
        var requestCallVisibleState: Boolean = false
    }

    private val dismissListener = DialogInterface.OnDismissListener {
        requestCallVisibleState = false
    }

    private fun setUI() {
        mBinding!!.memName.text = conversationEnterData.partnerNickname
        mBinding!!.message.text = conversationEnterData.msgTitle

        // A missing profile URL is passed on as an empty string, not null.
        ImageUtil.setImageRound(
            context,
            mBinding!!.profileImage,
            conversationEnterData.partnerProfileImageUrl ?: "",
            25
        )

        // Any tokType other than VIDEO_TOK gets the audio icon, while requestCall sends nothing
        // for types outside VIDEO_TOK and AUDIO_TOK.
        if (conversationEnterData.tokType == CallType.VIDEO_TOK) {
            mBinding!!.btnCall.setImageDrawable(
                    ContextCompat.getDrawable(
                            context,
                            R.drawable.bnt_viedo_call_request
                    )
            )
        } else {
            mBinding!!.btnCall.setImageDrawable(
                    ContextCompat.getDrawable(
                            context,
                            R.drawable.bnt_audio_call_request
                    )
            )
        }
    }

    val onClickListener = object : SafeClick.OnSafeClickListener {
        override fun onClick(v: View) {
            // Cancelling here stops the pending timeout from sliding the banner up while a tap is
            // being handled.
            coroutineContext?.cancel()
            when (v.id) {
                R.id.btn_call -> {
                    requestCall(context)
                }
                R.id.btn_cancel -> {
                    dismiss()
                }
            }
        }
    }

    private fun requestCall(context: Context) {
        // The room number and both membership numbers are sent to the API as strings.
        val roomID = mNavigator.getRoomNo().toString()
        val memberMemberShipNumber = conversationEnterData.memberMembershipNumber.toString()
        val partnerMembershipNumber = conversationEnterData.partnerMembershipNumber.toString()

        when (conversationEnterData.tokType) {
            // The video path also passes the context and an error callback that shows the message
            // as a short toast. The audio path passes no error callback.
            CallType.VIDEO_TOK -> {
                MultiChatApi.requestPmChatByMale(
                    context,
                    memberMemberShipNumber,
                    partnerMembershipNumber,
                    "star",
                    roomID!!,
                    { response ->
                        mNavigator.onRequestCall(context, response)
                    },
                    { message ->
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }
                )
            }
            CallType.AUDIO_TOK -> {
                MultiChatApi.requestCallPlusByMale(
                    memberMemberShipNumber,
                    partnerMembershipNumber,
                    "star",
                    roomID!!,
                    { response ->
                        mNavigator.onRequestCall(context, response)
                    }
                )
            }
            else -> {}
        }
        // The banner is dismissed for every tokType, including the branch that sends no request.
        dismiss()
    }

    private fun slideDown() {
        // The countdown starts only once the slide-down animation has finished, so the 5 seconds
        // begin when the banner is fully visible.
        AnimationUtil.slideDown(mBinding!!.pushContainer, AnimationUtil.SLIDE_DURATION, 50f) {
            CoroutineScope(Dispatchers.Main).launch {
                // 일정 시간 후 자동으로 올려서 닫음
                delay(5000)
                // slideUp cancels this same job, but the delay has already passed and nothing
                // after it suspends, so the animation still starts.
                slideUp()
            }.also {
                coroutineContext = it
            }
        }
    }

    val onSwipeTouchListener = object : OnSwipeTouchListener() {
        override fun onSwipeToTop() {
            slideUp()
        }
    }

    /**
     * Cancelling first means a swipe during the wait stops the timeout from sliding the banner up
     * a second time.
     */
    private fun slideUp() {
        coroutineContext?.cancel()
        AnimationUtil.slideUp(mBinding!!.pushContainer, AnimationUtil.SLIDE_DURATION, 50f) {
            // dismiss runs only when the slide-up animation ends, and it then triggers the
            // listener that clears the visibility flag.
            dismiss()
        }
    }
}
