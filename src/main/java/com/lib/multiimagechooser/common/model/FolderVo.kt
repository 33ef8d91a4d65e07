/*
 * Holds one folder row for display; isCheck reads back the mutable check flag, which callers flip
 * in place.
 */
package com.lib.multiimagechooser.common.model

import android.net.Uri

/** One entry of the folder popup: id 0 is "all media". */
data class FolderVo(
    val folderId: Long,
    val folderName: String,
    val mainImage: Uri,
    val imagesCount: String,
    var check: Boolean
) {
    val isCheck: Boolean get() = check
}
