/*
 * Resolves the device position once per request through the Google Play services fused location
 * API and passes latitude, longitude and a reverse-geocoded address to a caller callback. init
 * must run first: it loads the last saved coordinates and builds the API client. getGpsPos then
 * checks permissions, checks the GPS provider (optionally with a dialog) and connects the client.
 * onConnected uses the last known location or requests fresh updates, and onComplete saves the
 * fix, disconnects and fires the callback. m_callbackFunc doubles as an in-progress marker, and
 * m_isCheckingGps lets onResume retry after the user returns from location settings.
 */
package com.quariria.util

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import com.quariria.R
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderApi
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import pyxis.uzuki.live.richutilskt.utils.RPermission

object GpsHelper {
    lateinit var m_appContext: Context

    lateinit var m_googleApiClient : GoogleApiClient
    lateinit var m_fusedLocationProvider : FusedLocationProviderApi

    var m_isRefreshGps = false
    var m_lastLat = 0.0
    var m_lastLng = 0.0
    var m_isCheckingGps = false

    var m_callbackFunc : ((Double, Double, String) -> Unit)? = null

    private val onConnectionCallbacks = object: GoogleApiClient.ConnectionCallbacks {
        override fun onConnected(p0: Bundle?) {
            try {
                // With refresh requested, the cached last location is skipped; otherwise a null
                // cached location falls back to a fresh update request.
                if (m_isRefreshGps) {
                    doRefreshGps()
                } else {
                    m_fusedLocationProvider.getLastLocation(m_googleApiClient)?.let {
                        onComplete(it)
                    } ?: run {
                        doRefreshGps()
                    }
                }
            } catch (ex: Exception) {
                Logger.e("onConnectionCallbacks : ${ex.message}")

                m_googleApiClient.disconnect()

                // On failure the pending caller still gets 0.0, 0.0 and the geocoded text for that
                // point, and the callback is cleared so a later getGpsPos is not rejected by the
                // guard.
                m_callbackFunc?.invoke(0.0, 0.0, latLngToAddress(0.0, 0.0))
                m_callbackFunc = null
            }
        }
        override fun onConnectionSuspended(p0: Int) { }
    }

    private val onConnectionFailedListener = object: GoogleApiClient.OnConnectionFailedListener {
        override fun onConnectionFailed(p0: ConnectionResult) { }
    }



    fun init(_appContext: Context) {
        m_appContext = _appContext
        m_lastLat = PreferenceManager.getInstance(_appContext).getDouble("lastLat", 0.0)
        m_lastLng = PreferenceManager.getInstance(_appContext).getDouble("lastLng", 0.0)

        m_googleApiClient = GoogleApiClient.Builder(m_appContext)
            .addApi(LocationServices.API)
            .addConnectionCallbacks(onConnectionCallbacks)
            .addOnConnectionFailedListener(onConnectionFailedListener)
            .build()

        m_fusedLocationProvider = LocationServices.FusedLocationApi
    }

    fun onResume(_actContext: Context) {
        if (!m_isCheckingGps)
            return

        m_isCheckingGps = false
        // Repeats the provider check with the dialog allowed, so a user who left GPS off in
        // settings is asked again.
        doGps(_actContext, true)
    }

    fun getGpsPos(_actContext: Context, _isRefresh: Boolean, _isAlert: Boolean, _callback: (Double, Double, String) -> Unit) {
        if (!RPermission.instance.checkPermissionGranted(m_appContext, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))) {
            return
        }

        // 중복현상 미리 방지 !
        if (m_callbackFunc != null)
            return

        // The callback stays stored until onComplete, the cancel branch or the connection error
        // path clears it, and while it is set further calls return at the guard above.
        m_callbackFunc = _callback

