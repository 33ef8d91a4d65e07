package com.quariria.call.connect.video

import com.quariria.call.connect.base.BaseReceiveNavigator

/**
 * Receive-side navigator for video calls.
 */
interface VideoTokReceiveNavigator : BaseReceiveNavigator
