/*
 * Keeps the chat rows that a list adapter reads by position, plus LiveData for a floating banner
 * and a new-message button. Rows enter through setItems or addItem, and addItem also pushes the
 * sender's message, name and sex icon to the banner for view types 0, 3 and 4. showNewChat
 * combines the pending-message flag with scrollBottom, so the button shows only while a message
 * waits and the list is not at its bottom. Blind events look a row up by its index and ask
 * onItemChanged to redraw it.
 */
package com.quariria.multichat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import com.quariria.R
import com.quariria.data.model.MultiChatData
import com.quariria.data.model.RcvBlindChatMessage
import com.quariria.util.PairLiveData
import com.quariria.util.asLiveData
import com.quariria.util.resource.ResourceHelper

class MultiChatItemViewModel : ViewModel() {
    // 콜백함수
    var onClickChat: ((MultiChatData) -> Unit)? = null
    var onClickChatBlind: ((MultiChatData) -> Unit)? = null
    var onClickImage: ((MultiChatData) -> Unit)? = null

    /** 채팅 리스트 */
    var multiChatItems = arrayListOf<MultiChatData>()

    /** 채팅리스트 스크롤 최하단인지 */
    val scrollBottom = MutableLiveData(false)

    /** 새채팅 버튼 관련 */
    private val _newChatHave = MutableLiveData(false)
    private val _floatingMessage = MutableLiveData("돌아가려면 클릭하세요.")
    val floatingMessage: LiveData<String> = _floatingMessage.asLiveData()

    private val _floatingProfile = MutableLiveData("채팅방 참여중…")
    val floatingProfile: LiveData<String> = _floatingProfile.asLiveData()

    private val _floatingProfileSex = MutableLiveData<Int>()
    val floatingProfileSex: LiveData<Int> = _floatingProfileSex.asLiveData()

    private val _newChatMessageProfileUrl = MutableLiveData("")
    val newChatMessageProfileUrl: LiveData<String> = _newChatMessageProfileUrl.asLiveData()

    private val _newChatMessage = MutableLiveData("")
    val newChatMessage: LiveData<String> = _newChatMessage.asLiveData()

    /**
     * Set only by setRoomInfo: the lobby always gets "d", and other rooms keep the type passed in.
     */
    var mRoomType = ""

    /**
     * 스타로비 정보
     */
    private var _isStarLobby = MutableLiveData(false)
    val isStarLobby: LiveData<Boolean> = _isStarLobby.asLiveData()

    /**
     * 매니저 정보
     */
    private var _isManager = MutableLiveData(false)
    val isManager: LiveData<Boolean> = _isManager.asLiveData()

    /**
     * 관리자 정보
     */
    private var _isAdmin = MutableLiveData(false)
    val isAdmin: LiveData<Boolean> = _isAdmin.asLiveData()

    fun setRoomInfo(isLobby: Boolean, roomType: String) {
        _isStarLobby.value = isLobby
        mRoomType = if (isLobby) {
            "d"
        } else {
            roomType
        }
    }

    fun setMemberInfo(isAdmin: Boolean, isManager: Boolean) {
        _isAdmin.value = isAdmin
        _isManager.value = isManager
    }

    fun getMultiChatSize(): Int = multiChatItems.size

    fun getItem(position: Int) = multiChatItems[position]

    fun getLayoutType(position: Int) = multiChatItems[position].viewType

    /**
     * Refills the same list object instead of assigning a new one, so anything holding
     * multiChatItems sees the change; a null list leaves it empty.
     */
    fun setItems(itemList: ArrayList<MultiChatData>?) {
        multiChatItems.clear()
        itemList?.let {
            for (item in it) {
                multiChatItems.add(item)
            }
        }
    }

    /**
     * last() throws on an empty list, which is caught to give -1; a last row with a null id also
     * gives -1, so -1 means there is no usable id.
     */
    fun getCurrentLastItemId() = try {
        multiChatItems.last().id ?: -1
    } catch (e: Exception) {
        -1
    }

    fun getIndexOfItem(item: MultiChatData) = multiChatItems.indexOf(item)

    fun getLastItems(itemCount: Int) = multiChatItems.takeLast(itemCount)

