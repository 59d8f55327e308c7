/*
 * Dagger factory that builds a SessionManager from providers of AuthWebService, SharedPreferences,
 * LocalStorage and Gson, passed to the constructor in that order. create is the static entry point
 * the injection graph uses.
 */
package com.pellarel.models.managers;

import android.content.SharedPreferences;

import com.pellarel.api.AuthWebService;
import com.pellarel.api.LocalStorage;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<AuthWebService> authWebServiceProvider;
  
  /**
   * Named preferencesProvider although the constructor parameter it feeds is sharedPreferences;
   * only the argument's position matters here.
   */
  private final Provider<SharedPreferences> preferencesProvider;
  
  private final Provider<LocalStorage> localStorageProvider;
  
  private final Provider<Gson> gsonProvider;
  
  public SessionManager_Factory(Provider<AuthWebService> authWebServiceProvider, Provider<SharedPreferences> preferencesProvider, Provider<LocalStorage> localStorageProvider, Provider<Gson> gsonProvider) {  
    this.authWebServiceProvider = authWebServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.localStorageProvider = localStorageProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SessionManager get() {    
    // Each get resolves all four providers again. Because SessionManager's token lock is static,
    // separate instances still take turns on token access.
    return new SessionManager(authWebServiceProvider.get(), preferencesProvider.get(), localStorageProvider.get(), gsonProvider.get());
  }

  public static Factory<SessionManager> create(Provider<AuthWebService> authWebServiceProvider, Provider<SharedPreferences> preferencesProvider, Provider<LocalStorage> localStorageProvider, Provider<Gson> gsonProvider) {    
    return new SessionManager_Factory(authWebServiceProvider, preferencesProvider, localStorageProvider, gsonProvider);
  }
}
