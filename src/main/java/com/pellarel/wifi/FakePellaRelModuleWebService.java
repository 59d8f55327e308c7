/*
 * Stands in for the module's web service by answering all five calls locally. The connect and post
 * calls report success, networks come from a fake model deserialized with the given Gson, and
 * configuration requests step through a fixed cycle. Each emitted value passes through
 * Const.logTheFakeness with the method's name.
 */
package com.pellarel.wifi;

import android.util.Log;

import com.pellarel.Const;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.concurrent.Callable;

import retrofit.http.Body;

import rx.Observable;

@ModifiedForProvisioningDevelopment
public class FakePellaRelModuleWebService implements PellaRelModuleWebService {
    public static final int MAX_ATTEMPTING_CONFIGS_PER_RUN = 4;
    private static final String TAG = FakePellaRelModuleWebService.class.getSimpleName();
    private final Gson gson;
    /**
     * Static, so the cycle position is shared by all instances and carries over from one service
     * instance to the next; only the callable below changes it.
     */
    public static int configurationCounter;
    /**
     * Walks a four-call cycle: call 1 yields UNPROVISIONED, calls 2 and 3 yield ATTEMPTING, and
     * call 4 yields PROVISIONED and resets the counter to 0, so call 5 starts over with
     * UNPROVISIONED.
     */
    private static final Callable<ModuleConfiguration> MODULE_CONFIGURATION_CALLABLE = () -> {
        configurationCounter++;
        Log.d(TAG, "configurationCounter: " + configurationCounter);

        if (configurationCounter == 1) {
            return ModuleConfiguration.UNPROVISIONED;
        } else if (configurationCounter < MAX_ATTEMPTING_CONFIGS_PER_RUN) {
            return ModuleConfiguration.ATTEMPTING;
        } else {
            configurationCounter = 0;
            return ModuleConfiguration.PROVISIONED;
        }
    };

    public FakePellaRelModuleWebService(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public Observable<SimpleSuccessResponse> connectSystem(@Body ConnectSystemRequest connectSystemRequest) {
        return Observable.just(new SimpleSuccessResponse(true)).doOnNext(Const.logTheFakeness(TAG + " connectSystem()"));
    }

    @Override
    public Observable<ModuleConfiguration> getConfiguration() {
        // fromCallable runs the callable only on subscription, so every subscribe, including each
        // resubscription by a retry operator, advances the counter.
        return Observable.fromCallable(MODULE_CONFIGURATION_CALLABLE).doOnNext(Const.logTheFakeness(TAG + " getConfiguration()"));
    }

    @Override
    public Observable<PellaRelNetworks> getNetworks() {
        return Observable.just(FakeModelUtil.deserialize(gson)).doOnNext(Const.logTheFakeness(TAG + " getNetworks()"));
    }

    @Override
    public Observable<SimpleSuccessResponse> postToSys(@Body JsonElement jsonElement) {
        return Observable.just(new SimpleSuccessResponse(true)).doOnNext(Const.logTheFakeness(TAG + " postToSys()"));
    }

    @Override
    public Observable<SimpleSuccessResponse> postEVTAuthorization(@Body EVTAuthorizationRequest evtAuthorizationRequest) {
        return Observable.just(new SimpleSuccessResponse(true)).doOnNext(Const.logTheFakeness(TAG + " postEVTAuthorization()"));
    }
}
