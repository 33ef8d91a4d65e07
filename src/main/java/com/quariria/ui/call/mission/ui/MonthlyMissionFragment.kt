/*
 * Displays the monthly mission tab using the mission view model owned by the parent fragment,
 * which the other tabs share. Creating the fragment asks that model to refresh stats for the MONTH
 * class, and data binding shows the result, so the view needs no setup of its own.
 */
package com.quariria.ui.call.mission.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.quariria.R
import com.quariria.data.model.MissionClass
import com.quariria.databinding.FragmentMonthlyMissionBinding
import com.quariria.ui.base.BaseFragment
import com.quariria.ui.call.mission.viewmodel.MissionViewModel

class MonthlyMissionFragment : BaseFragment<FragmentMonthlyMissionBinding, MissionViewModel>() {

    // Shared with the parent fragment that hosts the mission tabs
    override val mViewModel: MissionViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mViewModel.updateMissionStatsData(requireContext(), MissionClass.MONTH)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_monthly_mission
    }

    override fun initDataBinding() {
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = mViewModel
    }

    override fun initView() {
    }
}
