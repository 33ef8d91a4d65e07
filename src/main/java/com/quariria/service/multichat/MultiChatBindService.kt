/*
 * Keeps one multi-chat room running as a bound LifecycleService. It opens the chat socket through
 * SessionHelper and turns socket events into LiveData, seat and request lists, and calls on two
 * optional UI listeners. It also drives an RtcEngine that carries the room's audio and video.
 * onBind reads the start data and connects about 300 ms later; socket events then arrive in
 * multiChatListener, and the AG info event creates the engine and joins the channel. Components
 * get the instance through ChatBinder and register one chat listener and one media listener.
 * Socket handlers and engine handlers both read and write the seat list, the mute flags and the
 * companion's room fields.
 */
package com.quariria.service.multichat

import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.os.BundleCompat
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.quariria.call.session.SessionHelper
import com.quariria.data.model.MultiChat
import com.quariria.data.model.MultiChatAgoraInfo
import com.quariria.data.model.MultiChatData
import com.quariria.data.model.MultiChatEnterData
import com.quariria.data.model.MultiChatPhotoData
import com.quariria.data.model.MultiChatRoomInfo
import com.quariria.data.model.MultiChatRoomMakeData
import com.quariria.data.model.MultiChatStartData
import com.quariria.data.model.MultiChatUserInfo
import com.quariria.data.model.MultiConversationUserInfo
import com.quariria.data.model.MultiGiftItemViewData
import com.quariria.data.model.RcvBlindChatMessage
import com.quariria.data.model.RcvEnterRequestAdd
import com.quariria.data.model.RcvExtraUrls
import com.quariria.data.model.RcvPlayAnimation
import com.quariria.data.model.RoomType
import com.quariria.multichat.BaseMultiChatControlSession
import com.quariria.multichat.MultiChatControlSession
import com.quariria.multichat.RequestUserTimerState
import com.quariria.util.AppConfig
import com.quariria.util.AvStatus
import com.quariria.util.AvStatusHelper
import com.quariria.util.CommonUtil
import com.quariria.util.DebugLog
import com.quariria.util.ListLiveData
import com.quariria.util.asLiveData
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.BeautyOptions
import io.agora.rtc2.video.CameraCapturerConfiguration
import io.agora.rtc2.video.VideoEncoderConfiguration
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import com.quariria.ui.call.video.ui.dialog.CallProtoManager
import kotlinx.coroutines.launch
import org.json.JSONObject
import pyxis.uzuki.live.richutilskt.utils.runOnUiThread

class MultiChatBindService : LifecycleService() {
    //<editor-fold desc="프로퍼티">
    val isFloating = MutableLiveData<Boolean>(false)
    /**
     * The JvmName keeps this function from clashing on the JVM with the getter that the isFloating
     * property already generates under the same name.
     */
    @JvmName("isFloatingLiveData")
    fun isFloating() = isFloating

    /**
     * Observable list of the room's messages. setMultiChat clears it before each connect, the
     * blind handlers search it by uniqueId, and setContinueMessage compares a new message with its
     * last entry.
     */
    val chatList = ObservableArrayList<MultiChatData>()
    /**
     * Photos of messages that were not blind when they arrived; removePhoto drops an entry once
     * its message is blinded.
     */
    val photoList = mutableListOf<MultiChatPhotoData>()
    val floatingPosition = MutableLiveData<Pair<Float, Float>>(null)

    var isGhost = MutableLiveData<Boolean>(false)
    var userCount = MutableLiveData<Int>(0)
    /**
     * A chat-out alert that arrived while no chat listener was registered. A non-empty value makes
     * registerChatListener deliver the alert instead of registering the listener.
     */
    var chatOutMessage: String = ""
    var chatOutAlertList = ArrayList<String>()

    lateinit var mUrlListData : RcvExtraUrls
    lateinit var mAgInfoData : MultiChatAgoraInfo

    /**
     * Null until onGetAgInfo creates the engine, and null again after destroyRtcEngine or a failed
     * create; every engine call below uses ?. so it does nothing while the engine is null.
     */
    var mRtcEngine: RtcEngine? = null
    /**
     * The local audio mute choice, posted by setMuteLocalAudio; while it is true,
     * onAudioVolumeIndication skips the local speaker.
     */
    var audioMuteClicked = MutableLiveData<Boolean>()
    var videoMuteClicked = MutableLiveData<Boolean>()

    /**
     * Null until the engine first reports local capture (video) or recording (audio); the handlers
     * only ever post true here.
     */
    var isLocalVideoStart = MutableLiveData<Boolean?>(null)
    var isLocalAudioStart = MutableLiveData<Boolean?>(null)

    // 채팅방 정보
    var mChatRoomInfoData = MutableLiveData<MultiChatRoomInfo>()
    // 방 유저 정보
    var mLocalUserInfoData = MutableLiveData<MultiChatUserInfo>()
    // 전체 인원
    var mRoomCount = MutableLiveData<String>()
    var mLikeCount = MutableLiveData<Int>()
    var greetingList = MutableLiveData<List<String>>()

    // 각 유저별 대화 방해 상태 정보
    var userChattingBanState: HashMap<Int, Boolean>? = HashMap()

    private val _multiGiftAnimationEnable = MutableLiveData(true)
    val multiGiftAnimationEnable: LiveData<Boolean> = _multiGiftAnimationEnable.asLiveData()

    private val _multiGiftItemViewData = MutableLiveData<MultiGiftItemViewData>()
    val multiGiftItemViewData: LiveData<MultiGiftItemViewData> = _multiGiftItemViewData.asLiveData()

    /**
     * How many messages in a row setContinueMessage has marked as continued from the same member;
     * it caps the run at three.
     */
    private var continueChatMaxSize: Int = 0
    /**
     * Set by the socket's onReconnect. reconnectRoom then asks with reconnect=y and clears the
     * flag once the server acknowledges, and makeRoom skips initMessage while it is set.
     */
    private var isReconnect: Boolean = false
    /**
     * When true at channel join, onJoinChannelSuccess mutes the local audio and video streams.
     */
    var isBackground: Boolean = false
    var isButtonInFrontOfDialog: Boolean = false

    /**
     * Set in onBind from whichever start data applies (enter or make).
     */
    var mChatMaxCount: Int = 0
    //</editor-fold>

    //<editor-fold desc="바인더">
    private val mBinder = ChatBinder()
    //</editor-fold>

    //<editor-fold desc="멀티 콘버세이션 유저 리스트">
    private val _multiConUserList = ListLiveData<MultiConversationUserInfo>()
    val multiConUserList: LiveData<List<MultiConversationUserInfo>> =
        _multiConUserList.asLiveData()

    /**
     * memNo strings collected by getSelectedMultiConUser; it keeps entries until
     * resetSelectedMultiConUser clears it.
     */
    var selectedMultiConUsers = ArrayList<String>()
    //</editor-fold>

    //<editor-fold desc="요청 유저 리스트">
    private val _requestEnterUserList = ListLiveData<RcvEnterRequestAdd>()
    val requestEnterUserList: LiveData<List<RcvEnterRequestAdd>> =
        _requestEnterUserList.asLiveData()
    //</editor-fold>

