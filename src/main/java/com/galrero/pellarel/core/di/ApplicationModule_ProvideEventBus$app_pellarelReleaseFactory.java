/*
 * Serves the EventBus by delegating each get() to the stored ApplicationModule; whether the bus is
 * shared or new each time depends on the module method, not on this factory.
 */
package com.galrero.pellarel.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class ApplicationModule_ProvideEventBus$app_pellarelReleaseFactory implements Factory<EventBus> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideEventBus$app_pellarelReleaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return provideEventBus$app_pellarelRelease(module);
  }

  public static ApplicationModule_ProvideEventBus$app_pellarelReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideEventBus$app_pellarelReleaseFactory(module);
  }

  public static EventBus provideEventBus$app_pellarelRelease(ApplicationModule instance) {
    // A null from the module is turned into a NullPointerException here rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideEventBus$app_pellarelRelease());
  }
}
