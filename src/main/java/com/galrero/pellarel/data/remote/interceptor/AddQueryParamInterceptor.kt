/*
 * Appends a fixed map of query parameters to every request URL before passing the request on.
 */
package com.galrero.pellarel.data.remote.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * a class to provide the functionality to map the query parameters
 */
class AddQueryParamInterceptor(private val queryParameters: Map<String, String>) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val httpUrl = request.url.newBuilder()
        // Entries are appended, so a key already in the URL appears twice; an empty map leaves the
        // URL as it was.
        for (pair in queryParameters) {
            httpUrl.addQueryParameter(pair.key, pair.value)
        }
        val newRequest = request.newBuilder().url(httpUrl.build()).build()
        return chain.proceed(newRequest)
    }
}
