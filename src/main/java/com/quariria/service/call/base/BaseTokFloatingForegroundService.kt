/*
 * Runs a call in an overlay window. onCreate goes foreground with an ongoing call notification,
 * adds the overlay window, lets the subclass build views, and starts the network and cancel
 * monitors. The first onStartCommand reads the enter data and runs initView, reconnectSessions and
 * onResume once. The call leaves through startFullModeActivity or endUpCall, both of which end in
 * stopSelf. onDestroy then removes the pending posts, the monitors, the window and the foreground
 * state. Subclasses supply the binding, window size, instance data and the abstract hooks.
 */
package com.quariria.service.call.base

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.IntentCompat
import androidx.databinding.ViewDataBinding
import com.quariria.call.ConversationHelper
import com.quariria.call.ConversationTimer
import com.quariria.call.data.base.BaseInstance
import com.quariria.call.session.SessionHelper
import com.quariria.data.model.ConversationEnterData
import com.quariria.service.notification.NotificationUtil
import com.quariria.util.monitor.CallCancelMonitor
import com.quariria.util.monitor.NetworkStateMonitor

/**
 * A call kept alive in a small overlay window while the call screen is closed: started by the
 * call screen's goToFloatingScreen with the call's enter data; the sessions are reconnected to
 * this service; tapping back opens the call screen again, ending the call opens the reward.
 */
abstract class BaseTokFloatingForegroundService<DB : ViewDataBinding> : Service() {

    /**
     * May be null; every use below is null-safe, and the reported call time falls back to 0.
     */
    protected abstract val mInstantData: BaseInstance?
    protected abstract val mTimerListener: ConversationTimer.TimerListener?
    protected abstract val mLayoutWidth: Int
    /**
     * Width and height are read by setLayout during onCreate, so overrides must give their values
     * by then.
     */
    protected abstract val mLayoutHeight: Int
    /**
     * Its root is added to the window in onCreate, so the binding must be usable before the first
     * onStartCommand.
     */
    protected abstract val mBinding: DB

    protected val mInflater: LayoutInflater by lazy { LayoutInflater.from(this) }
    protected val mWindowManager: WindowManager by lazy { getSystemService(WINDOW_SERVICE) as WindowManager }
    /**
     * Assigned in setLayout during onCreate; reading it earlier throws.
     */
    protected lateinit var mLayoutParams: WindowManager.LayoutParams
    /**
     * Stays null until a start intent carries the enter data; being non-null is what marks
     * initialization as done.
     */
    protected var mConversationEnterData: ConversationEnterData? = null

    /** While a time sale request runs, a control session disconnect does not end the call. */
    protected var showTimeSale = false
    /**
     * Set on the first endUpCall, so a later cancel or UI end does nothing.
     */
    private var mEndUpCall = false
    private var mNetworkStateMonitor: NetworkStateMonitor? = null
    private var mCallCancelMonitor: CallCancelMonitor? = null

    abstract fun getFullModeActivityIntent(): Intent
    abstract fun reconnectSessions()
    abstract fun startRewardActivity()
    abstract fun onNetworkConnected()
    abstract fun onNetworkDisconnected()
    open fun createView() {}
    open fun initView() {}
    open fun onResume() {}
    open fun onPause() {}

    /**
     * Main-looper handler whose pending posts are all dropped in onDestroy, so no action runs
     * after the service is gone.
     */
    private val mUIHandler = Handler(Looper.getMainLooper())

    /** Session and engine callbacks arrive off the main thread; views change on it. */
    protected fun runOnMainThread(action: () -> Unit) {
        mUIHandler.post { action() }
    }

    protected fun postRunOnMainThread(delayMillis: Int, action: () -> Unit) {
        mUIHandler.postDelayed({ action() }, delayMillis.toLong())
    }

    /**
     * Started only, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android O. The channel id doubles as its
        // user-visible name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_LOW))
        }
        val notification = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(NotificationUtil.getNotificationIcon())
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setOngoing(true)
            .build()
        // On Android R and later the microphone foreground type is declared, so audio capture
        // keeps working while no activity is visible.
        ServiceCompat.startForeground(this, NOTIFICATION_ID, notification,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE else 0)

        // The window is added before createView, so the subclass builds its views into a window
        // that is already attached.
        setLayout()
        createView()
        mNetworkStateMonitor = NetworkStateMonitor(applicationContext, { onNetworkConnected() }, { onNetworkDisconnected() })
        mCallCancelMonitor = CallCancelMonitor(applicationContext, object : CallCancelMonitor.CallCancelMonitorListener {
            // A cancel ends the call with no time sale flag.
            override fun onCanceled() = endUpCall(null)
        })
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Repeated start commands on a running service skip initialization. If an intent without
        // enter data arrives, the data stays null and the next start runs the steps again.
        if (mConversationEnterData == null) {
            mConversationEnterData = intent?.let { IntentCompat.getParcelableExtra(it, "extra_conversation_enter_data", ConversationEnterData::class.java) }
            initView()
            reconnectSessions()
            onResume()
        }
        // The system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    /** Adds the overlay window at the top left; the subclasses drag it through mLayoutParams. */
    open fun setLayout() {
        // FLAG_NOT_FOCUSABLE keeps key input with the app below. FLAG_NOT_TOUCH_MODAL lets touches
        // outside the small window pass through. The window type is TYPE_APPLICATION_OVERLAY on O
        // and later, TYPE_PHONE before. With top-start gravity, x and y count from the top left.
        mLayoutParams = WindowManager.LayoutParams(mLayoutWidth, mLayoutHeight,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            PixelFormat.TRANSLUCENT).apply { gravity = Gravity.TOP or Gravity.START }
        mWindowManager.addView(mBinding.root, mLayoutParams)
    }

    /** Back to the full call screen, which reconnects the sessions to itself. */
    fun startFullModeActivity() {
        onPause()
        // The sessions are released here so that the full screen can connect them to itself.
        SessionHelper.stopConnectedSessions()
        mInstantData?.stopTimer()
        startActivity(getFullModeActivityIntent())
        stopSelf()
    }

    /** Ends the call from the floating window: reward screen when there is one, then the page is told. */
    fun endUpCall(showTimeSale: Boolean?) {
        if (mEndUpCall) return
        mEndUpCall = true
        // Engines first, then the timer stops, so the time read below is final.
        SessionHelper.destroyEngines()
        mInstantData?.stopTimer()
        // The reward screen is opened only when checkShowReward returns true.
        if (mInstantData?.checkShowReward() == true) startRewardActivity()
        ConversationHelper.getInstance().callFromAppEndUpTok(mInstantData?.time ?: 0, true, showTimeSale)
        ConversationHelper.getInstance().clearConversation()
        stopSelf()
    }

    override fun onDestroy() {
        mUIHandler.removeCallbacksAndMessages(null)
        mNetworkStateMonitor?.unregisterConnectionMonitor()
        mCallCancelMonitor?.unregisterTokCancelMonitor()
        // Removes the window only if it is attached, since WindowManager.removeView throws for a
        // view it does not hold.
        mBinding.root.let { if (it.isAttachedToWindow) mWindowManager.removeView(it) }
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    companion object {
        const val NOTIFICATION_ID = 2
        const val NOTIFICATION_CHANNEL_ID = "tok_floating_channel_id"
    }
}
