/*
 * Drives a WebView screen through LiveData streams that the screen observes: the URL to load,
 * go-back and clear-history signals, visibility flags, JavaScript enablement and bridge payloads
 * to deliver. init must run first. It stores the navigator, context, window name and extra data,
 * clears the bridge queue and hands itself to a BridgeHelper as its listener. Bridge payloads wait
 * in mListBridgeData and go out one at a time: callFromApp posts only when nothing else is
 * pending, and onBridgeCallComplete drops the head and posts the next. Back presses are settled
 * against a page-specific hook, the history-back flag and two page lists, which choose between web
 * navigation, a JavaScript exit event and finishing the activity.
 */
package com.quariria.ui.webview

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quariria.data.model.BridgeData
import com.quariria.data.model.PtrData
import com.quariria.ui.base.BaseNavigator
import com.quariria.ui.base.BaseViewModel
import com.quariria.util.AppConfig
import com.quariria.util.CommonUtil
import com.quariria.util.DebugLog
import com.quariria.util.HistoryUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.TimeUnit

class WebViewViewModel : BaseViewModel(), BridgeHelperListener {
    private val TAG = "WebViewViewModel"
    private var navigator: BaseNavigator? = null
    private var appContext: Context? = null

    private var winName = ""
    private var etcData = ""

    /**
     * Written only by setHistoryBackEnable; public so the screen can read it.
     */
    var canHistoryBackUrl: Boolean = true

    private val obsUrl = MutableLiveData<String>()
    private val obsGoBack = MutableLiveData<Boolean>(false)
    private val obsClearHistory = MutableLiveData<Boolean>(false)
    private val obsCallFromApp = MutableLiveData<BridgeData?>()
    private val obsVisibilityWebView = MutableLiveData<Boolean>()
    private val obsVisibilityDisView = MutableLiveData<Boolean>(false)
    private val obsEnableJavascript = MutableLiveData<Boolean>(true)
    private val mBridgeHelper = BridgeHelper()

    fun getUrl(): LiveData<String> = obsUrl
    fun getGoBack(): LiveData<Boolean> = obsGoBack
    fun getClearHistory(): LiveData<Boolean> = obsClearHistory
    fun getCallFromApp(): LiveData<BridgeData?> = obsCallFromApp
    fun getVisibilityWebView(): LiveData<Boolean> = obsVisibilityWebView
    fun getVisibilityDisView(): LiveData<Boolean> = obsVisibilityDisView
    fun getEnableJavascript(): LiveData<Boolean> = obsEnableJavascript

    fun init(
        appContext: Context,
        actContext: Context,
        navigator: BaseNavigator,
        url: String,
        winName: String,
        etcData: String,
        isDirectPayment: Boolean = false
    ) {
        this.navigator = navigator
        this.appContext = appContext
        this.winName = winName
        this.etcData = etcData

        // A leftover entry would stop callFromApp from posting anything new, because it only posts
        // when the queue holds one item.
        mListBridgeData.clear()
        mBridgeHelper.init(appContext, actContext, navigator, this)
        // With isDirectPayment true, obsUrl stays unset until loadUrl is called.
        if (!isDirectPayment) loadUrl(url)
    }

    fun loadUrl(url: String) {
        obsUrl.value = url
    }

    /**
     * Re-posts the current URL, so obsUrl must already hold a value.
     */
    val onClickListener: View.OnClickListener =
        View.OnClickListener { loadUrl(obsUrl.value!!) }

    var mListBridgeData: MutableList<BridgeData> = ArrayList()

    /**
     * Example: with the queue empty, adding A makes the size 1 and A is posted. Adding B while A
     * is pending makes the size 2, so B waits until onBridgeCallComplete removes A and posts B.
     */
    fun callFromApp(data: BridgeData) {
        mListBridgeData.add(data)
        if (1 >= mListBridgeData.size) {
            obsCallFromApp.postValue(data)
        }
    }

    fun callFromApp(data: JSONObject, webCallbackID: String, appCallbackID: String) {
        // The JSON form queues its data with the last flag false. The string form below passes
        // true, the same flag onBridgeDataResult names isCallScript.
        callFromApp(BridgeData(data.toString(), webCallbackID, appCallbackID, false))
    }

