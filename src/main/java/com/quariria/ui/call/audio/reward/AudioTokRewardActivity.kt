/*
 * Shows the receiver's audio call payout. initView reads the intent extras, the view model turns
 * them into formatted texts, and those texts and the row visibilities are copied into the binding
 * once. The confirm button, the back press and a RewardActivityFinishMonitor all end in
 * finishActivity. The monitor is created in initView and unregistered in onDestroy.
 */
package com.quariria.ui.call.audio.reward

import android.view.View
import com.google.gson.Gson
import com.quariria.R
import com.quariria.data.model.RewardData
import com.quariria.databinding.ActivityAudioTokRewardBinding
import com.quariria.ui.base.BaseActivity
import com.quariria.util.monitor.RewardActivityFinishMonitor

/**
 * The audio call's end screen for the receiver: started by the audio call screen or the audio
 * floating service with the call time, reward data, mission reward and boosters bought.
 */
class AudioTokRewardActivity : BaseActivity<ActivityAudioTokRewardBinding>() {

    private val mViewModel = AudioTokRewardViewModel()
    private var mFinishMonitor: RewardActivityFinishMonitor? = null

    override fun getLayoutResourceId(): Int = R.layout.activity_audio_tok_reward

    override fun initDataBinding() {
        mBinding.viewModel = mViewModel
        mBinding.btnDialogAudioRewardConfirm.setOnClickListener { finishActivity() }
    }

    override fun initView() {
        // The monitor's callback reaches the activity's own finishActivity through the qualified
        // this, not the listener method of the same name.
        mFinishMonitor = RewardActivityFinishMonitor(this, object : RewardActivityFinishMonitor.ActivityFinishListener {
            override fun finishActivity() {
                this@AudioTokRewardActivity.finishActivity()
            }
        })
        // The reward data arrives as JSON text. If the extra is missing it stays null, and the
        // time, jewel, room and total texts then stay empty.
        val rewardData = intent.getStringExtra("key_audio_tok_reward_data")?.let { Gson().fromJson(it, RewardData::class.java) }
        // Missing int extras fall back to 0, which hides the mission and booster rows.
        mViewModel.setRewardData(intent.getIntExtra("key_audio_tok_reward_chat_time", 0), rewardData,
            intent.getIntExtra("key_audio_tok_mission_reward_data", 0), intent.getIntExtra("key_audio_tok_booster_buy", 0))
        with(mBinding) {
            textDialogAudioRewardCallTimeValue.text = mViewModel.callTime
            textDialogCallRewardMoneyValue.text = mViewModel.timeReward
            textDialogJewelRewardMoneyValue.text = mViewModel.crystalReward
            textDialogAudioRewardMoneyValue.text = mViewModel.roomReward
            textDialogMissionRewardMoneyValue.text = mViewModel.missionReward
            textDialogBoosterBuyMoneyValue.text = mViewModel.boosterBuyTotal
            textDialogAudioRewardTotalMoneyValue.text = mViewModel.totalReward
            // Label and value are hidden together with GONE, so a hidden row takes no space.
            val mission = if (mViewModel.missionShow) View.VISIBLE else View.GONE
            textDialogMissionRewardMoney.visibility = mission
            textDialogMissionRewardMoneyValue.visibility = mission
            val booster = if (mViewModel.boosterBuyShow) View.VISIBLE else View.GONE
            textDialogBoosterBuyMoney.visibility = booster
            textDialogBoosterBuyMoneyValue.visibility = booster
        }
    }

    override fun onBackPressed() {
        finishActivity()
    }

    override fun onDestroy() {
        // Undoes the registration made in initView before the base class tears down.
        mFinishMonitor?.unregisterRewardActivityFinishMonitor()
        super.onDestroy()
    }
}
