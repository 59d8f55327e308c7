/*
 * Builds Retrofit clients for the ClearBlade API with Gson, header, logging and timeout setup.
 * getClient stores its preferences and context in companion fields. getBaseUrl reads those fields
 * while the client is built, and AddHeaderInterceptor reads them on every request. So the most
 * recent getClient call decides the token and context used by all clients made here, and getClient
 * must run before getBaseUrl or any request.
 */
package com.galrero.pellarel.data.remote

import android.content.Context
import android.content.pm.ApplicationInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.galrero.pellarel.core.utilities.PlatformUtils
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import java.io.IOException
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

class ClearBladeApiClient {
    companion object {
        /**
         * Unset until the first getClient; reading either one earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mSharedPreferenceUtils: SharedPreferenceUtils
        lateinit var mContext: Context
        fun getClient(
            mSharedPreferenceUtils: SharedPreferenceUtils,
            mContext: Context,
            withRxAdapter: Boolean = true,
        ): Retrofit {

            val retrofit: Retrofit
            val gsonBuilder = GsonBuilder()
            // Assigned before getBaseUrl runs below, which depends on it.
            this.mSharedPreferenceUtils = mSharedPreferenceUtils
            this.mContext = mContext
            // Only fields marked @Expose are read from or written to JSON.
            gsonBuilder.excludeFieldsWithoutExposeAnnotation()

            val logging = HttpLoggingInterceptor()
            // Full bodies are logged only when the app is built debuggable; otherwise nothing is
            // logged.
            logging.level =
                if (mContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
                    HttpLoggingInterceptor.Level.BODY
                } else {
                    HttpLoggingInterceptor.Level.NONE
                }
            logging.redactHeader("authorization")

            // Each call builds a new OkHttpClient, so clients made by different calls share no
            // connection pool.
            val httpClient = OkHttpClient.Builder()
            httpClient.connectTimeout(2, TimeUnit.MINUTES)
            httpClient.readTimeout(2, TimeUnit.MINUTES)
            httpClient.addInterceptor(AddHeaderInterceptor())
            // Logging comes after the header interceptor, so logged requests include the added
            // headers; the authorization value is redacted.
            httpClient.addInterceptor(logging)
            httpClient.addInterceptor(InvocationInterceptor())

            val builder = Retrofit.Builder()
                .baseUrl(getBaseUrl())
            // Without the adapter, interface methods returning Observable cannot be created;
            // suspend ones still work.
            if (withRxAdapter) {
                builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            }
            builder.addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
            retrofit = builder
                .client(httpClient.build()).build()
            return retrofit
        }

        fun getBaseUrl(): String {
            val awsGatewayURL: String = mSharedPreferenceUtils.awsGatewayURL
            // An empty stored URL falls back to the fixed default host.
            if (awsGatewayURL.isEmpty()) {
                return "https://api.rheemconnect.com";
            }

            return awsGatewayURL;
        }

        class AddHeaderInterceptor : Interceptor {

            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                try {
                    val original = chain.request()

                    val requestBuilder = original.newBuilder()
                    requestBuilder.addHeader("Content-Type", "application/json")
                    requestBuilder.addHeader(
                        "User-Agent",
                        "${mContext.packageName}/${PlatformUtils.getAppVersion(mContext)}",
                    )
                    // The authorization header is sent only when a token is stored; an empty token
                    // sends none.
                    if (mSharedPreferenceUtils.getUserToken().isNotEmpty()) {
                        requestBuilder.addHeader(
                            "authorization",
                            mSharedPreferenceUtils.getUserToken(),
                        )
                    }
                    val request = requestBuilder.build()

                    return chain.proceed(request)
                } catch (e: java.lang.Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Timber.e("ClearBladeApiClient interceptor error $e")
                    throw e
                }
            }
        }
    }
}
