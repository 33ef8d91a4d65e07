/*
 * Shows one web page in a WebViewFragment as a secondary screen, which can be styled as a sized
 * popup, and passes data into the page through the fragment's bridge. initView sets the popup
 * style and size in SubViewModel from intent extras, then packs the launch extras into one JSON
 * argument for the fragment. Fields on AppConfig carry data between screens. Data from closed
 * screens and a pending URL are used on each resume, while data for an opened screen waits until
 * the page reports it has loaded. Push events are received over EventBus only between onResume and
 * onPause.
 */
package com.quariria.ui.sub

import android.os.Bundle
import androidx.activity.viewModels
import com.quariria.R
import com.quariria.data.model.BridgeData
import com.quariria.data.model.EventBusData
import com.quariria.databinding.ActivitySubBinding
import com.quariria.ui.chat.BaseMultiChatActivity
import com.quariria.ui.chat.dialog.PushInChatDialog
import com.quariria.ui.webview.WebViewFragment
import com.quariria.util.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class SubActivity : BaseMultiChatActivity<ActivitySubBinding>() {

    val mViewModel: SubViewModel by viewModels()
    override fun getLayoutResourceId(): Int = R.layout.activity_sub

    private var mWebViewFragment: WebViewFragment? = null

    private var pushInChatDialog: PushInChatDialog? = null

    override fun initDataBinding() {
        mBinding.viewmodel = mViewModel
        mBinding.lifecycleOwner = this
        mViewModel.setNavigator(this)
    }

    override fun initView() {
        super.initView()
        setPopUpView()
        // Returns at once if the fragment already exists, so a second call does not build another
        // one.
        goToMainWebView()
    }

    override fun onResume() {
        super.onResume()
        // As in MainActivity: push data reaches this page through the bus while it is in front.
        EventBus.getDefault().register(this)
        checkCloseActivityData()
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onWebLoadComplete() {
        super.onWebLoadComplete()
        // Runs only after the page has loaded, so the bridge call reaches a page that can handle
        // it.
        checkOpenActivityData()
        callCaptureMode(true)
        AppConfig.CAPTURE_ENABLE_SUB = true
    }

    // Only events addressed to the activity handler are handled; those coming from the push handler are forwarded to the web page
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun recvEventBus(_eventBusData: EventBusData) {
        if (EventBusData.HANDLER_ACTIVITY != _eventBusData.toHandlerName) return

        if (_eventBusData.fromHandlerName == EventBusData.HANDLER_PUSH) {
            // JSONObject.quote wraps the text in double quotes and escapes quotes and backslashes,
            // so it forms one JavaScript string literal; a"b becomes "a\"b".
            val sendData = "javascript:$.webScript(${JSONObject.quote(_eventBusData.data.toString())},'true')"
            callBridge(BridgeData(sendData, "", "", true))
        }
    }

    private fun goToMainWebView() {
        if (mWebViewFragment != null) return

        val url = intent.getStringExtra("url") ?: ""
        val name = intent.getStringExtra("name") ?: ""
        val title = intent.getStringExtra("title") ?: ""
        val option = intent.getStringExtra("option") ?: ""
        val popSlct = intent.getStringExtra("popSlct") ?: ""
        val etcData = intent.getStringExtra("etcData") ?: ""
        val postValue = intent.getStringExtra("postValue") ?: ""

        // Only one key, "data", goes into the bundle. It holds every extra as a JSON string, and
        // missing extras become empty strings.
        val mBundle = Bundle(1)
        val json = JSONObject()
        json.put("isMain", false)
        json.put("url", url)
        json.put("name", name)
        json.put("title", title)
        json.put("option", option)
        json.put("popSlct", popSlct)
        json.put("etcData", etcData)
        json.put("postValue", postValue)

        mBundle.putString("data", json.toString())
        mWebViewFragment = findOrCreateFragment(WebViewFragment::class.java, mBundle) as WebViewFragment
    }

    private fun checkOpenActivityData() {
        val openActivityData = AppConfig.DATA_OPEN_ACTIVITY
        openActivityData?.let {
            callBridge(openActivityData)
        }
        // Cleared after use, so the same data is not sent again on a later load.
        AppConfig.DATA_OPEN_ACTIVITY = null
    }

    // Replays data left by closed activities (newest first), or closes this screen on "closeAll"
    private fun checkCloseActivityData() {
        if (AppConfig.DATA_CLOSE_ACTIVITY.isNotEmpty()) {
            // A "closeAll" entry finishes the screen and returns at once. Entries after it in
            // reversed order are not replayed, and the list and URL_CLOSE_ACTIVITY are left
            // unchanged. For [A, closeAll, B], B is scheduled and A is skipped.
            for (data in AppConfig.DATA_CLOSE_ACTIVITY.reversed()) {
                if (data.option == "closeAll") {
                    super.finishActivity(false)
                    return
                } else {
                    // Each replay runs on the main thread after 200 ms instead of being sent at
                    // once.
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(200L)
                        callBridge(data)
                    }
                }
            }
            // Replaced only after every entry has been scheduled, so each entry is replayed once.
            AppConfig.DATA_CLOSE_ACTIVITY = arrayListOf()
        }

        AppConfig.URL_CLOSE_ACTIVITY?.let {
            if ("closeAll" == it.option) {
                super.finishActivity(false)
                return@let
            }

            CoroutineScope(Dispatchers.Main).launch {
                delay(200L)
                // Read again after the delay, so a URL cleared in the meantime is not loaded.
                AppConfig.URL_CLOSE_ACTIVITY?.let { url ->
                    mWebViewFragment?.loadUrl(url.data)
                }
                AppConfig.URL_CLOSE_ACTIVITY = null
            }
        }
    }

    private fun callBridge(_data: BridgeData) {
        mWebViewFragment?.callBridge(_data)
    }

    private fun setPopUpView() {
        val option = intent.getStringExtra("_option")
        // A missing "_option" extra is parsed as "{}", which leaves width and height at 0.
        val _option: JSONObject? = JSONObject(option ?: "{}")
        val isPopupView = intent.getBooleanExtra("isPopupView", false)
        var width = 0
        var height = 0
        _option?.let {
            // Width and height are read only when the JSON has a "url" key; getInt throws if
            // either key is then missing. For {"url":"x","width":300,"height":400}, the size is
            // 300 by 400.
            if (it.has("url")) {
                width = it.getInt("width")
                height = it.getInt("height")
            }
        }
        if (isPopupView) {
            window.setBackgroundDrawableResource(R.drawable.bg_none)
        }
        mViewModel.isPopupStyle(isPopupView)
        mViewModel.setWebViewSize(width, height)
    }

    override fun notifyMultiChatStateToWeb(state: String) {
        val sendData = "javascript:$.setStarshotMode('$state');"
        callBridge(BridgeData(sendData, "", "", true))
    }

    override fun onDestroy() {
        super.onDestroy()
        mWebViewFragment?.rejectFromActivity()
        mWebViewFragment?.clearWebView()
        mWebViewFragment = null
    }
}
