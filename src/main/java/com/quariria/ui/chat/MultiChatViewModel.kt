/*
 * Holds the UI state of a multi-user chat room screen as LiveData pairs, with a private mutable
 * source behind each public value the views observe. Room, member and A/V setters fill these
 * sources. Several getters combine two sources into derived values for button visibility, widths
 * and colours. The unread-note count and the entry-request count are added into one badge while
 * the floating buttons are collapsed. Outgoing text goes through the navigator given to init, so
 * init must run first, and photos are uploaded before their URL is sent over the session.
 */
package com.quariria.ui.chat

import android.animation.ValueAnimator
import android.net.Uri
import com.quariria.BaseApplication
import com.quariria.service.multichat.MultiChatBindService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.quariria.R
import com.quariria.call.session.SessionHelper
import com.quariria.data.model.GiftData
import com.quariria.data.model.MultiChatData
import com.quariria.data.model.MultiChatRoomInfo
import com.quariria.data.model.MultiChatUserInfo
import com.quariria.data.model.RcvEnterRequestAdd
import com.quariria.data.model.RoomEffectData
import com.quariria.data.model.RoomType
import com.quariria.multichat.BaseMultiChatControlSession
import com.quariria.ui.base.BaseViewModel
import com.quariria.util.AvStatusHelper
import com.quariria.util.DebugLog
import com.quariria.util.PairLiveData
import com.quariria.util.StringUtil
import com.quariria.util.UploadHelper
import com.quariria.util.asLiveData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

class MultiChatViewModel : BaseViewModel() {
    private val TAG = "MultiChatViewModel"
    private var mNavigator : MultiChatNavigator? = null
    private var progressAnimator: ValueAnimator? = null

    //채팅전송 가능여부
    private val _isChatEnable = MutableLiveData(true)
    val isChatEnable = asLiveData(_isChatEnable)

    //채팅입력 가능여부
    private val _isRvGreetingEnable = MutableLiveData(true)
    val isRvGreetingEnable = asLiveData(_isRvGreetingEnable)

    //키보드 사용여부
    private val _isKeyboardShow = MutableLiveData(false)
    val isKeyboardShow = asLiveData(_isKeyboardShow)

    private var _isStarLobby = MutableLiveData(false)
    val isStarLobby = asLiveData(_isStarLobby)

    private var _roomTitle = MutableLiveData<String>()
    val roomTitle = asLiveData(_roomTitle)

    private var _roomCreatedDate = MutableLiveData<String>()
    val roomCreatedDate = asLiveData(_roomCreatedDate)

    //방장여부
    private var _isRoomManager = MutableLiveData(false)
    val isRoomManager = asLiveData(_isRoomManager)

    //패키지유무
    private var _hasPackage = MutableLiveData(false)
    val hasPackage = asLiveData(_hasPackage)

    //로비카운트
    private val _userCount = MutableLiveData<String>()
    var userCount = asLiveData(_userCount)

    private val _sendImage = MutableLiveData<Int>(R.drawable.multi_chat_btn_send_off)
    var sendImage = asLiveData(_sendImage)

    private val _paperMessageCount = MutableLiveData<String>()
    var paperMessageCount = asLiveData(_paperMessageCount)

    private val _isPaperMessageCountShow = MutableLiveData(false)
    var isPaperMessageCountShow = asLiveData(_isPaperMessageCountShow)

    // 보관된 더보기 상태에서의 카운트 총 합.
    private val _sumCount = MutableLiveData<String>()
    var sumCount = asLiveData(_sumCount)

    // 보관된 더보기 상태에서의 카운트 표시값.
    private val _sumCountVisibility = MutableLiveData<Boolean>(false)
    var sumCountVisibility = asLiveData(_sumCountVisibility)

