/*
 * Declares what a screen host offers to its view models and other callers: toasts, web view
 * launching, media and file pickers, permission requests, back-press handling, dialogs, multi-chat
 * window control, billing and server logging. Results come back through lambdas or listener
 * objects passed in, not return values. The dialog methods are the exception: they return the
 * created dialog or null. BaseViewModel keeps one implementation, set through its init, and routes
 * API error messages to showErrorToast.
 */
package com.quariria.ui.base

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.webkit.WebChromeClient

import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.databinding.ViewDataBinding

import com.quariria.R
import com.quariria.data.AppVariant
import com.quariria.data.model.ConversationEnterData
import com.quariria.data.model.MultiChatStartData
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.ui.dialog.ConfirmDialog
import com.quariria.ui.dialog.FuegoMultiPurposeDialog
import com.quariria.ui.dialog.MultiPurposeDialog
import com.quariria.ui.dialog.OnSingleClickListener
import com.quariria.ui.dialog.ScreenBlockDialog
import com.quariria.ui.dialog.SimpleDialogNavigator
import com.quariria.util.OnBackPressedListener
import com.quariria.util.inappbilling.BillingListener
import com.quariria.util.permission.PermissionConstants
import com.quariria.util.permission.PermissionListener
import com.inforex.m.voicerecorder.RecordListener

import org.json.JSONObject

/**
 * Many methods give trailing parameters default values, so callers may leave out etcData,
 * postValue, isShowDialog, style or logApps. In Kotlin these defaults apply to every
 * implementation, and overriding members may not declare their own.
 */
interface BaseNavigator {

    fun showToast(msg: String)

    fun showToast(@StringRes stringRes: Int)

    /**
     * _isAffinity is false when omitted.
     */
    fun finishActivity(_isAffinity: Boolean = false)

    fun showErrorToast(msg: String)

    /**
     * The builder is nullable, so callers must handle null before building a dialog.
     */
    fun createConfirmDialogBuilder(): ConfirmDialog.Builder?

    fun onWebLoadComplete()

    fun onWebLoadFail()

    fun getRoomNo(): Int

    /**
     * Receives the view and callback that WebChromeClient passes when a page asks for a custom
     * view, plus an orientation string. hideCustomView takes no arguments, so an implementation
     * must keep from this call whatever it needs later.
     */
    fun showCustomView(_orientation: String, _view: View?, _callback: WebChromeClient.CustomViewCallback?)

    fun hideCustomView()

    /**
     * etcData and postValue default to null. singleCallWebViewActivity below has the same leading
     * parameters but no postValue.
     */
    fun callWebViewActivity(url: String, name: String, option: String, title: String, popSelect: String, etcData: String? = null, postValue: String? = null)

    fun callWebViewActivityResult(url: String, name: String, resultCode: Int)

    fun singleCallWebViewActivity(url: String, name: String, option: String, title: String, popSelect: String, etcData: String? = null)

    /**
     * The login result arrives as three strings through _callback rather than as a return value.
     */
    fun callSocialLogin(loginType: String, _callback: (String, String, String) -> Unit)

    fun callVoiceSelectApp(data: JSONObject, callback: (recodSeeker: Uri) -> Unit)

    fun callVoiceRecord(_data: JSONObject, _recordType: Int, _listener: RecordListener)

    /**
     * The callback receives a map from permission name to grant result, so a request for two
     * permissions can come back partly granted.
     */
    fun checkLocationPermission(permissions: Array<String>, callback: (isGranted: Map<String, Boolean>) -> Unit)

    fun callVideoApp(_data: JSONObject, _fromType: String, _callback: (JSONObject) -> Unit)

    fun callPictureApp(_data: JSONObject, _callback: (images: ArrayList<String>) -> Unit)

    /**
     * Differs from callPictureApp only in delivering Uri values instead of strings.
     */
    fun callPicture2App(_data: JSONObject, _callback: (uris: ArrayList<Uri>) -> Unit)

    fun callFileApp(_callback: (uris: Array<Uri>) -> Unit)

    fun callCaptureMode(_isCapture: Boolean)

    fun callMediasApp(_data: JSONObject, _callback: (images:JSONObject) -> Unit)

    /**
     * Every permission request takes a PermissionConstants value. The listener here is nullable,
     * and the one-argument overload further down takes no listener at all.
     */
    fun requestPermissions(permissionConstants: PermissionConstants, permissionListener: PermissionListener?)

    fun requestGalleryPermissions(permissionConstants: PermissionConstants, permissionListener: PermissionListener?)

    fun requestContractPermissions(permissionConstants: PermissionConstants, permissionListener: PermissionListener?)

    fun requestOverlayPermission()

    /**
     * isShowDialog defaults to true. The no-argument overload above passes no listener.
     */
    fun requestOverlayPermission(permissionListener: PermissionListener?, isShowDialog: Boolean = true)

    fun requestPermissions(permissionConstants: PermissionConstants)

    fun onBackPressed()

    fun superBackPressed()

    /**
     * Back handling goes through one listener: removeOnBackButtonTouchListener takes none, and the
     * replace methods further down take a new listener or none.
     */
    fun setOnBackButtonTouchListener(listener: OnBackPressedListener)

    fun removeOnBackButtonTouchListener()

    fun checkChatListPageAndReload()

    fun checkChatListPageAndReload(url: String)

    // html 페이퍼텍
    fun checkPaperPageAndGoBack(url: String)

