/*
 * Builds and caches a Retrofit instance for APIInterface on an OkHttp client whose interceptor
 * adds shared headers to every request. getClient stores the preference source and context in
 * companion fields that the interceptor reads on each request. It then creates Retrofit only if
 * none is cached and a base URL is stored. destroy clears the cache, so the next getClient call
 * builds a new instance with the URL stored at that time.
 */
package com.galrero.pellarel.api

import android.content.Context

import com.google.gson.GsonBuilder
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.utils.SharedPreferenceUtils

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import unnamed.Utils

class ApiClient {
    companion object {
        /**
         * Stays null until getClient runs with a non-empty stored URL, and becomes null again
         * after destroy; getClient returns it as is, so callers can receive null.
         */
        var retrofit: Retrofit? = null
        /**
         * Overwritten on every getClient call, even when the cached Retrofit is reused. The
         * interceptor reads it when each request is sent, so the latest value applies to the
         * existing client.
         */
        lateinit var mSharedPreferenceUtils: SharedPreferenceUtils
        lateinit var mContext: Context

        fun getClient(mSharedPreferenceUtils: SharedPreferenceUtils, mContext: Context): Retrofit? {
            val mHttpLoggingInterceptor: HttpLoggingInterceptor
            val builder = GsonBuilder()
            this.mSharedPreferenceUtils = mSharedPreferenceUtils
            this.mContext = mContext
            // Gson then reads and writes only fields annotated @Expose: model fields without the
            // annotation are left out of request bodies and stay unset in responses.
            builder.excludeFieldsWithoutExposeAnnotation()
            mHttpLoggingInterceptor = HttpLoggingInterceptor()
            // Only request lines and status codes; headers and bodies carry tokens and passwords
            mHttpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC)

            val mBuilder = OkHttpClient.Builder()
            mBuilder.connectTimeout(2, TimeUnit.MINUTES)
            mBuilder.readTimeout(2, TimeUnit.MINUTES)
            // Added before the logging interceptor, so the request that gets logged is the one
            // carrying the added headers.
            mBuilder.addInterceptor(AddHeaderInterceptor())
            mBuilder.addInterceptor(mHttpLoggingInterceptor)
            // Only the first successful build is cached; the OkHttp builder made above takes
            // effect only when this branch creates a new instance.
            if (retrofit == null) {
                if (!mSharedPreferenceUtils.getURL()!!.isNullOrEmpty()) {
                    retrofit = Retrofit.Builder()
                        .baseUrl(mSharedPreferenceUtils.getURL())
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .client(mBuilder.build())
                        .addConverterFactory(GsonConverterFactory.create(builder.create()))
                        .build()
                }
            }
            return retrofit
        }


        fun destroy() {
            retrofit = null

        }

        class AddHeaderInterceptor() : Interceptor {

            override fun intercept(chain: Interceptor.Chain): Response {

                val requestBuilder = chain.request().newBuilder()
                // Each header is added with addHeader, which appends to, not replaces, any header
                // of the same name that an APIInterface method already set.
                requestBuilder.addHeader(
                    AppConstants.CLEAR_BLADE_SYSTEM_KEY,
                    mSharedPreferenceUtils.getSystemKey()
                )
                requestBuilder.addHeader(
                    AppConstants.CLEAR_BLADE_SYSTEM_SECRET_KEY,
                    mSharedPreferenceUtils.getSystemSecret()
                )
                requestBuilder.addHeader(
                    AppConstants.CONTENT_TYPE,
                    AppConstants.CONTENT_TYPE_JSON
                )
                if (mContext != null) {
                    requestBuilder.addHeader(
                        AppConstants.USER_AGENT,
                        mContext.packageName + "/" + Utils.getAppVersion(mContext)
                    )
                }
                // The token header is added only when the stored token is non-empty; otherwise the
                // request carries only whatever token header the API method passes itself.
                if (!mSharedPreferenceUtils.getUserToken()!!.equals("")) {
                    requestBuilder.addHeader(
                        AppConstants.CLEAR_BLADE_USER_TOKEN_KEY,
                        mSharedPreferenceUtils.getUserToken()
                    )
                }
                val request = requestBuilder.build()
                return chain.proceed(request)
            }
        }
    }
}
