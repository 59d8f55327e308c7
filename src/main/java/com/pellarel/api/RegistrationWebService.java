/*
 * Builds a Retrofit client for account registration: a single POST whose JSON response is read as
 * a PellaRelAuthToken. As with the auth service, every request carries an HTTP Basic header made
 * from the client id and secret.
 */
package com.pellarel.api;

import android.util.Base64;

import com.pellarel.api.request.RegisterUserRequest;
import com.pellarel.models.PellaRelAuthToken;

import retrofit.Endpoint;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.converter.JacksonConverter;
import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

public interface RegistrationWebService {

    @POST("/register")
    Observable<PellaRelAuthToken> registerUser(@Body RegisterUserRequest registerUserRequest);


    class Factory {

        private static final String CLIENT_ID = "YOUR_CLIENT_ID";
        private static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";

        public static RegistrationWebService create(Endpoint endpoint) {
            return new RestAdapter.Builder().setEndpoint(endpoint)
                    .setRequestInterceptor(new RequestInterceptor() {
                        @Override
                        public void intercept(RequestFacade requestFacade) {
                            String clearCredentials = CLIENT_ID + ":" + CLIENT_SECRET;
                            String encodedCredentials = "Basic " + Base64.encodeToString(clearCredentials.getBytes(), Base64.NO_WRAP);
                            requestFacade.addHeader("authorization", encodedCredentials);
                            // The JSON content type is set in the interceptor for every request,
                            // whereas the auth service passes its content type as a per-call
                            // header parameter.
                            requestFacade.addHeader("content-type", "application/json");
                        }
                    })
                    .setConverter(new JacksonConverter(new DefaultObjectMapper()))
                    .build().create(RegistrationWebService.class);
        }
    }
}
