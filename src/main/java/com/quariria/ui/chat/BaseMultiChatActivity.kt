/*
 * Hosts a multi-chat session on top of any data-bound screen. It shows a chat fragment and an
 * optional media fragment, checks camera and microphone permissions, and binds to
 * MultiChatBindService through conn. Starting goes from the permission check to the fragments and
 * then to a bind whose intent carries the start data. Closing removes the fragments, has the
 * service leave the channel and drop its engine and socket, then unbinds. State is shared through
 * the service's static flags (isServiceRunning, presentRoomType, isCloseMultiChat) and the local
 * isBindingService flag. enterRoom and makeRoom close the current chat and start the new one 500
 * ms later.
 */
package com.quariria.ui.chat

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.quariria.R
import com.quariria.call.ConversationHelper
import com.quariria.call.session.SessionHelper
import com.quariria.data.model.ConversationEnterData
import com.quariria.data.model.MultiChatStartData
import com.quariria.data.model.PushMessageData
import com.quariria.data.model.RoomType
import com.quariria.multichat.BaseMultiChatControlSession
import com.quariria.service.multichat.MultiChatBindService
import com.quariria.ui.base.BaseActivity
import com.quariria.ui.chat.dialog.GetRequestCallDialog
import com.quariria.ui.chat.dialog.PushInChatDialog
import com.quariria.ui.main.MainActivity
import com.quariria.ui.multivideo.MultiMediaFragment
import com.quariria.util.ActivityUtil
import com.quariria.util.AppConfig
import com.quariria.util.DebugLog
import com.quariria.util.ReduceToast
import com.quariria.util.permission.PermissionConstants
import com.quariria.util.permission.PermissionListener
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

abstract class BaseMultiChatActivity<DB : ViewDataBinding> : BaseActivity<DB>() {

    //multi chat
    internal var mService: MultiChatBindService? = null
    /**
     * Non-null while a chat is on screen; closeMultiChat treats it as the sign that there is a
     * session to tear down and unbind.
     */
    internal var mMultiChatFragment: MultiChatFragment? = null
    internal var mMultiMediaFragment: MultiMediaFragment? = null
    /**
     * Cleared on close and destroy; while true, onStart does not bind again, and getMultiChatState
     * and getRoomNo report the live session.
     */
    internal var isBindingService = false
    private var mRequestCallDialog: Dialog? = null
    private var mPushInChatDialog: PushInChatDialog? = null

    /**
     * Callback for the permission request in flight; both listener paths invoke it once and then
     * clear it, so a later result cannot reach an old request.
     */
    var permissionResult: ((Boolean) -> Unit)? = null

    private val permissionListener = object : PermissionListener {
        override fun onPermissionGranted() {
            permissionResult?.invoke(true)
            permissionResult = null
        }

        override fun onPermissionDenied() {
            permissionResult?.invoke(false)
            permissionResult = null
            ReduceToast.showToast(applicationContext, "권한을 허용해 주세요.")
        }
    }

    /**
     * The one connection used by every bindService and unbindService call here, so unbinding
     * releases the same binding that was made.
     */
    val conn = MultiChatServiceConnection(this)

    override fun initView() {
        // Rebuilds the chat fragments when the activity is created while a service session is
        // already running; an isMultiChat extra of true skips this.
        val fromSub = intent.getBooleanExtra("isMultiChat", false)

        // MultiChatFragment가 null이고 멀티채팅 서비스가 실행 중일 때만 Fragment 생성
        if (mMultiChatFragment == null && !fromSub && MultiChatBindService.isServiceRunning) {
            // For any room type other than VIDEO or AUDIO the bundle stays null, and both
            // fragments are found or created without arguments.
            var bundle: Bundle? = null

            // 현재 방 유형이 VIDEO 또는 AUDIO일 때만 bundle 생성
            if (MultiChatBindService.presentRoomType == RoomType.VIDEO.roomType || MultiChatBindService.presentRoomType == RoomType.AUDIO.roomType) {
                bundle = Bundle().apply {
                    putString("roomType", MultiChatBindService.presentRoomType)
                    putString("userCount", MultiChatBindService.presentMaxUserCount)
                    putBoolean("fromSub", true)
                }
            }

            mMultiChatFragment = findOrCreateFragment(
                MultiChatFragment::class.java,
                args = bundle,
                frameResId = R.id.frame,
                addBackStack = false
            )
            // Here the media fragment is created for every room type, while startMultiChat adds it
            // only when isMultiMedia is set.
            mMultiMediaFragment = findOrCreateFragment(
                MultiMediaFragment::class.java,
                args = bundle,
                frameResId = R.id.frame_multi_video,
                addBackStack = false
            )
        }
    }

