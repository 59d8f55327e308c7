/*
 * Dagger factory that constructs a new PellaRelAccountManager on every get(). It asks each of its
 * seven providers for a value at that moment and passes the values to the constructor. Nothing is
 * cached, so whether callers share one manager or get fresh ones depends on how the providers and
 * the binding are scoped. create() only forwards to the constructor.
 */
package com.pellarel.models.managers;

import com.pellarel.api.PellaRelWebService;
import com.pellarel.api.RegistrationWebService;
import com.pellarel.api.SoftwareVersionProductionWebService;
import com.pellarel.api.SoftwareVersionWebService;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PellaRelAccountManager_Factory implements Factory<PellaRelAccountManager> {
  /**
   * Providers are stored instead of their values, so dependencies are resolved at each get()
   * rather than when the factory is built.
   */
  private final Provider<EventBus> eventBusProvider;
  private final Provider<PellaRelWebService> pellaRelWebServiceProvider;
  private final Provider<RegistrationWebService> registrationWebServiceProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<LocationsManager> locationsManagerProvider;
  private final Provider<SoftwareVersionWebService> softwareVersionWebServiceProvider;
  private final Provider<SoftwareVersionProductionWebService> softwareVersionProductionWebServiceProvider;  

  public PellaRelAccountManager_Factory(
      Provider<EventBus> eventBusProvider, 
      Provider<PellaRelWebService> pellaRelWebServiceProvider, 
      Provider<RegistrationWebService> registrationWebServiceProvider, 
      Provider<SessionManager> sessionManagerProvider, 
      Provider<LocationsManager> locationsManagerProvider, 
      Provider<SoftwareVersionWebService> softwareVersionWebServiceProvider, 
      Provider<SoftwareVersionProductionWebService> softwareVersionProductionWebServiceProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.pellaRelWebServiceProvider = pellaRelWebServiceProvider;
    this.registrationWebServiceProvider = registrationWebServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.locationsManagerProvider = locationsManagerProvider;
    this.softwareVersionWebServiceProvider = softwareVersionWebServiceProvider;
    this.softwareVersionProductionWebServiceProvider = softwareVersionProductionWebServiceProvider;
  }

  /**
   * Each call builds a separate manager with its own alert cache, since alertList and
   * unreadAlertCount are instance fields of PellaRelAccountManager.
   */
  @Override
  public PellaRelAccountManager get() {  
    // The argument order must match the PellaRelAccountManager constructor parameters exactly.
    return new PellaRelAccountManager(
        eventBusProvider.get(), 
        pellaRelWebServiceProvider.get(), 
        registrationWebServiceProvider.get(), 
        sessionManagerProvider.get(), 
        locationsManagerProvider.get(), 
        softwareVersionWebServiceProvider.get(), 
        softwareVersionProductionWebServiceProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor, typed as the Factory interface.
   */
  public static Factory<PellaRelAccountManager> create(
      Provider<EventBus> eventBusProvider, 
      Provider<PellaRelWebService> pellaRelWebServiceProvider, 
      Provider<RegistrationWebService> registrationWebServiceProvider, 
      Provider<SessionManager> sessionManagerProvider, 
      Provider<LocationsManager> locationsManagerProvider, 
      Provider<SoftwareVersionWebService> softwareVersionWebServiceProvider, 
      Provider<SoftwareVersionProductionWebService> softwareVersionProductionWebServiceProvider) {  
    return new PellaRelAccountManager_Factory(
        eventBusProvider, 
        pellaRelWebServiceProvider, 
        registrationWebServiceProvider, 
        sessionManagerProvider, 
        locationsManagerProvider, 
        softwareVersionWebServiceProvider, 
        softwareVersionProductionWebServiceProvider);  
  }
}
