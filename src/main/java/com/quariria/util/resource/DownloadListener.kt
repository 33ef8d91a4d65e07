/*
 * Declares the download events and an adapter that ignores progress and clears
 * ResourceHelper.mIsDownloading on either ending, so a later download can start.
 */
package com.quariria.util.resource

/** What DownloadHelper reports, on the main thread. */
interface DownloadListener {
    fun onProgress(percent: Int)
    fun onComplete()
    fun onFail(message: String)
}

/** Calls [callback] once the resources are in place; a failure frees ResourceHelper for the next check. */
open class DownloadListenerAdapter(private val callback: () -> Unit) : DownloadListener {
    override fun onProgress(percent: Int) {}

    override fun onComplete() {
        // Cleared before the callback runs, so any work the callback starts already sees no
        // download under way.
        ResourceHelper.mIsDownloading = false
        callback()
    }

    override fun onFail(message: String) {
        ResourceHelper.mIsDownloading = false
    }
}
