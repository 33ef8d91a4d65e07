/*
 * Pairs a photo URL with an identifier; either may be null.
 */
package com.quariria.data.model

data class MultiChatPhotoData(
    val photoUrl: String?,
    val uniqueId: String?
)
