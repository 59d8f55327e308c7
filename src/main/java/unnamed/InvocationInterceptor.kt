/*
 * Requests made without Retrofit carry no Invocation tag and are named by their encoded URL path
 * instead. The elapsed nanoTime is divided by 1_000_000 and truncated to whole milliseconds. A
 * call that throws logs nothing.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation
import timber.log.Timber

/**
 * Logs which service method made each request (the Retrofit Invocation tag) and how long the call
 * took, then hands the response on unchanged.
 */
class InvocationInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val invocation = request.tag(Invocation::class.java)
        val name = invocation?.let { "${it.method().declaringClass.simpleName}.${it.method().name}" }
            ?: request.url.encodedPath
        val start = System.nanoTime()
        val response = chain.proceed(request)
        Timber.d("%s -> %d in %d ms", name, response.code, (System.nanoTime() - start) / 1_000_000)
        return response
    }
}
