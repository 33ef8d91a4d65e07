/*
 * Shows a non-modal, top-aligned head-up banner with the partner's photo, nickname, age and
 * location, and a call button. onCreate inflates the binding, sets up the window and registers a
 * dismiss listener. onStart sets the shared requestCallVisibleState flag and slides the banner
 * down. When that animation ends, a main-thread coroutine waits connectionTime seconds, or 15 if
 * it is null, and then calls slideUp, which cancels that job, slides the banner away and dismisses
 * it. Swiping up reaches slideUp too. The call button checks permissions first; on a grant,
 * requestCall sends the request and then dismisses the dialog.
 */
package com.quariria.ui.call.video.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil

import com.quariria.R
import com.quariria.data.CallType
import com.quariria.data.model.ConversationEnterData
import com.quariria.databinding.DialogVideoTokRequestHeadUpBinding
import com.quariria.multichat.MultiChatApi
import com.quariria.ui.base.BaseActivity
import com.quariria.ui.base.BaseNavigator
import com.quariria.util.AnimationUtil
import com.quariria.util.OnSwipeTouchListener
import com.quariria.util.PreferenceManager
import com.quariria.util.image.ImageUtil
import com.quariria.util.permission.PermissionConstants
import com.quariria.util.permission.PermissionListener
import com.quariria.util.permission.PermissionUtil
import com.quariria.util.permission.PermissionVersionOption

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoTokRequestHeadUpDialog(context: Context,
                                  val conversationEnterData: ConversationEnterData,
                                  val mNavigator: BaseNavigator): Dialog(context) {
    /**
     * Every way out (timeout, swipe or call) ends in dismiss, so this listener always clears the
     * shared flag.
     */
    private val dismissListener =
            DialogInterface.OnDismissListener { requestCallVisibleState = false }

    /**
     * Holds the Job returned by launch, so slideUp can cancel a timeout that is still pending.
     */
    private var coroutineContext: CoroutineContext? = null
    private lateinit var mBinding: DialogVideoTokRequestHeadUpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_video_tok_request_head_up, null, false)
        mBinding.dialog = this
        setContentView(mBinding.root)

        // The dialog cannot be cancelled with back or an outside touch; only slideUp or
        // requestCall close it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // With this flag, touches outside the banner go to the window underneath, so the
            // screen below stays usable.
            setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            // Not focusable, so the underlying window keeps input focus.
            setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setGravity(Gravity.TOP)
        }

        setOnDismissListener(dismissListener)

        addOnClickListener()

        setUI()
    }

    override fun onStart() {
        super.onStart()
        // Set here and cleared by dismissListener, so the flag stays true for as long as the
        // banner is showing.
        requestCallVisibleState = true
        slideDown()
    }

    private fun addOnClickListener() {
        mBinding.btnCall.setOnClickListener {
            // Requires the navigator to be a BaseActivity; the cast throws for any other
            // navigator.
            val activity = mNavigator as BaseActivity<*>
            val mPermissionListener = object : PermissionListener {
                override fun onPermissionGranted() {
                    requestCall(this@VideoTokRequestHeadUpDialog.context)
                }

                override fun onPermissionDenied() {
                    // the request is simply not sent
                }
            }
            val needPermissionMap =
                    PermissionVersionOption.makeNeedPermissionMap(null, "video")
            val noGrantPermission =
                    PermissionUtil.checkEachPermissions(context, needPermissionMap).toMutableMap()
            // This shared title is set before either branch, so both permission paths use it.
            PermissionVersionOption.requestTitle = context.getString(R.string.video_tok_string)
            // "isChecked" records that permissions were requested before. If it is set and some
            // are still missing, the user is sent to settings; otherwise the flag is stored and
            // the permissions are requested directly.
            if (PreferenceManager.getInstance(context).getBoolean("isChecked") && noGrantPermission.isNotEmpty()) {
                PermissionUtil.onGoPermissionSetting(
                        activity,
                        PermissionConstants.AllPermissionMakeNeed,
                        mPermissionListener,
                        activity.observer,
                        PermissionVersionOption.requestTitle
                )
            } else {
                PreferenceManager.getInstance(activity)
                        .put("isChecked", true)
                activity.requestPermissions(
                        PermissionConstants.AllPermissionMakeNeed,
                        mPermissionListener
                )
            }
        }
    }

    private fun setUI() {
        ImageUtil.setImageRound(context,
                mBinding.ivProfile,
                conversationEnterData.partnerProfileImageUrl ?: "",
                R.drawable.img_default_fuego,
                25)
        mBinding.tvNickName.text = conversationEnterData.partnerNickname
        // Age 25 and location "Seoul" give "25·Seoul".
        mBinding.tvInfo.text = conversationEnterData.partnerAge.toString() + "·" +
                conversationEnterData.partnerLocation
    }

    fun requestCall(context: Context) {
        val roomNo: String = mNavigator.getRoomNo().toString()
        val memberMembershipNumber: String = conversationEnterData.memberMembershipNumber.toString()
        val partnerMembershipNumber: String = conversationEnterData.partnerMembershipNumber.toString()

        // A request is sent only for VIDEO_TOK; other types send nothing.
        when (conversationEnterData.tokType) {
            CallType.VIDEO_TOK ->
                MultiChatApi.requestPmChatByMale(
                        context,
                        memberMembershipNumber,
                        partnerMembershipNumber,
                        "star",
                        roomNo,
                        { },
                        { }
                )
            else -> {}
        }
        // Dismisses whatever the call type, and without waiting for the empty result callbacks.
        dismiss()
    }

    @DrawableRes
    fun partnerSexBadge(): Int {
        return if (conversationEnterData.isPartnerMan) R.drawable.badge_male
        else R.drawable.badge_female
    }

    private fun slideDown() {
        AnimationUtil.slideDown(mBinding.headUpContainer, AnimationUtil.SLIDE_DURATION, 50f) {
            // The timeout starts only after the slide-down animation completes.
            coroutineContext = CoroutineScope(Dispatchers.Main).launch {
                // hide the head-up again once the request times out
                delay((conversationEnterData.connectionTime ?: 15) * 1000L)
                slideUp()
            }
        }
    }

    private fun slideUp() {
        // Cancelling here means a swipe-triggered slideUp cannot be followed by a second one from
        // the timeout.
        coroutineContext?.cancel()
        AnimationUtil.slideUp(mBinding.headUpContainer, AnimationUtil.SLIDE_DURATION, 50f) {
            dismiss()
        }
    }

    /**
     * Exposed for the layout through mBinding.dialog; an upward swipe closes the banner early.
     */
    val onSwipeTouchListener: OnSwipeTouchListener = object : OnSwipeTouchListener() {
        override fun onSwipeToTop() {
            slideUp()
        }
    }
    companion object {
        /**
         * Shared by every instance and readable by other code to tell whether a head-up request is
         * currently on screen.
         */
        var requestCallVisibleState = false
    }
}
