/*
 * Sets the room count label from the given string as a no-arg callable.
 */
package com.quariria.ui.chat

class RoomCountTextUpdate(
    private val fragment: MultiChatFragment,
    private val count: String
) : () -> Unit {
    override fun invoke() {
        fragment.mBinding.textRoomCount.text = "채팅방 ${count}개"
    }
}