    private var _isShowMoreFloatingButtons = MutableLiveData(true)
    var isShowMoreFloatingButtons = asLiveData(_isShowMoreFloatingButtons)
    private val _moreFloatingButtonImage = MutableLiveData(R.drawable.btn_drop_down)
    var moreFloatingButtonImage = asLiveData(_moreFloatingButtonImage)

    private val _isShowEnterRequestBtn = MutableLiveData(false)
    var isShowEnterRequestBtn = asLiveData(_isShowEnterRequestBtn)

    private val _isShowAttentionMessageButton = MutableLiveData<Boolean>(false)
    var isShowAttentionMessageButton = asLiveData(_isShowAttentionMessageButton)

    private val _isAttnMessageShow = MutableLiveData(false) // 초기에는 주목메시지 안보이게
    val isAttnMessageShow = asLiveData(_isAttnMessageShow)

    //주목 메시지 펼쳐져있는지 닫혀있는지에 대한 여부 변수.
    private val _isAttentionMessageExpanded = MutableLiveData(true)
    /**
     * Plain mirror of the expanded state: the LiveData below is updated with postValue, so its
     * value can still be stale when the next toggle reads it.
     */
    private var atMessageExpanded = true
    val isAttentionMessageExpanded = asLiveData(_isAttentionMessageExpanded)

    //주목 메시지 버튼의 상태별 이미지 리소스.
    private val _attentionMessageBtnStateRes = MutableLiveData(R.drawable.bullet_arrow_u)
    val attentionMessageBtnStateRes = asLiveData(_attentionMessageBtnStateRes)

    private val _attnMessageUserProfileImage = MutableLiveData("")
    val attnMessageUserProfileImage = asLiveData(_attnMessageUserProfileImage)

    private val _attnMessageUserSexBadge = MutableLiveData<Int>()
    val attnMessageUserSexBadge = asLiveData(_attnMessageUserSexBadge)

    private val _attnMessageUserProfileName = MutableLiveData("")
    val attnMessageUserProfileName = asLiveData(_attnMessageUserProfileName)

    private val _attnMessageUserProfileAge = MutableLiveData("")
    val attnMessageUserProfileAge = asLiveData(_attnMessageUserProfileAge)

    private val _attnMessageUserProfileDistance = MutableLiveData("")
    val attnMessageUserProfileDistance = asLiveData(_attnMessageUserProfileDistance)

    private val _attnMessage = MutableLiveData("")
    val attnMessage = asLiveData(_attnMessage)

