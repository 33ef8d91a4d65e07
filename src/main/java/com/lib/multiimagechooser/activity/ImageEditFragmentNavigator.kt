/*
 * Beyond the base navigator, the view model asks which pager page is shown and asks for a crop to
 * start.
 */
package com.lib.multiimagechooser.activity

import com.lib.multiimagechooser.base.BaseFragmentNavigator

/** What the image edit view model asks of its screen. */
interface ImageEditFragmentNavigator : BaseFragmentNavigator {
    fun currentImageIndex(): Int
    fun openCropPickPhoto()
}
