/*
 * Supplies a KeystoreRepository that RepositoryModule builds from a KeystoreManager. The
 * constructor or create stores the module and the manager's provider. The get method resolves the
 * manager and passes it to the static method, which calls the module and null-checks the returned
 * repository.
 */
package com.galrero.pellarel.core.di;

import com.galrero.pellarel.data.local.KeystoreManager;
import com.galrero.pellarel.data.repositories.KeystoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesKeystoreRepository$app_pellarelReleaseFactory
        implements Factory<KeystoreRepository> {
    private final RepositoryModule module;
    private final Provider<KeystoreManager> keystoreManagerProvider;

    public RepositoryModule_ProvidesKeystoreRepository$app_pellarelReleaseFactory(RepositoryModule module,
            Provider<KeystoreManager> keystoreManagerProvider) {
        this.module = module;
        this.keystoreManagerProvider = keystoreManagerProvider;
    }

    /**
     * Each call resolves the KeystoreManager again and asks the module again, because this factory
     * caches nothing.
     */
    @Override
    public KeystoreRepository get() {
        return providesKeystoreRepository$app_pellarelRelease(module, keystoreManagerProvider.get());
    }

    public static RepositoryModule_ProvidesKeystoreRepository$app_pellarelReleaseFactory create(RepositoryModule module,
            Provider<KeystoreManager> keystoreManagerProvider) {
        return new RepositoryModule_ProvidesKeystoreRepository$app_pellarelReleaseFactory(module, keystoreManagerProvider);
    }

    /**
     * A null from the module surfaces as a NullPointerException from
     * Preconditions.checkNotNullFromProvides.
     */
    public static KeystoreRepository providesKeystoreRepository$app_pellarelRelease(RepositoryModule module,
            KeystoreManager mKeystoreManager) {
        return Preconditions.checkNotNullFromProvides(module.providesKeystoreRepository$app_pellarelRelease(mKeystoreManager));
    }
}
