/*
 * Supplies the audio-call values and actions that BaseTokReceiveForegroundService reaches through
 * its overridden members: an intent that addresses this same service and carries a CallAction
 * under "call_action", a countdown of 25000 milliseconds, a title colour and the "audioCall" type.
 * startConversationActivity opens AudioTokActivity and passes mConversationEnterData along.
 */
package com.quariria.service.call.receive

import android.content.Intent
import com.quariria.R
import com.quariria.service.call.CallAction
import com.quariria.service.call.base.BaseTokReceiveForegroundService
import com.quariria.ui.call.audio.ui.AudioTokActivity

class AudioReceiveForegroundService : BaseTokReceiveForegroundService() {
    override fun getServiceActionIntent(callAction: CallAction):Intent {
        val intent = Intent(applicationContext, AudioReceiveForegroundService::class.java)
        intent.putExtra("call_action", callAction)
        return intent
    }

    override val TAG :String= "AudioReceiveForegroundService"
    override val millisInFuture :Long= 25 * 1000
    override val titleColorResId: Int =R.color.notification_receive_audio_tok_title_color
    override var mCallType: String = "audioCall"

    override fun startConversationActivity() {
        val intent = Intent(this, AudioTokActivity::class.java)
        // NEW_TASK is required when an activity is started from a Service context.
        // REORDER_TO_FRONT brings an existing AudioTokActivity forward instead of stacking a
        // second one.
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
            or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("extra_conversation_enter_data", mConversationEnterData)

        startActivity(intent)
    }
}
