/*
 * Each kind carries the one-letter code it is compared by.
 */
package com.quariria.data.model

/**
 * Room kinds as the server and the web page name them: chat-only rooms, the star lobby, and the
 * media rooms with seats (video, audio).
 */
enum class RoomType(val roomType: String) {
    CHAT("c"),
    LOBBY("d"),
    VIDEO("v"),
    AUDIO("a");

    companion object {
        fun isVideoRoom(roomType: String?) = roomType == VIDEO.roomType
        fun isAudioRoom(roomType: String?) = roomType == AUDIO.roomType
        /**
         * Null or any code other than "v" and "a" gives false, so chat and lobby rooms are not
         * media rooms.
         */
        fun isMediaRoomType(roomType: String?) = isVideoRoom(roomType) || isAudioRoom(roomType)
        /**
         * The lobby counts as a chat room alongside "c".
         */
        fun isChatRoomType(roomType: String?) = roomType == CHAT.roomType || roomType == LOBBY.roomType
    }
}
