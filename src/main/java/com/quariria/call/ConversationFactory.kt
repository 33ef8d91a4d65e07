package com.quariria.call

import com.quariria.call.connect.audio.AudioConnectHelper
import com.quariria.call.connect.base.BaseConnectHelper
import com.quariria.call.connect.base.BaseReceiveNavigator
import com.quariria.call.connect.base.BaseRequestNavigator
import com.quariria.call.connect.base.UnconnectedHelper
import com.quariria.call.connect.video.VideoConnectHelper
import com.quariria.call.data.AudioInstance
import com.quariria.call.data.VideoInstance
import com.quariria.call.data.base.BaseInstance
import com.quariria.data.CallType

/**
 * Both methods have default bodies, so an implementer gets this mapping without overriding
 * anything.
 */
interface ConversationFactory {
    /**
     * 사용자가 연결 할 call type 에 따라 적합한 connectHelper 를 제공한다.
     *
     * @param type connect 하기 위한 call type
     * @return {@link BaseConnectHelper}
     * @see [BaseConnectHelper]
     */
    fun createConnectHelper(type: CallType): BaseConnectHelper<BaseRequestNavigator, BaseReceiveNavigator> {
        // FAKE shares the video helper. Any other type gets UnconnectedHelper, so this never
        // returns null.
        return when (type) {
            CallType.VIDEO_TOK, CallType.FAKE -> VideoConnectHelper()
            CallType.AUDIO_TOK -> AudioConnectHelper()
            else -> UnconnectedHelper()
        }
    }

    /**
     * 사용자가 연결 할 call type 에 따라 통화 시간을 측정하기 위한 instance 생성
     *
     * @param type 연결 할 call type
     * @return {@link BaseInstance}, 지원하지 않는 call type 이면 null
     * @see [BaseInstance]
     */
    fun createConnectInstanceData(type: CallType): BaseInstance? {
        // FAKE gets a VideoConnectHelper above but null here, so a FAKE call has no timing
        // instance.
        return when (type) {
            CallType.VIDEO_TOK -> VideoInstance()
            CallType.AUDIO_TOK -> AudioInstance()
            else -> null
        }
    }
}
