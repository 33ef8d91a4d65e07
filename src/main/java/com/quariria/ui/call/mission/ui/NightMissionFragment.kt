/*
 * Displays the night mission tab using the parent fragment's shared mission view model. Creating
 * the fragment asks that model to refresh stats for the NIGHT class. Data binding shows the
 * result, and the progress bar detail container is set to clip its drawing.
 */
package com.quariria.ui.call.mission.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.quariria.R
import com.quariria.data.model.MissionClass
import com.quariria.databinding.FragmentNightMissionBinding
import com.quariria.ui.base.BaseFragment
import com.quariria.ui.call.mission.viewmodel.MissionViewModel

class NightMissionFragment : BaseFragment<FragmentNightMissionBinding, MissionViewModel>() {
    // Shared with the parent fragment that hosts the mission tabs
    override val mViewModel: MissionViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mViewModel.updateMissionStatsData(requireContext(), MissionClass.NIGHT)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_night_mission
    }

    override fun initDataBinding() {
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = mViewModel
    }

    override fun initView() {
        // Clips the container's children to its outline, which by default follows the shape of its
        // background.
        mBinding.missionProgressbarDetailContainer.clipToOutline = true
    }
}
