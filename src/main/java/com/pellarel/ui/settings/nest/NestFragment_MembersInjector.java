/*
 * Fills NestFragment's injected fields. injectMembers rejects a null instance, runs the
 * BaseFragment injector first, then takes one value from each provider for the location manager,
 * event bus and analytics helper. The static create builds an injector from the same four
 * arguments.
 */
package com.pellarel.ui.settings.nest;

import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.utils.FirebaseHelper;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class NestFragment_MembersInjector implements MembersInjector<NestFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LocationsManager> locationsManagerProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<FirebaseHelper> firebaseHelperProvider;

  public NestFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    this.supertypeInjector = supertypeInjector;
    this.locationsManagerProvider = locationsManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  @Override
  public void injectMembers(NestFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass comes first, so BaseFragment's fields are set before the subclass's own.
    supertypeInjector.injectMembers(instance);
    // The fields are assigned directly from this class, which needs them visible within the
    // package rather than private.
    instance.locationsManager = locationsManagerProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
  }

  public static MembersInjector<NestFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new NestFragment_MembersInjector(
        supertypeInjector, locationsManagerProvider, eventBusProvider, firebaseHelperProvider);
  }
}
