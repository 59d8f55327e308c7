/*
 * Fills TroubleShootingSelectionFragment's single injected field. After the BaseFragment injector
 * runs, the LocationsManager provider is asked for a value, which is assigned straight to the
 * fragment. Each injectMembers call asks the provider again, because the provider itself is what
 * gets stored.
 */
package com.pellarel.ui.troubleshooting;

import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TroubleShootingSelectionFragment_MembersInjector implements MembersInjector<TroubleShootingSelectionFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LocationsManager> locationsManagerProvider;

  public TroubleShootingSelectionFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.locationsManagerProvider = locationsManagerProvider;
  }

  @Override
  public void injectMembers(TroubleShootingSelectionFragment instance) {
    // Rejects null before either injector step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are injected first, then locationsManager.
    supertypeInjector.injectMembers(instance);
    instance.locationsManager = locationsManagerProvider.get();
  }

  public static MembersInjector<TroubleShootingSelectionFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider) {
    // Static factory that does exactly what the constructor does.
    return new TroubleShootingSelectionFragment_MembersInjector(
        supertypeInjector, locationsManagerProvider);
  }
}
