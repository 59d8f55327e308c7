/*
 * Obtains a ComponentManager from DefaultWebServicesModule on every get call. The factory holds
 * only the module reference, so repeated calls return whatever the module returns each time.
 */
package com.galrero.pellarel.di;

import com.galrero.pellarel.custom_views.ComponentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultWebServicesModule_ProvidesComponentManager$app_pellarelReleaseFactory
    implements Factory<ComponentManager> {
  private final DefaultWebServicesModule module;

  public DefaultWebServicesModule_ProvidesComponentManager$app_pellarelReleaseFactory(
      DefaultWebServicesModule module) {
    this.module = module;
  }

  @Override
  public ComponentManager get() {
    return providesComponentManager$app_pellarelRelease(module);
  }

  public static DefaultWebServicesModule_ProvidesComponentManager$app_pellarelReleaseFactory create(
      DefaultWebServicesModule module) {
    return new DefaultWebServicesModule_ProvidesComponentManager$app_pellarelReleaseFactory(module);
  }

  /**
   * Static variant that a component can call without building a factory; it applies the same null
   * check.
   */
  public static ComponentManager providesComponentManager$app_pellarelRelease(
      DefaultWebServicesModule instance) {
    // A null from the module throws here.
    return Preconditions.checkNotNull(
        instance.providesComponentManager$app_pellarelRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
