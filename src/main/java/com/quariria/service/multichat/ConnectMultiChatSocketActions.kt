/*
 * Three socket callbacks share one Ref.IntRef counter. Each reconnect attempt increments it and
 * raises the timeout flag at MAX_ATTEMPTS. On connect, the counter decides between re-entry and
 * first entry, and then both counter and flag are reset.
 */
package com.quariria.service.multichat

import com.quariria.data.model.MultiChatStartData
import com.quariria.util.DebugLog
import kotlin.jvm.internal.Ref

/**
 * On connect: enter or make the room of the start data; after reconnect attempts (counted in
 * reconnectCount) the socket re-enters the present room instead.
 */
internal class ConnectMultiChatSocketOnConnect(
    private val reconnectCount: Ref.IntRef,
    private val service: MultiChatBindService,
    private val multiChatStartData: MultiChatStartData
) : () -> Unit {
    override fun invoke() {
        when {
            // A count above zero wins over the start data, so once any reconnect attempt has been
            // made the room is re-entered rather than entered or made anew.
            reconnectCount.element > 0 -> service.reconnectRoom(multiChatStartData)
            // The start data must hold enterData when isEnterData is true and makeData otherwise,
            // or these !! throw.
            multiChatStartData.isEnterData -> service.requestRoomEnter(multiChatStartData.enterData!!)
            else -> service.makeRoom(multiChatStartData.makeData!!)
        }
        reconnectCount.element = 0
        MultiChatBindService.isReconnectTimeOut = false
    }
}

/** Counts reconnect attempts; after MAX_ATTEMPTS the reconnect has timed out. */
internal class ConnectMultiChatSocketOnReconnectAttempt(
    private val reconnectCount: Ref.IntRef,
    private val service: MultiChatBindService
) : () -> Unit {
    override fun invoke() {
        reconnectCount.element += 1
        DebugLog.d("MultiChatBindService", "reconnect attempt ${reconnectCount.element} room ${MultiChatBindService.presentRoomNo}")
        // The tenth attempt sets the flag, and it stays set until the next connect clears it.
        if (reconnectCount.element >= MAX_ATTEMPTS) MultiChatBindService.isReconnectTimeOut = true
    }

    companion object {
        const val MAX_ATTEMPTS = 10
    }
}

internal object ConnectMultiChatSocketOnError : () -> Unit {
    override fun invoke() {
        DebugLog.e("MultiChatBindService", "chat socket error")
    }
}
