/*
 * Shows an incoming video call inside a chat screen, filled from the partner data in
 * `ConversationEnterData`. On create it binds the partner's image and nickname. On start it slides
 * the container and begins the countdown timer from the base dialog.
 */
package com.quariria.ui.chat.dialog

import android.content.Context
import android.os.Bundle
import com.quariria.R
import com.quariria.call.connect.video.VideoTokReceiveNavigator
import com.quariria.data.model.ConversationEnterData
import com.quariria.databinding.DialogVideoReceiveInChatBinding
import com.quariria.util.image.ImageUtil

class VideoTokReceiveInChatDialog(
    context: Context,
    navigatorChat: VideoTokReceiveNavigator?,
    val conversationEnterData : ConversationEnterData
) : BaseCallReceiveInChatDialog<DialogVideoReceiveInChatBinding, VideoTokReceiveNavigator>(context) {

    /**
     * The navigator may be null; it overrides the base class property so the shared call-receive
     * logic can reach it.
     */
    override var mNavigatorChat: VideoTokReceiveNavigator? = navigatorChat

    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_video_receive_in_chat
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.dialog = this
        setProfileUi()
    }

    override fun onStart() {
        super.onStart()
        slideDown(mBinding.pushContainer)

        // If the entry data has no connection time, the countdown uses 15 instead.
        startTimer(mBinding.remainTime, conversationEnterData.connectionTime ?: 15)
    }

    private fun setProfileUi() {
        // A null profile URL is passed on as an empty string rather than null.
        ImageUtil.setImageRound(context, mBinding.profileImage, conversationEnterData.partnerProfileImageUrl?: "" , 25)
        mBinding.memName.text = conversationEnterData.partnerNickname
    }
}
