/*
 * Supplies an EnvironmentSharedPref for dependency injection by delegating to
 * DefaultWebServicesModule. get() goes through the static helper, which rejects a null result.
 */
package com.galrero.pellarel.di;

import com.galrero.pellarel.utils.EnvironmentSharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultWebServicesModule_ProvidesEnvironmentSharedPref$app_pellarelReleaseFactory implements Factory<EnvironmentSharedPref> {
  /**
   * This is the module whose provides method builds the object. This class keeps no cached result,
   * so each get() calls the module again.
   */
  private final DefaultWebServicesModule module;

  public DefaultWebServicesModule_ProvidesEnvironmentSharedPref$app_pellarelReleaseFactory(DefaultWebServicesModule module) {
    this.module = module;
  }

  @Override
  public EnvironmentSharedPref get() {
    return providesEnvironmentSharedPref$app_pellarelRelease(module);
  }

  public static DefaultWebServicesModule_ProvidesEnvironmentSharedPref$app_pellarelReleaseFactory create(DefaultWebServicesModule module) {
    return new DefaultWebServicesModule_ProvidesEnvironmentSharedPref$app_pellarelReleaseFactory(module);
  }

  public static EnvironmentSharedPref providesEnvironmentSharedPref$app_pellarelRelease(DefaultWebServicesModule instance) {
    // If the module returns null, this line throws NullPointerException with the message below
    // instead of injecting null.
    return Preconditions.checkNotNull(instance.providesEnvironmentSharedPref$app_pellarelRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
