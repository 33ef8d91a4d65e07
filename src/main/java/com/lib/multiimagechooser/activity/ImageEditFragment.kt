/*
 * Pages through the images handed in the arguments and ends the chooser with the result. initView
 * reads the list, the pick info and the request values, then passes them to the view model
 * together with the hosting dialog. It also registers for back presses with the view model it
 * shares with that dialog. The pager adapter reads the view model's photoList on every bind.
 * onConfirm posts under the key the dialog listens on, and the dialog forwards the result to
 * onResult and closes.
 */
package com.lib.multiimagechooser.activity

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.lib.multiimagechooser.R
import com.lib.multiimagechooser.base.BaseFragment
import com.lib.multiimagechooser.common.model.MediaPickInfoVo
import com.lib.multiimagechooser.databinding.FragmentImageEditBinding
import com.lib.multiimagechooser.databinding.ViewpagerItemImageBinding
import com.lib.videotrimmer.model.MediaInfo
import com.lib.videotrimmer.util.MediaFileUploader
import com.lib.videotrimmer.viewmodel.SharedViewModel

/**
 * Shows the picked images one per page to rotate them, then sends them ("getMedias": uploaded,
 * the answer goes to the host as cmd "resultJson"; otherwise handed back as they are).
 */
class ImageEditFragment : BaseFragment<FragmentImageEditBinding, ImageEditFragmentViewModel>(),
    ImageEditFragmentNavigator, SharedViewModel.BackPressedListener {

    override val layoutResourceId: Int = R.layout.fragment_image_edit
    override val mViewModel: ImageEditFragmentViewModel by viewModels()
    /**
     * Scoped to the parent fragment, which is the dialog whose child manager adds this screen, so
     * it is the same instance the dialog consults on back.
     */
    private val sharedViewModel: SharedViewModel by viewModels({ requireParentFragment() })

    override fun initDataBinding() {
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = viewLifecycleOwner
    }

    override fun initView() {
        val bundle = requireArguments()
        // Without a hosting dialog, a list or an info object, the screen stays empty: nothing
        // below runs, the back listener included.
        val navigator = MediaDialogFragment.getInterface(this) ?: return
        // API 33 added the typed getters; older versions use the untyped, deprecated ones.
        @Suppress("DEPRECATION")
        val list: List<MediaInfo> = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            bundle.getParcelableArrayList("image_multichooser_list", MediaInfo::class.java)
        else bundle.getParcelableArrayList("image_multichooser_list")) ?: return
        @Suppress("DEPRECATION")
        val info: MediaPickInfoVo = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            bundle.getParcelable("image_multichooser_info", MediaPickInfoVo::class.java)
        else bundle.getParcelable("image_multichooser_info")) ?: return
        // A missing string argument becomes empty and a missing number becomes 0.
        mViewModel.init(requireContext(), navigator, this, info, list, bundle.getString("cmd", ""),
            bundle.getInt("memNo", 0), bundle.getString("type", ""), bundle.getString("baseUrl", ""),
            bundle.getString("photoBaseUrl", ""), bundle.getString("videoBaseUrl", ""), bundle.getString("subUrl", ""))
        // Added here and popped in onDestroyView only when isInitView holds, so every push must
        // have a matching pop.
        sharedViewModel.addBackPressedListener(this)

        val adapter = PageAdapter()
        mBinding.editImageViewpager.adapter = adapter
        // false jumps straight to defaultIndex without animating through the pages before it.
        mBinding.editImageViewpager.setCurrentItem(bundle.getInt("defaultIndex", 0), false)
        // Any photo response redraws every page.
        mViewModel.photoResponseLiveData.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        mBinding.editTitleCount.text = list.size.toString()
    }

    override fun onDestroyView() {
        if (isInitView) sharedViewModel.popStackBackPressedListener()
        super.onDestroyView()
    }

    override fun currentImageIndex(): Int = mBinding.editImageViewpager.currentItem

    /** The crop module is not part of this build (README): the crop button does nothing. */
    override fun openCropPickPhoto() {}

    override fun onConfirm(list: List<MediaInfo>) {
        // parentFragmentManager is the dialog's child manager; the dialog's listener on this key
        // calls onResult and then dismisses the dialog.
        parentFragmentManager.setFragmentResult("fragmentRequestKey", Bundle().apply {
            putString("cmd", "resultJson")
            putString("resultJson", MediaFileUploader.toResultJson(list))
        })
    }

    override fun onBackPressed() = mViewModel.mBaseNavigator.popBackStack()

    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // Read live from the view model, so the count follows photoList after
        // notifyDataSetChanged.
        override fun getItemCount(): Int = mViewModel.photoList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ViewpagerItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The root came from ViewpagerItemImageBinding.inflate, so its binding can be found
            // from it; executing now shows the new photo before the page is drawn, not the
            // recycled one.
            DataBindingUtil.getBinding<ViewpagerItemImageBinding>(holder.itemView)!!.apply {
                photoData = mViewModel.photoList[position]
                executePendingBindings()
            }
        }
    }
}
