/*
 * Reports whether any cellular or Wi-Fi network is reachable, registering its network callback as
 * soon as it is built. Each available network is recorded by its string form and fires
 * onConnected. A lost network is removed, and onDisconnected fires only once the list is empty.
 */
package com.quariria.util.monitor

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper

class NetworkStateMonitor(val context: Context, val onConnected: () -> Unit, val onDisconnected: () -> Unit) :
    ConnectivityManager.NetworkCallback() {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * A request with several transport types matches networks that have any one of them.
     */
    private val networkRequest =
        NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()

    /**
     * Tracks the networks currently up; because it is keyed by Network.toString, a network that
     * appears twice is stored twice.
     */
    private val mNetworkList = mutableListOf<String>()

    val mHandler = Handler(Looper.getMainLooper())

    private fun registerConnectionMonitor() {
        connectivityManager.registerNetworkCallback(networkRequest, this)
    }

    fun unregisterConnectionMonitor() {
        mHandler.removeCallbacksAndMessages(null)
        connectivityManager.unregisterNetworkCallback(this)
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        mNetworkList.add(network.toString())
        // onConnected fires for every network, so Wi-Fi and cellular coming up give two calls.
        onConnected.invoke()
    }

    override fun onLost(network: Network) {
        mNetworkList.remove(network.toString())

        // Example: with Wi-Fi and cellular both up, losing Wi-Fi leaves one entry and no callback;
        // losing cellular then empties the list and fires onDisconnected.
        if (mNetworkList.isEmpty()) {
            onDisconnected.invoke()
        }
        super.onLost(network)
    }

    init {
        registerConnectionMonitor()
    }
}
