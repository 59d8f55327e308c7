/*
 * Supplies an EnvironmentsWebService that NetworkModule builds from the application Context and
 * SharedPreferenceUtils. The constructor and create store the module and the two providers. The
 * get method resolves the Context first, then the preferences, and passes both to the static
 * method, which calls the module and refuses a null result.
 */
package com.galrero.pellarel.core.di;

import android.content.Context;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.EnvironmentsWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesEnvironmentsWebService$app_pellarelReleaseFactory
        implements Factory<EnvironmentsWebService> {
    private final NetworkModule module;
    private final Provider<Context> appContextProvider;
    private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

    public NetworkModule_ProvidesEnvironmentsWebService$app_pellarelReleaseFactory(NetworkModule module,
            Provider<Context> appContextProvider, Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
        this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
    }

    /**
     * No instance is kept, so each call resolves both providers and asks the module for a web
     * service again.
     */
    @Override
    public EnvironmentsWebService get() {
        return providesEnvironmentsWebService$app_pellarelRelease(module, appContextProvider.get(),
                sharedPreferenceUtilsProvider.get());
    }

    public static NetworkModule_ProvidesEnvironmentsWebService$app_pellarelReleaseFactory create(NetworkModule module,
            Provider<Context> appContextProvider, Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
        return new NetworkModule_ProvidesEnvironmentsWebService$app_pellarelReleaseFactory(module, appContextProvider,
                sharedPreferenceUtilsProvider);
    }

    /**
     * Can be called directly with resolved values. A null from the module raises
     * NullPointerException rather than being returned.
     */
    public static EnvironmentsWebService providesEnvironmentsWebService$app_pellarelRelease(NetworkModule module,
            Context context, SharedPreferenceUtils mSharedPreferenceUtils) {
        return Preconditions.checkNotNullFromProvides(module.providesEnvironmentsWebService$app_pellarelRelease(context,
                mSharedPreferenceUtils));
    }
}
