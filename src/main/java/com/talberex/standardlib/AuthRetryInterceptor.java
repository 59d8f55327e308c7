/*
 * The OkHttp interceptor's subclasses supply the token store. getAccessToken is read before the
 * first send and again after refreshAccessToken. The request is retried only when the second read
 * is non-null and differs from the first. The retried response is returned whatever its code, so a
 * request is sent at most twice.
 */
package com.talberex.standardlib;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * Sends each request with the current bearer token; on 401 it refreshes the token once and sends
 * the request again with the new one. When no new token comes, performRefreshFailure gets the
 * error that refreshAccessToken returned and the 401 response goes back to the caller.
 */
public abstract class AuthRetryInterceptor implements Interceptor {

    public abstract String getAccessToken();

    /**
     * Returns its failure instead of throwing it; the interceptor passes it on to
     * performRefreshFailure without inspecting it.
     */
    public abstract IOException refreshAccessToken();

    public abstract void performRefreshFailure(IOException e);

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = getAccessToken();
        Response response = chain.proceed(withToken(request, token));
        if (response.code() != 401) {
            return response;
        }
        IOException failure = refreshAccessToken();
        String newToken = getAccessToken();
        // An unchanged token means the refresh produced nothing new, and a retry with it would
        // send the same credentials again.
        if (newToken == null || newToken.equals(token)) {
            performRefreshFailure(failure);
            return response;
        }
        return chain.proceed(withToken(request, newToken));
    }

    private static Request withToken(Request request, String token) {
        // With a null token the request goes out without an Authorization header rather than as
        // "Bearer null".
        return token == null ? request
                : request.newBuilder().header("Authorization", String.format("Bearer %s", token)).build();
    }
}
