/*
 * Every method posts to the same relative API_PATH against the base URL; the methods differ only
 * in how parameters go out and how the answer is typed. Each returns an RxJava Observable, so the
 * request is sent only on subscription. @JvmSuppressWildcards keeps Map<String, Any> and similar
 * types free of the wildcards Kotlin adds for Java, which Retrofit rejects in parameter types.
 */
package com.quariria.data.rest

import com.quariria.data.model.BaseData
import com.quariria.data.model.ConversationEnterData
import com.quariria.data.model.GiftData
import com.quariria.data.model.MultiChatProfileMemberData
import com.quariria.data.model.PmChatReqInfo
import com.quariria.data.model.VersionData
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The app's API: every call posts a form whose "cmd" names the action. Answers are JSON; the
 * untyped ones come as maps (JSONObject(map) reads them).
 */
@JvmSuppressWildcards
interface RestApiService {
    @FormUrlEncoded
    @POST(API_PATH)
    fun request(@FieldMap params: Map<String, Any>): Observable<Map<String, Any>>

    /** Values other than text (JSON objects, arrays) are sent as their JSON text. */
    @FormUrlEncoded
    @POST(API_PATH)
    fun request2(@FieldMap params: Map<String, Any>): Observable<Map<String, Any>>

    @FormUrlEncoded
    @POST(API_PATH)
    fun getGiftItemsInfo(@FieldMap params: Map<String, String>): Observable<BaseData<ArrayList<GiftData>>>

    /**
     * The only form method with named fields: just cmd and actMode are posted.
     */
    @FormUrlEncoded
    @POST(API_PATH)
    fun getGiftResInfo(@Field("cmd") cmd: String, @Field("actMode") actMode: String): Observable<BaseData<VersionData>>

    @FormUrlEncoded
    @POST(API_PATH)
    fun getProfileData(@FieldMap params: Map<String, String>): Observable<Map<String, Any>>

    @FormUrlEncoded
    @POST(API_PATH)
    fun getStarProfileData(@FieldMap params: Map<String, String>): Observable<BaseData<MultiChatProfileMemberData>>

    @FormUrlEncoded
    @POST(API_PATH)
    fun getPmChatInfo(@FieldMap params: Map<String, String>): Observable<BaseData<ConversationEnterData>>

    @FormUrlEncoded
    @POST(API_PATH)
    fun getStarApiCode(@FieldMap params: Map<String, String>): Observable<PmChatReqInfo>

    /**
     * Multipart, unlike the rest: cmd, toObject and toArray go in the URL query, and effectSlct
     * and useYn go as body parts.
     */
    @Multipart
    @POST(API_PATH)
    fun getMultiChatRoomEffects(
        @Query("cmd") cmd: String,
        @Part("effectSlct") effectSlct: RequestBody,
        @Part("useYn") useYn: RequestBody,
        @Query("toObject") toObject: Boolean,
        @Query("toArray") toArray: Boolean
    ): Observable<Map<String, Any>>

    @FormUrlEncoded
    @POST(API_PATH)
    fun updateToken(@FieldMap params: Map<String, String>): Observable<Map<String, Any>>

    companion object {
        // There is no leading slash, so Retrofit appends this to the base URL's path rather than
        // to the host root.
        const val API_PATH = "_global/api/index.php"
    }
}
