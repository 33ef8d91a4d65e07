/*
 * Checks for Bluetooth audio outputs through the audio manager and the default adapter.
 * getBluetoothState switches call audio to SCO when a SCO or A2DP output is present, and
 * getBluetoothConnectedState reports whether an A2DP output is present. Both do nothing, or return
 * false, when the adapter is missing or disabled.
 */
package com.quariria.util

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager

@SuppressLint("MissingPermission")
object BluetoothUtil {
    fun getBluetoothState(
        context: Context
    ) {
        val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
        // The !! below throws NullPointerException if the audio service is unavailable.
        val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        val devices = manager!!.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        // 如果蓝牙开启
        if (defaultAdapter != null && defaultAdapter.isEnabled) {
            for (device in devices) {
                when (device.type) {
                    AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> {
                        // Repeats the same routing calls for each matching device, so several
                        // outputs just set the same state again.
                        manager.mode = AudioManager.MODE_IN_COMMUNICATION
                        //开启SCO通道
                        manager.startBluetoothSco()
                        manager.setBluetoothScoOn(true)
                        manager.setSpeakerphoneOn(false)
                    }
                    else -> {
                    }
                }
            }
        }
    }
    fun getBluetoothConnectedState(
        context: Context
    ): Boolean {
        var isBlueToothConn = false
        val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
        val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        val devices = manager!!.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        // 如果蓝牙开启
        if (defaultAdapter != null && defaultAdapter.isEnabled) {
            for (device in devices) {
                when (device.type) {
                    // Only A2DP counts; an SCO-only output or an empty device list leaves the
                    // result false.
                    AudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> {
                        isBlueToothConn = true
                    }
                    else -> {

                    }
                }
            }
        }
        return isBlueToothConn
    }


}
