/*
 * Three plain categories with no codes; ordinals follow declaration order.
 */
package com.quariria.data.model

/** Where a push shows (NotificationData.getPushArea): in a conversation, with sound, or silently. */
enum class PushArea {
    ConversationArea,
    SoundArea,
    SilentArea
}
