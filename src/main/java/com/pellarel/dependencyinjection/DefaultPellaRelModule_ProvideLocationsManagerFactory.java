/*
 * Adapts DefaultPellaRelModule.provideLocationsManager to Dagger's Factory interface. It holds one
 * provider per module parameter and, on each get(), resolves all four and passes them in the
 * module's parameter order. The module then picks fake or real caches from FAKE_IT and builds a
 * new LocationsManager.
 */
package com.pellarel.dependencyinjection;

import com.pellarel.api.PellaRelWebService;
import com.pellarel.api.GoogleApiWebService;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.services.analytics.AnalyticsSink;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class DefaultPellaRelModule_ProvideLocationsManagerFactory implements Factory<LocationsManager> {
  private final DefaultPellaRelModule module;
  /**
   * One provider per module parameter; their order in the constructor and in get() matches the
   * module method's signature.
   */
  private final Provider<EventBus> eventBusProvider;
  private final Provider<PellaRelWebService> pellaRelWebServiceProvider;
  /**
   * These two providers lead to the FAKE_IT-aware bindings, so their results are fake whenever the
   * flag was set when they were built.
   */
  private final Provider<GoogleApiWebService> googleApiWebServiceProvider;
  private final Provider<AnalyticsSink> analyticsSinkProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called, so building this factory
   * has no side effects.
   */
  public DefaultPellaRelModule_ProvideLocationsManagerFactory(DefaultPellaRelModule module, Provider<EventBus> eventBusProvider, Provider<PellaRelWebService> pellaRelWebServiceProvider, Provider<GoogleApiWebService> googleApiWebServiceProvider, Provider<AnalyticsSink> analyticsSinkProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.pellaRelWebServiceProvider = pellaRelWebServiceProvider;
    this.googleApiWebServiceProvider = googleApiWebServiceProvider;
    this.analyticsSinkProvider = analyticsSinkProvider;
  }

  @Override
  public LocationsManager get() {  
    // Arguments are evaluated left to right: event bus, main web service, Google API service, then
    // analytics sink. Each provider call may build its value on first use.
    LocationsManager result = module.provideLocationsManager(eventBusProvider.get(), pellaRelWebServiceProvider.get(), googleApiWebServiceProvider.get(), analyticsSinkProvider.get());
    // Guards the non-null contract so a faulty provider fails at injection time.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * Returns the Factory interface type, so callers depend only on get() and not on this class.
   */
  public static Factory<LocationsManager> create( DefaultPellaRelModule module, Provider<EventBus> eventBusProvider, Provider<PellaRelWebService> pellaRelWebServiceProvider, Provider<GoogleApiWebService> googleApiWebServiceProvider, Provider<AnalyticsSink> analyticsSinkProvider) { 
    return new DefaultPellaRelModule_ProvideLocationsManagerFactory(module, eventBusProvider, pellaRelWebServiceProvider, googleApiWebServiceProvider, analyticsSinkProvider);
  }
}
