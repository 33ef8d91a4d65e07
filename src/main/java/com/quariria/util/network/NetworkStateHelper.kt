/*
 * Holds process-wide network state. It keeps a connectivity-change receiver that init registers
 * and cleanup unregisters, a classifier for the active network's transport, and an IP string that
 * setIP stores and isOfficeIP matches. The receiver reference lives here between those two calls,
 * so init and cleanup should get matching contexts.
 */
package com.quariria.util.network

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import com.orhanobut.logger.Logger

object NetworkStateHelper {

    var m_networkReceiver : NetworkChangeReceiver? = null

    var m_ip = ""

    //Registers a receiver for network connectivity changes
    fun init (_context : Context){
        val initFilter = IntentFilter()
        m_networkReceiver = NetworkChangeReceiver()
        initFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        // Apps targeting API 34 must pass an export flag when registering a receiver at runtime;
        // this one is registered as exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {//API 34 or higher
            _context.registerReceiver(m_networkReceiver, initFilter,Context.RECEIVER_EXPORTED)
        } else {
            _context.registerReceiver(m_networkReceiver, initFilter)
        }
    }

    fun cleanup(_context : Context){
        // Unregistering a receiver that is not registered throws, so failures are ignored. The
        // reference is never cleared, so a repeat call throws again and is swallowed.
        try{
            if(m_networkReceiver != null) {
                _context.unregisterReceiver(m_networkReceiver)
            }
        }catch (e: Exception){}
    }

    val TYPE_INT_WIFI = 1
    val TYPE_INT_MOBILE = 2
    val TYPE_INT_NOT_CONNECTED = 0

    fun getConnectivityStatus(_context: Context): Int {
        val cm =
            _context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetwork = cm!!.activeNetworkInfo
        if (null != activeNetwork) {
            if (activeNetwork.type == ConnectivityManager.TYPE_WIFI) return TYPE_INT_WIFI
            if (activeNetwork.type == ConnectivityManager.TYPE_MOBILE) return TYPE_INT_MOBILE
        }
        // Any other transport, and having no active network, both give 0; a Wi-Fi network returns
        // 1 and a mobile one returns 2.
        return TYPE_INT_NOT_CONNECTED
    }

    fun isOfficeIP() : Boolean{
        Logger.i(m_ip)
        // The match is a case-insensitive substring test, so an empty m_ip gives false.
        return m_ip.contains("203.0.113", true)
    }

    fun setIP (_ip : String){
        m_ip = _ip
    }
}
