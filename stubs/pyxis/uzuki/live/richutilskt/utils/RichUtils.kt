// Stand-in for the utility functions of richutilskt (pyxis.uzuki.live.richutilskt, not served by the
// registry) that the app calls: running on the main thread, putting any value in a Bundle, and an
// empty check. Written from the callers with the platform's APIs.
package pyxis.uzuki.live.richutilskt.utils

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import java.io.Serializable

/**
 * Posts action to the main thread, also when called on it, so it runs after what is already
 * queued there (MissionViewModel reads values it posted just before).
 */
fun runOnUiThread(action: () -> Unit) {
    Handler(Looper.getMainLooper()).post { action() }
}

/** Puts value under key with the Bundle method that fits its type. */
@Suppress("UNCHECKED_CAST")
fun Bundle.put(key: String, value: Any?) {
    when (value) {
        null -> putString(key, null)
        is Boolean -> putBoolean(key, value)
        is Byte -> putByte(key, value)
        is Char -> putChar(key, value)
        is Short -> putShort(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        is Double -> putDouble(key, value)
        is String -> putString(key, value)
        is CharSequence -> putCharSequence(key, value)
        is Bundle -> putBundle(key, value)
        is Parcelable -> putParcelable(key, value)
        is ArrayList<*> -> when {
            value.isEmpty() -> putSerializable(key, value)
            value.all { it is Int } -> putIntegerArrayList(key, value as ArrayList<Int>)
            value.all { it is String } -> putStringArrayList(key, value as ArrayList<String>)
            value.all { it is Parcelable } -> putParcelableArrayList(key, value as ArrayList<Parcelable>)
            value.all { it is CharSequence } -> putCharSequenceArrayList(key, value as ArrayList<CharSequence>)
            else -> putSerializable(key, value)
        }
        is Serializable -> putSerializable(key, value)
        else -> throw IllegalArgumentException("a ${value.javaClass.name} cannot be put in a Bundle")
    }
}

/** True for null or "". */
fun String?.isEmpty(): Boolean = this == null || length == 0

/** The same functions, for callers that name the class. */
object RichUtils {
    fun runOnUiThread(action: () -> Unit) = pyxis.uzuki.live.richutilskt.utils.runOnUiThread(action)

    fun put(bundle: Bundle, key: String, value: Any?) = bundle.put(key, value)
}
