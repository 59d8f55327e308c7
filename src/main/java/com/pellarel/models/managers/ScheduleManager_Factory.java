/*
 * Dagger factory that builds a ScheduleManager from providers of the PellaRel web service and
 * LocationsManager, with create as the static entry point.
 */
package com.pellarel.models.managers;

import com.pellarel.api.PellaRelWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleManager_Factory implements Factory<ScheduleManager> {
  private final Provider<PellaRelWebService> pellaRelWebServiceProvider;
  
  private final Provider<LocationsManager> locationsManagerProvider;
  
  public ScheduleManager_Factory(Provider<PellaRelWebService> pellaRelWebServiceProvider, Provider<LocationsManager> locationsManagerProvider) {  
    this.pellaRelWebServiceProvider = pellaRelWebServiceProvider;
    this.locationsManagerProvider = locationsManagerProvider;
  }

  @Override
  public ScheduleManager get() {    
    // Both providers are resolved on each get, so whether LocationsManager is shared with other
    // managers depends on the scope of its binding.
    return new ScheduleManager(pellaRelWebServiceProvider.get(), locationsManagerProvider.get());
  }

  public static Factory<ScheduleManager> create(Provider<PellaRelWebService> pellaRelWebServiceProvider, Provider<LocationsManager> locationsManagerProvider) {    
    return new ScheduleManager_Factory(pellaRelWebServiceProvider, locationsManagerProvider);
  }
}
