/*
 * Shows an incoming audio-call prompt inside a chat, filled with the partner's image and nickname
 * from conversationEnterData. onCreate binds the dialog and sets the profile, then onStart slides
 * in pushContainer and starts the base class countdown on remainTime.
 */
package com.quariria.ui.chat.dialog

import android.content.Context
import android.os.Bundle
import com.quariria.R
import com.quariria.call.connect.audio.AudioTokReceiveNavigator
import com.quariria.data.model.ConversationEnterData
import com.quariria.databinding.DialogAudioReceiveInChatBinding
import com.quariria.util.image.ImageUtil

class AudioTokReceiveInChatDialog(
    context: Context,
    navigatorChat: AudioTokReceiveNavigator?,
    val conversationEnterData: ConversationEnterData
) : BaseCallReceiveInChatDialog<DialogAudioReceiveInChatBinding, AudioTokReceiveNavigator>(context) {

    /**
     * Replaces the base class navigator with the one passed in, which may be null.
     */
    override var mNavigatorChat: AudioTokReceiveNavigator? = navigatorChat

    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_audio_receive_in_chat
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.run {
            dialog = this@AudioTokReceiveInChatDialog
        }
        setProfileUi()
    }

    override fun onStart() {
        super.onStart()
        slideDown(mBinding.pushContainer)
        // The timer restarts with 25 each time the dialog starts.
        startTimer(mBinding.remainTime, 25)
    }

    /**
     * 상대 프로필 이미지 UI 업데이트
     */
    private fun setProfileUi() {
        mBinding.run {
            ImageUtil.setImageRound(
                context,
                profileImage,
                conversationEnterData.partnerProfileImageUrl ?: "",
                25
            )
            memName.text = conversationEnterData.partnerNickname
        }
    }
}
