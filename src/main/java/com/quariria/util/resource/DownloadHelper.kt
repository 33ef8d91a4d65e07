package com.quariria.util.resource

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.quariria.util.DebugLog
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors
import java.util.zip.ZipInputStream

/**
 * Downloads a resource zip and unpacks it into a folder, on a worker thread; the listener hears of
 * it on the main thread.
 */
class DownloadHelper(private val context: Context, private val listener: DownloadListener) {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun execute(url: String, destPath: String) {
        executor.execute {
            try {
                val zipFile = File(context.cacheDir, "resource_download.zip")
                download(url, zipFile)
                unzip(zipFile, File(destPath))
                zipFile.delete()
                mainHandler.post { listener.onComplete() }
            } catch (e: IOException) {
                DebugLog.e(TAG, e.toString())
                mainHandler.post { listener.onFail(e.message ?: "download failed") }
            }
        }
    }

    private fun download(url: String, target: File) {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val body = response.body ?: throw IOException("empty body")
            val total = body.contentLength()
            var read = 0L
            var lastPercent = -1
            body.byteStream().use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val count = input.read(buffer)
                        if (count < 0) break
                        output.write(buffer, 0, count)
                        read += count
                        if (total > 0) {
                            val percent = (read * 100 / total).toInt()
                            if (percent != lastPercent) {
                                lastPercent = percent
                                mainHandler.post { listener.onProgress(percent) }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun unzip(zipFile: File, destDir: File) {
        destDir.mkdirs()
        ZipInputStream(zipFile.inputStream()).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                val target = File(destDir, entry.name)
                val destRoot = destDir.canonicalPath
                val targetPath = target.canonicalPath
                if (targetPath != destRoot && !targetPath.startsWith(destRoot + File.separator)) {
                    throw IOException("entry outside destination: ${entry.name}")
                }
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    target.outputStream().use { zip.copyTo(it) }
                }
                zip.closeEntry()
            }
        }
    }

    companion object {
        private const val TAG = "DownloadHelper"
        private val client = OkHttpClient()
        private val executor = Executors.newSingleThreadExecutor { runnable -> Thread(runnable, TAG).apply { isDaemon = true } }
    }
}
