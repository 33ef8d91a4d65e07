/*
 * Base class for call screens that drives their lifecycle and dialogs around data and sessions
 * supplied by subclasses. initView sets the window flags and registers the Bluetooth, network and
 * call-cancel monitors. The first onResume opens a new call session or reconnects after floating
 * mode. Later pause and resume pass to SessionHelper and the call timer unless a floating handoff
 * or the mFlagWorkOut state is active. goToFloatingScreen is the exit path taken for purchases:
 * once overlay permission is granted it stops sessions, opens each pending purchase page, starts
 * the floating service and finishes. Gift, mission and ranking dialogs share the one
 * mDialogFragment slot, and the update methods reach only the dialog type that currently holds it.
 */
package com.quariria.ui.call

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope

import com.quariria.R
import com.quariria.call.ConversationHelper
import com.quariria.call.ConversationTimer
import com.quariria.call.data.VideoInstance
import com.quariria.call.data.base.BaseInstance
import com.quariria.call.session.SessionHelper
import com.quariria.call.session.base.BaseControlSession
import com.quariria.data.model.MissionStatsData
import com.quariria.data.model.MissionType
import com.quariria.data.model.RankStatsData
import com.quariria.service.notification.NotificationActivity
import com.quariria.ui.base.BaseActivity
import com.quariria.ui.call.video.api.VideoTokApi
import com.quariria.ui.call.video.ui.dialog.GiftItemBottomDialog
import com.quariria.ui.call.video.ui.dialog.MissionBottomDialog
import com.quariria.ui.call.video.ui.dialog.NewRankingBoosterDialog
import com.quariria.ui.call.video.ui.dialog.NewRankingStatusDialog
import com.quariria.ui.call.video.ui.dialog.NewRankingUseBoosterDialog
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.ui.sub.SubActivity
import com.quariria.util.AppConfig
import com.quariria.util.BlueToothMonitor
import com.quariria.util.CommonUtil
import com.quariria.util.DebugLog
import com.quariria.util.ReduceToast
import com.quariria.util.monitor.CallCancelMonitor
import com.quariria.util.monitor.CallStateMonitor
import com.quariria.util.monitor.NetworkStateMonitor
import com.quariria.util.permission.PermissionListener

import org.json.JSONObject

/**
 * Subclasses provide call data, session connection and the floating-service intent through the
 * abstract members; this class sequences them across lifecycle events, floating handoff and call
 * end.
 */
