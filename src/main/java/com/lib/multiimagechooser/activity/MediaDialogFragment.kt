/*
 * Hosts the chooser screens as children stacked in one container and answers their navigator
 * calls. The first screen is added without a back stack entry, so popBackStack either drops the
 * top screen or closes the dialog. Children post a Bundle under REQUEST_KEY, which the listener
 * set in onCreate forwards to onResult before closing. callSendPhotos calls onResult directly and
 * leaves the dialog open. A camera request keeps its uris and callback in fields until the
 * launcher reports back.
 */
package com.lib.multiimagechooser.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.lib.multiimagechooser.R
import com.lib.multiimagechooser.databinding.FragmentDialogBinding
import com.lib.videotrimmer.model.MediaInfo
import com.lib.videotrimmer.viewmodel.SharedViewModel
import com.zenbeno.library.multiimagechooser.utils.FileUtils as ExternalFileUtils

/**
 * Full-screen host of the media chooser: starts with MediaPickFragment (the arguments are its
 * launch arguments; with "videoUri" it starts with the trim screen on that video), stacks the edit and trim screens on it, runs the camera, and hands what the
 * screens send under "fragmentRequestKey" to onResult (cmd "resultJson" or "sendPhotos"); cmd
 * "finishDialog" closes it.
 */
class MediaDialogFragment : DialogFragment(), MediaDialogFragmentNavigator {

    /**
     * While null, results are dropped, but the dialog still closes.
     */
    var onResult: ((Bundle) -> Unit)? = null

    private lateinit var binding: FragmentDialogBinding
    private val sharedViewModel: SharedViewModel by viewModels()
    /**
     * Held from requestCamera until the camera returns; a second request made before that replaces
     * them.
     */
    private var cameraCallback: ((MediaDialogFragmentNavigator.CameraResult) -> Unit)? = null
    private var cameraFile: Uri? = null
    private var cameraUri: Uri? = null

    /**
     * The launchers are registered while the fragment is being constructed, as the activity result
     * API requires.
     */
    private val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            cameraCallback?.invoke(MediaDialogFragmentNavigator.CameraResult(result.resultCode, cameraUri, cameraFile))
        }

    private val camcorderLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
        // Every result under REQUEST_KEY closes the dialog; the finish command only skips
        // onResult.
        childFragmentManager.setFragmentResultListener(REQUEST_KEY, this) { _, bundle ->
            if (bundle.getString("cmd") != COMMAND_FINISH) onResult?.invoke(bundle)
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = object : Dialog(requireContext(), theme) {
        @Deprecated("Deprecated in Java")
        override fun onBackPressed() {
            // The shared view model gets the press first; only when it declines does one screen
            // pop.
            if (!sharedViewModel.onBackPressed()) popBackStack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDialogBinding.inflate(inflater, container, false)
        // After recreation the child manager restores the screens itself, and adding again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.container, (if (arguments?.containsKey("videoUri") == true) com.lib.videotrimmer.fragment.VideoTrimFragment()
                    else MediaPickFragment()).apply { arguments = this@MediaDialogFragment.arguments })
                .commit()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun popBackStack(isFinish: Boolean) {
        // On the first screen the count is 0, so back from it closes the dialog.
        if (!isFinish && childFragmentManager.backStackEntryCount > 0) childFragmentManager.popBackStack()
        else dismissAllowingStateLoss()
    }

    override fun addImageEditFragment(bundle: Bundle, addToBackStack: Boolean) =
        addFragment(ImageEditFragment(), bundle, addToBackStack)

    override fun addVideoTrimFragment(bundle: Bundle, addToBackStack: Boolean) =
        addFragment(com.lib.videotrimmer.fragment.VideoTrimFragment(), bundle, addToBackStack)

    private fun addFragment(fragment: Fragment, bundle: Bundle, addToBackStack: Boolean) {
        fragment.arguments = bundle
        // Uses add, not replace, so the screens below stay in the container; a screen added
        // without the back stack cannot be popped on its own.
        childFragmentManager.beginTransaction().add(R.id.container, fragment).apply {
            if (addToBackStack) addToBackStack(null)
        }.commit()
    }

    override fun callSendPhotos(list: List<MediaInfo>, type: Int) {
        onResult?.invoke(Bundle().apply {
            putString("cmd", COMMAND_SEND_PHOTOS)
            putStringArrayList("uris", ArrayList(list.map { it.mediaUri.toString() }))
        })
    }

    override fun requestCamera(callback: (MediaDialogFragmentNavigator.CameraResult) -> Unit) {
        val file = ExternalFileUtils.createTmpFile(requireContext())
        // The file uri and the uri the camera writes to are kept apart, and both are returned in
        // CameraResult.
        cameraFile = Uri.fromFile(file)
        cameraUri = ExternalFileUtils.getFromExternalFile(requireContext(), file)
        cameraCallback = callback
        // The flags let the camera app read and write cameraUri.
        cameraLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    /** The recorded video lands in the gallery; the pick screen reloads it when it resumes. */
    override fun requestCamcorder(min: Long, max: Long, selected: MutableList<MediaInfo>) {
        // The limit is in whole seconds, and the division truncates: a max of 59999 ms becomes 59.
        camcorderLauncher.launch(Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            .putExtra(MediaStore.EXTRA_DURATION_LIMIT, (max / 1000).toInt()))
    }

    companion object {
        const val REQUEST_KEY = "fragmentRequestKey"
        const val COMMAND_FINISH = "finishDialog"
        const val COMMAND_SEND_PHOTOS = "sendPhotos"

        /** The dialog a chooser screen runs in, found up its parent chain. */
        fun getInterface(fragment: Fragment): MediaDialogFragmentNavigator? {
            var parent = fragment.parentFragment
            // Returns null when no ancestor implements the navigator, as happens when the screen
            // is hosted outside this dialog.
            while (parent != null && parent !is MediaDialogFragmentNavigator) parent = parent.parentFragment
            return parent as? MediaDialogFragmentNavigator
        }
    }
}
