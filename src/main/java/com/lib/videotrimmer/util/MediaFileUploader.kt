/*
 * Uploads one picked file per call on its own coroutine scope. upload() prepares the parts (a
 * video with its cover, or a resized image), posts a multipart form with OkHttp, checks the JSON
 * answer and returns the media with its remote url. uploadAsync wraps that in a job, sends each
 * raw answer to the caller's channel and reports on the main thread with a running count of
 * finished uploads. The jobs and the counter are shared across calls and guarded by the jobs
 * list's lock. onCancel stops them all, along with the client's calls in flight.
 */
package com.lib.videotrimmer.util

import android.content.Context
import android.net.Uri
import com.lib.videotrimmer.model.MediaInfo
import com.lib.videotrimmer.model.MediaType
import com.lib.videotrimmer.model.UploadRequestData
import com.lib.videotrimmer.usecase.VideoConvertUseCase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Uploads picked media to the photo (images) or video server: a multipart POST of memNo, type
 * (the upload kind the page asked for), fileSlct ("image"/"video") and the file; an image goes
 * resized (Resizer: JPEG, its longer side 1080 px), a video with a cover image of its first frame. The server answers JSON with retcode "1" and the files' urls
 * (photoUrl, files.urls); the uploaded MediaInfo carries the file's url as its mediaUri.
 */
