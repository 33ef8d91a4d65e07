/*
 * Stateless helpers for reading org.json values with defaults, URL-decoding, dp and px conversion
 * and the status-bar height. Every JSON reader takes a nullable object and falls back rather than
 * throwing.
 */
package com.quariria.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import org.json.JSONObject
import java.net.URLDecoder

object CommonUtil {

    /** The value under [key] as text; [defaultValue] when the object, the key or its value is missing. */
    fun getJsonDataString(key: String, json: JSONObject?, defaultValue: String = ""): String {
        if (json == null || !json.has(key) || json.isNull(key)) return defaultValue
        // optString turns non-text values into text, e.g. 3 becomes "3".
        return json.optString(key, defaultValue)
    }

    fun getJsonDataString(key: String, json: JSONObject?, isTrim: Boolean, isUrlDecode: Boolean): String {
        var value = getJsonDataString(key, json)
        if (isTrim) value = value.trim()
        // Trimming runs before decoding, so "%20a" becomes " a" with its leading space kept.
        if (isUrlDecode) value = urlDecodeToUtf8(value)
        return value
    }

    /** Numbers given as text ("3") are read too. */
    fun getJsonDataInt(key: String, json: JSONObject?, defaultValue: Int = 0): Int {
        // isNull is also true for a missing key, so both give the default.
        if (json == null || json.isNull(key)) return defaultValue
        // optInt truncates decimals, e.g. 3.7 gives 3; text that is not a number gives the
        // default.
        return json.optInt(key, defaultValue)
    }

    fun getJsonDataLong(key: String, json: JSONObject?, defaultValue: Long = 0L): Long {
        if (json == null || json.isNull(key)) return defaultValue
        return json.optLong(key, defaultValue)
    }

    /** true/false, also given as text; null when missing. */
    fun getJsonDataBoolean(key: String, json: JSONObject?): Boolean? {
        if (json == null || json.isNull(key)) return null
        return when (val value = json.opt(key)) {
            is Boolean -> value
            is String -> value.toBooleanStrictOrNull()
            else -> null
        }
    }

    /** The object under [key], also when sent as JSON text; an empty object otherwise. */
    fun getSafeJsonData(key: String, json: JSONObject?): JSONObject {
        return when (val value = json?.opt(key)) {
            is JSONObject -> value
            is String -> runCatching { JSONObject(value) }.getOrDefault(JSONObject())
            else -> JSONObject()
        }
    }

    fun urlDecodeToUtf8(text: String): String {
        return try {
            // A plus sign decodes to a space; a malformed % escape throws and the text comes back
            // unchanged.
            URLDecoder.decode(text, "UTF-8")
        } catch (e: IllegalArgumentException) {
            text
        }
    }

    fun doDpToPx(context: Context, dp: Number): Int {
        // toInt truncates, e.g. 1.5 dp at density 1.5 gives 2.25 and so 2 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
    }

    fun doPxToDp(context: Context, px: Number): Float {
        // E.g. 300 px at density 3 gives 100 dp.
        return px.toFloat() / context.resources.displayMetrics.density
    }

    fun getStatusBarHeight(): Int {
        val resources = Resources.getSystem()
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // A lookup id of 0 means the system has no such dimension, so 0 is returned.
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }
}
