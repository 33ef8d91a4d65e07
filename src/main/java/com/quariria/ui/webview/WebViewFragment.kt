/*
 * Shows a web page whose settings arrive as a JSON string in the "data" argument, passes page and
 * bridge events to the view model and the host activity, and chooses what the back key does from
 * the window name. initView must run first: it takes the navigator from the host activity, checks
 * the WebView version, reads the JSON, installs the listener and then starts the view model,
 * optionally posting a body. The navigator is shared by back handling, the update dialog, load
 * callbacks and closing, so all of them rely on initView having set it. Public methods let the
 * activity call into the page, reload or go back, and finally destroy the WebView.
 */
package com.quariria.ui.webview

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import androidx.fragment.app.viewModels
import com.quariria.R
import com.quariria.data.model.BridgeData
import com.quariria.databinding.FragmentWebviewBinding
import com.quariria.ui.base.BaseFragment
import com.quariria.ui.base.BaseNavigator
import com.quariria.ui.dialog.ConfirmDialog
import com.quariria.ui.dialog.ConfirmDialogNavigator
import com.quariria.util.AppConfig
import com.quariria.util.CommonUtil
import com.quariria.util.OnBackPressedListener
import com.quariria.util.ReduceToast
import com.quariria.util.permission.PermissionConstants
import com.quariria.util.permission.PermissionListener
import cz.msebera.android.httpclient.util.EncodingUtils
import org.json.JSONObject

class WebViewFragment : BaseFragment<FragmentWebviewBinding, WebViewViewModel>(), OnBackPressedListener {

    override val mViewModel: WebViewViewModel by viewModels()

    override fun getLayoutResourceId(): Int = R.layout.fragment_webview

    override fun initDataBinding() {
        mBinding.viewmodel = mViewModel
        mBinding.lifecycleOwner = this
    }

    /**
     * Set at the start of initView from the host activity; the cast fails if the activity does not
     * implement BaseNavigator, and any use before initView throws.
     */
    private lateinit var m_navigator : BaseNavigator

    private var m_isMainWebView : Boolean = false
    private var m_isFirstLoadComplete : Boolean = false

    /**
     * Picks the back-key branch; stays empty when the JSON lacks "name", so the default branch
     * runs.
     */
    private var m_winName : String = ""
    private var etcData = ""
    override fun initView() {
        m_navigator = activity as BaseNavigator
        // BackKey 리스너 설정
        m_navigator.setOnBackButtonTouchListener(this)
        // On an old WebView this returns before the arguments are read, so no listener is set and
        // the view model is not started; the dialog then closes the window.
        if(checkWebViewVersion() == false)
        {
            return
        }
        // Without a "data" argument nothing is set up and m_isMainWebView stays false.
        var data: String? = arguments?.getString("data") ?: null
        if(data != null)
        {
            // Throws JSONException if the argument is not valid JSON.
            val jsonObject = JSONObject(data)
            m_isMainWebView = CommonUtil.getJsonDataBoolean("isMain", jsonObject) ?: false

            var url: String = CommonUtil.getJsonDataString("url", jsonObject) ?: ""
            m_winName = CommonUtil.getJsonDataString("name", jsonObject) ?: ""
            val popSlct : String = CommonUtil.getJsonDataString("popSlct", jsonObject) ?: ""
            etcData = CommonUtil.getJsonDataString("etcData", jsonObject) ?: ""

            val postValue : String = CommonUtil.getJsonDataString("postValue", jsonObject) ?: ""

            // Any non-empty body counts, e.g. "a=1" gives true and "" gives false.
            val hasPostValue = if( postValue.length > 0) {
                true
            }else {
                false
            }
            // Only "pay" windows are switched to LOAD_DEFAULT; others keep the WebView's current
            // cache mode.
            if(popSlct == "pay") {
                mBinding.webView.settings.cacheMode = android.webkit.WebSettings.LOAD_DEFAULT
            }

            // Init Bridge
            initBridge()

            // initBridge runs before this call so any load started here already reports through
            // the listener.
            mViewModel.init(requireActivity().applicationContext,
                requireContext(),
                m_navigator,
                url,
                m_winName,
                etcData,
                    hasPostValue
            )

            // The POST goes out after the view model is started, to the same url.
            if(hasPostValue) {
                postUrl(url, postValue)
            }

        }
    }

    private fun postUrl(url: String, postValue: String) {
        // The WebView sends these bytes as the POST request body to url.
        mBinding.webView.postUrl(url, EncodingUtils.getBytes(postValue,"BASE64"));
    }

    /**
     * Time of the last warning press in the chat window; starting at 0 makes the first press
     * always show the warning.
     */
    private var backKeyPressedTime : Long = 0L
    override fun onResume() {
        super.onResume()

        mViewModel.onResume()
    }

