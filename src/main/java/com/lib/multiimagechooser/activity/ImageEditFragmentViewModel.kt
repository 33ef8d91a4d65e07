/*
 * Backs an image edit screen. init stores the picked media, keeping the original objects in
 * currentPhotoList and editable copies in photoList, and publishes the copies through
 * photoResponseLiveData. The click listener routes the back, rotate, crop and confirm buttons.
 * Rotating rewrites the shown item's URI to a cached file. Confirming either copies the edited
 * URIs back onto the originals and uploads them, or hands the edited list to the base navigator.
 * init must run before any click, because the lateinit fields and upload settings come from it.
 */
package com.lib.multiimagechooser.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lib.multiimagechooser.R
import com.lib.multiimagechooser.base.BaseFragmentViewModel
import com.lib.multiimagechooser.common.model.MediaPickInfoVo
import com.lib.multiimagechooser.common.utils.FileUtils
import com.lib.videotrimmer.model.MediaInfo
import com.lib.videotrimmer.usecase.VideoConvertUseCase
import com.lib.videotrimmer.util.MediaFileUploader
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class ImageEditFragmentViewModel : BaseFragmentViewModel() {
    lateinit var m_appContext : Context
    lateinit var mBaseNavigator : MediaDialogFragmentNavigator
    lateinit var m_navigator : ImageEditFragmentNavigator
    lateinit var m_mediaPickInfoVo : MediaPickInfoVo

    private var memNo: Int = 0
    val photoResponseLiveData = MutableLiveData<List<MediaInfo>>()
    /**
     * Editable copies made in init; rotation changes their mediaUri.
     */
    var photoList = mutableListOf<MediaInfo>()
    /**
     * The picked objects themselves; only sendOk writes edited URIs into them, matched by index.
     */
    var currentPhotoList = mutableListOf<MediaInfo>()

    private val _playLoadingLottieState = MutableLiveData(false)
    val playLoadingLottieState : LiveData<Boolean> get() = _playLoadingLottieState

    private var cmd: String = ""
    private var uploadType: String = ""
    private var baseUrl: String = ""
    private var photoBaseUrl: String = ""
    private var videoBaseUrl: String = ""
    private var subUrl: String  = ""

    fun init(_appContext: Context, baseNavigator: MediaDialogFragmentNavigator, _navigator: ImageEditFragmentNavigator, _mediaPickInfoVo :MediaPickInfoVo
             , _imagePickVo: List<MediaInfo>, _cmd: String, _memNo: Int,
             _uploadType: String,
             _baseUrl: String,
             _photoBaseUrl: String,
             _videoBaseUrl: String,
             _subUrl: String) {
        m_appContext = _appContext
        m_navigator = _navigator
        mBaseNavigator = baseNavigator
        m_mediaPickInfoVo = _mediaPickInfoVo
        // Appended, not cleared, so a second init call adds to what is already here.
        currentPhotoList.addAll(_imagePickVo)
        cmd = _cmd
        memNo = _memNo
        uploadType = _uploadType
        baseUrl = _baseUrl
        photoBaseUrl = _photoBaseUrl
        videoBaseUrl = _videoBaseUrl
        subUrl = _subUrl
        photoList.clear()
        // copy() gives photoList its own objects, so rotating one leaves currentPhotoList
        // unchanged until the user confirms.
        _imagePickVo.map {
            photoList.add(it.copy())
        }
        photoResponseLiveData.value = photoList
    }


    /**
     * Drops the edits and leaves; currentPhotoList keeps its original URIs.
     */
    private fun editCancel() {
        photoList.clear()
        mBaseNavigator?.popBackStack()
    }

    private fun sendOk() {


        // Writes each edited URI back onto the original with the same index; e.g. if the item with
        // index 2 was rotated, the currentPhotoList entry with index 2 gets its cached file URI.
        photoList.map { model ->
            var savedModel = currentPhotoList.filter { it.index == model.index }
            savedModel[0].mediaUri = model.mediaUri
        }
        // Only the getMedias command uploads, sending the originals, now carrying the edited URIs,
        // in index order; other commands pass the edited copies straight to the base navigator.
        if (cmd == "getMedias") {
            uploadFile(makeFileUploader(), currentPhotoList.sortedBy { it.index })
        } else {
            mBaseNavigator?.callSendPhotos(photoList, 1)
            mBaseNavigator?.popBackStack(true)
        }
    }

    /**
     * Turns the currently shown image a quarter turn from how it appears when viewed.
     */
    private fun imageRotate() {
        val currentImageIndex = m_navigator.currentImageIndex()

        val inputStream = m_appContext.contentResolver.openInputStream(photoList[currentImageIndex].mediaUri)
        val image = BitmapFactory.decodeStream(inputStream)

        // 이미지 회전 정보 읽기
        val fileDescriptor =
            m_appContext.contentResolver.openFileDescriptor(photoList[currentImageIndex].mediaUri, "r")?.fileDescriptor
        val orientation = FileUtils.getOrientation(fileDescriptor!!)

        // 이미지 회전 적용
        val rotatedImage = if (orientation != ExifInterface.ORIENTATION_NORMAL) {
            FileUtils.rotateBitmap(image, orientation)
        } else {
            image
        }

        val matrix = Matrix()
        matrix.postRotate(90f)

        val result = Bitmap.createBitmap(rotatedImage, 0, 0, rotatedImage.width, rotatedImage.height, matrix, true)


        // The cache file name depends only on the position, so rotating the same item again reuses
        // the same name.
        var fileName = m_appContext.getString(R.string.tmp_image_name)
        fileName = String.format(fileName, currentImageIndex)
        val tmpFile = FileUtils.getCacheRootFile(m_appContext, fileName)
        val tmpFileUri = FileUtils.getFromFile(m_appContext, tmpFile)
        FileUtils.saveOutput(m_appContext, result!!, tmpFileUri)
        // Re-posting the list tells observers that the URI changed.
        photoList[currentImageIndex].mediaUri = tmpFileUri
        photoResponseLiveData.value = photoList
    }

    private val onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.imv_prev -> editCancel()
            R.id.picker_edit_rotate_layer -> imageRotate()
            R.id.picker_edit_crop_layer -> m_navigator.openCropPickPhoto()
            R.id.edit_title_ok -> sendOk()
        }
    }

    fun getOnClickListener(): View.OnClickListener = onClickListener

    /**
     * One buffered channel shared by every upload this view model starts.
     */
    private val channel = Channel<String>(Integer.MAX_VALUE)
    /**
     * Launching on viewModelScope puts the LiveData write on the main dispatcher, which matters
     * because this is also called from the upload callback.
     */
    private fun setLottieState(isOn: Boolean) = viewModelScope.launch {
        _playLoadingLottieState.value = isOn
    }

    /**
     * Built from the settings stored by init.
     */
    private fun makeFileUploader() =
        MediaFileUploader.Builder()
            .setContext(m_appContext)
            .setCoroutineContext(ioDispatcherContext)
            .setMemberNo(memNo)
            .setBaseUrl(baseUrl)
            .setPhotoBaseUrl(photoBaseUrl)
            .setVideoBaseUrl(videoBaseUrl)
            .setSubUrl(subUrl)
            .setUploadType(uploadType)
            .build()

    /**
     * Starts one upload per item and collects each result. The IntRef counter shared by the
     * callbacks shows when the last result has arrived; at that point loading is switched off and
     * all results go to the navigator. Results are added in the order the callbacks fire, not in
     * index order.
     */
    private fun uploadFile(mediaFileUpload : MediaFileUploader, mediaList : List<MediaInfo>) = viewModelScope.launch{
        setLottieState(true)
        val totalCount = mediaList.count()
        val uploadCount = Ref.IntRef()
        val uploadResultList = mutableListOf<MediaInfo>()
        val videoConvert = VideoConvertUseCase(Mutex())
        mediaList.forEach { mediaInfo ->
            mediaFileUpload.uploadAsync(
                channel, videoConvert, totalCount, mediaInfo
            ) { _, uploadedInfo, _, _, _ ->
                // 업로드 결과를 모으고 모두 끝나면 로딩 해제
                uploadResultList.add(uploadedInfo)
                uploadCount.element++
                if (uploadCount.element == totalCount) {
                    setLottieState(false)
                    m_navigator.onConfirm(uploadResultList)
                }
            }
        }
    }
}
