/*
 * Small actions the chat service runs: list updates on new lines and room start, an error toast,
 * and the room info update acknowledgement.
 */
package com.quariria.service.multichat

import com.quariria.R
import com.quariria.data.model.MultiChatData
import com.quariria.util.CommonUtil
import com.quariria.util.DebugLog
import com.quariria.util.ReduceToast
import io.socket.client.Ack
import org.json.JSONObject

/** Adds a chat line on the UI thread, keeping at most mChatMaxCount lines. */
internal class GetMessageAction(
    private val message: MultiChatData,
    private val service: MultiChatBindService
) : () -> Unit {
    override fun invoke() {
        // Pre-increment, so the first line gets id 1. The counter is shared by all instances and
        // never reset.
        message.id = ++lastId
        // Runs before the add, while the list still ends with the previous line.
        service.setContinueMessage(message)
        service.chatList.add(message)
        // Trims one line from the front per add. For example, with mChatMaxCount 100 the 101st
        // line removes the oldest; 0 or less means no limit.
        if (service.mChatMaxCount > 0 && service.chatList.size > service.mChatMaxCount) service.chatList.removeAt(0)
    }

    companion object {
        /** Lines are numbered in arrival order; the chat list follows them by this id. */
        private var lastId = 0
    }
}

/** The room's start message: a new room starts with an empty chat. */
internal class OnGetSystemMessageAction(private val service: MultiChatBindService) : () -> Unit {
    override fun invoke() {
        service.chatList.clear()
        service.photoList.clear()
    }
}

/** RTC error 109 (the channel key expired): the room closes with a message. */
internal class OnErrorAction(private val service: MultiChatBindService) : () -> Unit {
    override fun invoke() {
        ReduceToast.showToast(service, service.getString(R.string.close_chat_error_message))
    }
}

/** Answer to reqRoomInfoUpdate. */
internal object UpdateRoomInfoAction : Ack {
    override fun call(vararg args: Any?) {
        // Any acknowledgement without a JSONObject first is ignored.
        val data = args.firstOrNull() as? JSONObject ?: return
        DebugLog.d("MultiChatBindService", "roomInfoUpdate success : ${CommonUtil.getJsonDataString("success", data)}")
    }
}