    fun callFromApp(data: String, webCallbackID: String, appCallbackID: String) {
        callFromApp(BridgeData(data, webCallbackID, appCallbackID, true))
    }

    fun showWebView() {
        obsVisibilityWebView.value = true
    }

    fun setVisibleDisView(isVisible: Boolean) {
        obsVisibilityDisView.value = isVisible
    }

    fun onResume() {
        mBridgeHelper.onResume()
        // Resuming always turns JavaScript back on, whatever the bridge set before.
        enableJavascript(true)
    }

    override fun onBridgeDataResult(resultData: String, callbackID: String, isCallScript: Boolean) {
        callFromApp(BridgeData(resultData, callbackID, "", isCallScript))
    }

    private var exceptionQuery = ""
    private var exceptionFunc = ""

    override fun onClearHistory() {
        // Waits 500 ms on the main thread before signalling. The subscription goes through
        // addDisposable.
        addDisposable(
            Observable.timer(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe { obsClearHistory.postValue(true) }
        )
    }

    override fun onCloseWin() {
        // A main window closes every activity, and a one-chat window blanks the page first. A
        // time-sale window queues its endPhoneCall script before finishing.
        if (winName == AppConfig.ACTIVITY_NAME_MAIN) {
            navigator?.closeActivityAll()
        } else if (winName == AppConfig.ACTIVITY_NAME_ONECHAT) {
            loadUrl("about:blank")
            navigator?.finishActivity()
        } else if (winName == AppConfig.IS_TIME_SALE) {
            checkFromTimeSale(etcData)
            navigator?.finishActivity()
        } else {
            navigator?.finishActivity()
        }
    }

    fun rejectFromActivity() {
        mBridgeHelper.rejectVideoTokFromActivity()
    }

    override fun onLoadUrl(loadUrl: String) {
        loadUrl(loadUrl)
    }

    override fun setGoBackCustomInfo(jsonObject: JSONObject) {
        // isExceptionBack needs both values to be non-empty before the hook applies.
        val query = CommonUtil.getJsonDataString("query", jsonObject)
        val func = CommonUtil.getJsonDataString("funcName", jsonObject)

        exceptionQuery = query
        exceptionFunc = func
    }

    fun onBackPressed(
        isMainActivity: Boolean,
        canGoBack: Boolean,
        currentPage: String?,
        canHistoryBack: Boolean
    ) {
        // The exception hook is checked first, so it runs even when history back is disabled.
        if (isExceptionBack(currentPage)) {
            callFromApp("javascript:${exceptionFunc}()", "", "")
            DebugLog.d(TAG, "isExceptionBack(currentPage)")
        } else if (!canHistoryBack) {
            DebugLog.d(TAG, "can't HistoryBack")
        } else {
            if (canGoBack) {
                // `and` evaluates both sides. Only an empty page inside the main activity takes
                // the finish path instead of web back.
                if (isMainPage(currentPage) and isMainActivity) {
                    finishActivity(isMainActivity, canGoBack, currentPage)
                } else {
                    obsGoBack.postValue(true)
                }
                DebugLog.d(TAG, "canGoBack")
            } else {
                finishActivity(isMainActivity, canGoBack, currentPage)
                DebugLog.d(TAG, "else")
            }
        }
    }

    private fun isExceptionBack(currentPage: String?): Boolean {
        if (exceptionQuery.isEmpty()) return false
        if (exceptionFunc.isEmpty()) return false
        if (currentPage == null) return false

        // Example: with query "step=2" and page ".../order?step=2", this returns true and the
        // stored function is queued as "javascript:<func>()".
        return currentPage.contains(exceptionQuery)
    }

    // An empty (but non-null) page address counts as the main page
    private fun isMainPage(_page: String?): Boolean {
        if (_page != null) {
            if (_page.isEmpty()) {
                return true
            }
        }

        return false
    }

    fun finishActivity(isMainActivity: Boolean, canGoBack: Boolean, currentPage: String?) {
        // When both checks pass, the page gets an appExitEvent and decides for itself. Otherwise
        // the activity finishes directly.
        if (isFinishByJava(currentPage) && isExceptHistoryListFromApi(currentPage)) {
            callFinishApp(isMainActivity, canGoBack)
        } else {
            navigator?.finishActivity()
        }
    }

    private fun isFinishByJava(page: String?): Boolean {
        // An empty page counts as finishable only while the disabled view is hidden.
        if (isMainPage(page)) {
            if (obsVisibilityDisView.value == true) return false
            return true
        }

        if (page == null) return false

        val pattern = page.lowercase(Locale.ROOT)
            .replace("https://", "")
            .replace("http://", "")
            .split(".")

        if (pattern.isEmpty()) return false

        when (pattern[0]) {
            "secure", "pay", "photo", "s-dex", "paytest10", "paydev10" -> return false
        }

        return true
    }

    /**
     * Returns false for a null page, an empty list, or a page containing any list entry. Example:
     * an empty page with a non-empty list returns true, because "" contains no non-empty entry.
     */
    private fun isExceptHistoryListFromApi(page: String?): Boolean {
        if (page == null) return false
        if (HistoryUtil.historyNativeFinishList.isEmpty()) return false

        val pattern = page.lowercase(Locale.ROOT)
            .replace("https://", "")
            .replace("http://", "")

        HistoryUtil.historyNativeFinishList.forEach {
            if (pattern.contains(it)) return false
        }

        return true
    }

    private fun callFinishApp(isMainActivity: Boolean, canGoBack: Boolean) {
        val disposable = Observable.just(1)
            .debounce(100, TimeUnit.MILLISECONDS)
            .subscribe {
                // Example payload: {"cmd":"backbutton","isMain":true,"isCanGoback":false}, wrapped
                // as "javascript:$.appExitEvent(...)" and queued as a script.
                val jsonData = JSONObject()
                jsonData.put("cmd", "backbutton")
                jsonData.put("isMain", isMainActivity)
                jsonData.put("isCanGoback", canGoBack)

                val script = "javascript:$.appExitEvent($jsonData)"
                callFromApp(script, "", "")
            }
        addDisposable(disposable)
    }

    fun onBridgeEvent(data: JSONObject) {
        mBridgeHelper.onBridgeEvent(data)
    }

    fun onOverrideUrlLoading(url: String?): Boolean {
        return mBridgeHelper.onOverrideUrlLoading(url)
    }

    fun onBridgeCallComplete(_data: BridgeData) {
        // Removes the delivered head, assumed to be the call that just completed, then releases
        // the next queued item.
        if (mListBridgeData.size > 0) {
            mListBridgeData.removeAt(0)

            if (mListBridgeData.size > 0) {
                val item = mListBridgeData[0]
                obsCallFromApp.postValue(item)
            }
        } else {
            // A completion with nothing queued is logged to Firebase Analytics with the payload
            // string.
            appContext?.let {
                val bundle = Bundle()
                bundle.putString("data", _data.toString())
                FirebaseAnalytics.getInstance(it).logEvent("error_on_bridge_call_complete", bundle)
            }
        }
    }

    fun showCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        // Passes the orientation the bridge helper currently holds, so full-screen video uses it.
        navigator?.showCustomView(mBridgeHelper.screenOrientation, view, callback)
    }

    fun hideCustomView() {
        navigator?.hideCustomView()
    }

    fun checkFromTimeSale(etcData: String) {
        // etcData must be JSON that maps to PtrData.
        val ptrData = Gson().fromJson(etcData, PtrData::class.java)
        val jsonObj = JSONObject()
        jsonObj.put("fromTimeSale", true)
        jsonObj.put("ptrMemNo", ptrData.ptrMemNo)
        jsonObj.put("ptrMemSex", ptrData.ptrMemSex)
        jsonObj.put("ptrMemAge", ptrData.ptrMemAge)

        // The script goes to the shared AppConfig.DATA_CLOSE_ACTIVITY list, not to this queue,
        // because onCloseWin finishes this activity right after.
        AppConfig.DATA_CLOSE_ACTIVITY.add(
            BridgeData(
                "javascript:$.endPhoneCall($jsonObj)",
                "",
                "",
                true
            )
        )
    }

    override fun enableJavascript(_isEnable: Boolean) {
        // Uses setValue, unlike the postValue calls elsewhere, so callers must be on the main
        // thread.
        obsEnableJavascript.value = _isEnable
    }

    override fun setHistoryBackEnable(enable: Boolean) {
        canHistoryBackUrl = enable
    }
}
