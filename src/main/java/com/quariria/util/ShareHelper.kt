package com.quariria.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.lib.multiimagechooser.activity.MediaDialogFragment
import com.lib.multiimagechooser.common.model.MediaPickInfoVo
import com.zenbeno.library.multiimagechooser.MultiImageSelectorActivity3
import org.json.JSONObject

/**
 * Opens the media choosers for the page's commands and brings their results back to the callers:
 * getPicture (images, handed back as uris), getMedias (images and videos, uploaded; the upload
 * answer), getVideo (a video picked or recorded, trimmed and uploaded), files for the web view's
 * file input, and the app's notification settings.
 *
 * The page's settings: maxFiles / maxPhoto / maxVideo (how many may be picked), curPhoto / curVideo
 * (how many it holds already), minSec / maxSec (video length in seconds), and for uploads memNo,
 * type, baseUrl (default: the photo server), photoBaseUrl, videoBaseUrl, subUrl.
 */
object ShareHelper {
    const val GALLERY_IMAGE = "imageGallery"
    const val GALLERY_VIDEO = "videoGallery"
    const val GALLERY_MULTI = "multiGallery"

    private var pictureCallback: ((ArrayList<String>) -> Unit)? = null
    private var videoData: JSONObject? = null
    private var videoCallback: ((JSONObject) -> Unit)? = null
    private var fileCallback: ((Array<Uri>) -> Unit)? = null

    /** The chooser's arguments for the page's settings. */
    fun makeChooserArguments(cmd: String, galleryType: String, data: JSONObject): Bundle {
        val maxFiles = CommonUtil.getJsonDataInt("maxFiles", data, 10)
        return Bundle().apply {
            putString("cmd", cmd)
            putParcelable("image_multichooser_info", MediaPickInfoVo(galleryType, if (maxFiles > 1) 1 else 0, maxFiles))
            putInt("maxFiles", maxFiles)
            putInt("maxPhoto", CommonUtil.getJsonDataInt("maxPhoto", data, maxFiles))
            putInt("maxVideo", CommonUtil.getJsonDataInt("maxVideo", data, maxFiles))
            putInt("curPhoto", CommonUtil.getJsonDataInt("curPhoto", data, 0))
            putInt("curVideo", CommonUtil.getJsonDataInt("curVideo", data, 0))
            putLong("minSeconds", CommonUtil.getJsonDataLong("minSec", data, 0L) * 1000)
            putLong("maxSeconds", CommonUtil.getJsonDataLong("maxSec", data, 3600L) * 1000)
            putInt("memNo", CommonUtil.getJsonDataInt("memNo", data, 0))
            putString("type", CommonUtil.getJsonDataString("type", data))
            putString("baseUrl", CommonUtil.getJsonDataString("baseUrl", data).ifEmpty { AppConfig.URL_PHOTO })
            putString("photoBaseUrl", CommonUtil.getJsonDataString("photoBaseUrl", data))
            putString("videoBaseUrl", CommonUtil.getJsonDataString("videoBaseUrl", data))
            putString("subUrl", CommonUtil.getJsonDataString("subUrl", data))
        }
    }

    /** Shows the chooser over the activity; onResult gets its result bundle (cmd "sendPhotos" or "resultJson"). */
    fun showChooser(activity: FragmentActivity, arguments: Bundle, onResult: (Bundle) -> Unit): MediaDialogFragment =
        MediaDialogFragment().apply {
            this.arguments = arguments
            this.onResult = onResult
            show(activity.supportFragmentManager, "mediaDialogFragment")
        }

    /** The image chooser screen; its picked images come back to callback as uri strings. */
    fun callPictureApp(activity: Activity, data: JSONObject, callback: (ArrayList<String>) -> Unit): Intent {
        pictureCallback = callback
        return Intent(activity, MultiImageSelectorActivity3::class.java)
            .putExtras(makeChooserArguments("getPicture", GALLERY_IMAGE, data))
    }

    /** Called by the image chooser screen with what was picked. */
    fun onSelectPictures(uris: ArrayList<String>) {
        pictureCallback?.invoke(uris)
        pictureCallback = null
    }

    fun callPicture2App(activity: FragmentActivity, data: JSONObject, callback: (ArrayList<Uri>) -> Unit) {
        showChooser(activity, makeChooserArguments("getPicture2", GALLERY_IMAGE, data)) { result ->
            result.getStringArrayList("uris")?.let { uris -> callback(ArrayList(uris.map { Uri.parse(it) })) }
        }
    }

    fun callMediasApp(activity: FragmentActivity, data: JSONObject, callback: (JSONObject) -> Unit) {
        showChooser(activity, makeChooserArguments("getMedias", GALLERY_MULTI, data)) { result ->
            result.getString("resultJson")?.let { callback(JSONObject(it)) }
        }
    }

    /** fromType "camera" records a video, anything else picks one; onSelectVideo trims and uploads it. */
    fun callVideoApp(activity: Activity, data: JSONObject, fromType: String, callback: (JSONObject) -> Unit): Intent {
        videoData = data
        videoCallback = callback
        return if (fromType == "camera") Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        else Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI).setType("video/*")
    }

    /** The video came back: the trim screen opens on it; the upload answer goes to the page. */
    fun onSelectVideo(activity: FragmentActivity, result: Intent?) {
        val uri = result?.data ?: return
        val callback = videoCallback ?: return
        val arguments = makeChooserArguments("getVideo", GALLERY_VIDEO, videoData ?: JSONObject()).apply {
            putString("videoUri", uri.toString())
            putLong("videoDuration", videoDuration(activity, uri))
        }
        showChooser(activity, arguments) { bundle -> bundle.getString("resultJson")?.let { callback(JSONObject(it)) } }
    }

    private fun videoDuration(activity: Activity, uri: Uri): Long = runCatching {
        android.media.MediaMetadataRetriever().run {
            setDataSource(activity, uri)
            (extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L).also { release() }
        }
    }.getOrDefault(0L)

    /** The system's file picker for the web view's file input. */
    fun callFileApp(activity: Activity, callback: (Array<Uri>) -> Unit): Intent {
        fileCallback = callback
        return Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    }

    /** The file picker's answer: every uri picked, or none when cancelled. */
    fun onSelectFiles(result: Intent?) {
        val clip = result?.clipData
        val uris = if (clip != null) Array(clip.itemCount) { clip.getItemAt(it).uri } else listOfNotNull(result?.data).toTypedArray()
        fileCallback?.invoke(uris)
        fileCallback = null
    }

    /** The app's notification settings; callback runs when the user comes back. */
    fun callOpenAppNotiSetting(activity: Activity, callback: () -> Unit): Intent =
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
}