    /**
     * Each read builds a new mapped LiveData. It is true only while a new message waits and
     * scrollBottom is false: a pending message while scrolled up gives true, and the same message
     * at the bottom gives false.
     */
    val showNewChat: LiveData<Boolean>
        get() = PairLiveData(_newChatHave, scrollBottom).map {
            it.first!! && !it.second!!
        }

    fun setHaveNewMessage(chatData: MultiChatData) {
        // Rows without floatMessage never raise the button; a row with one must also carry
        // memberPhoto, or the !! throws.
        chatData.floatMessage?.let {
            _newChatMessageProfileUrl.value = chatData.memberPhoto!!
            _newChatMessage.value = it
            _newChatHave.value = true
        }
    }

    fun hideNewMessage() {
        _newChatHave.value = false
    }

    fun addItem(chatData: MultiChatData) {
        multiChatItems.add(chatData)
        // The banner changes only for view types 0, 3 and 4; other rows are just appended.
        setFloatingMessage(chatData)
    }

    fun removeFirstItem() {
        // Throws IndexOutOfBoundsException when the list is empty.
        multiChatItems.removeAt(0)
    }

    fun clearList() {
        multiChatItems.clear()
    }

    private var mMultiChatData: MultiChatData? = null
    fun initData(chatData: MultiChatData) {
        mMultiChatData = chatData
        getChatCornerImageList(chatData)
    }

    fun initMessage() {
        hideNewMessage()
        initFloatingMessage()
    }

    private fun setFloatingMessage(chatData: MultiChatData) {
        when (chatData.viewType) {
            // 입장, 지정조아, 스타조아 해당 데이터 추가됬을때 보여주기
            0, 3, 4 -> {
                // postValue hands the update to the main thread. These types must carry
                // floatMessage, memberName and memberSex, or the !! throws; "m" picks the men
                // icon, and any other value picks the women icon.
                _floatingMessage.postValue(chatData.floatMessage!!)
                _floatingProfile.postValue(chatData.memberName!!)
                val image =
                    if (chatData.memberSex!! == "m") R.drawable.icon_type_men else R.drawable.icon_type_women
                _floatingProfileSex.postValue(image)
            }
        }
    }

    fun initFloatingMessage() {
        _floatingMessage.postValue("돌아가려면 클릭하세요")
        _floatingProfile.postValue("채팅방 참여중…")
        // The sex icon resets to 0 rather than to a drawable.
        _floatingProfileSex.postValue(0)
    }

    /**
     * 이펙트 채팅이면 말풍선 코드에 맞는 코너 이미지 목록을 설정한다.
     */
    private fun getChatCornerImageList(chatData: MultiChatData) {
        // Only effect chats get corner images, and their chatBalloonCode must be non-null.
        if (chatData.isEffectChatting) {
            chatData.cornerImage =
                ResourceHelper.getResourcePathList(chatData.chatBalloonCode!!, 2)
        }
    }

    /** Redraws one row; the list adapter sets it. */
    var onItemChanged: ((Int) -> Unit)? = null

    /** The owner blinded a line: the service changed it already, the row and banner follow. */
    fun openBlindMessage(blindChatData: RcvBlindChatMessage, targetChatData: MultiChatData) {
        // indexOf matches by equals. When the row is gone it gives -1 and no redraw happens, yet
        // the banner text still changes, to an empty string if the event has no floatMessage.
        getIndexOfItem(targetChatData).takeIf { it > -1 }?.let { onItemChanged?.invoke(it) }
        blindFloatingMessage(blindChatData.floatMessage ?: "")
    }

    /**
     * Image blinds take the same path as text blinds.
     */
    fun openBlindImageMessage(blindChatData: RcvBlindChatMessage, targetChatData: MultiChatData) {
        openBlindMessage(blindChatData, targetChatData)
    }

    fun blindFloatingMessage(floatMsg: String) {
        _floatingMessage.postValue(floatMsg)
    }

    fun removeItemRange(newChatCount: Int) {
        // Drops the first newChatCount rows in one call: 0 removes nothing, and a count above the
        // size throws IndexOutOfBoundsException.
        multiChatItems.subList(0, newChatCount).clear()
    }

    /**
     * Only the exact value "y" counts as blinded; null or any other value gives false.
     */
    fun getChatBlindState(position: Int) = multiChatItems[position].isBlind == "y"
}
