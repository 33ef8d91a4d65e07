/*
 * Checks whether the app is running in a tampered environment and reports one combined result. The
 * three conditions are a signing certificate whose SHA-1 matches no entry of an encrypted resource
 * list, a rooted device, and an emulator. checkForgery keeps a shared flag, so it probes only on
 * its first call in the process and answers NONE on every later call. A USB_STATE broadcast
 * receiver can be registered and later unregistered around a listener. checkUsbDebuggingMode is a
 * one-off query that combines the ADB setting with the last sticky USB_STATE broadcast.
 */
package com.quariria.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.provider.Settings

import com.quariria.R
import com.facebook.appevents.internal.AppEventUtility
import com.scottyab.rootbeer.RootBeer
import com.snail.antifake.jni.EmulatorDetectUtil

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object ForgeryPreventionUtil {
    private var mUsbDebugDetectReceiver: UsbDebugDetectReceiver? = null
    private var isCheck = false  // The forgery check runs only once; later calls report NONE

    fun checkForgery(context: Context): ForgeryResult {
        if (isCheck) {
            return ForgeryResult.NONE
        }
        isCheck = true
        
        // All three probes run before the decision, so each is computed even when the signature
        // check alone decides the result.
        val isRooted = RootBeer(context).isRooted
        val isEmulator = EmulatorDetectUtil.isEmulator(context)
        val validSignature = isValidAppSignature(context)

        // Branch order sets precedence: a signature mismatch wins over everything else. For
        // example, a rooted emulator with a valid signature gives ROOT_N_EMULATOR.
        return when {
            !validSignature -> ForgeryResult.SIGN_MISMATCH
            isRooted && isEmulator -> ForgeryResult.ROOT_N_EMULATOR
            isRooted -> ForgeryResult.ROOT
            isEmulator -> ForgeryResult.EMULATOR
            else -> ForgeryResult.NONE
        }
    }

    fun registerAdbDetectReceiver(context: Context, listener: OnAdbUsbListener) {
        val filter = IntentFilter().apply {
            addAction("android.hardware.usb.action.USB_STATE")
        }
        val receiver = UsbDebugDetectReceiver(listener)
        if (Build.VERSION.SDK_INT >= 34) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
        // The field holds only the most recent receiver, and unregisterAdbDetectReceiver releases
        // that one.
        mUsbDebugDetectReceiver = receiver
    }

    fun unregisterAdbDetectReceiver(context: Context) {
        // Unregistering a receiver that is not registered throws IllegalArgumentException. The
        // field is cleared either way, so a second call does nothing.
        mUsbDebugDetectReceiver?.let {
            try {
                context.unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
                // Ignore if receiver was not registered
            }
        }
        mUsbDebugDetectReceiver = null
    }

    fun checkUsbDebuggingMode(context: Context): Boolean {
        // The non-short-circuit and evaluates both queries. The result is true only when ADB is
        // enabled and USB is connected.
        return isDebugEnable(context) and isUsbConnected(context)
    }

    private fun isDebugEnable(context: Context): Boolean {
        // A missing setting reads as 0, which means disabled.
        return Settings.Secure.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) != 0
    }

    private fun isUsbConnected(context: Context): Boolean {
        val intent = if (Build.VERSION.SDK_INT >= 34) {
            // Passing a null receiver registers nothing and returns the last sticky USB_STATE
            // intent, or null if none has been broadcast.
            context.registerReceiver(null, IntentFilter("android.hardware.usb.action.USB_STATE"), Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(null, IntentFilter("android.hardware.usb.action.USB_STATE"))
        }
        val extras = intent?.extras
        // Missing extras or a missing connected key both count as not connected.
        return extras != null && extras.getBoolean("connected")
    }

    // An exception during the check is treated as an invalid signature.
    @SuppressLint("PackageManagerGetSignatures")
    private fun isValidAppSignature(context: Context): Boolean {
        try {
            var signatures: Array<Signature>? = null
            if (Build.VERSION.SDK_INT >= 28) {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                // From API 28, signingInfo supplies the certificates that signed the APK contents,
                // and older releases fall back to the plain signatures field.
                signatures = packageInfo.signingInfo.apkContentsSigners
            } else {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                signatures = packageInfo.signatures
            }

            signatures?.forEach { sign ->
                val signatureBytes: ByteArray = sign.toByteArray()
                val sha1 = calcSHA1(signatureBytes)
                // Each stored entry is decrypted with the app key and compared case-insensitively
                // with this signer's hex SHA-1. The first match with any signer returns true.
                val resAry = context.resources.getStringArray(R.array.sha1_list)
                for (res in resAry) {
                    val decryptMsg = CipherHelper.decrypt(res, AppConfig.CIPHER_KEY)
                    if (decryptMsg.equals(sha1, ignoreCase = true)) return true
                }
            }
            // No signers, or no match among them, means an invalid signature.
            return false
        } catch (e: Exception) {
            return false
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    private fun calcSHA1(signature: ByteArray): String {
        // The digest is 20 bytes, so the hex string that is compared is 40 characters long.
        val md = MessageDigest.getInstance("SHA1")
        md.update(signature)

        // Byte to Hex Convert
        return AppEventUtility.bytesToHex(md.digest())
    }
}
