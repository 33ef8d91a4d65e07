/*
 * Keeps per-call audio state on top of BaseInstance: reward totals in LiveData, plus speaker,
 * chat-size, crystal and pause fields. create resets the reward, speaker, chat-size and crystal
 * fields and sets the title. clear resets only speaker mode, chat size and crystal count. Reward
 * writes use postValue, so they may come from any thread, but rewardData can lag until the main
 * thread applies them.
 */
package com.quariria.call.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quariria.call.data.base.BaseInstance
import com.quariria.data.model.AgoraInfo
import com.quariria.data.model.RewardData
import com.quariria.util.asLiveData
import org.json.JSONObject

/**
 * 오디오톡 인스턴스 데이터 보전
 */
class AudioInstance : BaseInstance() {

    private val mReward = MutableLiveData(RewardData())
    val rewardLiveData: LiveData<RewardData>
        get() = mReward.asLiveData()

    val rewardData: RewardData?
        get() = mReward.value

    var mIsSpeakerMode = false
    /** 임시로 보여줄 채팅 길이 */
    var tempChatSize = 0

    var agoraInfo: AgoraInfo? = null

    /** 크리스탈 소진 횟수 */
    var exhaustCrystalCount = 0

    var isOnPauseStats = false

    /**
     * 리워드 정보 업데이트
     */
    fun updateRewardInfo(timeReward: Int, crystalReward: Int, roomReward: Int, totalReward: Int) {
        // Mutates the current RewardData in place and reposts the same object so observers are
        // notified; if the value is null, null is posted.
        mReward.postValue(mReward.value?.apply {
            updateRewardInfo(
                timeReward = timeReward,
                crystalReward = crystalReward,
                roomReward = roomReward,
                totalReward = totalReward
            )
        })
    }

    override fun checkShowReward(): Boolean {
        // Always false for the caller; for a callee with timeReward 5 and crystalReward 0, 5 > 0
        // gives true, and roomReward and totalReward are ignored.
        return !mIsCaller && (mReward.value?.timeReward ?: 0) + (mReward.value?.crystalReward ?: 0) > 0
    }

    override fun create(isCaller: Boolean, data: JSONObject?) {
        super.create(isCaller, data)
        mReward.postValue(RewardData())
        mIsSpeakerMode = false
        mPartnerHaveCamera = true
        tempChatSize = 0

        tokTypeTitle = "빠른통화"

        exhaustCrystalCount = 0
    }

    override fun clear() {
        super.clear()
        mIsSpeakerMode = false
        tempChatSize = 0

        exhaustCrystalCount = 0
    }

    fun setSpeakerModeOn(isOn: Boolean) {
        mIsSpeakerMode = isOn
    }
}
