/*
 * Forwards analytics events to Firebase Analytics, AdBrix and the Facebook app events logger.
 * Firebase calls only work after init, because m_firebaseAnalytics stays null until then and the
 * safe calls quietly drop events. The AdBrix and Facebook paths do not depend on init. Each JSON
 * entry point reads a nested "data" object and returns early when it has no keys.
 */
package com.quariria.util

import android.content.Context
import android.os.Bundle
import com.quariria.BuildConfig
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.igaworks.v2.core.AdBrixRm
import org.json.JSONObject

object AdHelper {

    val IS_FIRST_OPEN: String = "isFirstOpen"
    val IS_DAILY_FIRST_OPEN: String = "isDailyFirstOpen"
    val LAST_OPEN_TIME: String = "lastOpenTime"
    var m_firebaseAnalytics: FirebaseAnalytics? = null

    fun init(_context: Context) {
        // Repeated calls do nothing, so the context from the first call is the one kept.
        if (m_firebaseAnalytics != null)
            return

        m_firebaseAnalytics = FirebaseAnalytics.getInstance(_context)
    }

    fun doFirebaseEvent(_data : JSONObject) {
        val data = CommonUtil.getSafeJsonData("data", _data)

        // A payload with no usable "data" object sends no event.
        if (data.length() <= 0)
            return

        val bundle = Bundle()
        // Every key except eventName becomes a string parameter, e.g. {"eventName":"a","item":"b"}
        // logs event "a" with item="b".
        for (key in data.keys()) {
            if ("eventName" == key)
                continue

            bundle.putString(key, CommonUtil.getJsonDataString(key, data))
        }

        val eventName = CommonUtil.getJsonDataString("eventName", data)
        m_firebaseAnalytics?.logEvent(eventName, bundle)
    }

    fun doAdbrixEvent(_data : JSONObject) {
        val data = CommonUtil.getSafeJsonData("data", _data)

        if (data.length() <= 0)
            return

        val type = CommonUtil.getJsonDataString("type", data)
        val key = CommonUtil.getJsonDataString("key", data)
        val value = CommonUtil.getJsonDataString("value", data)


        // An empty value sends a bare event. Otherwise value must be a JSON object in text form,
        // and each of its keys becomes an attribute; invalid text makes JSONObject throw, and
        // nothing here catches it.
        if (value.isEmpty()) {
            AdBrixRm.event(key)
        }
        else {
            val attrModel = AdBrixRm.AttrModel()
            val attrJs = JSONObject(value)
            for (keyName in attrJs.keys()) {
                attrModel.setAttrs(keyName, CommonUtil.getJsonDataString(keyName, attrJs))
            }
            AdBrixRm.event(key, attrModel)
        }
    }
    
    fun doFacebookEvent(_context: Context, _data : JSONObject) {
        // OneStore builds never send Facebook events.
        if (BuildConfig.ONESTORE) {
            return
        }

        val data = CommonUtil.getSafeJsonData("data", _data)

        if (data.length() <= 0)
            return

        val logger = AppEventsLogger.newLogger(_context)
        val key = CommonUtil.getJsonDataString("key", data)
        // Only these two keys map to Facebook events; any other key logs nothing.
        when (key) {
            "Complete Tutorial" -> {
                // The key itself serves as both the content and the content ID.
                val contentId = key
                val params = Bundle()
                params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, key)
                params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
                params.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, 1)
                logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_TUTORIAL, params)
            }
            "Complete Registration" -> {
                val registrationMethod = key
                val params = Bundle()
                params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, registrationMethod)
                logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params)
            }
        }
    }

    /**
     * Sends one key with no parameters to all three services; the Firebase part is dropped if init
     * has not run.
     */
    fun doFuegoAdEvent(context: Context, key:String){
        val bundle = Bundle()
        m_firebaseAnalytics?.logEvent(key, bundle)
        AdBrixRm.event(key)
        AppEventsLogger.newLogger(context).logEvent(key)
    }

    fun doFirebaseEvent2(key:String) {
        val bundle = Bundle()
        m_firebaseAnalytics?.logEvent(key, bundle)
    }

    fun doAdbrixCustomEvent(key:String) {
        AdBrixRm.event(key)
    }
}
