/*
 * Overrides each abstract member of BaseConnectHelper with an empty body. It never assigns
 * navigators or registers the receiver, so the inherited acceptTok, rejectTok, blockTok and
 * cancelTok do nothing, and stopConversation skips unregistering.
 */
package com.quariria.call.connect.base

import android.content.Context
import com.quariria.ui.base.BaseNavigator
import org.json.JSONObject

/**
 * 통화 연결이 없는 상태의 헬퍼
 * 모든 함수는 비어있습니다.
 */
class UnconnectedHelper : BaseConnectHelper<BaseRequestNavigator, BaseReceiveNavigator>() {

    override fun requestTok(
        activityContext: Context,
        navigator: BaseNavigator?,
        onStopConversation: () -> Unit
    ) {}

    override fun receiveTok(
        context: Context,
        isInApp: Boolean,
        data: JSONObject?,
        onStopConversation: () -> Unit,
        onAcceptTok: () -> Unit
    ) {}

    override fun receiveTokInChat(
        context: Context,
        data: JSONObject?,
        onStopConversation: () -> Unit,
        onAcceptTok: () -> Unit
    ) {}

    override fun startConversationActivity(activityContext: Context) {}

    override fun callFromAppEndUpTok(callTime: Int, fromFloating: Boolean, showTimeSale: Boolean?) {}

    override fun rejectFromActivity() {}
}
