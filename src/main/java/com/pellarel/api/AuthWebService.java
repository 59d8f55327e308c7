/*
 * Describes the token endpoint calls as a Retrofit interface returning Observables, and builds a
 * client whose interceptor adds an HTTP Basic authorization header, made from the client id and
 * secret, to every request. Password login and token refresh both post form fields to /auth/token
 * and differ only in grant type and credential fields. Password reset posts a JSON body to a
 * separate path.
 */
package com.pellarel.api;

import android.util.Base64;

import com.pellarel.api.request.ForgotPasswordRequest;
import com.pellarel.models.PellaRelAuthToken;

import retrofit.Endpoint;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.Response;
import retrofit.converter.JacksonConverter;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Header;
import retrofit.http.POST;

import rx.Observable;

public interface AuthWebService {

    @FormUrlEncoded
    @POST("/auth/token")
    Observable<Response> authenticate(@Header("content-type") String contentType,
                                      @Field("grant_type") String grantType,
                                      @Field("username") String username,
                                      @Field("password") String password);

    @FormUrlEncoded
    @POST("/auth/token")
    Observable<PellaRelAuthToken> refreshToken(@Header("content-type") String contentType,
                                             @Field("grant_type") String grantType,
                                             @Field("refresh_token") String refreshToken);

    @POST("/auth/reset_password/initiate")
    Observable<Response> forgotPassword(@Header("content-type") String contentType, @Body ForgotPasswordRequest forgotPasswordRequest);

    class Factory {

        private static final String CLIENT_ID = "YOUR_CLIENT_ID";
        private static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";

        public static AuthWebService create(Endpoint endpoint) {
            return new RestAdapter.Builder().setEndpoint(endpoint)
                    .setRequestInterceptor(new RequestInterceptor() {
                        @Override
                        public void intercept(RequestFacade requestFacade) {
                            // The header value is Basic plus the Base64 of id:secret; NO_WRAP
                            // matters because the default flags append a line break, which does
                            // not belong in a header value.
                            String clearCredentials = CLIENT_ID + ":" + CLIENT_SECRET;
                            String encodedCredentials = "Basic " + Base64.encodeToString(clearCredentials.getBytes(), Base64.NO_WRAP);
                            requestFacade.addHeader("authorization", encodedCredentials);
                        }
                    })
                    .setConverter(new JacksonConverter(new DefaultObjectMapper()))
                    .build().create(AuthWebService.class);
        }
    }
}
