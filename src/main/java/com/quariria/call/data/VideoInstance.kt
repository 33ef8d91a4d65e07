/*
 * Holds the per-call state of a video call on top of BaseInstance: reward and event flags,
 * purchase and snackbar state, a watermark timer and two countdowns. create and clear reset most
 * fields, and create also builds a new WaterMarkTimer and sets the inherited title. startAskJob
 * must run before setTimer, because setTimer collects the timer flow of the RequestUserTimerState
 * that startAskJob builds. setRemainTimer runs a separate countdown through CountDownUtil and
 * publishes each tick through callRemainTimerCount.
 */
package com.quariria.call.data

import com.quariria.call.WaterMarkTimer
import com.quariria.call.data.base.BaseInstance
import com.quariria.data.model.AgoraInfo
import com.quariria.data.model.Chat
import com.quariria.data.model.ChatData
import com.quariria.data.model.JewelLackMessageInfo
import com.quariria.data.model.RewardData
import com.quariria.multichat.RequestUserTimeState
import com.quariria.multichat.RequestUserTimerState
import com.quariria.util.CountDownUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject

class VideoInstance : BaseInstance() {

    /**
     * Built in create and hidden and dropped in clear, so showWaterMark and hideWaterMark do
     * nothing before create or after clear.
     */
    private var mWaterMarkTimer: WaterMarkTimer? = null

    var mIsSplitScreen: Boolean = false
    var mWarningLayerVisibility: Boolean = false

    var isShowRolling = false

    var paybackMsgList = listOf<String>()

    var rewardData: RewardData? = null
    var firstBuyEvent: Boolean = false
    var favoritePartner: Boolean? = null

    var mWarningMessage: String = ""
    var mUserId: String = ""

    var useDoubleEvent: Boolean = false

    //충전 이벤트 타입
    var mDoubleChargeType = 0
    var mDoubleChargeLabel = ""

    var mTimerState: RequestUserTimerState? = null
    /**
     * The collection started by setTimer; timerStop cancels it and sets it to null.
     */
    private var job: Job? = null

    var mAskInterval: Int = 0
    var mRemainTeaseTime: Int = 0

    var agoraInfo: AgoraInfo? = null

    var showTimeSale = false
    var showUrgentToolTipBox = true
    var showPaybackCoachMark = false

    var jewelLackMessageInfo: JewelLackMessageInfo? = null
    var jewelPurchaseUrl = ""
    var showJewelPurchaseDialog = false

    var snackBarRemainTime: Int = 0
    var showSnackBar = false

    var isCallEnd = false

    private val _callRemainTimerCount = MutableStateFlow(0)
    val callRemainTimerCount = _callRemainTimerCount.asStateFlow()

    fun showWaterMark(listener: WaterMarkTimer.WaterMarkListener) {
        mWaterMarkTimer?.showWaterMark(listener)
    }

    fun hideWaterMark() {
        mWaterMarkTimer?.hideWaterMark()
    }

    /**
     * Replaces any earlier timer state with a new one and starts it with mAskInterval, so
     * mAskInterval has to be set before this call.
     */
    fun startAskJob(lifecycleScope: CoroutineScope) {
        mTimerState = RequestUserTimerState()
        mTimerState?.run {
            startRequestUserTimer(lifecycleScope, mAskInterval)
        }
    }

    /**
     * If mTimerState is null, because startAskJob has not run yet or create or clear reset it, job
     * stays null and currentTime is never called. OnDone cancels this same collection and then
     * sets the remaining time to zero.
     */
    fun setTimer(lifecycleScope: CoroutineScope, currentTime: (Int) -> Unit) {
        job = mTimerState?.timer?.onEach { timer ->
            when (timer) {
                is RequestUserTimeState.OnTime -> {
                    mRemainTeaseTime = timer.time
                    currentTime(timer.time)
                }

                is RequestUserTimeState.OnDone -> {
                    timerStop()
                    mRemainTeaseTime = 0
                }
            }
        }?.launchIn(lifecycleScope)
    }

    /**
     * Safe to call twice: the second call finds job null and does nothing.
     */
    private fun timerStop() {
        job?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        job = null
    }

    /**
     * Each tick's leftTime becomes an Int, is pushed to callRemainTimerCount, copied to
     * snackBarRemainTime and then passed to currentTime. onDone is passed on unchanged.
     */
    fun setRemainTimer(time: Int, currentTime: (Int) -> Unit, onDone: () -> Unit) {
        CountDownUtil.startTimer(time.toLong(), { leftTime ->
            _callRemainTimerCount.value = leftTime.toInt()
            snackBarRemainTime = leftTime.toInt()
            currentTime(leftTime.toInt())
        }, onDone)
    }

    /**
     * Leaves mUserId, mWarningMessage, mIsSplitScreen, mWarningLayerVisibility,
     * showUrgentToolTipBox and mAskInterval untouched, so they keep their earlier values.
     */
    override fun create(isCaller: Boolean, data: JSONObject?) {
        super.create(isCaller, data)

        rewardData = RewardData()
        firstBuyEvent = false
        favoritePartner = null
        tokTypeTitle = "빠른대화"
        mWaterMarkTimer = WaterMarkTimer()

        useDoubleEvent = false
        mDoubleChargeType = 0
        mDoubleChargeLabel = ""

        mTimerState = null

        mRemainTeaseTime = 0
        agoraInfo = null
        showTimeSale = false
        showPaybackCoachMark = false
        isShowRolling = false
        paybackMsgList = listOf<String>()

        showJewelPurchaseDialog = false

        snackBarRemainTime = 0
        showSnackBar = false

        jewelLackMessageInfo = null
        jewelPurchaseUrl = ""

        isCallEnd = false
    }

    /**
     * Hides the watermark before dropping the timer, because afterwards hideWaterMark could no
     * longer reach it.
     */
    override fun clear() {
        super.clear()
        rewardData = null
        firstBuyEvent = false
        favoritePartner = null
        mWaterMarkTimer?.hideWaterMark()
        mWaterMarkTimer = null
        mUserId = ""
        mWarningMessage = ""

        useDoubleEvent = false
        mDoubleChargeType = 0
        mDoubleChargeLabel = ""

        mTimerState = null
        mRemainTeaseTime = 0

        agoraInfo = null

        showTimeSale = false
        showPaybackCoachMark = false
        isShowRolling = false
        paybackMsgList = listOf<String>()

        showJewelPurchaseDialog = false

        snackBarRemainTime = 0
        showSnackBar = false

        jewelLackMessageInfo = null
        jewelPurchaseUrl = ""

        isCallEnd = false
    }

    /**
     * Only the callee can see a reward. For example, timeReward 0 and crystalReward 5 give 5 > 0,
     * so true; a null rewardData counts as 0, so false.
     */
    override fun checkShowReward(): Boolean {
        return if (mIsCaller) {
            false
        } else {
            ((rewardData?.timeReward ?: 0) + (rewardData?.crystalReward ?: 0)) > 0
        }
    }

    /**
     * Returns null when chatItemList is null. Otherwise it keeps only the entries typed as my or
     * the other user's image message.
     */
    fun getImageChatList(): List<ChatData>? {
        return chatItemList?.filter {
            it.type == Chat.MY_IMAGE_MESSAGE.type || it.type == Chat.USER_IMAGE_MESSAGE.type
        }
    }
}
