/*
 * A WebView subclass that configures its settings, user agent and cookies, then installs chrome
 * and page clients. These clients turn page events into calls on an optional BaseWebViewListener.
 * URLs starting with the bridge prefixes are consumed by WebViewBridge rather than loaded, and the
 * bridge's parsed data is relayed to the listener. A small state machine (WAIT, START, END, ERROR)
 * ensures the page-finished work runs once per load and is skipped after an error.
 */
package com.quariria.ui.webview

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.util.AttributeSet
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.quariria.data.model.BridgeData
import com.quariria.util.AppConfig
import com.quariria.util.CookieHelper
import com.quariria.util.permission.PermissionConstants
import com.orhanobut.logger.Logger

class BaseWebView : WebView {
    internal var m_listener: BaseWebViewListener? = null

    /**
     * Holds the four dotted parts of the version found in the user agent, or the fallback
     * 80.0.0.0.
     */
    private var m_webViewVersion : List<String>? = null
    private var m_bridge = WebViewBridge()
    /**
     * Set to START in onPageStarted, ERROR in doPageError and END in doPageFinished.
     */
    private var m_webpageState: WEBPAGE_STATE = WEBPAGE_STATE.WAIT
    private var m_lastWebPageErrNo: Int = WEBPAGE_ERROR.NON.getNo()

    constructor(_context: Context) : super(_context) {
        initView()
    }
    constructor(_context: Context, _attribute_set: AttributeSet) : super(_context, _attribute_set) {
        initView()
    }

    /**
     * checkVersion runs before the user agent is extended below, so it parses the stock agent
     * string.
     */
    private fun initView() {
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        checkVersion()
        initBridge()

        getSettings().apply {
            javaScriptEnabled = true
            setLoadWithOverviewMode(true)
            setUseWideViewPort(true)
            setDisplayZoomControls(false)
            domStorageEnabled = true
            setDatabaseEnabled(false)
            setSupportZoom(true)
            setBlockNetworkLoads(false)

            // Appends the app code to the current agent and publishes the combined string in
            // AppConfig for code outside this view.
            setUserAgentString("${userAgentString}${AppConfig.WEB_VIEW_AGENT_CODE}")
            AppConfig.WEB_VIEW_USER_AGENT_CODE = userAgentString

            setCacheMode(WebSettings.LOAD_DEFAULT)
            setTextZoom(100)
            setDefaultTextEncodingName("utf-8")

            setSupportMultipleWindows(true)
            setNeedInitialFocus(true)
            setGeolocationEnabled(true)
            setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
            setDefaultFontSize(16)
            setMinimumFontSize(12)
            javaScriptCanOpenWindowsAutomatically = true

            setAllowContentAccess(true)
            setBuiltInZoomControls(true)
            setPluginState(WebSettings.PluginState.ON)
            setAllowFileAccess(true)
            setAllowFileAccessFromFileURLs(false)
            setAllowUniversalAccessFromFileURLs(false)
            setBlockNetworkImage(false)
            setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE) // 웹뷰에서 혼합컨텐츠 중 이미지와 미디어만 허용합니다.
            setMediaPlaybackRequiresUserGesture(/*autoPlay*/false)
        }
        CookieHelper.onCreate(context, this)

        object : WebChromeClient() {
            override fun onShowCustomView(_view: View?, _callback: CustomViewCallback?) {
                if (m_listener != null) {
                    m_listener?.onShowCustomView(_view, _callback)
                }
                super.onShowCustomView(_view, _callback)
            }
            override fun onHideCustomView() {
                if (m_listener != null) {
                    m_listener?.onHideCustomView()
                }
                super.onHideCustomView()
                clearFocus()
            }

            // Asks the listener for file permissions, and FileChooserPermissionListener is given
            // the callback that receives the chosen URIs.
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                if (m_listener != null) {
                    m_listener?.requestPermissions(PermissionConstants.FilePermissions, object : FileChooserPermissionListener(this@BaseWebView, filePathCallback) {
                    })
                }
                return true
            }

