/*
 * Serves GPSEnableUtils by asking the stored ApplicationModule for it on each get(), with no other
 * inputs.
 */
package com.galrero.pellarel.core.di;

import com.galrero.pellarel.views.common.gpsutils.GPSEnableUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_GetGPSEnableUtils$app_pellarelReleaseFactory implements Factory<GPSEnableUtils> {
  /**
   * Held from construction; every get() reuses this same module instance.
   */
  private final ApplicationModule module;

  public ApplicationModule_GetGPSEnableUtils$app_pellarelReleaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public GPSEnableUtils get() {
    return getGPSEnableUtils$app_pellarelRelease(module);
  }

  public static ApplicationModule_GetGPSEnableUtils$app_pellarelReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_GetGPSEnableUtils$app_pellarelReleaseFactory(module);
  }

  public static GPSEnableUtils getGPSEnableUtils$app_pellarelRelease(ApplicationModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // either yields an object or fails right here.
    return Preconditions.checkNotNullFromProvides(instance.getGPSEnableUtils$app_pellarelRelease());
  }
}
