/*
 * Produces the PellaRelModuleWebService, which is the type the PellaRelWifiManager factory in this
 * package takes as input. Its three providers are stored at construction and queried only when
 * get() is called, so building the factory does no work. The create method is a static shortcut to
 * the constructor with the same argument order.
 */
package com.pellarel.dependencyinjection;

import com.pellarel.services.analytics.AnalyticsSink;
import com.pellarel.wifi.PellaRelModuleWebService;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.RestAdapter;

/**
 * Dagger factory for PellaRelModuleWebService; each get() resolves Gson, the log level and the
 * analytics sink, then delegates to the module.
 */
public final class ProvisioningModule_ProvidesPellaRelModuleWebServiceFactory implements Factory<PellaRelModuleWebService> {
  private final ProvisioningModule module;
  private final Provider<Gson> gsonProvider;
  /**
   * The log level is a Retrofit RestAdapter.LogLevel, supplied by its own provider rather than
   * fixed here.
   */
  private final Provider<RestAdapter.LogLevel> currentLogLevelProvider;
  private final Provider<AnalyticsSink> analyticsSinkProvider;

  public ProvisioningModule_ProvidesPellaRelModuleWebServiceFactory(ProvisioningModule module, Provider<Gson> gsonProvider, Provider<RestAdapter.LogLevel> currentLogLevelProvider, Provider<AnalyticsSink> analyticsSinkProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.currentLogLevelProvider = currentLogLevelProvider;
    this.analyticsSinkProvider = analyticsSinkProvider;
  }

  @Override
  public PellaRelModuleWebService get() {
    PellaRelModuleWebService result = module.providesPellaRelModuleWebService(gsonProvider.get(), currentLogLevelProvider.get(), analyticsSinkProvider.get());
    // A null web service from the module raises NullPointerException instead of reaching
    // dependents.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<PellaRelModuleWebService> create(ProvisioningModule module, Provider<Gson> gsonProvider, Provider<RestAdapter.LogLevel> currentLogLevelProvider, Provider<AnalyticsSink> analyticsSinkProvider) {
    return new ProvisioningModule_ProvidesPellaRelModuleWebServiceFactory(module, gsonProvider, currentLogLevelProvider, analyticsSinkProvider);
  }
}
