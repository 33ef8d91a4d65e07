/*
 * Base activity that gives each screen data binding, fragment handling, result-based launches of
 * pickers and web-view screens, permission requests, dialogs, toasts and back-key routing, and
 * serves as the default BaseNavigator. onCreate inflates the layout into mBinding, attaches the
 * ResultObserver, then runs the subclass hooks; most launch methods later go through that
 * observer. A swappable OnBackPressedListener decides whether the platform back handling runs. A
 * USB-debugging receiver is registered only between onResume and onPause. The many empty navigator
 * overrides are defaults that subclasses may replace.
 */
package com.quariria.ui.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResult
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.quariria.R
import com.quariria.call.ConversationHelper
import com.quariria.data.AppVariant
import com.quariria.data.model.ConversationEnterData
import com.quariria.data.model.MultiChatStartData
import com.quariria.data.rest.RestApiManager
import com.quariria.data.rest.RestApiRequest
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.ui.dialog.ConfirmDialog
import com.quariria.ui.dialog.FuegoMultiPurposeDialog
import com.quariria.ui.dialog.MultiPurposeDialog
import com.quariria.ui.dialog.OnSingleClickListener
import com.quariria.ui.dialog.ScreenBlockDialog
import com.quariria.ui.dialog.SimpleDialogNavigator
import com.quariria.ui.dialog.UserExpulsionDialog
import com.quariria.util.ActivityUtil
import com.quariria.util.CommonUtil
import com.quariria.util.DebugLog
import com.quariria.util.ForgeryPreventionUtil
import com.quariria.util.FullScreenHelper
import com.quariria.util.OnAdbUsbListener
import com.quariria.util.OnBackPressedListener
import com.quariria.util.ReduceToast
import com.quariria.util.ResultObserver
import com.quariria.util.ShareHelper
import com.quariria.util.inappbilling.BillingListener
import com.quariria.util.inappbilling.BillingManager
import com.quariria.util.permission.OverlayPermissionUtil
import com.quariria.util.permission.PermissionConstants
import com.quariria.util.permission.PermissionListener
import com.quariria.util.permission.PermissionUtil
import com.quariria.util.social.SocialHelper
import com.quariria.util.singleSubActivityIntent
import com.quariria.util.subActivityIntent
import com.quariria.util.subActivityIntent2
import com.inforex.m.voicerecorder.Mp3Recorder
import com.inforex.m.voicerecorder.RecordListener
import org.json.JSONObject

/**
 * DB is the generated binding type for the layout named by getLayoutResourceId; mBinding exists
 * only after onCreate has called setContentView.
 */