abstract class BaseCallActivity<DB : ViewDataBinding> : BaseActivity<DB>(), BaseCallNavigator,
    CallCancelMonitor.CallCancelMonitorListener,
    BlueToothMonitor.BlueToothMonitorListener {
    abstract fun startRewardActivity()
    abstract fun isAbleToGoOut(): Boolean
    abstract fun getFloatingServiceIntent(): Intent
    /**
     * Nullable call data; every use goes through a safe call, so with no data the timers, gift
     * info and purchase URLs are simply skipped.
     */
    abstract var mInstantData : BaseInstance?
    protected abstract var mCallStateMonitor : CallStateMonitor?
    protected abstract var mDoubleChargeDialog: Dialog?
    abstract var mDialogFragment : BaseDialogFragment<*>?
    protected abstract val mTimerListener: ConversationTimer.TimerListener

    protected abstract fun bindMessageRecyclerView()
    protected abstract fun connectCallControlSession()
    protected abstract fun reconnectSessions()
    protected abstract fun bindPaybackViewPager()
    protected abstract fun bindMissionViewPager()

    protected open fun initActivityInCommon() {}
    /**
     * Sessions resume before the timer is unpaused; pauseActivityInCommon does the reverse order,
     * pausing the timer first and then the sessions.
     */
    protected open fun resumeActivityInCommon() {
        SessionHelper.onResume()
        mInstantData?.pauseTimer(false)
    }
    protected open fun pauseActivityInCommon() {
        mInstantData?.pauseTimer(true)
        SessionHelper.onPause()
    }
    protected open fun destroyActivityInCommon() {
        SessionHelper.onDestroy()
    }
    /**
     * Stores the new count and, if the gift dialog is the open one, refreshes its display; the
     * gift reply path passes -1 when remainJewelCnt is absent.
     */
    protected open fun updateCrystalData(crystalCount: Int) {
        mInstantData?.crystalCount = crystalCount
        (mDialogFragment as? GiftItemBottomDialog)?.updateCrystalInfo(crystalCount)
    }
    open fun onTryGoToFloating() {}
    open fun onFailGoToFloating() {}

    /**
     * Makes initActivity run only on the first onResume, not on each return to the foreground.
     */
    private var mInit: Boolean = false
    var mJewelPurchase: Boolean = false
    /**
     * Sent as postValue with the jewel purchase page that opens during a floating handoff.
     */
    var mPostValue : String = ""
    /**
     * Set by subclasses; when true, the granted floating handoff opens passLayerUrl and then
     * clears it.
     */
    protected var mIsPassLayer: Boolean = false
    /**
     * While true, onResume and onPause skip the common session and timer handling.
     */
    protected var mFlagWorkOut: Boolean = false
    /**
     * Guard that lets endUpCall run its teardown once, even if the back button and a dialog both
     * trigger it.
     */
    protected var mEndUpCall: Boolean = false
    /**
     * True when the activity is reopened from floating mode; cleared by initActivityFromFloating
     * once sessions are reconnected.
     */
    protected var mFromFloating: Boolean = false
    /**
     * Set at the start of a floating handoff so repeat requests are ignored and pause, resume and
     * destroy leave sessions alone.
     */
    protected var mGoToFloating: Boolean = false
    /**
     * Pending purchase requests opened after overlay permission is granted; both are reset on
     * grant or denial.
     */
    protected var mGoToPurchase: Boolean = false
    private var mGoToPurchaseBooster: Boolean = false

    private var mBlueToothMonitor: BlueToothMonitor? = null
    private var mNetworkStateMonitor: NetworkStateMonitor? = null
    private var mCallCancelMonitor: CallCancelMonitor? = null

    override fun initView() {
        // Read once here and used by initActivity to choose between a new connection and a
        // reconnect.
        mFromFloating = intent.getBooleanExtra("call_from_floating", false)
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_SECURE)

        // When AppConfig.isOneStoreApp is set, FLAG_SECURE is removed again, so the call window
        // can be captured in that configuration.
        if (AppConfig.isOneStoreApp) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // Monitors use the application context and are unregistered and released in onDestroy.
        mBlueToothMonitor = BlueToothMonitor(applicationContext, this@BaseCallActivity)
        mNetworkStateMonitor = NetworkStateMonitor(applicationContext,
            { onNetworkConnected() }, { onNetworkDisconnected() })
        mCallCancelMonitor = CallCancelMonitor(applicationContext, this@BaseCallActivity)
    }

    override fun onResume() {
        super.onResume()
        if (!mInit) initActivity()
        // Example: the first onResume with mFromFloating true runs initActivityFromFloating, which
        // resets the flag, so the same call then passes this check and resumes sessions.
        if (!mGoToFloating and !mFromFloating and !mFlagWorkOut) resumeActivityInCommon()
    }

    override fun onPause() {
        super.onPause()
        if (!mGoToFloating and !mFromFloating and !mFlagWorkOut) pauseActivityInCommon()
    }

    override fun onDestroy() {
        // When the activity finishes for a floating handoff, SessionHelper.onDestroy is not
        // called; the rest of the teardown below runs in both cases.
        if (!mGoToFloating) destroyActivityInCommon()

        mCallStateMonitor?.unregisterCallStateMonitor()
        mCallStateMonitor = null

        mNetworkStateMonitor?.unregisterConnectionMonitor()
        mNetworkStateMonitor = null

        mCallCancelMonitor?.unregisterTokCancelMonitor()
        mCallCancelMonitor = null

        mBlueToothMonitor?.unregisterBlueToothMonitor()
        mBlueToothMonitor = null

        // Dropping the dialog references lets the finished activity's dialogs be released.
        mDialogFragment = null
        mDoubleChargeDialog = null
        super.onDestroy()
    }

    private var doubleBackToExitPressedOnce = false
    /**
     * The first press shows a toast and arms the flag; a second press within 2000 ms ends the
     * call, while a later press starts the cycle again.
     */
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            endUpCall()
        } else {
            doubleBackToExitPressedOnce = true
            ReduceToast.showToast(applicationContext, resources.getString(R.string.activity_video_tok_back_pressed))
            Handler().postDelayed({
                doubleBackToExitPressedOnce = false
            }, 2000)
        }
    }

    /**
     * Runs from the first onResume: the path-specific setup comes first, then
     * initActivityInCommon, then mInit is set.
     */
    private fun initActivity() {
        if (!mFromFloating) initActivityFromNew()
        else initActivityFromFloating()
        initActivityInCommon()
        mInit = true
    }

    protected open fun initActivityFromNew() {
        connectCallControlSession()
    }

    protected open fun initActivityFromFloating() {
        reconnectSessions()
        // Cleared so later onPause and onResume calls handle sessions normally.
        mFromFloating = false
    }

    override fun goToFloatingScreen() {

        // The handoff is refused when the subclass forbids leaving or one is already in progress;
        // the flag is set before the permission prompt, so taps made while it is shown are
        // ignored.
        if (!isAbleToGoOut()) return
        if (mGoToFloating) return

        mGoToFloating = true
        // The timer is stopped and the watermark hidden before asking, so on denial the timer has
        // to be restarted.
        mInstantData?.stopTimer()
        (mInstantData as? VideoInstance)?.hideWaterMark()
        onTryGoToFloating()

        requestOverlayPermission(object : PermissionListener {

            override fun onPermissionGranted() {
                // Order on grant: stop sessions, open each flagged page, start the floating
                // service, finish. The page branches are independent, so more than one page can
                // open.
                SessionHelper.stopConnectedSessions()
                if (mGoToPurchase) {
                    var intent = Intent(applicationContext, NotificationActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("itemBuyMessage", "1")
                    startActivity(intent)
                    // Each purchase flag is reset after its page opens, so a later handoff does
                    // not open it again.
                    mGoToPurchase = false
                }
                if (mGoToPurchaseBooster) {
                    mInstantData?.rankBoosterBuyUrl?.let {
                        callWebViewActivity(it, AppConfig.ACTIVITY_NAME_SUB, "", "", "", "")
                    }
                    mGoToPurchaseBooster = false
                }
                if (mIsPassLayer) {
                    mInstantData?.passLayerUrl?.let {
                        singleCallWebViewActivity(it, AppConfig.ACTIVITY_NAME_SUB, "", "", "")
                    }
                    mIsPassLayer = false
                }

                if(mJewelPurchase){
                    (mInstantData as? VideoInstance)?.jewelPurchaseUrl?.let{
                        // Opens the jewel purchase URL as a direct payment, only when the call
                        // data is a VideoInstance.
                        callWebViewActivity(it, AppConfig.IS_DIRECT_PAY, "", "", "pay",
                            postValue = mPostValue)
                    }
                }

                val serviceIntent = getFloatingServiceIntent()
                // From Android O, a background-started service must be launched with
                // startForegroundService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(serviceIntent)
                else startService(serviceIntent)
                finish()
            }

            override fun onPermissionDenied() {
                // Denial undoes the handoff state: pending purchase flags and mGoToFloating are
                // cleared so the user can retry, and the timer resumes with mTimerListener.
                ReduceToast.showToast(applicationContext, R.string.permission_denied_overlay)
                mGoToPurchase = false
                mGoToPurchaseBooster = false
                mGoToFloating = false
                mInstantData?.restartTimer(mTimerListener)
                onFailGoToFloating()
            }
        })
    }

    /*
    *
    * CallNavigator Interface
    * */
    override fun checkEndUpCall(messageResId: Int) {
        // Posted to the UI thread so callers off the main thread can still show the dialog; the
        // positive button ends the call through endUpCall.
        runOnUiThread {
            var builder: AlertDialog.Builder = AlertDialog.Builder(this@BaseCallActivity)
            builder.setMessage(messageResId)
            builder.setCancelable(true)
            builder.setNegativeButton("취소") { dialog, id ->
                dialog.dismiss()
            }
            builder.setPositiveButton("종료") { dialog, id ->
                endUpCall()
                dialog.dismiss()
            }
            builder.create().show()
        }
    }

    /**
     * Teardown order: engines are destroyed and the timer stopped, the reward screen opens if the
     * data asks for it, the elapsed time (0 with no data) is reported, the conversation is
     * cleared, and the activity closes.
     */
    override fun endUpCall(showTimeSale: Boolean?) {
        if (mEndUpCall) return
        mEndUpCall = true

        SessionHelper.destroyEngines()
        mInstantData?.stopTimer()

        if (mInstantData?.checkShowReward() == true) {
            startRewardActivity()
        }

        ConversationHelper.getInstance().callFromAppEndUpTok(
            mInstantData?.time?:0,
            false,
            showTimeSale)

        ConversationHelper.getInstance().clearConversation()

        finishActivity()
    }

    /**
     * Companion fields are static and shared by every call activity instance.
     */
    companion object {
        var passUrl: String= ""
        lateinit var sub: SubActivity
        var subActivity: SubActivity? = null
    }

    /**
     * Private instance property; inside this class the name subActivity refers to it rather than
     * the companion field.
     */
    private var subActivity: SubActivity? = null
    private val TAG = "BaseCallActivity"

    /** Runs once a gift dialog's view stands; the video call screens show the payback coach mark there. */
    protected open val paybackCoachCallback: () -> Unit = {}

    /**
     * Uses cached gift info when it is non-empty; otherwise it fetches, caches and then shows. The
     * failure callback is empty, so a failed fetch shows no dialog.
     */
    protected fun showGiftDialog(
        defaultPage: Int?= 0,
        suggestItemCode: String?= "",
        partnerMemberName: String?= "",
        fromVideoTok: Boolean= true,
        callback: ((bundle: Bundle) -> Unit)? = null,
        style: Int= R.style.CustomDialog,
        isFirstOpen: Boolean= true)
    {
        DebugLog.d("woong", mInstantData?.giftItemInfo.toString())
        // An empty list is handled like a missing one and triggers the fetch.
        mInstantData?.giftItemInfo?.takeIf { it.size > 0 }?.let {
            showGiftDialogWithGiftItemInfo(defaultPage, suggestItemCode, partnerMemberName,
                fromVideoTok, callback, style, isFirstOpen, paybackCoachCallback)
        }?: run {
            VideoTokApi.requestGiftItemInfo(
                {
                    // A null fetch result leaves the cache unset and shows nothing.
                    it?.let {
                        mInstantData?.setGiftItemInfo(it)
                        showGiftDialogWithGiftItemInfo(defaultPage, suggestItemCode, partnerMemberName,
                            fromVideoTok, callback, style, isFirstOpen, paybackCoachCallback)
                    }
                },
                { }
            )
        }
    }

    protected fun showGiftDialogWithGiftItemInfo(
        defaultPage: Int?= 0,
        suggestItemCode: String?= "",
        partnerMemberName: String?= "",
        fromVideoTok: Boolean= false,
        callback: ((bundle: Bundle) -> Unit)? = null,
        style: Int= R.style.CustomDialog,
        isFirstOpen: Boolean= true,
        showPaybackCoachCallback: () -> Unit)
    {
        // Fields missing from the call data fall back to false or 0; suggestRemainTime and
        // askInterval come from the data only when it is a VideoInstance.
        val bundle= Bundle()
        bundle.putBoolean("isCaller", mInstantData?.getIsCaller()?: false)
        bundle.putInt("defaultPage", defaultPage?: 0)
        bundle.putInt("userCrystalCount",mInstantData?.crystalCount?: 0)
        bundle.putParcelableArrayList("giftList",mInstantData?.giftItemList)
        bundle.putBoolean("fromVideoTok", fromVideoTok)
        bundle.putString("memberSex", mInstantData?.mMemberSex?.stringValue)
        bundle.putString("suggestItemCode", suggestItemCode)
        bundle.putString("partnerMemberName", partnerMemberName)
        val instance = mInstantData as? VideoInstance
        bundle.putInt("suggestRemainTime", instance?.mRemainTeaseTime?:0)
        bundle.putBoolean("isFirstOpen", isFirstOpen)
        instance?.let {
            bundle.putInt("askInterval", it.mAskInterval)
        }
        // Replaces whatever dialog held the shared slot; the callbacks below are wired only if the
        // result is a GiftItemBottomDialog.
        mDialogFragment = showDialogFragment(GiftItemBottomDialog.TAG, GiftItemBottomDialog::class.java, bundle, callback, style)
        (mDialogFragment as? GiftItemBottomDialog)?.sendGift = { _, itemCode, combo, _ ->
            SessionHelper.sendIfConnected(
                BaseControlSession.SendMessage.SEND_GIFT_JEWEL,
                JSONObject().put("itemCode", itemCode).put("combo",combo)) {

                // Example: a reply with success "n" and errCode -1 shows the lack-of-crystal
                // dialog, and -2 shows a toast. Any other code, including the default 1 when
                // errCode is absent, does nothing.
                val success = CommonUtil.getJsonDataString("success", it[0] as JSONObject) == "y"
                val errorCode = CommonUtil.getJsonDataInt("errCode", it[0] as JSONObject, 1)

                if (success) {
                    // -1 is stored when the reply lacks the remaining count.
                    val crystalCount = CommonUtil.getJsonDataInt("remainJewelCnt", it[0] as JSONObject, -1)
                    updateCrystalData(crystalCount)

                } else {
                    // -1: not enough crystals, -2: database error
                    when(errorCode) {
                        -1 -> {
                            // The dialog is built inside runOnUiThread, so it is shown on the main
                            // thread whichever thread delivers the reply.
                            runOnUiThread {
                                val message = resources.getString(R.string.dialog_gift_item_lack_of_crystal).run {
                                    return@run String.format(this)
                                }
                                // Inside the runOnUiThread lambda, this is still the activity,
                                // because a Runnable lambda has no receiver of its own.
                                val builder = AlertDialog.Builder(this)
                                builder.setTitle(mInstantData?.tokTypeTitle)
                                builder.setMessage(message)
                                builder.setCancelable(true)
                                builder.setPositiveButton("확인") { dialog, id ->
                                    goToCrystalPurchase()
                                    dialog.dismiss()
                                }
                                builder.setNegativeButton("취소") { dialog, id ->
                                    dialog.dismiss()
                                }
                                builder.create().show()
                            }
                        }
                        -2 -> {
                            ReduceToast.showToast(applicationContext, resources
                                .getString(R.string.activity_video_tok_crystal_error_by_db))
                        }
                    }
                }
            }

        }
        (mDialogFragment as? GiftItemBottomDialog)?.paybackCoachCallback = { showPaybackCoachCallback() }
        (mDialogFragment as? GiftItemBottomDialog)?.goToPurchaseCrystal = { goToCrystalPurchase() }
        (mDialogFragment as? GiftItemBottomDialog)?.setDismissCallback { mDialogFragment = null }

        (mDialogFragment as? GiftItemBottomDialog)?.askGift = { itemName, itemCode ->
            val data = JSONObject()
            data.put("itemName", itemName)
            data.put("itemCode", itemCode)
            SessionHelper.sendIfConnected(
                BaseControlSession.SendMessage.SEND_ASK_MESSAGE,
                data)
            (mInstantData as? VideoInstance)?.let {
                // Both jobs run in lifecycleScope and so end with the activity; timer ticks reach
                // the gift dialog only while it still occupies the slot.
                it.startAskJob(lifecycleScope)
                it.setTimer(lifecycleScope) {
                    (mDialogFragment as? GiftItemBottomDialog)?.setSuggestTime(it)
                }
            }
        }
    }

    /**
     * The purchase screen opens only after a granted floating handoff; if permission is denied,
     * the flag is cleared and the call continues.
     */
    protected fun goToCrystalPurchase() {
        runOnUiThread {
            mGoToPurchase = true
            goToFloatingScreen()
        }
    }

    /**
     * A null totalReward or userName is left out of the bundle.
     */
    protected open fun showMissionDialog(missionType: MissionType, missionStatsData: MissionStatsData,
                                         missionEvent: Boolean, discountMissionEvent: Boolean, totalReward: Int?, userName: String?){
        val bundle= Bundle()
        bundle.putSerializable("missionType", missionType)
        bundle.putParcelable("missionData", missionStatsData)
        bundle.putBoolean("isOnEvent", missionEvent)
        bundle.putBoolean("isOnDiscountEvent", discountMissionEvent)
        totalReward?.let {bundle.putInt("userTotalReward", it)}
        userName?.let { bundle.putString("userName", it) }

        mDialogFragment = showDialogFragment(MissionBottomDialog.TAG, MissionBottomDialog::class.java, bundle)
        // Clears the shared slot on dismiss so update methods stop reaching a closed dialog.
        mDialogFragment?.setDismissCallback { mDialogFragment = null }
    }

    /**
     * Safe casts make the update methods no-ops when no dialog, or a different type, is showing.
     */
    protected fun updateMissionStatsData(missionStats: MissionStatsData) {
        (mDialogFragment as? MissionBottomDialog)?.updateMissionStatsData(missionStats)
    }

    /**
     * Forwarded to each dialog type that displays the reward total; at most one cast succeeds,
     * since the slot holds a single dialog.
     */
    protected fun updateTotalRewardInfo(totalReward: Int) {
        (mDialogFragment as? MissionBottomDialog)?.updateTotalRewardInfo(totalReward)
        (mDialogFragment as? NewRankingUseBoosterDialog)?.updateTotalRewardInfo(totalReward)
        (mDialogFragment as? NewRankingBoosterDialog)?.updateTotalRewardInfo(totalReward)
    }

    protected fun showNewRankingScoreDialog(rankData: RankStatsData, isRanking: String){
        val bundle= Bundle()
        bundle.putParcelable("rankData", rankData)
        bundle.putString("isRanking", isRanking)

        // The status dialog reads its score from rankData; later scores arrive through
        // updateRankingScore.
        mDialogFragment = showDialogFragment(NewRankingStatusDialog.TAG, NewRankingStatusDialog::class.java, bundle)
        (mDialogFragment as? NewRankingStatusDialog)?.setDismissCallback { mDialogFragment = null }
    }

    protected fun showUseBoosterDialog(rankData: RankStatsData, isBoosterOn: Boolean,
                                       boosterRemainCnt: Int, boosterRemainTime: String, remainReservesCount: Int,
                                       boosterBuyUrl: String, boosterBasePrice: Int, fastSlct: String){

        val bundle= Bundle()
        bundle.putParcelable("rankData", rankData)
        bundle.putBoolean("isBoosterOn", isBoosterOn)
        bundle.putInt("remainBoosterCount", boosterRemainCnt)
        bundle.putString("remainBoosterTime", boosterRemainTime)
        bundle.putInt("remainReservesCount", remainReservesCount)
        bundle.putString("boosterBuyUrl", boosterBuyUrl)
        bundle.putInt("boosterBasePrice", boosterBasePrice)
        bundle.putString("fastSlct", fastSlct)

        // The buy action opens mInstantData.rankBoosterBuyUrl during the handoff, not the
        // boosterBuyUrl argument passed here.
        mDialogFragment = showDialogFragment(NewRankingUseBoosterDialog.TAG, NewRankingUseBoosterDialog::class.java, bundle)
        (mDialogFragment as? NewRankingUseBoosterDialog)?.goToBuyBoosterPage = {
            mGoToPurchaseBooster = true
            goToFloatingScreen()
        }
        (mDialogFragment as? NewRankingUseBoosterDialog)?.setDismissCallback { mDialogFragment = null }
    }

    /**
     * Count and time updates go to both booster dialog types.
     */
    protected fun updateRankingBoosterCount(boosterCnt: Int) {
        (mDialogFragment as? NewRankingUseBoosterDialog)?.updateRankingBoosterCount(boosterCnt)
        (mDialogFragment as? NewRankingBoosterDialog)?.updateRankingBoosterCount(boosterCnt)
    }

    protected fun updateRankingBoosterTime(boosterTime: String) {
        (mDialogFragment as? NewRankingUseBoosterDialog)?.updateRankingBoosterTime(boosterTime)
        (mDialogFragment as? NewRankingBoosterDialog)?.updateRankingBoosterTime(boosterTime)
    }

    /**
     * A null totalScore is shown as "0" in the use-booster dialog.
     */
    protected fun updateRankingScore(rankStats: RankStatsData) {
        (mDialogFragment as? NewRankingUseBoosterDialog)?.updateRankingScore(rankStats.totalScore?.toString() ?: "0")
        (mDialogFragment as? NewRankingStatusDialog)?.updateRankingStatsData(rankStats)
        (mDialogFragment as? NewRankingBoosterDialog)?.updateRankingStatsData(rankStats)
    }

    protected fun updateBoosterUsingState(isBoosterOn: Boolean) {
        (mDialogFragment as? NewRankingUseBoosterDialog)?.updateBoosterUsingState(isBoosterOn)
        (mDialogFragment as? NewRankingBoosterDialog)?.updateBoosterUsingState(isBoosterOn)
    }

    /**
     * Only the use-booster dialog receives the price and URL updates.
     */
    protected fun updateBoosterBaseInfo(boosterBuyUrl: String, boosterBasePrice: Int) {
        (mDialogFragment as? NewRankingUseBoosterDialog)?.updateBoosterBaseInfo(boosterBuyUrl, boosterBasePrice)
    }

}
