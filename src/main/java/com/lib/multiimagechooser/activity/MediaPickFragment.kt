/*
 * Drives a media picker screen: it reads the pick settings from its arguments, hands them to its
 * view model, starts a cursor loader through the view model's callbacks, and binds a photo grid
 * and a horizontal strip of selected items to that same view model. The folder popup narrows the
 * view model's mediaList into photoResponseLiveData and records the chosen folder id in
 * obsSelectFolderPath, which later rebuilds of the popup read back. Camera capture, image editing
 * and video trimming go through the MediaDialogFragmentNavigator found in initView. Results and
 * finish commands go to the parent fragment manager under "fragmentRequestKey". On Android 13 and
 * later it also requests media permissions and shows or hides a permission banner.
 */
package com.lib.multiimagechooser.activity

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.util.TypedValue
import android.widget.AdapterView
import android.widget.ListPopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.loader.app.LoaderManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lib.multiimagechooser.R
import com.lib.multiimagechooser.activity.adapter.FolderListAdapter
import com.lib.multiimagechooser.activity.adapter.PhotoListAdapter
import com.lib.multiimagechooser.activity.adapter.SelectedPhotoListAdapter
import com.lib.multiimagechooser.base.BaseFragment
import com.lib.multiimagechooser.common.model.FolderVo
import com.lib.multiimagechooser.common.model.MediaPickInfoVo
import com.lib.multiimagechooser.common.utils.FileUtils
import com.lib.multiimagechooser.common.utils.ImageUtils
import com.lib.multiimagechooser.common.utils.launchDialogFragment
import com.lib.multiimagechooser.databinding.FragmentMediaPickBinding
import com.lib.multiimagechooser.extensions.PermissionUtil
import com.lib.videotrimmer.extensions.makeToast
import com.lib.videotrimmer.fragment.CancelDialog
import com.lib.videotrimmer.model.MediaInfo
import com.lib.videotrimmer.model.MediaType
import com.lib.videotrimmer.util.MediaFileUploader
import com.lib.videotrimmer.viewmodel.SharedViewModel
import kotlin.math.roundToInt

/**
 * Acts as the navigator the view model calls back into, and as a back-press listener registered on
 * the parent-scoped SharedViewModel.
 */
