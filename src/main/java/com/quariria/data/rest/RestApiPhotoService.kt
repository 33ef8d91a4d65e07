/*
 * A Retrofit multipart upload whose target is given per call, since @Url replaces the base URL.
 */
package com.quariria.data.rest

import com.quariria.data.model.PhotoFileData2
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/** The photo server (AppConfig.URL_PHOTO): uploads to the upload URL the API hands out. */
interface RestApiPhotoService {
    /**
     * The three fields go as named text parts, and each part in files carries its own name and
     * body.
     */
    @Multipart
    @POST
    fun uploadPicture(
        @Url url: String,
        @Part("uploadSlct") uploadSlct: RequestBody,
        @Part("memNo") memNo: RequestBody,
        @Part("fileSlct") fileSlct: RequestBody,
        @Part files: List<@JvmSuppressWildcards MultipartBody.Part>
    ): Observable<PhotoFileData2>
}
