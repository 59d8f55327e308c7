/*
 * Supplies a VerifyStateRepository that RepositoryModule builds from a VerifyStateDataHolder. The
 * get method resolves the holder from its provider and forwards it through the static provide
 * method, which calls the module and null-checks the returned repository.
 */
package com.galrero.pellarel.core.di;

import com.galrero.pellarel.data.local.VerifyStateDataHolder;
import com.galrero.pellarel.data.repositories.VerifyStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideVerifyStateRepositoryFactory implements Factory<VerifyStateRepository> {
    private final RepositoryModule module;
    private final Provider<VerifyStateDataHolder> verifyStateDataHolderProvider;

    public RepositoryModule_ProvideVerifyStateRepositoryFactory(RepositoryModule module,
            Provider<VerifyStateDataHolder> verifyStateDataHolderProvider) {
        this.module = module;
        this.verifyStateDataHolderProvider = verifyStateDataHolderProvider;
    }

    /**
     * Resolves the holder and calls the module anew on each call. The factory keeps only the
     * module and the provider.
     */
    @Override
    public VerifyStateRepository get() {
        return provideVerifyStateRepository(module, verifyStateDataHolderProvider.get());
    }

    /**
     * Same as calling the constructor with these two arguments.
     */
    public static RepositoryModule_ProvideVerifyStateRepositoryFactory create(RepositoryModule module,
            Provider<VerifyStateDataHolder> verifyStateDataHolderProvider) {
        return new RepositoryModule_ProvideVerifyStateRepositoryFactory(module, verifyStateDataHolderProvider);
    }

    /**
     * Throws NullPointerException if the module returns null.
     */
    public static VerifyStateRepository provideVerifyStateRepository(RepositoryModule module,
            VerifyStateDataHolder verifyStateDataHolder) {
        return Preconditions.checkNotNullFromProvides(module.provideVerifyStateRepository(verifyStateDataHolder));
    }
}
