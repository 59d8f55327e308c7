/*
 * Supplies a PushNotificationManager by passing the EventBus from its Provider into
 * DefaultPellaRelModule.provideSilentPushManager. The constructor only stores references, and each
 * get() fetches the EventBus and calls the module method again.
 */
package com.pellarel.dependencyinjection;

import com.pellarel.models.managers.PushNotificationManager;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class DefaultPellaRelModule_ProvideSilentPushManagerFactory implements Factory<PushNotificationManager> {
  private final DefaultPellaRelModule module;
  private final Provider<EventBus> eventBusProvider;

  public DefaultPellaRelModule_ProvideSilentPushManagerFactory(DefaultPellaRelModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override public PushNotificationManager get() {
    PushNotificationManager provided = module.provideSilentPushManager(eventBusProvider.get());
    // Null is never handed on: if the module returns null, a NullPointerException is thrown at
    // this point.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PushNotificationManager> create(DefaultPellaRelModule module,
      Provider<EventBus> eventBusProvider) {
    // The static entry point; it does exactly what calling the constructor directly does.
    return new DefaultPellaRelModule_ProvideSilentPushManagerFactory(module, eventBusProvider);
  }
}
