/*
 * Callbacks the web view raises for page loads, bridge messages, full-screen custom views,
 * permission requests and file picking; the host implements each one.
 */
package com.quariria.ui.webview

import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import com.quariria.data.model.BridgeData
import com.quariria.util.permission.PermissionConstants
import com.quariria.util.permission.PermissionListener
import org.json.JSONObject

/** What BaseWebView reports to its host (WebViewFragment). */
interface BaseWebViewListener {
    fun onPageStarted(_url: String?)
    fun onPageFinished(_url: String?)
    fun onPageError(_url: String?)
    fun onBridgeData(_data: JSONObject)
    fun onOverrideUrlLoading(_url: String?): Boolean
    fun onBridgeCallComplete(_data: BridgeData)
    /**
     * The callback is the platform's WebChromeClient one, passed on so the host can end the
     * full-screen view.
     */
    fun onShowCustomView(_view: View?, _callback: WebChromeClient.CustomViewCallback?)
    fun onHideCustomView()
    fun requestPermissions(_permissionConstants: PermissionConstants, _permissionListener: PermissionListener?)
    /**
     * The callback receives the picked file URIs as an array, or null.
     */
    fun callFileApp(_callback: (Array<Uri>?) -> Unit)
}