abstract class BaseActivity<DB : ViewDataBinding>
    : AppCompatActivity(), BaseNavigator {

    /**
     * Launcher for activity results and permission checks; several methods below use it, so it
     * must not be touched before onCreate.
     */
    lateinit var observer: ResultObserver
    lateinit var mBinding: DB

    /**
     * Current back-key handler; when null, back falls through to the platform behaviour.
     */
    private var mBackPressedListener: OnBackPressedListener? = null
    /**
     * Holds the handler that replaceNewOnBackButtonTouchListener displaced, so
     * replaceOrgOnBackButtonTouchListener can put it back.
     */
    private var mTmpBackPressedListener: OnBackPressedListener? = null

    /**
     * Stays 0 in this class and is passed to every ReduceToast call.
     */
    private var mToastDuration: Int = 0
    private var mFullScreenHelper: FullScreenHelper = FullScreenHelper()

    abstract fun getLayoutResourceId(): Int
    abstract fun initDataBinding()
    abstract fun initView()

    open fun initData() {}

    /**
     * The binding is set before initDataBinding so subclasses can use mBinding there, and the
     * observer is attached before initView and initData so those hooks can already launch
     * activities through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, getLayoutResourceId())
        observer = ResultObserver(activityResultRegistry)
        lifecycle.addObserver(observer)
        initDataBinding()
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered and unregistered in matching lifecycle calls, so it listens
        // only while this screen is in the foreground.
        registerAdbDetect(true)
    }

    override fun onPause() {
        super.onPause()
        registerAdbDetect(false)
    }

    override fun onDestroy() {
        // The permission helpers are cleared before the superclass tears down the activity, on
        // every destroy of any subclass.
        PermissionUtil.clear()
        OverlayPermissionUtil.clear()
        super.onDestroy()
    }

    private fun registerAdbDetect(register: Boolean) {
        if (register) {
            ForgeryPreventionUtil.registerAdbDetectReceiver(this, adbUsbListener)
        } else {
            ForgeryPreventionUtil.unregisterAdbDetectReceiver(this)
        }
    }

    /**
     * A custom getter, so each read builds a new listener object; on a USB debugging connection it
     * only writes a server log and ignores the reply.
     */
    private val adbUsbListener: OnAdbUsbListener
        get() = object : OnAdbUsbListener {
            override fun onAdbUsbConnected(context: Context) {
                requestWriteServerLog(
                    "ForgeryPrevention USB DEBUG, 앱 진행",
                    onNext = { }
                )
            }
        }

    /**
     * Reuses the fragment already in frameResId when it has exactly the requested class; in that
     * case args are not applied. A fragment of another class is replaced, and an empty frame gets
     * a new instance added. Both new cases honour addBackStack.
     */
    fun <T : Fragment> findOrCreateFragment(
        type: Class<T>, args: Bundle? = null,
        @IdRes frameResId: Int = R.id.content, addBackStack: Boolean = true
    ): T {
        var fragment = supportFragmentManager.findFragmentById(frameResId)

        // While finishing, no transaction is made and whatever sits in the frame is returned as
        // is.
        if (isFinishing) {
            return fragment as T
        }

        if (fragment == null) {
            fragment = type.newInstance()
            if (args != null) {
                fragment.arguments = args
            }
            ActivityUtil.addFragmentToActivity(supportFragmentManager, fragment, frameResId, addBackStack)
        } else if (fragment.javaClass != type) {
            fragment = type.newInstance()
            if (args != null) {
                fragment.arguments = args
            }
            ActivityUtil.replaceFragmentToActivity(supportFragmentManager, fragment, frameResId, addBackStack)
        }
        return fragment as T
    }

    /**
     * Unlike findOrCreateFragment, this always adds a new instance, even when the frame already
     * holds one of the same class.
     */
    fun <T : Fragment> createFragment(
        type: Class<T>, args: Bundle? = null,
        @IdRes frameResId: Int = R.id.content, addBackStack: Boolean = true
    ): T {
        val fragment = type.newInstance()
        args?.let {
            fragment.arguments = it
        }
        ActivityUtil.addFragmentToActivity(supportFragmentManager, fragment, frameResId, addBackStack)
        return fragment
    }

    fun removeAllFragment() {
        // Each fragment gets its own transaction; commitAllowingStateLoss lets this run after the
        // state is saved, at the cost of the removal not being kept in that saved state.
        for (fragment in supportFragmentManager.fragments) {
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }

    /**
     * Defaults to R.id.frame, while the other fragment helpers default to R.id.content.
     */
    fun removeTopFragment(@IdRes frameResId: Int = R.id.frame) {
        val fragment = supportFragmentManager.findFragmentById(frameResId)
        if (fragment != null) {
            ActivityUtil.removeFragmentToActivity(supportFragmentManager, fragment)
        }
    }

    fun getTopFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.content)
    }

    /**
     * True only with exactly one back-stack entry, for example right after the first fragment was
     * added with addBackStack true; zero or two entries give false.
     */
    fun isMainFragment(): Boolean {
        return 1 == supportFragmentManager.backStackEntryCount
    }

    /**
     * With a null callback the launch still happens and the result is dropped.
     */
    fun activityStartForResult(intent: Intent, callback: ((ActivityResult) -> Unit)? = null) {
        observer.startActivity(intent) { result ->
            callback?.invoke(result)
        }
    }

    override fun singleCallWebViewActivity(url: String, name: String, option: String, title: String, popSelect: String, etcData: String?) {
        val intent = singleSubActivityIntent(url, "", title, name, option, popSelect, null, etcData)
        startActivity(intent)
    }

    override fun callWebViewActivity(url: String, name: String, option: String, title: String, popSelect: String, etcData: String?, postValue: String?) {
        val intent = subActivityIntent(url, false, "", title, name, option, popSelect, null, etcData, postValue)
        startActivity(intent)
    }

    /**
     * A blank url launches nothing; the result of the launch is ignored.
     */
    override fun callWebViewActivityResult(url: String, name: String, resultCode: Int) {
        if (!url.isBlank()) {
            DebugLog.d("callWebViewActivity", url)
            val intent = subActivityIntent(url, false, "", "", name, "", "", null, null, null)
            observer.startActivity(intent) { }
        }
    }

    override fun callWebViewActivityInChat(url: String, name: String, isMultiChat: Boolean,
                                           isPopUpView: Boolean?, option: JSONObject?) {
        val intent = subActivityIntent2(
            url, false, name, option, isPopUpView, isMultiChat
        )
        startActivity(intent)
        // Passing 0 for both animations makes the chat web view appear without a transition.
        overridePendingTransition(0, 0)
    }

    override fun callSocialLogin(loginType: String, _callback: (String, String, String) -> Unit) {
        SocialHelper.login(this, loginType, _callback)
    }

    /**
     * True clears FLAG_SECURE so the window may be captured; false sets it, which blocks
     * screenshots and screen recording of this window.
     */
    override fun callCaptureMode(_isCapture: Boolean) {
        if (_isCapture) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /**
     * The callback goes to ShareHelper together with the intent; the result handler here is empty.
     */
    override fun callPictureApp(_data: JSONObject, _callback: (ArrayList<String>) -> Unit) {
        val intent = ShareHelper.callPictureApp(this, _data, _callback)
        observer.startActivity(intent) { }
    }

    override fun callPicture2App(_data: JSONObject, _callback: (ArrayList<Uri>) -> Unit) {
        ShareHelper.callPicture2App(this, _data, _callback)
    }

    override fun callMediasApp(_data: JSONObject, _callback: (jsonObject: JSONObject) -> Unit) {
        ShareHelper.callMediasApp(this, _data, _callback)
    }

    override fun callVideoApp(_data: JSONObject, _fromType: String, _callback: (jsonObject: JSONObject) -> Unit) {
        val intent = ShareHelper.callVideoApp(this, _data, _fromType, _callback)
        // The picked video is handed back to ShareHelper rather than to the callback, so
        // ShareHelper must link the result to the callback it received above.
        observer.startActivity(intent) { result ->
            ShareHelper.onSelectVideo(this, result.data)
        }
    }

    override fun callVoiceRecord(_data: JSONObject, _recordType: Int, _listener: RecordListener) {
        // Missing minSec or maxSec default to 0.
        val minSec = CommonUtil.getJsonDataInt("minSec", _data, 0)
        val maxSec = CommonUtil.getJsonDataInt("maxSec", _data, 0)
        val imageType = CommonUtil.getJsonDataString("type", _data)
        Mp3Recorder.getInstance()
            .setListener(_listener)
            .showDlg(this, minSec, maxSec, "first", "second", _recordType, imageType)
    }

    override fun callFileApp(_callback: (uris: Array<Uri>) -> Unit) {
        val intent = ShareHelper.callFileApp(this, _callback)
        // As with videos, the chosen files go back to ShareHelper, which holds the callback.
        observer.startActivity(intent) { ShareHelper.onSelectFiles(it.data) }
    }

    override fun callVoiceSelectApp(data: JSONObject, callback: (Uri) -> Unit) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)

        // The two flags are added only when some activity can handle the pick; the intent is
        // launched either way.
        intent.takeIf {
            it.resolveActivity(packageManager) != null
        }?.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        // The callback runs only when the result carries a URI, so a cancelled pick calls nothing.
        observer.startActivity(intent) { result ->
            result.data?.data?.let { uri -> callback(uri) }
        }
    }

    override fun callOpenAppNotiSetting(callback: (() -> Unit)) {
        val intent = ShareHelper.callOpenAppNotiSetting(this, callback)
        // The callback is invoked on return from the settings screen whatever the result code.
        observer.startActivity(intent) { callback() }
    }

    /**
     * Returns null while finishing, so callers must handle a missing builder.
     */
    override fun createConfirmDialogBuilder(): ConfirmDialog.Builder? {
        if (!isFinishing) {
            return ConfirmDialog.Builder(this)
        }
        return null
    }

    override fun <VDB : ViewDataBinding, T : BaseDialogFragment<VDB>> showDialogFragment(tag: String, type: Class<T>,
                                                                                        data: Bundle?, callback: ((bundle: Bundle) -> Unit)?,
                                                                                        style: Int): BaseDialogFragment<VDB>? {
        if (!isFinishing) {
            // newInstance receives the manager and tag; if the instance it gives back is already
            // added, null is returned and nothing is shown twice under that tag.
            val dialogFragment: BaseDialogFragment<VDB> = BaseDialogFragment.newInstance(supportFragmentManager, tag, type)
            if (dialogFragment.isAdded) return null

            dialogFragment.arguments = data
            dialogFragment.setResultCallback(callback)
            dialogFragment.dialogStyle = style
            dialogFragment.show(supportFragmentManager, tag)

            return dialogFragment
        }
        return null
    }

    override fun showToast(msg: String) {
        // Blank messages are dropped without a toast.
        if (msg.isNotBlank()) {
            ReduceToast.showToast(this, msg, mToastDuration)
        }
    }

    override fun showToast(stringRes: Int) {
        // 0 is never a valid resource id, so it is treated as no message.
        if (stringRes != 0) {
            ReduceToast.showToast(this, stringRes, mToastDuration)
        }
    }

    override fun showErrorToast(msg: String) {
        if (msg.isNotBlank()) {
            // The message is inserted into the toast_api_error format string with String.format.
            val format = getString(R.string.toast_api_error)
            ReduceToast.showToast(this, String.format(format, msg), mToastDuration)
        }
    }

    override fun showCustomView(_orientation: String, _view: View?, _callback: WebChromeClient.CustomViewCallback?) {
        mFullScreenHelper.showScreen(_orientation, this, _view, _callback)
    }

    override fun hideCustomView() {
        mFullScreenHelper.hideScreen(this)
    }

    override fun requestPermissions(permissionConstants: PermissionConstants) {
        requestPermissions(permissionConstants, null)
    }

    /**
     * The overload without a listener passes null here, so the request runs with no result
     * callback.
     */
    override fun requestPermissions(permissionConstants: PermissionConstants, permissionListener: PermissionListener?) {
        PermissionUtil.easyPermission(this, permissionConstants, permissionListener)
    }

    override fun requestContractPermissions(
        permissionConstants: PermissionConstants,
        permissionListener: PermissionListener?
    ) {
        PermissionUtil.easyContractPermission(this, permissionConstants, permissionListener, true)
    }

    override fun requestGalleryPermissions(
        permissionConstants: PermissionConstants,
        permissionListener: PermissionListener?
    ) {
        PermissionUtil.easyGalleryPermission(this, permissionConstants, permissionListener, true)
    }

    override fun requestOverlayPermission() {
        requestOverlayPermission(null)
    }

    override fun requestOverlayPermission(permissionListener: PermissionListener?, isShowDialog: Boolean) {
        OverlayPermissionUtil.easyOverlayPermission(this, permissionListener, observer, isShowDialog)
    }

    /**
     * The platform result is forwarded to PermissionUtil, which also gets the observer for any
     * follow-up launch.
     */
    override fun onRequestPermissionsResult(code: Int, permissions: Array<out String>, results: IntArray) {
        super.onRequestPermissionsResult(code, permissions, results)
        PermissionUtil.onPermissionsResult(this, code, permissions, results, observer)
    }

    override fun checkLocationPermission(
        permissions: Array<String>,
        callback: (Map<String, Boolean>) -> Unit
    ) {
        // The callback receives each requested permission mapped to whether it was granted.
        observer.checkMultiplePermission(permissions) { result ->
            callback(result)
        }
    }

    // region - BaseNavigator
    override fun requestBilling(data: JSONObject, billingListener: BillingListener) {
        BillingManager.doBilling(this, data, billingListener)
    }

    override fun removeOnBackButtonTouchListener() {
        mBackPressedListener = null
    }

    override fun replaceNewOnBackButtonTouchListener(listener: OnBackPressedListener) {
        // Example: with A active, replacing with B stores A and activates B; a later restore
        // brings back A.
        mTmpBackPressedListener = mBackPressedListener
        mBackPressedListener = listener
    }

    override fun replaceOrgOnBackButtonTouchListener() {
        // If nothing was stored, the current handler stays; the stored one is not cleared, so a
        // second restore reinstates it again.
        if (mTmpBackPressedListener != null) {
            mBackPressedListener = mTmpBackPressedListener
        }
    }

    override fun setOnBackButtonTouchListener(listener: OnBackPressedListener) {
        mBackPressedListener = listener
    }

    /**
     * Does nothing while already finishing.
     */
    override fun finishActivity(_isAffinity: Boolean) {
        if (!isFinishing) {
            if (_isAffinity) {
                // Affinity mode stops other call processes, sends the task to the back, finishes,
                // then kills this process, so nothing after this line runs.
                ConversationHelper.getInstance().killAllProcess(applicationContext)
                moveTaskToBack(true)
                finish()
                Process.killProcess(Process.myPid())
            } else {
                // Normal mode closes any open call dialogs first so none outlive the finished
                // activity.
                ConversationHelper.getInstance().dismissReceiveDialog()
                ConversationHelper.getInstance().dismissRequestDialog()
                finish()
            }
        }
    }

    /**
     * With a handler set, it runs first and may clear itself, hence the second null check; the
     * platform back runs only if the handler still exists and getOnSuperBackPressed returns true.
     */
    override fun onBackPressed() {
        if (mBackPressedListener != null) {
            if (mBackPressedListener != null) {
                mBackPressedListener!!.onBackPressed()
            }
            if (mBackPressedListener != null && mBackPressedListener!!.getOnSuperBackPressed()) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Lets a handler trigger the platform back handling directly, skipping the listener above.
     */
    override fun superBackPressed() {
        super.onBackPressed()
    }

    override fun requestWriteServerLog(
        logMessage: String, logApps: List<AppVariant>,
        onNext: ((Map<String, Any>) -> Unit)
    ) {
        // Returns without any request unless AppVariant.checkAppVariants accepts logApps.
        if (AppVariant.checkAppVariants(logApps).not()) return

        val params = HashMap<String, String>()
        // The server request carries cmd set to errorLog and logMsg set to the given text; the
        // reply goes to onNext.
        params["cmd"] = "errorLog"
        params["logMsg"] = logMessage
        DebugLog.e("requestWriteServerLog", logMessage)
        RestApiRequest.request(RestApiManager.service().request(params), onNext)
    }

    /**
     * Each showSimpleDialog overload builds the dialog first but shows and returns it only while
     * not finishing; null tells the caller that nothing is on screen.
     */
    override fun showSimpleDialog(dialogId: Int, message: String, msgBoldText: Boolean, centerBtnRes: Int, listener: OnSingleClickListener?): MultiPurposeDialog? {
        val dialog = MultiPurposeDialog(this, dialogId, message, msgBoldText, centerBtnRes, listener)
        if (!isFinishing) {
            dialog.show()
            return dialog
        }
        return null
    }

    /**
     * The nullable Int here is the centre button text colour, which separates this overload from
     * the Int button-resource one above.
     */
    override fun showSimpleDialog(dialogId: Int, message: String, msgBoldText: Boolean, centerBtnTextColorRes: Int?, listener: OnSingleClickListener?): MultiPurposeDialog? {
        val dialog = MultiPurposeDialog(this, dialogId, message, msgBoldText, centerBtnTextColorRes, listener)
        if (!isFinishing) {
            dialog.show()
            return dialog
        }
        return null
    }

    override fun showSimpleDialog(dialogId: Int, ssb: SpannableStringBuilder, listener: OnSingleClickListener?): MultiPurposeDialog? {
        val dialog = MultiPurposeDialog(this, dialogId, ssb, listener)
        if (!isFinishing) {
            dialog.show()
            return dialog
        }
        return null
    }

    /**
     * Two-button variant; the navigator receives the clicks of both buttons.
     */
    override fun showSimpleDialog(dialogId: Int, message: String, msgBoldText: Boolean, leftBtnRes: Int, rightBtnRes: Int, navigator: SimpleDialogNavigator?): MultiPurposeDialog? {
        val dialog = MultiPurposeDialog(this, dialogId, message, msgBoldText, leftBtnRes, rightBtnRes, navigator)
        if (!isFinishing) {
            dialog.show()
            return dialog
        }
        return null
    }

    override fun showSimpleDialog(dialogId: Int, message: String, msgBoldText: Boolean, navigator: SimpleDialogNavigator?): MultiPurposeDialog? {
        val dialog = MultiPurposeDialog(this, dialogId, message, msgBoldText, navigator)
        if (!isFinishing) {
            dialog.show()
            return dialog
        }
        return null
    }

    override fun showSimpleDialog(dialogId: Int, message: String, msgBoldText: Boolean, rightBtnRes: Int, navigator: SimpleDialogNavigator?): MultiPurposeDialog? {
        val dialog = MultiPurposeDialog(this, dialogId, message, msgBoldText, rightBtnRes, navigator)
        if (!isFinishing) {
            dialog.show()
            return dialog
        }
        return null
    }

    override fun showSimpleDialog(dialogId: Int, ssb: SpannableStringBuilder, msgBoldText: Boolean, rightBtnRes: Int, navigator: SimpleDialogNavigator?): MultiPurposeDialog? {
        val dialog = MultiPurposeDialog(this, dialogId, ssb, msgBoldText, rightBtnRes, navigator)
        if (!isFinishing) {
            dialog.show()
            return dialog
        }
        return null
    }

    /**
     * The extra Int sets the right button text colour on top of the two-button layout.
     */
    override fun showSimpleDialog(dialogId: Int, message: String, msgBoldText: Boolean, leftBtnRes: Int, rightBtnRes: Int, rightBtnTextColorRes: Int, navigator: SimpleDialogNavigator?): MultiPurposeDialog? {
        val dialog = MultiPurposeDialog(this, dialogId, message, msgBoldText, leftBtnRes, rightBtnRes, rightBtnTextColorRes, navigator)
        if (!isFinishing) {
            dialog.show()
            return dialog
        }
        return null
    }

    /**
     * The grayMessage text is passed to the dialog next to the main message.
     */
    override fun showSimpleDialog(dialogId: Int, message: String, grayMessage: String, rightBtnRes: Int, navigator: SimpleDialogNavigator?): MultiPurposeDialog? {
        val dialog = MultiPurposeDialog(this, dialogId, message, grayMessage, rightBtnRes, navigator)
        if (!isFinishing) {
            dialog.show()
            return dialog
        }
        return null
    }

    /**
     * Same as the previous variant with an added spannable text.
     */
    override fun showSimpleDialog(dialogId: Int, message: String, grayMessage: String, ssb: SpannableStringBuilder, rightBtnRes: Int, navigator: SimpleDialogNavigator?): MultiPurposeDialog? {
        val dialog = MultiPurposeDialog(this, dialogId, message, grayMessage, ssb, rightBtnRes, navigator)
        if (!isFinishing) {
            dialog.show()
            return dialog
        }
        return null
    }

    /**
     * The showFuegoSimpleDialog overloads follow the same pattern with FuegoMultiPurposeDialog,
     * where isNormal is passed to the dialog.
     */
    override fun showFuegoSimpleDialog(dialogId: Int, message: String, isNormal: Boolean, listener: OnSingleClickListener?): FuegoMultiPurposeDialog? {
        val dialog = FuegoMultiPurposeDialog(this, dialogId, message, isNormal, listener)
        if (!isFinishing) {
            dialog.show()
            return dialog
        }
        return null
    }

    override fun showFuegoSimpleDialog(dialogId: Int, message: String, isNormal: Boolean, navigator: SimpleDialogNavigator?): FuegoMultiPurposeDialog? {
        val dialog = FuegoMultiPurposeDialog(this, dialogId, message, isNormal, navigator)
        if (!isFinishing) {
            dialog.show()
            return dialog
        }
        return null
    }

    /**
     * reserves may be null and is passed to the dialog unchanged.
     */
    override fun showFuegoSimpleDialog(dialogId: Int, message: String, isNormal: Boolean, reserves: String?, rightBtnRes: Int, navigator: SimpleDialogNavigator?): FuegoMultiPurposeDialog? {
        val dialog = FuegoMultiPurposeDialog(this, dialogId, message, isNormal, reserves, rightBtnRes, navigator)
        if (!isFinishing) {
            dialog.show()
            return dialog
        }
        return null
    }

    /**
     * The overrides from here down do nothing or return neutral values, so subclasses override
     * only the ones their screen supports.
     */
    override fun showPushMessageDialog(jsonObject: JSONObject) {}

    override fun onWebLoadComplete() {}

    override fun onWebLoadFail() {}

    override fun updateRoomInfo(jsonObject: JSONObject) {}

    override fun showRequestedCallDialog(conversationEnterData: ConversationEnterData) {}

    override fun checkChatListPageAndReload() {}

    override fun startMultiChat(multiChatData: MultiChatStartData) {}

    override fun makeRoom(multiChatData: MultiChatStartData) {}

    override fun closeMultiChat() {}

    override fun enterRoom(multiChatData: MultiChatStartData) {}

    /**
     * 0 is the default room number for screens that hold no room.
     */
    override fun getRoomNo(): Int = 0

    override fun onRequestCall(context: Context, conversationEnterData: ConversationEnterData) {}

    override fun showInformationDialog(onConfirm: (Int) -> Unit) {}

    override fun checkChatListPageAndReload(url: String) {}

    override fun getPushStatus(isOpen: Boolean) {}

    override fun goToFullMode() {}

    override fun goToFloating() {}

    override fun goToPaperPage(url: String) {}

    override fun checkPaperPageAndGoBack(url: String) {}

    /**
     * An empty string is the default for screens without a web view.
     */
    override fun getWebViewCurrentUrl(): String = ""

    override fun closeActivityAll() {}

    override fun setDisableMode(context: Context, isGhost: Boolean, onActive: () -> Unit) {}

    /**
     * Returns an empty string unless a subclass overrides it.
     */
    override fun getMultiChatState(): String {
        return ""
    }

    override fun showUserOutDialog(
        dialogId: Int,
        message: SpannableStringBuilder,
        expulsionReasonTitle: String,
        expulsionReason: String
    ) {
        // Shown at once without a finishing check, and no handle is returned, so the caller cannot
        // dismiss it later.
        UserExpulsionDialog(this, dialogId, message, expulsionReasonTitle, expulsionReason).show()
    }

    override fun showScreenBlockDialog(
        dialogId: Int,
        message: String,
        minuteText: String,
        secondText: String,
        listener: ScreenBlockDialog.OnExitClickListener?
    ): ScreenBlockDialog? {
        // Same show-only-while-not-finishing pattern as the simple dialogs; the listener receives
        // the exit click.
        val dialog = ScreenBlockDialog(this, dialogId, message, minuteText, secondText, listener)
        if (!isFinishing) {
            dialog.show()
            return dialog
        }
        return null
    }
    // endregion
}
