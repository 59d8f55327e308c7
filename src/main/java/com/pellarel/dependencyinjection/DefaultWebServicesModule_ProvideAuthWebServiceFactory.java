/*
 * Supplies the AuthWebService by fetching the SwitchingEndpoint from its Provider and passing it
 * to DefaultWebServicesModule.provideAuthWebService. The constructor only stores references, and
 * each get() fetches the endpoint and calls the module method again.
 */
package com.pellarel.dependencyinjection;

import com.pellarel.api.AuthWebService;
import com.pellarel.api.SwitchingEndpoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultWebServicesModule_ProvideAuthWebServiceFactory implements Factory<AuthWebService> {
  private final DefaultWebServicesModule module;
  private final Provider<SwitchingEndpoint> endpointProvider;

  public DefaultWebServicesModule_ProvideAuthWebServiceFactory(DefaultWebServicesModule module,
      Provider<SwitchingEndpoint> endpointProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
  }

  @Override public AuthWebService get() {
    // The endpoint is resolved before the module is called, so an exception from that provider
    // stops creation before AuthWebService.Factory.create runs.
    AuthWebService provided = module.provideAuthWebService(endpointProvider.get());
    if (provided == null) {
      // A null service is turned into a NullPointerException instead of being returned.
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AuthWebService> create(DefaultWebServicesModule module,
      Provider<SwitchingEndpoint> endpointProvider) {
    return new DefaultWebServicesModule_ProvideAuthWebServiceFactory(module, endpointProvider);
  }
}
