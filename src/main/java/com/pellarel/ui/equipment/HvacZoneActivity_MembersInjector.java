/*
 * Fills the injected fields of an HvacZoneActivity by first running the PellaRelActivity injector
 * for the inherited members and then setting locationsManager, intentFactory and eventBus, in that
 * order, from their providers. Because the providers are asked on each call, sharing depends on
 * the bindings. HvacZoneActivity's onCreate calls the component with itself, which is what reaches
 * this injector.
 */
package com.pellarel.ui.equipment;

import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.PellaRelActivity;

import com.talberex.standardlib.SingleFragmentActivityIntentFactory;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Injects the PellaRelActivity members first, then locationsManager, intentFactory, eventBus.
 */
public final class HvacZoneActivity_MembersInjector implements MembersInjector<HvacZoneActivity> {
  /**
   * Handles whatever PellaRelActivity declares for injection before this class's three fields are
   * set.
   */
  private final MembersInjector<PellaRelActivity> supertypeInjector;
  private final Provider<LocationsManager> locationsManagerProvider;
  private final Provider<SingleFragmentActivityIntentFactory> intentFactoryProvider;
  private final Provider<EventBus> eventBusProvider;

  public HvacZoneActivity_MembersInjector(
      MembersInjector<PellaRelActivity> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<SingleFragmentActivityIntentFactory> intentFactoryProvider,
      Provider<EventBus> eventBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.locationsManagerProvider = locationsManagerProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(HvacZoneActivity instance) {
    // A null activity is rejected before any field or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent members come first so the assignments follow the class hierarchy.
    supertypeInjector.injectMembers(instance);
    instance.locationsManager = locationsManagerProvider.get();
    instance.intentFactory = intentFactoryProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Static factory taking the same four collaborators as the constructor.
   */
  public static MembersInjector<HvacZoneActivity> create(
      MembersInjector<PellaRelActivity> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<SingleFragmentActivityIntentFactory> intentFactoryProvider,
      Provider<EventBus> eventBusProvider) {
    return new HvacZoneActivity_MembersInjector(supertypeInjector, locationsManagerProvider, intentFactoryProvider, eventBusProvider);
  }
}
