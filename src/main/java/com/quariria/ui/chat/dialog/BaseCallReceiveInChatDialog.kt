/*
 * Shows an incoming-call banner inside a chat and holds the parts shared by its subclasses. Each
 * subclass supplies the layout and the navigator, which receives accept, reject, block and
 * auto-reject decisions. The window is pinned to the top and stays non-modal, so the chat behind
 * keeps its touches and focus. A ringtone plays from onStart until dismiss, which also stops the
 * countdown. Subclasses must call slideDown with the animated view before a swipe-up can happen,
 * and they may call startTimer to auto-reject when the countdown ends.
 */
package com.quariria.ui.chat.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.quariria.call.connect.base.BaseReceiveNavigator
import com.quariria.util.AnimationUtil
import com.quariria.util.OnSwipeTouchListener
import com.quariria.util.RingtoneUtil

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * DB is the layout's generated binding type and BRN is the navigator type that every user action
 * is forwarded to.
 */
abstract class BaseCallReceiveInChatDialog<DB : ViewDataBinding, BRN : BaseReceiveNavigator>(context: Context) : Dialog(context) {
    private val TAG = "BaseCallReceiveInChatDialog"
    protected lateinit var mBinding: DB
    abstract fun getLayoutResourceId(): Int

    private var mUIHandler: Handler = Handler(Looper.getMainLooper())
    private lateinit var animationView: View
    private var isOpen = false

    /**
     * Every action goes through a safe call, so while this is null, accept, reject, block and
     * auto-reject do nothing.
     */
    protected abstract var mNavigatorChat: BRN?

    private var coroutineContext: CoroutineContext? = null
    /**
     * Kept so that dismiss can cancel the countdown and a closed banner never fires doAutoReject.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * The action is always posted to the main looper's queue, so it runs later even when the
     * caller is already on the main thread.
     */
    protected fun runOnMainThread(action: () -> Unit) {
        mUIHandler.post(
            action
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is inflated with no parent, so the root's own layout params are dropped and the
        // window sizing below decides the size instead.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutResourceId(), null, false)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Touches outside the banner pass through to the window behind it, and the banner
            // never takes key focus from the chat.
            setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)

            setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

            setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)

            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) // 뒤 블라인드 제거

            setGravity(Gravity.TOP)
        }
    }

    override fun onStart() {
        super.onStart()
        // The ringtone starts on every onStart and is stopped only in dismiss.
        RingtoneUtil.playRingtone(context, RingtoneUtil.RingtoneType.RECEIVE_CONVERSATION)
    }

    /**
     * The ringtone and timer are stopped before the window goes away, so nothing keeps sounding or
     * counting afterwards.
     */
    override fun dismiss() {
        RingtoneUtil.stopRingtone()
        if (countDownTimer != null) countDownTimer!!.cancel()
        super.dismiss()
    }

    /**
     * Rejects the call the same way the reject button does, for use when the window is being
     * closed from outside.
     */
    fun doRejectByCloseWin() {
        coroutineContext?.cancel()
        mNavigatorChat?.doReject()
    }

    val onClickAccept = View.OnClickListener {
        // 수락 요청
        coroutineContext?.cancel()
        mNavigatorChat?.doAccept()
    }
    val onClickReject = View.OnClickListener {
        // 거절 요청
        coroutineContext?.cancel()
        mNavigatorChat?.doReject()
    }
    val onClickBlock = View.OnClickListener {
        // 차단 요청
        coroutineContext?.cancel()
        mNavigatorChat?.doBlock()
    }

    // 푸쉬를 스와이프 해서 제거하기 위함
    val onSwipeTouchListener = object : OnSwipeTouchListener() {
        // The reject call is passed as the animation's end callback, so it runs only after the
        // banner has slid out of view.
        override fun onSwipeToTop() {
            slideUp(animationView, {
                mNavigatorChat?.doReject()
            })
        }
    }

    /**
     * This also stores the view for the swipe handler, which fails on the uninitialised lateinit
     * until this has run once.
     */
    protected fun slideDown(view: View) {
        animationView = view
        AnimationUtil.slideDown(view, AnimationUtil.SLIDE_DURATION, 50f, {
            CoroutineScope(Dispatchers.Main).launch {
            }.also {
                coroutineContext = it
            }
        })
    }

    /**
     * The stored coroutine is cancelled first, so nothing it started keeps running while the
     * banner slides away.
     */
    private fun slideUp(view: View, onDone: (() -> Unit)? = null) {
        coroutineContext?.cancel()
        AnimationUtil.slideUp(view, AnimationUtil.SLIDE_DURATION, 50f, onDone)
    }

    protected fun startTimer(view: TextView, connectionTime: Int) {
        // The seconds are converted to milliseconds, with a tick every second; for example, 30
        // gives 30000 ms and about 30 ticks before onFinish.
        countDownTimer = object : CountDownTimer((connectionTime * 1000).toLong(), 1000L) {
            override fun onFinish() {
                mNavigatorChat?.doAutoReject()
            }

            override fun onTick(millisUntilFinished: Long) {
                runOnMainThread {
                    // Integer division truncates, so 29400 ms remaining is shown as "29".
                    view.text = (millisUntilFinished / 1000).toString()
                }
            }
        }.start()
    }
}