    companion object {
        private const val TAG: String = "MultiChatBindService"

        const val KEY_MULTI_CHAT_ENTER_DATA = "multi_chat_enter_data"

        // Companion fields are process-wide, so they outlive any one bound instance and are
        // visible to other code without a binding.
        var isServiceRunning: Boolean = false
        var isCloseMultiChat: Boolean = false
        // The local member's number, set by onGetMyInfo. The seat helpers use it to skip the local
        // member, and the volume handler maps engine uid 0 to it.
        var localMemNo: Int = 0
        // Set from each room-info event; reconnectRoom sends it as the room to rejoin.
        var presentRoomNo: Int = 0
        // Set in onBind and cleared by closeMultiChat; joinChannel uses it to pick audio or video
        // setup.
        var presentRoomType: String = ""
        var presentMaxUserCount: String = ""

        var isResumeFromSub: Boolean = false
        var isReconnectTimeOut: Boolean = false
    }

    //<editor-fold desc="MultiChat">

    // 일부 리스너 view component에서 처리할 수 있도록 사용
    private var multiChatListeners: ServiceToMultiChatComponent? = null
    /**
     * One listener per kind: a second register call replaces the first, and every callback is
     * skipped while the field is null.
     */
    private var multiMediaListeners: ServiceToMultiMediaComponent? = null


    /**
     * Returned from onBind so that in-process clients can call the service directly through
     * getService().
     */
    inner class ChatBinder : Binder() {
        fun getService(): MultiChatBindService = this@MultiChatBindService
    }

    /**
     * Marks the service running and reads MultiChatStartData from the bundle. It schedules the
     * socket connect and copies the room limits into fields. If the extra or parcel is missing,
     * only the running flag and isCloseMultiChat change, and no connection is made. Binding again
     * delivers a new intent here only after every client has unbound, following the platform's
     * binding rules.
     */
    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        isServiceRunning = true
        // 멀티 소켓연결
        intent.getBundleExtra(KEY_MULTI_CHAT_ENTER_DATA)?.let { bundle ->
            BundleCompat.getParcelable(
                bundle,
                "multiChatStartData",
                MultiChatStartData::class.java
            )
        }?.let {
            /**
             * [isEnterData]
             * true : multiChatEnterData를 사용 - MultiChat 들어가는 경우
             * false : multiChatRoomMakeData를 사용 - MultiChat을 만드는 경우
             * */

            CoroutineScope(Dispatchers.Main).launch {
                // 300ms 딜레이를 두고 socket connect
                delay(300)
                // Runs on the main thread about 300 ms after onBind returns, on a scope of its own
                // rather than lifecycleScope. By the time it runs, mChatMaxCount and the companion
                // room fields below have already been set.
                setMultiChat(multiChatStartData = it)
            }

            // isEnterData picks enterData or makeData. The chosen object must be present and must
            // carry the value, or the !! throws inside onBind.
            mChatMaxCount = it.isEnterData.let { isEnterData ->
                if (isEnterData) {
                    it.enterData?.chatMaxCount
                } else {
                    it.makeData?.chatMaxCount
                }
            }!!

            presentRoomType = it.isEnterData.let { isEnterData ->
                if (isEnterData) {
                    it.enterData?.roomType
                } else {
                    it.makeData?.roomType
                }
            }!!

            presentMaxUserCount = it.isEnterData.let { isEnterData ->
                if (isEnterData) {
                    it.enterData?.maxUserCount
                } else {
                    it.makeData?.maxUserCount
                }
            }!!

        }
        // Reset on every bind, so a close recorded by closeMultiChat only lasts until the next
        // binding.
        isCloseMultiChat = false

