/*
 * Supplies an AuthStateRepository that RepositoryModule builds from an AuthStateDataHolder. The
 * get method resolves the holder from its provider and passes it through the static provide
 * method, which calls the module and null-checks the result.
 */
package com.galrero.pellarel.core.di;

import com.galrero.pellarel.data.local.AuthStateDataHolder;
import com.galrero.pellarel.data.repositories.AuthStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAuthStateRepositoryFactory implements Factory<AuthStateRepository> {
    private final RepositoryModule module;
    private final Provider<AuthStateDataHolder> authStateDataHolderProvider;

    public RepositoryModule_ProvideAuthStateRepositoryFactory(RepositoryModule module,
            Provider<AuthStateDataHolder> authStateDataHolderProvider) {
        this.module = module;
        this.authStateDataHolderProvider = authStateDataHolderProvider;
    }

    /**
     * Resolves the holder and calls the module again on each call. This factory stores nothing but
     * the module and the provider.
     */
    @Override
    public AuthStateRepository get() {
        return provideAuthStateRepository(module, authStateDataHolderProvider.get());
    }

    public static RepositoryModule_ProvideAuthStateRepositoryFactory create(RepositoryModule module,
            Provider<AuthStateDataHolder> authStateDataHolderProvider) {
        return new RepositoryModule_ProvideAuthStateRepositoryFactory(module, authStateDataHolderProvider);
    }

    /**
     * Throws NullPointerException if the module returns null.
     */
    public static AuthStateRepository provideAuthStateRepository(RepositoryModule module,
            AuthStateDataHolder authStateDataHolder) {
        return Preconditions.checkNotNullFromProvides(module.provideAuthStateRepository(authStateDataHolder));
    }
}
