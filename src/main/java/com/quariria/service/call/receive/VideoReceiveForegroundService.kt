/*
 * Supplies the video-call values and actions that BaseTokReceiveForegroundService reaches through
 * its overridden members: an intent that addresses this same service and carries a CallAction
 * under "call_action", a 25000 ms countdown, a title colour and the "videoCall" type.
 * startConversationActivity picks the call screen from a build flag and passes
 * mConversationEnterData to it.
 */
package com.quariria.service.call.receive

import android.content.Intent
import com.quariria.BuildConfig
import com.quariria.R
import com.quariria.service.call.CallAction
import com.quariria.service.call.base.BaseTokReceiveForegroundService
import com.quariria.ui.call.video.ui.VideoTokActivity
import com.quariria.ui.call.video.ui.VideoTokFuegoActivity

class VideoReceiveForegroundService : BaseTokReceiveForegroundService() {
    override fun getServiceActionIntent(callAction:CallAction):Intent {
        val intent = Intent(applicationContext, VideoReceiveForegroundService::class.java)
        intent.putExtra("call_action", callAction)
        return intent
    }

    override val TAG :String= "VideoReceiveForegroundService"
    override val millisInFuture :Long= 25 * 1000
    override val titleColorResId: Int = R.color.notification_receive_video_tok_title_color
    override var mCallType: String = "videoCall"

    override fun startConversationActivity() {
        val intent: Intent

        // BuildConfig.ISFUEGO is fixed at build time, so each build only ever opens one of the two
        // call activities.
        if (BuildConfig.ISFUEGO) {
            intent = Intent(this, VideoTokFuegoActivity::class.java)
        } else {
            intent = Intent(this, VideoTokActivity::class.java)
        }
        // NEW_TASK is needed to start an activity from a Service. REORDER_TO_FRONT reuses a
        // running call screen, and EXCLUDE_FROM_RECENTS keeps the new task out of the recent-apps
        // list.
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
            or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("extra_conversation_enter_data", mConversationEnterData)

        startActivity(intent)
    }
}
