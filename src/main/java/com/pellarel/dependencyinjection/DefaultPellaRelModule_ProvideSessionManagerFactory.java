/*
 * Supplies a SessionManager by fetching four dependencies from their Providers and passing them to
 * DefaultPellaRelModule.provideSessionManager. The constructor and the static create method only
 * store the module and the providers, so nothing is resolved until get() runs. This class keeps no
 * instance of its own, and each get() call asks every provider again and reruns the module method.
 */
package com.pellarel.dependencyinjection;

import android.content.SharedPreferences;

import com.pellarel.api.AuthWebService;
import com.pellarel.api.LocalStorage;
import com.pellarel.models.managers.SessionManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPellaRelModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final DefaultPellaRelModule module;
  private final Provider<AuthWebService> authWebServiceProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<LocalStorage> localStorageProvider;
  private final Provider<Gson> gsonProvider;

  public DefaultPellaRelModule_ProvideSessionManagerFactory(DefaultPellaRelModule module,
      Provider<AuthWebService> authWebServiceProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<LocalStorage> localStorageProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.authWebServiceProvider = authWebServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.localStorageProvider = localStorageProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override public SessionManager get() {
    // Java evaluates these arguments left to right, so the auth web service, preferences, local
    // storage and Gson providers are asked in that order, and a provider that throws stops the
    // later ones from being asked.
    SessionManager provided = module.provideSessionManager(authWebServiceProvider.get(),
        preferencesProvider.get(), localStorageProvider.get(), gsonProvider.get());
    // A null from the module becomes an immediate NullPointerException here, so a caller never
    // receives a null SessionManager.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SessionManager> create(DefaultPellaRelModule module,
      Provider<AuthWebService> authWebServiceProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<LocalStorage> localStorageProvider, Provider<Gson> gsonProvider) {
    return new DefaultPellaRelModule_ProvideSessionManagerFactory(module, authWebServiceProvider,
        preferencesProvider, localStorageProvider, gsonProvider);
  }
}
