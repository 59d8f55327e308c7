/*
 * Supplies the RegistrationWebService by passing the SwitchingEndpoint from its Provider to
 * DefaultWebServicesModule.provideRegistrationWebService. The constructor just stores the module
 * and the provider. Each get() resolves the endpoint again and calls the module anew, and the
 * class keeps no instance itself.
 */
package com.pellarel.dependencyinjection;

import com.pellarel.api.RegistrationWebService;
import com.pellarel.api.SwitchingEndpoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultWebServicesModule_ProvideRegistrationWebServiceFactory implements Factory<RegistrationWebService> {
  private final DefaultWebServicesModule module;
  private final Provider<SwitchingEndpoint> endpointProvider;

  public DefaultWebServicesModule_ProvideRegistrationWebServiceFactory(
      DefaultWebServicesModule module, Provider<SwitchingEndpoint> endpointProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
  }

  @Override public RegistrationWebService get() {
    RegistrationWebService provided = module.provideRegistrationWebService(endpointProvider.get());
    // A null from the module is reported as a NullPointerException here rather than returned.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RegistrationWebService> create(DefaultWebServicesModule module,
      Provider<SwitchingEndpoint> endpointProvider) {
    // Forwards straight to the constructor.
    return new DefaultWebServicesModule_ProvideRegistrationWebServiceFactory(module,
        endpointProvider);
  }
}
