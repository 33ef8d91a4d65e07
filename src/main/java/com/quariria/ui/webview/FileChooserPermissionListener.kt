/*
 * Turns a permission outcome into an answer for a WebView file-chooser callback held from
 * construction.
 */
package com.quariria.ui.webview

import android.net.Uri
import android.webkit.ValueCallback
import com.quariria.util.permission.PermissionListener

/**
 * Answers the page's file chooser: with the storage permission granted the host's file app picks
 * the files; denied, the page gets null so it can open a chooser again.
 */
open class FileChooserPermissionListener(
    private val webView: BaseWebView,
    private val filePathCallback: ValueCallback<Array<Uri>>?
) : PermissionListener {
    override fun onPermissionGranted() {
        // With no m_listener the chain is null and the elvis branch answers null, so the page is
        // never left waiting.
        webView.m_listener?.callFileApp { uris -> filePathCallback?.onReceiveValue(uris) }
            ?: filePathCallback?.onReceiveValue(null)
    }

    override fun onPermissionDenied() {
        filePathCallback?.onReceiveValue(null)
    }
}
