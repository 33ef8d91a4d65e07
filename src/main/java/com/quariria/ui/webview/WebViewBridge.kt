package com.quariria.ui.webview

import android.content.Context
import android.webkit.WebView
import com.quariria.data.model.BridgeData
import com.quariria.util.CommonUtil
import com.orhanobut.logger.Logger
import java.io.BufferedReader
import java.io.InputStreamReader
import org.json.JSONArray
import org.json.JSONObject

//AppJavascriptBridge 구현 클래스.
class WebViewBridge {
    /**
     * Asset file read by loadBridge; it must exist under assets or open throws.
     */
    private val BRIDGE_SCRIPT_NAME: String = "BridgeWebViewJavascript_191219.js"

    /**
     * Stays null until setCallback runs; until then parseData drops every message.
     */
    private var m_callback: ((obj: JSONObject) -> Unit)? = null

    val YY_OVERRIDE_SCHEMA: String = "yy://"
    val YY_RETURN_DATA: String = YY_OVERRIDE_SCHEMA + "return/" //format: yy://return/{function}/returncontent
    val EMPTY_STR:String = ""
    /**
     * The %s sits inside single quotes, so the JSON put into it must have its single quotes
     * escaped.
     */
    val JS_HANDLE_MESSAGE_FROM_JAVA: String = "javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');"
    val JS_FETCH_QUEUE_FROM_JAVA: String = "javascript:WebViewJavascriptBridge._fetchQueue();"

    fun loadBridge(webView: WebView) {
        readBridgeScript(webView.context, BRIDGE_SCRIPT_NAME)?.let {
            webView.loadUrl("javascript:$it")
        }
    }

    private fun readBridgeScript(context: Context, filePath: String): String? {
        var text: String? = null
        val stream = context.assets.open(filePath)
        if (stream != null) {
            var line: String?
            val br = BufferedReader(InputStreamReader(stream))
            val sb = StringBuilder()
            do {
                line = br.readLine()
                if (line != null) {
                    // A line that starts with optional whitespace and // becomes empty. Lines are
                    // joined without newlines, so only whole-line comments can be removed safely.
                    line = line.replace("(^\\s*\\/\\/.*)".toRegex(), "")
                    if (line != null) {
                        sb.append(line)
                    }
                }
            } while (line != null)
            br.close()
            stream.close()
            text = sb.toString()
        }

        return text
    }

    fun popData(webView: WebView) {
        webView.loadUrl(JS_FETCH_QUEUE_FROM_JAVA)
    }

    //상태를 jason객체로 변환하는 명령.
    fun parseData(data: String) {
        val func = getDataFromReturnUrl(data)
        if (func.isNotEmpty()) {
            var messageJSONObject: JSONObject
            val jsonStr = CommonUtil.urlDecodeToUtf8(func)
            val jsonArray = JSONArray(jsonStr)
            var i = 0
            val length = jsonArray.length()
            while (i < length) {
                messageJSONObject = jsonArray.getJSONObject(i)
                // Messages are delivered in array order. A suppressed duplicate is skipped without
                // stopping the loop.
                if (!isSameCmdInTime(messageJSONObject))
                    m_callback?.let {
                        it.invoke(messageJSONObject)
                    }
                i++
            }
        }
    }

    /**
     * A script call wins over the other two cases; a non-empty webCallbackID makes this a reply,
     * and otherwise it is a new message.
     */
    fun callHandler(webView: WebView, data: BridgeData) {
        Logger.i(data.data)
        // javascript call
        if (data.isCallScript)
            webView.loadUrl(data.data)
        // js callback
        else if (data.webCallbackID.isNotEmpty())
            sendRspData(webView, data.data, data.webCallbackID)
        // app -> js call
        else
            sendData(webView, data.data, data.appCallbackID)
    }

    private fun sendRspData(webView: WebView, data: String, callbackID: String) {
        val jsonObj = JSONObject()
        jsonObj.put("responseData", data)
        jsonObj.put("responseId", callbackID)
        val messageJson = jsonObj.toString()
            .replace("(\\\\)([^utrn])".toRegex(), "\\\\\\\\$1$2").replace("(?<=[^\\\\])(\")".toRegex(), "\\\\\"")
            .replace("'", "\\'")
        val javascriptCommand = String.format(JS_HANDLE_MESSAGE_FROM_JAVA, messageJson)
        webView.loadUrl(javascriptCommand)
    }

    private fun sendData(webView: WebView, data: String?, appCallbackID: String) {
        val jsonObj = JSONObject()
        jsonObj.put("data", data)
        // With a callback ID the page handler is NativeCallJS; with an empty ID it is $.webScript.
        jsonObj.put("handlerName", if (appCallbackID.isNotEmpty()) "NativeCallJS" else "$.webScript")
        jsonObj.put("callbackId", appCallbackID)
        val messageJson = jsonObj.toString()
            .replace("(\\\\)([^utrn])".toRegex(), "\\\\\\\\$1$2").replace("(?<=[^\\\\])(\")".toRegex(), "\\\\\"")
            .replace("'", "\\'")
        val javascriptCommand = String.format(JS_HANDLE_MESSAGE_FROM_JAVA, messageJson)
        webView.loadUrl(javascriptCommand)
    }

    //yy://return/{function}/ 부분을 제거하고 데이터만 남김.
    private fun getDataFromReturnUrl(url: String): String {
        return url.replace(YY_RETURN_DATA, EMPTY_STR).replace("^[^/]*/".toRegex(), "")
    }

    var m_lastCmd: String = ""
    var m_lastCmdTime = 0L

    /**
     * True only when cmd matches the last accepted one, is not one of the three adbrix-related
     * commands, and arrives within 1000 ms. A suppressed call leaves the time unchanged: accept at
     * t=0, drop at t=500, accept at t=1200.
     */
    fun isSameCmdInTime(jsonData:JSONObject):Boolean{
        val data = CommonUtil.getSafeJsonData("data", jsonData)

        //1초 안에 반복된 같은 명령 막기 (adbrix 관련 이벤트는 제외)
        if(data.length() <= 0) return false

        val currentCmd = CommonUtil.getJsonDataString("cmd",data)

        val isAdBrixData = (currentCmd == "adbrix_data"
                || currentCmd == "adjustEvent"
                || currentCmd == "fireEventKeyCustom2")

        //currentCmd is empty
        if(currentCmd.isEmpty()) return false

        //same as last cmd
        val result = if(currentCmd == m_lastCmd && !isAdBrixData && m_lastCmdTime+(1*1000) > System.currentTimeMillis()) true
        else {
            m_lastCmd = currentCmd
            m_lastCmdTime = System.currentTimeMillis()
            false
        }

        return result
    }

    /**
     * Replaces any earlier callback; only one receiver exists at a time.
     */
    fun setCallback(callback: (obj: JSONObject) -> Unit) {
        m_callback = callback
    }
}
