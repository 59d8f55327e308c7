/*
 * Supplies the SoftwareVersionProductionWebService from
 * DefaultWebServicesModule.provideSoftwareVersionProductionWebService, which takes no arguments,
 * so the module reference is the only state. Each get() calls the module method again.
 */
package com.pellarel.dependencyinjection;

import com.pellarel.api.SoftwareVersionProductionWebService;

import dagger.internal.Factory;

public final class DefaultWebServicesModule_ProvideSoftwareVersionProductionWebServiceFactory implements Factory<SoftwareVersionProductionWebService> {
  private final DefaultWebServicesModule module;

  public DefaultWebServicesModule_ProvideSoftwareVersionProductionWebServiceFactory(
      DefaultWebServicesModule module) {
    this.module = module;
  }

  @Override public SoftwareVersionProductionWebService get() {
    SoftwareVersionProductionWebService provided = module.provideSoftwareVersionProductionWebService();
    // A null return is turned into a NullPointerException, so no null service is handed out.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SoftwareVersionProductionWebService> create(
      DefaultWebServicesModule module) {
    return new DefaultWebServicesModule_ProvideSoftwareVersionProductionWebServiceFactory(module);
  }
}
