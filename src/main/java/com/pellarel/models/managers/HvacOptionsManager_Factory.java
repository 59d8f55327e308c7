/*
 * Dagger factory that builds a HvacOptionsManager from an EventBus and a PellaRelWebService taken
 * from its two providers. The providers are stored once at construction, and create is the static
 * entry point the injection graph uses to get this factory.
 */
package com.pellarel.models.managers;

import com.pellarel.api.PellaRelWebService;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class HvacOptionsManager_Factory implements Factory<HvacOptionsManager> {
  private final Provider<EventBus> eventBusProvider;
  
  private final Provider<PellaRelWebService> pellaRelWebServiceProvider;
  
  public HvacOptionsManager_Factory(Provider<EventBus> eventBusProvider, Provider<PellaRelWebService> pellaRelWebServiceProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.pellaRelWebServiceProvider = pellaRelWebServiceProvider;
  }

  @Override
  public HvacOptionsManager get() {    
    // Each call asks both providers again, so whether instances are shared across calls depends on
    // how the providers are scoped.
    return new HvacOptionsManager(eventBusProvider.get(), pellaRelWebServiceProvider.get());
  }

  public static Factory<HvacOptionsManager> create(Provider<EventBus> eventBusProvider, Provider<PellaRelWebService> pellaRelWebServiceProvider) {    
    return new HvacOptionsManager_Factory(eventBusProvider, pellaRelWebServiceProvider);
  }
}
