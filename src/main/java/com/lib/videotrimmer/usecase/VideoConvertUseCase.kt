/*
 * Prepares a video for upload: it copies the uri's content into the cache and has ffmpeg write one
 * frame as a JPEG cover. The frame is taken at a given offset and runs in ffmpeg's async mode,
 * bridged into a suspend call. The shared mutex covers the copy and the ffmpeg run together, so
 * uploads that share one instance convert one after another.
 */
package com.lib.videotrimmer.usecase

import android.content.Context
import android.net.Uri
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.lib.videotrimmer.util.FileUtil
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Makes a video ready for upload: a local copy of it and a cover image of its first frame taken by
 * ffmpeg. The mutex lets one ffmpeg run at a time for all the files of a batch.
 */
class VideoConvertUseCase(private val mutex: Mutex) {

    /** The video file and its cover image, or null when the cover could not be made. */
    suspend operator fun invoke(context: Context, videoUri: Uri, position: Long = 0L): Pair<File, File>? = mutex.withLock {
        // The extension comes from the uri's last segment: "clip.MOV" gives "mov", and a segment
        // with no dot gives "", which falls back to "mp4".
        val video = copyToCache(context, videoUri, "upload-video", FileUtil.getFileExtension(videoUri.lastPathSegment.orEmpty()).ifEmpty { "mp4" })
        val cover = FileUtil.createCacheFile(context, "upload-cover", "jpg")
        // Milliseconds become seconds in US format so the decimal mark is a dot: 1500 gives
        // "1.500".
        val seconds = String.format(java.util.Locale.US, "%.3f", position / 1000.0)
        // Suspends until ffmpeg's completion callback hands over its return code.
        val code = suspendCancellableCoroutine<Int> { cont ->
            FFmpeg.executeAsync(arrayOf("-y", "-ss", seconds, "-i", video.absolutePath, "-frames:v", "1", cover.absolutePath)) { _, rc -> cont.resume(rc) }
        }
        // Both a success code and a non-empty cover are required. Otherwise the result is null,
        // and the uploader turns that into a failure.
        if (code == Config.RETURN_CODE_SUCCESS && cover.length() > 0) video to cover else null
    }

    companion object {
        /** A copy in the cache of what the uri points to (ffmpeg reads files, and a cut deletes its input). */
        fun copyToCache(context: Context, uri: Uri, prefix: String, extension: String): File {
            val file = FileUtil.createCacheFile(context, prefix, extension)
            // The !! throws when the resolver gives no stream, so the caller sees an exception
            // rather than an empty file.
            context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            return file
        }
    }
}