    private var _isCameraStart = MutableLiveData(false)
    /**
     * Each read of this getter builds a new mapped LiveData. It is true only when the local camera
     * has started and the user info has arrived; if either source is false, the result is false.
     */
    val videoBtnEnable
        get() = PairLiveData(_isCameraStart, _isSetUserInfoFinish).map { pairValue ->
            if (pairValue.first!!) {
                if (pairValue.second!!) {
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }

    private var _isMicStart = MutableLiveData(false)
    /**
     * Audio counterpart of videoBtnEnable: true only after startLocalAudio and getUserInfoFinish
     * have both run.
     */
    val audioBtnEnable
        get() = PairLiveData(_isMicStart, _isSetUserInfoFinish).map { pairValue ->
            if (pairValue.first!!) {
                if (pairValue.second!!) {
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }

    /**
     * Set once by getUserInfoFinish and never reset here, so the A/V buttons stay gated until
     * then; the initial false also keeps the !! reads in the getters from throwing.
     */
    private var _isSetUserInfoFinish = MutableLiveData(false)
    /** mic video */
    val visibleAudioFunc
        get() = PairLiveData(_isVideoView, _isAudioView).map { pairValue ->
            if (pairValue.first!!) {
                // Audio controls show in both video and audio rooms, and stay hidden in chat and
                // lobby rooms.
                true
            } else {
                if (pairValue.second!!) {
                    true
                } else {
                    false
                }
            }
        }

    // 스타로비도 채팅방도 아닐 때만 선물 기능 표시
    val visibleGiftFunc
        get() = PairLiveData(_isStarLobby, _isChatView).map { pairValue ->
            pairValue.first!!.not() && pairValue.second!!.not()
        }

    /**
     * Chat and lobby rooms get the wider value, 190; video and audio rooms get 125.
     */
    val btnChatWidth
        get() = _isChatView.map { if (it!!) 190 else 125 }

    /**
     * A chat room takes precedence and gets the transparent colour; otherwise audio rooms get the
     * audio area colour, and anything else gets the video one.
     */
    val multiChatKeyboardOnColorId
        get() = PairLiveData(_isChatView, _isAudioView).map { pairValue ->
            if (pairValue.first!!) {
                R.color.color_black_trans_0
            } else {
                if (pairValue.second!!) {
                    R.color.multi_audio_chat_area_background
                } else {
                    R.color.multi_video_chat_area_background
                }
            }
        }

    /**
     * Gift lookup by itemCode, filled by setGiftItemInfo; if it is set to null, setGiftItemInfo
     * only stores the list.
     */
    var giftItemInfo: HashMap<String, GiftData>? = HashMap()
    var giftItemList: ArrayList<GiftData>? = null
    var roomEffectItemInfo: HashMap<String, RoomEffectData>? = HashMap()
    var roomEffectList: ArrayList<RoomEffectData>? = null

    /**
     * Kept as plain Ints so setSumCountState can add both counts without reading posted LiveData
     * values that may still be pending.
     */
    var currentRequestEnterUserCount: Int = 0
    var currentPaperCount: Int = 0

    private val _requestEnterUserCount = MutableLiveData<String>()
    val requestEnterUserCount = asLiveData(_requestEnterUserCount)

    private val _requestEnterUserCountVisibility = MutableLiveData<Boolean>(false)
    val requestEnterUserCountVisibility = asLiveData(_requestEnterUserCountVisibility)

    var isAdmin: Boolean = false

    fun setMyInfo(info: MultiChatUserInfo) {
        // Manager status comes only from memType being exactly "p"; admin status and package
        // status need an exact "y".
        _isRoomManager.value = info.memType == "p"
        isAdmin = info.mgrYn == "y"

        _hasPackage.value = (info.hasPackage == "y")
    }

    fun setRoomInfo(roomInfo: MultiChatRoomInfo) {
        val userCount = StringUtil.formatComma(roomInfo.connUserCnt ?: 0)
        // Only room number 1 counts as the star lobby; setMediaRoomInfo leaves this flag
        // untouched.
        _isStarLobby.value = (roomInfo.roomNo == 1)
        _roomTitle.value = roomInfo.roomTitle
        // getDateTime treats createDate as seconds; if its text is not a whole number, toLong
        // throws.
        _roomCreatedDate.value = "채팅방 오픈일 ${getDateTime(roomInfo.createDate.toString())}"
        _userCount.value = "${userCount}명"
    }

    fun setMediaRoomInfo(roomInfo: MultiChatRoomInfo) {
        val userCount = StringUtil.formatComma(roomInfo.connUserCnt ?: 0)
        _roomTitle.value = roomInfo.roomTitle
        _roomCreatedDate.value = "채팅방 오픈일 ${getDateTime(roomInfo.createDate.toString())}"
        _userCount.value = "${userCount}명"
    }

    /**
     * Keeps the send icon in step with the input field: the icon turns on only when the trimmed
     * text is not empty.
     */
    val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // A lone whitespace character is removed at once, so the field can't start with a
            // space; "  " (two spaces) is kept but still leaves sending off.
            if (s?.length == 1 && s.isBlank())
                s.clear()
            setChatEnable(s?.trim()?.run { this.isNotEmpty() } ?: false)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    /**
     * The send icon is reset to off whether chat is being enabled or disabled; the next edit turns
     * it back on through the text watcher.
     */
    fun setAbuseState(enable: Boolean) {
        _isChatEnable.value = enable
        _sendImage.postValue(R.drawable.multi_chat_btn_send_off)
    }

    private fun getDateTime(mSecond: String): String {
        val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        // Seconds are scaled to milliseconds, e.g. "86400" becomes 86400000, and then formatted in
        // the device's default locale.
        return dateFormat.format(Date(mSecond.toLong() * 1000))
    }

    /**
     * Uses postValue, so the icon change lands asynchronously on the main thread and may follow a
     * value set directly with setValue.
     */
    fun setChatEnable(enable:Boolean) {
        _sendImage.postValue(if (enable)
            R.drawable.multi_chat_btn_send_on
        else
            R.drawable.multi_chat_btn_send_off)
    }

    fun sendMessage(editText: EditText?) {
        // Whitespace-only text is not sent; the sent text is trimmed, so "  hi " goes out as "hi".
        if (editText != null && editText.text != null && editText.text!!.trim().isNotEmpty()) {
            mNavigator?.sendChatMessage(editText.text?.trim().toString())
            DebugLog.i(TAG, "sendMessage ${editText.text?.trim()}")
        } else {
            DebugLog.i(TAG, "sendMessage 내용 없음")
        }

        // The field is cleared in every case, including when nothing was sent.
        editText?.text?.clear()
    }

    private var _visibleDetailMenu = MutableLiveData(false)
    /**
     * setRoomType keeps exactly one of these three true for every known room type.
     */
    private var _isVideoView = MutableLiveData(false)
    private var _isAudioView = MutableLiveData(false)
    private var _isChatView = MutableLiveData(false)

    val visibleDetailMenu = asLiveData(_visibleDetailMenu)
    val isVideoView = asLiveData(_isVideoView)

    fun setGiftItemInfo(giftDataList: ArrayList<GiftData>) {
        giftItemInfo?.clear()
        giftItemList?.clear()

        // The incoming list replaces the old one by reference, after the old list has been
        // cleared.
        giftItemList = giftDataList
        giftItemInfo ?: return

        // Items that share an itemCode overwrite each other, so the last one in the list wins.
        giftDataList.forEach { data ->
            giftItemInfo!![data.itemCode] = data
        }
    }

    fun setEnableRvGreeting(on:Boolean) {
        _isRvGreetingEnable.value = on
    }

    fun setKeyboardState(on: Boolean) {
        _isKeyboardShow.value = on
    }

    fun setRoomType(viewType: String) {
        // An unknown type leaves all three flags unchanged; the chat and lobby types both map to
        // the chat view.
        when(viewType) {
            RoomType.CHAT.roomType, RoomType.LOBBY.roomType -> {
                _isChatView.value = true
                _isVideoView.value = false
                _isAudioView.value = false
            }
            RoomType.VIDEO.roomType -> {
                _isChatView.value = false
                _isVideoView.value = true
                _isAudioView.value = false
            }
            RoomType.AUDIO.roomType -> {
                _isChatView.value = false
                _isVideoView.value = false
                _isAudioView.value = true
            }
        }
    }

    private var _isMicOn = MutableLiveData(true)
    private var _isVideoOn = MutableLiveData(true)
    val isMicOn = asLiveData(_isMicOn)
    val isVideoOn = asLiveData(_isVideoOn)

    fun setMicOn(on: Boolean) {
        _isMicOn.value = on
    }

    fun setVideoOn(on: Boolean) {
        _isVideoOn.value = on
    }

    fun setMenuVisibility(visible: Boolean) {
        _visibleDetailMenu.value = visible
    }

    fun startLocalVideo() {
        _isCameraStart.value = true
    }

    fun startLocalAudio() {
        _isMicStart.value = true
    }

    /**
     * Marks user info as ready and sets mic and video to on unless avStatus reports them muted;
     * the posted values arrive asynchronously.
     */
    fun getUserInfoFinish(avStatus : Int) {
        _isSetUserInfoFinish.value = true
        _isMicOn.postValue(!AvStatusHelper.isAudioMuted(avStatus))
        _isVideoOn.postValue(!AvStatusHelper.isVideoMuted(avStatus))
    }

    /**
     * Collapsing shows the rise-up icon and the combined count badge, and expanding hides that
     * badge.
     */
    fun showMoreFloatingButtons(isShow: Boolean) {
        if (isShow) {
            _moreFloatingButtonImage.postValue(R.drawable.btn_drop_down)
            _sumCountVisibility.postValue(false)
        } else {
            _moreFloatingButtonImage.postValue(R.drawable.btn_rise_up)
            setSumCountState()
        }

        // Set after the icon update; setPaperMessageState and setRequestRoomEnterListState read
        // this value to decide whether to refresh the total.
        _isShowMoreFloatingButtons.value = isShow
    }

    fun showRequestEnterBtn(isShow: Boolean) {
        _isShowEnterRequestBtn.value = isShow
    }

    fun changeAttentionMessageSize() {
        // Flips the plain mirror instead of the LiveData, so two quick taps still alternate
        // expanded, collapsed, expanded.
        val expanded = atMessageExpanded.not()
        clickAttentionMessageExpand(expanded)
        _isAttentionMessageExpanded.postValue(expanded)
    }

    /**
     * Updates the mirror synchronously, then posts the matching arrow: up when expanded, down when
     * collapsed.
     */
    private fun clickAttentionMessageExpand(expand: Boolean) {
        updateAttentionMessageBtnState(
            if (expand) {
                atMessageExpanded = true
                R.drawable.bullet_arrow_u
            } else {
                atMessageExpanded = false
                R.drawable.bullet_arrow_d
            }
        )
    }

    private fun updateAttentionMessageBtnState(@DrawableRes res: Int) {
        _attentionMessageBtnStateRes.postValue(res)
    }

    /**
     * Fills every attention-banner field from one chat message and posts them all asynchronously.
     * Any memberSex other than "m" gets the women badge.
     */
    fun setAttnMessage(chatData: MultiChatData) {
        val sexRes =
            if (chatData.memberSex == "m")
                R.drawable.icon_type_men
            else
                R.drawable.icon_type_women

        // An empty distance becomes 0; a non-numeric one makes toFloat throw.
        val distance: Float = if (chatData.distance != "") chatData.distance.toFloat() else 0f
        // One decimal in the default locale: 12.34 becomes "12.3", though some locales write it
        // with a comma.
        val stringDistance = String.format("%.1f", distance)
        // 1000km 이상이거나 거리 정보가 없으면 지역명을 표시
        val displayDistance = if (chatData.distance != "" && !(distance >= 1000)) {
            if (distance >= 1) stringDistance + "km" else "0km"
        } else {
            chatData.memberLocation
        }

        // A null message stays null and is posted as null.
        val messageData = chatData.message?.let { parseAttentionMessage(it) }

        _isAttnMessageShow.postValue(true)
        _attnMessageUserProfileImage.postValue(chatData.memberPhoto)
        _attnMessageUserSexBadge.postValue(sexRes)
        _attnMessageUserProfileName.postValue(chatData.memberName)
        _attnMessageUserProfileAge.postValue("· ${chatData.memberAge}세")
        _attnMessageUserProfileDistance.postValue(displayDistance)
        _attnMessage.postValue(messageData)
    }

    fun deleteAttnMessage() {
        _isAttnMessageShow.postValue(false)
    }

    fun setAttentionMessageVisibility(isShow: Boolean) {
        _isShowAttentionMessageButton.postValue(isShow)
    }

    private fun setSumCountState() {
        // Example: 2 unread notes plus 3 entry requests post "5" with the badge shown; 0 plus 0
        // posts "0" with the badge hidden.
        val sum = currentPaperCount + currentRequestEnterUserCount
        _sumCount.postValue(sum.toString())
        _sumCountVisibility.postValue(sum > 0)
    }

    /**
     * Stores the count before the total is recomputed. The total refreshes only while the floating
     * buttons are collapsed, because expanding hides it anyway.
     */
    fun setPaperMessageState(count: Int) {
        _paperMessageCount.postValue(count.toString())
        _isPaperMessageCountShow.postValue(count > 0)

        currentPaperCount = count
        if (_isShowMoreFloatingButtons.value == false) {
            setSumCountState()
        }
    }

    fun getCrystalCount(crystal: (Int?) -> Unit) {
        // Sent only if the session is connected, and the callback gets null when the result is not
        // an Int.
        SessionHelper.sendChatIfConnected(BaseMultiChatControlSession.MultiChatSendMessage.REQUEST_JEWEL_INFO, JSONObject()) { result ->
            crystal(result as? Int)
        }
    }

    /**
     * The list size is the count shown; an empty list hides the badge and adds 0 to the collapsed
     * total.
     */
    fun setRequestRoomEnterListState(userList: List<RcvEnterRequestAdd>) {
        _requestEnterUserCount.postValue(userList.size.toString())
        _requestEnterUserCountVisibility.postValue(userList.isNotEmpty())

        currentRequestEnterUserCount = userList.size
        if (_isShowMoreFloatingButtons.value == false) {
            setSumCountState()
        }
    }

    var crystalCount: Int? = null

    /**
     * Line breaks become spaces so the banner stays one line: "a\nb" becomes "a b".
     */
    private fun parseAttentionMessage(message: String): String {
        return if (message.contains("\n"))
            message.replace("\n", " ")
        else message
    }

    /**
     * Until this runs, sendMessage and sendMultiChat send nothing, because the navigator is called
     * with a safe call.
     */
    fun init(navigator : MultiChatNavigator) {
        mNavigator = navigator
    }

    // 전체 방 인원, 좋아요 수
    private val _viewerCount = MutableLiveData(0)
    val viewerCount = asLiveData(_viewerCount)
    private val _likeCount = MutableLiveData(0)
    val likeCount = asLiveData(_likeCount)

    fun setViewerCount(count: Int) {
        _viewerCount.value = count
    }

    fun setLikeCount(count: Int) {
        _likeCount.value = count
    }

    fun setVisibleFloatingButtons(visible: Boolean) {
        _isShowMoreFloatingButtons.value = visible
    }

    /** The socket dropped: the side buttons go until the room is back. */
    fun hideAllButton() {
        // Only visibility is changed: the floating-button icon and the sum badge keep their last
        // values.
        _isShowMoreFloatingButtons.value = false
        _isShowEnterRequestBtn.value = false
        _isShowAttentionMessageButton.value = false
    }

    /** A greeting tapped in the greeting list goes out as a chat message. */
    fun sendMultiChat(message: String) {
        mNavigator?.sendChatMessage(message)
    }

    /** Uploads the picked photo to the room's upload URL, then sends it as a photo message. */
    fun sendPhotoMessage(uploadUrl: String, memNo: String, filePath: String) {
        // Both text form parts are sent as text/plain bodies.
        val text = "text/plain".toMediaTypeOrNull()
        // A memNo that is not a whole number falls back to the service's local member number.
        UploadHelper().uploadPicture2(
            BaseApplication.applicationContext(), uploadUrl, "starChat".toRequestBody(text),
            memNo.toIntOrNull() ?: MultiChatBindService.localMemNo, "p".toRequestBody(text),
            arrayListOf(Uri.parse(filePath))
        ) { fileInfo ->
            fileInfo.urls.firstOrNull()?.let {
                // Only the first returned URL is sent, and only if the session is connected; an
                // empty URL list sends nothing.
                SessionHelper.sendChatIfConnected(
                    BaseMultiChatControlSession.MultiChatSendMessage.SEND_PHOTO_CHAT_MESSAGE,
                    JSONObject().put("photo", it)
                )
            }
        }
    }
}
