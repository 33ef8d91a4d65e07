/*
 * Context extensions that read device details, fetch the phone number, build intents that open
 * SubActivity, and check whether a package is installed. The simple getters return strings and
 * fall back to an empty string when a lookup throws. The phone-number functions return their
 * result through a callback, and the permission they need depends on the SDK level. The three
 * intent builders all target SubActivity but differ in their extra keys and launch flags.
 */
package com.quariria.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

import androidx.core.content.ContextCompat

import com.quariria.ui.sub.SubActivity

import java.io.Serializable

import org.json.JSONObject

import pyxis.uzuki.live.richutilskt.utils.RPermission

fun Context.getSysDeviceId(): String?
{
    // Returns null if the setting is missing, so the result type stays nullable.
    val result = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    return result
}

fun Context.getSysAppVersion(): String
{
    val result = try
    {
        // Any exception, such as a missing package entry, turns into an empty string instead of
        // being thrown.
        packageManager.getPackageInfo(packageName, 0).versionName
    }
    catch (e: Exception)
    {
        ""
    }
    return result
}

fun Context.getSysPhoneVersion(): String
{
    val result = try
    {
        Build.VERSION.RELEASE
    }
    catch (e: Exception)
    {
        ""
    }
    return result
}

fun Context.getSysPhoneModel(): String
{
    val result = try
    {
        // Spaces are stripped, so "Pixel 7" becomes "Pixel7".
        Build.MODEL.replace(" ", "")
    }
    catch (e: Exception)
    {
        ""
    }
    return result
}

/** 기기 전화번호 */
fun Context.getSysPhoneNum(
    _isAlertDialog: Boolean,
    _callback: (number: String) -> Unit
)
{
    // From API 30 on, READ_PHONE_NUMBERS is the permission checked; older levels use
    // READ_PHONE_STATE.
    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        Manifest.permission.READ_PHONE_NUMBERS
    else
        Manifest.permission.READ_PHONE_STATE

    if (_isAlertDialog)
    {
        // RPermission may prompt the user, so _callback can run later, once the result arrives. A
        // denial gives "".
        RPermission.instance.checkPermission(this, arrayOf(permission)) { permissionState, _ ->

            if (RPermission.PERMISSION_GRANTED == permissionState)
            {
                val number = (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).line1Number
                // Dashes are removed and "+82" becomes "0", so "+82-10-1234-5678" becomes
                // "01012345678".
                _callback((number ?: "").replace("-", "").replace("+82", "0"))
            }
            else
            {
                _callback("")
            }
        }
    }
    else
    {
        // Only the current grant state is checked and the user is never prompted. The number is
        // passed on unchanged.
        if (RPermission.instance.checkPermissionGranted(this, arrayOf(permission)) == true)
        {
            val number = (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).line1Number
            _callback(number ?: "")
        }
        else
        {
            _callback("")
        }
    }
}

/**
 * 사용자 전화번호 반환
 */
fun Context.getUserPhoneNum(_callback: (number: String) -> Unit)
{
    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        Manifest.permission.READ_PHONE_NUMBERS
    else
        Manifest.permission.READ_PHONE_STATE

    var phoneNum = ""

    // The check runs synchronously, so _callback is called before this function returns, with ""
    // when permission is missing.
    val result = ContextCompat.checkSelfPermission(this, permission)
    if (result == PackageManager.PERMISSION_GRANTED)
    {
        phoneNum = (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).line1Number ?: ""
        phoneNum = phoneNum.replace("-", "")
        phoneNum = phoneNum.replace("+82", "0")
    }

    _callback(phoneNum)
}

fun Context.singleSubActivityIntent(
    _url: String,
    _referer: String = "",
    _title: String = "",
    _name: String = "",
    _option: String = "",
    _popSelect: String = "",
    _popupView: Boolean? = null,
    etcData : String? = ""
): Intent
{
    // Extra keys are fixed strings. The popup-select value goes under "popSlct", and a null
    // _popupView is stored as false.
    var intent = Intent(this, SubActivity::class.java)
    intent.putExtra("url", _url)
    intent.putExtra("referer", _referer)
    intent.putExtra("title", _title)
    intent.putExtra("name", _name)
    intent.putExtra("option", _option)
    intent.putExtra("popSlct", _popSelect)
    intent.putExtra("isPopupView", _popupView ?: false)
    intent.putExtra("etcData", etcData)

    // If SubActivity is already in the task, the activities above it are cleared and the existing
    // instance receives this intent instead of a new one being created.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    return intent
}

fun Context.subActivityIntent(
    _url: String,
    _history: Boolean = true,
    _referer: String = "",
    _title: String = "",
    _name: String = "",
    _option: String = "",
    _popSelect: String = "",
    _popupView: Boolean? = null,
    etcData : String? = "",
    postValue : String? = null,
): Intent
{
    var intent = Intent(this, SubActivity::class.java)

    intent.putExtra("url", _url)
    intent.putExtra("referer", _referer)
    intent.putExtra("title", _title)
    intent.putExtra("name", _name)
    intent.putExtra("option", _option)
    intent.putExtra("popSlct", _popSelect)
    intent.putExtra("isPopupView", _popupView ?: false)

    intent.putExtra("etcData", etcData)
    intent.putExtra("postValue", postValue)

    // With _history false, SubActivity is not kept in the back stack after the user leaves it.
    if (!_history)
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY

    return intent
}

fun Context.subActivityIntent2(
    _url: String,
    _history: Boolean = true,
    _name: String = "",
    _option : JSONObject? = null,
    _popupView: Boolean? = false,
    _isMultiChat: Boolean? = null,
): Intent
{
    var intent = Intent(this, SubActivity::class.java)

    intent.putExtra("url", _url)
    intent.putExtra("name", _name)
    // The casts store Serializable extras, so a null stays null rather than becoming false as in
    // the other builders.
    intent.putExtra("isPopupView", _popupView as Serializable?)
    intent.putExtra("isMultiChat", _isMultiChat as Serializable?)
    // The JSON is stored as a string under the key "_option", not "option", and is absent when
    // _option is null.
    intent.putExtra("_option", _option?.toString())

    if (!_history)
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY

    return intent
}

fun Context.getAppInstallStateInDevice(packageName : String) : Boolean
{
    try
    {
        // Only NameNotFoundException maps to false; any other exception is passed to the caller.
        packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
    }
    catch (e: PackageManager.NameNotFoundException)
    {
        return false
    }

    return true
}
