/*
 * Lookup helpers that return a fallback instead of throwing for missing keys.
 */
package com.quariria.util

import org.json.JSONObject

object SafeUtil {
    private const val TAG = "SafeUtil"
    /**
     * A key present with a null value returns null, not the default.
     */
    fun <K, V> getOrDefault(map: Map<K, V>, key: K, defaultValue: V) = if (map.containsKey(key)) {
        map.getValue(key)
    } else {
        defaultValue
    }

    @Suppress("UNCHECKED_CAST")
    fun <V> JSONObject.getOrDefault(key : String,defaultValue: V) : V {
        // A key holding JSON null counts as present, so JSONObject.NULL comes back instead of the
        // default.
        return if (has(key)) {
            try{
                get(key) as V
            }catch (e: Exception){
                DebugLog.e(TAG,"Type Error : $e")
                defaultValue
            }
        } else {
            defaultValue
        }
    }
}
