/*
 * Hosts the app's main web view screen and passes native events into it as JavaScript bridge
 * calls. Startup runs through the view model: initDataBinding hands it this activity as navigator
 * and starts the splash delay, and goToMainWebView creates the one WebViewFragment kept in
 * m_webViewFragment. After the page loads, onWebLoadComplete runs the integrity check and uses up
 * one-shot intent extras. Bridge and URL calls go through that fragment and do nothing while it is
 * still null. EventBus registration follows onResume and onPause, so push and call events are
 * handled only while the activity is resumed.
 */
package com.quariria.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.StringRes
import com.quariria.BuildConfig
import com.quariria.R
import com.quariria.data.model.BridgeData
import com.quariria.data.model.EventBusData
import com.quariria.data.token.TokenHelper
import com.quariria.databinding.ActivityMainBinding
import com.quariria.ui.chat.BaseMultiChatActivity
import com.quariria.ui.dialog.ConfirmDialogNavigator
import com.quariria.ui.test.TestActivity
import com.quariria.ui.webview.WebViewFragment
import com.quariria.util.AdHelper
import com.quariria.util.AppConfig
import com.quariria.util.CommonUtil
import com.quariria.util.ForgeryPreventionUtil
import com.quariria.util.ForgeryResult
import com.quariria.util.HistoryUtil
import com.quariria.util.permission.OverlayPermissionUtil
import com.quariria.util.permission.PermissionConstants
import com.quariria.util.permission.PermissionListener
import com.quariria.util.permission.PermissionUtil
import com.quariria.util.resource.ResourceHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class MainActivity : BaseMultiChatActivity<ActivityMainBinding>(), MainNavigator {
    private val TAG = "MainActivity"

    private val mViewModel: MainViewModel by viewModels()
    /**
     * Stays null until goToMainWebView runs, so every call routed through it before then is a
     * no-op.
     */
    private var m_webViewFragment : WebViewFragment? = null


    override fun getLayoutResourceId(): Int {
        return R.layout.activity_main
    }

    /**
     * The navigator is set before splashDelayEnd so that any callback the view model makes, such
     * as goToMainWebView, reaches this activity.
     */
    override fun initDataBinding() {
        mViewModel.isDebug = BuildConfig.DEBUG
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = this
        mViewModel.setNavigator(this)

        mViewModel.splashDelayEnd()
    }

    override fun initView() {
        // The lambda runs only when TokenHelper.init invokes it, so the permission check, the
        // history refresh and the "giftItem" version check all wait for token setup.
        TokenHelper.init(applicationContext) {
            mViewModel.checkNotificationPermission()

            HistoryUtil.updateHistoryActList()

            ResourceHelper.checkVersion(applicationContext, "giftItem", null)
        }
    }

    override fun onResume() {
        super.onResume()
        // This instance receives events only between onResume and onPause, and each register is
        // matched by an unregister.
        EventBus.getDefault().register(this)
        // Runs on every resume, so returning from another activity replays whatever that activity
        // queued in AppConfig.
        checkCloseActivityData()
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onNewIntent(_newIntent: Intent) {
        super.onNewIntent(_newIntent)
        // The new intent is passed explicitly because getIntent keeps returning the original
        // intent unless setIntent is called.
        checkIntent(_newIntent)
    }

    /**
     * MAIN thread mode delivers events on the UI thread, so the web view bridge is driven from the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun recvEventBus(_eventBusData: EventBusData){
        // Only events addressed to the activity handler are handled; everything else is ignored.
        when (_eventBusData.toHandlerName) {
            EventBusData.HANDLER_ACTIVITY -> {
                when (_eventBusData.fromHandlerName) {
                    EventBusData.HANDLER_PUSH -> {
                        // A push whose "type" is 301 only fires analytics events, each gated by
                        // its own build flag. Any other type, including the -1 fallback passed
                        // here, goes to the web page.
                        if (CommonUtil.getJsonDataInt("type", _eventBusData.data, -1) == 301) {
                            if (BuildConfig.ISFIREBASECASHEVENT) {
                                AdHelper.doFirebaseEvent2("cash")
                            }
                            if (BuildConfig.ISADBRIXCASHEVENT) {
                                AdHelper.doAdbrixCustomEvent("cash")
                            }

                        } else {
                            // The payload is joined raw into the script, so it must already be a
                            // JavaScript literal. For example, data {"a":1} becomes
                            // javascript:$.webScript({"a":1},'true'). checkNotificationMsg uses
                            // 'false' instead.
                            val c = "javascript:$.webScript(" + _eventBusData.data + ",'true')"
                            callBridge(BridgeData(c, "", "", true))
                        }
                    }
                    // Matches a sender whose handler name is 3 and passes its data unchanged to
                    // $.endPhoneCall.
                    3 -> {
                        val c = "javascript:$.endPhoneCall(" + _eventBusData.data + ")"
                        callBridge(BridgeData(c, "", "", true))
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun goToMainWebView() {
        // Both early returns mean at most one fragment is created per activity instance, even if
        // the view model asks again.
        if(isFinishing)
            return

        if(m_webViewFragment != null)
            return

        // The fragment gets one JSON string under "data", marked isMain and pointing at
        // AppConfig.URL_WEB.
        m_webViewFragment = findOrCreateFragment(WebViewFragment::class.java, Bundle(1).apply {
            putString("data", JSONObject().apply {
                put("isMain", true)
                put("url", AppConfig.URL_WEB)
                put("name", AppConfig.ACTIVITY_NAME_MAIN)
                put("title", "")
                put("option", "")
            }.toString())
        })
    }

    override fun checkOverlayPermission(_permissionListener: PermissionListener) {
        OverlayPermissionUtil.easyOverlayPermission(this, _permissionListener, observer, true)
    }

    override fun checkPermissions(permissionConstants: PermissionConstants, permissionListener: PermissionListener) {
        PermissionUtil.easyPermission(this, permissionConstants, permissionListener, false)
    }

    override fun onWebLoadComplete() {
        // The view model is told first, then the forgery check runs, and only then are intent
        // extras turned into bridge calls, so those calls reach a page that has loaded.
        super.onWebLoadComplete()

        mViewModel.webViewComplete()

        preventForgery()

        checkIntent()

        checkNotificationMsg()
    }

    override fun onWebLoadFail() {
        // On failure only the view model is notified, so the forgery check is skipped and
        // notification extras stay on the intent.
        super.onWebLoadFail()

        mViewModel.webViewComplete()
    }

    private fun checkCloseActivityData() {
        CoroutineScope(Dispatchers.Main).launch {
            // Waits 200 ms on the main dispatcher before draining the data left by closed
            // activities.
            delay(200)

            // Replays the bridge calls queued by closed activities, newest first
            if (AppConfig.DATA_CLOSE_ACTIVITY.isNotEmpty()) {
                for (i in AppConfig.DATA_CLOSE_ACTIVITY.reversed()) {
                    callBridge(i)
                }
                // The list is replaced after the replay, so each queued call runs once.
                AppConfig.DATA_CLOSE_ACTIVITY = ArrayList()
            }

            AppConfig.URL_CLOSE_ACTIVITY?.let { it ->
                m_webViewFragment?.loadUrl(it.data)
            }
            // Cleared even when the fragment is still null, in which case the pending URL is
            // dropped.
            AppConfig.URL_CLOSE_ACTIVITY = null
        }
    }

    private fun checkIntent(_newIntent: Intent? = null) {
        // Falls back to the launch intent when no new intent is given.
        val intent: Intent? = _newIntent ?: getIntent()
        if (intent != null) {
            val actionType = intent.dataString
        }
    }

    private fun checkNotificationMsg() {
        // Each extra is removed right after it is read, so a later onWebLoadComplete on the same
        // intent does not replay it.
        val notificationMessage = intent.getStringExtra("pushMessage")
        if (notificationMessage != null) {
            intent.removeExtra("pushMessage")

            // The extra must parse as a JSON object; otherwise JSONObject throws before the bridge
            // call is made.
            val c = "javascript:$.webScript(" + JSONObject(notificationMessage) + ",'false')"
            callBridge(BridgeData(c, "", "", true))
        }

        if(intent.getStringExtra("itemBuyMessage") != null) {
            intent.removeExtra("itemBuyMessage")
            callBridge(BridgeData("javascript:$.appPmchatBuyItem()", "", "", true))
        }

        val navigationMsg = intent.getStringExtra("eventMessage")
        if (navigationMsg != null) {
            intent.removeExtra("eventMessage")
            // Only URLs pointing at the main web host are loaded; any other eventMessage is
            // removed and ignored.
            if (isMainWebUrl(navigationMsg)) {
                m_webViewFragment?.loadUrl(navigationMsg)
            }
        }
    }

    /**
     * Returns true only for an http or https URL whose host matches the host of AppConfig.URL_WEB,
     * ignoring case. A javascript: or file: URI, or a URI with no host, returns false.
     */
    private fun isMainWebUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val scheme = uri.scheme
        if (!"https".equals(scheme, true) && !"http".equals(scheme, true)) return false
        val host = uri.host ?: return false
        return host.equals(Uri.parse(AppConfig.URL_WEB).host, true)
    }

    private fun callBridge(_data: BridgeData) {
        m_webViewFragment?.callBridge(_data)
    }

    override fun goToTestActivity() {
        val intent = Intent(this, TestActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing TestActivity in the task and finishes the
        // activities above it.
        intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    override fun goToPaperPage(url: String) {
        m_webViewFragment?.loadUrl(url)
    }

    override fun checkPaperPageAndGoBack(url: String) {
        m_webViewFragment?.checkPaperPageAndGoBack(url)
    }

    override fun getWebViewCurrentUrl(): String {
        return m_webViewFragment?.getWebViewCurrentUrl()!!
    }

    override fun checkChatListPageAndReload() {
        callBridge(BridgeData("javascript:$.refreshStarshotList();", "", "", true))
    }

    override fun checkChatListPageAndReload(url: String) {
        m_webViewFragment?.checkChatListPageAndReload(url)
    }

    override fun notifyMultiChatStateToWeb(state: String) {
        // The state is placed inside single quotes.
        val strCall = "javascript:$.setStarshotMode('$state');"
        callBridge(BridgeData(strCall, "", "", true))
    }

    private fun preventForgery() {
        val result = ForgeryPreventionUtil.checkForgery(applicationContext)

        // Each detected case is logged to the server with a suffix chosen by its config flag. The
        // blocking dialog is shown only when that flag is on, and only in the log callback.
        // ROOT_N_EMULATOR is treated as root and is controlled by CHECK_ROOT alone. Other results
        // do nothing.
        when(result){
            ForgeryResult.SIGN_MISMATCH -> {
                val suffix = if(!AppConfig.CHECK_FORGED_APP_SIGN) "앱 진행" else "앱 종료"
                requestWriteServerLog("ForgeryPrevention $result, $suffix") {
                    if(AppConfig.CHECK_FORGED_APP_SIGN)
                        showConfirmDialog(R.string.common_signature_ban)
                }
            }
            ForgeryResult.ROOT_N_EMULATOR, ForgeryResult.ROOT -> {
                val suffix = if(!AppConfig.CHECK_ROOT) "앱 진행" else "앱 종료"
                requestWriteServerLog("ForgeryPrevention $result, $suffix") {
                    if(AppConfig.CHECK_ROOT)
                        showConfirmDialog(R.string.common_rooting_ban)
                }
            }
            ForgeryResult.EMULATOR -> {
                val suffix = if(!AppConfig.CHECK_EMULATOR) "앱 진행" else "앱 종료"
                requestWriteServerLog("ForgeryPrevention $result, $suffix") {
                    if(AppConfig.CHECK_EMULATOR)
                        showConfirmDialog(R.string.common_emulator_ban)
                }
            }
            else -> {}
        }
    }

    private fun showConfirmDialog(@StringRes msgRes : Int){
        // The dialog has no close button, and its single button finishes the activity. If
        // createConfirmDialogBuilder returns null, the null-safe chain shows nothing.
        createConfirmDialogBuilder()?.setDialogId(1004)
            ?.setMessage(msgRes)
            ?.setButtonText(R.string.common_confirm)
            ?.setShowCloseButton(false)
            ?.setNavigator(object : ConfirmDialogNavigator {
                override fun onClickButton(id: Int) {
                    finishActivity(true)
                }
            })?.build()?.show()
    }

    override fun closeActivityAll() {
        super.closeActivityAll()

        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity is brought to the top and gets
        // onNewIntent instead of a second instance being created.
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }
}