        try {
            // Dropping any existing connection first means the later connect() produces a fresh
            // onConnected.
            m_googleApiClient?.disconnect()

            m_isRefreshGps = _isRefresh

            doGps(_actContext, _isAlert)
        } catch (ex: Exception) {
            Logger.e("getGpsPosError : ${ex.message}")
        }
    }

    fun getInvalidGpsAddressPos() = latLngToAddress(0.0, 0.0)

    // 0: GPS 켜짐, 1: 설정 화면으로 이동, 2: 취소
    private fun doGps(actContext: Context, isAlert: Boolean) {
        checkGpsService(actContext, isAlert) { result ->
            when (result) {
                0 -> m_googleApiClient.connect()
                1 -> {
                    // Records that settings were opened so the next onResume repeats the GPS
                    // check.
                    m_isCheckingGps = true
                    actContext.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                else -> {
                    m_callbackFunc?.invoke(0.0, 0.0, latLngToAddress(0.0, 0.0))
                    m_callbackFunc = null
                }
            }
        }
    }

    private fun onComplete(location: Location) {
        m_lastLat = location.latitude
        m_lastLng = location.longitude

        // The fix is persisted under the same keys that init reads back on the next start.
        PreferenceManager.getInstance(m_appContext).put("lastLat", m_lastLat)
        PreferenceManager.getInstance(m_appContext).put("lastLng", m_lastLng)

        m_googleApiClient?.disconnect()

        m_callbackFunc?.invoke(m_lastLat, m_lastLng, latLngToAddress(m_lastLat, m_lastLng))
        m_callbackFunc = null
    }

    private fun doRefreshGps() {
        try {
            val locationRequest = LocationRequest().apply {
                // Requests updates every 100 ms at high accuracy, and only the first delivered fix
                // is used.
                interval = 100
                fastestInterval = 100
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }

            m_fusedLocationProvider.requestLocationUpdates(m_googleApiClient, locationRequest) {
                // The connection check drops fixes that arrive after onComplete has already
                // disconnected the client.
                if (m_googleApiClient.isConnected) {
                    m_fusedLocationProvider.removeLocationUpdates(m_googleApiClient) { }
                    onComplete(it)
                }
            }
        } catch (ex: Exception) {
            Logger.e("doRefreshGps : ${ex.message}")
        }
    }

    private fun checkGpsService(actContext: Context, isAlert: Boolean, result: (Int) -> Unit) {
        val locationManager = m_appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Only the GPS provider is checked, so network location alone counts as off here.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            result(0)
        } else {
            // Without an alert, a disabled provider is reported at once as cancel (2).
            if (!isAlert) {
                result(2)
            } else {
                val builder = AlertDialog.Builder(actContext)
                builder.setIcon(R.drawable.icon_launcher)
                builder.setTitle("위치서비스 설정")
                builder.setMessage("GPS를 켜시면 나와 가까운 상대를 검색할 수 있습니다.\n" +
                        "서비스를 설정하시겠습니까?\n")
                builder.setPositiveButton("설정") { _, _ ->
                    result(1)
                }
                builder.setNegativeButton("취소") { _, _ ->
                    result(2)
                }
                // A back-press dismissal is reported like the cancel button, and touches outside
                // the dialog are ignored, so the dialog closes through a button or back.
                builder.setOnCancelListener {
                    result(2)
                }
                builder.create()
                builder.show().setCanceledOnTouchOutside(false)
            }
        }
    }

    private fun latLngToAddress(lat: Double, lng: Double) : String
    {
        // Takes the first geocoder result and joins its admin area, locality and thoroughfare with
        // spaces. If the lookup throws or finds nothing, nothing is appended.
        val stringBuffer = StringBuffer()

        // The Geocoder lookup runs on the IO dispatcher, and the calling thread waits for it.
        runBlocking(Dispatchers.IO) {
            try {
                Geocoder(m_appContext).getFromLocation(lat, lng, 1)?.firstOrNull()?.run {
                    stringBuffer.append("$adminArea $locality $thoroughfare")
                }
            } catch (ex: Exception) { }
        }

        return stringBuffer.toString()
    }
}
