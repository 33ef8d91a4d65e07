/*
 * Interface through which a call view model drives its screen; showTimeSale defaults to null, so
 * callers may leave it out.
 */
package com.quariria.ui.call

/**
 * What a call screen offers: floating, ending the call, and the phone call and network events of
 * its monitors.
 */
interface BaseCallNavigator {
    fun goToFloatingScreen()
    fun checkEndUpCall(messageResId: Int)
    fun endUpCall(showTimeSale: Boolean? = null)
    fun onCallStarted()
    fun onCallEnded()
    fun onNetworkConnected()
    fun onNetworkDisconnected()
}