            override fun onPermissionRequest(_request: PermissionRequest?) {
                val RESOURCE = arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest.RESOURCE_VIDEO_CAPTURE)
                if (_request == null) {
                    return
                }
                // The dialog cannot be cancelled, so the request stays pending until the user
                // picks a button. Allow grants both audio and video capture.
                AlertDialog.Builder(context)
                    .setMessage("${_request.origin} 에서 카메라/마이크 사용을 요청합니다. 허용하시겠습니까?")
                    .setPositiveButton("허용") { di, i -> _request.grant(RESOURCE) }
                    .setNegativeButton("거부") { di, i -> _request.deny() }
                    .setCancelable(false)
                    .create().show()
            }
        }.also { setWebChromeClient(it) }

        object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                m_webpageState = WEBPAGE_STATE.START

                if (m_listener != null) {
                    m_listener?.onPageStarted(url)
                }
            }
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)

                // The bridge script is loaded before doPageFinished, so the listener is notified
                // only after the bridge is in the page.
                m_bridge.loadBridge(view)
                doPageFinished(url)

                // The path match ignores case. After that page finishes, history is cleared so
                // going back cannot return to earlier pages.
                if (url?.takeIf { it.contains("/app2/item_buyPost.php", true) } != null) {
                    clearHistory()
                }
            }
            /**
             * Both buttons cancel the handler, so a page with an invalid certificate never
             * continues loading.
             */
            override fun onReceivedSslError(view: WebView?, _handler: SslErrorHandler?, _error: SslError?) {
                Logger.e("onReceivedSslError() : " + _error)
                val builder = AlertDialog.Builder(context)
                builder.setMessage("유효하지 않은 인증서입니다. 연결을 진행할 수 없습니다.")
                builder.setPositiveButton("확인") { di, i -> _handler?.cancel() }
                builder.setNegativeButton("취소") { di, i -> _handler?.cancel() }
                builder.create().show()
            }
            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
            }
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                // State is set to ERROR before the super call. The onPageFinished that follows
                // then skips the finished work.
                doPageError(errorCode, failingUrl)
                super.onReceivedError(view, errorCode, description, failingUrl)
            }
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request turns into the string "null", which matches no bridge prefix.
                val url = request?.url.toString()
                if (checkBridgeCmd(url, view)) {
                    return true
                }
                // With no listener, or when the listener returns null, the result is false and the
                // WebView loads the URL itself.
                return if (m_listener != null) m_listener?.onOverrideUrlLoading(url) ?: false
                else false
            }

            /**
             * This is the String overload of the same routing, used where the WebView calls the
             * older form.
             */
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (checkBridgeCmd(url, view)) {
                    return true
                }
                return if (m_listener != null) m_listener?.onOverrideUrlLoading(url) ?: false
                else false
            }

            /**
             * The guard makes the work run once per load. For example, START then two
             * onPageFinished calls notify only once, and START then ERROR then onPageFinished
             * notifies none.
             */
            private fun doPageFinished(_url: String?) {
                if (WEBPAGE_STATE.END != m_webpageState && WEBPAGE_STATE.ERROR != m_webpageState) {
                    m_webpageState = WEBPAGE_STATE.END
                    m_lastWebPageErrNo = WEBPAGE_ERROR.NON.getNo()

                    requestFocus()
                    sendToWebViewLocalStorage()

                    if (m_listener != null) {
                        m_listener?.onPageFinished(_url ?: "")
                    }
                }
            }

            private fun doPageError(_errorCode: Int, _failingUrl: String?) {
                m_webpageState = WEBPAGE_STATE.ERROR
                m_lastWebPageErrNo = _errorCode

                if (m_listener != null) {
                    m_listener?.onPageError(_failingUrl)
                }
            }

            // Handles bridge URLs (returned data or override schema); true when the URL was consumed
            private fun checkBridgeCmd(_url: String?, _view: WebView?): Boolean {
                if (_url == null || _view == null) {
                    return false
                }
                // Return-data URLs are parsed, and the result reaches the listener through the
                // callback set in initBridge. Override-schema URLs make the bridge pull pending
                // data from the page.
                return if (_url.startsWith(m_bridge.YY_RETURN_DATA, false)) {
                    m_bridge.parseData(_url)
                    true
                }
                else if (_url.startsWith(m_bridge.YY_OVERRIDE_SCHEMA, false)) {
                    m_bridge.popData(_view)
                    true
                }
                else {
                    false
                }
            }
        }.also { setWebViewClient(it) }
    }

    private fun initBridge() {
        m_bridge.setCallback { _data ->
            if (m_listener != null) {
                m_listener?.onBridgeData(_data)
            }
        }
    }

    /**
     * For example, an agent containing "Chrome/120.0.6099.144" gives ["120", "0", "6099", "144"].
     * An agent without a four-part number falls back to 80.0.0.0.
     */
    private fun checkVersion() {
        val regex = "(\\d+)\\.(\\d+)\\.(\\d+)\\.(\\d+)".toRegex()
        val matchRegex = regex.find(getSettings().userAgentString)?.value
        m_webViewVersion = matchRegex?.split(".") ?: listOf<String>("80", "0", "0", "0")
    }

    val webViewVersion : Int
        get() {
            // Only the first part is used, so the example above yields 120.
            return m_webViewVersion?.let { it[0].toInt() } ?: 80
        }

    /**
     * Sends data from the app into the page through the bridge, and then tells the listener the
     * call has been issued.
     */
    fun callFromApp(_data: BridgeData) {
        m_bridge.callHandler(this, _data)

        if (m_listener != null) {
            m_listener?.onBridgeCallComplete(_data)
        }
    }

    fun resetUserAgentString() {
        // This drops the appended app code but does not update AppConfig.WEB_VIEW_USER_AGENT_CODE.
        getSettings().setUserAgentString(WebSettings.getDefaultUserAgent(context))
    }

    private fun sendToWebViewLocalStorage() {
        // The flag lives in AppConfig, so it is shared by every BaseWebView. Only the first page
        // to finish anywhere writes the command list into localStorage, and the flag is set on
        // every call.
        if (!AppConfig.webViewPageFirstLoaded) {
            evaluateJavascript("localStorage.setItem('" + AppConfig.CMD_KEY + "', '" + AppConfig.BRIDGE_CMD_LIST + "')", null)
        }
        AppConfig.webViewPageFirstLoaded = true
    }

    fun setListener(_listener: BaseWebViewListener?) {
        m_listener = _listener
    }
}
