/*
 * Shows a push message as a heads-up banner at the top of the chat screen, in a window that blocks
 * neither touches nor focus. onStart marks the banner visible and slides it down. When that
 * animation ends, a coroutine waits 3 seconds and then slides it up and dismisses it. A swipe up
 * ends it early. A tap opens the redirect page and the floating view. The companion flag
 * headUpVisibleState is true from onStart until any dismissal.
 */
package com.quariria.ui.chat.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.quariria.R
import com.quariria.data.model.PushMessageData
import com.quariria.databinding.DialogPushInChatBinding
import com.quariria.ui.base.BaseNavigator
import com.quariria.util.AnimationUtil
import com.quariria.util.AppConfig
import com.quariria.util.ConverterUtil
import com.quariria.util.OnSwipeTouchListener
import com.quariria.util.image.ImageUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class PushInChatDialog(
    context: Context,
    val data: PushMessageData,
    val mNavigator: BaseNavigator
) : Dialog(context) {

    /**
     * Holds the Job of the auto-hide coroutine, since a Job is itself a CoroutineContext. It is
     * cancelled so the timer cannot fire after the banner is already closing.
     */
    private var coroutineContext: CoroutineContext? = null
    private lateinit var mBinding: DialogPushInChatBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_push_in_chat,
                null,
                false
            )

        mBinding.dialog = this
        setContentView(mBinding.root)

        // Back presses and outside touches cannot close the banner. It closes only through
        // slideUp, the timer or a tap.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            // NOT_TOUCH_MODAL passes touches outside the banner to the window below it, and
            // NOT_FOCUSABLE leaves input focus with the chat screen underneath.
            setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
            setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            setFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            )
            setGravity(Gravity.TOP)

            // Removes the dim so the chat behind the banner stays fully visible.
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        setOnDismissListener(dismissListener)

        setUI()
    }

    override fun onStart() {
        super.onStart()
        // The flag is set before the slide-down starts, so it is already true while the banner
        // animates in.
        headUpVisibleState = true
        slideDown()
    }

    /**
     * Finds the highlight only in the text after the nickname, then shifts the index back by the
     * nickname length. For example, with contents "Amy sent Amy a gift", nickname "Amy" and
     * highlight "Amy": indexOf in " sent Amy a gift" gives 6, so the span is 9 to 12 and marks the
     * second "Amy".
     */
    private fun messageContentsFilter(
        context: Context,
        contents: String,
        nickName: String,
        highLightText: String
    ): SpannableStringBuilder {
        val startInx =
            nickName.length + contents.substring(nickName.length).indexOf(highLightText)
        val endInx = (startInx + highLightText.length)
        val accentColor = R.color.multi_chat_push_accent_color

        return ConverterUtil.setSpannableTextWithRange(
            context,
            contents,
            accentColor,
            startInx,
            endInx
        )!!
    }

    private fun setUI() = mBinding.run {
        pushTitleMain.text = messageContentsFilter(
            context,
            data.msgTitle,
            data.ptrMemNick,
            data.msgTitleHighlight
        )
        // A null msgConts leaves just ": ".
        pushTitleSub.text = ": ${data.msgConts ?: ""}"
        ImageUtil.setImageRound(
            context,
            profileImage,
            data.ptrMemPhotoUrl ?: "",
            36
        )
    }

    /**
     * The 3-second timer starts only after the slide-down animation completes, and its Job is kept
     * in coroutineContext.
     */
    private fun slideDown() {
        AnimationUtil.slideDown(
            mBinding.pushContainer, AnimationUtil.SLIDE_DURATION, 50f
        ) {
            coroutineContext = CoroutineScope(Dispatchers.Main).launch {
                // Keep the notification visible for a while, then hide it
                delay(3000L)
                slideUp()
            }
        }
    }

    private fun slideUp() {
        // Cancelling the timer first means a manual swipe-up is not followed by a second slideUp
        // from the timer. The dismiss runs after the slide-up animation ends.
        coroutineContext?.cancel()
        AnimationUtil.slideUp(
            mBinding.pushContainer, AnimationUtil.SLIDE_DURATION, 50f
        ) { dismiss() }
    }

    val onSwipeTouchListener = object : OnSwipeTouchListener() {
        override fun onClick() {
            // Stops the auto-hide. goToFloating runs and the dialog is dismissed whether or not a
            // page was opened, and this path skips the slide-up animation.
            coroutineContext?.cancel()
            // The first character of redirectUrl is dropped before it is appended to URL_WEB, so
            // "/news" becomes URL_WEB + "news". An empty one opens no page, as a missing one.
            data.redirectUrl?.takeIf { it.isNotEmpty() }?.run {
                mNavigator.goToPaperPage(
                    AppConfig.URL_WEB + removeRange(0, 1).toString()
                )
            }
            mNavigator.goToFloating()
            dismiss()
        }

        override fun onSwipeToTop() {
            slideUp()
        }
    }

    /**
     * Runs on every dismissal path (timer, swipe or tap), so the flag goes back to false however
     * the banner ends.
     */
    private val dismissListener = DialogInterface.OnDismissListener {
        headUpVisibleState = false
    }

    companion object {
        /**
         * A single flag shared by every instance of the class.
         */
        var headUpVisibleState = false
    }
}
