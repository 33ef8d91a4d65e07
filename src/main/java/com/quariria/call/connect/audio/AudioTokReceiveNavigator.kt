package com.quariria.call.connect.audio

import com.quariria.call.connect.base.BaseReceiveNavigator

/**
 * Receive-side navigator for audio calls.
 */
interface AudioTokReceiveNavigator : BaseReceiveNavigator
