/*
 * Shows a portrait reward screen whose contents come from Intent extras. initView reads the chat
 * time, a RewardData parsed from JSON, an event URL, a mission value, a mission-event flag and a
 * booster count, and hands them to VideoTokRewardViewModel. The ViewModel calls back through the
 * navigator methods to open the event page or to close. The dim layer, the close button, the back
 * key and the RewardActivityFinishMonitor callback all close the screen through
 * finishConversation.
 */
package com.quariria.ui.call.video.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import androidx.activity.viewModels
import com.quariria.R
import com.quariria.call.connect.video.VideoTokRewardNavigator
import com.quariria.data.model.RewardData
import com.quariria.databinding.ActivityVideoTokRewardBinding
import com.quariria.service.notification.NotificationActivity
import com.quariria.ui.base.BaseActivity
import com.quariria.ui.call.video.viewmodel.VideoTokRewardViewModel
import com.quariria.util.DebugLog
import com.quariria.util.monitor.RewardActivityFinishMonitor
import com.google.gson.Gson

class VideoTokRewardActivity : BaseActivity<ActivityVideoTokRewardBinding>(), VideoTokRewardNavigator {
    companion object {
        const val KEY_VIDEO_TOK_REWARD_CHAT_TIME = "key_video_tok_reward_chat_time"
        const val KEY_VIDEO_TOK_REWARD_DATA = "key_video_tok_reward_data"
        const val KEY_VIDEO_TOK_REWARD_MISSION = "key_video_tok_reward_mission"
        const val KEY_VIDEO_TOK_MISSION_EVENT = "key_video_tok_reward_mission_event"
        const val KEY_VIDEO_TOK_BOOSTER_BUY = "key_video_tok_booster_buy"
        const val KEY_VIDEO_TOK_REWARD_EVENT_URL = "key_video_tok_reward_event_url"
    }

    //region Init Valiable
    private val TAG = VideoTokRewardActivity::class.java.simpleName

    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration
     * changes.
     */
    private val mViewModel: VideoTokRewardViewModel by viewModels()

    /**
     * Created in initView and released in onDestroy, and null before initView runs, which is why
     * onDestroy uses a safe call.
     */
    private var mFinishMonitor: RewardActivityFinishMonitor? = null
    //endregion

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_video_tok_reward
    }

    /**
     * The platform call can throw IllegalStateException. The error is logged and swallowed so the
     * screen still opens.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        try {
            super.setRequestedOrientation(requestedOrientation)
        } catch (e: IllegalStateException) {
            DebugLog.e(TAG, e.message ?: "IllegalStateException")
        }
    }

    override fun initDataBinding() {
        mBinding.viewModel = mViewModel
        // Lets LiveData bound in the layout be observed against this activity's lifecycle.
        mBinding.lifecycleOwner = this
        mViewModel.setApplicationContext(applicationContext)
        // Makes this activity the VideoTokRewardNavigator, through which the ViewModel reaches
        // goToEventUrl and finishConversation.
        mViewModel.setNavigator(this)

        // Goes through the guarded setRequestedOrientation override above.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        setOnClick()
    }

    override fun initView() {
        // A finish signal from the monitor closes the screen the same way the close button does.
        mFinishMonitor = RewardActivityFinishMonitor(this, object : RewardActivityFinishMonitor.ActivityFinishListener {
            override fun finishActivity() {
                finishConversation()
            }
        })

        val rewardChatTime = intent.getIntExtra(KEY_VIDEO_TOK_REWARD_CHAT_TIME, 0)
        val rewardDataJsonString = intent.getStringExtra(KEY_VIDEO_TOK_REWARD_DATA)
        // A missing extra gives null RewardData, while malformed JSON makes Gson throw here.
        val rewardData = if (rewardDataJsonString != null) Gson().fromJson(rewardDataJsonString, RewardData::class.java) else null
        val rewardEventUrl = intent.getStringExtra(KEY_VIDEO_TOK_REWARD_EVENT_URL)
        // -1 is the value used when the mission extra is absent.
        val rewardMission = intent.getIntExtra(KEY_VIDEO_TOK_REWARD_MISSION, -1)
        val rewardMissionEvent = intent.getBooleanExtra(KEY_VIDEO_TOK_MISSION_EVENT, false)
        val rewardBoosterBuy = intent.getIntExtra(KEY_VIDEO_TOK_BOOSTER_BUY, -1)

        // The bonus shows only when data was parsed and bonusReward is above zero.
        mViewModel.setBonusShow(rewardData != null && rewardData.bonusReward > 0)
        mViewModel.setRewardData(rewardChatTime, rewardData, rewardEventUrl)
        mViewModel.setMissionRewardData(rewardMission)
        mViewModel.setMissionEventShow(rewardMissionEvent)
        // The booster part shows only for a positive count, so 3 shows it. The default -1 or a 0
        // hides it, yet the raw value is still passed as the total.
        mViewModel.setBoosterBuyShow(rewardBoosterBuy > 0)
        mViewModel.setBoosterBuyTotal(rewardBoosterBuy)
    }

    override fun finishConversation() {
        // Every close path in this class ends here.
        finishActivity()
    }

    /** 미션 보상받기를 클릭한 경우 이벤트페이지로 이동한다.(NotificationActivity호출)*/
    override fun goToEventUrl(eventUrl: String) {
        /** 한 번만 이동하도록 플래그 확인*/
        if(mGoToEvent) return
        val intent = Intent(applicationContext, NotificationActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses a NotificationActivity already in the task instead of
        // stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("eventMessage", eventUrl)
        startActivity(intent)

        // Set only after a successful start, so repeated taps open the event page at most once per
        // activity instance.
        mGoToEvent = true
    }

    private fun setOnClick() {
        mBinding.closeLayerDim.setOnClickListener {
            finishConversation()
        }
        mBinding.btnClose.setOnClickListener {
            finishConversation()
        }
    }

    /**
     * Guards goToEventUrl and is never reset.
     */
    private var mGoToEvent = false
    //region Override
    override fun onBackPressed() {
        // Does not call super, so the back key closes the screen through the same path as the
        // buttons.
        finishConversation()
    }

    override fun onDestroy() {
        // Unregistered before super so the anonymous listener, which captures this activity, is no
        // longer reachable from the monitor.
        mFinishMonitor?.unregisterRewardActivityFinishMonitor()
        super.onDestroy()
    }
    //endregion
}