    fun goToPaperPage(url: String)

    fun getWebViewCurrentUrl(): String?

    fun showRequestedCallDialog(conversationEnterData: ConversationEnterData)

    fun showPushMessageDialog(jsonObject: JSONObject)

    /**
     * When a non-null Int is passed, Kotlin picks this overload over the next one, because Int is
     * more specific than Int?.
     */
    fun showSimpleDialog(dialogId: Int, message: String, msgBoldText: Boolean, centerBtnRes: Int, listener: OnSingleClickListener?): MultiPurposeDialog?

    fun showSimpleDialog(dialogId: Int, message: String, msgBoldText: Boolean, centerBtnTextColorRes: Int ?= null, listener: OnSingleClickListener?): MultiPurposeDialog?

    fun showSimpleDialog(dialogId: Int, message: String, grayMessage: String, ssb: SpannableStringBuilder, rightBtnRes: Int, navigator: SimpleDialogNavigator?): MultiPurposeDialog?

    fun showSimpleDialog(dialogId: Int, message: String, grayMessage: String, rightBtnRes: Int, navigator: SimpleDialogNavigator?): MultiPurposeDialog?

    fun showSimpleDialog(dialogId: Int, ssb: SpannableStringBuilder, msgBoldText: Boolean, rightBtnRes: Int, navigator: SimpleDialogNavigator?): MultiPurposeDialog?

    fun showSimpleDialog(dialogId: Int, ssb: SpannableStringBuilder, listener: OnSingleClickListener?): MultiPurposeDialog?

    fun showSimpleDialog(dialogId: Int, message: String, msgBoldText: Boolean, rightBtnRes: Int, navigator: SimpleDialogNavigator?): MultiPurposeDialog?

    fun showSimpleDialog(dialogId: Int, message: String, msgBoldText: Boolean, leftBtnRes: Int, rightBtnRes: Int, navigator: SimpleDialogNavigator?): MultiPurposeDialog?

    fun showSimpleDialog(dialogId: Int, message: String, msgBoldText: Boolean, leftBtnRes: Int, rightBtnRes: Int, rightBtnTextColorRes: Int, navigator: SimpleDialogNavigator?): MultiPurposeDialog?

    fun showSimpleDialog(dialogId: Int, message: String, msgBoldText: Boolean, navigator: SimpleDialogNavigator?): MultiPurposeDialog?

    fun replaceNewOnBackButtonTouchListener(listener: OnBackPressedListener)

    fun replaceOrgOnBackButtonTouchListener()

    fun showUserOutDialog(dialogId: Int, message: SpannableStringBuilder, expulsionReasonTitle: String, expulsionReason: String)

    fun updateRoomInfo(jsonObject: JSONObject)

    // 멀티챗 시작
    fun startMultiChat(multiChatData: MultiChatStartData)

    // 멀티챗 끝
    fun closeMultiChat()

    fun enterRoom(multiChatData: MultiChatStartData)

    fun makeRoom(multiChatData: MultiChatStartData)

    fun goToFullMode()

    fun goToFloating()

    fun getMultiChatState(): String

    fun setDisableMode(context: Context, isGhost: Boolean, onActive: () -> Unit)

    /** A 1:1 call requested from a chat room's call dialog was accepted by the server. */
    fun onRequestCall(context: Context, conversationEnterData: ConversationEnterData)

    /** Asks for a member to invite to the room; [onConfirm] gets the member number. */
    fun showInformationDialog(onConfirm: (Int) -> Unit)

    fun closeActivityAll()

    /**
     * T must be a BaseDialogFragment over the same binding type VDB. callback is optional, style
     * defaults to R.style.CustomDialog, and the returned fragment may be null.
     */
    fun <VDB : ViewDataBinding, T : BaseDialogFragment<VDB>> showDialogFragment(tag: String, type: Class<T>, data: Bundle?, callback: ((Bundle) -> Unit)? = null, @StyleRes style: Int = R.style.CustomDialog): BaseDialogFragment<VDB>?

    fun showFuegoSimpleDialog(dialogId: Int, message: String, isNormal: Boolean, listener: OnSingleClickListener?): FuegoMultiPurposeDialog?

    fun showFuegoSimpleDialog(dialogId: Int, message: String, isNormal: Boolean, navigator: SimpleDialogNavigator?): FuegoMultiPurposeDialog?

    fun showFuegoSimpleDialog(dialogId: Int, message: String, isNormal: Boolean, reserves: String?, rightBtnRes: Int, navigator: SimpleDialogNavigator?): FuegoMultiPurposeDialog?

    fun showScreenBlockDialog(dialogId: Int, message: String, minuteText: String, secondText: String, listener: ScreenBlockDialog.OnExitClickListener?): ScreenBlockDialog?

    fun callWebViewActivityInChat(url: String, name: String, isMultiChat: Boolean, isPopUpView: Boolean? = false, option: JSONObject? = null)

    fun requestBilling(data: JSONObject, billingListener: BillingListener)

    fun getPushStatus(isOpen: Boolean)

    fun callOpenAppNotiSetting(callback: () -> Unit)

    /**
     * logApps defaults to a one-element list holding AppVariant.ALL, and onNext receives a
     * Map<String, Any>.
     */
    fun requestWriteServerLog(logMessage: String, logApps: List<AppVariant> = listOf(AppVariant.ALL), onNext: (Map<String, Any>) -> Unit)
}
