/*
 * Loads images and videos from the device media store through a cursor loader, turns each row into
 * a MediaInfo, and publishes the full list, the selected items and the counts as LiveData for the
 * picker screen. `init` must run before `loaderCallbacks` is first read, because the lazy
 * callbacks use the pick info and context that it sets. After each load, the list gets a fixed
 * first entry with folder id 11, earlier selection indexes are carried over and renumbered, and
 * the folder list is rebuilt and handed to the navigator. Clicks lead to navigation, to editing or
 * trimming, or to a batch upload whose progress drives the loading-animation flag.
 */
package com.lib.multiimagechooser.activity

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader

import com.lib.multiimagechooser.R
import com.lib.multiimagechooser.base.BaseFragmentViewModel
import com.lib.multiimagechooser.common.model.FolderVo
import com.lib.multiimagechooser.common.model.MediaPickInfoVo
import com.lib.videotrimmer.model.MediaInfo
import com.lib.videotrimmer.model.MediaType
import com.lib.videotrimmer.usecase.VideoConvertUseCase
import com.lib.videotrimmer.util.MediaFileUploader

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class MediaPickFragmentViewModel: BaseFragmentViewModel() {

    /**
     * Both start at 0 and are overwritten in init from the pick info's select mode and select
     * count.
     */
    private var obsSelectMode: MutableLiveData<Int> = MutableLiveData(0)
    private var obsSelectCount: MutableLiveData<Int> = MutableLiveData(0)
    lateinit var m_appContext: Context

    val photoResponseLiveData: MutableLiveData<List<MediaInfo>?> = MutableLiveData()
    val selectedPhotoLiveData: MutableLiveData<List<MediaInfo>?> = MutableLiveData()
    lateinit var m_navigator: MediaPickFragmentNavigator
    lateinit var mBaseNavigator: MediaDialogFragmentNavigator

    lateinit var m_mediaPickInfoVo: MediaPickInfoVo
    /**
     * memNo and the URL and upload-type fields below are used only to configure the uploader built
     * in makeFileUploader.
     */
    private var memNo: Int = 0

    /**
     * When set, its index is copied onto the loaded item with the same media id after earlier
     * selections are carried over, so its index takes precedence.
     */
    var pictureData: MediaInfo? = null

    /**
     * These are inclusive bounds on video duration, and they do not apply to images; init stores
     * max plus 1000.
     */
    private var min: Long = 0
    private var max: Long = 0

    /**
     * The callbacks are created lazily, so the selection clause is built on first access;
     * m_mediaPickInfoVo is lateinit, so reading this before init throws.
     */
    val loaderCallbacks: LoaderManager.LoaderCallbacks<Cursor> by lazy {
        object : LoaderManager.LoaderCallbacks<Cursor> {
            /**
             * The rest of the object reads these columns by position: 0 is the bucket id, 3 the
             * date used for sorting, 4 the media type, and so on.
             */
            private val projection = arrayOf(
                MediaStore.Files.FileColumns.BUCKET_ID,
                MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.DURATION,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.WIDTH,
                MediaStore.Files.FileColumns.HEIGHT
            )
            private val externalUri: Uri = MediaStore.Files.getContentUri("external")
            private val mediaImageType = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
            private val mediaVideoType = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
            /**
             * An unrecognized type gives null, meaning no filter at all; rows that are neither
             * image nor video are then dropped by the when block in onLoadFinished.
             */
            private val selection: String? = when(m_mediaPickInfoVo.type){
                "imageGallery" -> "${projection[4]}=$mediaImageType"
                "videoGallery" ->"${projection[4]}=$mediaVideoType"
                "multiGallery" -> "${projection[4]}=$mediaImageType OR ${projection[4]}=$mediaVideoType"
                else -> null
            }

            /**
             * Rows are sorted newest first by date added; no selection args are passed because the
             * values are written directly into the clause.
             */
            override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
                return CursorLoader(
                    m_appContext,
                    externalUri,
                    projection,
                    selection,
                    null,
                    "${projection[3]} DESC"
                )
            }

            /**
             * Builds a fresh list, then refills mediaList in place so callers holding that same
             * list object see the new contents.
             */
            override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
                val tempList = mutableListOf<MediaInfo>()
                data?.let {
                    val bucketIdColumn = it.getColumnIndexOrThrow(projection[0])
                    val folderIdColumn = it.getColumnIndexOrThrow(projection[1])
                    val idColumn = it.getColumnIndexOrThrow(projection[2])
                    val dateColumn = it.getColumnIndexOrThrow(projection[3])
                    val typeColumn = it.getColumnIndexOrThrow(projection[4])
                    val durationColumn = it.getColumnIndexOrThrow(projection[5])
                    val displayNameColumn = it.getColumnIndexOrThrow(projection[6])
                    val widthColumn = it.getColumnIndexOrThrow(projection[7])
                    val heightColumn = it.getColumnIndexOrThrow(projection[8])

                    // The loader can deliver a cursor that has already been read, so the position
                    // is reset before iterating.
                    it.moveToPosition(-1)
                    while (it.moveToNext()) {
                        val bucketId = it.getLong(bucketIdColumn)
                        // Rows without a bucket display name are skipped entirely.
                        val folderName = it.getString(folderIdColumn) ?: continue
                        val mediaId = it.getLong(idColumn)
                        val mediaUri = Uri.withAppendedPath(externalUri, "$mediaId") ?: continue
                        val mediaDate = it.getLong(dateColumn)
                        val mediaType = MediaType(it.getInt(typeColumn))
                        val mediaDuration = it.getLong(durationColumn)
                        val displayName = it.getString(displayNameColumn)
                        val width = it.getLong(widthColumn)
                        val height = it.getLong(heightColumn)
                        // Carries a selection over from the previous mediaList, which is not
                        // cleared until later in this method: if an item with the same id had
                        // index 2, the new entry also gets 2; otherwise it gets 0.
                        val index = if(mediaList.any { media -> media.mediaId == mediaId && media.index > 0 }){
                            mediaList.first { media -> media.mediaId == mediaId }.index
                        } else{ 0 }
                        when(mediaType){
                            MediaType.IMAGE -> {
                                val mediaInfo = MediaInfo(bucketId, folderName, mediaId, mediaUri,
                                    mediaDate, index, mediaType, displayName, width, height, mediaDuration)
                                tempList.add(mediaInfo)
                            }
                            MediaType.VIDEO -> {
                                // Example: with _max 60000 passed to init, max is 61000, so videos
                                // lasting from min to 61000 inclusive are kept.
                                if (min <= mediaDuration && mediaDuration <= max) {
                                    val mediaInfo = MediaInfo(bucketId, folderName, mediaId, mediaUri,
                                        mediaDate, index, mediaType, displayName, width, height, mediaDuration)
                                    tempList.add(mediaInfo)
                                }
                            }
                            else -> {}
                        }
                    }
                    pictureData?.let{midData->
                        if(tempList.any { it.mediaId == midData.mediaId }){
                            tempList.first { it.mediaId == midData.mediaId }.index = midData.index
                        }
                    }
                    // Renumbers the selected items in place to 1..n in index order, because the
                    // same MediaInfo objects go into mediaList; for example, indexes 2 and 5
                    // become 1 and 2.
                    setListSort(tempList)
                }

                // If data was null, tempList is empty and mediaList ends up holding only the fixed
                // entry.
                mediaList.clear()
                mediaList.addAll(tempList)
                // 목록 첫 칸에 들어가는 고정 항목
                mediaList.add(
                    0,
                    MediaInfo(
                        folderId = 11,
                        folderName = "",
                        mediaId = 0,
                        mediaUri = Uri.parse("android.resource://com.chooser.multiimagechooser/layout/list_item_picture"),
                        mediaDate = 0,
                        index = 0
                    )
                )

                // This order matters: the count and the folder list both read mediaList, so it
                // must already hold the new contents.
                photoResponseLiveData.value = mediaList
                selectedPhotoLiveData.value = indexSortMediaList
                setPhotoSelectCount()
                setFolderList()
            }

            /**
             * Only the displayed list is cleared; mediaList and folderList keep their contents.
             */
            override fun onLoaderReset(loader: Loader<Cursor>) {
                photoResponseLiveData.value = null
            }
        }
    }

    val selectMode: LiveData<Int> get() {
        return obsSelectMode
    }

    val selectCount: LiveData<Int> get() {
        return obsSelectCount
    }

    var mediaList = mutableListOf<MediaInfo>()
    var folderList = mutableListOf<FolderVo>()

    /**
     * Recomputed on every read: the selected items in selection order, excluding the fixed entry,
     * whose index is 0.
     */
    val indexSortMediaList: List<MediaInfo> get() {
        return mediaList.filter { it.index > 0 }.sortedBy { it.index }
    }

    private val obsPhotoSelectCount: MutableLiveData<Int> = MutableLiveData(0)

    fun getPhotoSelectCount(): LiveData<Int> {
        return obsPhotoSelectCount
    }

    /**
     * The fixed first entry always has index 0, so it is never counted.
     */
    fun setPhotoSelectCount(){
        obsPhotoSelectCount.value = mediaList.count { it.index > 0 }
    }

    /**
     * Changes the index of the shared MediaInfo objects themselves, not copies, so every list
     * holding them sees the new numbers.
     */
    fun setListSort(list: List<MediaInfo>): List<MediaInfo>{
        val tempList = list.filter { it.index > 0 }
            .sortedBy { it.index }
        tempList.forEachIndexed { index, mediaInfo ->
            mediaInfo.index = index + 1
        }
        return tempList
    }

    fun setFolderList(){
        folderList.clear()
        // A size above 1 means at least one real item exists besides the fixed entry; the "all"
        // folder uses the first real item as its thumbnail and size minus 1 as its count, so 30
        // loaded items give "30장".
        if(mediaList.size > 1){
            folderList.add(
                FolderVo(0, m_appContext.getString(R.string.folder_list_all), mediaList[1].mediaUri,
                    "${mediaList.size - 1}장", true )
            )
        }

        val set = mutableSetOf<Long>()
        // 폴더별 첫 미디어만 담을 리스트
        val duplicateFoldersList: MutableList<MediaInfo> = mutableListOf()

        // mediaList is sorted newest first, so the item kept for each folder is its newest one,
        // which becomes the folder thumbnail.
        for(media in mediaList){
            if (set.add(media.folderId)) {
                //같은 folderId를 제거
                duplicateFoldersList.add(media)
            }
        }
        for(media in duplicateFoldersList){
            // Folder id 11 belongs to the fixed first entry, so it never appears as a folder.
            if(media.folderId != 11L){
                // Counts by scanning all of mediaList once per folder.
                val folCnt = mediaList.count { it.folderId == media.folderId }
                folderList.add(
                    FolderVo(media.folderId, media.folderName, media.mediaUri, "${folCnt}장", false )
                )
            }
        }

        val folderName = when(m_mediaPickInfoVo.type){
            "multiGallery" -> m_appContext.getString(R.string.folder_list_multi)
            "videoGallery" -> m_appContext.getString(R.string.folder_list_video)
            "imageGallery" -> m_appContext.getString(R.string.folder_list_image)
            else -> m_appContext.getString(R.string.folder_list_default)
        }
        // The navigator receives the rebuilt list on every load, titled according to the gallery
        // type.
        m_navigator.createListPopupWindow(folderList, folderName)
    }

    var obsSelectFolderPath: MutableLiveData<Long> = MutableLiveData(0L)

    /**
     * Uses the first checked folder, where id 0 means all; for any other folder, the fixed entry
     * is kept so the first cell stays in place. If no folder is checked, the displayed list is
     * left unchanged.
     */
    fun setRecyclerData() {
        val folderData = folderList.filter { it.isCheck }
        if(folderData.isNotEmpty()) {
            val folderId = folderData[0].folderId
            if (folderId == 0L) {
                photoResponseLiveData.value = mediaList
            } else {
                photoResponseLiveData.value = mediaList.filter { it.folderId == folderId || it.folderId == 11L }
            }
        }
    }

    private val _playLoadingLottieState: MutableLiveData<Boolean> = MutableLiveData(false)
    val playLoadingLottieState: LiveData<Boolean>
        get() = _playLoadingLottieState

    val onClickListener = View.OnClickListener { v ->
        when(v.id){
            R.id.gallery_exit -> {
                mBaseNavigator.popBackStack()
            }
            R.id.container_category -> {
                // The folder popup opens only when at least one real item is loaded.
                if(mediaList.size > 1){
                    m_navigator.showListPopupWindow()
                }
            }
            R.id.selected_img_cnt1 -> {
                editPickPhoto()
            }
            R.id.permissionInfoContainer -> {
                m_navigator.showPermissionManageDialog()
            }
        }
    }

    /**
     * Returns a new mutable list on each call, sorted by selection index; it is empty when nothing
     * is selected.
     */
    fun selectFilterMediaList(): MutableList<MediaInfo>{
        val tempList = mutableListOf<MediaInfo>()
        val selectArray = mediaList.filter { it.index > 0 }
        if(selectArray.isNotEmpty()){
            val selectMediaInfoList =  selectArray.sortedBy { it.index }
            tempList.addAll(selectMediaInfoList)
        }
        return tempList
    }

    private fun editPickPhoto() {
        val tempList = ArrayList(selectFilterMediaList())
        if(tempList.isNotEmpty()){
            val imgCnt = tempList.count { it.mediaType == MediaType.IMAGE }
            val videoCnt = tempList.count { it.mediaType == MediaType.VIDEO }
            // Mixed images and videos, or two or more videos, go to upload. The next branch is
            // reached only with exactly one video, which goes to trimming. Images alone go to
            // editing. For example, 2 images plus 1 video uploads, while a single video opens the
            // trimmer at position 0.
            if((imgCnt > 0 && videoCnt > 0) || (videoCnt > 1 && imgCnt == 0)) {
                val mediaFile = makeFileUploader()
                uploadFile(mediaFile, tempList)
                // Stored so that onCleared can cancel it.
                makeFileUploader = mediaFile
            } else if(videoCnt > 0 && imgCnt == 0){
                m_navigator.openTrimPickVideo(0)
            } else if(imgCnt > 0 && videoCnt == 0){
                m_navigator.openEditPickPhoto(0)
            }
        } else {
            Toast.makeText(m_appContext, m_appContext.getString(R.string.msg_request_select_image), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only stores the limits and current counts.
     */
    fun setSelectCount(maxFiles: Int, maxPhoto: Int, maxVideo: Int, curPhoto: Int, curVideo: Int){
        this.maxFiles = maxFiles
        this.maxPhoto = maxPhoto
        this.maxVideo = maxVideo
        this.curPhoto = curPhoto
        this.curVideo = curVideo
    }

    var maxFiles = 0
    var maxPhoto = 0
    var maxVideo = 0
    var curPhoto = 0
    var curVideo = 0

    private var uploadType: String = ""
    private var baseUrl: String = ""
    private var photoBaseUrl: String = ""
    private var videoBaseUrl: String = ""
    private var subUrl: String = ""

    fun init(
        _appContext: Context,
        baseNavigator: MediaDialogFragmentNavigator,
        _navigator: MediaPickFragmentNavigator,
        _mediaPickInfoVo: MediaPickInfoVo,
        _memNo: Int,
        _uploadType: String,
        _baseUrl: String,
        _photoBaseUrl: String,
        _videoBaseUrl: String,
        _subUrl: String,
        _min: Long,
        _max: Long,
    ) {
        m_appContext = _appContext
        mBaseNavigator = baseNavigator
        m_navigator = _navigator
        m_mediaPickInfoVo = _mediaPickInfoVo
        obsSelectMode.value = m_mediaPickInfoVo.selectMode
        obsSelectCount.value = m_mediaPickInfoVo.selectCount
        memNo = _memNo
        uploadType = _uploadType
        baseUrl = _baseUrl
        photoBaseUrl = _photoBaseUrl
        videoBaseUrl = _videoBaseUrl
        subUrl = _subUrl
        min = _min
        // Widens the upper duration bound by 1000 before the range check in onLoadFinished.
        max = _max + 1000
    }

    override fun onCleared() {
        super.onCleared()

        // Has no effect when no upload has been started.
        makeFileUploader?.onCancel()
    }

    /**
     * Launched on viewModelScope so the LiveData value is set on the main dispatcher, even when
     * called from an upload callback.
     */
    fun setLottieState(isOn: Boolean) = viewModelScope.launch {
        _playLoadingLottieState.value = isOn
    }

    private fun makeFileUploader(): MediaFileUploader {
        return MediaFileUploader.Builder()
            .setContext(m_appContext)
            .setCoroutineContext(ioDispatcherContext)
            .setMemberNo(memNo)
            .setBaseUrl(baseUrl)
            .setPhotoBaseUrl(photoBaseUrl)
            .setVideoBaseUrl(videoBaseUrl)
            .setSubUrl(subUrl)
            .setUploadType(uploadType)
            .build()
    }

    private var makeFileUploader: MediaFileUploader? = null
    /**
     * An unlimited buffer means sends to it never suspend; the same channel is passed to every
     * upload call.
     */
    private val channel = Channel<String>(Channel.UNLIMITED)

    /**
     * Starts one upload per selected item and counts the callbacks to detect when the whole batch
     * has finished.
     */
    private fun uploadFile(mediaFileUpload: MediaFileUploader, mediaList: MutableList<MediaInfo>) = viewModelScope.launch {
        setLottieState(true)
        val totalFileCount = mediaList.size
        var uploadedFileCount = 0
        val uploadedFileMediaInfoList = mutableListOf<MediaInfo>()
        // A single use case instance, with a fresh Mutex, is shared by every item in this batch.
        val videoConvertUseCase = VideoConvertUseCase(Mutex())
        mediaList.forEach { mediaInfo ->
            mediaFileUpload.uploadAsync(
                channel,
                videoConvertUseCase,
                totalFileCount,
                mediaInfo
            ) { isSuccess, uploadedMediaInfo, message, _, totalCount ->
                uploadedFileCount++
                if (isSuccess) {
                    uploadedFileMediaInfoList.add(uploadedMediaInfo)
                    // The counter rises on success and failure alike, so the batch ends with
                    // whichever callback comes last; if that one succeeds, the successful items
                    // collected so far are passed to onConfirm.
                    if (uploadedFileCount == totalCount) {
                        setLottieState(false)

                        m_navigator.onConfirm(uploadedFileMediaInfoList)
                    }
                } else {
                    // Each failed item shows its own message; if the last callback is a failure,
                    // only the animation stops and onConfirm is not called.
                    Toast.makeText(m_appContext, message, Toast.LENGTH_SHORT).show()
                    if (uploadedFileCount == totalCount) {
                        setLottieState(false)
                    }
                }
            }
        }
    }
}
