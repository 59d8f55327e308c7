/*
 * Supplies the SoftwareVersionWebService by calling
 * DefaultWebServicesModule.provideSoftwareWebService, which needs no dependencies, and each get()
 * calls it again.
 */
package com.pellarel.dependencyinjection;

import com.pellarel.api.SoftwareVersionWebService;

import dagger.internal.Factory;

public final class DefaultWebServicesModule_ProvideSoftwareWebServiceFactory implements Factory<SoftwareVersionWebService> {
  private final DefaultWebServicesModule module;

  public DefaultWebServicesModule_ProvideSoftwareWebServiceFactory(
      DefaultWebServicesModule module) {
    this.module = module;
  }

  @Override public SoftwareVersionWebService get() {
    SoftwareVersionWebService provided = module.provideSoftwareWebService();
    // If the module returns null, a NullPointerException is thrown here, so a returned value is
    // never null.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SoftwareVersionWebService> create(DefaultWebServicesModule module) {
    return new DefaultWebServicesModule_ProvideSoftwareWebServiceFactory(module);
  }
}
