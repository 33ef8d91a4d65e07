/*
 * Travels as a Serializable extra that the receiver reads back from "call_action".
 */
package com.quariria.service.call

/**
 * What happens to a 1:1 call: sent to the receive services under the "call_action" extra and
 * broadcast as "tok_status_change" to the connect helper.
 */
enum class CallAction {
    RECEIVED,
    CANCELED,
    DO_ACCEPT,
    DO_REJECT,
    DO_BLOCK,
    DO_AUTO_REJECT
}
