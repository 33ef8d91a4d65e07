/*
 * Base for an outgoing-call dialog: it inflates the subclass layout and routes the cancel button
 * and the back, home and recent-apps keys to the navigator's doCancel. onStart sends a broadcast,
 * starts the request ringtone through a main-dispatcher coroutine and then calls the addOnStart
 * hook. dismiss clears both handler queues, unregisters the key monitor and stops the ringtone,
 * and runOnMainThread and postRunOnMainThread let subclasses queue actions that die with the
 * dialog.
 */
package com.quariria.ui.call

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.quariria.call.connect.base.BaseRequestNavigator
import com.quariria.util.RingtoneUtil
import com.quariria.util.monitor.HardwareKeyMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseCallRequestDialog<DB : ViewDataBinding, BRN : BaseRequestNavigator>(
    context: Context
) : Dialog(context) {

    lateinit var mBinding: DB
        protected set
    private var mHardwareKeyMonitor: HardwareKeyMonitor? = null

    /**
     * Supplied by the subclass; a null value makes every cancel path a no-op.
     */
    protected abstract var mNavigatorTok: BRN?

    abstract fun getLayoutResourceId(): Int

    private val TAG = BaseCallRequestDialog::class.java.simpleName

    private val mDelayUIHandler = Handler(Looper.getMainLooper())
    private val mUIHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutResourceId(), null, false)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)

        mHardwareKeyMonitor =
            HardwareKeyMonitor(context,
                onHomePressed = {
                    mNavigatorTok?.doCancel()
                },
                onRecentAppsPressed = {
                    mNavigatorTok?.doCancel()
                })
    }

    override fun onStart() {
        super.onStart()
        context.sendBroadcast(Intent("tok_reward_activity_finish_monitor"))
        // launch on Dispatchers.Main dispatches instead of running inline, so addOnStart below
        // runs before the ringtone starts; each start creates a new scope.
        CoroutineScope(Dispatchers.Main).launch {
            RingtoneUtil.playRingtone(context, RingtoneUtil.RingtoneType.REQUEST_CONVERSATION)
        }

        addOnStart()
    }

    /**
     * Queued callbacks are removed first so none fires after the key monitor is released and the
     * window is gone.
     */
    override fun dismiss() {
        mUIHandler.removeCallbacksAndMessages(null)
        clearPostCommands()

        mHardwareKeyMonitor?.unregisterHardwareKeyMonitor()
        mHardwareKeyMonitor = null
        RingtoneUtil.stopRingtone()
        super.dismiss()
    }

    private fun clearPostCommands() {
        mDelayUIHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Without super, back never cancels the dialog by itself; the navigator's doCancel decides.
     */
    override fun onBackPressed() {
        mNavigatorTok?.doCancel()
    }

    protected fun runOnMainThread(action: () -> Unit) {
        mUIHandler.post { action() }
    }

    protected fun postRunOnMainThread(delayMillis: Long, action: () -> Unit) {
        mDelayUIHandler.postDelayed({ action() }, delayMillis)
    }

    /**
     * Runs at the end of every onStart, including repeated starts; empty unless overridden.
     */
    protected open fun addOnStart() {

    }

    val onClickCancel = View.OnClickListener {
        mNavigatorTok?.doCancel()
    }
}
