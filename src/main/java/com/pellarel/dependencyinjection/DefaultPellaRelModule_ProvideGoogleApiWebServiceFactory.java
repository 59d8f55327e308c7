/*
 * Adapts DefaultPellaRelModule.provideGoogleApiWebService to Dagger's Factory interface. Each
 * get() resolves the Gson instance and lets the module pick between the fake and real service
 * based on FAKE_IT.
 */
package com.pellarel.dependencyinjection;

import com.pellarel.api.GoogleApiWebService;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPellaRelModule_ProvideGoogleApiWebServiceFactory implements Factory<GoogleApiWebService> {
  private final DefaultPellaRelModule module;
  private final Provider<Gson> gsonProvider;

  public DefaultPellaRelModule_ProvideGoogleApiWebServiceFactory(DefaultPellaRelModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GoogleApiWebService get() {  
    // Gson is resolved even when FAKE_IT is set and the fake service ignores it, because the
    // provider is called before the module method runs.
    GoogleApiWebService result = module.provideGoogleApiWebService(gsonProvider.get());
    // Guards the non-null contract of the binding for both the fake and the real branch.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<GoogleApiWebService> create( DefaultPellaRelModule module, Provider<Gson> gsonProvider) { 
    return new DefaultPellaRelModule_ProvideGoogleApiWebServiceFactory(module, gsonProvider);
  }
}