    override fun onBackPressed() {
        if(m_winName == AppConfig.ACTIVITY_NAME_ONECHAT)
        {
            val curTime : Long = System.currentTimeMillis()
            // Example: a press at 10000 ms stores 10000; a press at 11500 is not above 12000, so
            // the chat closes; a press at 12500 would show the warning again.
            if (curTime > backKeyPressedTime + 2000) // 첫 입력이거나 마지막 입력 후 2초가 지났으면 안내만 표시
            {
                backKeyPressedTime = System.currentTimeMillis()
                ReduceToast.showToast(requireContext(), "\'뒤로\'버튼을 한번 더 누르시면 1:1채팅이 종료됩니다.", 0)
                return
            }

            // 패이지 나가기 전에 이벤트 처리..
            mViewModel.loadUrl("about:blank")

            // 창 닫기
            doCloseWin()
            return
        }

        else if(m_winName == AppConfig.IS_TIME_SALE) {
            // The time-sale window hands etcData to the view model before closing.
            mViewModel.checkFromTimeSale(etcData)
            doCloseWin()
            return
        }

        else if(m_winName == AppConfig.IS_DIRECT_PAY) {
            doCloseWin()
            return
        }

        // The current URL is passed with AppConfig.URL_WEB removed (e.g. URL_WEB + "x" becomes
        // "x"), or null if no page is loaded, and the view model decides whether to go back or
        // close.
        mViewModel.onBackPressed(m_isMainWebView, mBinding.webView.canGoBack(),  mBinding.webView.url?.replace(AppConfig.URL_WEB, ""), mViewModel.canHistoryBackUrl)
    }

    override fun getOnSuperBackPressed(): Boolean = false

    ////////////////////////////////////////////////////
    // WebView Version Check
    ////////////////////////////////////////////////////
    private fun checkWebViewVersion() : Boolean
    {
        val versionCode = mBinding.webView.webViewVersion
        // Only a version code above 60 passes; 60 itself fails.
        if(60 < versionCode)
        {
            return true
        }
        // If the builder is null no dialog appears, but false is still returned and setup stops.
        m_navigator.createConfirmDialogBuilder()?.let {
            it.setDialogId(ConfirmDialog.DISABLE_BACK_BUTTON_ID)
                .setMessage(R.string.common_web_view_update)
                .setButtonText(R.string.common_confirm)
                .setShowCloseButton(false)
                .setNavigator(object : ConfirmDialogNavigator {
                    override fun onClickButton(id: Int) {
                        val uri = "market://details?id=com.google.android.webview"
                        val intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME)
                        if(intent != null)
                        {
                            startActivity(intent)
                        }
                        // The window closes after the button whether or not the store intent was
                        // started.
                        doCloseWin()
                    }})
                .build().show()

        }
        return false
    }

    ////////////////////////////////////////////////////
    // WebView Bridge Event Process
    ////////////////////////////////////////////////////
    private fun initBridge()
    {
        // Page finish reveals the web view, page error shows the error view and tells the
        // activity, bridge data and URL decisions go to the view model, and permission or file
        // requests go to the activity.
        mBinding.webView.setListener(object : BaseWebViewListener {
            override fun onPageStarted(_url: String?) {

            }

            override fun onPageFinished(_url: String?) {
                mViewModel.showWebView()
                mViewModel.setVisibleDisView(false)
                onWebLoadComplete()
            }

            override fun onPageError(_url: String?) {
                mViewModel.setVisibleDisView(true)

                // Web Load Fail
                m_navigator.onWebLoadFail()

            }

            override fun onBridgeData(_data: JSONObject) {
                mViewModel.onBridgeEvent(_data)
            }

            override fun onOverrideUrlLoading(_url: String?): Boolean {
                // The view model's Boolean goes back unchanged to the web view.
                return mViewModel.onOverrideUrlLoading(_url)
            }

            override fun onBridgeCallComplete(_data: BridgeData) {
                mViewModel.onBridgeCallComplete(_data)
            }

            override fun onShowCustomView(_view: View?, _callback: WebChromeClient.CustomViewCallback?) {
                mViewModel.showCustomView(_view, _callback)
            }

            override fun onHideCustomView() {
                mViewModel.hideCustomView()
            }

            override fun requestPermissions(_permissionConstants: PermissionConstants, _permissionListener: PermissionListener?) {
                m_navigator.requestPermissions(_permissionConstants, _permissionListener)
            }

            override fun callFileApp(_callback: (Array<Uri>?) -> Unit) {
                m_navigator.callFileApp(_callback)
            }
        })
    }

    private fun onWebLoadComplete() {
        m_navigator.onWebLoadComplete()
    }

    private fun doCloseWin()
    {
        m_navigator.finishActivity(m_isMainWebView)
    }


    ////////////////////////////////////////////////////
    // Public Methods
    ////////////////////////////////////////////////////
    public fun callBridge(_data: BridgeData)
    {
        mViewModel.callFromApp(_data)
    }

    public fun loadUrl(_url: String)
    {
        mViewModel.loadUrl(_url)

    }

    /**
     * Goes back only when the current URL starts with the given prefix; with no URL loaded nothing
     * happens.
     */
    public fun checkPaperPageAndGoBack(_url: String)
    {
        if(mBinding.webView.url != null)
        {
            if(mBinding.webView.url!!.startsWith(_url))
            {
                mBinding.webView.goBack()
            }
        }
    }

    public fun getWebViewCurrentUrl() : String
    {
        // Throws NullPointerException if no page has been loaded yet.
        return mBinding.webView.url!!
    }

    public fun checkChatListPageAndReload(_url: String)
    {
        if(mBinding.webView.url != null)
        {
            // ReLoad
            if(mBinding.webView.url!!.startsWith(_url))
            {
                mBinding.webView.reload()
            }
        }
    }

    public fun rejectFromActivity()
    {
        mViewModel.rejectFromActivity()
    }

    public fun clearWebView()
    {
        // Teardown order: detach the chrome client, clear history, free memory and remove child
        // views, then destroy last; after destroy no other method here should touch the web view.
        mBinding.webView.webChromeClient = null

        // clear history
        mBinding.webView.clearHistory()

        // release web view
        mBinding.webView.freeMemory()
        mBinding.webView.removeAllViews()
        mBinding.webView.removeAllViewsInLayout()
        mBinding.webView.destroy()
    }
}
