/*
 * Answers both geocoding calls of GoogleApiWebService without any network request, ignoring the
 * address, coordinates and key it is given. Each call builds a new response through createResponse
 * and wraps it in an Observable that emits it once, after running the action from
 * Const.logTheFakeness(TAG) on it.
 */
package com.pellarel.wifi;

import com.pellarel.Const;
import com.pellarel.api.GoogleApiWebService;
import com.pellarel.models.entities.GoogleAddressComponents;
import com.pellarel.models.entities.GoogleApiResponse;
import com.pellarel.models.entities.GoogleResults;

import java.util.ArrayList;
import java.util.List;

import retrofit.http.Query;

import rx.Observable;

/**
 * 设备供应使用的 Webservice 的虚假实现。
 */
@ModifiedForProvisioningDevelopment
public final class FakeGoogleApiWebService implements GoogleApiWebService {

    public static final String TAG = FakeGoogleApiWebService.class.getSimpleName();

    @Override
    public Observable<GoogleApiResponse> getGeocoding(@Query("address") String address,
                                                      @Query("key") String apiKey) {
        return Observable.just(createResponse()).doOnNext(Const.logTheFakeness(TAG));
    }

    @Override
    public Observable<GoogleApiResponse> getReverseGeocoding(@Query("latlng") String location,
                                                             @Query("key") String apiKey) {
        // Reverse geocoding returns the same response as forward geocoding, so any coordinates
        // resolve to the same components as any address.
        return Observable.just(createResponse()).doOnNext(Const.logTheFakeness(TAG));
    }

    /**
     * Builds one GoogleResults with eight components in the order zip, city, state, city, null,
     * state, null, zip, so the same three objects appear twice each and two slots are null; the
     * response wraps that single result.
     */
    private GoogleApiResponse createResponse() {
        final List<GoogleAddressComponents> components = new ArrayList<>();
        final GoogleAddressComponents zipObject = new GoogleAddressComponents("00000", "00000");
        final GoogleAddressComponents cityObject = new GoogleAddressComponents("city", "city");
        final GoogleAddressComponents stateObject = new GoogleAddressComponents("ST", "ST");
        components.add(zipObject);
        components.add(cityObject);
        components.add(stateObject);
        components.add(cityObject);
        components.add(null);
        components.add(stateObject);
        components.add(null);
        components.add(zipObject);
        final GoogleResults results = new GoogleResults(components);
        final List<GoogleResults> resultsArray = new ArrayList<>();
        resultsArray.add(results);
        return new GoogleApiResponse(resultsArray);
    }

}
