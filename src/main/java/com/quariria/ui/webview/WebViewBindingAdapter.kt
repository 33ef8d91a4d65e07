/*
 * Binding adapters that let layout attributes drive a BaseWebView: loading a URL, passing bridge
 * data into the page, stepping back and clearing history. Each adapter does nothing when its bound
 * value is null.
 */
package com.quariria.ui.webview

import androidx.databinding.BindingAdapter
import com.quariria.data.model.BridgeData
import kotlin.jvm.JvmStatic

object WebViewBindingAdapter {
    @JvmStatic
    @BindingAdapter("url")
    fun setWebViewUrl(view: BaseWebView, url: String?) {
        // A Google address, or a Google social login or API call, gets the user agent reset before
        // loading. Any other URL keeps the current user agent.
        url?.let {
            if(it.contains("google.com/") ||
                it.contains("socialApiCall&service=google") ||
                it.contains("socialLogin?service=google")){
                view.resetUserAgentString()
            }
            view.loadUrl(it)
        }
    }

    @JvmStatic
    @BindingAdapter("enableJavaScript")
    fun enableJavaScript(view: BaseWebView, isEnable: Boolean?) {
    }

    @JvmStatic
    @BindingAdapter("callFromApp")
    fun callFromApp(view: BaseWebView, data: BridgeData?) {
        data?.let {
            view.callFromApp(it)
        }
    }

    @JvmStatic
    @BindingAdapter("goBack")
    fun goBack(view: BaseWebView, isGoBack: Boolean?) {
        // Only true navigates back, and only when history allows it. False and null are ignored.
        isGoBack?.let {
            if(false == it)
            {
                return
            }
            if(view.canGoBack())
            {
                view.goBack()
            }
        }
    }

    @JvmStatic
    @BindingAdapter("clearHistory")
    fun clearHistory(view: BaseWebView, isClear: Boolean?) {
        // Any non-null value clears history, including false.
        isClear?.let {
            view.clearHistory()
        }
    }
}
