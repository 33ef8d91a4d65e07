/*
 * Callbacks through which bridge requests from a page reach the host: history control, callback
 * results, JavaScript toggling, closing windows and loading URLs.
 */
package com.quariria.ui.webview

import org.json.JSONObject

interface BridgeHelperListener {
    fun setHistoryBackEnable(enable: Boolean)
    fun onBridgeDataResult(resultData: String, callbackID: String, isCallScript: Boolean)
    fun onClearHistory()
    fun enableJavascript(_isEnable: Boolean)
    fun setGoBackCustomInfo(jsonObject: JSONObject)
    fun onCloseWin()
    fun onLoadUrl(loadUrl: String)
}
