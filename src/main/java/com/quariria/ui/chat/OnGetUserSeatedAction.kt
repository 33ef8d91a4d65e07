/*
 * Seats a member in the floating media grid, using the grid child at the user's seat number, so
 * that index must point at an existing MultiMediaFloatingView. Media setup runs only while the
 * service reports floating mode. In video rooms it attaches local or remote video and applies the
 * video mute state. In audio rooms it only lifts the mandate mute for the local host. The seat
 * view then receives the user info.
 */
package com.quariria.ui.chat

import com.quariria.data.model.MemberType
import com.quariria.data.model.MultiConversationUserInfo
import com.quariria.data.model.RoomType
import com.quariria.service.multichat.MultiChatBindService
import com.quariria.ui.widget.MultiMediaFloatingView
import com.quariria.util.AvStatusHelper

/**
 * itemChangeUser marks an update to someone already seated. When it is true, video views are not
 * added again and the host's video and mic flags are not set again.
 */
internal class OnGetUserSeatedAction(private val fragment: MultiChatFragment,
                                     private val userInfo: MultiConversationUserInfo,
                                     private val itemChangeUser: Boolean,
                                     private val isChange: Boolean) : () -> Unit {

    override fun invoke() {
        //取得用戶入座位置的view
        val targetSeat =
                (fragment.mBinding.includeUiMediaFloating.layoutFloatingGrid.getChildAt(userInfo.seatNumber) as MultiMediaFloatingView)

        //判斷用戶是否是主持人
        val isHost = userInfo.memType == MemberType.MANAGER.memType
        val memberInfo = userInfo
        val isSeatedAnimation = isChange
        val isUserItemChange = itemChangeUser
        //用戶入座
        targetSeat.setSelfAudioMuteStateImage(memberInfo.isSelfAudioMute)
        if (fragment.mService?.isFloating()?.value == true) {
            if (fragment.mRoomType == RoomType.VIDEO.roomType) {
                //視訊
                fragment.mService?.mRtcEngine?.also {
                    if (memberInfo.memNo == MultiChatBindService.localMemNo) {
                        //是自己
                        //解除突破權限的狀態
                        if (isHost && isSeatedAnimation && !isUserItemChange) {
                            fragment.releaseMuteByMandate(memberInfo, targetSeat)
                        }
                        if (!isUserItemChange) targetSeat.addLocalVideo2(memberInfo.memNo, it)
                    } else {
                        //如果是別人，則添加別人的畫面到view上
                         if (!isUserItemChange)targetSeat.addRemoteVideo2(memberInfo.memNo, it)
                    }
                }

                //視訊狀態
                targetSeat.muteVideo(AvStatusHelper.isVideoMuted(memberInfo.avStatus))

            } else if (fragment.mRoomType == RoomType.AUDIO.roomType) {
                //音訊
                if (fragment.mService?.mRtcEngine != null) {
                    if (memberInfo.memNo == MultiChatBindService.localMemNo) {
                        if (isHost && isSeatedAnimation && !isUserItemChange) {
                    //解除突破權限的狀態
                    fragment.releaseMuteByMandate(memberInfo, targetSeat)
                        }
                    }
                }
            }
        }
        //保存自己的視訊和麥克風狀態 (判斷主持人初始化的微視訊狀態)
        if (isHost && userInfo.memNo == MultiChatBindService.localMemNo && !isUserItemChange) { //自己；主持人(房主)
            fragment.mViewModel.setVideoOn(true)
            fragment.mViewModel.setMicOn(true)
        }
        targetSeat.setUserInfo(userInfo)
        if (userInfo.memNo == MultiChatBindService.localMemNo) {
            // Runs each time the local user is seated, item updates included, and only after the
            // seat view already holds the info.
            fragment.mViewModel.getUserInfoFinish(userInfo.avStatus)
        }
    }
}