class MediaPickFragment :
    BaseFragment<FragmentMediaPickBinding, MediaPickFragmentViewModel>(),
    SharedViewModel.BackPressedListener,
    MediaPickFragmentNavigator {

    override val layoutResourceId: Int = R.layout.fragment_media_pick

    /**
     * Stays null until createListPopupWindow builds it, so showListPopupWindow does nothing before
     * then.
     */
    private var folderPopupWindow: ListPopupWindow? = null

    override val mViewModel: MediaPickFragmentViewModel by viewModels()
    /**
     * Scoped to the parent fragment so the back-press listener stack is shared with sibling
     * fragments; requireParentFragment throws if this fragment has no parent fragment.
     */
    private val sharedViewModel: SharedViewModel by viewModels({ requireParentFragment() })

    private lateinit var mediaPickInfoVo : MediaPickInfoVo
    /**
     * Filled from "minSeconds" and "maxSeconds", then passed both to the view model and to
     * requestCamcorder.
     */
    private var min : Long = 0L
    private var max : Long = 0L

    /**
     * Assigned only in initView when the navigator lookup succeeds; any later use before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mBaseNavigator: MediaDialogFragmentNavigator

    override fun initDataBinding() {
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = viewLifecycleOwner
        // Registers the settings launcher here, while the fragment is still being set up, because
        // activity-result launchers must be registered before the fragment is started.
        registerLauncher()
    }

    override fun initView() {
        val bundle = arguments
        // If the arguments, the navigator or the info object is missing, the block exits early and
        // the view model is never initialised; mediaPickInfoVo then stays unset and later reads of
        // it throw.
        bundle?.let { bundle ->

            mBaseNavigator = MediaDialogFragment.getInterface(this@MediaPickFragment) ?: return@let

            // Android 13 added the class-typed getParcelable; older versions need the deprecated
            // untyped call.
            mediaPickInfoVo = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("image_multichooser_info", MediaPickInfoVo::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<MediaPickInfoVo>("image_multichooser_info")
            } ?:return@let

            min = bundle.getLong("minSeconds")
            max = bundle.getLong("maxSeconds")

            // Every limit and current count defaults to 0 when its key is absent.
            val maxFiles = bundle.getInt("maxFiles", 0)
            val maxPhoto = bundle.getInt("maxPhoto", 0)
            val maxVideo = bundle.getInt("maxVideo", 0)
            val curPhoto = bundle.getInt("curPhoto", 0)
            val curVideo = bundle.getInt("curVideo", 0)

            val memNo = bundle.getInt("memNo", 0)
            val type = bundle.getString("type", "")
            val baseUrl = bundle.getString("baseUrl", "")
            val photoBaseUrl = bundle.getString("photoBaseUrl", "")
            val videoBaseUrl = bundle.getString("videoBaseUrl", "")
            val subUrl = bundle.getString("subUrl", "")

            // init runs before setSelectCount so the count limits are applied to an already
            // initialised view model.
            mViewModel.init(requireContext(), mBaseNavigator, this@MediaPickFragment, mediaPickInfoVo, memNo, type, baseUrl, photoBaseUrl, videoBaseUrl, subUrl, min, max)

            mViewModel.setSelectCount(maxFiles, maxPhoto, maxVideo, curPhoto, curVideo)

        }

        // Pushed here and popped in onDestroyView, so the listener stays on the stack only while
        // the view exists.
        sharedViewModel.addBackPressedListener(this@MediaPickFragment)

        mViewModel.photoResponseLiveData.observe(this) {
            mViewModel.setPhotoSelectCount()
        }

        // Scrolls to the last selected item, found by counting entries with index above 0; with 3
        // selected it scrolls to position 2, and with none to -1.
        mViewModel.selectedPhotoLiveData.observe(this) {

            mBinding.rvSelectedImage.layoutManager?.let {
                it.scrollToPosition(mViewModel.mediaList.filter { it.index > 0 }.size -1)
            }

        }

        mViewModel.obsSelectFolderPath.observe(this) {
            mBinding.imvCategory
        }

        checkPermission()
    }

    override fun onDestroyView() {
        sharedViewModel.popStackBackPressedListener()
        super.onDestroyView()
    }

    override fun initLoaderManager() {
        val bundle = arguments
        bundle?.let {
            // Loader id 1 is created on first use and restarted afterwards, so returning to this
            // view reloads media with the current arguments.
            if (LoaderManager.getInstance(this@MediaPickFragment).getLoader<Cursor>(1) == null) {
                LoaderManager.getInstance(this@MediaPickFragment)
                    .initLoader(1, it, mViewModel.loaderCallbacks)
            } else {
                LoaderManager.getInstance(this@MediaPickFragment)
                    .restartLoader(1, it, mViewModel.loaderCallbacks)
            }

            //set Recyclerview settings here
            mBinding.rvImagePick.apply {
                // Three-column grid; stable ids let RecyclerView keep item views matched across
                // updates.
                layoutManager = GridLayoutManager(mContext, 3)
                adapter = PhotoListAdapter(mViewModel, context).apply {
                    setHasStableIds(true)
                }
            }

            //set selectedImage Recyclerview
            mBinding.rvSelectedImage.apply {
                layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                adapter = SelectedPhotoListAdapter(mViewModel).apply {
                    setHasStableIds(true)
                }
            }
        }
    }

    override fun createListPopupWindow(
        folderList: List<FolderVo>,
        title: String
    ) {
        // Builds the folder popup, then decides which list and title to show before the user picks
        // anything.
        val adapter = FolderListAdapter(folderList)

        mBinding.tvCategory.text = title

        folderPopupWindow = ListPopupWindow(mContext).apply {
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
            setAdapter(adapter)
            anchorView = mBinding.collectHeader
            width = ListPopupWindow.MATCH_PARENT
            // Converts 280dp to pixels; at a density of 3.0 the popup is 840px tall.
            height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                280f,
                mContext.resources.displayMetrics
            ).roundToInt()
            isModal = true
            // Restores the down arrow whenever the popup closes; showListPopupWindow sets the up
            // arrow when it opens.
            setOnDismissListener {
                mBinding.imvCategory.setImageResource(R.drawable.bullet_down)
            }

            // Marks only the clicked folder as checked, clearing the rest.
            setOnItemClickListener(AdapterView.OnItemClickListener { parent, view, position, id ->
                folderList.indices.forEach { i -> folderList[i].check = i == position }

                if (isShowing) {
                    dismiss()
                }

                // Folder id 0 shows the whole mediaList object itself; any other id shows a
                // filtered copy holding that folder's items plus items whose folderId is 11.
                val newMediaList: MutableList<MediaInfo> =
                    if(folderList[position].folderId == 0L) {
                        mViewModel.mediaList
                    } else {
                        mViewModel.mediaList.toMutableList().filter { it.folderId == folderList[position].folderId || it.folderId == 11L}.toMutableList()
                    }
                mBinding.tvCategory.text = folderList[position].folderName
                // Publishing a new list fires the observer in initView, which recomputes the
                // select count.
                mViewModel.photoResponseLiveData.value = newMediaList
                mViewModel.obsSelectFolderPath.value = folderList[position].folderId
            })
        }
        // resetIndex chooses which folder row ends up checked after the rebuild.
        var resetIndex = 0
        val selectFolder = mViewModel.obsSelectFolderPath.value

        val newFolder = folderList.filter { it.folderId == selectFolder }

        // Keeps the previous filter only when the previously chosen folder still exists and is not
        // 0; e.g. a chosen folder 5 that still exists stays filtered, while a folder 5 that
        // disappeared falls back to all media.
        if(newFolder.isNotEmpty() && (selectFolder == null || selectFolder != 0L)) {

            mViewModel.photoResponseLiveData.value = mViewModel.mediaList.filter { it.folderId == selectFolder || it.folderId == 11L }
            mBinding.tvCategory.text = newFolder[0].folderName
            resetIndex = folderList.indexOf(newFolder[0])

        } else {

            mViewModel.photoResponseLiveData.value = mViewModel.mediaList
            // The fallback title depends on the picker type string, with a default title for
            // unknown types.
            mBinding.tvCategory.text = getString(
                when (mediaPickInfoVo.type) {

                    "multiGallery" -> R.string.folder_list_multi
                    "videoGallery" -> R.string.folder_list_video
                    "imageGallery" -> R.string.folder_list_image
                    else -> R.string.folder_list_default

                }
            )

            // Resets the stored folder to 0 so the next rebuild also starts from the full list.
            mViewModel.obsSelectFolderPath.value = 0L
            resetIndex = 0

        }

        // Leaves exactly one folder checked, matching the list now shown.
        folderList.indices.forEach { i -> folderList[i].check = i == resetIndex }

    }

    override fun showListPopupWindow() {
        // Refreshes the view model's lists before the popup is toggled.
        mViewModel.setRecyclerData()

        folderPopupWindow?.let { popup ->
            if (popup.isShowing) {
                popup.dismiss()
            } else {
                mBinding.imvCategory.setImageResource(R.drawable.bullet_up)
                popup.show()
            }
        }
    }

    override fun openEditPickPhoto(index: Int) {
        // Passes a copy of the sorted selection plus the tapped index to the edit screen, keeping
        // all original arguments.
        val ul: ArrayList<MediaInfo> = ArrayList<MediaInfo>(mViewModel.indexSortMediaList)
        val bundle = Bundle().apply {
            this.putAll(arguments)
            this.putParcelableArrayList("image_multichooser_list", ul)
            this.putParcelable("image_multichooser_info", mViewModel.m_mediaPickInfoVo)
            this.putInt("defaultIndex", index)
        }

        mBaseNavigator.addImageEditFragment(bundle, true)
    }

    override fun openTrimPickVideo(index: Int) {
        val ul: ArrayList<MediaInfo> = ArrayList<MediaInfo>(mViewModel.indexSortMediaList)
        // Trimming uses the first entry of the sorted list and is skipped when that entry has no
        // duration.
        val mediaInfo = ul[0].takeIf { it.duration != null }
        if (mediaInfo != null) {
            openVideoTrimmer(mediaInfo)
        }
    }

    /**
     * Serialises the chosen media to JSON and sends it to the parent as a result.
     */
    override fun onConfirm(list: List<MediaInfo>) = callUploadResult(MediaFileUploader.toResultJson(list))

    override fun callUploadResult(resultJson: String) {
        fragmentResult(Bundle().apply {
            this.putString("cmd", "resultJson")
            this.putString("resultJson", resultJson)
        })
    }

    override fun showCameraSelectDialog(type: String) {
        // Multi gallery lets the user choose photo or video; the single-type galleries go straight
        // to their capture, and unknown types do nothing.
        when (type) {
            "multiGallery" -> {
                val dialog = CameraSelectDialog()
                dialog.show(childFragmentManager, null)
                dialog.resultCommand = { command ->
                    when (command) {
                        "picture" -> takePictureIntent()
                        "video" -> takeCamcorderIntent()
                        else -> {}
                    }
                }
            }

            "videoGallery" -> {
                takeCamcorderIntent()
            }

            "imageGallery" -> {
                takePictureIntent()
            }
        }

    }

    /**
     * Registered as a property initialiser, so registration happens while the fragment is
     * constructed.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private val galleryPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        handleResult(result)
    }

    private val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()){

    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun requestPermission() {
        // READ_MEDIA_VISUAL_USER_SELECTED is the permission Android uses when the user grants
        // access only to chosen items.
        val permissions = arrayOf(
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
        )

        galleryPermissionLauncher.launch(permissions)
    }

    /**
     * Initialised only on Android 13 and later by registerLauncher.
     */
    private lateinit var permissionSettingsLauncher: ActivityResultLauncher<Intent>

    private fun goToPermissionSetting() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package:" URI opens this app's own details page in system settings.
        val uri = Uri.parse("package:" + requireActivity().packageName)
        intent.data = uri
        permissionSettingsLauncher.launch(intent)
    }

    override fun showPermissionManageDialog() {

        // The dialog's "clickSort" value picks between asking for more media and opening settings;
        // other values are ignored.
        launchDialogFragment(
            dialogFragment = PermissionManageDialogFragment(),
            result = { result: Bundle? ->
                result?.getString("clickSort")?.let { command:String ->
                    when(command) {
                        "selectMoreMedia" -> requestPermission()
                        "goToSetting" -> goToPermissionSetting()
                    }
                }
            }
        )
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun handleResult(map: Map<String, Boolean>) {
        // A permission missing from the result map counts as denied.
        val isImageGranted = map["android.permission.READ_MEDIA_IMAGES"] ?: false
        val isVideoGranted = map["android.permission.READ_MEDIA_VIDEO"] ?: false
        val isVisualGranted = map["android.permission.READ_MEDIA_VISUAL_USER_SELECTED"] ?:false

        // The banner shows only when neither images nor video were granted; either one alone hides
        // it.
        if (!isImageGranted && !isVideoGranted) {
            mBinding.permissionInfoContainer.isVisible = true
            return
        }

        mBinding.permissionInfoContainer.isVisible = false

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The banner is hidden only when grantResults holds three entries; otherwise its
        // visibility is left as it was.
        val isGranted = grantResults.size == 3
        if (isGranted) {
            mBinding.permissionInfoContainer.isVisible = false
        }
    }

    private fun takePictureIntent() {
        mBaseNavigator.requestCamera {
            // A null or non-OK camera result returns without touching any list.
            if (it.resultCode == null || it.resultCode != Activity.RESULT_OK) return@requestCamera

            // Starts from 0 when mediaList is empty.
            val index = mViewModel.mediaList.maxByOrNull { w -> w.index }?.index ?: 0 //取選取最大值+1

            val now = System.currentTimeMillis() // miniSecond

            val mediaUri = it.mediaUri
            if (mediaUri != null) {
                // From Android 10 ImageDecoder reads the content URI; older versions load the file
                // URI and pass it through ImageUtils.getRotatedImage, throwing if that returns
                // null.
                val imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val source = ImageDecoder.createSource(mContext.contentResolver, mediaUri)

                    ImageDecoder.decodeBitmap(source)
                } else {
                    @Suppress("DEPRECATION")
                    val bitmap = MediaStore.Images.Media.getBitmap(
                        mContext.contentResolver,
                        it.mediaUriFromFile
                    )
                    ImageUtils.getRotatedImage(it.mediaUriFromFile!!, bitmap) ?: throw Exception()
                }.let {
                    // The decoded bitmap is saved as a new JPEG file; a null returned URI skips
                    // adding the picture.
                    FileUtils.saveImageFile(mContext, FileUtils.newFileName(), "image/jpg", it)
                }

                imageUri?.apply {
                    // parseId reads the trailing numeric id of the content URI, which is then used
                    // to look up its folder.
                    val imgId = ContentUris.parseId(this)
                    val folderId = ImageUtils.getFolderId(mContext, imgId)
                    // The new picture goes after the current highest index; with indices 0, 2 and
                    // 3 it gets 4.
                    mViewModel.pictureData = (
                        MediaInfo(
                            folderId = folderId,
                            mediaId = imgId,
                            mediaUri = this,
                            folderName = "", mediaDate = now,
                            index = index + 1,
                            mediaType = MediaType.IMAGE
                        )
                    )
                }
            }

            // Refreshing and republishing the sorted list makes the selected strip scroll to the
            // new item.
            mViewModel.setRecyclerData()
            mViewModel.selectedPhotoLiveData.value = mViewModel.indexSortMediaList
        }
    }

    private fun takeCamcorderIntent() {
        // Counts videos already picked in this session, i.e. selected entries with index above 0.
        val videoIndex = mViewModel.mediaList.filter { it.index > 0 }.count{ it.mediaType == MediaType.VIDEO }

        // Capture is blocked when picked plus previously held videos equal maxVideo; with maxVideo
        // 3, curVideo 1 and 2 picked, a toast is shown.
        if(videoIndex + mViewModel.curVideo == mViewModel.maxVideo) {
            makeToast(
                requireContext().getString(R.string.pick_toast_max_count_video_text)
                    .format(mViewModel.maxVideo)
            )
            return
        }

        // The value from selectFilterMediaList goes to the camcorder with the duration limits.
        val index = mViewModel.selectFilterMediaList()

        mBaseNavigator.requestCamcorder(min, max, index)
    }

    private fun openVideoTrimmer(mediaInfo: MediaInfo) {
        val bundle = Bundle().apply {
            this.putAll(arguments)
            this.putString("videoUri", mediaInfo.mediaUri.toString())
            // The non-null duration is guaranteed by the check in openTrimPickVideo.
            this.putLong("videoDuration", mediaInfo.duration!!)
        }

        mBaseNavigator.addVideoTrimFragment(bundle, true)
    }

    //左鍵事件
    override fun onBackPressed() {
        // While the loading animation is on, a confirmation dialog is shown first; otherwise the
        // picker finishes at once.
        if(mViewModel.playLoadingLottieState.value == true) {

            backPressHandle()

        } else {

            finishHandle("finishDialog")
        }
    }

    //強制返回
    private fun backPressHandle() {
        CancelDialog.Builder(requireContext())
            .setCancelDescription(com.lib.videotrimmer.R.string.text_cancel)
            .setOkDescription(com.lib.videotrimmer.R.string.text_ok)
            .setDescription(com.lib.videotrimmer.R.string.text_cancel_upload_description)
            .build().apply {
                show(childFragmentManager, null)
                // Only "ok" finishes; "cancel" and any other command leave the picker open.
                resultCommand = {
                    when (it) {
                        "cancel" -> {}
                        "ok" -> finishHandle("finishDialog")
                        else -> {}
                    }
                }
            }
    }

    //Dialog返回APP主畫面
    private fun finishHandle(command: String) {
        // The parent reads the "cmd" key to tell a finish from a JSON result.
        fragmentResult(Bundle().apply {
            putString("cmd", command)
        })
    }

    private fun fragmentResult(bundle: Bundle) {
        // Both results and finish commands reach the parent under this single request key.
        parentFragmentManager.setFragmentResult(
            "fragmentRequestKey",
            bundle
        )
    }

    private fun checkPermission() {
        // Below Android 13 no check is made and the banner keeps its layout visibility.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return

        val flag = PermissionUtil.checkGalleryPermission(requireContext())
        // The banner's visibility follows the flag returned by PermissionUtil.
        mBinding.permissionInfoContainer.isVisible = flag
    }

    private fun registerLauncher() {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return

        // Returning from the settings screen rechecks permissions so the banner reflects any
        // change made there.
        permissionSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkPermission()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Do Fragment Result
        if (savedInstanceState != null) {
            finishHandle("finishDialog")
        }
    }

    companion object {
        const val COMMAND_FINISH_MEDIA_PICK_FRAGMENT = "finishMediaPickFragment"
        /**
         * Its value equals the "finishDialog" literal passed to finishHandle in this class.
         */
        private const val COMMAND_FINISH_MEDIA_DIALOG_FRAGMENT = "finishDialog"
    }
}
