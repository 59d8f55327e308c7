/*
 * Yields a compiled regex Pattern from DefaultWebServicesModule on each get call. The factory
 * takes no providers, so the pattern text lives entirely in the module.
 */
package com.galrero.pellarel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.regex.Pattern;

public final class DefaultWebServicesModule_ProvidesPellaRelSsidPattern$app_pellarelReleaseFactory
    implements Factory<Pattern> {
  /**
   * The only state; every get call reuses it.
   */
  private final DefaultWebServicesModule module;

  public DefaultWebServicesModule_ProvidesPellaRelSsidPattern$app_pellarelReleaseFactory(
      DefaultWebServicesModule module) {
    this.module = module;
  }

  @Override
  public Pattern get() {
    return providesPellaRelSsidPattern$app_pellarelRelease(module);
  }

  public static DefaultWebServicesModule_ProvidesPellaRelSsidPattern$app_pellarelReleaseFactory create(
      DefaultWebServicesModule module) {
    return new DefaultWebServicesModule_ProvidesPellaRelSsidPattern$app_pellarelReleaseFactory(module);
  }

  public static Pattern providesPellaRelSsidPattern$app_pellarelRelease(
      DefaultWebServicesModule instance) {
    // A null Pattern from the module throws a NullPointerException rather than being injected.
    return Preconditions.checkNotNull(
        instance.providesPellaRelSsidPattern$app_pellarelRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
