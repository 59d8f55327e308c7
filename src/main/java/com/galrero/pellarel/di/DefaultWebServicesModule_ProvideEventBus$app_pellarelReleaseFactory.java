/*
 * Dagger factory for a greenrobot EventBus that asks DefaultWebServicesModule for the bus on every
 * get call. Whether callers share one bus depends on the module method or on component scoping,
 * not on this class.
 */
package com.galrero.pellarel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class DefaultWebServicesModule_ProvideEventBus$app_pellarelReleaseFactory
    implements Factory<EventBus> {
  private final DefaultWebServicesModule module;

  public DefaultWebServicesModule_ProvideEventBus$app_pellarelReleaseFactory(
      DefaultWebServicesModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return provideEventBus$app_pellarelRelease(module);
  }

  public static DefaultWebServicesModule_ProvideEventBus$app_pellarelReleaseFactory create(
      DefaultWebServicesModule module) {
    return new DefaultWebServicesModule_ProvideEventBus$app_pellarelReleaseFactory(module);
  }

  public static EventBus provideEventBus$app_pellarelRelease(DefaultWebServicesModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideEventBus$app_pellarelRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
