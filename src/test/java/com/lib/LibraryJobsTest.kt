/*
 * Runs the library's media jobs directly, without the page: the picture chooser activity, the
 * folder list, the trim view model and the camera view model. They work on images drawn into a
 * fake media store or videos made by ffmpeg. Tests move the main looper forward with idle and poll
 * for results with waitFor. Uploads go to a StandInServer closed after each test. @Config swaps in
 * a plain Application, so the app's own Application class is not created.
 */
package com.lib

import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lib.camera.state.RecordState
import com.lib.camera.viewmodel.CameraViewModel
import com.lib.multiimagechooser.activity.MediaDialogFragment
import com.lib.multiimagechooser.activity.MediaPickFragment
import com.lib.videotrimmer.util.MediaFileUploader
import com.lib.videotrimmer.viewmodel.VideoTrimViewModel
import com.quariria.StandInServer
import com.quariria.util.ShareHelper
import com.zenbeno.library.multiimagechooser.MultiImageSelectorActivity3
import java.io.File
import java.net.URL
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The library screens' jobs on media the tests make (images drawn, videos made by ffmpeg). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class LibraryJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Set only by startServer; stopServer closes it after the test.
     */
    private var server: StandInServer? = null

    /** The device's media store as the chooser reads it: the rows the test adds, their files by id. */
    class FakeMediaStore : ContentProvider() {
        /**
         * One row per image in the order added; query returns them in that order whatever sort is
         * asked.
         */
        val rows = mutableListOf<Array<Any?>>()
        /**
         * Backing files by media id, used by openFile and by the size lookup.
         */
        val files = mutableMapOf<Long, File>()
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
            // The external files uri returns every row, ignoring selection, arguments and order.
            if (uri == MediaStore.Files.getContentUri("external")) return MatrixCursor(projection).apply { rows.forEach { addRow(it) } }
            // Any other uri is read as one item. A numeric last segment with a known file gets a
            // cursor holding only its SIZE; anything else gets an empty cursor.
            val file = uri.lastPathSegment?.toLongOrNull()?.let { files[it] } ?: return MatrixCursor(projection ?: arrayOf())
            return MatrixCursor(arrayOf(OpenableColumns.SIZE)).apply { addRow(arrayOf(file.length())) }
        }
        /**
         * Opens read-only the file whose id ends the uri.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(files[ContentUris.parseId(uri)], ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        /** An image of the given colour and [size] px in folder (bucket) [bucket]. */
        fun addImage(id: Long, bucket: Long, color: Int, size: Int = 64) {
            // context is set once the provider is attached, which setupContentProvider does before
            // returning it.
            val file = File(context!!.cacheDir, "img$id.png")
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            // PNG is lossless, so the stored pixels keep the exact colour.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            files[id] = file
            // The nine values are positional and must match the chooser's projection in number and
            // order. With 1000 - id, later ids get smaller values in that column.
            rows.add(arrayOf(bucket, "folder$bucket", id, 1000 - id, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, 0L, file.name, size.toLong(), size.toLong()))
        }
    }

    @After
    fun stopServer() {
        server?.close()
    }

    /**
     * Advances the main looper's clock by ms (50 by default) and runs whatever falls due.
     */
    private fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Polls up to 400 times, each try followed by 50 ms of looper time and 20 ms of real sleep. It
     * gives up after 20 s of looper time, about 8 s of real time. The sleep gives work off the
     * main thread time between tries.
     */
    private fun <T> waitFor(get: () -> T?): T {
        repeat(400) {
            get()?.let { return it }
            idle()
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Runs ffmpeg with -y (overwrite), printing errors only to the test's console; a non-zero exit
     * fails the test.
     */
    private fun ffmpeg(vararg args: String) =
        assertEquals(0, ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", *args).inheritIO().start().waitFor())

    /**
     * 160×120 at 10 frames a second with a keyframe every 5 frames (every 0.5 s), written into the
     * app cache under [name].
     */
    private fun testVideo(name: String, seconds: Int) = File(app.cacheDir, name).also {
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-t", "$seconds", "-g", "5", "-pix_fmt", "yuv420p", it.absolutePath)
    }

    private fun duration(file: File): Double = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
        "-of", "csv=p=0", file.absolutePath).start().inputStream.bufferedReader().readText().trim().toDouble()

    private fun startServer(): String = StandInServer().also { server = it }.url

    @Test
    fun getPictureHandsThePickedImagesBack() {
        val store = Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        // Ids 1 and 2 are in bucket 10 and id 3 in bucket 20; rows come back in this order.
        store.addImage(1, 10, Color.RED)
        store.addImage(2, 10, Color.GREEN)
        store.addImage(3, 20, Color.BLUE)
        var picked: List<String>? = null
        // callPictureApp builds the chooser's intent from the settings (at most 2 files here) and
        // keeps the lambda to receive the picked uris.
        val intent = ShareHelper.callPictureApp(Robolectric.buildActivity(android.app.Activity::class.java).get(),
            JSONObject().put("maxFiles", 2)) { picked = it }
        // Robolectric starts no activity itself, so the chooser activity is built here from that
        // intent.
        val activity = Robolectric.buildActivity(MultiImageSelectorActivity3::class.java, intent).setup().get()
        val dialog = waitFor { activity.supportFragmentManager.findFragmentByTag("mediaDialogFragment") as? MediaDialogFragment }
        val pick = waitFor { dialog.childFragmentManager.fragments.firstOrNull() as? MediaPickFragment }
        val grid = pick.requireView().findViewById<RecyclerView>(com.lib.multiimagechooser.R.id.rv_image_pick)
        // A count of 4 shows that the media query has reached the grid.
        waitFor { grid.adapter?.itemCount?.takeIf { it == 4 } } // camera tile + 3 images
        // The grid is measured and laid out at 900×1600 before every tap, because view holders
        // exist only for laid-out positions and !! would fail on a missing one. Position p holds
        // media id p, since the camera tile is 0.
        fun tap(position: Int) {
            grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            grid.layout(0, 0, 900, 1600)
            grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            idle()
        }
        // Picks ids 1 and 3, skipping 2.
        tap(1)
        tap(3)
        // the limit: a third pick is refused with a toast
        tap(2)
        assertEquals("You can select up to 2 items.", ShadowToast.getTextOfLatestToast())
        // The refused tap leaves the selection as it was: ids 1 then 3, in pick order.
        assertEquals(listOf(1L, 3L), pick.mViewModel.indexSortMediaList.map { it.mediaId })

        // The count view also acts as the send button; it opens the edit screen as the dialog's
        // last child fragment.
        pick.requireView().findViewById<View>(com.lib.multiimagechooser.R.id.selected_img_cnt1).performClick()
        idle()
        val ok = waitFor { dialog.childFragmentManager.fragments.lastOrNull()?.view?.findViewById<View>(com.lib.multiimagechooser.R.id.edit_title_ok) }
        idle(100)
        // Confirming hands the uris to the lambda given to callPictureApp.
        ok.performClick()
        idle()
        // Each uri is the external files content uri with the media id appended.
        assertEquals(listOf("content://media/external/file/1", "content://media/external/file/3"), waitFor { picked })
        idle()
        // The chooser's end finishes the activity through its lifecycle observer.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun folderListGroupsMediaByBucket() {
        val store = Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        // Two grey images in bucket 10 and one in bucket 20.
        listOf(1L to 10L, 2L to 10L, 3L to 20L).forEach { (id, bucket) -> store.addImage(id, bucket, Color.GRAY) }
        val intent = ShareHelper.callPictureApp(Robolectric.buildActivity(android.app.Activity::class.java).get(), JSONObject()) { }
        val controller = Robolectric.buildActivity(MultiImageSelectorActivity3::class.java, intent).setup()
        val activity = controller.get()
        val dialog = waitFor { activity.supportFragmentManager.findFragmentByTag("mediaDialogFragment") as? MediaDialogFragment }
        // Waits until the view model has built its folder list.
        val vm = waitFor { (dialog.childFragmentManager.fragments.firstOrNull() as? MediaPickFragment)?.mViewModel?.takeIf { it.folderList.isNotEmpty() } }
        // "all" first with every item, then one entry per bucket; the camera tile is in none
        assertEquals(listOf(0L to "3장", 10L to "2장", 20L to "1장"), vm.folderList.map { it.folderId to it.imagesCount })
        // The all-media entry starts selected.
        assertTrue(vm.folderList[0].isCheck)
        // a reload while folder 20 is chosen (the pick screen resumes) keeps the camera tile in front of its media
        vm.obsSelectFolderPath.value = 20L
        controller.pause().resume()
        // The reloaded bucket-20 list is the camera tile (id 0) followed by id 3, its only image.
        waitFor { vm.photoResponseLiveData.value?.takeIf { list -> list.map { it.mediaId } == listOf(0L, 3L) } }
    }

    @Test
    fun trimCutsTheRangeAndUploadsIt() {
        val base = startServer()
        val video = testVideo("source.mp4", 6)
        var answer: String? = null
        // Built directly with no screen; the navigator records only the upload answer.
        val vm = VideoTrimViewModel(app)
        // After the uri, 6000 is the 6 s clip's length in ms, and 2000 and 4000 are the limits
        // checked below. The uploader builder targets the test server.
        vm.init(object : VideoTrimViewModel.Navigator {
            override fun seekTo(positionMs: Long) {}
            override fun play() {}
            override fun pause() {}
            override fun close() {}
            override fun onUploaded(resultJson: String) { answer = resultJson }
        }, Uri.fromFile(video), 6000, 2000, 4000, MediaFileUploader.Builder().setBaseUrl(base).setMemberNo(7))

        // the range must last from min (2 s) to max (4 s)
        vm.setRange(0, 1000)
        assertFalse(vm.isRangeValid())
        // 5000 ms is over the 4000 ms maximum.
        vm.setRange(0, 5000)
        assertFalse(vm.isRangeValid())
        // 1000 to 4000 spans 3000 ms, within both limits.
        vm.setRange(1000, 4000)
        assertTrue(vm.isRangeValid())

        // Cuts the chosen range and uploads it; onUploaded receives the server's answer.
        vm.upload()
        val file = JSONObject(waitFor { answer }).getJSONArray("files").getJSONObject(0)
        assertEquals("video", file.getString("type"))
        val uploaded = File(app.cacheDir, "uploaded.mp4")
        URL(file.getString("url")).openStream().use { input -> uploaded.outputStream().use { input.copyTo(it) } }
        // 4000 - 1000 ms gives about 3 s, checked within 0.5 s.
        assertEquals(3.0, duration(uploaded), 0.5)
        // The upload leaves the source file in place.
        assertTrue(video.exists())
    }

    @Test
    fun cameraMergesTheRecordedClips() {
        val vm = CameraViewModel(app)
        // observeForever needs no lifecycle owner, so these stay observed for the whole test.
        listOf(vm.min, vm.max, vm.recordTime).forEach { it.observeForever { } } // as the recording screen does
        vm.updateTime(1000, 60000)
        // Plain views carrying the record and done ids, fed to the shared click listener in place
        // of the screen's buttons.
        val button = View(app).apply { id = com.lib.camera.R.id.btnRecord }
        val done = View(app).apply { id = com.lib.camera.R.id.btnRecordComplete }
        repeat(2) { clip ->
            vm.clickListener.onClick(button)
            // The first click moves the state to StartRecording, which names the file to record
            // into.
            val path = waitFor { (vm.recordState.value as? RecordState.StartRecording)?.path }
            // A 2 s ffmpeg clip is written to that path, replacing whatever is there.
            testVideo("clip$clip.mp4", 2).copyTo(File(path), overwrite = true)
            // 2000 ms of looper time, the clip's length, passes before the second click stops
            // recording.
            idle(2000)
            vm.clickListener.onClick(button)
            idle()
            assertTrue(vm.recordState.value is RecordState.StopRecording)
        }
        // Two start/stop rounds give two segments.
        assertEquals(2, vm.segmentList.value!!.size)
        vm.clickListener.onClick(done)
        // The done click merges the segments; Finish carries the merged file as a uri string.
        val finish = waitFor { vm.recordState.value as? RecordState.Finish }
        // 2 s + 2 s gives a merged file of about 4 s, checked within 0.5 s.
        assertEquals(4.0, duration(File(Uri.parse(finish.path).path!!)), 0.5)
    }
}
