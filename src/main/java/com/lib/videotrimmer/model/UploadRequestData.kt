/*
 * Bundles the OkHttp multipart parts and form bodies for one upload request; the image path and
 * part are required, while the video path and part may stay null.
 */
package com.lib.videotrimmer.model

import okhttp3.MultipartBody
import okhttp3.RequestBody

data class UploadRequestData(val videoPath: String? = null,
                             val imagePath: String,
                             val type: RequestBody,
                             val fileSlct: RequestBody,
                             val imageBody: MultipartBody.Part,
                             val videoBody: MultipartBody.Part? = null)
