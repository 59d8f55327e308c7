/*
 * Fills the injected fields of an OrionSettingsFragment: members declared for BaseFragment first
 * through the supertype injector, then locationsManager from its provider.
 */
package com.pellarel.ui.orion;

import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrionSettingsFragment_MembersInjector implements MembersInjector<OrionSettingsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LocationsManager> locationsManagerProvider;

  public OrionSettingsFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.locationsManagerProvider = locationsManagerProvider;
  }

  @Override
  public void injectMembers(OrionSettingsFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.locationsManager = locationsManagerProvider.get();
  }

  public static MembersInjector<OrionSettingsFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider) {
    return new OrionSettingsFragment_MembersInjector(supertypeInjector, locationsManagerProvider);
  }
}
