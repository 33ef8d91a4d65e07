/*
 * Holds the trim screen's state and turns its clicks, seek bar and range-view drags into player
 * calls through the Navigator passed to init. Upload copies the video to the cache and has
 * VideoCutter cut the chosen range into a new file. That file then goes to a MediaFileUploader
 * built from the fragment's settings, with the cover offset taken from the range start. LiveData
 * is written on the main thread, and slow work runs on ioDispatcherContext and returns through
 * viewModelScope. init must run before anything else, because the navigator, uri and builder are
 * set late there.
 */
package com.lib.videotrimmer.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import android.widget.SeekBar
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lib.videotrimmer.R
import com.lib.videotrimmer.base.BaseViewModel
import com.lib.videotrimmer.extensions.makeToast
import com.lib.videotrimmer.model.MediaInfo
import com.lib.videotrimmer.model.MediaType
import com.lib.videotrimmer.state.PlayerState
import com.lib.videotrimmer.usecase.VideoConvertUseCase
import com.lib.videotrimmer.util.FileUtil
import com.lib.videotrimmer.util.MediaFileUploader
import com.lib.videotrimmer.util.VideoCutter
import com.lib.videotrimmer.util.VideoCuttingException
import com.lib.videotrimmer.wiget.DraggingState
import com.lib.videotrimmer.wiget.RangeView
import com.lib.videotrimmer.wiget.RangeViewMode
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * The trim screen: the range [currentLeftPosition, currentRightPosition] (ms) of the video is cut
 * out by ffmpeg and uploaded with a cover frame at thumbnailPosition. The range must last from
 * min (the page's minSeconds) to maxDuration (its maxSeconds); max is the video's length.
 */
class VideoTrimViewModel(application: Application) : BaseViewModel(application) {

    /** What the screen does for the view model: the player, and the result back to the page. */
    interface Navigator {
        /**
         * Seeks take absolute milliseconds in the video.
         */
        fun seekTo(positionMs: Long)
        fun play()
        fun pause()
        fun close()
        fun onUploaded(resultJson: String)
    }

    val title = MutableLiveData("")
    /**
     * min is the shortest allowed cut in ms, and max is the whole video's length in ms, not the
     * page's limit.
     */
    val min = ObservableField(0L)
    val max = ObservableField(0L)
    /**
     * The longest allowed cut. It stays Long.MAX_VALUE when the page gives 0 or less.
     */
    private var maxDuration = Long.MAX_VALUE

    private val _rangeViewThumbnails = MutableLiveData<List<Bitmap>>(emptyList())
    val rangeViewThumbnails: LiveData<List<Bitmap>> get() = _rangeViewThumbnails
    private val _rangeViewMode = MutableLiveData(RangeViewMode.TRIM_MODE)
    val rangeViewMode: LiveData<RangeViewMode> get() = _rangeViewMode
    private val _playerState = MutableLiveData<PlayerState>(PlayerState.Pause)
    val playerState: LiveData<PlayerState> get() = _playerState
    /** Where the player is, in percent of the video. */
    private val _position = MutableLiveData(0f)
    val position: LiveData<Float> get() = _position
    /**
     * True from the start of an upload until its callback, a failure or a cancelled cut.
     */
    private val _playLoadingLottie = MutableLiveData(false)
    val playLoadingLottie: LiveData<Boolean> get() = _playLoadingLottie
    private val _currentLeftPosition = MutableLiveData(0L)
    val currentLeftPosition: LiveData<Long> get() = _currentLeftPosition
    private val _currentRightPosition = MutableLiveData(0L)
    val currentRightPosition: LiveData<Long> get() = _currentRightPosition
    /**
     * Absolute ms in the video, moved by the seek bar and kept inside the range when the range
     * changes.
     */
    var thumbnailPosition = 0L
        private set

    private lateinit var navigator: Navigator
    private lateinit var videoUri: Uri
    private lateinit var uploaderBuilder: MediaFileUploader.Builder
    /**
     * Kept so onCleared can cancel an upload still running.
     */
    private var uploader: MediaFileUploader? = null

    fun init(navigator: Navigator, videoUri: Uri, duration: Long, minMs: Long, maxMs: Long, uploaderBuilder: MediaFileUploader.Builder) {
        this.navigator = navigator
        this.videoUri = videoUri
        this.uploaderBuilder = uploaderBuilder
        min.set(minMs)
        max.set(duration)
        // maxMs 0 means no limit, while maxMs 30000 caps a cut at 30 s.
        maxDuration = if (maxMs > 0) maxMs else Long.MAX_VALUE
        _currentLeftPosition.value = 0L
        _currentRightPosition.value = duration // as the range view starts: the whole video
        title.value = context.getString(R.string.video_trim_title)
        // Starts the frame strip at once, so it fills in after init returns.
        loadThumbnails(duration)
    }

    /** Ten frames along the video for the range view's strip. */
    private fun loadThumbnails(duration: Long) = viewModelScope.launch {
        val frames = withContext(ioDispatcherContext) {
            // A failed read gives an empty strip. getFrameAtTime takes microseconds, so a 60000 ms
            // video yields frames at 0, 6, 12 and so on up to 54 s; null frames are dropped, so
            // the strip can have fewer than ten.
            runCatching {
                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(context, videoUri)
                (0 until 10).mapNotNull { retriever.getFrameAtTime(duration * 1000 * it / 10) }.also { retriever.release() }
            }.getOrDefault(emptyList())
        }
        // Set back on the main thread once the frames are ready.
        _rangeViewThumbnails.value = frames
    }

    /** The player moved: the seek mark follows, and playing stops at the range's end. */
    fun onPlayerPosition(positionMs: Long) {
        val duration = max.get() ?: 0L
        // A zero duration leaves the mark where it is rather than dividing by zero: 15000 ms of a
        // 60000 ms video gives 25f.
        if (duration > 0) _position.value = positionMs * 100f / duration
        // Stops only while playing, once the position reaches the right edge.
        if (_playerState.value is PlayerState.Play && positionMs >= (_currentRightPosition.value ?: 0L)) pause()
    }

    fun setRange(left: Long, right: Long) {
        _currentLeftPosition.value = left
        _currentRightPosition.value = right
    }

    /** Upload is refused (with a toast) unless the range lasts min..maxDuration. */
    fun isRangeValid(): Boolean {
        // Missing values count as 0. Left 2000 and right 12000 give 10000, which passes with min
        // 3000 and a cap of 15000.
        val length = (_currentRightPosition.value ?: 0L) - (_currentLeftPosition.value ?: 0L)
        return length >= (min.get() ?: 0L) && length <= maxDuration
    }

    /**
     * The state is set before the player call, so the next position poll already sees Play.
     */
    private fun play() {
        _playerState.value = PlayerState.Play
        navigator.play()
    }

    private fun pause() {
        _playerState.value = PlayerState.Pause
        navigator.pause()
    }

    val onClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.btnClose -> navigator.close()
            // Play always restarts from the left edge rather than resuming where it paused.
            R.id.btnPlay, R.id.playerView -> if (_playerState.value is PlayerState.Play) pause() else {
                navigator.seekTo(_currentLeftPosition.value ?: 0L)
                play()
            }
            R.id.btnTrim -> _rangeViewMode.value = RangeViewMode.TRIM_MODE
            // The player stops so the seek bar can pick a still frame.
            R.id.btnThumbnail -> {
                pause()
                _rangeViewMode.value = RangeViewMode.THUMBNAIL_MODE
            }
            R.id.btnUpload -> upload()
        }
    }

    /** In thumbnail mode the seek bar picks the cover frame inside the range. */
    val onSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        // Only user moves count, so progress set by code does not seek again.
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (!fromUser) return
            // Progress is used directly as ms in the video.
            thumbnailPosition = progress.toLong()
            navigator.seekTo(thumbnailPosition)
            // Moves the mark too, because the fragment reports positions only while playing.
            onPlayerPosition(thumbnailPosition)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    val rangeViewListener = object : RangeView.OnRangeViewListener {
        override fun onSideToggleValueChanged(max: Long, min: Long, left: Long, right: Long) {
            setRange(left, right)
            // Clamping keeps the cover inside the new range: a cover at 1000 with a range of
            // 3000..9000 becomes 3000.
            thumbnailPosition = thumbnailPosition.coerceIn(left, right)
        }

        override fun onSeekBarToggleValueChanged(seek: Long, max: Long, left: Long, right: Long) {
            // Updates the mark directly as well, so a seek while paused still shows.
            navigator.seekTo(seek)
            onPlayerPosition(seek)
        }

        override fun onSeekBarEnd() {
            if (_playerState.value is PlayerState.Play) pause()
        }

        override fun onDraggingStateChanged(state: DraggingState) {
            // Moving an edge pauses playback, so it does not run past the edge being dragged.
            if (state is DraggingState.Left || state is DraggingState.Right) pause()
        }
    }

    /** Cuts the range out (ffmpeg, from a cache copy it deletes) and uploads it with its cover. */
    fun upload() {
        // A range that is too short or too long only shows a toast; nothing is cut.
        if (!isRangeValid()) {
            makeToast(context, R.string.video_trim_range_toast)
            return
        }
        pause()
        _playLoadingLottie.value = true
        // The range is captured now, so drags made while the cut runs do not change this upload.
        val left = _currentLeftPosition.value ?: 0L
        val right = _currentRightPosition.value ?: 0L
        viewModelScope.launch {
            val input = withContext(ioDispatcherContext) {
                // The copy runs on the IO context, and a failed read becomes a null input.
                runCatching { VideoConvertUseCase.copyToCache(context, videoUri, "trim-input", "mp4") }.getOrNull()
            }
            if (input == null) return@launch failed()
            // The temp name is kept unique while its file is removed before the cut.
            val output = FileUtil.createCacheFile(context, "trim-output", "mp4").apply { delete() } // the cut does not overwrite
            // Integer seconds: left 2500 and right 12700 give setMin(2) and setMax(10), so
            // fractions of a second are dropped.
            VideoCutter.Builder().setMin(left / 1000).setMax((right - left) / 1000)
                .setInput(input.absolutePath).setOutput(output.absolutePath).build().apply {
                    // Each callback launches on viewModelScope, so LiveData is set on the main
                    // thread whatever thread the cutter reports from.
                    videoCuttingListener = object : VideoCutter.VideoCuttingListener {
                        override fun process() {}
                        override fun success(filePath: String) {
                            // The duration sent is right − left in ms, not the rounded seconds
                            // given to the cutter.
                            viewModelScope.launch { uploadCut(Uri.fromFile(output), right - left) }
                        }
                        override fun failed(e: VideoCuttingException?) {
                            viewModelScope.launch { failed() }
                        }
                        override fun cancel() {
                            viewModelScope.launch { _playLoadingLottie.value = false }
                        }
                    }
                }.execute()
        }
    }

    private fun uploadCut(cutUri: Uri, duration: Long) {
        // The cover offset is relative to the cut's start: a cover at 5000 with left at 2000 gives
        // 3000, and a cover before left gives 0.
        val media = MediaInfo(0, "", 0, cutUri, System.currentTimeMillis(), 1, MediaType.VIDEO,
            cutUri.lastPathSegment, duration = duration, position = (thumbnailPosition - (_currentLeftPosition.value ?: 0L)).coerceAtLeast(0))
        // The same builder is reused with the current context, and each upload replaces the kept
        // uploader.
        uploader = uploaderBuilder.setContext(context).setCoroutineContext(ioDispatcherContext).build().apply {
            // One file, so totalCount is 1, with its own channel and a mutex of its own.
            uploadAsync(Channel(Channel.UNLIMITED), VideoConvertUseCase(Mutex()), 1, media) { isSuccess, uploaded, message, _, _ ->
                _playLoadingLottie.value = false
                // The host gets a result list of this one video.
                if (isSuccess) navigator.onUploaded(MediaFileUploader.toResultJson(listOf(uploaded)))
                else makeToast(context, R.string.video_trim_upload_failed)
            }
        }
    }

    /**
     * Shared end for any failure before the upload: the spinner stops and a toast shows.
     */
    private fun failed() {
        _playLoadingLottie.value = false
        makeToast(context, R.string.video_trim_upload_failed)
    }

    /**
     * Cancels an upload still running when the screen's view model goes.
     */
    override fun onCleared() {
        uploader?.onCancel()
        super.onCleared()
    }
}
