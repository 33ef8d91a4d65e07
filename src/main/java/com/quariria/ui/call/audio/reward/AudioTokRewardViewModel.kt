/*
 * setRewardData fills every text field in one pass, and the activity reads the fields afterwards,
 * so it must be called first.
 */
package com.quariria.ui.call.audio.reward

import com.quariria.data.model.RewardData
import com.quariria.ui.base.BaseViewModel
import com.quariria.util.ConverterUtil

/**
 * The texts of the audio call's reward screen: call time, time and jewel rewards, mission
 * reward, boosters bought and the total.
 */
class AudioTokRewardViewModel : BaseViewModel() {
    var callTime = ""
    var timeReward = ""
    var crystalReward = ""
    var roomReward = ""
    var missionReward = ""
    var boosterBuyTotal = ""
    var totalReward = ""
    var missionShow = false
    var boosterBuyShow = false

    fun setRewardData(elapsedSeconds: Int, rewardData: RewardData?, mission: Int, boosterBuy: Int) {
        callTime = ConverterUtil.countToTotalMSTime(elapsedSeconds) ?: ""
        rewardData?.let {
            timeReward = ConverterUtil.numberToMoney(it.timeReward)
            crystalReward = ConverterUtil.numberToMoney(it.crystalReward)
            // roomReward falls back to time plus jewel reward when the server's value is 0 or
            // less. For example, timeReward 300 and crystalReward 200 with roomReward 0 give 500.
            roomReward = ConverterUtil.numberToMoney(if (it.roomReward > 0) it.roomReward else it.timeReward + it.crystalReward)
            // The total adds the mission reward floored at 0, so a negative mission value never
            // lowers it.
            totalReward = ConverterUtil.numberToMoney(it.totalReward + maxOf(mission, 0))
        }
        missionShow = mission > 0
        missionReward = ConverterUtil.numberToMoney(maxOf(mission, 0))
        boosterBuyShow = boosterBuy > 0
        boosterBuyTotal = boosterBuy.toString()
    }
}
