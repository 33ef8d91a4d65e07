/*
 * Names, places and merges the recorder's video files. Clips are created in a directory under the
 * cache and merged in order by ffmpeg into one file, and saveFile then moves the result out of the
 * cache. mergeClipFile blocks its caller until ffmpeg reports back.
 */
package com.lib.camera.util

import android.content.Context
import android.net.Uri
import android.os.Environment
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CountDownLatch

/** Files of the recorder: clips in the cache, the finished video in the app's Movies folder. */
object FileUtil {

    /**
     * A name is the prefix, a dash, the local time to the millisecond as yyyyMMdd-HHmmss-SSS, and
     * .mp4; two calls in the same millisecond give the same name.
     */
    fun createFileName(prefix: String): String =
        "$prefix-" + SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US).format(Date()) + ".mp4"

    fun createFile(context: Context, dirName: String, fileName: String): File =
        File(context.cacheDir, dirName).apply { mkdirs() }.let { File(it, fileName) }

    /** Moves the video into the app's Movies folder; returns its file uri. */
    fun saveFile(context: Context, file: File): Uri {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: context.filesDir
        val target = File(dir.apply { mkdirs() }, file.name)
        // Copies and then deletes, since the cache and the target can lie on different volumes; a
        // file of the same name is replaced, and if the copy throws, the source stays.
        file.copyTo(target, overwrite = true)
        file.delete()
        return Uri.fromFile(target)
    }

    /** Joins the clips in order into outputFile (ffmpeg concat, streams copied); true on success. */
    fun mergeClipFile(clipPathList: List<String>, outputFile: File): Boolean {
        val listFile = File(outputFile.parentFile, outputFile.nameWithoutExtension + ".txt")
        // Writes one line per clip in concat syntax; a quote inside a path closes the quoted part,
        // adds an escaped quote and reopens it, so a'b becomes 'a'\''b'.
        listFile.writeText(clipPathList.joinToString("\n") { "file '${it.replace("'", "'\\''")}'" })
        val done = CountDownLatch(1)
        var returnCode = -1
        // -safe 0 lets the list hold absolute paths, -c copy joins without re-encoding so the
        // clips must share their stream settings, and -y replaces an existing output.
        FFmpeg.executeAsync(arrayOf("-y", "-f", "concat", "-safe", "0", "-i", listFile.absolutePath, "-c", "copy", outputFile.absolutePath)) { _, code ->
            returnCode = code
            done.countDown()
        }
        // Waits for the callback; the latch also makes the callback's write to returnCode visible
        // on this thread.
        done.await()
        listFile.delete()
        // A success code with an empty output still counts as failure.
        return returnCode == Config.RETURN_CODE_SUCCESS && outputFile.length() > 0
    }

    fun removeClipFile(path: String) {
        File(path).delete()
    }

    fun removeAllClipFiles(clipPathList: List<String>) = clipPathList.forEach { removeClipFile(it) }
}
