/*
 * Holds one file for upload: its Uri, local path, integer media type, position, resolution and
 * horizontal flag.
 */
package com.lib.videotrimmer.model

import android.net.Uri

data class UploadFileData (val uri: Uri,
                           var filePath: String,
                           val mediaType: Int,
                           var position: Long,
                           var resolution: Long,
                           var isHorizontal: Boolean = false)
