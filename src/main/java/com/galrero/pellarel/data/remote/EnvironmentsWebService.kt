/*
 * Builds a Retrofit client, using RxJava2 Observables and Gson, for two POST endpoints:
 * environment lookup by system key and anonymous token retrieval. Factory.create keeps the given
 * SharedPreferenceUtils in a field that AddHeaderInterceptor reads on every request. Each later
 * create call therefore replaces the preferences that all clients built by this factory read. On
 * each request the header interceptor adds the system key and secret and, unless one is already
 * present, a user or anonymous token. Logging then records the headers with the secret and token
 * values redacted.
 */
package com.galrero.pellarel.data.remote

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.environment.EnvironmentResponse
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.POST
import retrofit2.http.Path
import timber.log.Timber
import unnamed.InvocationInterceptor

interface EnvironmentsWebService {
    @POST("code/{system_key}/environments")
    fun getEnvironments(@Path(value = "system_key") systemKey: String): Observable<EnvironmentResponse>

    @POST("user/anon")
    fun getAnonToken(): Observable<Models.AnonymousResponse>


    object Factory {
        // Written by create and read by AddHeaderInterceptor at request time, so header values
        // reflect the preferences as they are when each request is sent, not when the client was
        // built.
        private lateinit var sharedPreferenceUtils: SharedPreferenceUtils

        fun create(
            mContext: Context,
            mSharedPreferenceUtils: SharedPreferenceUtils
        ): EnvironmentsWebService {
            sharedPreferenceUtils = mSharedPreferenceUtils

            // The base URL is read only once, here; a later change in preferences takes effect
            // only for a service built by a new create call.
            val url = mSharedPreferenceUtils.getURL()

            val retrofit = Retrofit.Builder().baseUrl(url)
                .client(getClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create())).build()

            return retrofit.create(EnvironmentsWebService::class.java)
        }

        private fun getClient(): OkHttpClient {
            val client = OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES)

            // Added before the logging interceptor so the logged headers include the ones this
            // interceptor inserts.
            client.addInterceptor(AddHeaderInterceptor())

            val loggingInterceptor = HttpLoggingInterceptor()
            // HEADERS level logs request and response lines and headers, without bodies.
            loggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
            // Keep credentials out of the request log
            loggingInterceptor.redactHeader("ClearBlade-SystemSecret")
            loggingInterceptor.redactHeader("ClearBlade-UserToken")
            client.addInterceptor(loggingInterceptor)
            client.addInterceptor(InvocationInterceptor())

            return client.build()
        }

        private class AddHeaderInterceptor : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                try {
                    val original = chain.request()
                    val systemKey = sharedPreferenceUtils.systemKey
                    val systemSecret = sharedPreferenceUtils.systemSecret

                    // Request customization: add request headers
                    val requestBuilder = original.newBuilder()
                    requestBuilder.addHeader("ClearBlade-SystemKey", systemKey)
                    requestBuilder.addHeader("ClearBlade-SystemSecret", systemSecret)

                    // A token header already set on the request wins. Otherwise the user token is
                    // preferred over the anonymous one, and with neither the request still goes
                    // out without a token.
                    if (!chain.request().headers.names()
                            .contains("ClearBlade-UserToken")
                    ) {
                        if (sharedPreferenceUtils.userToken.isNotBlank()) {
                            val userToken = sharedPreferenceUtils.userToken
                            requestBuilder.addHeader("ClearBlade-UserToken", userToken)
                        } else if (sharedPreferenceUtils.anonymous.isNotBlank()) {
                            val anonToken = sharedPreferenceUtils.anonymous
                            requestBuilder.addHeader(
                                "ClearBlade-UserToken",
                                anonToken
                            )
                        } else {
                            Timber.d("Both anonymous and user's tokens are empty")
                        }
                    }

                    val request = requestBuilder.build()
                    return chain.proceed(request)
                } catch (ex: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                    Timber.e("EnvironmentsWebService interceptor error $ex")
                    throw ex
                }
            }
        }
    }
}
