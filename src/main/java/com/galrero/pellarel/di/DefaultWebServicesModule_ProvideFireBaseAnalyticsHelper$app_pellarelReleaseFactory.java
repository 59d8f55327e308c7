/*
 * Hands out FireBaseAnalyticsHelper instances by calling DefaultWebServicesModule each time get
 * runs. The factory itself keeps no instance, so any sharing comes from scoping outside this
 * class.
 */
package com.galrero.pellarel.di;

import com.galrero.pellarel.utils.FireBaseAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultWebServicesModule_ProvideFireBaseAnalyticsHelper$app_pellarelReleaseFactory
    implements Factory<FireBaseAnalyticsHelper> {
  private final DefaultWebServicesModule module;

  public DefaultWebServicesModule_ProvideFireBaseAnalyticsHelper$app_pellarelReleaseFactory(
      DefaultWebServicesModule module) {
    this.module = module;
  }

  @Override
  public FireBaseAnalyticsHelper get() {
    return provideFireBaseAnalyticsHelper$app_pellarelRelease(module);
  }

  /**
   * Static entry point for building the factory; it is equivalent to calling the constructor.
   */
  public static DefaultWebServicesModule_ProvideFireBaseAnalyticsHelper$app_pellarelReleaseFactory create(
      DefaultWebServicesModule module) {
    return new DefaultWebServicesModule_ProvideFireBaseAnalyticsHelper$app_pellarelReleaseFactory(module);
  }

  public static FireBaseAnalyticsHelper provideFireBaseAnalyticsHelper$app_pellarelRelease(
      DefaultWebServicesModule instance) {
    // Fails fast with a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideFireBaseAnalyticsHelper$app_pellarelRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
