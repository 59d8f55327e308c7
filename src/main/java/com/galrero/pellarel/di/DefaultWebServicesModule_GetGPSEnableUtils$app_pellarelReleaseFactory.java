/*
 * Dagger factory for GPSEnableUtils that delegates each get call to DefaultWebServicesModule, with
 * no arguments and no caching.
 */
package com.galrero.pellarel.di;

import com.galrero.pellarel.utils.GPSUtils.GPSEnableUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultWebServicesModule_GetGPSEnableUtils$app_pellarelReleaseFactory
    implements Factory<GPSEnableUtils> {
  /**
   * Held for the life of the factory; every get reuses this same module instance.
   */
  private final DefaultWebServicesModule module;

  public DefaultWebServicesModule_GetGPSEnableUtils$app_pellarelReleaseFactory(
      DefaultWebServicesModule module) {
    this.module = module;
  }

  @Override
  public GPSEnableUtils get() {
    return getGPSEnableUtils$app_pellarelRelease(module);
  }

  public static DefaultWebServicesModule_GetGPSEnableUtils$app_pellarelReleaseFactory create(
      DefaultWebServicesModule module) {
    return new DefaultWebServicesModule_GetGPSEnableUtils$app_pellarelReleaseFactory(module);
  }

  public static GPSEnableUtils getGPSEnableUtils$app_pellarelRelease(
      DefaultWebServicesModule instance) {
    // Rejects a null result with a NullPointerException, since the binding is not marked nullable.
    return Preconditions.checkNotNull(
        instance.getGPSEnableUtils$app_pellarelRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
