/*
 * Dagger members injector for the pairing fragment. It runs the BaseFragment injector first, then
 * sets locationsManager and eventBus from their providers.
 */
package com.pellarel.ui.settings.nest;

import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.BaseFragment;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class NestPairingFragment_MembersInjector implements MembersInjector<NestPairingFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LocationsManager> locationsManagerProvider;
  private final Provider<EventBus> eventBusProvider;

  public NestPairingFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<EventBus> eventBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.locationsManagerProvider = locationsManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(NestPairingFragment instance) {
    // Throws before any injection if the instance is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Each field gets the value of its provider's get() at the moment of injection.
    instance.locationsManager = locationsManagerProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Static factory the component uses to build this injector.
   */
  public static MembersInjector<NestPairingFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new NestPairingFragment_MembersInjector(supertypeInjector, locationsManagerProvider, eventBusProvider);
  }
}
