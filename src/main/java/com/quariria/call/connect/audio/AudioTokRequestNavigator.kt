package com.quariria.call.connect.audio

import com.quariria.call.connect.base.BaseRequestNavigator

/**
 * Request-side navigator for audio calls.
 */
interface AudioTokRequestNavigator : BaseRequestNavigator
