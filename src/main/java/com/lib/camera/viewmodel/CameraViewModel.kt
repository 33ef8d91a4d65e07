/*
 * A segmented video recorder's state is driven here. Clicks go through clickListener to
 * recordHandle, which switches between startRecord and stopRecord; both post RecordState values
 * for observers to act on. While recording, a coroutine adds 100 to the total time every 100 ms.
 * Each stop appends that running total to the segment list, so the list holds cumulative end times
 * rather than per-clip lengths. clipPathList keeps one path per started clip, and the complete
 * button saves or merges those clips on the IO dispatcher. The single job field is shared by the
 * timer loop and the blink loop, so only one of them runs at a time.
 */
package com.lib.camera.viewmodel

import android.app.Application
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.lib.camera.R
import com.lib.camera.extensions.divToRound
import com.lib.camera.extensions.toTimeFormat
import com.lib.camera.fragment.SimpleDialog
import com.lib.camera.state.RecordState
import com.lib.camera.util.FileUtil
import com.lib.camera.util.MutableListLiveData
import com.lib.videotrimmer.extensions.makeToast
import java.io.File
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * coroutineContext is Main plus job, but every launch shown here uses viewModelScope instead.
 */
internal class CameraViewModel(app: Application) : AndroidViewModel(app), CoroutineScope {

    private val _recordState = MutableLiveData<RecordState>(RecordState.UnInitialize)
    /**
     * Holds the total recorded milliseconds across all clips. Its value is copied into
     * _recordTime, and it is reset by init and rolled back by removeLastClip.
     */
    private val timer = AtomicLong(0L)
    private val _recordTime = MutableLiveData(0L)

    private val _isBlink = MutableLiveData(false)
    private var _min = MutableLiveData(0)
    private var _max = MutableLiveData(0)
    /**
     * min and max are compared directly with recordTime, so they use the same millisecond units.
     * Their values come from updateTime.
     */
    val min = liveData { emitSource(_min) }
    val max = liveData { emitSource(_max) }
    /**
     * Gets one entry per started clip. removeLastClip relies on its size matching the size of
     * _segmentList.
     */
    private val clipPathList by lazy { mutableListOf<String>() }
    private val _segmentList = MutableListLiveData<Long>()

