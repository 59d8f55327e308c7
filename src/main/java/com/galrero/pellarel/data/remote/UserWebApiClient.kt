/*
 * Builds the Retrofit client: getClient stores the given preferences and context in companion
 * fields, then wires OkHttp, Gson and, when asked, the RxJava2 call adapter. The base URL is read
 * from preferences once per build, while AddHeaderInterceptor reads the key, secret and token
 * again on every request. getClient has to run before getBaseUrl or any request, because the
 * lateinit fields throw UninitializedPropertyAccessException until it does. Each call overwrites
 * the shared fields, so the latest caller's preferences and context feed the interceptors of every
 * client built so far.
 */
package com.galrero.pellarel.data.remote

import android.content.Context
import android.content.pm.ApplicationInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.galrero.pellarel.core.utilities.PlatformUtils
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber
import unnamed.InvocationInterceptor

class UserWebApiClient {
    companion object {

        private lateinit var mContext: Context

        private lateinit var mSharedPreferenceUtils: SharedPreferenceUtils
        /**
         * Builds a new Retrofit and OkHttp client on every call.
         */
        fun getClient(
            mSharedPreferenceUtils: SharedPreferenceUtils,
            mContext: Context,
            withRxAdapter: Boolean = true
        ): Retrofit {
            val gsonBuilder = GsonBuilder()
            UserWebApiClient.mSharedPreferenceUtils = mSharedPreferenceUtils
            UserWebApiClient.mContext = mContext
            // Gson reads and writes only fields marked @Expose, so model fields without it are
            // skipped both ways.
            gsonBuilder.excludeFieldsWithoutExposeAnnotation()
            val logging = HttpLoggingInterceptor()
            // Debuggable builds use BODY, which logs full request and response payloads, so the
            // logged headers are redacted below. Other builds log nothing.
            logging.level =
                if ((mContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    HttpLoggingInterceptor.Level.BODY
                } else {
                    HttpLoggingInterceptor.Level.NONE
                }
            // Keep credentials out of the HTTP log
            logging.redactHeader("ClearBlade-SystemSecret")
            logging.redactHeader("ClearBlade-UserToken")
            val httpClient = OkHttpClient.Builder()

            // Two minutes for connecting and for each read; the write timeout keeps OkHttp's
            // default.
            httpClient.connectTimeout(2, TimeUnit.MINUTES)
            httpClient.readTimeout(2, TimeUnit.MINUTES)

            // Application interceptors run in the order added, so the logger sees the headers
            // added here, with the user token and secret redacted.
            httpClient.addInterceptor(AddHeaderInterceptor())
            httpClient.addInterceptor(logging)
            httpClient.addInterceptor(InvocationInterceptor())

            val builder: Retrofit.Builder = Retrofit.Builder()
            // Read at build time, so a URL changed in preferences later takes effect only in a
            // client built after the change. Retrofit rejects a base URL that does not end in a
            // slash.
            builder.baseUrl(getBaseUrl())
            if (withRxAdapter) {
                builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            }

            builder.addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))

            return builder
                .client(httpClient.build())
                .build()

        }

        fun getBaseUrl(): String {
            return mSharedPreferenceUtils.getURL()
        }


        class AddHeaderInterceptor : Interceptor {

            /**
             * Runs on every request, so key and secret changes in preferences apply without a
             * rebuild.
             */
            override fun intercept(chain: Interceptor.Chain): Response {
                val systemKey = mSharedPreferenceUtils.getSystemKey()
                val systemSecret = mSharedPreferenceUtils.getSystemSecret()
                try {
                    val builder = chain.request().newBuilder()
                    builder.addHeader("ClearBlade-SystemKey", systemKey)
                    builder.addHeader("ClearBlade-SystemSecret", systemSecret)
                    builder.addHeader("Content-Type", "application/json")
                    val packageName = mContext.packageName
                    builder.addHeader(
                        "User-Agent",
                        packageName + "/" + PlatformUtils.getAppVersion(mContext)
                    )
                    // Only add the stored token when the call did not set one itself
                    if (!chain.request().headers.names()
                            .contains("ClearBlade-UserToken")
                    ) {
                        // An empty stored token sends no token header at all.
                        if (mSharedPreferenceUtils.getUserToken().isNotEmpty()
                        ) {
                            builder.addHeader(
                                "ClearBlade-UserToken",
                                mSharedPreferenceUtils.getUserToken()
                            )
                        }
                    }

                    return chain.proceed(builder.build())
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Timber.e("UserWebApiClient interceptor error $e")
                    throw e
                }

            }
        }

    }


}
