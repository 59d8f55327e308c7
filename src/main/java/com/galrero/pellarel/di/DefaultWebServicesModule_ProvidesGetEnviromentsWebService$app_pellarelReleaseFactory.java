/*
 * Hands out a GetEnviromentsWebService by calling DefaultWebServicesModule on each get(). The
 * factory needs nothing except the module.
 */
package com.galrero.pellarel.di;

import com.galrero.pellarel.api.GetEnviromentsWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultWebServicesModule_ProvidesGetEnviromentsWebService$app_pellarelReleaseFactory implements Factory<GetEnviromentsWebService> {
  /**
   * Every get() asks this same module. Whether callers share one service therefore depends on the
   * module, not on this factory.
   */
  private final DefaultWebServicesModule module;

  public DefaultWebServicesModule_ProvidesGetEnviromentsWebService$app_pellarelReleaseFactory(DefaultWebServicesModule module) {
    this.module = module;
  }

  @Override
  public GetEnviromentsWebService get() {
    return providesGetEnviromentsWebService$app_pellarelRelease(module);
  }

  public static DefaultWebServicesModule_ProvidesGetEnviromentsWebService$app_pellarelReleaseFactory create(
      DefaultWebServicesModule module) {
    return new DefaultWebServicesModule_ProvidesGetEnviromentsWebService$app_pellarelReleaseFactory(module);
  }

  public static GetEnviromentsWebService providesGetEnviromentsWebService$app_pellarelRelease(
      DefaultWebServicesModule instance) {
    // A null return from the module becomes an immediate NullPointerException, so callers never
    // receive a null service.
    return Preconditions.checkNotNull(instance.providesGetEnviromentsWebService$app_pellarelRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
