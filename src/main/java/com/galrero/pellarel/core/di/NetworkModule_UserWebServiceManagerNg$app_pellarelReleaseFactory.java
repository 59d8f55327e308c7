/*
 * Supplies a NetworkRepository by calling NetworkModule's userWebServiceManagerNg method with the
 * application Context, a PellaRelWebApiNg, a ClearBladeApi and SharedPreferenceUtils. The module
 * and the four providers are stored at construction. The get method resolves the providers left to
 * right and passes the values to the static method, which forwards them to the module and rejects
 * a null result. The factory keeps no built repository between calls.
 */
package com.galrero.pellarel.core.di;

import android.content.Context;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.ClearBladeApi;
import com.galrero.pellarel.data.remote.PellaRelWebApiNg;
import com.galrero.pellarel.data.remote.NetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_UserWebServiceManagerNg$app_pellarelReleaseFactory implements Factory<NetworkRepository> {
    private final NetworkModule module;
    private final Provider<Context> appContextProvider;
    /**
     * Provider for the PellaRelWebApiNg value, which the module receives as its apiInterface
     * argument.
     */
    private final Provider<PellaRelWebApiNg> apiInterfaceProvider;
    private final Provider<ClearBladeApi> clearBladeApiProvider;
    private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

    public NetworkModule_UserWebServiceManagerNg$app_pellarelReleaseFactory(NetworkModule module,
            Provider<Context> appContextProvider, Provider<PellaRelWebApiNg> apiInterfaceProvider,
            Provider<ClearBladeApi> clearBladeApiProvider,
            Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
        this.apiInterfaceProvider = apiInterfaceProvider;
        this.clearBladeApiProvider = clearBladeApiProvider;
        this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    }

    /**
     * Each call resolves the four providers and then asks the module for a repository again.
     * Whether one repository is shared depends on how the module and the providers are set up.
     */
    @Override
    public NetworkRepository get() {
        return userWebServiceManagerNg$app_pellarelRelease(module, appContextProvider.get(), apiInterfaceProvider.get(),
                clearBladeApiProvider.get(), mSharedPreferenceUtilsProvider.get());
    }

    public static NetworkModule_UserWebServiceManagerNg$app_pellarelReleaseFactory create(NetworkModule module,
            Provider<Context> appContextProvider, Provider<PellaRelWebApiNg> apiInterfaceProvider,
            Provider<ClearBladeApi> clearBladeApiProvider,
            Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
        return new NetworkModule_UserWebServiceManagerNg$app_pellarelReleaseFactory(module, appContextProvider,
                apiInterfaceProvider, clearBladeApiProvider, mSharedPreferenceUtilsProvider);
    }

    /**
     * A null from the module is turned into a NullPointerException by
     * Preconditions.checkNotNullFromProvides.
     */
    public static NetworkRepository userWebServiceManagerNg$app_pellarelRelease(NetworkModule module, Context appContext,
            PellaRelWebApiNg apiInterface, ClearBladeApi clearBladeApi, SharedPreferenceUtils mSharedPreferenceUtils) {
        return Preconditions.checkNotNullFromProvides(module.userWebServiceManagerNg$app_pellarelRelease(appContext,
                apiInterface, clearBladeApi, mSharedPreferenceUtils));
    }
}
