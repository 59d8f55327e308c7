/*
 * Adapts DefaultPellaRelModule.provideLocalStorage to Dagger's Factory interface. The stored
 * Context provider is resolved on each get() and handed to the module, which returns a new
 * FileLocalStorage as the LocalStorage binding.
 */
package com.pellarel.dependencyinjection;

import android.content.Context;

import com.pellarel.api.LocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPellaRelModule_ProvideLocalStorageFactory implements Factory<LocalStorage> {
  private final DefaultPellaRelModule module;
  private final Provider<Context> appContextProvider;

  public DefaultPellaRelModule_ProvideLocalStorageFactory(DefaultPellaRelModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LocalStorage get() {  
    // The caller sees only the LocalStorage interface; the concrete file-backed type is chosen
    // inside the module.
    LocalStorage result = module.provideLocalStorage(appContextProvider.get());
    // Rejects null so the failure points at this binding rather than at SessionManager, which
    // consumes it.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<LocalStorage> create( DefaultPellaRelModule module, Provider<Context> appContextProvider) { 
    return new DefaultPellaRelModule_ProvideLocalStorageFactory(module, appContextProvider);
  }
}
