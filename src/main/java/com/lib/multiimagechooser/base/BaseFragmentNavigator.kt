/*
 * onConfirm has an empty default, so a screen that never uploads needs no override.
 */
package com.lib.multiimagechooser.base

import com.lib.videotrimmer.model.MediaInfo

/**
 * What every screen of the chooser offers its view model: the list of uploaded media at the end.
 */
interface BaseFragmentNavigator {
    fun onConfirm(list: List<MediaInfo>) {}
}
