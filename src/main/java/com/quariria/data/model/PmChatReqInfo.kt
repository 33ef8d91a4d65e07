package com.quariria.data.model

/** getStarApiCode: the REST cmds the room uses for 1:1 requests (male, female, audio). */
data class PmChatReqInfo(
    val data: Map<String, String>? = null
)
