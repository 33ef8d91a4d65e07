/*
 * Watches Bluetooth link and SCO audio broadcasts and routes call audio to or from a headset.
 * Construction registers the receiver and schedules a first SCO connection when an A2DP output
 * exists. onReceive tracks ACL and SCO state in two flags and schedules delayed reconnects.
 * Delayed work runs on the main dispatcher under delayedJobs, so unregisterBlueToothMonitor stops
 * it.
 */
package com.quariria.util

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build

import com.quariria.call.ConversationHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("MissingPermission")
class BlueToothMonitor(val context: Context, listener: BlueToothMonitorListener?) :
        BroadcastReceiver() {
    interface BlueToothMonitorListener {
        fun onConnected()
        fun onDisConnected()
    }

    private val bluetoothManager: BluetoothManager =
        context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * These are delays in milliseconds for delay(): 1000 before the first connection, 4000 before
     * checking SCO after an ACL connect, and 500 before reopening SCO.
     */
    private val CONNECT_DELAY_SECOND :Long = 1 * 1000L
    private val RECONNECT_DELAY_SECOND :Long = 4 * 1000L
    private val RECONNECT_SCO_DELAY_SECOND :Long = 500
    /**
     * Read once at construction, so for the whole life of this monitor it decides whether the
     * speaker comes back on in disconnectBluetooth.
     */
    private val isVideoTok = ConversationHelper.getInstance().checkIsInVideoConversation()
    //是否已连接蓝牙耳机成功
    private var isBluetoothConnected = false
    //是否已打开声道
    private var isScoConnected = false
    var listener: BlueToothMonitorListener?=null
    private var reconnectBluetoothJob: Job? = null
    private var reconnectScoJob: Job? = null
    /**
     * SupervisorJob parent of every delayed launch, so one failing child leaves the rest running.
     * Once it is cancelled, later launches never run.
     */
    private val delayedJobs = SupervisorJob()

    /**
     * Must stay after the listener and delayedJobs declarations because initializers run in order.
     * Placed earlier, listener's null initializer would overwrite the argument, and delayedJobs
     * would still be uninitialized when checkBluetoothConnected launches.
     */
    init {
        this.listener=listener
        registerBlueToothMonitor()
        checkBluetoothConnected()
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag", "ObsoleteSdkInt")
    private fun registerBlueToothMonitor() {
        val filter = IntentFilter()
        filter.addAction(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED)
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        filter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
        // From API 34 the receiver is registered with an explicit export flag; earlier releases
        // use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            context.registerReceiver(this, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(this, filter)
        }
    }
    private fun checkBluetoothConnected() {
        val defaultAdapter = (bluetoothManager.adapter)
        val manager = audioManager
        val devices = manager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        if (defaultAdapter != null && defaultAdapter.isEnabled) {
            for (device in devices) {
                when (device.type) {
                    // Launches one job per A2DP output found, and each job notifies the listener
                    // and opens SCO after the one-second delay.
                    AudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> {
                        //先改为连接状态，并延时连接一次
                        CoroutineScope(Dispatchers.Main + delayedJobs).launch {
                            delay(CONNECT_DELAY_SECOND)
                            listener?.onConnected()
                            connectBluetooth()
                        }
                    }
                }
            }
        }
    }

    fun unregisterBlueToothMonitor() {
        context.unregisterReceiver(this)
        // Delayed jobs still pending are cancelled and the listener is dropped.
        delayedJobs.cancel()
        listener=null
    }
    private fun connectBluetooth(): Unit {
        // Communication mode plus SCO routes call audio through the headset's voice link and turns
        // the speaker off.
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION)
        audioManager.startBluetoothSco()
        audioManager.setBluetoothScoOn(true)
        audioManager.setSpeakerphoneOn(false)
    }

    private fun disconnectBluetooth(): Unit {
        audioManager.stopBluetoothSco()
        audioManager.setBluetoothScoOn(false)
        // The speaker goes back on only for a video conversation.
        audioManager.setSpeakerphoneOn(isVideoTok)
    }
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            BluetoothDevice.ACTION_ACL_CONNECTED -> {
                //延时后声道仍未打开则连接一次
                isBluetoothConnected = true
                // Cancelling the earlier job means repeated ACL connects leave just one pending
                // check, timed from the latest event.
                reconnectBluetoothJob?.cancel()
                reconnectBluetoothJob=null
                reconnectBluetoothJob = CoroutineScope(Dispatchers.Main + delayedJobs).launch {
                    delay(RECONNECT_DELAY_SECOND)
                    if (!audioManager.isBluetoothScoOn)
                        connectBluetooth()
                }
            }
            BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                isBluetoothConnected = false
            }
            AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED -> {
                // -1 is the default when the extra is absent, and like any other unlisted state it
                // falls to the empty branch.
                var state = intent!!.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1)
                when (state) {
                    AudioManager.SCO_AUDIO_STATE_CONNECTED -> {
                        isScoConnected = true
                        isBluetoothConnected = true
                        listener?.onConnected()
                    }
                    AudioManager.SCO_AUDIO_STATE_DISCONNECTED -> {
                        val wasScoConnected = isScoConnected
                        isScoConnected = false
                        listener?.onDisConnected()
                        //蓝牙已连接，但是声道断开，这时延时重新打开一次声道
                        if (isBluetoothConnected && !isScoConnected) {
                            reconnectScoJob?.cancel()
                            reconnectScoJob=null
                            reconnectScoJob = CoroutineScope(Dispatchers.Main + delayedJobs).launch {
                                delay(RECONNECT_SCO_DELAY_SECOND)
                                connectBluetooth()
                            }
                        } else if (wasScoConnected) {
                            disconnectBluetooth()
                        }
                    }
                    else -> {

                    }

                }

            }

        }
    }
}
