/*
 * Dagger factory that assembles a LocationsManager from six providers: the event bus, the PellaRel
 * and Google API web services, the analytics sink, and the location and integration caches. The
 * providers are captured at construction and resolved only when get runs.
 */
package com.pellarel.models.managers;

import com.pellarel.api.PellaRelWebService;
import com.pellarel.api.GoogleApiWebService;
import com.pellarel.services.analytics.AnalyticsSink;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class LocationsManager_Factory implements Factory<LocationsManager> {
  private final Provider<EventBus> eventBusProvider;
  
  private final Provider<PellaRelWebService> pellaRelWebServiceProvider;
  
  private final Provider<GoogleApiWebService> googleApiWebServiceProvider;
  
  private final Provider<AnalyticsSink> analyticsSinkProvider;
  
  /**
   * Typed by the LocationCache interface, so the concrete cache is whatever the graph binds to
   * that interface.
   */
  private final Provider<LocationCache> locationCacheProvider;
  
  private final Provider<IntegrationCache> integrationCacheProvider;
  
  public LocationsManager_Factory(Provider<EventBus> eventBusProvider, Provider<PellaRelWebService> pellaRelWebServiceProvider, Provider<GoogleApiWebService> googleApiWebServiceProvider, Provider<AnalyticsSink> analyticsSinkProvider, Provider<LocationCache> locationCacheProvider, Provider<IntegrationCache> integrationCacheProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.pellaRelWebServiceProvider = pellaRelWebServiceProvider;
    this.googleApiWebServiceProvider = googleApiWebServiceProvider;
    this.analyticsSinkProvider = analyticsSinkProvider;
    this.locationCacheProvider = locationCacheProvider;
    this.integrationCacheProvider = integrationCacheProvider;
  }

  @Override
  public LocationsManager get() {    
    // The arguments must stay in the LocationsManager constructor's parameter order. Each get asks
    // every provider again, so whether instances are shared across calls follows the providers'
    // scoping.
    return new LocationsManager(eventBusProvider.get(), pellaRelWebServiceProvider.get(), googleApiWebServiceProvider.get(), analyticsSinkProvider.get(), locationCacheProvider.get(), integrationCacheProvider.get());
  }

  /**
   * Static entry point the injection graph calls; it only wraps the providers and resolves none of
   * them yet.
   */
  public static Factory<LocationsManager> create(Provider<EventBus> eventBusProvider, Provider<PellaRelWebService> pellaRelWebServiceProvider, Provider<GoogleApiWebService> googleApiWebServiceProvider, Provider<AnalyticsSink> analyticsSinkProvider, Provider<LocationCache> locationCacheProvider, Provider<IntegrationCache> integrationCacheProvider) {    
    return new LocationsManager_Factory(eventBusProvider, pellaRelWebServiceProvider, googleApiWebServiceProvider, analyticsSinkProvider, locationCacheProvider, integrationCacheProvider);
  }
}
