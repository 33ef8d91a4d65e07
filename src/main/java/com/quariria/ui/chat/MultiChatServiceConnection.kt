/*
 * On connect, stores the service and the bound flag on the activity and passes the service to
 * whichever room fragments exist. On disconnect, clears both fields.
 */
package com.quariria.ui.chat

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.quariria.service.multichat.MultiChatBindService

/** The activity's binding to MultiChatBindService: hands the service to the room's fragments. */
class MultiChatServiceConnection(private val activity: BaseMultiChatActivity<*>) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        // The binder is cast straight to ChatBinder, so this connection only fits
        // MultiChatBindService.
        val service = (binder as MultiChatBindService.ChatBinder).getService()
        activity.mService = service
        activity.isBindingService = true
        // Fragments not yet created are skipped by the null checks and do not get the service
        // here.
        activity.mMultiChatFragment?.bindService(service)
        activity.mMultiMediaFragment?.bindService(service)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        activity.mService = null
        activity.isBindingService = false
    }
}
