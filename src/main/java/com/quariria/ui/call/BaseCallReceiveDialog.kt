/*
 * Base for an incoming-call dialog whose layout and navigator come from a subclass, with the
 * navigator's reject and block actions wired to the screen. onCreate inflates the binding and
 * registers a hardware key monitor. onStart sends a broadcast and plays the receive ringtone, and
 * dismiss stops that ringtone and unregisters the monitor. The back, home and recent-apps keys all
 * call doReject. Accepting first runs a permission check built from type, which relies on an
 * "isChecked" preference to choose between a runtime request and the settings screen. Two
 * main-looper handlers keep immediate and delayed actions apart, and dismiss clears both queues.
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
import com.quariria.R
import com.quariria.call.connect.base.BaseReceiveNavigator
import com.quariria.ui.base.BaseActivity
import com.quariria.util.PreferenceManager
import com.quariria.util.RingtoneUtil
import com.quariria.util.monitor.HardwareKeyMonitor
import com.quariria.util.permission.PermissionConstants
import com.quariria.util.permission.PermissionListener
import com.quariria.util.permission.PermissionUtil
import com.quariria.util.permission.PermissionVersionOption
import pyxis.uzuki.live.richutilskt.utils.RichUtils

abstract class BaseCallReceiveDialog<DB : ViewDataBinding, BRN : BaseReceiveNavigator>(context: Context) :
    Dialog(context) {

    lateinit var mBinding: DB
        protected set
    private var mHardwareKeyMonitor: HardwareKeyMonitor? = null

    /**
     * Provided by the subclass; while it is null, the key, back and click handlers that call it do
     * nothing.
     */
    abstract var mNavigatorTok: BRN?

    abstract fun getLayoutResourceId(): Int

    private val TAG = BaseCallReceiveDialog::class.java.simpleName

    private val mDelayUIHandler = Handler(Looper.getMainLooper())
    private val mUIHandler = Handler(Looper.getMainLooper())

    /**
     * Passed to makeNeedPermissionMap on each accept click, so it has to be set before the user
     * taps accept.
     */
    var type = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and without attaching, so the root is handed to setContentView
        // next; mBinding must not be read before onCreate.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutResourceId(), null, false)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)

        // The monitor is only created here, so the null-safe unregister in dismiss also covers a
        // dialog that never reached onCreate.
        mHardwareKeyMonitor =
            HardwareKeyMonitor(context,
                onHomePressed = {
                    mNavigatorTok?.doReject()
                },
                onRecentAppsPressed = {
                    mNavigatorTok?.doReject()
                }
            )
    }

    override fun onStart() {
        super.onStart()
        context.sendBroadcast(Intent("tok_reward_activity_finish_monitor"))
        RingtoneUtil.playRingtone(context, RingtoneUtil.RingtoneType.RECEIVE_CONVERSATION)
    }

    override fun dismiss() {
        // Pending runnables are removed before the monitor and ringtone are released and the
        // window closes, so none of them can run against a dismissed dialog.
        mUIHandler.removeCallbacksAndMessages(null)
        clearPostCommands()

        mHardwareKeyMonitor?.unregisterHardwareKeyMonitor()
        mHardwareKeyMonitor = null
        RingtoneUtil.stopRingtone()
        super.dismiss()
    }

    /**
     * Drops only delayed actions; actions from runOnMainThread stay queued.
     */
    fun clearPostCommands() {
        mDelayUIHandler.removeCallbacksAndMessages(null)
    }

    val onClickAccept = View.OnClickListener {
        // The dialog's context must be a BaseActivity, or this cast throws.
        checkPermission(context as BaseActivity<*>, OnClickAcceptPermissionListener(this))
    }

    val onClickReject = View.OnClickListener {
        mNavigatorTok?.doReject()
    }

    val onClickBlock = View.OnClickListener {
        mNavigatorTok?.doBlock()
    }

    fun checkPermission(
        activity: BaseActivity<*>,
        permissionListener: PermissionListener
    ) {
        RichUtils.runOnUiThread {
            val allPermission =
                PermissionVersionOption.makeNeedPermissionMap(type = type)
            // Holds only the entries of allPermission that are not yet granted; it is empty when
            // everything is granted.
            val deniedPermission = PermissionUtil.checkEachPermissions(
                context,
                allPermission
            ).toMutableMap()
            PermissionVersionOption.requestTitle =
                context.getString(R.string.video_tok_name)

            // Once permissions were requested, missing ones are sent to the settings screen instead
            if (PreferenceManager.getInstance(context).getBoolean(
                    "isChecked"
                ) && deniedPermission.isNotEmpty()
            ) {
                PermissionUtil.onGoPermissionSetting(
                    activity,
                    PermissionConstants.AllPermissionMakeNeed,
                    permissionListener,
                    activity.observer,
                    PermissionVersionOption.requestTitle
                )
            } else {
                PreferenceManager.getInstance(activity)
                    .put("isChecked", true)
                activity.requestPermissions(PermissionConstants.AllPermissionMakeNeed, permissionListener)
            }

        }
    }

    /**
     * super is not called, so back does not cancel the dialog; it only asks the navigator to
     * reject.
     */
    override fun onBackPressed() {
        mNavigatorTok?.doReject()
    }

    fun runOnMainThread(action: () -> Unit) {
        mUIHandler.post { action() }
    }

    /**
     * Uses its own handler so clearPostCommands can cancel delayed actions on their own.
     */
    protected fun postRunOnMainThread(delayMillis: Long, action: () -> Unit) {
        mDelayUIHandler.postDelayed({ action() }, delayMillis)
    }
}
