/*
 * Produces PellaRelWifiManager from a PellaRelModuleWebService, and its output type is what the
 * ProvisioningUtil factory in this package takes as input. The web service provider is queried on
 * every get(), so the scoping of the web service decides whether managers share one service
 * instance.
 */
package com.pellarel.dependencyinjection;

import com.pellarel.wifi.PellaRelModuleWebService;
import com.pellarel.wifi.PellaRelWifiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PellaRelWifiManager, built from the module web service.
 */
public final class ProvisioningModule_ProvidesPellarelWifiManagerFactory implements Factory<PellaRelWifiManager> {
  private final ProvisioningModule module;
  private final Provider<PellaRelModuleWebService> pellaRelModuleWebServiceProvider;

  public ProvisioningModule_ProvidesPellarelWifiManagerFactory(ProvisioningModule module, Provider<PellaRelModuleWebService> pellaRelModuleWebServiceProvider) {
    this.module = module;
    this.pellaRelModuleWebServiceProvider = pellaRelModuleWebServiceProvider;
  }

  @Override
  public PellaRelWifiManager get() {
    // The web service is fetched first and passed straight to providesPellarelWifiManager, and a
    // null manager ends in NullPointerException below.
    PellaRelWifiManager result = module.providesPellarelWifiManager(pellaRelModuleWebServiceProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<PellaRelWifiManager> create(ProvisioningModule module, Provider<PellaRelModuleWebService> pellaRelModuleWebServiceProvider) {
    return new ProvisioningModule_ProvidesPellarelWifiManagerFactory(module, pellaRelModuleWebServiceProvider);
  }
}
