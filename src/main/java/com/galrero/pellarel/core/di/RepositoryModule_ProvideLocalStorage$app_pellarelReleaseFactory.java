/*
 * Supplies a FileLocalStorage that RepositoryModule builds from the application Context. The get
 * method resolves the Context and forwards it through the static provide method, which calls the
 * module and null-checks the result.
 */
package com.galrero.pellarel.core.di;

import android.content.Context;

import com.galrero.pellarel.data.local.FileLocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLocalStorage$app_pellarelReleaseFactory implements Factory<FileLocalStorage> {
    private final RepositoryModule module;
    private final Provider<Context> appContextProvider;

    public RepositoryModule_ProvideLocalStorage$app_pellarelReleaseFactory(RepositoryModule module,
            Provider<Context> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    /**
     * Every call resolves the Context and asks the module for storage again, because no instance
     * is kept.
     */
    @Override
    public FileLocalStorage get() {
        return provideLocalStorage$app_pellarelRelease(module, appContextProvider.get());
    }

    public static RepositoryModule_ProvideLocalStorage$app_pellarelReleaseFactory create(RepositoryModule module,
            Provider<Context> appContextProvider) {
        return new RepositoryModule_ProvideLocalStorage$app_pellarelReleaseFactory(module, appContextProvider);
    }

    /**
     * A null from the module becomes a NullPointerException instead of a returned null.
     */
    public static FileLocalStorage provideLocalStorage$app_pellarelRelease(RepositoryModule module, Context appContext) {
        return Preconditions.checkNotNullFromProvides(module.provideLocalStorage$app_pellarelRelease(appContext));
    }
}
