/*
 * Connect helpers implement this once per incoming call. doAccept keeps the call open, and the
 * other four end it.
 */
package com.quariria.call.connect.base

/**
 * Incoming call: the receive dialogs and the receive services report the callee's answer (do*),
 * the connect helper reports that the caller cancelled.
 */
interface BaseReceiveNavigator {
    fun doAccept()
    fun doReject()
    fun doBlock()
    fun doAutoReject()
    fun canceled()
}
