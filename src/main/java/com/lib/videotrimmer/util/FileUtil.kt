/*
 * Extension checks against a fixed list of image and video formats, and unique temp files in the
 * app's cache for copies, cuts and covers.
 */
package com.lib.videotrimmer.util

import android.content.Context
import java.io.File

/** File names and the formats the upload accepts. */
object FileUtil {
    /**
     * All entries are lower case, matching what getFileExtension returns.
     */
    private val SUPPORT_FORMATS = setOf("jpg", "jpeg", "png", "gif", "webp", "heic", "heif", "bmp", "mp4", "3gp", "mov", "m4v", "webm", "mkv")

    /**
     * "Movie.MP4" gives "mp4", and a name with no dot gives "".
     */
    fun getFileExtension(fileName: String): String = fileName.substringAfterLast('.', "").lowercase()

    /**
     * The check ignores case: "a.JPG" passes.
     */
    fun isSupportFormatFile(fileName: String): Boolean = getFileExtension(fileName) in SUPPORT_FORMATS

    /** A new file in the app's cache folder for a cut or converted video. */
    fun createCacheFile(context: Context, prefix: String, extension: String): File =
        File.createTempFile(prefix, ".$extension", context.cacheDir)
}
