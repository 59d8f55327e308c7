/*
 * Supplies a GoogleLocationRepository by resolving the application Context and passing it to
 * RepositoryModule's provide method. The get method resolves the Context on each call and
 * delegates to the static method, which calls the module and rejects a null result.
 */
package com.galrero.pellarel.core.di;

import android.content.Context;

import com.galrero.pellarel.data.repositories.GoogleLocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideGoogleLocationRepository$app_pellarelReleaseFactory
        implements Factory<GoogleLocationRepository> {
    /**
     * The module instance that builds the repository, set once in the constructor.
     */
    private final RepositoryModule module;
    private final Provider<Context> appContextProvider;

    public RepositoryModule_ProvideGoogleLocationRepository$app_pellarelReleaseFactory(RepositoryModule module,
            Provider<Context> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    /**
     * Holds no built repository, so each call runs the module method again.
     */
    @Override
    public GoogleLocationRepository get() {
        return provideGoogleLocationRepository$app_pellarelRelease(module, appContextProvider.get());
    }

    public static RepositoryModule_ProvideGoogleLocationRepository$app_pellarelReleaseFactory create(RepositoryModule module,
            Provider<Context> appContextProvider) {
        return new RepositoryModule_ProvideGoogleLocationRepository$app_pellarelReleaseFactory(module, appContextProvider);
    }

    /**
     * Throws NullPointerException if the module method returns null.
     */
    public static GoogleLocationRepository provideGoogleLocationRepository$app_pellarelRelease(RepositoryModule module,
            Context appContext) {
        return Preconditions.checkNotNullFromProvides(module.provideGoogleLocationRepository$app_pellarelRelease(appContext));
    }
}
