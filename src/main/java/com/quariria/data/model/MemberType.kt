/*
 * Each value carries the one-letter code that memType fields hold.
 */
package com.quariria.data.model

/** A room member's type: "p" is the room's manager (owner), "n" anyone else. */
enum class MemberType(val memType: String) {
    MANAGER("p"),
    NORMAL("n")
}
