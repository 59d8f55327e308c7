/*
 * Retrofit interface for the module's local HTTP API (configuration, network scan and join, MQTT
 * credentials, SIL info and local-mode alerts), plus a factory that builds it. Each call returns
 * an RxJava 1 Observable that sends its request only when subscribed, and Gson turns the bodies
 * into models. The factory caches one instance built from the dev kit URL. When that URL changes
 * in preferences, destroy must run before create, or the old address stays in use.
 */
package com.galrero.pellarel.data.remote

import android.content.Context
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.diagnostics.ExitLocalModeRequest
import com.galrero.pellarel.data.models.diagnostics.LocalModeAlertListResponse
import com.galrero.pellarel.data.models.diagnostics.LocalModeDeviceListResponse
import com.galrero.pellarel.views.provisioning.ModuleConfiguration
import com.galrero.pellarel.views.provisioning.PellaRelNetworks
import com.galrero.pellarel.views.provisioning.wifi.ConnectSystemRequest
import com.galrero.pellarel.views.provisioning.wifi.CredMQTTRequest
import com.galrero.pellarel.views.provisioning.wifi.ResponseSIL
import com.galrero.pellarel.views.provisioning.wifi.SimpleSuccessResponse
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable

/**
 * The Wi-Fi module's local web service as the older provisioning flow calls it, with RxJava 1
 * Observables. Paths are relative to the dev kit URL kept in preferences.
 */
interface PellaRelModuleWebService {

    @get:GET("sys")
    val configuration: Observable<ModuleConfiguration>

    @POST("sys")
    fun postToSys(@Body o: JsonElement): Observable<SimpleSuccessResponse>

    @get:GET("sys/scan")
    val networks: Observable<PellaRelNetworks>

    @POST("sys/network")
    fun connectSystem(@Body request: ConnectSystemRequest): Observable<SimpleSuccessResponse>

    /**
     * The ResponseBody comes back unparsed, so the subscriber reads the text itself and must close
     * the body.
     */
    @GET("cred")
    fun getCredFromMQTT(): Observable<ResponseBody>

    @POST("cred")
    fun postCredToMQTT(@Body credMQTTRequest: CredMQTTRequest): Observable<ResponseBody>

    @get:GET("sil")
    val getSilInfo: Observable<ResponseSIL>

    /**
     * deviceID yields a LocalModeDeviceListResponse read from lm/alerts, while getAlertList
     * fetches the alerts of one device at lm/alerts/{deviceId}; for example, 7 requests
     * lm/alerts/7.
     */
    @get:GET("lm/alerts")
    val deviceID: Observable<LocalModeDeviceListResponse>

    @GET("lm/alerts/{deviceId}")
    fun getAlertList(@Path("deviceId") deviceId: Int): Observable<LocalModeAlertListResponse>

    @POST("lm/exit")
    fun postExitLocalMode(@Body exitLocalModeRequest: ExitLocalModeRequest): Observable<ResponseBody>

    /**
     * create keeps one service for the current dev kit URL; destroy drops it so the next create
     * reads the URL again. create_decode builds a service whose JSON keeps characters such as
     * '=' and '&' as they are (no HTML escaping), for the network credentials.
     */
    object Factory {
        private var service: PellaRelModuleWebService? = null

        // Returns the cached service when one exists. Only a null cache reads the URL and builds a
        // new service, so a service built for an old URL stays in use until destroy.
        fun create(mSharedPreferenceUtils: SharedPreferenceUtils, context: Context): PellaRelModuleWebService =
            service ?: build(mSharedPreferenceUtils, GsonBuilder().create()).also { service = it }

        // Builds a fresh service on every call and never caches it, so it always reads the current
        // URL and is not affected by destroy.
        fun create_decode(mSharedPreferenceUtils: SharedPreferenceUtils, context: Context): PellaRelModuleWebService =
            build(mSharedPreferenceUtils, GsonBuilder().disableHtmlEscaping().create())

        fun destroy() {
            service = null
        }

        private fun build(mSharedPreferenceUtils: SharedPreferenceUtils, gson: com.google.gson.Gson): PellaRelModuleWebService {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
            val client = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .build()
            // Retrofit throws IllegalArgumentException here when the stored URL has a path that
            // does not end in '/', so a bad stored value fails at build time, not at the first
            // request.
            return Retrofit.Builder().baseUrl(mSharedPreferenceUtils.getDevkitURL())
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson)).build()
                .create(PellaRelModuleWebService::class.java)
        }
    }
}
