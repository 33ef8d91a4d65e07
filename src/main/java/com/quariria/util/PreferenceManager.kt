/*
 * Wraps one private SharedPreferences file, PREF_NAME, in typed put and get calls; each put writes
 * in the background with apply, and each get falls back to its default for a missing key.
 * getInstance builds a new wrapper on the application context at every call.
 */
package com.quariria.util

import android.content.Context
import android.content.SharedPreferences

/** The app's settings, one SharedPreferences file. */
class PreferenceManager private constructor(val applicationContext: Context) {

    private val preferences: SharedPreferences =
        applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun put(key: String, value: String?) = preferences.edit().putString(key, value).apply()
    fun put(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
    fun put(key: String, value: Int) = preferences.edit().putInt(key, value).apply()
    fun put(key: String, value: Long) = preferences.edit().putLong(key, value).apply()
    /**
     * Doubles are kept as the raw bits of a long, so getLong on the same key returns those bits,
     * not the number.
     */
    fun put(key: String, value: Double) =
        preferences.edit().putLong(key, java.lang.Double.doubleToRawLongBits(value)).apply()

    fun getString(key: String, defaultValue: String = ""): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = preferences.getBoolean(key, defaultValue)
    fun getInt(key: String, defaultValue: Int = 0): Int = preferences.getInt(key, defaultValue)
    fun getLong(key: String, defaultValue: Long = 0L): Long = preferences.getLong(key, defaultValue)
    /**
     * The contains check makes a missing key give defaultValue rather than the bits of 0L, which
     * read as 0.0.
     */
    fun getDouble(key: String, defaultValue: Double = 0.0): Double =
        if (preferences.contains(key)) java.lang.Double.longBitsToDouble(preferences.getLong(key, 0L)) else defaultValue

    companion object {
        const val PREF_NAME = "quariria_pref"

        /** Cheap: the platform keeps one SharedPreferences per file. */
        @JvmStatic
        fun getInstance(context: Context): PreferenceManager = PreferenceManager(context.applicationContext)
    }
}
