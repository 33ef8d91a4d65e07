/*
 * Each kind carries its numeric chatType code, for example 1111 for a text line.
 */
package com.quariria.data.model

/** chatType values of room chat lines. */
enum class MultiChat(val type: Int) {
    CHAT_MESSAGE(1111),
    PHOTO_MESSAGE(1121),
    GIFT_MESSAGE(7888)
}
