/*
 * Declares one Retrofit call that reads a module's firmware version by MAC address. Factory builds
 * the client against its fixed URL with a Jackson converter over DefaultObjectMapper, so a
 * response with extra fields still maps onto ModelSoftwareVersion.
 */
package com.pellarel.api;

import com.pellarel.models.entities.ModelSoftwareVersion;

import retrofit.RestAdapter;

import retrofit.converter.JacksonConverter;

import retrofit.http.GET;

import retrofit.http.Path;

import rx.Observable;

/**
 * Retrofit interface for the Wi-Fi module's firmware values on the Productionproduction software
 * version service, keyed by the module's MAC address. Its URL is fixed, not the SwitchingEndpoint.
 */
public interface SoftwareVersionProductionWebService {

    @GET("/devices/{macAddress}/SW_VERSN")
    Observable<ModelSoftwareVersion> getSoftwareVersion(@Path("macAddress") String macAddress);

    class Factory {
        static final String URL = "https://software-production.example";

        /**
         * Every call builds a new RestAdapter and a new service instance.
         */
        public static SoftwareVersionProductionWebService create() {
            return new RestAdapter.Builder().setEndpoint(URL)
                    .setConverter(new JacksonConverter(new DefaultObjectMapper()))
                    .build().create(SoftwareVersionProductionWebService.class);
        }
    }
}
