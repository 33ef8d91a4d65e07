package com.quariria.util

import android.content.Context
import android.net.Uri
import com.quariria.data.model.PhotoFileInfo
import com.quariria.data.rest.RestApiManager
import com.quariria.data.rest.RestApiRequest
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.net.URLEncoder

/** Uploads pictures to the photo server; the answer's file info goes to the callback. */
class UploadHelper {
    private var mDisposable: Disposable? = null

    /**
     * [uploadSlct] names what the upload is for (e.g. report, starChat), [fileSlct] the kind of
     * file ("p" picture). A refused upload shows the server's message and calls nothing.
     */
    fun uploadPicture2(
        context: Context,
        url: String,
        uploadSlct: okhttp3.RequestBody,
        memNo: Int,
        fileSlct: okhttp3.RequestBody,
        uris: ArrayList<Uri>,
        onSuccess: (PhotoFileInfo) -> Unit
    ) {
        val files = uris.mapNotNull { makeImagePart(context, it) }
        val memNoBody = memNo.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        mDisposable = RestApiRequest.request(
            RestApiManager.servicePhoto().uploadPicture(url, uploadSlct, memNoBody, fileSlct, files)
        ) { result ->
            if (result.retCode == "1") onSuccess(result.fileInfo)
            else ReduceToast.showToast(context, result.retMsg)
        }
    }

    /** A file or content uri as an "imagefile" part; null when it cannot be read. */
    private fun makeImagePart(context: Context, uri: Uri): MultipartBody.Part? {
        val bytes = try {
            if (uri.scheme == null || uri.scheme == "file") File(uri.path ?: return null).readBytes()
            else context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return null
        } catch (e: java.io.IOException) {
            DebugLog.e("UploadHelper", e.toString())
            return null
        }
        val name = URLEncoder.encode(uri.lastPathSegment ?: "image.jpg", "utf-8")
        return MultipartBody.Part.createFormData("imagefile", name, bytes.toRequestBody("image/*".toMediaTypeOrNull()))
    }
}
