/*
 * Adapts DefaultPellaRelModule.provideScheduleManager to Dagger's Factory interface. It stores
 * providers for the main web service and for LocationsManager, and on each get() resolves both and
 * passes them to the module, which builds a ScheduleManager from them. Because LocationsManager is
 * a singleton binding, a schedule manager built through here shares location state with the
 * account manager.
 */
package com.pellarel.dependencyinjection;

import com.pellarel.api.PellaRelWebService;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.models.managers.ScheduleManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPellaRelModule_ProvideScheduleManagerFactory implements Factory<ScheduleManager> {
  private final DefaultPellaRelModule module;
  private final Provider<PellaRelWebService> pellaRelWebServiceProvider;
  /**
   * Resolving this may first build LocationsManager and its own dependencies, including the
   * FAKE_IT-aware services.
   */
  private final Provider<LocationsManager> locationsManagerProvider;

  public DefaultPellaRelModule_ProvideScheduleManagerFactory(DefaultPellaRelModule module, Provider<PellaRelWebService> pellaRelWebServiceProvider, Provider<LocationsManager> locationsManagerProvider) {
    this.module = module;
    this.pellaRelWebServiceProvider = pellaRelWebServiceProvider;
    this.locationsManagerProvider = locationsManagerProvider;
  }

  @Override
  public ScheduleManager get() {  
    // The web service is resolved before LocationsManager, in left-to-right argument order; a new
    // ScheduleManager is built on each call.
    ScheduleManager result = module.provideScheduleManager(pellaRelWebServiceProvider.get(), locationsManagerProvider.get());
    // Guards the non-null contract of the binding so a faulty provider fails here.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * Returns the Factory interface type; callers need only get() and never the concrete class.
   */
  public static Factory<ScheduleManager> create( DefaultPellaRelModule module, Provider<PellaRelWebService> pellaRelWebServiceProvider, Provider<LocationsManager> locationsManagerProvider) { 
    return new DefaultPellaRelModule_ProvideScheduleManagerFactory(module, pellaRelWebServiceProvider, locationsManagerProvider);
  }
}
