package com.galrero.pellarel.data.remote.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * a class that provides the functionality to map the header parameters
 */
class AddHeaderParamInterceptor(private val headerParameters: Map<String, String>) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()
        for (pair in headerParameters) {
            // addHeader appends rather than replaces, so a header already on the request ends up
            // sent twice.
            newRequest.addHeader(pair.key, pair.value)
        }
        // An empty map forwards the request with its headers unchanged.
        return chain.proceed(newRequest.build())
    }

}
