/*
 * Displays the daily mission tab using a mission view model scoped to the parent fragment, so
 * every sibling tab reads and updates one instance. Creating the fragment asks that model to
 * refresh stats for the DAY class, and data binding shows the result.
 */
package com.quariria.ui.call.mission.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.quariria.BuildConfig
import com.quariria.R
import com.quariria.data.model.MissionClass
import com.quariria.databinding.FragmentDailyMissionBinding
import com.quariria.ui.base.BaseFragment
import com.quariria.ui.call.mission.viewmodel.MissionViewModel

class DailyMissionFragment : BaseFragment<FragmentDailyMissionBinding, MissionViewModel>()  {
    // Shared with the parent fragment that hosts the mission tabs
    override val mViewModel: MissionViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Reading mViewModel here resolves it lazily, and requireParentFragment throws if this
     * fragment has no parent fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mViewModel.updateMissionStatsData(requireContext(), MissionClass.DAY)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_daily_mission
    }

    override fun initDataBinding() {
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = mViewModel
    }

    override fun initView() {
        // The ISFUEGO build flag picks which subtitle string resource is shown.
        mBinding.tvEncoreSubTitle.text = requireContext().resources.getString(if(BuildConfig.ISFUEGO) R.string.dialog_encore_mission_desc_fuego else R.string.dialog_encore_mission_desc)
    }
}
