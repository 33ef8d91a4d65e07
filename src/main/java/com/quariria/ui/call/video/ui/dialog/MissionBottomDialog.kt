/*
 * Shows a bottom dialog that hosts one mission-detail fragment at a time, one for each of the four
 * mission classes, inside a child container. initData hands the argument bundle to the view model,
 * along with a callback that lets the view model choose the first mission type to show. Button
 * taps and that callback both go through checkType, which builds the matching fragment and swaps
 * it in on the UI thread only while the dialog is attached. Outside callers push reward and stats
 * updates through the public update methods, which forward to the view model only while a context
 * exists.
 */
package com.quariria.ui.call.video.ui.dialog

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.quariria.R
import com.quariria.data.model.MissionClass
import com.quariria.data.model.MissionStatsData
import com.quariria.databinding.DialogMissionBottomBinding
import com.quariria.ui.base.BaseFragment
import com.quariria.ui.call.mission.ui.DailyMissionFragment
import com.quariria.ui.call.mission.ui.MonthlyMissionFragment
import com.quariria.ui.call.mission.ui.NightMissionFragment
import com.quariria.ui.call.mission.ui.WeeklyMissionFragment
import com.quariria.ui.call.mission.viewmodel.MissionViewModel
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.util.setFirstClickEvent
import pyxis.uzuki.live.richutilskt.utils.RichUtils

class MissionBottomDialog : BaseDialogFragment<DialogMissionBottomBinding>() {
    private val viewModel by viewModels<MissionViewModel>()

    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_mission_bottom
    }

    override fun initData(args: Bundle?) {
        // The view model reads the argument bundle and calls back with a MissionClass, so the
        // first fragment shown is chosen from the arguments rather than by a button.
        viewModel.initViewModel(requireContext(), args, { missionType ->
            checkType(missionType)
        })
    }

    override fun initView() {
        // Setting the view lifecycle owner lets LiveData bound in the layout update the views and
        // stop when the view is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = viewModel
    }

    override fun addOnClickListener() {
        with(mBinding) {
            // Each of the four buttons passes its own class to checkType, so a tap replaces
            // whatever mission fragment is currently shown.
            btnDailyMission.setFirstClickEvent(lifecycleScope) {
                checkType(MissionClass.DAY)
            }

            btnNightMission.setFirstClickEvent(lifecycleScope) {
                checkType(MissionClass.NIGHT)
            }

            btnWeeklyMission.setFirstClickEvent(lifecycleScope) {
                checkType(MissionClass.WEEK)
            }

            btnMonthlyMission.setFirstClickEvent(lifecycleScope) {
                checkType(MissionClass.MONTH)
            }
        }
    }

    private fun checkType(type: MissionClass) {
        // The when has no else branch, so adding a MissionClass value forces a new branch here.
        val fragment: BaseFragment<out ViewDataBinding, MissionViewModel> = when (type) {
            MissionClass.DAY -> DailyMissionFragment() // 일일미션
            MissionClass.NIGHT -> NightMissionFragment() // 야간미션
            MissionClass.WEEK -> WeeklyMissionFragment() // 주간미션
            MissionClass.MONTH -> MonthlyMissionFragment() // 월간미션
        }

        // The isAdded check runs inside the UI-thread block because the view model callback may
        // arrive after the dialog is detached, and childFragmentManager throws if it is used then.
        RichUtils.runOnUiThread {
            if (isAdded) {
                replaceMissionFragment(fragment)
            }
        }
    }

    private fun replaceMissionFragment(fragment: BaseFragment<*, *>) {
        val childFragmentTransaction: FragmentTransaction = childFragmentManager.beginTransaction()
        // replace removes whatever is in missionDetailContainer, so only one mission fragment
        // shows at a time. commitAllowingStateLoss() runs later and also works after the state is saved.
        childFragmentTransaction.replace(R.id.missionDetailContainer, fragment).commitAllowingStateLoss()
    }

    fun updateTotalRewardInfo(totalReward: Int?) {
        // This skips the update when the dialog is not attached; without the check, requireContext
        // in the stats update would throw.
        if (context != null) {
            viewModel.updateTotalRewardInfo(totalReward)
        }
    }

    fun updateMissionStatsData(missionStats: MissionStatsData?) {
        if (context != null) {
            viewModel.updateMissionStatsData(requireContext(), missionStats)
        }
    }

    companion object {
        // TAG
        val TAG = "MissionBottomDialog"

        /**
         * These keys name the entries of the argument bundle that initData passes to the view
         * model.
         */
        const val KEY_IS_ON_EVENT = "isOnEvent" // 이벤트 유무
        const val KEY_IS_ON_DISCOUNT_EVENT = "isOnDiscountEvent" // 할인 이벤트 유무
        const val KEY_USER_NAME = "userName" // 유저 이름
        const val KEY_USER_TOTAL_REWARD = "userTotalReward" // 유저 총 보상
        const val KEY_MISSION_TYPE = "missionType" // 미션 타입
        const val KEY_MISSION_STATE_DATA = "missionData" // 미션 상태 정보
    }
}
