/*
 * Holds state shared by the multi-chat screens: the local user's info and the bound service, which
 * setMyInfo sets together, plus a view-click callback and error text published as LiveData. Check
 * isServiceSet before touching mService, because reading the lateinit field before setMyInfo
 * throws.
 */
package com.quariria.ui.chat

import com.quariria.data.model.MultiChatData
import com.quariria.data.model.MultiChatUserInfo
import com.quariria.service.multichat.MultiChatBindService
import com.quariria.ui.base.BaseViewModel

class MultiChatSharedViewModel : BaseViewModel() {
    var mMyInfo: MultiChatUserInfo? = null
    lateinit var mService: MultiChatBindService
    var onClickView: ((Int?) -> Unit)? = null
    val errorMessage = androidx.lifecycle.MutableLiveData<String>()

    fun setOnErrorMessage(message: String) {
        errorMessage.value = message
    }
    fun isServiceSet() = ::mService.isInitialized

    fun setMyInfo(info: MultiChatUserInfo, service: MultiChatBindService) {
        mMyInfo = info
        mService = service
    }

    /**
     * Invokes the callback passed in, not the onClickView field; a null callback makes this do
     * nothing.
     */
    fun clickMediaView(onClickBackMedia: ((Int?) -> Unit)?, mediaViewUid: Int?) {
        onClickBackMedia?.invoke(mediaViewUid)
    }

    /** Puts a system message into the room's chat list. A null message adds nothing. */
    fun sendSystemMessage(message: MultiChatData?) {
        message?.let { mService.chatList.add(it) }
    }
}
