/*
 * Retrofit calls that read and write a module's upgrade settings by MAC address. GET calls read a
 * value; PUT calls write one wrapped in a ValueStringRequest or ValueIntegerRequest body. Jackson
 * maps the version and the upgrade status onto model objects, while the other calls return the raw
 * Retrofit Response for the caller to read.
 */
package com.pellarel.api;

import com.pellarel.api.request.ValueIntegerRequest;
import com.pellarel.api.request.ValueStringRequest;
import com.pellarel.models.entities.ModelSoftwareVersion;
import com.pellarel.models.entities.ModelUpgradeSTA;

import retrofit.RestAdapter;
import retrofit.client.Response;
import retrofit.converter.JacksonConverter;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.PUT;
import retrofit.http.Path;

import rx.Observable;

/**
 * Retrofit interface for the Wi-Fi module's firmware values on the development software
 * version service, keyed by the module's MAC address. Its URL is fixed, not the SwitchingEndpoint.
 */
public interface SoftwareVersionWebService {

    @GET("/devices/{macAddress}/SW_VERSN")
    Observable<ModelSoftwareVersion> getSoftwareVersion(@Path("macAddress") String macAddress);

    /**
     * Returns the raw Response, so the caller parses the body itself; the matching PUT takes the
     * value wrapped in a ValueStringRequest.
     */
    @GET("/devices/{macAddress}/AWUPGURL")
    Observable<Response> getUpgradeURL(@Path("macAddress") String macAddress);

    @PUT("/devices/{macAddress}/AWUPGURL")
    Observable<Response> upgradeURL(@Path("macAddress") String macAddress, @Body ValueStringRequest request);

    @GET("/devices/{macAddress}/AWUPGTYP")
    Observable<Response> getUpgradeType(@Path("macAddress") String macAddress);

    /**
     * The integer-valued settings, AWUPGTYP and AWUPGEN, are written through ValueIntegerRequest,
     * whose body holds a single value field.
     */
    @PUT("/devices/{macAddress}/AWUPGTYP")
    Observable<Response> upgradeType(@Path("macAddress") String macAddress, @Body ValueIntegerRequest request);

    @GET("/devices/{macAddress}/AWUPGEN")
    Observable<Response> getUpgradeEN(@Path("macAddress") String macAddress);

    @PUT("/devices/{macAddress}/AWUPGEN")
    Observable<Response> upgradeEN(@Path("macAddress") String macAddress, @Body ValueIntegerRequest request);

    /**
     * A read whose answer Jackson maps onto ModelUpgradeSTA; besides the version, it is the only
     * call here with a mapped result.
     */
    @GET("/devices/{macAddress}/AWUPGSTA")
    Observable<ModelUpgradeSTA> upgradeSTA(@Path("macAddress") String macAddress);

    class Factory {
        static final String URL = "https://software.example";

        /**
         * Builds a new adapter on each call, with the same converter setup as the production
         * service.
         */
        public static SoftwareVersionWebService create() {
            return new RestAdapter.Builder().setEndpoint(URL)
                    .setConverter(new JacksonConverter(new DefaultObjectMapper()))
                    .build().create(SoftwareVersionWebService.class);
        }
    }
}
