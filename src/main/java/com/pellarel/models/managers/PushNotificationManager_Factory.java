/*
 * Dagger factory that builds a PushNotificationManager from an EventBus provider, with create as
 * the static entry point.
 */
package com.pellarel.models.managers;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PushNotificationManager_Factory implements Factory<PushNotificationManager> {
  private final Provider<EventBus> eventBusProvider;
  
  public PushNotificationManager_Factory(Provider<EventBus> eventBusProvider) {  
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PushNotificationManager get() {    
    // The provider is asked on every get, so whether the bus is shared depends on its scoping.
    return new PushNotificationManager(eventBusProvider.get());
  }

  public static Factory<PushNotificationManager> create(Provider<EventBus> eventBusProvider) {    
    return new PushNotificationManager_Factory(eventBusProvider);
  }
}
