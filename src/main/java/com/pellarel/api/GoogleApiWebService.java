/*
 * Builds a Retrofit client for the public Google geocoding JSON endpoint. Its two GET calls share
 * the /json path and differ only in the query parameter: address for forward lookup, latlng for
 * reverse. Each request carries JSON Accept and Content-Type headers, and responses are parsed
 * with the supplied Gson instance.
 */
package com.pellarel.api;

import com.pellarel.models.entities.GoogleApiResponse;
import com.google.gson.Gson;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;
import retrofit.http.GET;
import retrofit.http.Query;

import rx.Observable;

/**
 * Web service for fetching Google Geocode data.
 */
public interface GoogleApiWebService {

    @GET("/json")
    Observable<GoogleApiResponse> getGeocoding(@Query("address") String address, @Query("key") String key);

    @GET("/json")
    Observable<GoogleApiResponse> getReverseGeocoding(@Query("latlng") String latlng, @Query("key") String key);

    class Factory {
        private static final String GOOGLE_ENDPOINT = "https://maps.googleapis.com/maps/api/geocode";

        public static GoogleApiWebService create(Gson gson) {
            return new RestAdapter.Builder().setEndpoint(GOOGLE_ENDPOINT)
                    .setRequestInterceptor(new RequestInterceptor() {
                        @Override
                        public void intercept(RequestFacade requestFacade) {
                            requestFacade.addHeader("Accept", "application/json");
                            requestFacade.addHeader("Content-Type", "application/json");
                        }
                    })
                    .setConverter(new GsonConverter(gson))
                    .build().create(GoogleApiWebService.class);
        }
    }
}
