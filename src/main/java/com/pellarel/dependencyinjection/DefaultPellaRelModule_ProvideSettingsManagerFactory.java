/*
 * Supplies an HvacOptionsManager by passing an EventBus and a PellaRelWebService, each drawn from
 * its Provider, into DefaultPellaRelModule.provideSettingsManager. Nothing is resolved at
 * construction, and every get() call asks both providers again and reruns the module method.
 */
package com.pellarel.dependencyinjection;

import com.pellarel.api.PellaRelWebService;
import com.pellarel.models.managers.HvacOptionsManager;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class DefaultPellaRelModule_ProvideSettingsManagerFactory
    implements Factory<HvacOptionsManager> {
  private final DefaultPellaRelModule module;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<PellaRelWebService> pellaRelWebServiceProvider;

  public DefaultPellaRelModule_ProvideSettingsManagerFactory(DefaultPellaRelModule module,
      Provider<EventBus> eventBusProvider,
      Provider<PellaRelWebService> pellaRelWebServiceProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.pellaRelWebServiceProvider = pellaRelWebServiceProvider;
  }

  @Override public HvacOptionsManager get() {
    // The EventBus provider is asked before the web service provider because Java evaluates
    // arguments left to right.
    HvacOptionsManager provided = module.provideSettingsManager(eventBusProvider.get(),
        pellaRelWebServiceProvider.get());
    // A null result is rejected with a NullPointerException instead of reaching the caller.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HvacOptionsManager> create(DefaultPellaRelModule module,
      Provider<EventBus> eventBusProvider,
      Provider<PellaRelWebService> pellaRelWebServiceProvider) {
    return new DefaultPellaRelModule_ProvideSettingsManagerFactory(module, eventBusProvider,
        pellaRelWebServiceProvider);
  }
}