    private val context by lazy { getApplication<Application>().applicationContext }
    private val ioDispatcherContext by lazy { viewModelScope.coroutineContext + Dispatchers.IO }
    override val coroutineContext: CoroutineContext by lazy { Dispatchers.Main + job }
    val animation: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.ani_grow) }
    /**
     * Starts as an empty launch that finishes at once, so the first isActive check in startTimer
     * sees false and starts the timer.
     */
    private var job: Job = viewModelScope.launch { }

    fun updateTime(min: Int, max: Int) {
        _min.value = min
        _max.value = max
    }

    /**
     * Clicks from any other view id are ignored.
     */
    val clickListener = View.OnClickListener {
        if (it.id == R.id.btnRecord) {
            recordHandle()
        } else if (it.id == R.id.btnRecordComplete) {
            mergeFiles()
        }
    }

    /**
     * Set for 1500 ms after a start. While it is set, tapping record during recording does
     * nothing.
     */
    private var isStopCoolDown = false

    fun pause() {
        if (recordState.value is RecordState.StartRecording) {
            stopRecord()
        }
    }

    override fun onCleared() {
        // Cancelling this context cancels the Job it carries, which is viewModelScope's own job.
        ioDispatcherContext.takeIf { it.isActive }?.cancel()
        super.onCleared()
    }

    private fun recordHandle() = viewModelScope.launch {
        if (recordState.value is RecordState.StartRecording) {
            // stopRecord always runs, and takeIf only decides whether to show the toast. For
            // example, with min 3000, stopping at 1200 stops the clip and shows the minimum-length
            // toast.
            if (!isStopCoolDown) stopRecord()
                .takeIf { recordTime.value!! < min.value!! }
                ?.run { makeToast(context, R.string.text_min_record) }
        } else {
            // startRecord launches its own coroutine and returns at once, so the cooldown starts
            // immediately.
            startRecord()
            // stopping is blocked for a short while right after recording starts
            isStopCoolDown = true
            delay(1500)
            isStopCoolDown = false
        }
    }

    private fun startRecord() = viewModelScope.launch {
        // Once the total reaches max, no new clip starts; for example, recordTime 60000 with max
        // 60000 is refused.
        if (recordTime.value!! >= max.value!!) {
            makeToast(context, R.string.text_record_more_max_duration)
            return@launch
        }

        val fileName = FileUtil.createFileName("record-clip")
        val recordPath = withContext(ioDispatcherContext) {
            FileUtil.createFile(context, "record", fileName).absolutePath
        }

        if ("record-clip" in fileName) clipPathList.add(recordPath)

        // The timer starts before StartRecording is posted, because setState only queues the
        // change on the main dispatcher.
        startTimer()
        setState(RecordState.StartRecording(recordPath))
    }

    private fun stopRecord() {
        stopTimer()
        setState(RecordState.StopRecording)
    }

    private fun startTimer() {
        if (!job.isActive) {
            job = viewModelScope.launch {
                while (true) {
                    // When the total reaches max, stopRecord cancels this same job, and the loop
                    // ends at the next delay.
                    if (_recordTime.value!! < max.value!!) {
                        timer.set(timer.get() + 100)
                        _recordTime.value = timer.get()
                    } else stopRecord()
                    delay(100)
                }
            }
        }
    }

    private fun stopTimer() {
        if (job.isActive) {
            job.cancel()
            // Appends the cumulative total; for example, clips of 2000 and 1500 ms give [2000,
            // 3500].
            _recordTime.value?.let { time -> _segmentList.add(time) }
        }
    }

    private fun startLastClipBlink() {
        // Only starts when the timer job is not active. The dialog callback cancels it and resets
        // the flag.
        if (!job.isActive) {
            job = viewModelScope.launch {
                while (true) {
                    _isBlink.value = !_isBlink.value!!
                    delay(500)
                }
            }
        }
    }

    private fun mergeFiles() {
        // Finishing requires the total to be at least min; otherwise only a toast appears.
        if (recordTime.value!! >= min.value!!) {
            viewModelScope.launch(ioDispatcherContext) {
                // A single clip is saved directly without merging, and its clip file is not
                // removed in this branch.
                if (clipPathList.size == 1) {
                    val file = File(clipPathList.first())
                    val url = FileUtil.saveFile(context, file)
                    setState(RecordState.Finish(url.toString()))
                } else {
                    val fileName = FileUtil.createFileName("record-merge")
                    val outputMergeFile = FileUtil.createFile(context, "record", fileName)
                    val isMergeSuccess = FileUtil.mergeClipFile(clipPathList, outputMergeFile)

                    if (isMergeSuccess) {
                        val url = FileUtil.saveFile(context, outputMergeFile)
                        clearClips()
                        setState(RecordState.Finish(url.toString()))
                    } else {
                        // Error is posted and then UnInitialize; both go to the main dispatcher in
                        // that order.
                        setState(RecordState.Error)
                        setState(RecordState.UnInitialize)
                    }
                }
            }
        } else {
            viewModelScope.launch { makeToast(context, R.string.text_min_record) }
        }
    }

    /**
     * Launching on viewModelScope lets the IO coroutines in mergeFiles post states while the
     * assignment still happens on the main thread.
     */
    private fun setState(recordState: RecordState) = viewModelScope.launch {
        _recordState.value = recordState
    }

    private var simpleDialog: SimpleDialog? = null

    fun init() = viewModelScope.launch {
        // Clip files are deleted before clipPathList is cleared, while their paths are still
        // known.
        clearClips()
        timer.set(0L)
        _recordTime.value = 0L
        _segmentList.clear(true)
        clipPathList.clear()
    }

    /**
     * A null fragmentManager returns null and does nothing. With no clips the screen closes at
     * once; otherwise recording stops and a confirmation dialog of type "close" is shown.
     */
    fun closeActivityHandle(fragmentManager: FragmentManager?) = fragmentManager?.let {
        if (clipPathList.isEmpty()) {
            closeHandle()
        } else {
            pause()
            val description = context.getString(R.string.text_close_description)

            simpleDialog = createSimpleDialog(
                description,
                R.string.text_cancel,
                R.string.text_ok,
                "close"
            )
            simpleDialog?.show(fragmentManager, "simpleDialog")
            simpleDialog?.resultCommand = dialogResultCommand
        }
        Unit
    }

    fun removeClipHandle(fragmentManager: FragmentManager?) = fragmentManager?.let {
        segmentList.value?.let { list ->
            val index = list.lastIndex
            var clipDuration = list.last().divToRound()
            // The last clip's length is its cumulative end minus the previous end, both taken
            // after divToRound. For [2000, 3500], that is the rounded 3500 minus the rounded 2000.
            clipDuration =
                if (index > 0) clipDuration.minus(list[index.minus(1)].divToRound()) else clipDuration
            val formatClipDuration = clipDuration.toTimeFormat()
            val description =
                String.format(
                    context.getString(R.string.text_clip_delete_description),
                    formatClipDuration
                )

            simpleDialog = createSimpleDialog(
                description,
                R.string.text_cancel,
                R.string.text_delete,
                "clip"
            )
            simpleDialog?.show(fragmentManager, "simpleDialog")
            simpleDialog?.resultCommand = dialogResultCommand

            startLastClipBlink()
        }
    }

    /**
     * For type "clip", "ok" removes the last clip and "deleteAll" resets the state. For any other
     * type, "ok" closes the screen. Afterwards the shared job is cancelled, which stops the blink
     * loop.
     */
    private val dialogResultCommand: (result: String?, type: String?) -> Unit =
        { result, type ->
            if (type == "clip") {
                when (result) {
                    "ok" -> removeLastClip()
                    "deleteAll" -> setState(RecordState.UnInitialize)
                    else -> Unit
                }
            } else if (result == "ok") closeHandle()

            job.cancel()
            _isBlink.value = false
        }

    private fun createSimpleDialog(
        description: String, @StringRes cancelDescription: Int,
        @StringRes okDescription: Int, type: String
    ) = SimpleDialog.Builder(context)
        .setDescription(description)
        .setCancelDescription(cancelDescription)
        .setOkDescription(okDescription)
        .setType(type)
        .build()

    private fun closeHandle() {
        // Observers see StopRecording before Finish(null), which carries no saved file.
        setState(RecordState.StopRecording)
        setState(RecordState.Finish(null))
    }

    private fun removeLastClip() = _segmentList.let { recordSegments ->
        val isRemovable =
            !recordSegments.value.isNullOrEmpty() && recordSegments.value?.size == clipPathList.size
        if (isRemovable) {
            val index = clipPathList.lastIndex
            FileUtil.removeClipFile(clipPathList[index])
            clipPathList.removeAt(index)
            recordSegments.removeLast()
            // The total rolls back to the previous cumulative end, or 0 if none is left. For
            // example, [2000, 3500] becomes [2000] with a time of 2000.
            val second = recordSegments.last(0L)
            _recordTime.value = second
            timer.set(second)

            if (clipPathList.isEmpty())
                setState(RecordState.UnInitialize)

            recordSegments
        } else null
    } ?: run {
        setState(RecordState.Error)
        setState(RecordState.UnInitialize)
    }

    fun clearClips() = FileUtil.removeAllClipFiles(clipPathList)

    // 외부 변수
    val recordState: LiveData<RecordState>
        get() = _recordState

    val recordTime: LiveData<Long>
        get() = _recordTime

    val recordTimeFormat: LiveData<String>
        get() = _recordTime.map { time ->
            (time.div(100).times(100).times(0.001)).toLong().toTimeFormat()
        }

    val isBlink: LiveData<Boolean>
        get() = _isBlink

    /**
     * Holds cumulative end times in milliseconds, one per stopped clip.
     */
    val segmentList: LiveData<List<Long>>
        get() = _segmentList
}
