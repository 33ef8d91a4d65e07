/*
 * Drives MainActivity through MainScreen under Robolectric: each test sends bridge messages, takes
 * the part of the user or of the library screen that was started, and checks the JSON the page's
 * callback receives. The callback ids checked here are "cb_" followed by the command. Robolectric
 * starts no activities, so each started screen is built from its recorded intent and its result is
 * handed back by hand. Video tests make a real clip with ffmpeg, which must be on the path, and
 * upload tests send to a StandInServer.
 */
package com.lib

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lib.LibraryJobsTest.FakeMediaStore
import com.lib.multiimagechooser.activity.MediaDialogFragment
import com.lib.multiimagechooser.activity.MediaPickFragment
import com.lib.videotrimmer.fragment.VideoTrimFragment
import com.library.inforex.video.RecordBridgeActivity
import com.library.inforex.video.gallery.VideoGallery
import com.library.inforex.video.videoEdit.FinishActivity
import com.library.inforex.video.videoRecord.RecordDefault.RecordMainActivity
import com.quariria.MainScreen
import com.quariria.StandInServer
import com.quariria.MainScreen.Companion.idle
import com.quariria.MainScreen.Companion.message
import com.quariria.MainScreen.Companion.waitFor
import com.quariria.util.ShareHelper
import com.zenbeno.library.multiimagechooser.MultiImageSelectorActivity3
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.URL