    /**
     * The callback is stored before any request, because a requested result arrives later through
     * permissionListener. When the permissions are already held, or the room is neither VIDEO nor
     * AUDIO, the callback runs at once with true. For example, an AUDIO room with RECORD_AUDIO
     * granted gets true without a request.
     */
    private fun checkMultiMediaPermissions(roomType: String, onPermissionResult: (Boolean) -> Unit) {
        permissionResult = onPermissionResult

        when (roomType) {
            RoomType.VIDEO.roomType -> {
                if (!checkPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO))) {
                    requestPermissions(PermissionConstants.MultiVideoPermissions, permissionListener)
                } else {
                    onPermissionResult(true)
                }
            }
            RoomType.AUDIO.roomType -> {
                if (!checkPermissions(arrayOf(Manifest.permission.RECORD_AUDIO))) {
                    requestPermissions(PermissionConstants.MultiAudioPermissions, permissionListener)
                } else {
                    onPermissionResult(true)
                }
            }
            else -> {
                onPermissionResult(true)
            }
        }
    }

    private fun checkPermissions(permissions: Array<String>): Boolean {
        // Every listed permission must be granted; an empty array would count as granted.
        return permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }
    }

    override fun onStart() {
        super.onStart()

        // 서비스가 실행 중이면 바인드만 해주면 됨
        if (MultiChatBindService.isServiceRunning && !isBindingService) {
            bindService(Intent(this, MultiChatBindService::class.java), conn, BIND_AUTO_CREATE)
        }
    }

    override fun onResume() {
        super.onResume()
        // The capture mode is chosen by context: an active multi-chat, MainActivity on top, or any
        // other screen.
        if (MultiChatBindService.isServiceRunning) {
            callCaptureMode(AppConfig.CAPTURE_ENABLE_MULTI_CHAT)
        } else {
            if (ActivityUtil.isRunningTopActivity(this, MainActivity::class.java.name)) {
                callCaptureMode(AppConfig.CAPTURE_ENABLE_MAIN)
            } else {
                callCaptureMode(AppConfig.CAPTURE_ENABLE_SUB)
            }
        }

        // [서비스 재연결시] 채팅모드 >> 비채팅모드 전환 요청이 있었을 경우
        if (mMultiChatFragment != null && MultiChatBindService.isCloseMultiChat) {
            closeMultiChat()
        }
    }

    override fun onPause() {
        super.onPause()
        // Every pause sets capture mode to true; onResume chooses the mode again.
        callCaptureMode(true)
    }

    override fun startMultiChat(multiChatData: MultiChatStartData) {
        // Room type and user count come from enterData when entering an existing room and from
        // makeData when making one; either may be null.
        val roomType = if (multiChatData.isEnterData) multiChatData.enterData?.roomType else multiChatData.makeData?.roomType
        val userCount = if (multiChatData.isEnterData) multiChatData.enterData?.maxUserCount else multiChatData.makeData?.maxUserCount

        // A null room type becomes the empty string, which takes the branch that needs no
        // permission.
        checkMultiMediaPermissions(roomType ?: "") { isPermissionGranted ->
            if (!isPermissionGranted) {
                // On denial nothing starts; when entering a room, the chat list page is reloaded
                // instead.
                if (multiChatData.isEnterData) {
                    checkChatListPageAndReload()
                }
                return@checkMultiMediaPermissions
            }

            val bundle = Bundle().apply {
                putString("roomType", roomType)
                putString("userCount", userCount)
            }

            mMultiChatFragment = findOrCreateFragment(
                MultiChatFragment::class.java,
                args = bundle,
                frameResId = R.id.frame,
                addBackStack = false
            )

            if (multiChatData.isMultiMedia) {
                mMultiMediaFragment = findOrCreateFragment(
                    MultiMediaFragment::class.java,
                    args = bundle,
                    frameResId = R.id.frame_multi_video,
                    addBackStack = false
                )
            }

            notifyMultiChatStateToWeb("y")

            // MultiChatBindService 시작
            val bundleMultiChatStartData = Bundle().apply {
                putParcelable("multiChatStartData", multiChatData)
            }

            // The start data travels in a Bundle under multi_chat_enter_data in the bind intent;
            // BIND_AUTO_CREATE creates the service if it is not running.
            Intent(this, MultiChatBindService::class.java).apply {
                putExtra("multi_chat_enter_data", bundleMultiChatStartData)
                bindService(this, conn, BIND_AUTO_CREATE)
            }
        }
    }

    override fun closeMultiChat() {
        // Teardown runs only when a chat fragment exists, but the chat-out request and the web
        // notification at the end are sent in every case.
        if (mMultiChatFragment != null) {
            removeTopFragment(R.id.frame)

            // 멀티 미디어 프래그먼트 종료
            removeTopFragment(R.id.frame_multi_video)
            mMultiChatFragment = null
            mMultiMediaFragment = null

            // The service leaves the RTC channel and destroys its engine before it disconnects the
            // socket and closes; the chat list reload runs only once the URL list is initialised.
            mService?.apply {
                leaveChannel()
                destroyRtcEngine()
                disconnectMultiChatSocket()
                closeMultiChat()

                if (isUrlListIsInitialized()) {
                    checkChatListPageAndReload(mUrlListData.chatListUrl)
                }
            }

            // Unbinding comes after the service calls above, since those go through the bound
            // mService.
            unbindService(conn)
            isBindingService = false
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        SessionHelper.sendChatIfConnected(BaseMultiChatControlSession.MultiChatSendMessage.REQUEST_CHAT_OUT, JSONObject())
        notifyMultiChatStateToWeb()
    }

    override fun enterRoom(multiChatData: MultiChatStartData) {
        // fromInvite가 true이면 기존 채팅을 닫지 않고 바로 시작
        if (multiChatData.enterData!!.fromInvite) {
            // An invite starts at once without closing the current chat. Any other entry closes it
            // first and starts again after 500 ms on the main dispatcher.
            startMultiChat(multiChatData)
        } else {
            closeMultiChat()
            CoroutineScope(Dispatchers.Main).launch {
                delay(500)
                startMultiChat(multiChatData)
            }
        }
    }

    override fun makeRoom(multiChatData: MultiChatStartData) {
        // Making a room always closes any current chat first, then starts the new one after the
        // same 500 ms delay.
        closeMultiChat()
        CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            startMultiChat(multiChatData)
        }
    }

    override fun updateRoomInfo(jsonObject: JSONObject) {
        mService?.updateRoomInfo(jsonObject)
    }

    override fun getMultiChatState(): String {
        return if (isBindingService) {
            // Gives "n" while floating and "y" in full mode, and "" when not bound; once bound,
            // isFloating is expected to hold a value.
            if (mService?.isFloating?.value!!) "n" else "y"
        } else {
            ""
        }
    }

    /**
     * Gives 0 when not bound, so callers can tell there is no room.
     */
    override fun getRoomNo() = if (isBindingService) MultiChatBindService.presentRoomNo else 0

    override fun goToFloating() {
        // The web side is told "n" first, then the service's floating flag is set; goToFullMode
        // mirrors this with "y" and false.
        notifyMultiChatStateToWeb("n")
        mService?.isFloating?.value = true
    }

    override fun goToFullMode() {
        notifyMultiChatStateToWeb("y")
        mService?.isFloating?.value = false
    }


    /**
     * Does nothing by default for subclasses to override; the empty default state is sent when a
     * chat closes or the activity is destroyed.
     */
    open fun notifyMultiChatStateToWeb(state: String = "") {}

    override fun onDestroy() {
        super.onDestroy()
        DebugLog.d("woong", "BaseMultiChatActivity onDestroy")
        // Only a bound activity dismisses its dialogs, releases the in-chat receive dialog and
        // unbinds.
        if (isBindingService) {
            mMultiChatFragment = null
            mMultiMediaFragment = null

            // 다이얼로그 종료
            mRequestCallDialog?.let {
                if (it.isShowing) it.dismiss()
            }
            mPushInChatDialog?.let {
                if (it.isShowing) it.dismiss()
            }
            ConversationHelper.getInstance().releaseReceiveDialogInChat()

            mRequestCallDialog = null
            mPushInChatDialog = null

            // 서비스 연결 해제
            unbindService(conn)
            isBindingService = false

            notifyMultiChatStateToWeb()
        }
    }

    override fun setDisableMode(context: Context, isGhost: Boolean, onActive: () -> Unit) {
        // In ghost mode the action is refused with a toast; otherwise onActive runs.
        if (isGhost) {
            val message = getString(R.string.multi_chat_ghost_mode_disable_mode)
            ReduceToast.showToast(context, message)
        } else {
            onActive()
        }
    }

    override fun showRequestedCallDialog(conversationEnterData: ConversationEnterData) {
        if (!isFinishing) {
            mRequestCallDialog = GetRequestCallDialog(this, conversationEnterData, this)
            mRequestCallDialog?.show()
        }
    }

    override fun showPushMessageDialog(jsonObject: JSONObject) {
        // The push data is parsed before the isFinishing check, so parsing happens even when no
        // dialog is shown.
        val data = Gson().fromJson(jsonObject.toString(), PushMessageData::class.java)
        if (!isFinishing) {
            mPushInChatDialog = PushInChatDialog(this, data, this)
            mPushInChatDialog?.show()
        }
    }

    override fun goToPaperPage(url: String) {
    }

    override fun onRequestCall(context: Context, conversationEnterData: ConversationEnterData) {
        // A call request is sent only when no conversation is in progress; after it is sent, the
        // chat shrinks to floating.
        if (!ConversationHelper.getInstance().checkIsInConversation()) {
            ConversationHelper.getInstance().requestVideoTokInChat(context, conversationEnterData)
            goToFloating()
        }
    }

    override fun showInformationDialog(onConfirm: (Int) -> Unit) {
        // The field takes numbers only; empty or non-numeric text gives null from toIntOrNull, and
        // then onConfirm is not called.
        val input = EditText(this).apply { inputType = InputType.TYPE_CLASS_NUMBER }
        AlertDialog.Builder(this)
            .setMessage(R.string.multi_chat_invite_member_no)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> input.text.toString().toIntOrNull()?.let(onConfirm) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
