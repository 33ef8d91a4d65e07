/*
 * Holds three Retrofit services, for normal, photo and billing calls. Each one is built by
 * setRestApiService from a type constant and a base URL, and all of them share the same OkHttp
 * setup. That setup adds headers, including the cookie stored by setCookie, then logs the
 * exchange. The service accessors must be called only after the matching setRestApiService call,
 * because the lateinit fields throw until they are set. The multipart helpers build single-file
 * form parts.
 */
package com.quariria.data.rest

import com.quariria.util.AppConfig
import com.orhanobut.logger.Logger

import java.io.File
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RestApiManager {
    /**
     * Selectors for setRestApiService; a value other than these three builds nothing.
     */
    val REST_API_TYPE_NORMAL = 1
    val REST_API_TYPE_PHOTO = 2
    val REST_API_TYPE_BILLING = 3

    /**
     * Two minutes, applied separately to the connect, write and read timeouts.
     */
    private const val REST_API_TIME_OUT = 2L
    private val REST_API_TIME_UNIT = TimeUnit.MINUTES

    /**
     * Read on every request by the header interceptor, so a later setCookie affects clients that
     * were already built.
     */
    internal var mCookie = ""

    private lateinit var mRestApiService: RestApiService
    private lateinit var mRestPhotoApiService: RestApiPhotoService
    private lateinit var mRestBillingApiService: RestApiBillingService

    fun setRestApiService(_type:Int, _url:String){
        // A new client is built on each call. The header interceptor is added first, so the
        // logging interceptor sees the request with the headers already added.
        val httpClient = OkHttpClient.Builder()
                .addInterceptor(getHeaderSettingInterceptor())
                .addInterceptor(LoggingInterceptor())
                .connectTimeout(REST_API_TIME_OUT, REST_API_TIME_UNIT)
                .writeTimeout(REST_API_TIME_OUT, REST_API_TIME_UNIT)
                .readTimeout(REST_API_TIME_OUT, REST_API_TIME_UNIT)
                .build()
        // Calling again with the same type replaces that service. For an unknown type this only
        // logs an error and leaves all services unchanged.
        when (_type) {
            REST_API_TYPE_NORMAL -> mRestApiService = Retrofit.Builder()
                    .baseUrl(_url)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient)
                    .build()
                    .create(RestApiService::class.java)
            REST_API_TYPE_PHOTO -> mRestPhotoApiService = Retrofit.Builder()
                    .baseUrl(_url)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient)
                    .build()
                    .create(RestApiPhotoService::class.java)
            // Uses the scalars converter instead of Gson, so billing calls handle plain strings
            // rather than JSON-mapped objects.
            REST_API_TYPE_BILLING -> mRestBillingApiService = Retrofit.Builder()
                    .baseUrl(_url)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .client(httpClient)
                    .build()
                    .create(RestApiBillingService::class.java)
            else -> Logger.e("invalid Type : $_type")
        }
    }

    private fun getHeaderSettingInterceptor() = Interceptor { chain ->
        val request = chain.request()
        val builder = request.newBuilder()
        builder.addHeader("Context-Type", "application/json;charset=euc-kr")
        // addHeader appends rather than replaces, and the Cookie header is sent even while mCookie
        // is still empty.
        builder.addHeader("Cookie", mCookie)
        builder.addHeader("User-Agent", AppConfig.WEB_VIEW_USER_AGENT_CODE)
        chain.proceed(builder.build())
    }

    fun makeRequestBodyPhoto(_imagefile:String): MultipartBody.Part {

        return MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("imagefile", URLEncoder.encode(File(_imagefile).name, "utf-8"),
                        File(_imagefile).asRequestBody("image/*".toMediaTypeOrNull()))
                .build()
                .part(0)
    }

    fun makeRequestBodyVoice(_name:String, _voidefile:String): MultipartBody.Part {
        return MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(_name, URLEncoder.encode(File(_voidefile).name, "utf-8"),
                        File(_voidefile).asRequestBody("audio/*".toMediaTypeOrNull()))
                .build()
                .part(0)

    }

    /**
     * Each accessor throws UninitializedPropertyAccessException until its type has been passed to
     * setRestApiService.
     */
    fun service() = mRestApiService
    fun servicePhoto() = mRestPhotoApiService
    fun serviceBilling() = mRestBillingApiService

    fun setCookie(cookie: String) {
        mCookie = cookie
    }
}
