/*
 * Supplies a GeoFencingRepository that RepositoryModule builds from the application Context and
 * SharedPreferenceUtils. The constructor or create records the module and both providers. The get
 * method resolves the Context, then the preferences, and passes them to the static method, which
 * calls the module and null-checks the returned repository.
 */
package com.galrero.pellarel.core.di;

import android.content.Context;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.repositories.GeoFencingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideGeoFencingRepository$app_pellarelReleaseFactory
        implements Factory<GeoFencingRepository> {
    private final RepositoryModule module;
    private final Provider<Context> appContextProvider;
    private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

    public RepositoryModule_ProvideGeoFencingRepository$app_pellarelReleaseFactory(RepositoryModule module,
            Provider<Context> appContextProvider, Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
        this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    }

    /**
     * No repository is cached here, so every call resolves both providers and calls the module
     * again.
     */
    @Override
    public GeoFencingRepository get() {
        return provideGeoFencingRepository$app_pellarelRelease(module, appContextProvider.get(),
                mSharedPreferenceUtilsProvider.get());
    }

    /**
     * Same effect as the constructor, with the same arguments in the same order.
     */
    public static RepositoryModule_ProvideGeoFencingRepository$app_pellarelReleaseFactory create(RepositoryModule module,
            Provider<Context> appContextProvider, Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
        return new RepositoryModule_ProvideGeoFencingRepository$app_pellarelReleaseFactory(module, appContextProvider,
                mSharedPreferenceUtilsProvider);
    }

    /**
     * A null from the module method surfaces as a NullPointerException from
     * Preconditions.checkNotNullFromProvides.
     */
    public static GeoFencingRepository provideGeoFencingRepository$app_pellarelRelease(RepositoryModule module,
            Context appContext, SharedPreferenceUtils mSharedPreferenceUtils) {
        return Preconditions.checkNotNullFromProvides(module.provideGeoFencingRepository$app_pellarelRelease(appContext,
                mSharedPreferenceUtils));
    }
}
