/*
 * Adapts DefaultPellaRelModule.provideGcmManager to Dagger's Factory interface. It stores
 * providers for the application Context and for PellaRelAccountManager, and on each get() resolves
 * both and passes them to the module. Resolving the account manager provider is what pulls the
 * session, locations and web service bindings into play.
 */
package com.pellarel.dependencyinjection;

import android.content.Context;

import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.GcmManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPellaRelModule_ProvideGcmManagerFactory implements Factory<GcmManager> {
  private final DefaultPellaRelModule module;
  private final Provider<Context> appContextProvider;
  /**
   * Resolving this provider may build the account manager and its own dependency chain before
   * GcmManager exists.
   */
  private final Provider<PellaRelAccountManager> accountManagerProvider;

  public DefaultPellaRelModule_ProvideGcmManagerFactory(DefaultPellaRelModule module, Provider<Context> appContextProvider, Provider<PellaRelAccountManager> accountManagerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public GcmManager get() {  
    // Java evaluates arguments left to right, so the Context is resolved before the account
    // manager; the module then builds a new GcmManager on each call.
    GcmManager result = module.provideGcmManager(appContextProvider.get(), accountManagerProvider.get());
    // Rejects null so a faulty provider fails at the point of injection.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<GcmManager> create( DefaultPellaRelModule module, Provider<Context> appContextProvider, Provider<PellaRelAccountManager> accountManagerProvider) { 
    return new DefaultPellaRelModule_ProvideGcmManagerFactory(module, appContextProvider, accountManagerProvider);
  }
}
