/*
 * Request navigator for video calls that adds a showFakeDialog callback to the base contract.
 */
package com.quariria.call.connect.video

import com.quariria.call.connect.base.BaseRequestNavigator

interface VideoTokRequestNavigator : BaseRequestNavigator {
    fun showFakeDialog()
}