        return mBinder
    }




    /**
     * Called by the platform only once every client has unbound, so the running flag turns false
     * at that point and not per client.
     */
    override fun onUnbind(intent: Intent): Boolean {
        isServiceRunning = false
        return super.onUnbind(intent)
    }
    //<editor-fold desc="Multi Con USER LIST">
    fun addMultiConUser(user: MultiConversationUserInfo): Boolean {
        // checkExistMember returns true when no seated member has this memNo. A new member is
        // simply added. A known member is replaced by the new object, which keeps the old
        // avStatus; if the list value is null, nothing is added. The return is true only for a
        // replacement: for example, memNo 7 already seated in seat 2 and seated again gives true.
        val isNewMember = checkExistMember(user)
        if (isNewMember) {
            _multiConUserList.add(user) // 자리로 이동
        } else {
            val checkUser = getMultiConUserItemByMemNo(user.memNo) ?: return false
            // Copies the stored mute state onto the fresh object so that a seat update does not
            // reset the member's mutes.
            user.avStatus = checkUser.avStatus
            removeMultiConUser(checkUser)
            _multiConUserList.add(user)
        }

        _multiConUserList.value?.also { list ->
            if (list.size > 1) {
                // Keeps the list ordered by seat number, so index-based access follows seat order.
                list.sortBy { it.seatNumber }
            }
        }
        // Inverts isNewMember: callers receive true for a refresh of an existing member and false
        // for a new one.
        return isNewMember.not()
    }

    fun removeMultiConUser(user: MultiConversationUserInfo) {
        _multiConUserList.remove(user)
    }

    fun resetMultiConUser() {
        _multiConUserList.clear()
    }

    fun getMultiConUserItemByMemNo(memNo: Int): MultiConversationUserInfo? {
        // Searches the published list value; returns null when the list value is null or no member
        // matches.
        return multiConUserList.value?.find { it.memNo == memNo }
    }

    /**
     * The list value must be non-null and the index in range, otherwise this throws
     * (NullPointerException or IndexOutOfBounds).
     */
    fun getMultiConUserItemByIndex(index: Int): MultiConversationUserInfo {
        return multiConUserList.value?.let {
            it[index]
        }!!
    }

    fun selectMultiConUser(user: MultiConversationUserInfo) {
        user.isSelected = true
    }

    fun deselectMultiConUser(user: MultiConversationUserInfo) {
        user.isSelected = false
    }

    /**
     * Selects every seated member except the local one. The flags change on the member objects in
     * place.
     */
    fun selectAllMultiConUser() {
        multiConUserList.value?.let {
            it.forEach { user ->
                if (user.memNo != localMemNo) user.isSelected = true
            }
        }
    }

    fun deselectAllMultiConUser() {
        multiConUserList.value?.let {
            it.forEach { user ->
                user.isSelected = false
            }
        }
    }

    /**
     * Ignores the local member. Returns true for a null or empty list, and also when the local
     * member is the only one seated.
     */
    fun checkSelectAllMultiConUser(): Boolean {
        multiConUserList.value?.let {
            it.forEach { user ->
                if (user.memNo != localMemNo) {
                    if (user.isSelected != true) {
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Appends to selectedMultiConUsers without clearing it. Call resetSelectedMultiConUser first,
     * or numbers from an earlier call stay and repeat.
     */
    fun getSelectedMultiConUser() {
        multiConUserList.value?.let {
            it.forEach { user ->
                if (user.isSelected == true) {
                    selectedMultiConUsers.add(user.memNo.toString())
                }
            }
        }
    }

    fun resetSelectedMultiConUser() {
        selectedMultiConUsers.clear()
    }

    /**
     * True when no member with the same memNo is in the list. False when one is found, and also
     * when the list value is null.
     */
    fun checkExistMember(user: MultiConversationUserInfo): Boolean {
        _multiConUserList.value?.let {
            it.forEach { addItem ->
                if (addItem.memNo == user.memNo) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * True when no member holds the same seatNumber. False when the seat is taken or the list
     * value is null.
     */
    fun checkItemChangeMember(user: MultiConversationUserInfo): Boolean {
        _multiConUserList.value?.let {
            it.forEach { addItem ->
                if (addItem.seatNumber == user.seatNumber) {
                    return false
                }
            }
            return true
        }
        return false
    }
    //</editor-fold>


    //<editor-fold desc="Request USER LIST">
    fun addRequestEnterUser(user: RcvEnterRequestAdd) {
        // Adds the request as given; a second request from the same memNo is not checked for and
        // gets its own entry.
        _requestEnterUserList.add(user)
    }

    fun removeRequestEnterUser(user: RcvEnterRequestAdd) {
        _requestEnterUserList.remove(user)
    }

    fun getRequestEnterUserByMemNo(memNo: Int): RcvEnterRequestAdd? {
        return requestEnterUserList.value?.find { it.memNo == memNo }
    }

    /**
     * Same rules as getMultiConUserItemByIndex: a non-null list value and an index in range are
     * required.
     */
    fun getRequestEnterUserItemByIndex(index: Int): RcvEnterRequestAdd {
        return requestEnterUserList.value?.let {
            it[index]
        }!!
    }
    //</editor-fold>

    fun registerChatListener(listener: ServiceToMultiChatComponent) {
        // If a chat-out alert is pending, checkChatOut hands it to this listener and the listener
        // is not registered.
        if (checkChatOut(listener)) {
            multiChatListeners = listener
        }
    }

    /**
     * Registers unconditionally, replacing any earlier media listener.
     */
    fun registerMediaListener(listener: ServiceToMultiMediaComponent) {
        multiMediaListeners = listener
    }

    fun unregisterChatListener() {
        this.multiChatListeners = null
    }

    fun unregisterMediaListener() {
        this.multiMediaListeners = null
    }


    //<editor-fold desc="EventHandler">
    private val multiChatListener = object : MultiChatControlSession.MultiChatControlSessionListener {
        override fun onGetSystemMessage(message: MultiChatData) {
            // Stored even when the message has no text. It is read later as the room's latest
            // system message.
            currentSystemMessage = message
            if (message.isStartMsg == "y") {
                runOnUiThread(OnGetSystemMessageAction(this@MultiChatBindService))
            }
            // A system message with null or empty text only updates currentSystemMessage and the
            // start action; it never reaches getMessage.
            if (message.message.isNullOrEmpty().not())
                getMessage(message)
        }

        override fun onGetSystemMessageHyphen(message: MultiChatData) {
            getMessage(message)
        }

        override fun onGetToastMessage(message: String) {
            multiChatListeners?.onGetToastMessage(message)
        }

        override fun onGetAlertMessage(alertMessage: String, colorMessages: ArrayList<String>?) {
            multiChatListeners?.onGetAlertMessage(alertMessage, colorMessages = colorMessages)
        }

        override fun onGetChatMessage(message: MultiChatData) {
            getMessage(message)
        }

        override fun onGetPhotoMessage(message: MultiChatData) {
            getMessage(message)
            val data = MultiChatPhotoData(message.photo, message.uniqueId)
            // Only non-blind photos join photoList, although every photo message is passed to
            // getMessage.
            if (message.isBlind != "y") {
                photoList.add(data)
            }
        }

        override fun onGetItemMessage(message: MultiChatData) {
            getMessage(message)
        }

        override fun onGetRoomInfo(roomInfo: MultiChatRoomInfo) {
            // Stored before the LiveData post so that reconnectRoom already has the room number.
            presentRoomNo = roomInfo.roomNo
            userCount.postValue(roomInfo.connUserCnt ?: 0)
            mChatRoomInfoData.postValue(roomInfo)
        }

        override fun onGetMyInfo(userInfo: MultiChatUserInfo) {
            // Must arrive before seat and mute events that compare against localMemNo, because it
            // starts out as 0.
            localMemNo = userInfo.memNo
            mLocalUserInfoData.postValue(userInfo)
        }

        override fun onGetUrls(urlData: RcvExtraUrls) {
            setUrls(urlData)
        }

        override fun onGetChatPauseTimer1(banTime: Int, placeHolder: String) {
            multiChatListeners?.onGetChatPauseTimer1(banTime, placeHolder)
        }

        override fun onGetChatPauseTimer2(banTime: Int) {
            multiChatListeners?.onGetChatPauseTimer2(banTime)
        }

        override fun onGetChatPauseTimerAlert(message: String, banTime: Int) {
            multiChatListeners?.onGetChatPauseTimerAlert(message, banTime)
        }

        override fun onGetPlayAnimation(itemCode: String, combo: Int) {
            multiChatListeners?.onGetPlayAnimation(itemCode, combo)
        }

        override fun onGetPlayAnimationV2(animationData: RcvPlayAnimation) {
            // 새로운 이펙트를 수신했을때
            multiChatListeners?.onGetPlayAnimationV2(animationData)
        }

        override fun onGetRemainJewelCount(remainJewel: Int) {
            multiChatListeners?.onGetRemainJewelCount(remainJewel)
        }

        override fun onGetReceiveChatOut(alertMessage: String, alertList: ArrayList<String>?) {
            // With a listener the alert goes straight through. Without one, it is kept for
            // registerChatListener. A new alert overwrites the stored text only while the stored
            // list is still empty, so the first alert that came with a list is kept.
            if (multiChatListeners != null) {
                multiChatListeners?.onGetReceiveChatOut(alertMessage, alertList)
            } else {
                if (chatOutAlertList.isEmpty()) {
                    chatOutMessage = alertMessage
                    alertList?.let {
                        chatOutAlertList = it
                    }
                }
            }
        }

        override fun onGetAllRoomCount(count: String) {
            mRoomCount.postValue(count)
        }

        override fun onGetPaperCount(count: Int, isAni: String) {
            multiChatListeners?.onGetPlayPaperAnimation(count, isAni)
        }

        override fun onGetLikeCount(count: Int) {
            mLikeCount.postValue(count)
        }

        override fun onGetGreetingList(list: List<String>) {
            greetingList.postValue(list)
        }

        override fun onGetRandomAni(itemCode: String, combo: Int) {
            multiChatListeners?.onGetPlayRandomAnimation(itemCode, combo)
        }

        override fun onGetBlindChatMessage(blindChatData: RcvBlindChatMessage) {
            // A blind update for a uniqueId not in chatList is ignored entirely; the listener is
            // not called.
            chatList.find { it.uniqueId == blindChatData.uniqueId }?.let { chatData ->
                setBlindChatMessage(blindChatData, chatData, false)
                multiChatListeners?.onGetBlindChatMessage(blindChatData, chatData)
            }
        }

        override fun onGetBlindPhotoChatMessage(blindPhotoChatData: RcvBlindChatMessage) {
            chatList.find { it.uniqueId == blindPhotoChatData.uniqueId }?.let { chatData ->
                setBlindChatMessage(blindPhotoChatData, chatData, true)
                // Blinding a photo also takes it out of photoList so it cannot be shown again from
                // there.
                removePhoto(blindPhotoChatData.uniqueId)
                multiChatListeners?.onGetBlindPhotoChatMessage(blindPhotoChatData, chatData)
            }
        }

        override fun onGetUserSeated(
            conversationUserInfo: MultiConversationUserInfo,
            muteStatus: Int
        ) {
            conversationUserInfo.isSelected = false
            // True when the member was already seated in this same seat before the update; false
            // when the member is new or changed seats.
            var isTimeChange = false
            getMultiConUserItemByMemNo(conversationUserInfo.memNo)?.let {
                isTimeChange = it.seatNumber == conversationUserInfo.seatNumber
            }
            // Must run after isTimeChange is computed, because it replaces the stored member that
            // the lookup above compares with.
            val isRefresh = addMultiConUser(conversationUserInfo)
            // The owner audio and video flags are set from muteStatus through
            // AvStatusHelper.isSelfAudioMute and isSelfVideoMute.
            conversationUserInfo.setMute(
                conversationUserInfo.memNo,
                AvStatus.AVSTATE_OWNER_AUDIO.status,
                AvStatusHelper.isSelfAudioMute(muteStatus)
            )
            conversationUserInfo.setMute(
                conversationUserInfo.memNo,
                AvStatus.AVSTATE_OWNER_VIDEO.status,
                AvStatusHelper.isSelfVideoMute(muteStatus)
            )
            // The media listener is called before the chat listener, and both get the same flags.
            multiMediaListeners?.onGetUserSeated(conversationUserInfo, isRefresh, isTimeChange)
            multiChatListeners?.onGetUserSeated(conversationUserInfo, isRefresh, isTimeChange)
        }

        override fun onGetUserUnseated(seatNumber: Int, memNo: Int) {
            // Looks up by memNo only; the seatNumber argument is not used. An unknown member is
            // ignored and no listener is called.
            getMultiConUserItemByMemNo(memNo)?.let {
                removeMultiConUser(it)
                multiMediaListeners?.onGetUserUnseated(it)
                multiChatListeners?.onGetUserUnSeated(it)
            }
        }

        override fun onGetMuteAudioFromManager(mute: String) {
            // The manager's mute is written onto the local member only while the member is not
            // self-muted. Both listeners are told in every case, even when the local member is not
            // seated.
            getMultiConUserItemByMemNo(localMemNo)?.takeUnless { it.isSelfAudioMute }
                ?.let {
                    it.setMute(localMemNo, AvStatus.AVSTATE_OWNER_AUDIO.status, mute == "y")
                }
            multiMediaListeners?.onGetMuteAudioFromManager(mute == "y")
            multiChatListeners?.onGetMuteAudioFromManager(mute == "y")
        }

        override fun onGetMuteVideoFromManager(mute: String) {
            getMultiConUserItemByMemNo(localMemNo)?.takeUnless { it.isSelfVideoMute }
                ?.let {
                    it.setMute(localMemNo, AvStatus.AVSTATE_OWNER_VIDEO.status, mute == "y")
                }
            multiMediaListeners?.onGetMuteVideoFromManager(mute == "y")
            multiChatListeners?.onGetMuteVideoFromManager(mute == "y")
        }

        override fun onGetMuteStatus(memNo: Int, muteStatus: Int, seatNumber: Int) {
            getMultiConUserItemByMemNo(memNo)?.let {
                it.setMute(
                    it.memNo,
                    AvStatus.AVSTATE_OWNER_AUDIO.status,
                    AvStatusHelper.isSelfAudioMute(muteStatus)
                )
                it.setMute(
                    it.memNo,
                    AvStatus.AVSTATE_OWNER_VIDEO.status,
                    AvStatusHelper.isSelfVideoMute(muteStatus)
                )

                // When both owner and self mute are set, the self flag is cleared, so afterwards
                // only the owner mute remains for that member.
                if (it.isOwnerAudioMute && it.isSelfAudioMute) {
                    it.setMute(it.memNo, AvStatus.AVSTATE_SELF_AUDIO.status, false)
                }

                if (it.isOwnerVideoMute && it.isSelfVideoMute) {
                    it.setMute(it.memNo, AvStatus.AVSTATE_SELF_VIDEO.status, false)
                }

                multiMediaListeners?.onGetMuteStatus(muteStatus, it)
                multiChatListeners?.onGetMuteStatus(muteStatus, it)
            }
        }

        override fun onGetAgInfo(agInfo: MultiChatAgoraInfo) {
            mAgInfoData = agInfo
            // The first info creates the engine and joins the channel. Later infos leave the
            // current channel and rejoin only if leaveChannel returns 0. A non-zero or null result
            // leaves the channel as it is, though mAgInfoData already holds the new info.
            if (mRtcEngine == null) {
                createRtcEngine(applicationContext, agInfo.appId)
                joinChannel(agInfo, presentRoomType)
            } else {
                leaveChannel()?.takeIf { it == 0 }?.also {
                    joinChannel(
                        agInfo,
                        presentRoomType
                    )
                }
            }
        }

        override fun onGetAttentionMessage(message: MultiChatData) {
            multiChatListeners?.onGetAttentionMessage(message)
        }

        override fun onGetAttentionChatMessage(message: MultiChatData) {
            getMessage(message)
        }

        override fun onGetDeleteAttentionMessage() {
            multiChatListeners?.onGetDeleteAttentionMessage()
        }

        override fun onGetPlayEnterAni(itemCode: String, userImage: String, userName: String) {
            multiChatListeners?.onGetPlayEnterAni(itemCode, userImage, userName)
        }

        override fun onGetChatPauseStatus(memNo: Int, second: Int) {
            multiChatListeners?.onGetChatPauseStatus(memNo, second)
        }

        override fun onGetEnterRequestAdd(userData: RcvEnterRequestAdd) {
            // Each request gets a fresh timer started with 30 on the service's lifecycleScope, so
            // the timer runs only as long as the service's lifecycle.
            userData.timerState = RequestUserTimerState()
            userData.timerState?.startRequestUserTimer(lifecycleScope, 30)
            // 멀티에서 필요한 데이터 사용
            addRequestEnterUser(userData)

            multiChatListeners?.onGetEnterRequestAdd(userData)
        }

        override fun onGetEnterRequestDel(memNo: Int) {
            // 멀티에서 필요한 데이터 사용
            getRequestEnterUserByMemNo(memNo)?.let {
                removeRequestEnterUser(it)
            }

            multiChatListeners?.onGetEnterRequestDel(memNo)
        }

        override fun onGetAttentionButtonStatus(isShow: String) {
            multiChatListeners?.onGetAttentionButtonStatus(isShow)
        }
    }
    //</editor-fold>


    //<editor-fold desc="MultiChatMethods">
    private fun checkChatOut(listener: ServiceToMultiChatComponent): Boolean {
        // Any non-empty stored text counts as pending. It is delivered together with the stored
        // list, which may be empty.
        if (chatOutMessage != "") {
            listener.onGetReceiveChatOut(chatOutMessage, chatOutAlertList)
            return false
        }
        return true
    }

    private fun getMessage(message: MultiChatData) {
        // Posts the message work to the UI thread, because socket events can arrive on another
        // thread while chatList backs observed views.
        runOnUiThread(GetMessageAction(message, this@MultiChatBindService))
    }

    internal fun setContinueMessage(message: MultiChatData) {
        // Marks a message as continuing the previous one when the same member sent the last entry
        // in chatList, fewer than three have been marked in the run, and the last entry is not a
        // gift. For five messages in a row from member 5: the second, third and fourth are marked
        // (counter 1, 2, 3); the fifth finds the counter at 3, resets it to 0 and is not marked.
        // With an empty list nothing changes.
        if (chatList.isNotEmpty()) {
            val prevNumber = chatList.last().memberNumber
            val prevMessageType = chatList.last().chatType

            if ((prevNumber == message.memberNumber) && (continueChatMaxSize < 3)) {
                // 연속 대화 시 일부 타입 필터링 (선물)
                if (prevMessageType != MultiChat.GIFT_MESSAGE.type) {
                    message.isContinue = true
                    continueChatMaxSize += 1
                    return
                }
            }
            // Reached for a different sender, a full run or a gift; the next matching message
            // starts a new run.
            continueChatMaxSize = 0
        }
    }

    private fun removePhoto(uid: String) {
        // Matches are collected first and removed afterwards, because removing while forEach
        // iterates photoList would throw ConcurrentModificationException. Every photo with the uid
        // is removed.
        val removeTemp: MutableList<MultiChatPhotoData> = mutableListOf()
        photoList.forEach {
            if (it.uniqueId == uid) removeTemp.add(it)
        }

        removeTemp.forEach {
            photoList.remove(it)
        }
    }

    private fun setUrls(urlData: RcvExtraUrls) {
        // initUrls runs before the data is published, so readers of mUrlListData never see it
        // uninitialized; isUrlListIsInitialized reports whether this has happened yet.
        urlData.initUrls()
        mUrlListData = urlData
    }

    fun disconnectMultiChatSocket() {
        // Closes the chat session that connectMultiChatSocket opened; the seat list is cleared by
        // the onDisconnect handler, not here.
        SessionHelper.disconnectChatSession()
    }

    private fun setMultiChat(multiChatStartData: MultiChatStartData) {
        // Clearing before the connect keeps messages from an earlier room out of the new one.
        chatList.clear()
        connectMultiChatSocket(multiChatStartData)
    }

    private fun connectMultiChatSocket(multiChatStartData: MultiChatStartData) {
        val agent = AppConfig.WEB_VIEW_USER_AGENT_CODE
        // One counter instance is handed to both the onConnect and onReconnectAttempt handlers, so
        // they read and write the same count.
        val prevChatLogCnt = Ref.IntRef()

        // The chosen data and its tokServerUrl and referer must be non-null, otherwise this throws
        // before any connection is tried.
        val url = if (multiChatStartData.isEnterData) multiChatStartData.enterData?.tokServerUrl!! else multiChatStartData.makeData?.tokServerUrl!!
        val referer = if (multiChatStartData.isEnterData) multiChatStartData.enterData?.referer!! else multiChatStartData.makeData?.referer!!

        // Builds the connector with multiChatListener as the event sink and registers the
        // lifecycle handlers. connect() runs before SessionHelper takes the session.
        SessionHelper.connectChatControlSession(
            BaseMultiChatControlSession.Connector(
                MultiChatControlSession(),
                url, referer, null, agent
            )
            .multiChatControlSessionListener(multiChatListener)
            .onConnect(ConnectMultiChatSocketOnConnect(prevChatLogCnt, this, multiChatStartData = multiChatStartData))
            .onReconnect {
                // Only sets the flag; reconnectRoom and makeRoom read it.
                isReconnect = true
            }
            .onReconnectAttempt(ConnectMultiChatSocketOnReconnectAttempt(prevChatLogCnt, this))
            .onDisconnect {
                // Both listeners are told first and then the seat list is emptied, so listeners
                // still see the old seats during the callback.
                multiChatListeners?.onSocketDisconnect()
                multiMediaListeners?.onSocketDisconnect()
                resetMultiConUser()
            }
            .onError(
                ConnectMultiChatSocketOnError
            )
            .connect()
        )
    }
    //</editor-fold>


    //<editor-fold desc="MultiChatMethods">
    internal fun requestRoomEnter(_chatEnterData: MultiChatEnterData) {
        // The ghost flag is published before the request, whatever the server answers. Only an
        // acknowledgement with success "y" makes the chat listener call initMessage.
        val ghost = _chatEnterData.isGhost == "y"
        isGhost.postValue(ghost)
        val roomEnterData = JSONObject().also {
            it.put("roomNo", _chatEnterData.roomNumber)
            it.put("isGhost", _chatEnterData.isGhost)
        }

        SessionHelper.sendChatIfConnected(
            message = BaseMultiChatControlSession.MultiChatSendMessage.REQUEST_ROOM_ENTER,
            data = roomEnterData
        ) { args ->
            val data = args[0] as JSONObject
            val isSuccess = CommonUtil.getJsonDataString("success", data)
            // Any other success value, or a missing one, leaves the listener untouched.
            if (isSuccess == "y") {
                multiChatListeners?.initMessage()
                DebugLog.d(TAG, "roomEnter success : $isSuccess")
            }
        }
    }

    internal fun reconnectRoom(multiChatStartData: MultiChatStartData) {
        val enterData = multiChatStartData.enterData
        val makeData = multiChatStartData.makeData

        // Takes isGhost from the enter or make data; it may be null, and a null value posts false
        // below.
        val isGhost = if (multiChatStartData.isEnterData) {
            enterData?.isGhost
        } else {
            makeData?.isGhost
        }

        this.isGhost.postValue(isGhost == "y")

        val data = JSONObject()
        data.put("roomNo", presentRoomNo)
        data.put("isGhost", isGhost)
        // The reconnect marker is added only after the socket reported a reconnect.
        if (isReconnect) {
            data.put("reconnect", "y")
        }

        SessionHelper.sendChatIfConnected(BaseMultiChatControlSession.MultiChatSendMessage.REQUEST_ROOM_ENTER, data) { args ->
            val recvData = args[0] as JSONObject
            val isSuccess = CommonUtil.getJsonDataString("success", recvData)
            if (isSuccess == "y") {
                // Cleared only on success, so a failed rejoin keeps sending reconnect=y on the
                // next try.
                isReconnect = false
                DebugLog.d(TAG, "roomEnter success : $isSuccess")
            }
        }
    }

    /**
     * Copies the room fields and sends them as a room-make request. On success the local member is
     * never a ghost, and initMessage runs only when this is not a reconnect.
     */
    internal fun makeRoom(data: MultiChatRoomMakeData) {
        val title = data.title
        val desc = data.desc
        val roomImgName = data.roomImgName
        val isPrivate = data.isPrivate
        val password = data.password
        val roomType = data.roomType
        val maxUserCount = data.maxUserCount
        val requestEnterYn = data.requestEnterYn

        // Only an isPrivate of exactly "true" becomes "y". maxUserCount must be a numeric string,
        // or toInt throws NumberFormatException before anything is sent.
        SessionHelper.sendChatIfConnected(
            message = BaseMultiChatControlSession.MultiChatSendMessage.REQUEST_ROOM_MAKE,
            data = JSONObject()
                .put("roomTitle", title)
                .put("roomConts", desc)
                .put("roomImgName", roomImgName)
                .put("roomType", roomType)
                .put("roomPassYn", if (isPrivate == "true") "y" else "n")
                .put("roomPasswd", password)
                .put("maxUserCnt", maxUserCount.toInt())
                .put("roomEnterAckYn", requestEnterYn)
        ) { args ->
            val item = args[0] as JSONObject
            val isSuccess = CommonUtil.getJsonDataString("success", item)
            if (isSuccess == "y") {
                isGhost.postValue(false)
                // While reconnecting, the existing message view is kept and not reinitialised.
                if (isReconnect.not()) {
                    multiChatListeners?.initMessage()
                }
                DebugLog.d(TAG, "makeRoom success : $isSuccess")
            }
        }
    }

    fun updateRoomInfo(data: JSONObject) {
        // Reads the editable fields from the incoming JSON and sends them as a room-info update;
        // the room type and member limit are not part of it. The acknowledgement goes to
        // UpdateRoomInfoAction.
        val title = CommonUtil.getJsonDataString("title", data)
        val desc = CommonUtil.getJsonDataString("desc", data)
        val roomImgName = CommonUtil.getJsonDataString("roomImgName", data)
        val isPrivate = CommonUtil.getJsonDataString("isPrivate", data)
        val password = CommonUtil.getJsonDataString("password", data)
        val requestEnterYn = CommonUtil.getJsonDataString("roomEnterAckYn", data)

        SessionHelper.sendChatIfConnected(
            message = BaseMultiChatControlSession.MultiChatSendMessage.REQUEST_ROOM_INFO_UPDATE,
            data = JSONObject()
                .put("roomTitle", title)
                .put("roomConts", desc)
                .put("roomImgName", roomImgName)
                .put("roomPassYn", if (isPrivate == "true") "y" else "n")
                .put("roomPasswd", password)
                .put("roomEnterAckYn", requestEnterYn),
            ack = UpdateRoomInfoAction
        )
    }
    //<editor-fold desc="AGORA">
    private fun createRtcEngine(context: Context, appId: String) {
        DebugLog.d(TAG, "createRtcEngine")
        // A failed create is logged and leaves mRtcEngine null; the joinChannel call that follows
        // then does nothing.
        mRtcEngine = try {
            DebugLog.e(TAG, "try")
            RtcEngine.create(context, appId, eventHandler)
        } catch (e: Exception) {
            DebugLog.e(TAG, "catch")
            null
        }
    }

    fun destroyRtcEngine() {
        DebugLog.d(TAG, "destroyRtcEngine")
        // The static destroy releases the engine singleton before the reference is dropped.
        RtcEngine.destroy()
        mRtcEngine = null
    }

    /**
     * Engine events: these update member mute flags and LiveData (with postValue) and forward to
     * the listeners.
     */
    private val eventHandler = object : IRtcEngineEventHandler() {
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            DebugLog.d(TAG, "onJoinChannelSuccess channel : $channel uid: $uid")
            // Keeps the local camera and microphone off when the join completes while the app is
            // in the background.
            if (isBackground) {
                mRtcEngine?.muteLocalVideoStream(true)
                mRtcEngine?.muteLocalAudioStream(true)
            }
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            super.onUserJoined(uid, elapsed)
            DebugLog.d(TAG, "onUserJoined uid: $uid")
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            super.onUserOffline(uid, reason)
            // Forwards only the uid; the seat list is not changed here.
            multiMediaListeners?.onUserOffline(uid)
        }

        override fun onUserMuteAudio(uid: Int, muted: Boolean) {
            super.onUserMuteAudio(uid, muted)
            // joinChannel passes memNo as the engine uid, so remote uids can be looked up directly
            // as member numbers.
            getMultiConUserItemByMemNo(uid)?.let {
                // An owner mute takes precedence: the self flag is not updated while the owner
                // holds the mute, but both listeners are still told.
                it.takeUnless { it.isOwnerAudioMute }?.setMute(
                    uid,
                    AvStatus.AVSTATE_SELF_AUDIO.status, muted
                )
                multiMediaListeners?.onUserMuteAudio(muted, it)
                multiChatListeners?.onUserMuteAudio(muted, it)
            }
        }

        override fun onUserMuteVideo(uid: Int, muted: Boolean) {
            super.onUserMuteVideo(uid, muted)
            getMultiConUserItemByMemNo(uid)?.let {
                it.takeUnless { it.isOwnerVideoMute }?.setMute(
                    uid,
                    AvStatus.AVSTATE_SELF_VIDEO.status, muted
                )
                multiMediaListeners?.onUserMuteVideo(muted, it)
                multiChatListeners?.onUserMuteVideo(muted, it)
            }
        }

        override fun onUserEnableVideo(uid: Int, enabled: Boolean) {
            super.onUserEnableVideo(uid, enabled)
            DebugLog.d(TAG, "onUserEnableVideo uid : $uid, enable: $enabled")
        }

        override fun onLocalVideoStateChanged(
            source: Constants.VideoSourceType?,
            state: Int,
            error: Int
        ) {
            super.onLocalVideoStateChanged(source, state, error)
            // Only the capturing state changes state (isLocalVideoStart); the other states are
            // logged.
            when (state) {
                Constants.LOCAL_VIDEO_STREAM_STATE_ENCODING -> DebugLog.d(
                    TAG,
                    "onLocalVideoStateChanged LOCAL_VIDEO_STREAM_STATE_ENCODING"
                )
                Constants.LOCAL_VIDEO_STREAM_STATE_CAPTURING -> {
                    DebugLog.d(TAG, "onLocalVideoStateChanged LOCAL_VIDEO_STREAM_STATE_CAPTURING")
                    isLocalVideoStart.postValue(true)
                }
                Constants.LOCAL_VIDEO_STREAM_STATE_STOPPED -> DebugLog.d(
                    TAG,
                    "onLocalVideoStateChanged LOCAL_VIDEO_STREAM_STATE_STOPPED"
                )
                Constants.LOCAL_VIDEO_STREAM_STATE_FAILED -> DebugLog.d(
                    TAG,
                    "onLocalVideoStateChanged LOCAL_VIDEO_STREAM_STATE_FAILED"
                )
            }
        }

        override fun onLocalAudioStateChanged(state: Int, error: Int) {
            super.onLocalAudioStateChanged(state, error)
            when (state) {
                Constants.LOCAL_AUDIO_STREAM_STATE_RECORDING -> {
                    DebugLog.d(TAG, "onLocalAudioStateChanged LOCAL_AUDIO_STREAM_STATE_RECORDING")
                    // Recording is the only audio state that changes state.
                    isLocalAudioStart.postValue(true)
                }
                Constants.LOCAL_AUDIO_STREAM_STATE_ENCODING -> DebugLog.d(
                    TAG,
                    "onLocalAudioStateChanged LOCAL_VIDEO_STREAM_STATE_ENCODING"
                )
                Constants.LOCAL_AUDIO_STREAM_STATE_STOPPED -> DebugLog.d(
                    TAG,
                    "onLocalAudioStateChanged LOCAL_VIDEO_STREAM_STATE_STOPPED"
                )
                Constants.LOCAL_AUDIO_STREAM_STATE_FAILED -> DebugLog.d(
                    TAG,
                    "onLocalAudioStateChanged LOCAL_VIDEO_STREAM_STATE_FAILED"
                )
            }
        }

        override fun onAudioVolumeIndication(
            speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?,
            totalVolume: Int
        ) {
            super.onAudioVolumeIndication(speakers, totalVolume)
            // Each speaker is reported separately. Local reports come with uid 0 and are skipped
            // while the user has muted audio through setMuteLocalAudio.
            if (speakers != null) {
                speakers.forEach {
                    if (it.uid != 0 || audioMuteClicked.value != true) {
                        // Maps the engine's local uid 0 to localMemNo so that listeners always
                        // receive member numbers.
                        val memNo = if (it.uid == 0) localMemNo else it.uid
                        // The speaking threshold depends on the Android version: on Android 10 and
                        // below, volume 35 counts as speaking (above 20); on later versions it
                        // does not (not above 50).
                        val isSpeak = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                            it.volume > 20
                        } else {
                            it.volume > 50
                        }
                        // A null isFloating value fails the == false test and goes to the chat
                        // listener.
                        if (isFloating.value == false) {
                            multiMediaListeners?.onAudioVolumeIndication(memNo, isSpeak)
                        } else {
                            multiChatListeners?.onAudioVolumeIndication(memNo, isSpeak)
                        }
                    }
                }
            }
        }

        override fun onError(err: Int) {
            super.onError(err)
            DebugLog.d(TAG, "onError $err")

            // Leave-rejected is logged only. Code 109 also runs OnErrorAction on the UI thread
            // before the chat listener is told. Every other code just tells the chat listener.
            when (err) {
                Constants.ERR_LEAVE_CHANNEL_REJECTED -> {
                    DebugLog.d(TAG, "onError ERR_LEAVE_CHANNEL_REJECTED")
                }
                109 -> {
                    runOnUiThread(OnErrorAction(this@MultiChatBindService))
                    multiChatListeners?.onDestroyByOnError()
                }
                else -> {
                    multiChatListeners?.onDestroyByOnError()
                }
            }
        }
    }

    private fun joinChannel(agoraInfo: MultiChatAgoraInfo, roomType: String) {
        // Keeps the enable result for the log check below; it is null when there is no engine.
        val result = if (roomType == RoomType.VIDEO.roomType) {
            mRtcEngine?.enableVideo()
        } else {
            mRtcEngine?.enableAudio()
        }

        // Passed as the smoothing argument of enableAudioVolumeIndication: 7 on Android 10 and
        // below, 5 on later versions.
        val androidVersion = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) 7 else 5

        // The and@ label lets the audience branch leave this apply block early without leaving
        // joinChannel.
        mRtcEngine?.apply and@{
            // Audio rooms turn video off explicitly after enableAudio.
            if (RoomType.isAudioRoom(roomType)) {
                disableVideo()
            }

            this.setAudioProfile(agoraInfo.audioProfile, agoraInfo.audioScenario)
            // 말하는 사람 분별
            enableAudioVolumeIndication(500, androidVersion, true)

            // Recording is boosted to 400 and playback to 200.
            adjustRecordingSignalVolume(400)
            adjustPlaybackSignalVolume(200)

            // Device mem_no가 자릿수 초과 : 관전자용 존재할 수 없는 아이디
            if (agoraInfo.memNo > 1073741824) {
                // Member numbers above 1073741824 join as audience: no beauty or video encoder
                // setup, but the audio profile and volume settings above still apply.
                setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
                setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
                // Leaves only the apply block; the joinChannel call below still runs for the
                // audience.
                return@and
            }

            // Contrast and sharpness are fixed; lightening, smoothness and redness come from the
            // server's AG info.
            val options = BeautyOptions(
                1,  // 국내 기준 'natural'
                agoraInfo.lighteningLevel,
                agoraInfo.smoothnessLevel,
                agoraInfo.rednessLevel,
                0f  // Sharpness(선명도) '0' 고정
            )
            setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
            setClientRole(Constants.CLIENT_ROLE_BROADCASTER)

            // Video setup is applied only to video rooms, using the server's width, height and
            // frame rate.
            if (roomType == RoomType.VIDEO.roomType) {
                setVideoEncoderConfiguration(
                    VideoEncoderConfiguration(
                        agoraInfo.videoWidth,
                        agoraInfo.videoHeight,
                        getFrameRate(agoraInfo.videoFrameRate),
                        VideoEncoderConfiguration.STANDARD_BITRATE,
                        VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
                    )
                )
                // Captures from the front camera at the same size as the encoder output.
                setCameraCapturerConfiguration(getCameraCaptureConfiguration(agoraInfo))
                // Publishes a second, lower-quality stream alongside the main one; the parameters
                // string from the server comes after it.
                enableDualStreamMode(true)
                setRemoteDefaultVideoStreamType(1)
                setParameters(agoraInfo.lowQualityVideoProfile)
                setBeautyEffectOptions(true, options)
            }
        }

        // Only logged; the join is attempted whatever the enable call returned.
        if (result != 0) {
            DebugLog.d(TAG, "영상 연결 실패")
        }

        // Joins with the server token and channel, an empty optional-info string and memNo as uid,
        // which the mute handlers rely on.
        mRtcEngine?.joinChannel(
            agoraInfo.token,
            agoraInfo.channel,
            "",
            agoraInfo.memNo
        )
    }

    // 영상 해상도 기준 전면 카메라 캡처 설정
    private fun getCameraCaptureConfiguration(agoraInfo: MultiChatAgoraInfo): CameraCapturerConfiguration {
        // Front camera at the server's video width and height, with the frame-rate argument 0.
        return CameraCapturerConfiguration(
            CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT,
            CameraCapturerConfiguration.CaptureFormat(
                agoraInfo.videoWidth,
                agoraInfo.videoHeight,
                0
            )
        )
    }

    fun takeSnapshot(memNo: Int, path: String, callback: (String) -> Unit) {
        // Returns without calling the callback at all while mAgInfoData is unset. Otherwise the
        // callback gets the path right after the snapshot request, or an empty string when there
        // is no engine, the channel is empty or the call throws.
        if (!isAgInfoIsInitialized()) return
        mRtcEngine?.takeIf { mAgInfoData.channel.isNotEmpty() }?.let { engine ->
            try {
                engine.takeSnapshot(memNo, path)
                callback(path)
            } catch (e: Exception) {
                callback("")
            }
        } ?: run {
            callback("")
        }
    }

    fun leaveChannel(): Int? {
        // Null when there is no engine; onGetAgInfo rejoins only on a result of 0.
        return mRtcEngine?.leaveChannel()
    }

    private fun getFrameRate(videoFrameRate: Int): VideoEncoderConfiguration.FRAME_RATE {
        // Rounds the server rate up to the next supported rate: 12 becomes 15 fps and 20 becomes
        // 24. Values above 30, and negative ones, fall back to 24.
        return when (videoFrameRate) {
            in 0..1 -> VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_1
            in 2..7 -> VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_7
            in 8..10 -> VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_10
            in 11..15 -> VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15
            in 16..24 -> VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24
            in 25..30 -> VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30
            else -> VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24
        }
    }

    /**
     * Toggled on each camera switch that has an engine.
     */
    private var isCameraFront : Boolean = true
    fun switchCamera() {
        if (!isAgInfoIsInitialized()) return
        // Rebuilds the encoder settings from mAgInfoData with mirroring on and applies them after
        // the switch; nothing happens before the AG info has arrived.
        val configuration = VideoEncoderConfiguration()
        configuration.dimensions = VideoEncoderConfiguration.VideoDimensions(mAgInfoData.videoWidth, mAgInfoData.videoHeight)
        // The raw server frame rate is used here, not the rounded value from getFrameRate.
        configuration.frameRate = mAgInfoData.videoFrameRate
        configuration.bitrate = VideoEncoderConfiguration.STANDARD_BITRATE
        configuration.orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
        configuration.mirrorMode = VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_ENABLED

        mRtcEngine?.apply {
            // Inside apply this resolves to the engine's switchCamera, not to this method, so it
            // does not recurse.
            switchCamera()
            isCameraFront = isCameraFront.not()
            setVideoEncoderConfiguration(configuration)
        }
    }

    fun setDisableSpeakerPhone() {
        // Routes audio away from the loudspeaker; the engine's result code is only logged.
        val speakerState = mRtcEngine?.setEnableSpeakerphone(false)
        DebugLog.d(TAG, "speakerState : $speakerState")
    }

    fun setMuteLocalAudio(audioState: Boolean) {
        // Only posts the choice; the volume handler and observers act on it, and the engine is not
        // called here.
        audioMuteClicked.postValue(audioState)
    }

    fun setMuteLocalVideo(videoState: Boolean) {
        videoMuteClicked.postValue(videoState)
    }

    /** The local member's mute button: false while the owner holds the mute, else toggles it. */
    fun setLocalAudioMute(): Boolean {
        // The target is the opposite of the current self flag, for both the post and the socket
        // message. The member's own flag is not changed here.
        val me = getMultiConUserItemByMemNo(localMemNo)?.takeUnless { it.isOwnerAudioMute } ?: return false
        setMuteLocalAudio(!me.isSelfAudioMute)
        sendMute(BaseMultiChatControlSession.MultiChatSendMessage.SEND_MUTE_AUDIO, !me.isSelfAudioMute)
        return true
    }

    fun setLocalVideoMute(): Boolean {
        // Same pattern for video: false while unseated or owner-muted, otherwise it posts and
        // sends the toggled self mute.
        val me = getMultiConUserItemByMemNo(localMemNo)?.takeUnless { it.isOwnerVideoMute } ?: return false
        setMuteLocalVideo(!me.isSelfVideoMute)
        sendMute(BaseMultiChatControlSession.MultiChatSendMessage.SEND_MUTE_VIDEO, !me.isSelfVideoMute)
        return true
    }

    private fun sendMute(message: BaseMultiChatControlSession.MultiChatSendMessage, mute: Boolean) {
        // Sends the local memNo with mute y or n; no acknowledgement is handled.
        SessionHelper.sendChatIfConnected(message, JSONObject().put("toNo", localMemNo).put("mute", if (mute) "y" else "n"))
    }

    /** After an RTC error: the engine and the socket are released. */
    fun destroyService() {
        // Engine first, then socket; neither step unbinds or stops the service.
        destroyRtcEngine()
        disconnectMultiChatSocket()
    }
    //</editor-fold>
    //</editor-fold>

    //<editor-fold desc="멀티 선물">
    fun setMultiGiftAnimationEnable(enable: Boolean) {
        // Uses setValue, so both gift setters must be called on the main thread.
        _multiGiftAnimationEnable.value = enable
    }

    fun setMultiGiftItemViewData(data: MultiGiftItemViewData) {
        _multiGiftItemViewData.value = data
    }
    //</editor-fold>

    //<editor-fold desc="익명 채팅 관련 기능">
    private fun setBlindChatMessage(
        blindChatData: RcvBlindChatMessage,
        chatData: MultiChatData,
        isPhoto: Boolean
    ) {
        // Changes the message object already in chatList in place: a photo gets its photo and
        // float text replaced, and any other message its text.
        chatData.isBlind = blindChatData.isBlind
        if (isPhoto) {
            chatData.photo = blindChatData.photoMessage
            chatData.floatMessage = blindChatData.floatMessage
        } else {
            chatData.message = blindChatData.message
        }
    }
    //</editor-fold>

    //<editor-fold desc="유저 대화방해상태 정보 저장">
    fun setUserChattingBanState(memNo: Int, isChattingBan: Boolean) {
        // Both branches store the value, so every call writes the flag for memNo, new or existing.
        // With a null map nothing is stored.
        userChattingBanState?.takeUnless { this.userChattingBanState?.containsKey(memNo) == true }?.let {
            saveUserChattingBanState(memNo, isChattingBan)
        } ?: kotlin.run {
            this.userChattingBanState?.put(memNo, isChattingBan)
        }
    }

    private fun saveUserChattingBanState(memNo: Int, isChattingBan: Boolean) {
        this.userChattingBanState?.put(memNo, isChattingBan)
    }

    fun getUserChattingBanState(memNo: Int): Boolean {
        // Returns the stored flag, or false when the map is null or holds no entry for memNo.
        return this.userChattingBanState?.takeIf { it.containsKey(memNo) }?.let {
            return it[memNo]!!
        } ?: run {
            false
        }
    }
    //</editor-fold>

    //<editor-fold desc="초기화 체크">
    private fun isAgInfoIsInitialized(): Boolean {
        // Lets camera and snapshot calls check the lateinit field before any AG info has arrived.
        return this::mAgInfoData.isInitialized
    }

    fun closeMultiChat() {
        // Records the close in the companion and clears the room type and limit; the socket and
        // engine are left as they are.
        isCloseMultiChat = true
        presentRoomType = ""
        presentMaxUserCount = ""
    }

    fun isUrlListIsInitialized(): Boolean {
        // False until the first URL event has passed through setUrls.
        return this::mUrlListData.isInitialized
    }

    //</editor-fold>

    /** The room's latest system message; the star-shot gift prompt shows it again. */
    var currentSystemMessage: MultiChatData? = null
    private var starShotUseBp = false

    fun setStarShotUseBp(use: Boolean) {
        starShotUseBp = use
    }

    /** Takes every other seated member's video off screen, or puts it back. */
    fun changeAllMultiStreamState(state: CallProtoManager.StreamState) {
        // Only seated members other than the local one are affected: OFFSCREEN stops their remote
        // video, and any other state resumes it.
        multiConUserList.value?.filter { it.memNo != localMemNo }?.forEach {
            mRtcEngine?.muteRemoteVideoStream(it.memNo, state == CallProtoManager.StreamState.STATE_OFFSCREEN)
        }
    }
}
