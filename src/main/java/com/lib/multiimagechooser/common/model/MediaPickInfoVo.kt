package com.lib.multiimagechooser.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the chooser was opened for: type "imageGallery", "videoGallery" or "multiGallery";
 * selectMode 0 picks one item, 1 and 3 pick up to selectCount items.
 */
@Parcelize
data class MediaPickInfoVo(val type: String, val selectMode: Int, val selectCount: Int) : Parcelable
