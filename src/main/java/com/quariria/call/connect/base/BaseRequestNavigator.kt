/*
 * Connect helpers implement this once per request. accepted keeps the call open, and the other
 * four end it.
 */
package com.quariria.call.connect.base

/**
 * Outgoing call: the request dialogs report the caller's actions (do*), the connect helper
 * reports the partner's answer (accepted, refused, blocked).
 */
interface BaseRequestNavigator {
    fun doCancel()
    fun doAutoCancel()
    fun accepted()
    fun refused()
    fun blocked()
}