class MediaFileUploader private constructor(
    private val context: Context,
    coroutineContext: CoroutineContext,
    private val memberNo: Int,
    private val baseUrl: String,
    private val photoBaseUrl: String,
    private val videoBaseUrl: String,
    private val subUrl: String,
    private val uploadType: String
) {
    /**
     * Dispatchers.IO unless the builder was given another context, and the blocking HTTP call runs
     * on it.
     */
    private val scope = CoroutineScope(coroutineContext)
    /**
     * Also serves as the lock for finishedCount.
     */
    private val jobs = mutableListOf<Job>()
    /**
     * One client per uploader, so onCancel stops only this uploader's calls.
     */
    private val client = OkHttpClient()

    /**
     * Uploads one file in the background; callback (on the main thread) gets success, the uploaded
     * media, a message, how many files have finished so far and totalCount. The channel hears each
     * server answer.
     */
    fun uploadAsync(
        channel: Channel<String>,
        videoConvertUseCase: VideoConvertUseCase,
        totalCount: Int,
        mediaInfo: MediaInfo,
        callback: (Boolean, MediaInfo, String, Int, Int) -> Unit
    ): Job = scope.launch {
        // Any exception from conversion, resize, HTTP or JSON parsing becomes a failed callback
        // rather than ending the scope.
        val result = runCatching { upload(videoConvertUseCase, mediaInfo) }
        // trySend does not suspend. Only successful answers reach the channel.
        result.getOrNull()?.let { channel.trySend(it.second) }
        withContext(Dispatchers.Main) {
            // Finished uploads are counted under the lock in the order they end: three uploads
            // with totalCount 3 report 1, 2 and 3 whatever their start order.
            val finished = synchronized(jobs) { ++finishedCount }
            // Success passes the media with its remote url. Failure passes the media as given and
            // the exception's message, or its text when there is no message.
            result.fold(
                { callback(true, it.first, "", finished, totalCount) },
                { callback(false, mediaInfo, it.message ?: it.toString(), finished, totalCount) }
            )
        }
    }.also { synchronized(jobs) { jobs.add(it) } }

    /**
     * Never reset, so it counts every upload this instance has finished.
     */
    private var finishedCount = 0

    /** Stops every upload under way, a request already sending too. */
    fun onCancel() = synchronized(jobs) {
        // Cancels the jobs, then the OkHttp calls, because a blocking execute() does not notice a
        // coroutine being cancelled.
        jobs.forEach { it.cancel() }
        client.dispatcher.cancelAll()
    }

    private suspend fun upload(videoConvertUseCase: VideoConvertUseCase, mediaInfo: MediaInfo): Pair<MediaInfo, String> {
        val isVideo = mediaInfo.mediaType == MediaType.VIDEO
        val request = if (isVideo) {
            // A missing position means the cover is the first frame.
            val (video, cover) = videoConvertUseCase(context, mediaInfo.mediaUri, mediaInfo.position ?: 0L)
                ?: throw IllegalStateException("no cover image for ${mediaInfo.mediaUri}")
            // A video carries two parts, its cover as "imageFile" and the video as "videoFile".
            UploadRequestData(video.path, cover.path, uploadType.toRequestBody(), "video".toRequestBody(),
                MultipartBody.Part.createFormData("imageFile", cover.name, cover.asRequestBody("image/jpeg".toMediaType())),
                MultipartBody.Part.createFormData("videoFile", video.name, video.asRequestBody("video/mp4".toMediaType())))
        } else {
            // A null from the resizer fails this upload with the uri in the message.
            val image = Resizer(context).setSourceImage(mediaInfo.mediaUri).getResizedFile()
                ?: throw IllegalStateException("cannot read ${mediaInfo.mediaUri}")
            // An image has no video path and no "videoFile" part.
            UploadRequestData(null, image.path, uploadType.toRequestBody(), "image".toRequestBody(),
                MultipartBody.Part.createFormData("imageFile", image.name, image.asRequestBody("image/*".toMediaType())))
        }
        // Form order: memNo, type, fileSlct, imageFile, then videoFile only when there is one.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("memNo", memberNo.toString())
            .addPart(MultipartBody.Part.createFormData("type", null, request.type))
            .addPart(MultipartBody.Part.createFormData("fileSlct", null, request.fileSlct))
            .addPart(request.imageBody)
            .apply { request.videoBody?.let { addPart(it) } }
            .build()
        // An empty photo or video url falls back to baseUrl, and subUrl is appended as it stands
        // with no separator added.
        val url = (if (isVideo) videoBaseUrl else photoBaseUrl).ifEmpty { baseUrl } + subUrl
        // execute blocks the calling thread, and use closes the response on every path.
        val answer = client.newCall(Request.Builder().url(url).post(body).build()).execute().use { response ->
            if (!response.isSuccessful) throw IllegalStateException("upload failed: HTTP ${response.code}")
            response.body!!.string()
        }
        val json = JSONObject(answer)
        // retcode is compared as text, so a numeric 1 also passes. The error message is retmsg, or
        // the whole answer when retmsg is absent.
        if (json.optString("retcode") != "1") throw IllegalStateException(json.optString("retmsg", answer))
        // a video's own url comes after its cover's in files.urls
        val urls = json.optJSONObject("files")?.optJSONArray("urls")
        // For urls ["cover", "video"] a video takes index 1. An image, or a video with no
        // files.urls, needs photoUrl, and getString throws when it is missing.
        val fileUrl = if (isVideo && urls != null) urls.getString(urls.length() - 1) else json.getString("photoUrl")
        // The raw answer rides along for the channel.
        return mediaInfo.copy(mediaUri = Uri.parse(fileUrl)) to answer
    }

    /**
     * Every setter returns the builder so calls chain. The defaults are empty urls, member 0 and
     * Dispatchers.IO.
     */
    class Builder {
        /**
         * build() throws when setContext was never called.
         */
        private lateinit var context: Context
        private var coroutineContext: CoroutineContext = Dispatchers.IO
        private var memberNo = 0
        private var baseUrl = ""
        private var photoBaseUrl = ""
        private var videoBaseUrl = ""
        private var subUrl = ""
        private var uploadType = ""

        fun setContext(context: Context) = apply { this.context = context }
        fun setCoroutineContext(coroutineContext: CoroutineContext) = apply { this.coroutineContext = coroutineContext }
        fun setMemberNo(memberNo: Int) = apply { this.memberNo = memberNo }
        fun setBaseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }
        fun setPhotoBaseUrl(photoBaseUrl: String) = apply { this.photoBaseUrl = photoBaseUrl }
        fun setVideoBaseUrl(videoBaseUrl: String) = apply { this.videoBaseUrl = videoBaseUrl }
        fun setSubUrl(subUrl: String) = apply { this.subUrl = subUrl }
        fun setUploadType(uploadType: String) = apply { this.uploadType = uploadType }
        fun build() = MediaFileUploader(context, coroutineContext, memberNo, baseUrl, photoBaseUrl, videoBaseUrl, subUrl, uploadType)
    }

    /**
     * Items are ordered by index, and "duration" is written only for media that has one. An image
     * with index 2 and a video with index 0 come out video first.
     */
    companion object {
        /** What the page gets back: {"result":"success","files":[{"type":"image"|"video","url":...}]}. */
        fun toResultJson(list: List<MediaInfo>): String = JSONObject()
            .put("result", "success")
            .put("files", JSONArray(list.sortedBy { it.index }.map {
                JSONObject().put("type", if (it.mediaType == MediaType.VIDEO) "video" else "image")
                    .put("url", it.mediaUri.toString())
                    .apply { it.duration?.let { d -> put("duration", d) } }
            }))
            .toString()
    }
}