/** The page's media commands reach their library screens through MainActivity, and their results come back to the page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryBridgeTest {
    /**
     * Built and loaded fresh before every test, closed after it.
     */
    private lateinit var screen: MainScreen
    /**
     * Only upload tests start one; stop closes it when it exists.
     */
    private var server: StandInServer? = null

    @Before
    fun start() {
        screen = MainScreen().apply { load() }
    }

    @After
    fun stop() {
        screen.close()
        server?.close()
    }

    /**
     * Keeps the server so stop can close it, and returns its base URL.
     */
    private fun startServer(): String = StandInServer().also { server = it }.url

    /**
     * Writes a 160x120 test pattern of the given seconds at 10 frames a second, replacing any
     * earlier file (-y); -g 5 puts a keyframe every 5 frames, half a second. A nonzero ffmpeg exit
     * fails the test.
     */
    private fun testVideo(seconds: Int) = File(screen.app.cacheDir, "source.mp4").also {
        assertEquals(0, ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10",
            "-t", "$seconds", "-g", "5", "-pix_fmt", "yuv420p", it.absolutePath).inheritIO().start().waitFor())
    }

    /** The screen the page's command started for a result, and the answer it gives back to MainActivity. */
    private fun started() = shadowOf(screen.activity).nextStartedActivityForResult.intent

    /**
     * Gives MainActivity the result code and data that from set on finishing as the answer to
     * request, then idles so the bridge can answer the page.
     */
    private fun giveBack(request: Intent, from: Activity) {
        shadowOf(screen.activity).receiveResult(request, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        idle(100)
    }

    @Test
    fun getPictureOpensTheImageChooserAndThePageGetsThePickedImages() {
        // maxFiles must reach the chooser unchanged.
        screen.send(message("getPicture", JSONObject().put("maxFiles", 3)))
        val chooser = started()
        assertEquals(MultiImageSelectorActivity3::class.java.name, chooser.component?.className)
        assertEquals(3, chooser.getIntExtra("maxFiles", 0))
        // what the chooser hands back when the user confirms
        ShareHelper.onSelectPictures(arrayListOf("content://media/external/file/1"))
        idle(100)
        // images is a JSONArray of the picked URIs, here one.
        assertEquals("content://media/external/file/1", screen.answer("cb_getPicture").getJSONArray("images").getString(0))
    }

    @Test
    fun getMediasUploadsThePickedImageAndThePageGetsTheUploadAnswer() {
        val url = startServer()
        // The picker reads images from FakeMediaStore, registered under the MediaStore authority;
        // baseUrl points the upload at the local server.
        val store = Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        store.addImage(1, 10, Color.RED, 2000)
        screen.send(message("getMedias", JSONObject().put("maxFiles", 1).put("memNo", 7).put("baseUrl", url)))
        // The picker appears as a dialog fragment tagged mediaDialogFragment; its first child is
        // the pick grid.
        val dialog = waitFor { screen.activity.supportFragmentManager.findFragmentByTag("mediaDialogFragment") as? MediaDialogFragment }
        val pick = waitFor { dialog.childFragmentManager.fragments.firstOrNull() as? MediaPickFragment }
        val grid = pick.requireView().findViewById<RecyclerView>(com.lib.multiimagechooser.R.id.rv_image_pick)
        // Measured and laid out at 900x1600 on each try, since nothing else lays the grid out
        // here, until the holder at position 1 exists.
        val image = waitFor {
            grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            grid.layout(0, 0, 900, 1600)
            grid.findViewHolderForAdapterPosition(1)
        }
        image.itemView.performClick()
        // the single pick (maxFiles 1) shows in the count, which enables the send button
        val send = pick.requireView().findViewById<View>(com.lib.multiimagechooser.R.id.selected_img_cnt1)
        waitFor { send.isEnabled.takeIf { it } }
        send.performClick()
        // After send, the last child fragment holds the ok button; idling first lets it settle
        // before the click.
        val ok = waitFor { dialog.childFragmentManager.fragments.lastOrNull()?.view?.findViewById<View>(com.lib.multiimagechooser.R.id.edit_title_ok) }
        idle(100)
        ok.performClick()
        // The answer's first file must lie on the local server.
        val answer = waitFor { screen.calls.lastOrNull { it.webCallbackID == "cb_getMedias" } }
        val file = JSONObject(answer.data).getJSONArray("files").getJSONObject(0)
        assertTrue(file.getString("url").startsWith(url))
        // the server got the image resized: its longer side 1080 px
        val uploaded = URL(file.getString("url")).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // Both sides of the stored image must be 1080.
        assertEquals(1080 to 1080, uploaded.width to uploaded.height)
    }

    /** The page's getVideo with [settings]: the user picks a video of [seconds] s from the gallery and the trim screen opens on it. */
    private fun trimScreen(seconds: Int, settings: JSONObject): VideoTrimFragment {
        val video = testVideo(seconds)
        // Robolectric's retriever reports only metadata added this way; the duration is in ms, so
        // 3 s is registered as "3000".
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(screen.app, Uri.fromFile(video)), android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "${seconds * 1000}")
        // fromType "gallery" makes getVideo start an ACTION_PICK, answered below with the clip's
        // Uri.
        screen.send(message("getVideo", settings.put("fromType", "gallery")))
        val pick = started()
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(screen.activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(video)))
        val dialog = waitFor { screen.activity.supportFragmentManager.findFragmentByTag("mediaDialogFragment") as? MediaDialogFragment }
        return waitFor { dialog.childFragmentManager.fragments.firstOrNull() as? VideoTrimFragment }
    }

    @Test
    fun getVideoTrimsThePickedVideoUploadsItAndThePageGetsTheUploadAnswer() {
        val url = startServer()
        // 3 s lies between minSec 1 and maxSec 10, so the upload goes ahead.
        val trim = trimScreen(3, JSONObject().put("minSec", 1).put("maxSec", 10).put("memNo", 7).put("baseUrl", url))
        trim.requireView().findViewById<View>(com.lib.videotrimmer.R.id.btnUpload).performClick()
        val answer = waitFor { screen.calls.lastOrNull { it.webCallbackID == "cb_getVideo" } }
        assertEquals("video", JSONObject(answer.data).getJSONArray("files").getJSONObject(0).getString("type"))
    }

    @Test
    fun getVideoRangeStartsAsTheRangeViewShowsItTheWholeVideo() {
        // the range view shows the whole 6 s selected; the page allows 4 s at most
        val trim = trimScreen(6, JSONObject().put("minSec", 1).put("maxSec", 4))
        // 6 s is over maxSec 4, so upload only shows the toast and the page gets no answer.
        trim.requireView().findViewById<View>(com.lib.videotrimmer.R.id.btnUpload).performClick()
        idle(100)
        assertEquals("The selected range is too short or too long.", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.calls.none { it.webCallbackID == "cb_getVideo" })
    }

    @Test
    fun uploadVideoUploadsTheNamedVideoAndCancelVideoStopsAnUploadUnderWay() {
        val url = startServer()
        val video = testVideo(2)
        // memNo goes as text; uploadPath adds upload to the server URL.
        val upload = JSONObject().put("videoPath", video.absolutePath).put("memNo", "7").put("uploadPath", "${url}upload")
        // the page cancels the upload it started: the cancel is answered, the upload never is
        screen.send(message("uploadVideo", upload), message("cancelVideo"))
        assertEquals("y", screen.answer("cb_cancelVideo").getString("result"))
        // 60 rounds of idling and sleeping give a cancelled upload time to answer if it were going
        // to.
        repeat(60) { idle(50); Thread.sleep(20) } // past the bridge's one second for a repeated command
        assertTrue(screen.calls.none { it.webCallbackID == "cb_uploadVideo" })

        // The same message again, now past that second, so it runs and is not dropped.
        screen.send(message("uploadVideo", upload))
        val answer = JSONObject(waitFor { screen.calls.lastOrNull { it.webCallbackID == "cb_uploadVideo" } }.data)
        assertEquals("y", answer.getString("result"))
        // the server holds the video itself, after its cover
        val urls = answer.getJSONObject("files").getJSONArray("urls")
        // urls[1] must hold exactly the bytes of the local clip.
        assertTrue(video.readBytes().contentEquals(URL(urls.getString(1)).readBytes()))
        // nothing is under way now
        screen.send(message("cancelVideo"))
        // The finished upload cleared the field, so this cancel answers "n".
        assertEquals("n", screen.answer("cb_cancelVideo").getString("result"))
    }

    @Test
    fun videoRecord2RecordsThroughTheRecordScreensAndThePageGetsTheVideo() {
        // The permission and free space are given before the record screens start.
        shadowOf(screen.app).grantPermissions(Manifest.permission.WRITE_SETTINGS)
        ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 1_000_000, 1_000_000, 1_000_000)
        screen.send(message("videoRecord2", JSONObject().put("minSec", 0).put("maxSec", 60).put("memNo", "7")))
        val request = started()
        // Each screen is built from the intent the previous one started: MainActivity, then
        // RecordBridgeActivity, then RecordMainActivity.
        val bridge = Robolectric.buildActivity(RecordBridgeActivity::class.java, request).setup().get()
        val recordRequest = shadowOf(bridge).nextStartedActivityForResult.intent
        val record = Robolectric.buildActivity(RecordMainActivity::class.java, recordRequest).setup().get()
        // the device's camcorder records a clip
        shadowOf(record).receiveResult(shadowOf(record).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(testVideo(2))))
        // The record screen finishes once it has handled the camcorder's result.
        waitFor { record.isFinishing.takeIf { it } }
        // The record result goes back to the bridge, which must then finish; the bridge's own
        // result goes on to MainActivity.
        shadowOf(bridge).receiveResult(recordRequest, shadowOf(record).resultCode, shadowOf(record).resultIntent)
        assertTrue(bridge.isFinishing)
        giveBack(request, bridge)
        val answer = screen.answer("cb_videoRecord2")
        // Both the video and its thumbnail must exist as files.
        assertTrue(File(answer.getString("rt_msg_video_path")).exists())
        assertTrue(File(answer.getString("rt_msg_thumbnail_path")).exists())
    }

    @Test
    fun videoRecord2ClosesTheBridgeWhenTheUserBacksOutOfTheRecordScreen() {
        shadowOf(screen.app).grantPermissions(Manifest.permission.WRITE_SETTINGS)
        ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 1_000_000, 1_000_000, 1_000_000)
        screen.send(message("videoRecord2", JSONObject().put("minSec", 0).put("maxSec", 60).put("memNo", "7")))
        val bridge = Robolectric.buildActivity(RecordBridgeActivity::class.java, started()).setup().get()
        val recordRequest = shadowOf(bridge).nextStartedActivityForResult.intent
        val record = Robolectric.buildActivity(RecordMainActivity::class.java, recordRequest).setup().get()
        // the record screen closes on the back key without result data
        record.onBackPressedDispatcher.onBackPressed()
        // On the back key's result the bridge finishes as well, so no record screen stays open; no
        // page answer is checked.
        assertTrue(record.isFinishing)
        shadowOf(bridge).receiveResult(recordRequest, shadowOf(record).resultCode, shadowOf(record).resultIntent)
        assertTrue(bridge.isFinishing)
    }

    @Test
    fun voiceRecordRecordsUntilTheUserStopsAndThePageGetsTheFile() {
        shadowOf(screen.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        screen.send(message("voiceRecord", JSONObject().put("minSec", 1).put("maxSec", 30)))
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // About 1.1 s of recording before the positive button stops it, which with minSec 1 yields
        // recordSec 1.
        idle(1100)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle(100)
        val answer = screen.answer("cb_voiceRecord")
        // The file is an .m4a and the reported length is 1 s.
        assertTrue(answer.getString("filePath").endsWith(".m4a"))
        assertEquals(1, answer.getInt("recordSec"))
    }

    /** The device's video library as the gallery reads it: the rows the test adds. */
    class VideoStore : android.content.ContentProvider() {
        /**
         * Every query returns all rows in the projection's column order, so each added row must
         * list its values in that order.
         */
        val rows = mutableListOf<Array<Any?>>()
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            android.database.MatrixCursor(projection).apply { rows.forEach { addRow(it) } }
        override fun getType(uri: Uri) = "video/mp4"
        override fun insert(uri: Uri, values: android.content.ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: android.content.ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun videoRecord3PicksFromTheVideoGalleryAndThePageGetsTheVideo() {
        // 400,000 free blocks of 4096 bytes are about 1.64 GB; at the listed 30 MB a second
        // (3,000,000,000 bytes over 100 s) that is 54.6 s, hence the 54 expected below.
        ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 1_000_000, 400_000, 400_000)
        val video = testVideo(2)
        // The gallery gets the clip's width and height from this shadow, keyed by the file path.
        ShadowMediaMetadataRetriever.addMetadata(video.absolutePath, android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "160")
        ShadowMediaMetadataRetriever.addMetadata(video.absolutePath, android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "120")
        Robolectric.setupContentProvider(VideoStore::class.java, MediaStore.AUTHORITY).rows +=
            arrayOf<Any?>("1", "", "clip", video.absolutePath, "clip.mp4", "100000", "3000000000") // 100 s listed, 30 MB a second
        screen.send(message("videoRecord3", JSONObject().put("minSec", 1).put("maxSec", 60).put("maxPreset", "1920x1080")))
        val request = started()
        val gallery = Robolectric.buildActivity(VideoGallery::class.java, request).setup().get()
        val list = gallery.findViewById<RecyclerView>(com.library.inforex.video.R.id.recyclerView)
        // Laid out by hand at 900x1600 so the first cell has a place to tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 900, 1600)
        // the user taps the clip
        val cell = list.getChildAt(0)
        val x = cell.left + cell.width / 2f
        val y = cell.top + cell.height / 2f
        val now = android.os.SystemClock.uptimeMillis()
        // The tap arrives as a down and an up touch event 50 ms apart at the cell's centre.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        idle(100)
        val finishRequest = shadowOf(gallery).nextStartedActivityForResult.intent
        assertEquals(54, finishRequest.getIntExtra("maxSec", 0)) // the 60 s asked for do not fit into the free 1.6 GB
        // setup starts FinishActivity; the change below recreates it mid-work, and the test waits
        // for whichever instance finishes.
        val controller = Robolectric.buildActivity(FinishActivity::class.java, finishRequest).setup()
        // the user turns the device while ffmpeg works; the screen that awaits it still answers
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        val finish = waitFor { controller.get().takeIf { it.isFinishing } }
        // The finish result goes to the gallery, and the gallery's own result on to MainActivity.
        shadowOf(gallery).receiveResult(finishRequest, shadowOf(finish).resultCode, shadowOf(finish).resultIntent)
        giveBack(request, gallery)
        // The video path in the page's answer must name an existing file.
        assertTrue(File(screen.answer("cb_videoRecord3").getString("rt_msg_video_path")).exists())
    }
}
